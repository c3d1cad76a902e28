/*
 * Adds a volatile consumer index to a padded array queue, leaving offer, poll and peek to
 * subclasses. The index is read through lvConsumerIndex and changed only by compare-and-swap
 * through a field offset, so concurrent consumers can claim a slot by advancing it.
 */
package com.dormelor.sdk.library;

public abstract class ConsumerIndexedQueue<E> extends PaddedArrayQueue<E> {

    /**
     * Resolved from the field name string, so it must match the consumerIndex field declared
     * below.
     */
    public static final long CONSUMER_INDEX_OFFSET = UnsafeHelper.addressOf(ConsumerIndexedQueue.class, "consumerIndex");


    private volatile long consumerIndex;

    public ConsumerIndexedQueue(final int capacity) {
        super(capacity);
    }

    // Atomically replaces the consumer index if it still holds the expected value
    public final boolean casConsumerIndex(long expect, long newValue) {
        return UnsafeHelper.unsafe.compareAndSwapLong(this, CONSUMER_INDEX_OFFSET, expect, newValue);
    }

    public final long lvConsumerIndex() {
        return this.consumerIndex;
    }

    @Override
    public abstract boolean offer(Object message);

    @Override
    public abstract Object poll();

    @Override
    public abstract Object peek();
}
