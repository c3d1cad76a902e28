/*
 * Static factory for object pools. It builds BasicObjectPool instances from a factory, with or
 * without a maximum element count, and can wrap any pool in a SynchronizedObjectPool, optionally
 * with a mutex from the caller.
 */
package com.dormelor.sdk.library;

public class Pools {
	/**
	 * The private constructor keeps the class static-only.
	 */
	private Pools() {}
	/*
	 * Creates a simple pool
	 */
	public static <T extends PoolableObject<T>> ObjectPool2<T> simplePool(
	        ObjectPoolFactory<T> factory) {
	    return new BasicObjectPool<T>(factory);
	}

	  /**
	   * Creates a finite pool of poolables.
	   */
	  public static <T extends PoolableObject<T>> ObjectPool2<T> finitePool(
	      ObjectPoolFactory<T> factory, int maxElementCount) {
	    return new BasicObjectPool<T>(factory, maxElementCount);
	  }

	public static <T extends PoolableObject<T>> ObjectPool2<T> synchronizedPool(
	        ObjectPool2<T> pool) {
	    return new SynchronizedObjectPool<T>(pool);
	}

	public static <T extends PoolableObject<T>> ObjectPool2<T> synchronizedPool(
	        ObjectPool2<T> pool, Object mutex) {
	    return new SynchronizedObjectPool<T>(pool, mutex);
	}
}
