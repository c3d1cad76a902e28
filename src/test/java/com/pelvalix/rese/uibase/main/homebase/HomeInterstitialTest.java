/*
 * Sets the server's ad sources before each test and checks the home interstitial drawn by
 * AdPlaceholder. The counter read through getNum(193) becomes 1 when the ad shows and stays 1
 * after a click and a close. The three /api/log/ad records all carry the same position, source and
 * ad id. The VIP test starts as an ad-free signed-in user and expects no ad, no count and no
 * statistics.
 */
package com.pelvalix.rese.uibase.main.homebase;

import static com.pelvalix.rese.TestEnv.findText;
import static com.pelvalix.rese.TestEnv.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.dormelor.sdk.library.AdConfigManager;
import com.dormelor.sdk.library.AdIndexManager;
import com.dormelor.sdk.library.VideoDatabaseHelper;
import com.pelvalix.rese.TestEnv;
import com.pelvalix.rese.uibase.StartTest;
import com.pelvalix.rese.uibase.main.SYBaseActivity;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.ads.AdPlaceholder;
import standin.api.ApiServer;

/** The home tab's interstitial (ad_position_9, source 5) shows once, is counted, and its show, click and close reach the ad statistics. */
@RunWith(RobolectricTestRunner.class)
public class HomeInterstitialTest {
  private ApiServer server;

  @Before
  public void start() throws Exception {
    server = TestEnv.freshServer();
    // 9 and 5 are the ad position and source id that the statistics are later checked against.
    server.setAdSources(9, 5, 4);
    VideoDatabaseHelper.instance = null; // each test's app gets its own counters
  }

  @After
  public void stop() {
    TestEnv.stopServer();
  }

  @Test
  public void homeShowsItsInterstitialOnceAndReportsIt() {
    SYBaseActivity main = StartTest.launchToMain();
    View root = main.getWindow().getDecorView();
    waitUntil("the home interstitial", () -> findText(root, AdPlaceholder.LABEL) != null);
    assertEquals(1, AdIndexManager.getInstance().getNum(193));

    findText(root, AdPlaceholder.LABEL).performClick();
    // The close control is found by AdPlaceholder.TAG_CLOSE, not by text.
    root.findViewWithTag(AdPlaceholder.TAG_CLOSE).performClick();
    assertNull(findText(root, AdPlaceholder.LABEL));
    // Five seconds of looper time pass so that a reappearing ad or a second count would show.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    assertNull(findText(root, AdPlaceholder.LABEL));
    assertEquals(1, AdIndexManager.getInstance().getNum(193));

    // Waits for at least three records. Their types are sorted before comparing because arrival
    // order is not fixed.
    waitUntil("the ad statistics", () -> server.requests("/api/log/ad").size() >= 3);
    List<Map<String, String>> stats = server.requests("/api/log/ad");
    assertEquals(List.of("2", "3", "5"), stats.stream().map(m -> m.get("type")).sorted().collect(Collectors.toList()));
    for (Map<String, String> s : stats) {
      assertEquals("9", s.get("ad_position"));
      assertEquals("5", s.get("ad_source_id"));
      // Each record names ad_position 9, source 5 and ad id 91.
      assertEquals("91", s.get("ad_id"));
    }
  }

  /** An ad-free (VIP) user, signed in from an earlier start, sees no interstitial and nothing is counted. */
  @Test
  public void vipUserSeesNone() {
    // A token and the free-ad flag set before launch make the start look like one signed in
    // earlier as an ad-free user.
    AdConfigManager.setToken("seed-token-2");
    AdConfigManager.setFreeAd(true);
    SYBaseActivity main = StartTest.launchToMain();
    // Two seconds of looper time give an interstitial the chance to appear before its absence is
    // asserted.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    assertNull(findText(main.getWindow().getDecorView(), AdPlaceholder.LABEL));
    assertEquals(0, AdIndexManager.getInstance().getNum(193));
    assertTrue(server.requests("/api/log/ad").isEmpty());
    // The free-ad flag is still set after the start.
    assertTrue(AdConfigManager.getFreeAd());
  }
}
