/*
 * Wraps a source so that a cleanup action runs after the downstream subscriber has received
 * onError or onSuccess. call wraps the subscriber in an AfterTerminateSubscriber, adds that
 * wrapper to the subscriber, and subscribes it to the source. The wrapper forwards each terminal
 * event and then runs the action in a finally block, so the action still runs if the downstream
 * handler throws.
 */
package com.dormelor.sdk.library;

/**
 * Perform an action (not interfering with the stream) after the emission of terminal events.
 */
public final class OnSubscribeDoAfterTerminate<T> implements rx.f.t {
    public final rx.f<T> source;
    public final Action cleanupAction;

    public OnSubscribeDoAfterTerminate(rx.f<T> source, Action cleanupAction) {
        this.source = source;
        this.cleanupAction = cleanupAction;
    }

    @Override
    public void call(Object subscriber) {
        call((RxSubscriber)subscriber);
    }

    public void call(RxSubscriber<? super T> subscriber) {
        AfterTerminateSubscriber<T> atp = new AfterTerminateSubscriber<T>(subscriber, cleanupAction);
        subscriber.add(atp);
        source.subscribe(atp);
    }

    public static final class AfterTerminateSubscriber<T> extends RxSubscriber<T> {
        public final RxSubscriber<? super T> actual;

        public final Action cleanupAction;

        public AfterTerminateSubscriber(RxSubscriber<? super T> actual, Action cleanupAction) {
            this.actual = actual;
            this.cleanupAction = cleanupAction;
        }
        
        /**
         * A Throwable from the action is not rethrown from here: it goes to
         * ExceptionUtils.throwIfFatal and then to RxPlugins.onError, so the event already
         * delivered downstream stands.
         */
        public void runAfterTerminate() {
            try {
                cleanupAction.call();
            } catch (Throwable e) {
                ExceptionUtils.throwIfFatal(e);
                RxPlugins.onError(e);
            }
        }

        @Override
        public void onError(Throwable e) {
            try {
                actual.onError(e);
            } finally {
                runAfterTerminate();
            }
        }
        
        @Override
        public void onSuccess(T t) {
            try {
                actual.onSuccess(t);
            } finally {
                runAfterTerminate();
            }
        }
    }
}
