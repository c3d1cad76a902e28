/*
 * Entry point to a UPnP stack's configuration, router, control point and registry, plus shutdown.
 */
package com.dormelor.sdk.library;

public interface UpnpService {

    UpnpConfiguration getConfiguration();

    ProtocolFactory getProtocolFactory();

    NetworkRouter getRouter();

    ControlPointService getControlPoint();

    ServiceRegistry getRegistry();

    void shutdown();
}
