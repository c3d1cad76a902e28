/*
 * Drives the detail page's download popup against a fresh API server and local engine to check how
 * the daily download allowance works with the download reward ad. Each test first launches the app
 * so the ad list and the server's limits are loaded. It then seeds the ad counters as if earlier
 * views had used them, and only after that opens the detail page and taps an episode. Results are
 * read from the engine's request log, the server's /api/user/down log and the download history.
 */
package com.pelvalix.rese.uibase.play;

import static com.pelvalix.rese.TestEnv.findText;
import static com.pelvalix.rese.TestEnv.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dormelor.sdk.library.AdConfigManager;
import com.dormelor.sdk.library.AdIndexManager;
import com.dormelor.sdk.library.DownloadHistoryManager;
import com.dormelor.sdk.library.VideoDatabaseHelper;
import com.pelvalix.rese.TestEnv;
import com.pelvalix.rese.uibase.StartTest;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.ads.AdPlaceholder;
import standin.api.ApiServer;
import standin.engine.LocalEngine;

/** With the day's downloads used up, a download waits for the ad_position_5 reward ad. */
@RunWith(RobolectricTestRunner.class)
public class DownloadRewardTest {
  /**
   * Replaced in each setup and stopped in stop, so every test gets a new server and a new engine
   * port.
   */
  private ApiServer server;
  private LocalEngine engine;

  @Before
  public void start() throws Exception {
    server = TestEnv.freshServer();
    VideoDatabaseHelper.instance = null; // each test's app gets its own counters
    // Also points the app's local server port at this engine, so the app's add requests show up in
    // engine.requests().
    engine = PlayVideoTest.startEngine();
  }

  @After
  public void stop() {
    // Pages are destroyed before the engine and server stop.
    PlayVideoTest.closePages();
    engine.stop();
    TestEnv.stopServer();
  }

  /**
   * True once the engine has been asked to add any resource with type=2, the form of the download
   * add URL; the player's play URLs carry no type, so playback requests do not count.
   */
  private boolean added() {
    return engine.requests().stream().anyMatch(r -> r.contains("&type=2&ck="));
  }

  @Test
  public void aDownloadWithItsCountUsedUpWaitsForTheRewardAd() throws Exception {
    // Must come before launchToMain, which loads the ad list from the server.
    server.setAdSources(5, 4, 4);
    StartTest.launchToMain();
    // earlier today: slot 0's ad was watched and the downloads it gave are spent
    AdIndexManager.getInstance().updateDownloadIndex(0);
    AdIndexManager.getInstance().updateDownloadThirdNum(1);
    // With the bonus downloads at 0, the coming tap has nothing to spend and must offer the ad
    // rather than download.
    AdConfigManager.setMyAdDownloadNum(0);

    BFContentDetailActivity detail = DownloadTest.openDetail(203, "侦探日记");
    DownloadTest.tapEpisode(detail, null, "侦探日记 第2集");
    PopupWindow offer = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    // Waiting for both isShowing and the offer's text avoids reading the popup before it is shown
    // and filled.
    waitUntil("the offer", () -> offer.isShowing() && findText(offer.getContentView(), "观看广告") != null);
    // While the offer is open, neither the server nor the engine may have been asked for anything;
    // the download is held until the reward.
    assertTrue(server.requests("/api/user/down").isEmpty());
    assertTrue(engine.requests().toString(), !added());

    ((View) findText(offer.getContentView(), "观看广告").getParent()).performClick();
    ViewGroup content = detail.findViewById(android.R.id.content);
    waitUntil("the reward ad", () -> content.getChildCount() > 1); // a layer over the page (its feed ad is inside)
    // The reward ad is the topmost child of the content view.
    View ad = content.getChildAt(content.getChildCount() - 1);
    assertTrue(findText(ad, AdPlaceholder.LABEL) != null);
    // Running the main looper past the ad video's length lets it finish; the next assert shows
    // that finishing alone still downloads nothing until the ad is closed.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdPlaceholder.VIDEO_MS + 100));
    assertTrue(!added() && server.requests("/api/user/down").isEmpty());
    ad.findViewWithTag(AdPlaceholder.TAG_CLOSE).performClick();
    // Closing after the full video grants the reward; the allowance read back is 3, and the two
    // AdIndexManager counts are checked as they stand after this view.
    assertEquals("已获取3次下载次数", ShadowToast.getTextOfLatestToast());
    assertEquals(3, AdConfigManager.getMyAdDownloadNum()); // sys_conf.ad_download_num
    assertEquals(2, AdIndexManager.getInstance().getNum(30));
    assertEquals(1, AdIndexManager.getInstance().getNum(24));

    Thread.sleep(600); // taps within 500 ms of the last are ignored
    // The same row tapped again now spends one of the granted downloads, so the allowance falls
    // from 3 to 2, as the last assert checks.
    DownloadTest.tapEpisode(detail, null, "侦探日记 第2集");
    // The expected add URL carries the episode's media link, URL-encoded, as src.
    String link = URLEncoder.encode(server.baseUrl() + "media/203/2.m3u8", StandardCharsets.UTF_8);
    waitUntil("the add request", () -> engine.requests().contains("/resource.m3u8?src=" + link + "&type=2&ck=standin"));
    waitUntil("the record", () -> !DownloadHistoryManager.getInstance().queryHistory().isEmpty());
    assertEquals(2, AdConfigManager.getMyAdDownloadNum());
  }

  @Test
  public void aDownloadWithEveryAdSlotCappedGoesAheadWithoutAnAd() throws Exception {
    server.setAdSources(5, 4, 4);
    StartTest.launchToMain();
    // earlier today: both slots (num 1 and 2) showed their ads and the downloads they gave are spent
    AdIndexManager.getInstance().updateDownloadThirdNum(2);
    AdConfigManager.setMyAdDownloadNum(0);

    BFContentDetailActivity detail = DownloadTest.openDetail(203, "侦探日记");
    DownloadTest.tapEpisode(detail, null, "侦探日记 第2集");
    // No offer popup is waited for; the add request itself shows the download was not held.
    waitUntil("the add request", this::added);
    waitUntil("the record", () -> !DownloadHistoryManager.getInstance().queryHistory().isEmpty());

    // a variety show's download list does the same
    Thread.sleep(600); // taps within 500 ms of the last are ignored
    // A second detail page; both pages are destroyed by closePages in stop.
    BFContentDetailActivity variety = DownloadTest.openDetail(301, "奔跑吧朋友");
    DownloadTest.tapEpisode(variety, null, "奔跑吧朋友 第2期");
    // A size of 2 means the variety episode was recorded beside the first episode, not in place of
    // it.
    waitUntil("the variety record", () -> DownloadHistoryManager.getInstance().queryHistory().size() == 2);
  }
}
