/*
 * Interface that combines session-id handling with the lifecycle methods of ManagedLifecycle,
 * which it redeclares unchanged. The session-id side covers adding and removing sessions, checking
 * and invalidating ids, creating ids from a request and a timestamp, and mapping between node and
 * cluster ids.
 */
package com.dormelor.sdk.library;

public interface SessionIdManager extends ManagedLifecycle {
    void addSession(SessionEntry httpSession);

    String getClusterId(String nodeId);

    String getNodeId(String clusterId, SessionRequest request);

    String getWorkerName();

    boolean idInUse(String sessionId);

    void invalidateAll(String sessionId);

    String newSessionId(SessionRequest request, long timestamp);

    void removeSession(SessionEntry httpSession);

    @Override
    void addLifeCycleListener(Listener listener);

    @Override
    boolean isFailed();

    @Override
    boolean isRunning();

    @Override
    boolean isStarted();

    @Override
    boolean isStarting();

    @Override
    boolean isStopped();

    @Override
    boolean isStopping();

    @Override
    void removeLifeCycleListener(Listener listener);

    @Override
    void start() throws Exception;

    @Override
    void stop() throws Exception;
}
