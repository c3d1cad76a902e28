/*
 * Declares two no-argument hooks, start and shutdown, both with no result.
 */
package com.dormelor.sdk.library;

public interface ServiceController {

    void start();

    void shutdown();

}
