/*
 * Checks the interstitial tied to the mine tab. The server is given ad sources, and the home tab
 * must show no ad after a second of idle time. The first switch to the mine tab shows the ad view
 * and raises local counter 193 to 1; after a trip to the home tab and back, no ad appears and the
 * counter stays at 1. The test then waits for the ad log reports: exactly two, with types 2 and 5,
 * and each for position 16, source 5 and ad id 161.
 */
package com.pelvalix.rese.uibase.wdmine;

import static com.pelvalix.rese.TestEnv.findText;
import static com.pelvalix.rese.TestEnv.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.dormelor.sdk.library.AdIndexManager;
import com.dormelor.sdk.library.VideoDatabaseHelper;
import com.pelvalix.rese.TestEnv;
import com.pelvalix.rese.uibase.StartTest;
import com.pelvalix.rese.uibase.main.MainShellTest;
import com.pelvalix.rese.uibase.main.SYBaseActivity;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.ads.AdPlaceholder;
import standin.api.ApiServer;

/** Choosing the mine tab shows its interstitial (ad_position_16, source 5) once, counts it and reports it. */
@RunWith(RobolectricTestRunner.class)
public class MineInterstitialTest {
  @After
  public void stop() {
    // Runs after each test, even a failed one, so the server does not outlive the test.
    TestEnv.stopServer();
  }

  @Test
  public void mineTabShowsItsInterstitialOnceAndReportsIt() throws Exception {
    ApiServer server = TestEnv.freshServer();
    // Gives position 16 the source 5, the values every logged report is checked against below.
    server.setAdSources(16, 5, 4);
    VideoDatabaseHelper.instance = null; // this test's app gets its own counters
    SYBaseActivity main = StartTest.launchToMain();
    View root = main.getWindow().getDecorView();
    // Advances the main looper's clock by a second so that delayed startup work runs; the home tab
    // must still show no ad.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertNull(findText(root, AdPlaceholder.LABEL));

    MainShellTest.tap(findText(root, "我的"));
    // The ad appears only after the 我的 tab is chosen.
    waitUntil("the mine interstitial", () -> findText(root, AdPlaceholder.LABEL) != null);
    // One show counts once under 193.
    assertEquals(1, AdIndexManager.getInstance().getNum(193));
    // The close control is found by its tag, and a click removes the ad view.
    root.findViewWithTag(AdPlaceholder.TAG_CLOSE).performClick();
    assertNull(findText(root, AdPlaceholder.LABEL));

    MainShellTest.tap(findText(root, "首页"));
    // 观看历史 is only on the mine page, so its absence marks the home page and its presence marks the
    // mine page.
    waitUntil("the home page again", () -> findText(root, "观看历史") == null);
    MainShellTest.tap(findText(root, "我的"));
    waitUntil("the mine page again", () -> findText(root, "观看历史") != null);
    // Two idle seconds give any delayed second ad time to show.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    assertNull(findText(root, AdPlaceholder.LABEL));
    // The counter is still 1, so the second visit counted no show.
    assertEquals(1, AdIndexManager.getInstance().getNum(193));

    // The reports are sent asynchronously, so the test waits for at least two.
    waitUntil("the ad statistics", () -> server.requests("/api/log/ad").size() >= 2);
    List<Map<String, String>> stats = server.requests("/api/log/ad");
    // Sorting makes the check independent of arrival order, and the list form also rules out a
    // third report.
    assertEquals(List.of("2", "5"), stats.stream().map(m -> m.get("type")).sorted().collect(Collectors.toList()));
    for (Map<String, String> s : stats) {
      assertEquals("16", s.get("ad_position"));
      assertEquals("5", s.get("ad_source_id"));
      assertEquals("161", s.get("ad_id"));
    }
  }
}
