/*
 * Declares registering a select clause with a parameter and a block that receives the result.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package com.dormelor.sdk.library

import kotlinx.coroutines.selects.SelectInstance

interface SelectBuilder<in P, out Q> {
    public fun <R> registerSelectClause2(select: SelectInstance<R>, param: P, block: suspend (Q) -> R)
}
