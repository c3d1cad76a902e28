/*
 * Converts a Result into the raw state object a coroutine continuation stores, and back again. A
 * failure becomes CompletedExceptionally, a success stays the bare value, and recoverResult undoes
 * this by unwrapping the cause or casting the state.
 */
package com.dormelor.sdk.library

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

/**
 * When a cancellation handler is given, a success is wrapped in CompletedWithCancellation together
 * with that handler.
 */
internal fun <T> Result<T>.toState(
    onCancellation: ((cause: Throwable) -> Unit)? = null
): Any? =
    fold(
        onSuccess = { if (onCancellation != null) CompletedWithCancellation(it, onCancellation) else it },
        onFailure = { CompletedExceptionally(it) }
    )

internal fun <T> Result<T>.toState(caller: CancellableContinuation<*>): Any? =
    fold(
        onSuccess = { it },
        onFailure = { CompletedExceptionally(it) }
    )

@Suppress("UNCHECKED_CAST")
internal fun <T> recoverResult(state: Any?, uCont: Continuation<T>): Result<T> =
    if (state is CompletedExceptionally) Result.failure(state.cause) else Result.success(state as T)
