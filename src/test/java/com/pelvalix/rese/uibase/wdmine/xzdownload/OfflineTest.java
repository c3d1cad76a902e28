/*
 * End-to-end Robolectric tests of the download screens: episodes are queued from a content detail
 * page, then followed through XZDownloadActivity's downloading and completed tabs, the series
 * page, offline playback and deletion. Before each test a fresh API server and a LocalEngine on a
 * temp directory start, and the engine's port is written into MyAppApplication so the app reaches
 * it. After each test the open pages close and both servers stop. Checks read three sources: the
 * views (through TestEnv's text helpers and row bindings), DownloadHistoryManager's records, and
 * the engine's request log and download_info endpoint. Because results arrive asynchronously, most
 * checks poll with waitUntil.
 */
package com.pelvalix.rese.uibase.wdmine.xzdownload;

import static com.pelvalix.rese.TestEnv.findText;
import static com.pelvalix.rese.TestEnv.texts;
import static com.pelvalix.rese.TestEnv.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bfq.library.widget.VideoPlayerView;
import com.dormelor.sdk.library.DownloadHistoryManager;
import com.haigoumall.app.R;
import com.dormelor.sdk.library.VideoDatabaseHelper;
import com.pelvalix.rese.TestEnv;
import com.pelvalix.rese.databinding.ItemXzDownloadCompleteBinding;
import com.pelvalix.rese.databinding.ItemXzDownloadingBinding;
import com.pelvalix.rese.database.entry.ad.AdInfoEntry;
import com.pelvalix.rese.init.MyAppApplication;
import com.pelvalix.rese.uibase.play.BFContentDetailActivity;
import com.pelvalix.rese.uibase.play.DownloadTest;
import com.pelvalix.rese.uibase.play.PlayVideoTest;
import com.pelvalix.rese.uibase.wdmine.xzdownload.complete.XZDownloadCompleteSecondActivity;
import com.pelvalix.rese.uibase.wdmine.xzdownload.play.XZCompletePlayActivity;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.api.ApiServer;
import standin.engine.LocalEngine;

/** The downloads page (downloading and done tabs) and offline playback. */
@RunWith(RobolectricTestRunner.class)
public class OfflineTest {
  private ApiServer server;
  private LocalEngine engine;
  private File dir;

  @Before
  public void start() throws Exception {
    server = TestEnv.freshServer();
    VideoDatabaseHelper.instance = null; // each test's app gets its own database
    MyAppApplication.adConfig = new AdInfoEntry(); // no ads before the episodes
    // The engine keeps each task's files under this directory as a file or folder named by the
    // stream id, which the delete test watches appear and vanish.
    dir = Files.createTempDirectory("engine").toFile();
    engine = new LocalEngine().start(dir);
    // Set after the engine has started, so the port is the one it actually bound.
    MyAppApplication.localServerPort = engine.port();
  }

  @After
  public void stop() {
    // Pages are closed before the engine stops, so no open screen keeps talking to a stopped
    // engine.
    PlayVideoTest.closePages();
    engine.stop();
    TestEnv.stopServer();
  }

  /** The list row (the RecyclerView's child) that holds the view. */
  private static View row(View v) {
    while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
    // Climbs parents until the direct child of a RecyclerView; a view outside any list climbs past
    // the root and fails with an exception.
    return v;
  }

  private static ItemXzDownloadingBinding item(View v) {
    // Only valid for rows of the downloading tab; completed rows carry
    // ItemXzDownloadCompleteBinding instead.
    return DataBindingUtil.getBinding(row(v));
  }

  private static Intent started(android.app.Activity from) {
    // peek leaves the intent queued while polling; the following get then takes it off the queue.
    waitUntil("the next screen", () -> shadowOf(from).peekNextStartedActivity() != null);
    return shadowOf(from).getNextStartedActivity();
  }

