/*
 * Iterates an unsigned long progression from first toward last by step. next returns boxed ULong
 * values, and nextUnboxed returns the raw longs. Stepping stops only when nextValue equals end, so
 * last must be reachable from first in whole steps.
 */
package com.dormelor.sdk.library

public class ULongRangeIterator private constructor(first: Long, last: Long, step: Long) : MutableIterator<Any>, IteratorMarker {
    @JvmField
    val end: Long
    @JvmField
    var hasMore: Boolean
    @JvmField
    val step: Long
    @JvmField
    var nextValue: Long

    public constructor(first: Long, last: Long, step: Long, marker: DefaultConstructorMarker?) : this(first, last, step)

    override fun hasNext(): Boolean {
        return this.hasMore
    }

    override fun next(): Any {
        return ULong.box_impl(nextUnboxed())
    }

    fun nextUnboxed(): Long {
        val value = this.nextValue
        // Take first 1, last 3 and step 2: the calls return 1 and then 3, and the equality branch
        // clears hasMore on the second call. A third call throws NoSuchElementException.
        if (value == this.end) {
            if (!this.hasMore) {
                throw NoSuchElementException()
            }
            this.hasMore = false
        } else {
            this.nextValue = ULong.constructor_impl(this.step + value)
        }
        return value
    }

    override fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    init {
        this.end = last
        // Unsigned comparison: the range is non-empty when first can reach last in the step's direction
        this.hasMore = if (step > 0L) UnsignedKt.ulongCompare(first, last) <= 0 else UnsignedKt.ulongCompare(first, last) >= 0
        this.step = ULong.constructor_impl(step)
        // For an empty range, nextValue is parked at last and hasMore is false, so hasNext reports
        // no elements from the start.
        this.nextValue = if (this.hasMore) first else last
    }
}
