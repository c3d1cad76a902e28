/*
 * Callback that takes four separately typed arguments and returns nothing.
 */
package com.dormelor.sdk.library;

public interface QuadConsumer<T1, T2, T3, T4> {
    void call(T1 t1, T2 t2, T3 t3, T4 t4);
}
