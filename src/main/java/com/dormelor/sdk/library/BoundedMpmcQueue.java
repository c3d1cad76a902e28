package com.dormelor.sdk.library;

/**
 * Each slot's sequence tells whose turn it is. When it equals the producer index the slot is free.
 * After an offer it is that index + 1. After a poll it is that index + capacity, ready for the
 * next lap. Example, capacity 4: slot 0 goes 0 → 1 → 4, and then producer index 4 may write it.
 */
public class BoundedMpmcQueue<E> extends AbstractBoundedQueue<E> {

    public BoundedMpmcQueue(final int bufferSize) {
        // Capacity is at least 2, so a requested size of 0 or 1 still gives 2 slots.
        super(Math.max(2, bufferSize));
    }

    @Override
    public boolean isEmpty() {
        // This compares two separate reads, so under concurrent use it is only a snapshot.
        return lvConsumerIndex() == lvProducerIndex();
    }

    @Override
    public boolean offer(final E e) {
        if (null == e) {
            throw new NullPointerException("Null is not a valid element");
        }
        long capacity = mask + 1;
        long[] sBuffer = sequenceBuffer;
        // Long.MAX_VALUE makes the cached full-check pass on the first try, which forces a real
        // read of the consumer index.
        long cIndex = Long.MAX_VALUE;// start with bogus value, hope we don't need it
        do {
            long currProducerIndex = lvProducerIndex();
            long seqOffset = sequenceOffset(currProducerIndex);
            long delta = loadSequence(sBuffer, seqOffset) - currProducerIndex;
            if (delta == 0)
            {
                // slot is ready to be produced in
                long nextProducerIndex = currProducerIndex + 1;
                if (casProducerIndex(currProducerIndex, nextProducerIndex))
                {
                    storeElement(
                            elementOffset(currProducerIndex),
                            e);
                    // The sequence is published only after the element is stored, so a consumer
                    // never sees a ready slot holding null.
                    lazySetSequence(sBuffer, seqOffset, nextProducerIndex);
                    return true;
                }
            }
            else if (delta < 0)
            {
                // slot is not ready to be produced in: consumer is lagging behind
                if (currProducerIndex - capacity <= cIndex && (currProducerIndex - capacity <= (cIndex = lvConsumerIndex())))
                {
                    // test against cached cIndex
                    // test against latest cIndex
                    return false;
                }
            }
            // another producer got in before us, retry
        } while (true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public E poll() {
        final long[] sBuffer = sequenceBuffer;
        // -1 makes the first empty-check fall through to a real read of the producer index.
        long cReadIndex = -1;
        do {
            final long currConsumerIndex = lvConsumerIndex();
            final long ci = sequenceOffset(currConsumerIndex);
            final long seq = loadSequence(sBuffer, ci);
            if(seq < (currConsumerIndex + 1))
            {
                // slot is not ready to be consumed
                // a. producer is lagging behind (slot is empty)
                if(currConsumerIndex >= cReadIndex && (currConsumerIndex == (cReadIndex = lvProducerIndex())))
                {
                    // test against cached value
                    // test against latest value
                    return null;
                }
                else
                {
                    // b. xadd not yet visible
                }
                // spin, let producer catch up or xadd to become visible
            }
            else if (seq == (currConsumerIndex + 1))
            {
                // slot is ready to be consumed in
                long nextConsumerIndex = currConsumerIndex + 1;
                if (casConsumerIndex(currConsumerIndex, nextConsumerIndex))
                {
                    final long offset = elementOffset(currConsumerIndex);
                    final E e = (E) loadElement(offset);
                    // The slot is cleared before its sequence is released. Otherwise a next-lap
                    // producer could store first and have its element wiped by this null.
                    storeElement(offset, null);
                    lazySetSequence(sBuffer,ci, currConsumerIndex + mask + 1);

                    return e;
                }
            }
            // another consumer got in before us, retry
        } while (true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public E peek() {

        long currConsumerIndex;
        E e;
        do {
            currConsumerIndex = lvConsumerIndex();
            e = (E) loadElement(elementOffset(currConsumerIndex));
            // only return null if queue is empty
        } while (e == null && currConsumerIndex != lvProducerIndex());

        return e;
    }

    @Override
    public int size() {
        /*
         * It is possible for a thread to be interrupted or reschedule between the read of the producer and consumer
         * indices, therefore protection is required to ensure size is within valid range. In the event of
         * concurrent polls/offers this method may return a size that is greater than the buffer capacity, or
         * less than zero. No size limiting is done in this method as the previous read should return an eventually
         * consistent result. The size method is intended to be used as an approximation of the current size of the
         * queue.
         */
        long currentConsumerIndex1 = lvConsumerIndex();

        // The producer index is accepted only if it was read between two equal consumer reads, so
        // both values belong to one point in the consumer's progress.
        while (true)
        {
            final long currentProducerIndex = lvProducerIndex();
            final long currentConsumerIndex2 = lvConsumerIndex();

            if (currentConsumerIndex1 == currentConsumerIndex2)
            {
                return (int) (currentProducerIndex - currentConsumerIndex2);
            }

            currentConsumerIndex1 = currentConsumerIndex2;
        }
    }
}
