/*
 * RxJava Subscription that holds one replaceable inner subscription through a
 * SequentialSubscription. set swaps in a new subscription, and unsubscribe ends both the holder
 * and whatever it currently holds.
 */
package com.dormelor.sdk.library;

import rx.Subscription;
import rx.internal.subscriptions.SequentialSubscription;

public final class SerialSubscriptionHolder implements Subscription {

    public final SequentialSubscription subscription = new SequentialSubscription();

    public Subscription get() {
        return subscription.current();
    }

    @Override
    public boolean isUnsubscribed() {
        return subscription.isUnsubscribed();
    }

    public void set(Subscription serialSubscription) {
        if (serialSubscription == null) {
            throw new IllegalArgumentException("Subscription can not be null");
        }
        // update unsubscribes the previous subscription; if the holder is already unsubscribed,
        // the new one is unsubscribed at once.
        subscription.update(serialSubscription);
    }

    @Override
    public void unsubscribe() {
        subscription.unsubscribe();
    }
}
