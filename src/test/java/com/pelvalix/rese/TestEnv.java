package com.pelvalix.rese;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dormelor.sdk.library.RetrofitClient;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.api.ApiServer;

/** The stand-in API server for the tests, and a wait that drives the main looper while the app's background calls run. */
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

  /** The texts of the shown TextViews under root, in layout order. */
  public static List<String> texts(View root) {
    List<String> out = new ArrayList<>();
    collect(root, out);
    return out;
  }

  private static void collect(View v, List<String> out) {
    if (v.getVisibility() != View.VISIBLE) return;
    if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
    }
  }

  /** The shown TextView under root whose text is exactly text, or null. */
  public static TextView findText(View root, String text) {
    if (root.getVisibility() != View.VISIBLE) return null;
    if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
    if (root instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) root;
      for (int i = 0; i < g.getChildCount(); i++) {
        TextView t = findText(g.getChildAt(i), text);
        if (t != null) return t;
      }
    }
    return null;
  }

  /**
   * Taps the middle of view as a user does: it must be shown inside shown parents and have a size; its parents scroll
   * it into the window, and the touch goes to the window at that point, so a view that lies under another gets nothing.
   */
  public static void tap(View view) {
    if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) throw new AssertionError("a user can't reach " + view);
    view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
    shadowOf(Looper.getMainLooper()).idle();
    int[] at = new int[2];
    view.getLocationInWindow(at);
    float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
    long now = SystemClock.uptimeMillis();
    for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
      MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
      view.getRootView().dispatchTouchEvent(event);
      event.recycle();
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Waits, as a user does, until the page that brings view in has come to rest with view whole in the window. Each step
   * draws the window, as the screen does, since scrolling pages move on as they are drawn.
   */
  public static void waitUntilInView(View view) {
    int[] last = new int[2];
    waitUntil(view + " at rest in the window", () -> {
      View window = view.getRootView();
      window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
      int[] at = new int[2];
      view.getLocationInWindow(at);
      boolean still = at[0] == last[0] && at[1] == last[1];
      System.arraycopy(at, 0, last, 0, 2);
      Rect shown = new Rect();
      return still && view.getGlobalVisibleRect(shown) && shown.width() == view.getWidth() && shown.height() == view.getHeight();
    });
  }

  /** Runs the main looper, its clock going on 50 ms a step, until the condition holds; fails after ten seconds. */
  public static void waitUntil(String what, BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 10_000;
    while (true) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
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
