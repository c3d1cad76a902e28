package com.dormelor.sdk.library

import java.util.concurrent.Future
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

/**
 * Cancels the future when the continuation is cancelled.
 */
internal fun CancellableContinuation<*>.cancelFutureOnCancellation(future: Future<*>) {
    // Cancellation of the continuation is forwarded to the future through FutureCanceller.
    invokeOnCancellation(FutureCanceller(future))
}

/**
 * Cancels the future when the job is completed.
 */
internal fun Job.cancelFutureOnCompletion(future: Future<*>): DisposableHandle {
    // Fires on any completion, normal or failed, not only on cancellation.
    return invokeOnCompletion(FutureCanceller(future))
}
