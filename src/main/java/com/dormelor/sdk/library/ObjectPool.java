/*
 * Keeps a queue of reusable objects made by the subclass's create, plus a background task that
 * periodically resizes it. borrowObject takes an idle object or makes a new one, and returnObject
 * puts one back. The evictor is started by the constructor and runs every evictionPeriod seconds
 * on the shared generic scheduler until shutdown cancels it. evictorFuture is the shared slot that
 * keeps at most one evictor installed.
 */
package com.dormelor.sdk.library;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import rx.internal.schedulers.GenericScheduledExecutorService;
import rx.internal.util.unsafe.MpmcArrayQueue;
import rx.internal.util.unsafe.UnsafeAccess;
import rx.plugins.RxJavaHooks;

public abstract class ObjectPool<T> implements ServiceController {

    public final int minIdle;
    public final int maxIdle;
    public final long evictionPeriod;
    public final AtomicReference<Future<?>> evictorFuture;
    public Queue<T> pool;

    public abstract T create();

    public ObjectPool() {
        // Defaults are minIdle 0, maxIdle 0 and a 67-second period; with maxIdle 0 the next
        // evictor run polls away every idle object, so five returned objects are all discarded.
        this(0, 0, 67);
    }

    private ObjectPool(int minIdle, int maxIdle, long evictionPeriod) {
        this.minIdle = minIdle;
        this.maxIdle = maxIdle;
        this.evictionPeriod = evictionPeriod;
        this.evictorFuture = new AtomicReference<Future<?>>();

        // When minIdle > 0, create runs here inside the superclass constructor, so a subclass's
        // create must not rely on fields that its own constructor sets.
        initialize(minIdle);
        start();
    }

    private void initialize(int minIdle) {
        if (UnsafeAccess.isUnsafeAvailable()) {
            // The array queue is bounded at a requested capacity of max(maxIdle, 1024), for
            // example 1024 for the defaults; the fallback ConcurrentLinkedQueue is unbounded.
            pool = new MpmcArrayQueue<T>(Math.max(maxIdle, 1024));
        } else {
            pool = new ConcurrentLinkedQueue<T>();
        }
        for (int i = 0; i < minIdle; i++) {
            pool.add(create());
        }

    }


    public T borrowObject() {
        T t = pool.poll();
        // An empty pool never blocks or fails; it creates a fresh object instead.
        return t == null ? create() : t;
    }

    public void returnObject(T object) {
        if (object == null) {
            return;
        }
        // The offer result is not checked, so if a bounded queue is full the object is simply not
        // kept.
        pool.offer(object);
    }

    @Override
    public void shutdown() {
        // getAndSet(null) lets only one caller cancel the task and empties the slot so that start
        // can install a new evictor later; cancel(false) does not interrupt a pass already
        // running.
        Future<?> future = evictorFuture.getAndSet(null);
        if (future != null) {
            future.cancel(false);
        }
    }


    @Override
    public void start() {
        // Each pass schedules a task and tries to publish it, looping until some evictor occupies
        // the slot.
        while (evictorFuture.get() == null) {
            ScheduledExecutorService executor = GenericScheduledExecutorService
                    .getInstance();
            Future<?> f;
            try {
                f = executor.scheduleAtFixedRate(new Runnable() {

                    @Override
                    public void run() {
                        int size = pool.size();
                        if (size < minIdle) {
                            // The refill target is maxIdle, not minIdle: with minIdle 2, maxIdle 4
                            // and size 1, three objects are added, bringing the size to 4.
                            int short1 = maxIdle - size;
                            // 填充到maxIdle
                            for (int i = 0; i < short1; i++) {
                                pool.add(create());
                            }
                        } else if (size > maxIdle) {
                            // With maxIdle 4 and size 6, two objects are polled and dropped.
                            int short2 = size - maxIdle;
                            // 清除到maxIdle
                            for (int i = 0; i < short2; i++) {
                                pool.poll();
                            }
                        }
                    }
                }, evictionPeriod, evictionPeriod, TimeUnit.SECONDS);
            } catch (RejectedExecutionException e) {
                // If the scheduler refuses the task, the error goes to RxJavaHooks and the pool
                // keeps working without an evictor.
                RxJavaHooks.onError(e);
                return;
            }
            if (evictorFuture.compareAndSet(null, f)) {
                return;
            }
            // another evictor was installed first, drop this one and check again
            f.cancel(false);
        }
    }
}
