/*
 * Passes at most limit items from an RxJava 1 upstream to a child subscriber, then completes the
 * child and unsubscribes from upstream. A wrapping parent subscriber counts items and guards
 * terminal events with a done flag. Its setProducer caps the total demand forwarded upstream at
 * limit.
 */
package com.dormelor.sdk.library;

import java.util.concurrent.atomic.AtomicLong;

import rx.Observable;
import rx.Producer;
import rx.Subscriber;

public final class OperatorTake<T> implements Observable.Operator<T, T>
{
    public final int limit;

    public OperatorTake(int limit)
    {
        if (limit < 0)
        {
            throw new IllegalArgumentException("limit >= 0 required but it was " + limit);
        }
        this.limit = limit;
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super T> child)
    {
        Subscriber<T> parent = new Subscriber<T>()
        {
            public int count;
            // Set by the first terminal event, so the child receives at most one onCompleted or
            // onError.
            public boolean done;

            @Override
            public void onCompleted()
            {
                if (!done)
                {
                    done = true;
                    child.onCompleted();
                }
            }

            @Override
            public void onError(Throwable e)
            {
                if (!done)
                {
                    done = true;
                    try
                    {
                        child.onError(e);
                    }
                    finally
                    {
                        unsubscribe();
                    }
                }
            }

            @Override
            public void onNext(T t)
            {
                if (isUnsubscribed())
                {
                    return;
                }
                int c = count;
                count = c + 1;
                if (c < limit)
                {
                    // stop is computed before child.onNext so that the item at position limit-1
                    // triggers completion. With limit 3, the third item is delivered, then the
                    // child completes; any later items are dropped.
                    boolean stop = c + 1 == limit;
                    child.onNext(t);
                    if (stop && !done)
                    {
                        done = true;
                        try
                        {
                            child.onCompleted();
                        }
                        finally
                        {
                            unsubscribe();
                        }
                    }
                }
            }

            @Override
            public void setProducer(final Producer producer)
            {
                child.setProducer(new Producer()
                {
                    public final AtomicLong requested = new AtomicLong(0);

                    @Override
                    public void request(long n)
                    {
                        if (n > 0 && !done)
                        {
                            while (true)
                            {
                                long r = requested.get();
                                // Demand is clipped to what remains of limit. With limit 5,
                                // request(3) forwards 3, a following request(10) forwards 2, and
                                // any later request finds u == 0 and stops. A failed compareAndSet
                                // means a concurrent request changed the total, so the loop
                                // rereads it.
                                long u = Math.min(n, limit - r);
                                if (u == 0)
                                {
                                    break;
                                }
                                if (requested.compareAndSet(r, r + u))
                                {
                                    producer.request(u);
                                    break;
                                }
                            }
                        }
                    }

                });
            }
        };
        // With limit 0 the child completes before any subscription, and the parent is unsubscribed
        // at once, so upstream delivers nothing.
        if (limit == 0)
        {
            child.onCompleted();
            parent.unsubscribe();
        }
        // Adding parent to child means unsubscribing the child also unsubscribes upstream.
        child.add(parent);
        return parent;
    }
}
