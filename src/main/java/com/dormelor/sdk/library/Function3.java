package com.dormelor.sdk.library;

/**
 * A three-arg function
 *
 * @param <T1> the first parameter type
 * @param <T2> the second parameter type
 * @param <T3> the third parameter type
 * @param <R> the return type
 */
public interface Function3<T1, T2, T3, R> {
    /**
     * Takes three arguments and returns one result of type R.
     */
    R call(T1 t1, T2 t2, T3 t3);
}
