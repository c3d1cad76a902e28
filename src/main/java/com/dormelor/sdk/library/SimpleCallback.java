/*
 * Callback with a single completion method that takes no arguments and returns nothing.
 */
package com.dormelor.sdk.library;

public interface SimpleCallback {

    /**
     * 无参无返回接口
     */
    void onDone();
}
