/*
 * Declares one method, execute, which takes a RequestParams callback.
 */
package com.dormelor.sdk.library;

public interface TaskExecutor2 {
    void execute(ResultCallback<RequestParams> requestParamsICallBack);
}
