/*
 * Reports the outcome of a load as failure or success.
 */
package com.dormelor.sdk.library;

public interface LoadCallback {
    void onFail();

    void onSuccess();
}
