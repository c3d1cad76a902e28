/*
 * Coroutine builders written as extensions on ChannelCoroutineBase. async and launch build the
 * context, pick a lazy or an active coroutine by start mode, start it and return it as a Deferred
 * or Job. withContext runs a block in a merged context and suspends the caller until the result is
 * ready. It skips dispatching when the context or the dispatcher is unchanged.
 */
package com.dormelor.sdk.library

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DispatchedCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.newCoroutineContext

public fun <T> ChannelCoroutineBase.async(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend ChannelCoroutineBase.() -> T
): Deferred<T> {
    val newContext = newCoroutineContext(context)
    // With a lazy start, the block goes into the coroutine itself. An eager start creates the
    // coroutine active and runs the block through start below.
    val coroutine = if (start.isLazy) {
        LazyAsyncCoroutine(newContext, block)
    } else {
        AsyncCoroutine(newContext, active = true)
    }
    // The coroutine is both the block's receiver and its completion.
    coroutine.start(start, coroutine, block)
    return coroutine
}

/**
 * Lets a dispatcher be called directly, for example dispatcher { work() } behaves like
 * withContext(dispatcher) { work() }.
 */
@Suppress("NOTHING_TO_INLINE")
public suspend inline operator fun <T> CoroutineDispatcher.invoke(noinline block: suspend ChannelCoroutineBase.() -> T): T =
    withContext(this, block)

public fun ChannelCoroutineBase.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend ChannelCoroutineBase.() -> Unit
): Job {
    val newContext = newCoroutineContext(context)
    val coroutine = if (start.isLazy)
        LazyJobCoroutine(newContext, block) else
        JobCoroutine(newContext, active = true)
    coroutine.start(start, coroutine, block)
    return coroutine
}

public suspend fun <T> withContext(
    context: CoroutineContext,
    block: suspend ChannelCoroutineBase.() -> T
): T {
    return suspendCoroutineUninterceptedOrReturn sc@ { uCont ->
        // compute new context
        val oldContext = uCont.context
        val newContext = oldContext.newCoroutineContext(context)
        // Cancellation is checked before every path, so a cancelled merged context throws instead
        // of running the block.
        newContext.ensureActive()
        // always check for cancellation of new context
        // FAST PATH #1 -- new context is the same as the old one
        if (newContext === oldContext) {
            // When the context is identical, the block starts on the caller's thread with no
            // dispatch.
            val coroutine = UndispatchedScope(newContext, uCont)
            return@sc coroutine.startUndispatchedOrReturn(coroutine, block)
        }
        // FAST PATH #2 -- the new dispatcher is the same as the old one
        if (newContext[ContinuationInterceptor] == oldContext[ContinuationInterceptor]) {
            val coroutine = ThreadContextCoroutine(newContext, uCont)
            // When only non-dispatcher elements differ, thread-context elements are installed for
            // the undispatched start. They are restored in finally even if the block throws.
            val oldValue = updateThreadContext(newContext, null)
            try {
                return@sc coroutine.startUndispatchedOrReturn(coroutine, block)
            } finally {
                restoreThreadContext(newContext, oldValue)
            }
        }
        // SLOW PATH -- use new dispatcher
        val coroutine = DispatchedCoroutine(newContext, uCont)
        block.startCoroutineCancellable(coroutine, coroutine)
        coroutine.getResult()
    }
}
