/*
 * A Job-backed deferred value. complete and completeExceptionally both store their result through
 * makeCompleting, and await and getCompleted read that stored state back. The object serves as its
 * own onAwait select clause, and the parent job is attached at construction.
 */
package com.dormelor.sdk.library

import kotlinx.coroutines.JobSupport

public class DeferredCoroutine<T>(parent: Job?) : JobSupport(true), Deferred2<T>, SelectClauseOnAwait<T> {
    init {
        initParentJob(parent)
    }

    override val onCancelComplete: Boolean
        get() = true

    override fun await(continuation: Continuation<in T>): Any? {
        return awaitInternal(continuation)
    }

    override fun complete(value: T): Boolean {
        return makeCompleting(value)
    }

    override fun completeExceptionally(exception: Throwable): Boolean {
        // The failure is wrapped in CompletedExceptionally so that the stored state can be told
        // apart from a normal completed value.
        return makeCompleting(CompletedExceptionally(exception))
    }

    @Suppress("UNCHECKED_CAST")
    override fun getCompleted(): T {
        return getCompletedInternal() as T
    }

    override fun <R> registerSelectClause1(select: SelectInstance<in R>, block: CoroutineBlock<in T, in Continuation<in R>, out Any?>) {
        registerSelectClause1Internal(select, block)
    }

    override val onAwait: SelectClauseOnAwait<T>
        get() = this
}
