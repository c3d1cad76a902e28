package com.dormelor.sdk.library;

import rx.Scheduler.Worker;
import rx.exceptions.Exceptions;
import rx.functions.Action0;

/**
 * A wrapper for an {@link Action} that sleeps until the given time of the worker's clock before running it.
 */
public class DelayedAction implements Action0 {

    public final Action0 action;

    /**
     * An absolute time on the worker's clock, not a duration.
     */
    public final long delayMillis;

    public final Worker worker;

    /**
     * Create an action that will be delayed by sleeping the thread when it is called.
     *
     * @param action      the underlying Action to run
     * @param worker      the worker that can be used to unsubscribe from the action
     * @param delayMillis the time, on the worker's clock, at which the action should be executed
     */
    public DelayedAction(Action0 action, Worker worker, long delayMillis) {
        this.action = action;
        this.worker = worker;
        this.delayMillis = delayMillis;
    }

    /**
     * Blocks the calling thread for the wait.
     */
    @Override
    public void call() {

        if (worker.isUnsubscribed()) {
            return;
        }

        // now=1000, delayMillis=1500 sleeps 500 ms. A time already passed runs at once.
        long delayRemaning = delayMillis - worker.now();

        if (delayRemaning > 0) {
            try {
                Thread.sleep(delayRemaning);
            } catch (InterruptedException e) {
                // sleep clears the interrupt flag. Setting it again keeps it visible to code
                // further up.
                Thread.currentThread().interrupt();
                Exceptions.propagate(e);
            }
        }

        // have to check unsubscribed again, otherwise there's a race condition
        // between the previous check and the call to the underlying Action
        if (worker.isUnsubscribed()) {
            return;
        }
        action.call();
    }


}
