package com.dormelor.sdk.library

import java.util.WeakHashMap
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write
import kotlinx.coroutines.internal.createConstructor

object ThrowableConstructorCache : ThrowableConstructorProvider() {
    @JvmField
    val lock = ReentrantReadWriteLock()

    /**
     * Weak keys let an exception class be unloaded. WeakHashMap is not thread-safe, so every
     * access holds the lock.
     */
    @JvmField
    val cache = WeakHashMap<Class<out Throwable>, Function1<Throwable, Throwable>>()

    // Fast path under the read lock; on a miss the write lock is taken and the constructor is created once.
    override fun get(type: Class<out Throwable>): Function1<Throwable, Throwable> = lock.read { cache[type] }
        ?: lock.write { cache.getOrPut(type) { createConstructor(type) } }
}
