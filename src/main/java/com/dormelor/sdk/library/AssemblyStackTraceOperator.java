/*
 * Captures an assembly trace string when the operator is built and, on each subscription, hands
 * the downstream a wrapping subscriber that attaches that trace to any error before passing it on.
 * Subscribe and completion signals pass through unchanged.
 */
package com.dormelor.sdk.library;

import rx.exceptions.AssemblyStackTraceException;

public final class AssemblyStackTraceOperator<T> implements rx.b.j0 {

    public final rx.b.j0 downstream;

    public final String assemblyTrace;

    public AssemblyStackTraceOperator(rx.b.j0 downstream) {
        this.downstream = downstream;
        // Captured once here, so every subscription made through this instance carries the same
        // trace.
        assemblyTrace = AssemblyTrace.create();
    }

    @Override
    public void call(CompletableSubscriber t) {
        downstream.call(new TaggingSubscriber(t, assemblyTrace));
    }

    public static final class TaggingSubscriber implements CompletableSubscriber {
        public final CompletableSubscriber child;

        public final String assembly;

        public TaggingSubscriber(CompletableSubscriber t, String assemblyTrace) {
            this.child = t;
            this.assembly = assemblyTrace;
        }

        @Override
        public void onSubscribe(Subscription d) {
            child.onSubscribe(d);
        }

        @Override
        public void onError(Throwable e) {
            // The trace is attached to the same throwable that is then forwarded, so the child
            // receives the original error object.
            new AssemblyStackTraceException(assembly).attachTo(e);
            child.onError(e);
        }

        @Override
        public void onCompleted() {
            child.onCompleted();
        }
    }
}
