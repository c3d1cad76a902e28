/*
 * Interface for a handle on a service. It runs ServiceCommand actions, exposes the implementation
 * and RequestParams, reports current state values, and offers property-change support.
 */
package com.dormelor.sdk.library;

import java.beans.PropertyChangeSupport;
import java.util.Collection;

public interface ServiceHandle<T> {

    void execute(ServiceCommand<T> action) throws Exception;

    PropertyChangeSupport getPropertyChangeSupport();

    T getImplementation();

    RequestParams<T> getService();

    Collection<StateValue> getCurrentState() throws Exception;

}
