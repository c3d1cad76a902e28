package com.pelvalix.rese;

import com.dormelor.sdk.library.RetrofitClient;

import java.io.IOException;

import standin.api.ApiServer;

/** The stand-in API server for the tests. */
public final class TestEnv {
  private static ApiServer server;
  private static int port;

  private TestEnv() {}

  /** Starts the stand-in server with fresh seed data (on the same port as before, so the app's client keeps working). */
  public static synchronized ApiServer freshServer() throws IOException {
    if (server != null) server.stop();
    server = new ApiServer().start(port);
    port = server.port();
    RetrofitClient.BASE_URL = server.baseUrl();
    return server;
  }

  public static synchronized void stopServer() {
    if (server != null) server.stop();
    server = null;
  }
}
