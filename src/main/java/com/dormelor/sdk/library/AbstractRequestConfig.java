package com.dormelor.sdk.library;

import java.util.concurrent.ExecutorService;

public abstract class AbstractRequestConfig implements RequestConfig {
    /**
     * The {@link ExecutorService} to use now when user request executed.
     */
    public ExecutorService executorService;
    /**
     * The timeout for every request executed(in seconds). The value is hard code as 60 seconds
     * default.
     */
    public int timeoutSeconds = 60;
    /**
     * The timeout for every request executed will be log with warning level(in seconds). The value
     * is hard code as 5 seconds default.
     */
    public int logWarningSeconds = 5;

    public AbstractRequestConfig(ExecutorService executorService) {
        this.executorService = executorService;
    }

    public AbstractRequestConfig(ExecutorService executorService, int timeout) {
        this.executorService = executorService;
        this.timeoutSeconds = timeout;
    }

    @Override
    public int getLogWarningSeconds() {
        return logWarningSeconds;
    }

    @Override
    public ExecutorService getRequestExecutorService() {
        return executorService;
    }

    @Override
    public int getTimeoutSeconds() {
        return timeoutSeconds;
    }

    @Override
    public String getUserAgentValue(int width, int height) {
        return new UserAgent(width, height).toString();
    }

    /**
     * Set the time after which a request is logged with warning level(in seconds), default is 5 seconds.
     *
     * @param seconds warning threshold
     */
    public void setLogWarningSeconds(int seconds) {
        this.logWarningSeconds = seconds;
    }

    /**
     * Set the {@link ExecutorService} to use now when user request executed.
     *
     * @param executorService the {@link ExecutorService} to use now when user request executed.
     */
    public void setRequestExecutorService(ExecutorService executorService) {
        this.executorService = executorService;
    }

    /**
     * Set timeout value for every request(in seconds), default is 60 seconds.
     *
     * @param seconds timeout
     */
    public void setTimeoutSeconds(int seconds) {
        this.timeoutSeconds = seconds;
    }
}
