/*
 * Disposable link to a nullable parent Job, with a hook that reports a child's cancellation cause.
 */
package com.dormelor.sdk.library

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

public interface ChildHandle : DisposableHandle {
    val parent: Job?

    override fun dispose()

    fun childCancelled(cause: Throwable): Boolean
}
