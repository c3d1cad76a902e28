package com.dormelor.sdk.library

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.UndispatchedContextCollector
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.internal.updateThreadContext

/**
 * Returns this flow as a [ChannelFlow], wrapping it when it is not one already.
 */
public fun <T> Flow<T>.asChannelFlow(): ChannelFlow<T> = this as? ChannelFlow<T> ?: ChannelFlowOperatorImpl(this)

// Runs the block with the thread context of newContext, without dispatching
public suspend fun <T, V> withContextUndispatched(
    newContext: CoroutineContext,
    value: V,
    countOrElement: Any? = threadContextElements(newContext),
    block: suspend (V) -> T
): T = suspendCoroutineUninterceptedOrReturn { uCont ->
    val oldValue = updateThreadContext(newContext, countOrElement)
    try {
        // The wrapping continuation makes the block see newContext as its context while still
        // resuming the caller's continuation.
        block.startCoroutineUninterceptedOrReturn(value, ContextOverrideContinuation(uCont, newContext))
    } finally {
        // The value saved by updateThreadContext is needed here to put back the caller's thread
        // context, even when the block throws or suspends.
        restoreThreadContext(newContext, oldValue)
    }
}

// Wraps the collector so it emits in emitContext, except for the two collector kinds checked here
public fun <T> FlowCollector<T>.withUndispatchedContextCollector(emitContext: CoroutineContext): FlowCollector<T> =
    when (this) {
        is SendingCollector<*>, is NopCollector -> this
        else -> UndispatchedContextCollector(this, emitContext)
    }
