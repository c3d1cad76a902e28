/*
 * Re-declares offer, poll and peek as abstract, so each concrete subclass must implement all
 * three; the capacity goes unchanged to BoundedQueueBase.
 */
package com.dormelor.sdk.library;

public abstract class AbstractBoundedQueue2<E> extends BoundedQueueBase<E> {

    @Override
    abstract public boolean offer(E e);
    @Override
    abstract public E poll();
    @Override
    abstract public E peek();

    public AbstractBoundedQueue2(int capacity) {
        super(capacity);
    }
}
