/*
 * Holds shared marker symbols and converts delays between milliseconds and nanoseconds, clamping
 * values that fall out of range.
 */
package com.dormelor.sdk.library

@JvmField
@Suppress("PrivatePropertyName")
val REMOVED_TASK = Symbol("REMOVED_TASK")

@JvmField
@Suppress("PrivatePropertyName")
val CLOSED_EMPTY = Symbol("CLOSED_EMPTY")

object DelayUtils {
    // Largest millisecond count whose nanosecond value still fits into a Long
    private const val MAX_MILLIS = Long.MAX_VALUE / 1_000_000

    @JvmStatic
    fun delayToNanos(timeMillis: Long): Long = when {
        timeMillis <= 0 -> 0L
        // Saturates instead of overflowing: any count at or above MAX_MILLIS becomes
        // Long.MAX_VALUE, while zero or negative gives 0.
        timeMillis >= MAX_MILLIS -> Long.MAX_VALUE
        else -> timeMillis * 1_000_000
    }

    @JvmStatic
    fun delayNanosToMillis(timeNanos: Long): Long =
            timeNanos / 1_000_000
}
