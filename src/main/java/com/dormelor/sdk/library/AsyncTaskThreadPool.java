/*
 * Shared static thread pool for background tasks, sized from the processor count: cpuCount + 1
 * core threads and up to cpuCount * 2 + 1 threads in total, e.g. 9 and 17 on an 8-core device,
 * with both execute overloads submitting to it.
 */
package com.dormelor.sdk.library;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class AsyncTaskThreadPool {

	public static final int cpuCount = Runtime.getRuntime().availableProcessors();
	public static final int corePoolSize = cpuCount + 1;
	public static final int maxPoolSize = cpuCount * 2 + 1;
	/**
	 * Holds at most 128 waiting tasks; threads beyond the core count start only once it is full,
	 * and when it is full at maxPoolSize, submit throws RejectedExecutionException under the
	 * default policy.
	 */
	public static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>(128);
	
	public static final ThreadFactory threadFactory = new ThreadFactory() {
        public final AtomicInteger threadCount = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "AsyncTask #" + threadCount.getAndIncrement());
        }
    };
	
	public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(
			corePoolSize, maxPoolSize, 1, TimeUnit.SECONDS, workQueue, threadFactory);
	
	public static void execute(FutureTask task){
		executor.submit(task);
	}
	
	public static void execute(Runnable task){
		executor.submit(task);
	}

}
