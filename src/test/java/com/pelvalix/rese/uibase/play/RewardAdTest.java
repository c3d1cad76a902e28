package com.pelvalix.rese.uibase.play;

import static com.pelvalix.rese.TestEnv.findText;
import static com.pelvalix.rese.TestEnv.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.dormelor.sdk.library.AdConfigManager;
import com.dormelor.sdk.library.AdIndexManager;
import com.dormelor.sdk.library.VideoDatabaseHelper;
import com.haigoumall.app.R;
import com.pelvalix.rese.TestEnv;
import com.pelvalix.rese.uibase.StartTest;

import java.net.URLEncoder;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.ads.AdPlaceholder;
import standin.api.ApiServer;
import standin.engine.LocalEngine;

/** A video whose ad_position_4 asks for a reward ad plays only after the ad has rewarded and closed. */
@RunWith(RobolectricTestRunner.class)
public class RewardAdTest {
  private ApiServer server;
  private LocalEngine engine;
  private ActivityController<BFContentDetailActivity> controller;

  @Before
  public void start() throws Exception {
    server = TestEnv.freshServer();
    VideoDatabaseHelper.instance = null; // each test's app gets its own counters
    engine = PlayVideoTest.startEngine();
  }

  @After
  public void stop() {
    if (controller != null) controller.pause().stop().destroy();
    TestEnv.stopServer();
    engine.stop();
  }

  /** Starts the app (the ad list and the server's limits), opens video 101 and waits for the reward offer in the player. */
  private BFContentDetailActivity openWithRewardOffer() {
    StartTest.launchToMain();
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), BFContentDetailActivity.class).putExtra("id", 101);
    controller = Robolectric.buildActivity(BFContentDetailActivity.class, intent).setup();
    BFContentDetailActivity page = controller.get();
    waitUntil("the reward offer", () -> PlayVideoTest.player(page).getAdRewardVisibilty());
    assertNull(PlayVideoTest.player(page).getPlayUri());
    return page;
  }

  /** The ad statistics of ad_position_4 (the page's feed ad reports as position 8). */
  private List<Map<String, String>> positionFour() {
    return server.requests("/api/log/ad").stream().filter(m -> "4".equals(m.get("ad_position"))).collect(Collectors.toList());
  }

  private String episodeOne() throws Exception {
    String src = server.baseUrl() + "media/101/1.m3u8";
    return "http://127.0.0.1:" + engine.port() + "/resource.m3u8?src=" + URLEncoder.encode(src, "UTF-8") + "&ck=standin";
  }

  /** The reward ad's layer that the ad stand-in puts over the page (the page's own feed ad is inside the page), or null. */
  private static View adLayer(BFContentDetailActivity page) {
    ViewGroup content = page.findViewById(android.R.id.content);
    return content.getChildCount() > 1 ? content.getChildAt(content.getChildCount() - 1) : null;
  }

  /** Taps the player's reward offer and waits for the reward ad. */
  private static View showRewardAd(BFContentDetailActivity page) {
    page.findViewById(R.id.iv_ad_click_player).performClick();
    waitUntil("the reward ad", () -> adLayer(page) != null && findText(adLayer(page), AdPlaceholder.LABEL) != null);
    return adLayer(page);
  }

  @Test
  public void rewardAdOfSourceFourPlaysTheVideoAfterItCloses() throws Exception {
    BFContentDetailActivity page = openWithRewardOffer();
    View ad = showRewardAd(page);
    assertEquals(0, AdIndexManager.getInstance().getNum(23));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdPlaceholder.VIDEO_MS + 100));
    assertNull(PlayVideoTest.player(page).getPlayUri());

    ad.findViewWithTag(AdPlaceholder.TAG_CLOSE).performClick();
    assertNull(adLayer(page));
    String url = episodeOne();
    waitUntil("episode 1 in the player", () -> url.equals(PlayVideoTest.player(page).getPlayUri()));
    assertFalse(PlayVideoTest.player(page).getAdRewardVisibilty());
    assertEquals(1, AdIndexManager.getInstance().getNum(29));
    assertEquals(1, AdConfigManager.getPlayViewNum());

    waitUntil("the ad statistics", () -> positionFour().size() >= 3);
    assertEquals(List.of("2", "4", "5"), positionFour().stream().map(m -> m.get("type")).sorted().collect(Collectors.toList()));
    for (Map<String, String> s : positionFour()) assertEquals("4", s.get("ad_source_id"));
  }

  /** Source 5 (RewardAdWrapper): a close before the reward plays nothing and counts nothing; a watched ad then plays. */
  @Test
  public void rewardAdOfSourceFiveClosedEarlyGivesNoReward() throws Exception {
    server.setAdSources(4, 5, 4);
    AdConfigManager.setLoadAdShow(1); // the ad switch as an earlier start stored it
    BFContentDetailActivity page = openWithRewardOffer();
    showRewardAd(page).findViewWithTag(AdPlaceholder.TAG_CLOSE).performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdPlaceholder.VIDEO_MS + 100));
    assertEquals("未获得奖励，请重新观看广告", ShadowToast.getTextOfLatestToast());
    assertNull(PlayVideoTest.player(page).getPlayUri());
    assertTrue(PlayVideoTest.player(page).getAdRewardVisibilty());
    assertEquals(0, AdIndexManager.getInstance().getNum(102));
    assertEquals(0, AdConfigManager.getPlayViewNum());

    View ad = showRewardAd(page);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdPlaceholder.VIDEO_MS + 100));
    ad.findViewWithTag(AdPlaceholder.TAG_CLOSE).performClick();
    String url = episodeOne();
    waitUntil("episode 1 in the player", () -> url.equals(PlayVideoTest.player(page).getPlayUri()));
    assertEquals(1, AdIndexManager.getInstance().getNum(102));
    assertEquals(1, AdConfigManager.getPlayViewNum());
    waitUntil("the ad statistics", () -> positionFour().stream().filter(m -> "5".equals(m.get("type"))).count() == 2);
    for (Map<String, String> s : positionFour()) assertEquals("5", s.get("ad_source_id"));
  }

  /** Every capped entry of the head reward ad and of the feed ad used up (as earlier views counted them): the video plays without an ad. */
  @Test
  public void usedUpCappedAdsLetTheVideoPlayWithoutAnAd() throws Exception {
    server.setAdSources(4, 4);
    server.setAdSources(8, 4);
    StartTest.launchToMain();
    AdIndexManager.getInstance().updatePlayThirdNum(1);
    AdIndexManager.getInstance().updatePlayInfoTd1Num(1);
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), BFContentDetailActivity.class).putExtra("id", 101);
    controller = Robolectric.buildActivity(BFContentDetailActivity.class, intent).setup();
    BFContentDetailActivity page = controller.get();
    String url = episodeOne();
    waitUntil("episode 1 in the player", () -> url.equals(PlayVideoTest.player(page).getPlayUri()));
    assertFalse(PlayVideoTest.player(page).getAdRewardVisibilty());
    assertNull(adLayer(page));
  }
}
