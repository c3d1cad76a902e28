/*
 * Declares a callback exposing a coroutine context and an untyped resume call.
 */
package com.dormelor.sdk.library

import kotlin.coroutines.CoroutineContext

interface Continuation<in T> {
    public val context: CoroutineContext
    public fun resumeWith(result: Any?)
}
