package com.dormelor.sdk.library

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineStart

// Static entry points that forward to the coroutine builder implementations.
// The `$default` variants take a bit [mask] of arguments that fall back to their defaults.

/**
 * Forwards to [BlockingBuilders.runBlocking].
 */
@Throws(InterruptedException::class)
fun <T> runBlocking(context: CoroutineContext, block: CoroutineBlock<ChannelCoroutineBase, Continuation<T>, out Any?>): T = BlockingBuilders.runBlocking(context, block)

@Throws(InterruptedException::class)
fun `runBlocking$default`(context: CoroutineContext?, block: CoroutineBlock<*, *, *>?, mask: Int, marker: Any?): Any? = BlockingBuilders.`runBlocking$default`(context, block, mask, marker)

/**
 * Forwards to [CommonBuilders.withContext]; [continuation] receives the result.
 */
fun <T> withContext(context: CoroutineContext, block: CoroutineBlock<ChannelCoroutineBase, Continuation<T>, out Any?>, continuation: Continuation<in T>): Any? = CommonBuilders.withContext(context, block, continuation)

/**
 * Forwards to [CommonBuilders.async].
 */
public fun <T> async(coroutineScope: ChannelCoroutineBase, context: CoroutineContext, start: CoroutineStart, block: CoroutineBlock<ChannelCoroutineBase, Continuation<T>, out Any?>): Deferred<T> = CommonBuilders.async(coroutineScope, context, start, block)

/**
 * The block here is untyped, so the result is only Deferred<*> and callers must cast it
 * themselves.
 */
public fun `async$default`(coroutineScope: ChannelCoroutineBase?, context: CoroutineContext?, start: CoroutineStart?, block: CoroutineBlock<*, *, *>?, mask: Int, marker: Any?): Deferred<*> = CommonBuilders.`async$default`(coroutineScope, context, start, block, mask, marker)

/**
 * Forwards to [CommonBuilders.invoke] with the given [dispatcher]; [continuation] receives the result.
 */
public fun <T> invoke(dispatcher: CoroutineDispatcher, block: CoroutineBlock<ChannelCoroutineBase, Continuation<T>, out Any?>, continuation: Continuation<in T>): Any? = CommonBuilders.invoke(dispatcher, block, continuation)

/**
 * Forwards to [CommonBuilders.launch].
 */
public fun launch(
    coroutineScope: ChannelCoroutineBase,
    context: CoroutineContext,
    start: CoroutineStart,
    block: CoroutineBlock<ChannelCoroutineBase, Continuation<Unit>, out Any?>
) : Job = CommonBuilders.launch(coroutineScope, context, start, block)

/**
 * Same pass-through as launch: a null slot is valid only where its mask bit selects the default.
 */
public fun `launch$default`(coroutineScope: ChannelCoroutineBase?, context: CoroutineContext?, start: CoroutineStart?, block: CoroutineBlock<*, *, *>?, mask: Int, marker: Any?): Job = CommonBuilders.`launch$default`(coroutineScope, context, start, block, mask, marker)
