package com.dormelor.sdk.library

/**
 * Adapts a plain lambda to ThrowableHandler; every throwable goes straight to handler.
 */
public class ThrowableConsumer(
    private val handler: (Throwable) -> Unit
) : ThrowableHandler() {
    override fun invoke(p1: Throwable) {
        handler(p1)
    }
}
