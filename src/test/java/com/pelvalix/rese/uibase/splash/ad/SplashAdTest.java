/*
 * Checks the ad splash on a later start. StartTest.launchToMain performs the first start, and a
 * second SplashKPActivity must then hand off to the screen that matches the server's source order
 * for ad_position_1. Each ad screen is built from the captured intent, must show the ad label, and
 * must start SYBaseActivity when it ends; the server's log/ad requests are checked for position,
 * source and statistic types. The third test builds SplashOtherActivity directly with flag true
 * and expects it to finish without starting anything. The server is stopped once after all tests.
 */
package com.pelvalix.rese.uibase.splash.ad;

import static com.pelvalix.rese.TestEnv.findText;
import static com.pelvalix.rese.TestEnv.texts;
import static com.pelvalix.rese.TestEnv.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.dormelor.sdk.library.AdConfigManager;
import com.dormelor.sdk.library.AdIndexManager;
import com.pelvalix.rese.TestEnv;
import com.pelvalix.rese.database.entry.ad.AdInfoDetailEntry;
import com.pelvalix.rese.uibase.splash.ad.other.SplashOtherActivity;
import com.pelvalix.rese.uibase.StartTest;
import com.pelvalix.rese.uibase.main.SYBaseActivity;
import com.pelvalix.rese.uibase.splash.SplashKPActivity;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.api.ApiServer;

/** A later start shows the splash ad of ad_position_1 (source 4 or 5), counts and reports it, then opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {
  @AfterClass
  public static void stop() {
    TestEnv.stopServer();
  }

  @Test
  public void secondStartShowsTheSplashAdThenTheMainScreen() throws Exception {
    ApiServer server = TestEnv.freshServer();
    StartTest.launchToMain();
    SplashKPActivity splash = Robolectric.buildActivity(SplashKPActivity.class).setup().get();
    // SplashKPActivity starts the next screen some time after setup, so the test polls the
    // started-activity queue.
    waitUntil("the ad splash to be started", () -> shadowOf(splash).peekNextStartedActivity() != null);
    Intent next = shadowOf(splash).getNextStartedActivity();
    assertEquals(SplashTDActivity.class.getName(), next.getComponent().getClassName());

    SplashTDActivity ad = Robolectric.buildActivity(SplashTDActivity.class, next).setup().get();
    View root = ad.getWindow().getDecorView();
    // Idling runs the main looper's pending work, laying out the ad without moving the clock
    // forward.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(texts(root).toString(), texts(root).contains("广告 (stand-in)"));
    // The counter under 28 must be exactly 1 after one show, so a second count would fail here.
    assertEquals(1, AdIndexManager.getInstance().getNum(28));
    // Back is consumed (onKeyDown returns true) and starts nothing, so it neither leaves nor jumps
    // ahead to the main screen.
    assertTrue(ad.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    assertNull(shadowOf(ad).peekNextStartedActivity());

    // Advancing the main looper's clock by 3100 ms runs the delayed step that opens the main
    // screen and finishes the ad.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
    assertEquals(SYBaseActivity.class.getName(), shadowOf(ad).getNextStartedActivity().getComponent().getClassName());
    assertTrue(ad.isFinishing());

    waitUntil("the ad statistics", () -> server.requests("/api/log/ad").size() >= 2);
    List<Map<String, String>> stats = server.requests("/api/log/ad");
    List<String> types = stats.stream().map(m -> m.get("type")).collect(Collectors.toList());
    // Both load (4) and show (2) must be logged; other types may appear too, so only containment
    // is checked.
    assertTrue(types.toString(), types.contains("4") && types.contains("2"));
    for (Map<String, String> s : stats) {
      assertEquals("1", s.get("ad_position"));
      assertEquals("4", s.get("ad_source_id"));
    }
    // Showing an ad does not make the user ad-free.
    assertFalse(AdConfigManager.getFreeAd());
  }

  /** With source 5 first on ad_position_1, a later start shows SplashOtherActivity's ad, then the main screen. */
  @Test
  public void secondStartWithSourceFiveShowsTheOtherSplashThenTheMainScreen() throws Exception {
    ApiServer server = TestEnv.freshServer();
    // Puts source 5 ahead of 4 for position 1, which sends SplashKPActivity to SplashOtherActivity
    // instead.
    server.setAdSources(1, 5, 4);
    StartTest.launchToMain();
    SplashKPActivity splash = Robolectric.buildActivity(SplashKPActivity.class).setup().get();
    waitUntil("the ad splash to be started", () -> shadowOf(splash).peekNextStartedActivity() != null);
    Intent next = shadowOf(splash).getNextStartedActivity();
    assertEquals(SplashOtherActivity.class.getName(), next.getComponent().getClassName());

    SplashOtherActivity ad = Robolectric.buildActivity(SplashOtherActivity.class, next).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(texts(ad.getWindow().getDecorView()).contains("广告 (stand-in)"));
    // This screen is waited on in real time rather than by advancing the looper's clock.
    waitUntil("the main screen after the ad", () -> shadowOf(ad).peekNextStartedActivity() != null);
    assertEquals(SYBaseActivity.class.getName(), shadowOf(ad).getNextStartedActivity().getComponent().getClassName());
    // The test waits for a show (2) statistic; every logged request must then name position 1 and
    // source 5.
    waitUntil("the ad statistics", () -> server.requests("/api/log/ad").stream().anyMatch(m -> "2".equals(m.get("type"))));
    for (Map<String, String> s : server.requests("/api/log/ad")) {
      assertEquals("1", s.get("ad_position"));
      assertEquals("5", s.get("ad_source_id"));
    }
  }

  /** A hot-start splash (flag true) of source 5: its exposure and click are counted and reported, and it only closes. */
  @Test
  public void hotStartSplashOfSourceFiveOnlyCloses() throws Exception {
    ApiServer server = TestEnv.freshServer();
    // Builds the ad entry the screen needs by hand; flag true makes this a hot start.
    AdInfoDetailEntry entry = new AdInfoDetailEntry();
    entry.setAd_id(12);
    entry.setAd_type(1);
    entry.setAd_source_id(5);
    entry.setSdk_ad_id("ac-1");
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashOtherActivity.class)
        .putExtra("adInfoDetailEntry", entry).putExtra("flag", true);
    // The counter under 100 is read as a baseline, so the check below is relative.
    int shown = AdIndexManager.getInstance().getNum(100);
    SplashOtherActivity ad = Robolectric.buildActivity(SplashOtherActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    findText(ad.getWindow().getDecorView(), "广告 (stand-in)").performClick();
    // The counter must rise by exactly one across showing and clicking.
    assertEquals(shown + 1, AdIndexManager.getInstance().getNum(100));

    // After the delay, the hot-start screen finishes but starts no activity.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
    assertTrue(ad.isFinishing());
    assertNull(shadowOf(ad).peekNextStartedActivity());
    waitUntil("the ad statistics", () -> server.requests("/api/log/ad").size() >= 2);
    List<Map<String, String>> stats = server.requests("/api/log/ad");
    // Exactly two statistics, 2 and 3, sorted so that arrival order does not matter.
    assertEquals(List.of("2", "3"), stats.stream().map(m -> m.get("type")).sorted().collect(Collectors.toList()));
    for (Map<String, String> s : stats) {
      assertEquals("5", s.get("ad_source_id"));
      assertEquals("12", s.get("ad_id"));
    }
  }
}
