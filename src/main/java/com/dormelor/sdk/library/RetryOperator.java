/*
 * Subscribes to each emitted Observable and resubscribes to that same Observable after an error
 * for as long as the predicate, given the attempt count and the error, returns true. The operator
 * attaches a trampoline worker, a serial subscription and a producer arbiter to the child, and
 * RetrySubscriber schedules each attempt on that worker. Items and completion from an attempt go
 * straight to the child; the outer sequence's own completion is ignored.
 */
package com.dormelor.sdk.library;

import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;
import rx.Producer;
import rx.Scheduler;
import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Func2;
import rx.internal.producers.ProducerArbiter;
import rx.schedulers.Schedulers;
import rx.subscriptions.SerialSubscription;

public final class RetryOperator<T> implements Observable.Operator {
    public final Func2<Integer, Throwable, Boolean> errorHandler;

    public RetryOperator(Func2<Integer, Throwable, Boolean> errorHandler) {
        this.errorHandler = errorHandler;
    }

    @Override
    public Object call(Object o) {
        return call((Subscriber) o);
    }

    public Subscriber<? super Observable<T>> call(final Subscriber<? super T> child) {
        // A trampoline worker queues a retry scheduled from inside an error callback instead of
        // running it recursively, and adding it to the child stops retries once the child
        // unsubscribes.
        Scheduler.Worker worker = Schedulers.trampoline().createWorker();
        child.add(worker);

        final SerialSubscription inner = new SerialSubscription();
        child.add(inner);

        // The arbiter keeps the child's outstanding request across attempts, so a new subscription
        // continues with whatever the previous one left unfilled.
        final ProducerArbiter arbiter = new ProducerArbiter();
        child.setProducer(arbiter);

        return new RetrySubscriber<T>(child, errorHandler, worker, inner, arbiter);
    }

    public static final class RetrySubscriber<T> extends Subscriber<Observable<T>> {
        public final Func2<Integer, Throwable, Boolean> retryPredicate;

        public final Subscriber<? super T> child;

        public final Scheduler.Worker worker;

        public final SerialSubscription inner;

        public final ProducerArbiter arbiter;

        /**
         * Counts attempts, not failures: it is 1 during the first subscription and is shared by
         * all emitted Observables.
         */
        public final AtomicInteger retryCount;

        public RetrySubscriber(Subscriber<? super T> parent, Func2<Integer, Throwable, Boolean> errorHandler, Scheduler.Worker worker, SerialSubscription inner, ProducerArbiter arbiter) {
            this.retryCount = new AtomicInteger();
            this.child = parent;
            this.retryPredicate = errorHandler;
            this.worker = worker;
            this.inner = inner;
            this.arbiter = arbiter;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            child.onError(e);
        }

        @Override
        public void onNext(final Observable<T> t) {
            worker.schedule(new Action0() {
                @Override
                public void call() {
                    // Example: with a predicate returning count < 3, attempts 1 and 2 fail and are
                    // retried, and the third failure goes to the child, for three subscriptions in
                    // total.
                    retryCount.incrementAndGet();
                    final Action0 action = this;

                    Subscriber<T> subscriber = new Subscriber<T>() {
                        public boolean done;

                        @Override
                        public void setProducer(Producer producer) {
                            arbiter.setProducer(producer);
                        }

                        @Override
                        public void onNext(T v) {
                            if (!done) {
                                child.onNext(v);
                                // Reports each delivered item so the arbiter lowers the remaining
                                // request it hands to the next attempt's producer.
                                arbiter.produced(1);
                            }
                        }

                        @Override
                        public void onError(Throwable e1) {
                            if (!done) {
                                // Marks this attempt finished before deciding, so a late signal
                                // from the same attempt cannot reach the child or schedule a
                                // second retry.
                                done = true;

                                if (retryPredicate.call(retryCount.get(), e1) && !worker.isUnsubscribed()) {
                                    worker.schedule(action);
                                } else {
                                    child.onError(e1);
                                }
                            }
                        }

                        @Override
                        public void onCompleted() {
                            if (!done) {
                                done = true;

                                child.onCompleted();
                            }
                        }
                    };
                    // Replacing the serial subscription's content unsubscribes the previous
                    // attempt's subscriber.
                    inner.set(subscriber);

                    t.unsafeSubscribe(subscriber);
                }
            });
        }
    }
}
