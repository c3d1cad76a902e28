/*
 * Creates pool entries and hooks into their acquisition and release.
 */
package com.dormelor.sdk.library;

public interface ObjectPoolFactory<T extends PoolableObject<T>> {

    void onAcquired(T t);

    T newInstance();

    void onReleased(T t);

}
