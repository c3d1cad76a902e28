/*
 * Runs a task given a ServiceHandle typed by its result, and may throw any exception.
 */
package com.dormelor.sdk.library;

public interface ServiceCommand<T> {

    void execute(final ServiceHandle<T> taskCallback) throws Exception;
}