  private String status(String resource) {
    try (java.io.InputStream in = new java.net.URL("http://127.0.0.1:" + engine.port() + "/control?msg=download_info").openStream()) {
      String info = new String(in.readAllBytes(), StandardCharsets.UTF_8);
      int at = info.indexOf(resource);
      // Takes the text from the first mention of the resource and keeps the first download_status
      // number after it; for `"abc",…,"download_status":3,…` it gives "3". An id that is never
      // mentioned gives "none". If no status follows the id, the substring comes back unchanged.
      return at < 0 ? "none" : info.substring(at).replaceAll("(?s).*?\"download_status\":(\\d+).*", "$1");
    } catch (java.io.IOException e) {
      // Wrapped so callers, including the waitUntil conditions, need not handle the checked
      // IOException.
      throw new AssertionError(e);
    }
  }

  @Test
  public void twoEpisodesDownloadPauseResumeAndPlayFromTheEngine() throws Exception {
    BFContentDetailActivity detail = DownloadTest.openDetail(203, "侦探日记");
    // The first tap passes null and gets the episode popup back; the second tap reuses that popup.
    PopupWindow popup = DownloadTest.tapEpisode(detail, null, "侦探日记 第1集");
    waitUntil("the first record", () -> DownloadHistoryManager.getInstance().queryHistory().size() == 1);
    Thread.sleep(600); // taps within 500 ms of the last are ignored
    DownloadTest.tapEpisode(detail, popup, "侦探日记 第2集");
    waitUntil("the second record", () -> DownloadHistoryManager.getInstance().queryHistory().size() == 2);
    // The first record's stream id serves as episode 1's resource in the engine calls checked
    // below.
    String first = DownloadHistoryManager.getInstance().queryHistory().get(0).getStreamid();
    ((View) findText(popup.getContentView(), "查看缓存").getParent()).performClick();

    XZDownloadActivity page = PlayVideoTest.open(XZDownloadActivity.class, started(detail));
    View root = page.getWindow().getDecorView();
    waitUntil("the downloading rows", () -> texts(root).containsAll(List.of("侦探日记 第1集", "侦探日记 第2集")));
    // A baseline, so the next wait proves the engine's progress reaches the row's progress bar.
    int before = item(findText(root, "侦探日记 第2集")).progressBar.getProgress();
    waitUntil("the progress rising", () -> item(findText(root, "侦探日记 第2集")).progressBar.getProgress() > before);

    // Tapping a downloading row toggles it: this first tap pauses, which the engine sees as type=4
    // and reports as status 3, and the row then shows 暂停中.
    row(findText(root, "侦探日记 第1集")).performClick();
    waitUntil("the pause", () -> "3".equals(status(first)));
    assertTrue(engine.requests().contains("/download_control?resource=" + first + "&type=4"));
    waitUntil("the paused row", () -> texts(row(findText(root, "侦探日记 第1集"))).contains("暂停中"));

    Thread.sleep(600);
    row(findText(root, "侦探日记 第1集")).performClick();
    // The second tap resumes, sending type=3 with the ck parameter.
    waitUntil("the resume", () -> engine.requests().contains("/download_control?resource=" + first + "&type=3&ck=standin"));
    List<java.util.Map<String, String>> asked = server.requests("/api/video/collection");
    // Resuming also calls the collection endpoint; only the latest recorded call is checked.
    assertEquals("203001", asked.get(asked.size() - 1).get("collection_id"));

    engine.setBytesPerSecond(0);
    // Done episodes leave the downloading list, while the series title stays, so "both done" means
    // both episode titles are gone and the bare title remains.
    waitUntil("both done", () -> !texts(root).contains("侦探日记 第1集") && !texts(root).contains("侦探日记 第2集")
        && texts(root).contains("侦探日记"));
    assertEquals(2, DownloadHistoryManager.getInstance().queryHistory().stream().filter(e -> e.getComplete() == 1).count());

    // The completed tab groups finished episodes under one row per series.
    TestEnv.tap(findText(root, "已完成"));
    View done = row(findText(root, "侦探日记"));
    TestEnv.waitUntilInView(done);
    // Exactly three texts in the row, one of them the episode count; the next line requires each
    // to be laid out with a width above zero.
    assertTrue(texts(done).toString(), texts(done).size() == 3 && texts(done).contains("共2集"));
    for (String t : texts(done)) assertTrue(t + " beside the cover", findText(done, t).getWidth() > 0);
    TestEnv.tap(findText(done, "侦探日记"));
    XZDownloadCompleteSecondActivity series = PlayVideoTest.open(XZDownloadCompleteSecondActivity.class, started(page));
    View seriesRoot = series.getWindow().getDecorView();
    waitUntil("the episodes", () -> texts(seriesRoot).containsAll(List.of("侦探日记 第1集", "侦探日记 第2集")));
    row(findText(seriesRoot, "侦探日记 第2集")).performClick();

    XZCompletePlayActivity player = PlayVideoTest.open(XZCompletePlayActivity.class, started(series));
    String link = server.baseUrl() + "media/203/2.m3u8";
    // Offline playback goes through the engine: the original media link is URL-encoded into the
    // src parameter of the engine's resource.m3u8.
    assertEquals("http://127.0.0.1:" + engine.port() + "/resource.m3u8?src=" + URLEncoder.encode(link, StandardCharsets.UTF_8),
        ((VideoPlayerView) player.findViewById(R.id.exo_play_context_id)).getPlayUri());

    // Read before deleting, since the records are gone afterwards.
    String second = DownloadHistoryManager.getInstance().queryHistory().get(1).getStreamid();
    TestEnv.tap(findText(root, "编辑"));
    // The completed row's box sits in containerLayout, unlike the downloading row's rootLayout.
    ItemXzDownloadCompleteBinding seriesRow = DataBindingUtil.getBinding(row(findText(root, "侦探日记")));
    TestEnv.tap(seriesRow.containerLayout.getChildAt(0)); // the row's box
    deleteTheSelection(root);
    // Deleting one series row removes every episode's task, so a type=5 call is expected for each
    // stream id.
    waitUntil("both tasks deleted", () -> engine.requests().containsAll(List.of(
        "/download_control?resource=" + first + "&type=5", "/download_control?resource=" + second + "&type=5")));
    waitUntil("the records removed", () -> DownloadHistoryManager.getInstance().queryHistory().isEmpty());
  }

