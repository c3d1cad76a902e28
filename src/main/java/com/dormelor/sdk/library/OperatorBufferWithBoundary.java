/*
 * Collects source items into lists and hands the current list to the child each time a boundary
 * observable emits, then starts a fresh list. call gets the boundary from the factory once per
 * subscription and subscribes an inner subscriber that forwards boundary signals to
 * BufferSubscriber. It returns BufferSubscriber, which receives the source items. BufferSubscriber
 * guards its buffer and done flag with its own monitor, allows at most one terminal signal and
 * drops later items. Completion of either the source or the boundary emits the remaining list and
 * completes the child; an error from either fails the child.
 */
package com.dormelor.sdk.library;

import rx.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Buffers the elements of an observable sequence into non-overlapping buffers
 * which are started when the <code>boundary</code> observable produces an element.
 */
public final class OperatorBufferWithBoundary<T, TClosing> implements Observable.Operator {
    /** Factory method which produces the buffer separator. */
    public final se0<? extends Observable<? extends TClosing>> boundaryFactory;
    
    /**
     * Used only as the initial capacity of each new list, so it never caps how many items a buffer
     * holds.
     */
    public final int bufferSize;
    /**
     * @param boundary boundary of the buffer
     */
    public OperatorBufferWithBoundary(
            final Observable<? extends TClosing> boundary,
            int bufferSize
    ) {
        // Wraps the fixed boundary in a factory that returns the same instance on every call.
        this(new se0<Observable<? extends TClosing>>() {
            @Override
            public Observable<? extends TClosing> call() {
                return boundary;
            }
        }, bufferSize);
    }
    /**
     * @param boundaryFactory a factory to produce the buffer boundaries
     */
    public OperatorBufferWithBoundary(
            se0<? extends Observable<? extends TClosing>> boundaryFactory, int bufferSize) {
        this.boundaryFactory = boundaryFactory;
        this.bufferSize = bufferSize;
    }
    @Override
    public Object call(Object o) {
        return call((ee2) o);
    }
    public ee2<? super T> call(
            final ee2<? super List<T>> child) {
        // the boundary observable produced by the factory
        final Observable<? extends TClosing> boundary;
        try {
            // If the factory throws, the throwable goes to f80.throwOrReport with the child, and
            // fe2.empty() is returned, so no buffering subscriber is created.
            boundary = boundaryFactory.call();
        } catch (Throwable t) {
            f80.throwOrReport(t, child);
            return fe2.empty();
        }
        
        final BufferSubscriber bsub = new BufferSubscriber(new c52<>(child)
        );
        
        ee2<TClosing> bSub = new ee2<TClosing>() {

            @Override
            public void onCompleted() {
                bsub.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                bsub.onError(e);
            }

            @Override
            public void onNext(TClosing t) {
                // Each boundary item emits the current list, which is empty when no source items
                // arrived since the last boundary.
                bsub.emitBuffer();
            }
        };
        
        child.add(bSub);
        child.add(bsub);
        
        // The boundary is subscribed before bsub is returned, so boundary items can arrive before
        // the first source item.
        boundary.unsafeSubscribe(bSub);

        return bsub;
    }
    /** Buffer subscriber. */
    public final class BufferSubscriber extends ee2<T> {
        public final ee2<? super List<T>> child;
        /** The array list wrapped with a monitor object. */
        public List<T> buffer;
        /** Indicate that the subsriber has terminated. */
        public boolean done;
        public BufferSubscriber(ee2<? super List<T>> child) {
            this.child = child;
            this.buffer = new ArrayList<>(bufferSize);
        }
        public void emitBuffer() {
            List<T> b;
            // The list is swapped under the lock but emitted outside it, so source items arriving
            // during the emission go into the new list.
            synchronized (this) {
                if (done) {
                    return;
                }
                b = buffer;
                buffer = new ArrayList<>(bufferSize);
            }
            try {
                child.onNext(b);
            } catch (Throwable t) {
                // If the child throws, this subscriber unsubscribes and marks itself done, unless
                // a terminal event got there first.
                unsubscribe();
                synchronized (this) {
                    if (done) {
                        return;
                    }
                    done = true;
                }
                f80.throwOrReport(t, child);
            }
        }
        @Override
        public void onNext(T t) {
            synchronized (this) {
                if (done) {
                    return;
                }
                buffer.add(t);
            }
        }
        @Override
        public void onError(Throwable e) {
            synchronized (this) {
                if (done) {
                    return;
                }
                done = true;
                // Items still pending are dropped on error rather than emitted.
                buffer = null;
            }
            child.onError(e);
            unsubscribe();
        }
        @Override
        public void onCompleted() {
            // If the final onNext throws, the error is passed to f80.throwOrReport and onCompleted
            // is never sent.
            try {
                List<T> b;
                synchronized (this) {
                    if (done) {
                        return;
                    }
                    done = true;
                    b = buffer;
                    buffer = null;
                }
                // emit whatever is left in the buffer
                child.onNext(b);
            } catch (Throwable t) {
                f80.throwOrReport(t, child);
                return;
            }
            child.onCompleted();
            unsubscribe();
            
        }
    }

}
