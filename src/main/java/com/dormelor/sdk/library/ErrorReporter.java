/*
 * Each of the three overloads makes the same ErrorMonitor.getInstance().onError() call, whatever
 * argument is passed in.
 */
package com.dormelor.sdk.library;

/**
 * 错误反馈类
 *
 */
public final class ErrorReporter {

    public static void reportThrowable(Throwable throwable) {
        ErrorMonitor.getInstance().onError();
    }

    public static void reportError(Throwable throwable) {
        ErrorMonitor.getInstance().onError();
    }

    public static void reportError(String message) {
        ErrorMonitor.getInstance().onError();
    }
}
