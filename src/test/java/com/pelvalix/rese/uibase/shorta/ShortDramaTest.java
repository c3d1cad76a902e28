/*
 * Drives the short-drama screen for video 501 against a fresh API server and a local engine.
 * Before each test, start resets the database helper and ad config and publishes the engine's port
 * through MyAppApplication.localServerPort. The main test follows one session: episode 1 loads,
 * scrolling plays episode 2, the episode popup picks 5, the speed popup sets 1.5x, and going back
 * writes one history row. The second test seeds a used-up capped ad and checks that episode 1
 * still loads. VideoView state is read through its private fields by reflection.
 */
package com.pelvalix.rese.uibase.shorta;

import static com.pelvalix.rese.TestEnv.findText;
import static com.pelvalix.rese.TestEnv.texts;
import static com.pelvalix.rese.TestEnv.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.pelvalix.rese.databinding.ActivityDjContentBinding;

import com.dormelor.sdk.library.AdConfigManager;
import com.dormelor.sdk.library.AdIndexManager;
import com.dormelor.sdk.library.LookHistoryDao;
import com.dormelor.sdk.library.VideoDatabaseHelper;
import com.google.android.exoplayer2.ExoPlayer;
import com.haigoumall.app.R;
import com.pelvalix.rese.TestEnv;
import com.pelvalix.rese.database.entry.ad.AdInfoDetailEntry;
import com.pelvalix.rese.database.entry.ad.AdInfoEntry;
import com.pelvalix.rese.database.table.VideoLookHistoryEntry;
import com.pelvalix.rese.init.MyAppApplication;
import com.pelvalix.rese.widget.exo.dkPlayer.player.VideoView;

import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.api.ApiServer;
import standin.engine.LocalEngine;

/** The short drama's vertical player, its episode list, speed and watch history. */
@RunWith(RobolectricTestRunner.class)
public class ShortDramaTest {
  private ApiServer server;
  private LocalEngine engine;
  private ActivityController<DJShortContentActivity> controller;

  @Before
  public void start() throws Exception {
    server = TestEnv.freshServer();
    VideoDatabaseHelper.instance = null; // each test's app gets its own database
    MyAppApplication.adConfig = new AdInfoEntry(); // no ads before the episodes
    engine = new LocalEngine().start(Files.createTempDirectory("engine").toFile());
    // The app builds its play links from this port, so engineLink must use the same engine.
    MyAppApplication.localServerPort = engine.port();
  }

  @After
  public void stop() {
    // close also clears controller, so a test that already called close is not torn down twice.
    if (controller != null) close();
    engine.stop();
    TestEnv.stopServer();
  }

  /** Pauses, stops and destroys the screen as leaving it does. */
  private void close() {
    controller.pause().stop().destroy();
    controller = null;
  }

  /**
   * Reads VideoView's private mUrl field, which stays null until an episode is handed to the
   * player.
   */
  private static String url(DJShortContentActivity page) {
    return (String) field(page.videoView, "mUrl");
  }

  /**
   * Any reflection failure, such as a renamed field, becomes an AssertionError carrying the cause,
   * so it shows up as a test failure.
   */
  private static Object field(VideoView player, String name) {
    try {
      Field f = VideoView.class.getDeclaredField(name);
      f.setAccessible(true);
      return f.get(player);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  /**
   * Builds the URL the screen should hand the player for episode n of video 501: the server's
   * media path, URL-encoded in UTF-8, as the src of the engine's resource.m3u8 plus ck=standin.
   * For episode 2, the src ends in media%2F501%2F2.m3u8.
   */
  private String engineLink(int episode) {
    return "http://127.0.0.1:" + engine.port() + "/resource.m3u8?src="
        + URLEncoder.encode(server.baseUrl() + "media/501/" + episode + ".m3u8", StandardCharsets.UTF_8) + "&ck=standin";
  }

  @Test
  public void opensOnEpisodeOneASwipePlaysTheNextTheListPicksOneAndTheHistoryKeepsIt() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), DJShortContentActivity.class).putExtra("id", 501);
    controller = Robolectric.buildActivity(DJShortContentActivity.class, intent).setup();
    DJShortContentActivity page = controller.get();
    View root = page.getWindow().getDecorView();
    waitUntil("the first episode", () -> url(page) != null);
    assertEquals(engineLink(1), url(page));
    assertTrue(texts(root).toString(), texts(root).containsAll(List.of("逆袭千金", "10集全")));

