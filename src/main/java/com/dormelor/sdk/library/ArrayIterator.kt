/*
 * Walks the array once from the first element; a failed read rolls the index back and rethrows it
 * as NoSuchElementException.
 */
package com.dormelor.sdk.library

/**
 * An iterator over an [array].
 */
class ArrayIterator<T>(val array: Array<out T>) : Iterator<T> {
    private var index = 0
    override fun hasNext(): Boolean = index < array.size
    override fun next(): T {
        try {
            return array[index++]
        }
        catch (e: ArrayIndexOutOfBoundsException) {
            index--
            throw kotlin.NoSuchElementException(e.message)
        }
    }

}
