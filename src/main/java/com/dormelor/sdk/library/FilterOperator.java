/*
 * Reduces the source sequence to a single Boolean: true if every item passes the predicate, false
 * as soon as one fails. The inner subscriber records the verdict in a SingleDelayedProducer, which
 * hands it to the child once the child has requested it. A done flag keeps later signals from
 * producing a second result.
 */
package com.dormelor.sdk.library;

import rx.Observable;
import rx.Subscriber;
import rx.exceptions.Exceptions;
import rx.functions.Func1;
import rx.internal.producers.SingleDelayedProducer;
import rx.plugins.RxJavaHooks;

public final class FilterOperator<T> implements Observable.Operator {
    public final Func1<? super T, Boolean> predicate;

    public FilterOperator(Func1<? super T, Boolean> pred) {
        this.predicate = pred;
    }

    @Override
    public Object call(Object o) {
        return call((Subscriber) o);
    }

    public Subscriber<? super T> call(final Subscriber<? super Boolean> child) {
        final SingleDelayedProducer<Boolean> producer = new SingleDelayedProducer<Boolean>(child);
        Subscriber<T> parent = new Subscriber<T>() {

            public boolean done;

            @Override
            public void onNext(T t) {
                if (done) {
                    return;
                }
                Boolean b;
                try {
                    b = predicate.call(t);
                } catch (Throwable ex) {
                    // throwOrReport passes a non-fatal predicate error to this subscriber's
                    // onError, which forwards it to the child.
                    Exceptions.throwOrReport(ex, this, t);
                    return;
                }
                // Example: predicate x > 0 over 3, 5, -1, 7 yields false at -1 and unsubscribes
                // before 7; over 3 and 5 followed by completion, or over an empty source, it
                // yields true.
                if (!b) {
                    done = true;
                    producer.setValue(false);
                    unsubscribe();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors after the result is fixed go to RxJavaHooks instead of the child, which
                // must see only one terminal event.
                if (done) {
                    RxJavaHooks.onError(e);
                    return;
                }
                done = true;
                child.onError(e);
            }

            @Override
            public void onCompleted() {
                if (done) {
                    return;
                }
                done = true;
                producer.setValue(true);
            }
        };
        // Adding parent to child means an unsubscribe by the child also stops the upstream.
        child.add(parent);
        child.setProducer(producer);
        return parent;
    }
}
