/*
 * Lazily passes through only those source elements whose selected key is new, keeping the first
 * per key; seen keys stay in a hash set for the iterator's lifetime.
 */
package com.dormelor.sdk.library

import java.util.HashSet

private class DistinctIterator<T, K>(private val source: Iterator<T>, private val keySelector: (T) -> K) : AbstractIterator<T>() {
    private val seenKeys = HashSet<K>()

    override fun computeNext() {
        while (source.hasNext()) {
            val next = source.next()
            val key = keySelector.invoke(next)

            if (seenKeys.add(key)) {
                setNext(next)
                return
            }
        }

        done()
    }
}
