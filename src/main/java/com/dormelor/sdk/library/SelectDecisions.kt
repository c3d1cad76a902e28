/*
 * Holds two shared marker symbols, created once as object fields.
 */
package com.dormelor.sdk.library

object SelectDecisions {

    @JvmField
    val noDecision: Any = Symbol("NO_DECISION")

    @JvmField
    val retryAtomic: Any = Symbol("RETRY_ATOMIC")
}
