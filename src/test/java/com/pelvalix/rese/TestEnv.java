package com.pelvalix.rese;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dormelor.sdk.library.RetrofitClient;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import standin.api.ApiServer;

/** The stand-in API server for the tests, and a wait that drives the main looper while the app's background calls run. */
public final class TestEnv {
  private static ApiServer server;

  private TestEnv() {}

  /** Starts the stand-in server with fresh seed data (on the same port as before, so the app's client keeps working). */
  public static synchronized ApiServer freshServer() throws IOException {
    int port = 0;
    if (server != null) {
      port = server.port();
      server.stop();
    }
    server = new ApiServer().start(port);
    RetrofitClient.BASE_URL = server.baseUrl();
    return server;
  }

  public static synchronized void stopServer() {
    if (server != null) server.stop();
  }

  /** Idles the main looper until the condition holds; fails after ten seconds. */
  public static void waitUntil(String what, BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 10_000;
    while (true) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) return;
      if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }
}
