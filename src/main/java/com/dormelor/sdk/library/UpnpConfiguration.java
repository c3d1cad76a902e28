/*
 * Lists what a UPnP stack takes from its setup. That covers descriptor binders, protocol
 * processors, factories for network transports and the executor each part runs on. It also covers
 * timing values and a shutdown hook.
 */
package com.dormelor.sdk.library;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public interface UpnpConfiguration {

    DeviceDescriptorBinder getDeviceDescriptorBinderUDA10();
    ServiceDescriptorBinder getServiceDescriptorBinderUDA10();

    ServiceType[] getExclusiveServiceTypes();

    int getRegistryMaintenanceIntervalMillis();

    int getAliveIntervalMillis();

    /**
     * Returns a boxed Integer, so it can be null, unlike the int intervals above.
     */
    Integer getRemoteDeviceMaxAgeSeconds();

    UpnpHeaders getDescriptorRetrievalHeaders(DescriptorRequest request);

    UpnpHeaders getEventSubscriptionHeaders(SubscriptionRequest request);

    boolean isReceivedSubscriptionTimeoutIgnored();

    DatagramProcessor getDatagramProcessor();

    SoapActionProcessor getSoapActionProcessor();

    GenaEventProcessor getGenaEventProcessor();

    /**
     * Creating the receiver, the datagram IO and the stream server each needs a
     * NetworkAddressFactory, which createNetworkAddressFactory can supply first, while
     * createStreamClient needs none.
     */
    MulticastReceiver createMulticastReceiver(NetworkAddressFactory networkAddressFactory);

    DatagramIo createDatagramIO(NetworkAddressFactory networkAddressFactory);

    StreamClient createStreamClient();

    StreamServer createStreamServer(NetworkAddressFactory networkAddressFactory);

    Executor getMulticastReceiverExecutor();
    Executor getDatagramIOExecutor();

    /**
     * The stream server and sync protocol work get an ExecutorService, which can be shut down,
     * while the other parts get plain Executors.
     */
    ExecutorService getStreamServerExecutorService();

    Executor getAsyncProtocolExecutor();

    ExecutorService getSyncProtocolExecutorService();

    Namespace getNamespace();

    Executor getRegistryListenerExecutor();
    Executor getRegistryMaintainerExecutor();

    NetworkAddressFactory createNetworkAddressFactory();

    void shutdown();

}
