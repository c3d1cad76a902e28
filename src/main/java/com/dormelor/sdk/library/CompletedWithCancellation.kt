package com.dormelor.sdk.library

/*
 * A completion result paired with the handler to invoke on cancellation.
 */
data class CompletedWithCancellation(
    @JvmField val result: Any?,
    @JvmField val onCancellation: (cause: Throwable) -> Unit
)
