/*
 * Converts each item of a sequence to a target type. call wraps the downstream subscriber in a
 * CastSubscriber, which casts every item with Class.cast and forwards it. On a failed cast it
 * unsubscribes and reports the error with the failing item attached.
 */
package com.dormelor.sdk.library;

import rx.exceptions.OnErrorThrowable;

/**
* Casts every value of the observable sequence to the specified type; a value
* that can't be cast ends the sequence with an error.
*
* @param <T> the source value type
* @param <R> the target value type
*/
public class CastOperator<T, R> implements rx.d.b {

    public final Class<R> targetClass;

    public CastOperator(Class<R> targetClass) {
        this.targetClass = targetClass;
    }

    @Override
    public Object call(Object o) {
        // The untyped entry point of the implemented interface hands off to the typed overload,
        // assuming the argument is an RxSubscriber.
        return call((RxSubscriber) o);
    }

    public RxSubscriber<? super T> call(RxSubscriber<? super R> child) {
        CastSubscriber<T, R> parent = new CastSubscriber<T, R>(child, targetClass);
        // Adding the wrapper to the child links their subscriptions, so unsubscribing downstream
        // also unsubscribes this stage.
        child.add(parent);
        return parent;
    }

    public static final class CastSubscriber<T, R> extends RxSubscriber<T> {

        public final RxSubscriber<? super R> downstream;

        public final Class<R> targetClass;

        public boolean done;

        public CastSubscriber(RxSubscriber<? super R> subscriber, Class<R> targetClass) {
            this.downstream = subscriber;
            this.targetClass = targetClass;
        }

        @Override
        public void onNext(T item) {
            R value;

            try {
                value = targetClass.cast(item);
            } catch (Throwable ex) {
                ExceptionUtils.throwIfFatal(ex);
                // Unsubscribing before onError stops upstream from sending more items after the
                // failure; the item that failed is attached as the error's last cause.
                unsubscribe();
                onError(OnErrorThrowable.addValueAsLastCause(ex, item));
                return;
            }

            downstream.onNext(value);
        }

        @Override
        public void onCompleted() {
            if (done) {
                return;
            }
            downstream.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            // Once done is set, a further error goes to RxPlugins instead of downstream, so
            // downstream gets at most one onError from this class.
            if (done) {
                RxPlugins.onError(e);
                return;
            }
            done = true;
            downstream.onError(e);
        }

        @Override
        public void setProducer(RxProducer p) {
            // The producer is passed straight through, so downstream requests reach the source
            // unchanged.
            downstream.setProducer(p);
        }
    }
}
