/*
 * Combines a coroutine base with a SendChannel, so one object is both a coroutine context holder
 * and a send endpoint. It exposes the underlying channel along with the send, offer, trySend,
 * close, close-handler and select operations.
 */
package com.dormelor.sdk.library

import kotlin.coroutines.CoroutineContext

public interface CoroutineChannel<E> : ChannelCoroutineBase, SendChannel<E> {

    override val coroutineContext: CoroutineContext

    override fun close(cause: Throwable?): Boolean

    val channel: SendChannel<E>

    override val onSend: SelectBuilder<E, SendChannel<E>>

    override fun invokeOnClose(handler: Function1<in Throwable?, Unit>)

    override val isClosedForSend: Boolean

    override fun offer(element: E): Boolean

    override fun send(element: E, continuation: Continuation<in Unit>): Any?

    override fun trySend(element: E): Any?
}
