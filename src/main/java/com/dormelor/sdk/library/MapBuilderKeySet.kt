/*
 * A live key view over a MapBuilder: size, lookup, iteration, removal and clear all go straight to
 * the backing map, so changes show in both directions, while adding keys is refused.
 */
package com.dormelor.sdk.library

import kotlin.collections.builders.MapBuilder

internal class MapBuilderKeySet<E>(
    val backing: MapBuilder<E, *>
) : AbstractSizedSet<E>() {

    override fun add(element: E): Boolean = throw UnsupportedOperationException()

    override val size: Int
        get() = backing.size

    override fun isEmpty(): Boolean = backing.isEmpty()

    override fun iterator(): MutableIterator<E> = backing.keysIterator()

    override fun contains(element: E): Boolean = backing.containsKey(element)

    override fun addAll(elements: Collection<E>): Boolean = throw UnsupportedOperationException()

    /**
     * removeKey gives a negative index when the key is absent, so false means nothing was removed.
     */
    override fun remove(element: E): Boolean = backing.removeKey(element) >= 0

    override fun removeAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }

    override fun clear() = backing.clear()
}
