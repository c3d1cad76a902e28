/*
 * Mutable set base whose subclasses must supply size and add.
 */
package com.dormelor.sdk.library

internal abstract class AbstractSizedSet<E> : AbstractMutableSet<E>() {
    abstract override val size: Int
    abstract override fun add(element: E): Boolean
}
