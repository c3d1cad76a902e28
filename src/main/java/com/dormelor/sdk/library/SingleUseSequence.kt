package com.dormelor.sdk.library

import java.util.concurrent.atomic.AtomicReference

// Sequence wrapper whose iterator can be obtained only once.
class SingleUseSequence<T>(sequence: Sequence<T>) : Sequence<T> {
    private val sequenceRef = AtomicReference(sequence)
    override fun iterator(): Iterator<T> {
        // getAndSet hands the sequence out atomically, so of two concurrent callers only one gets
        // an iterator and the other throws.
        val seq = sequenceRef.getAndSet(null)
            ?: throw IllegalStateException("This sequence can be consumed only once.")
        return seq.iterator()
    }
}
