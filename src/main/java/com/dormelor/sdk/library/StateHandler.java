/*
 * Declares a readiness check and a method that handles a StateWrapper.
 */
package com.dormelor.sdk.library;

public interface StateHandler {
    boolean isReady();

    void handle(StateWrapper wrapper);
}
