package com.dormelor.sdk.library

import kotlin.Unit

/**
 * Adapts a plain lambda to ResultCallback; every throwable goes straight to handler.
 */
public class ThrowableConsumer(
    private val handler: (Throwable?) -> Unit
) : ResultCallback() {
    override fun invoke(cause: Throwable?) {
        handler(cause)
    }
}
