package com.dormelor.sdk.library;

import java.util.EventListener;

import javax.servlet.ServletRequestEvent;

/**
 * Interface for receiving notification events about requests coming into and out of scope.
 */
public interface RequestLifecycleListener extends EventListener {

    /**
     * Notification that a ServletRequest is about to go out of scope.
     *
     * @param sre the ServletRequestEvent of the request
     */
    public void requestDestroyed(ServletRequestEvent sre);

    /**
     * Notification that a ServletRequest is about to come into scope.
     *
     * @param sre the ServletRequestEvent of the request
     */
    public void requestInitialized(ServletRequestEvent sre);
}
