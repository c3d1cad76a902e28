/*
 * Lazily created singleton that gets a worker pool, an IO pool and a scheduled pool from
 * ThreadPools in its constructor and runs Tasks on the worker pool. The pools are static fields,
 * so they stay null until getInstance has run once.
 */
package com.dormelor.sdk.library;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

public class TaskExecutor {
    public static volatile TaskExecutor instance = null;
    public static volatile ThreadPoolExecutor workerPool = null;
    public static volatile ThreadPoolExecutor ioPool = null;
    public static volatile ScheduledExecutorService scheduledPool = null;
    public static final ConcurrentHashMap<String, Task> taskCache = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<String, Task> pendingTasks = new ConcurrentHashMap<>();

    private TaskExecutor() {
        workerPool = ThreadPools.workerPool();
        ioPool = ThreadPools.ioPool();
        scheduledPool = ThreadPools.scheduledPool();
    }

    public static TaskExecutor getInstance() {
        // Double-checked locking: because the field is volatile, other threads see the
        // TaskExecutor only after it is fully built.
        if (instance == null) {
            synchronized (TaskExecutor.class) {
                if (instance == null) {
                    instance = new TaskExecutor();
                }
            }
        }
        return instance;
    }

    public void execute(Task task) {
        if(task == null) {
            // A null task always fails fast with this exception.
            throw new IllegalArgumentException("param is not be null");
        }
        // If getInstance was never called, or ThreadPools returned null, the task is dropped
        // without any error.
        if(workerPool != null) {
            workerPool.execute(task);
        }
    }

}
