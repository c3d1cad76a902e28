/*
 * Dispatcher that hands every block to DefaultScheduler under Tasks.BlockingContext. dispatch and
 * dispatchYield differ only in the final flag they pass, false versus true.
 */
package com.dormelor.sdk.library

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.InternalCoroutinesApi

public object UnconfinedDispatcher : CoroutineDispatcher() {

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        DefaultScheduler.dispatchWithContext(block, Tasks.BlockingContext, false)
    }

    @OptIn(InternalCoroutinesApi::class)
    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        DefaultScheduler.dispatchWithContext(block, Tasks.BlockingContext, true)
    }
}
