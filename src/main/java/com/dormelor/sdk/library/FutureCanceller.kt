package com.dormelor.sdk.library

import java.util.concurrent.Future

/**
 * Cancels the given [future] when invoked with a non-null cause.
 */
class FutureCanceller(@JvmField val future: Future<*>) : ResultCallback() {
    /**
     * A null cause leaves the future untouched.
     */
    override fun invoke(cause: Throwable?) {
        // Cancel without interrupting the running task.
        if (cause != null) future.cancel(false)
    }
}
