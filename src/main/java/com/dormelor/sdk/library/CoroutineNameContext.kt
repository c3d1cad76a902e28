package com.dormelor.sdk.library

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * User-specified name of coroutine.
 */
data class CoroutineNameContext(
    val name: String
) : AbstractCoroutineContextElement(CoroutineNameContext) {
    /**
     * Key for [CoroutineNameContext] instance in the coroutine context.
     */
    companion object Key : CoroutineContext.Key<CoroutineNameContext>

    /**
     * Prints as CoroutineName(name) instead of the data class default, e.g. CoroutineName(loader).
     */
    override fun toString(): String = "CoroutineName($name)"
}
