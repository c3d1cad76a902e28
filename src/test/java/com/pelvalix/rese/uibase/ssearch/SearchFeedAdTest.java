package com.pelvalix.rese.uibase.ssearch;

import static com.pelvalix.rese.TestEnv.findText;
import static com.pelvalix.rese.TestEnv.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.dormelor.sdk.library.AdConfigManager;
import com.haigoumall.app.R;
import com.pelvalix.rese.TestEnv;
import com.pelvalix.rese.uibase.StartTest;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ads.AdPlaceholder;
import standin.api.ApiServer;

/** The search page's feed ad (ad_position_3) in its ad container, per source, and none for an ad-free user. */
@RunWith(RobolectricTestRunner.class)
public class SearchFeedAdTest {
  @After
  public void stop() {
    TestEnv.stopServer();
  }

  private static SYSearchActivity openSearch() {
    StartTest.launchToMain();
    return Robolectric.buildActivity(SYSearchActivity.class).setup().get();
  }

  /** Waits for the ad in the page's ad container, closes it, and checks what reached the ad statistics. */
  private static void showsAndReports(ApiServer server, int source) {
    SYSearchActivity search = openSearch();
    View root = search.getWindow().getDecorView();
    ViewGroup container = search.findViewById(R.id.fl_ad);
    waitUntil("the feed ad", () -> findText(root, AdPlaceholder.LABEL) != null);
    assertNotNull(findText(container, AdPlaceholder.LABEL));

    // Each statistic is a request of its own, so the load one (4) may reach the server after the show one (2).
    waitUntil("the load and show statistics", () -> server.requests("/api/log/ad").stream().map(m -> m.get("type")).collect(Collectors.toSet()).containsAll(List.of("2", "4")));
    container.findViewWithTag(AdPlaceholder.TAG_CLOSE).performClick();
    assertEquals(0, container.getChildCount());
    waitUntil("the close statistic", () -> server.requests("/api/log/ad").stream().anyMatch(m -> "5".equals(m.get("type"))));
    List<Map<String, String>> stats = server.requests("/api/log/ad");
    assertEquals(List.of("2", "4", "5"), stats.stream().map(m -> m.get("type")).sorted().collect(Collectors.toList()));
    for (Map<String, String> s : stats) {
      assertEquals("3", s.get("ad_position"));
      assertEquals(String.valueOf(source), s.get("ad_source_id"));
      assertEquals("31", s.get("ad_id"));
    }
  }

  @Test
  public void moqiFeedAdShowsInTheContainerAndIsReported() throws Exception {
    showsAndReports(TestEnv.freshServer(), 4);
  }

  @Test
  public void adcashFeedAdShowsInTheContainerAndIsReported() throws Exception {
    ApiServer server = TestEnv.freshServer();
    server.setAdSources(3, 5, 4);
    showsAndReports(server, 5);
  }

  /** An ad-free (VIP) user, signed in from an earlier start, sees no feed ad and nothing is reported. */
  @Test
  public void vipUserSeesNone() throws Exception {
    ApiServer server = TestEnv.freshServer();
    AdConfigManager.setToken("seed-token-2");
    AdConfigManager.setFreeAd(true);
    SYSearchActivity search = openSearch();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    assertNull(findText(search.getWindow().getDecorView(), AdPlaceholder.LABEL));
    assertEquals(0, ((ViewGroup) search.findViewById(R.id.fl_ad)).getChildCount());
    assertTrue(server.requests("/api/log/ad").isEmpty());
    assertTrue(AdConfigManager.getFreeAd());
  }
}
