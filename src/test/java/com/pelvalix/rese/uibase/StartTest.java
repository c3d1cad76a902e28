/*
 * Covers the launch path, in which SplashKPActivity shows a privacy PopupWindow and accepting it
 * makes the splash start SYBaseActivity. The main screen is then built from that recorded intent
 * and waited on until the server's home channels appear. The static helpers are shared with
 * AppStart. A fresh server is started before each test here and stopped once after the class. The
 * first test launches a second time and expects the consent to be skipped. Declining must finish
 * the splash without starting anything.
 */
package com.pelvalix.rese.uibase;

import static com.pelvalix.rese.TestEnv.findText;
import static com.pelvalix.rese.TestEnv.texts;
import static com.pelvalix.rese.TestEnv.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;

import com.pelvalix.rese.TestEnv;
import com.pelvalix.rese.uibase.main.SYBaseActivity;
import com.pelvalix.rese.uibase.splash.SplashKPActivity;

import java.time.Duration;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The splash's privacy consent, then the main screen with its five tabs and the server's home channels. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
  @Before
  public void server() throws Exception {
    TestEnv.freshServer();
  }

  @AfterClass
  public static void stop() {
    TestEnv.stopServer();
  }

  public static PopupWindow privacyPopup() {
    // Advancing the looper 200 ms lets the splash post its popup before the latest one is read;
    // the result is null if no popup was ever shown.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
  }

  /** Starts the launcher, accepts the consent if asked, and returns the main screen it opens. */
  public static SYBaseActivity launchToMain() {
    SplashKPActivity splash = Robolectric.buildActivity(SplashKPActivity.class).setup().get();
    PopupWindow popup = privacyPopup();
    // Accepting is conditional, so launchToMain also works when the consent was already given.
    if (popup != null && popup.isShowing()) findText(popup.getContentView(), "同意").performClick();
    return openedMain(splash);
  }

  /** The main screen that the splash starts, once it shows the home channels. */
  public static SYBaseActivity openedMain(SplashKPActivity splash) {
    // Robolectric only records the intent and does not start the next activity, so the test peeks
    // until the intent is present and then builds the activity by hand.
    waitUntil("the main screen to be started", () -> shadowOf(splash).peekNextStartedActivity() != null);
    Intent next = shadowOf(splash).getNextStartedActivity();
    assertEquals(SYBaseActivity.class.getName(), next.getComponent().getClassName());
    SYBaseActivity main = Robolectric.buildActivity(SYBaseActivity.class, next).setup().get();
    // The waited-for channel text comes from the server, so seeing it means the home request has
    // finished and its views are bound.
    waitUntil("the home channels", () -> texts(main.getWindow().getDecorView()).contains("电视剧"));
    return main;
  }

  @Test
  public void acceptingShowsTheMainScreenAndTheNextLaunchSkipsTheConsent() {
    SYBaseActivity main = launchToMain();
    List<String> shown = texts(main.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.containsAll(List.of("首页", "分类", "排行", "分享", "我的")));
    assertTrue(shown.toString(), shown.containsAll(List.of("推荐", "电影", "电视剧", "综艺", "动漫")));

    SplashKPActivity again = Robolectric.buildActivity(SplashKPActivity.class).setup().get();
    PopupWindow popup = privacyPopup();
    // The second launch passes in three cases: no popup, a popup no longer showing, or a popup
    // without the agree button.
    assertTrue(popup == null || !popup.isShowing() || findText(popup.getContentView(), "同意") == null);
    waitUntil("the main screen to be started again", () -> shadowOf(again).peekNextStartedActivity() != null);
  }

  @Test
  public void decliningClosesTheApp() {
    SplashKPActivity splash = Robolectric.buildActivity(SplashKPActivity.class).setup().get();
    PopupWindow popup = privacyPopup();
    findText(popup.getContentView(), "不同意").performClick();
    // Idling runs the work posted by the click before the test checks that the splash is finishing
    // and started nothing.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(splash.isFinishing());
    assertNull(shadowOf(splash).getNextStartedActivity());
  }
}
