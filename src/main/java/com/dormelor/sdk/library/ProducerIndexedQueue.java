/*
 * An abstract AbstractQueue base that only adds a public, mutable long producerIndex.
 */
package com.dormelor.sdk.library;

import java.util.AbstractQueue;

public abstract class ProducerIndexedQueue<E> extends AbstractQueue<E> {

    public long producerIndex;
}
