/*
 * Builds a buffering operator whose buffers open and close on signals rather than on a clock.
 * `call` subscribes an inner subscriber to `source`, and each token from it is passed to
 * `BufferSubscriber.open`. `BufferSubscriber` is returned to the caller to receive the items and
 * appends each one to every open list. `open` asks `closingSelector` for one closing stream per
 * token, and the first `onNext` or `onCompleted` of that stream hands its list to the child.
 * Completion flushes all still-open lists and an error drops them; both are gated by one `done`
 * flag held under the subscriber's monitor.
 */
package com.dormelor.sdk.library;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * A buffering operator that collects items as long as there is an open buffer determined by a bracket
 * sequence, where the opening events indicate the start of a new buffer while closing events indicate
 * the end of an existing buffer.
 * <p>
 * Since the buffers themselves are not aligned to time boundaries, it is possible to have multiple
 * overlapping buffers open simultaneously, in which case an item will be copied to all active
 * buffer.
 * @param <T> the source value type
 * @param <TOpening> the bracket opening event type
 * @param <TClosing> the bracket closing event type
 */
public final class BufferWithBoundaries<T, TOpening, TClosing> implements rx.d.b {
    /**
     * Called once per opening token from `open`; the stream it returns ends only the buffer
     * created for that token.
     */
    public final te0<? super TOpening, ? extends rx.d<? extends TClosing>> closingSelector;
    public final rx.d<? extends TOpening> source;

    public BufferWithBoundaries(rx.d<? extends TOpening> source,
            te0<? super TOpening, ? extends rx.d<? extends TClosing>> closingSelector) {
        this.source = source;
        this.closingSelector = closingSelector;
    }

    @Override
    public Object call(Object o) {
        return call((ee2) o);
    }

    public ee2<? super T> call(ee2<? super List<T>> t1) {
        // `BufferSubscriber` emits its lists and terminal events to this wrapper, not to `t1`
        // directly.
        final c52<List<T>> result = new c52<List<T>>(t1);
        
        final BufferSubscriber buffers = new BufferSubscriber(result);
        
        ee2<TOpening> openings = new ee2<TOpening>() {

            @Override
            public void onCompleted() {
                buffers.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                buffers.onError(e);
            }

            @Override
            public void onNext(TOpening t) {
                buffers.open(t);
            }
        };
        
        // Both subscribers are registered on `t1` before the opening stream is subscribed, so they
        // are attached before any opening can arrive.
        t1.add(openings);
        t1.add(buffers);
        
        source.unsafeSubscribe(openings);
        
        // Items of type `T` reach the operator through this returned subscriber, while openings
        // come separately from `source`.
        return buffers;
    }
    
    public final class BufferSubscriber extends ee2<T> {
        public final ee2<? super List<T>> child;
        /**
         * Open buffers in opening order, guarded by this subscriber's monitor; only `emit`,
         * `onError` and `onCompleted` remove entries.
         */
        public final List<List<T>> buffers;
        /**
         * Holds the closing subscribers of buffers still open; each one removes itself when it
         * fires.
         */
        public final xr subscriptions;
        /**
         * Set by the first terminal event; after that, `open` registers nothing and `emit` drops
         * its buffer.
         */
        public boolean done;
        public BufferSubscriber(ee2<? super List<T>> child) {
            this.child = child;
            this.buffers = new LinkedList<List<T>>();
            this.subscriptions = new xr();
            add(subscriptions);
        }
        @Override
        public void onNext(T t) {
            synchronized (this) {
                // An item goes into every open buffer, so with two overlapping buffers both lists
                // receive it.
                for (List<T> b : buffers) {
                    b.add(t);
                }
            }
        }
        
        public void open(TOpening token) {
            // The list is registered before the closing stream is requested, so items arriving
            // while `closingSelector` runs are already captured.
            final List<T> buffer = new ArrayList<T>();
            synchronized (this) {
                if (done) {
                    return;
                }
                buffers.add(buffer);
            }
            rx.d closing;
            try {
                closing = closingSelector.call(token);
            } catch (Throwable ex) {
                f80.throwOrReport(ex, this);
                return;
            }
            
            // Both `onNext` and `onCompleted` call `emit`, but `emit` forwards only a buffer it
            // still finds in the list, so whichever call comes second does nothing.
            final ee2<TClosing> cc = new ee2<TClosing>() {
                @Override
                public void onNext(TClosing t) {
                    subscriptions.remove(this);
                    emit(buffer);
                }
                @Override
                public void onError(Throwable e) {
                    BufferSubscriber.this.onError(e);
                }
                @Override
                public void onCompleted() {
                    subscriptions.remove(this);
                    emit(buffer);
                }
            };
            
            subscriptions.add(cc);

            closing.unsafeSubscribe(cc);
        }
        
        public void emit(List<T> buffer) {
            boolean canEmit = false;
            synchronized (this) {
                if (done) {
                    return;
                }
                // remove the particular buffer
                Iterator<List<T>> it = buffers.iterator();
                while (it.hasNext()) {
                    if (it.next() == buffer) {
                        canEmit = true;
                        it.remove();
                        break;
                    }
                }
            }
            if (canEmit) {
                // Delivery happens outside the lock, so the child's handling does not hold up
                // `onNext` calls that append to other buffers.
                child.onNext(buffer);
            }
        }
        
        @Override
        public void onError(Throwable e) {
            synchronized (this) {
                if (done) {
                    return;
                }
                done = true;
                buffers.clear();
            }
            
            child.onError(e);
            unsubscribe();
        }
        
        @Override
        public void onCompleted() {
            try {
                List<List<T>> bufs = null;
                synchronized (this) {
                    if (done) {
                        return;
                    }
                    done = true;
                    // The open lists are copied and cleared under the lock, then delivered outside
                    // it in opening order before the child is completed.
                    bufs = new LinkedList<List<T>>(buffers);
                    buffers.clear();
                }
                for (List<T> buffer : bufs) {
                    child.onNext(buffer);
                }
            } catch (Throwable ex) {
                // If delivering a buffer throws, the failure goes to `throwOrReport` with the
                // child and completion is not signalled.
                f80.throwOrReport(ex, child);
                return;
            }
            
            child.onCompleted();
            unsubscribe();
        }
    }
}
