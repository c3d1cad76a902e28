/*
 * Tests the detail page's download popup end to end. A tap on an episode row reports the download
 * to the server, asks the local engine to add the resource and records it in the download history;
 * a later tap on a row still downloading asks whether to cancel. openDetail and tapEpisode are
 * public static so DownloadRewardTest reuses them. Each test gets a fresh API server, a new
 * download database and an engine in its own temporary directory whose port the app is told to
 * use.
 */
package com.pelvalix.rese.uibase.play;

import static com.pelvalix.rese.TestEnv.findText;
import static com.pelvalix.rese.TestEnv.texts;
import static com.pelvalix.rese.TestEnv.waitUntil;
import static com.pelvalix.rese.uibase.play.PlayVideoTest.binding;
import static com.pelvalix.rese.uibase.play.PlayVideoTest.closePages;
import static com.pelvalix.rese.uibase.play.PlayVideoTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;


import com.dormelor.sdk.library.DownloadHistoryManager;
import com.dormelor.sdk.library.VideoDatabaseHelper;
import com.pelvalix.rese.TestEnv;
import com.pelvalix.rese.database.table.VideoDownloadEntity;
import com.pelvalix.rese.database.entry.ad.AdInfoEntry;
import com.pelvalix.rese.init.MyAppApplication;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.api.ApiServer;
import standin.engine.LocalEngine;

/** Downloading an episode from the detail page's download popup. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
  private ApiServer server;
  private LocalEngine engine;

  @Before
  public void start() throws Exception {
    server = TestEnv.freshServer();
    VideoDatabaseHelper.instance = null; // each test's app gets its own database
    MyAppApplication.adConfig = new AdInfoEntry(); // no download ads unless a test loads them
    // A new temporary directory per test keeps one test's engine files apart from the next.
    engine = new LocalEngine().start(Files.createTempDirectory("engine").toFile());
    // The app builds its engine URLs from this port, so it is set before any page opens.
    MyAppApplication.localServerPort = engine.port();
  }

  @After
  public void stop() {
    closePages();
    engine.stop();
    TestEnv.stopServer();
  }

  /**
   * Blocks until the video's name appears anywhere in the window, which shows the server's detail
   * has loaded; unlike PlayVideoTest.open(int), it does not wait for the player.
   */
  public static BFContentDetailActivity openDetail(int id, String name) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), BFContentDetailActivity.class).putExtra("id", id);
    BFContentDetailActivity detail = open(BFContentDetailActivity.class, intent);
    waitUntil("the detail", () -> texts(detail.getWindow().getDecorView()).contains(name));
    return detail;
  }

  /** Taps the episode's row in the detail page's download popup (opened once). */
  public static PopupWindow tapEpisode(BFContentDetailActivity detail, PopupWindow popup, String row) {
    // A null popup means open it from the download icon and take the latest popup window; passing
    // a returned popup back reuses it.
    if (popup == null) {
      binding(detail).ivDownload.performClick();
      popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
    View content = popup.getContentView();
    // Rows appear only after the episode list loads, so the row's text is waited for before it is
    // tapped.
    waitUntil(row, () -> findText(content, row) != null);
    ((View) findText(content, row).getParent()).performClick();
    return popup;
  }

  @Test
  public void anEpisodeIsAddedToTheEngineWithItsCkAndRecordedAndCanBeCancelled() throws Exception {
    BFContentDetailActivity detail = openDetail(203, "侦探日记");
    PopupWindow popup = tapEpisode(detail, null, "侦探日记 第2集");
    waitUntil("the record", () -> !DownloadHistoryManager.getInstance().queryHistory().isEmpty());

    // Exactly these two fields reach /api/user/down: video 203 and episode 2.
    assertEquals(Map.of("vod_id", "203", "collection_id", "2"), server.requests("/api/user/down").get(0));
    List<Map<String, String>> asked = server.requests("/api/video/collection");
    // The latest collection request uses 203002, video 203 followed by 002 for episode 2, the same
    // id the record stores below.
    assertEquals("203002", asked.get(asked.size() - 1).get("collection_id"));
    String link = server.baseUrl() + "media/203/2.m3u8";
    // The add URL puts the episode's media link URL-encoded in src, followed by type=2 and the ck
    // value.
    String add = "/resource.m3u8?src=" + URLEncoder.encode(link, StandardCharsets.UTF_8) + "&type=2&ck=standin";
    assertTrue(engine.requests().toString(), engine.requests().contains(add));
    VideoDownloadEntity record = DownloadHistoryManager.getInstance().queryHistory().get(0);
    assertEquals("侦探日记 第2集", record.getComplete_name());
    assertEquals(203002, record.getCollection_id());
    assertEquals(link, record.getOrginal_url());
    // 0 marks the record as not finished; the second test seeds 1 for a finished episode.
    assertEquals(0, record.getComplete());
    // Queries the engine's control endpoint directly to confirm it knows the resource by the
    // stream id saved in the record.
    try (InputStream in = new URL("http://127.0.0.1:" + engine.port() + "/control?msg=download_info").openStream()) {
      assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"resource\":\"" + record.getStreamid() + "\""));
    }

    // a second tap on the episode being downloaded offers to cancel it
    Thread.sleep(600); // taps within 500 ms of the last are ignored
    // Passing the same popup taps the row in the popup already open instead of opening another.
    tapEpisode(detail, popup, "侦探日记 第2集");
    waitUntil("the cancel question", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    // The dialog's first text must be the cancel question with a whole-number percentage; the
    // pattern accepts any digits.
    assertTrue(texts(dialog).toString(), texts(dialog).get(0).matches("该视频已下载\\d+%，是否取消下载？"));
    findText(dialog, "确定").performClick();
    waitUntil("the record removed", () -> DownloadHistoryManager.getInstance().queryHistory().isEmpty());
    // Confirming both removes the record and sends the engine download_control for that stream id
    // with type=5.
    assertTrue(engine.requests().contains("/download_control?resource=" + record.getStreamid() + "&type=5"));
  }

  @Test
  public void anEpisodeStillDownloadingBesideAFinishedOneOffersToCancel() throws Exception {
    BFContentDetailActivity detail = openDetail(203, "侦探日记");
    PopupWindow popup = tapEpisode(detail, null, "侦探日记 第2集");
    waitUntil("the record", () -> !DownloadHistoryManager.getInstance().queryHistory().isEmpty());
    VideoDownloadEntity done = new VideoDownloadEntity(); // episode 1 was downloaded to the end earlier
    done.setId(203);
    done.setCollection_id(203001);
    done.setStreamid("done-203-1");
    done.setComplete(1);
    // Inserted straight into the history, so only a popup built afterwards can see it.
    DownloadHistoryManager.getInstance().insertHistory(done);
    popup.getContentView().findViewById(com.haigoumall.app.R.id.rl_top).performClick();

    Thread.sleep(600); // taps within 500 ms of the last are ignored
    tapEpisode(detail, null, "侦探日记 第2集"); // a new popup, read from the history
    waitUntil("the cancel question", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    // Still one server report: the second tap only asked about cancelling and started no new
    // download.
    assertEquals(1, server.requests("/api/user/down").size());
  }
}
