package com.dormelor.sdk.library;

/**
 * Priority, tag and message are all passed straight through.
 */
public interface InterceptorLogger {

    /**
     * Logs a message.
     *
     * @param priority the log priority
     * @param tag Used to identify the source of a log message.
     * @param msg The message you would like logged.
     */
    void log(int priority, final String tag, final String msg);
}