    // The layout binding is recovered from the first child of the content frame, since the
    // activity does not expose it.
    ActivityDjContentBinding binding = DataBindingUtil.getBinding(((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0));
    binding.contentList.smoothScrollToPosition(1);
    waitUntil("the second episode", () -> engineLink(2).equals(url(page)));
    // Index 1 is the second collection request, the one made for the scrolled-to episode; it must
    // name 501002.
    assertEquals("501002", server.requests("/api/video/collection").get(1).get("collection_id"));

    // The episode-list control is reached through the row holding the label text: its first child
    // is clicked.
    ViewGroup row = (ViewGroup) findText(root, "选集").getParent();
    row.getChildAt(0).performClick();
    // Robolectric records the most recently shown PopupWindow on the application's shadow.
    PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    assertTrue(popup.isShowing());
    waitUntil("the episode list", () -> findText(popup.getContentView(), "逆袭千金 第5集") != null);
    ((View) findText(popup.getContentView(), "逆袭千金 第5集").getParent()).performClick();
    waitUntil("the fifth episode", () -> engineLink(5).equals(url(page)));
    assertFalse(popup.isShowing());

    // Waits for playback to move past position 0 so that the speed change is applied to a running
    // player.
    waitUntil("the fifth episode to play", () -> page.videoView.isPlaying() && page.videoView.getCurrentPosition() > 0);
    TestEnv.tap(page.findViewById(R.id.rl_speed));
    View speeds = page.speedPop.getWindow().getDecorView();
    waitUntil("the speeds", () -> findText(speeds, "1.5x") != null);
    TestEnv.tap(findText(speeds, "1.5x"));
    // The speed is read straight from the ExoPlayer held in VideoView's private mMediaPlayer, and
    // the label must show the same 1.5x.
    assertEquals(1.5f, ((ExoPlayer) field(page.videoView, "mMediaPlayer")).getPlaybackParameters().speed, 0.001f);
    assertEquals("1.5x", binding.likeText.getText().toString());
    assertFalse(page.speedPop.isShowing());

    // Back, then pause, stop and destroy through close, so whatever the screen saves on leaving is
    // in the database before the history is queried.
    page.onBackPressed();
    assertTrue(page.isFinishing());
    close();
    List<VideoLookHistoryEntry> history = LookHistoryDao.getInstance().queryItemHistory(501);
    // One row per video: it holds episode 5 and its name, the last episode picked.
    assertEquals(1, history.size());
    assertEquals(3, history.get(0).getVideo_is_selected());
    assertEquals(5, history.get(0).getCollection());
    assertEquals("逆袭千金 第5集", history.get(0).getName());
  }

  /** The one capped ad before the episodes used up (its count reached in earlier views): the first episode plays without an ad. */
  @Test
  public void usedUpCappedAdLetsTheFirstEpisodePlay() {
    AdInfoDetailEntry ad = new AdInfoDetailEntry();
    // This source-4 entry with num 1 is the only ad seeded for ad_position_10.
    ad.setAd_source_id(4);
    ad.setNum(1);
    MyAppApplication.adConfig.setAd_position_10(List.of(ad));
    AdConfigManager.setMaxViewNum(5); // the limits as a start stored them
    // One view already counted against a num of 1 means the cap is reached.
    AdIndexManager.getInstance().updatePlayThirdNum(1);
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), DJShortContentActivity.class).putExtra("id", 501);
    controller = Robolectric.buildActivity(DJShortContentActivity.class, intent).setup();
    DJShortContentActivity page = controller.get();
    // The test passes only if episode 1's link reaches the player; a screen stuck on the ad would
    // time out here.
    waitUntil("the first episode", () -> engineLink(1).equals(url(page)));
  }
}