  /** Taps 删除 under the selected rows, then 删除 in the dialog that asks. */
  private static void deleteTheSelection(View root) {
    TestEnv.tap(findText(root, "删除"));
    // The confirmation is taken to be the most recent dialog shown.
    View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    assertTrue(texts(dialog).contains("确定删除所选视频吗？"));
    // This is the dialog's 删除, distinct from the page's button tapped earlier.
    TestEnv.tap(findText(dialog, "删除"));
  }

  @Test
  public void deletingADownloadRemovesTheTaskItsFilesAndItsRecord() throws Exception {
    BFContentDetailActivity detail = DownloadTest.openDetail(203, "侦探日记");
    PopupWindow popup = DownloadTest.tapEpisode(detail, null, "侦探日记 第3集");
    waitUntil("the record", () -> DownloadHistoryManager.getInstance().queryHistory().size() == 1);
    String resource = DownloadHistoryManager.getInstance().queryHistory().get(0).getStreamid();
    // Waits until the engine has created the task's files, so their removal below proves
    // something.
    waitUntil("the task's files", () -> new File(dir, resource).exists());
    ((View) findText(popup.getContentView(), "查看缓存").getParent()).performClick();
    XZDownloadActivity page = PlayVideoTest.open(XZDownloadActivity.class, started(detail));
    View root = page.getWindow().getDecorView();
    waitUntil("the downloading row", () -> texts(root).contains("侦探日记 第3集"));

    TestEnv.tap(findText(root, "编辑"));
    // The page's 删除 appears only in select mode, so its presence marks that mode.
    waitUntil("the select mode", () -> findText(root, "删除") != null);
    TestEnv.tap(item(findText(root, "侦探日记 第3集")).rootLayout.getChildAt(0)); // the row's box
    deleteTheSelection(root);
    waitUntil("the task deleted", () -> engine.requests().contains("/download_control?resource=" + resource + "&type=5"));
    waitUntil("the files removed", () -> !new File(dir, resource).exists());
    waitUntil("the record removed", () -> DownloadHistoryManager.getInstance().queryHistory().isEmpty());
    // After deletion, the engine no longer mentions the resource at all.
    assertEquals("none", status(resource));
    assertTrue(texts(root).toString(), !texts(root).contains("侦探日记 第3集"));
  }
}
