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

import com.dormelor.sdk.library.VideoDatabaseHelper;
import com.pelvalix.rese.TestEnv;
import com.pelvalix.rese.database.entry.ad.AdInfoEntry;
import com.pelvalix.rese.init.MyAppApplication;
import com.pelvalix.rese.uibase.play.DownloadTest;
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
import org.robolectric.RuntimeEnvironment;

import standin.api.ApiServer;
import standin.engine.LocalEngine;

/** J21: the short drama's vertical player. */
@RunWith(RobolectricTestRunner.class)
public class ShortDramaTest {
  private ApiServer server;
  private LocalEngine engine;

  @Before
  public void start() throws Exception {
    server = TestEnv.freshServer();
    VideoDatabaseHelper.instance = null; // each test's app gets its own database
    MyAppApplication.adConfig = new AdInfoEntry(); // no ads before the episodes
    engine = new LocalEngine().start(Files.createTempDirectory("engine").toFile());
    MyAppApplication.localServerPort = engine.port();
  }

  @After
  public void stop() {
    DownloadTest.closePages();
    engine.stop();
    TestEnv.stopServer();
  }

  private static String url(DJShortContentActivity page) {
    try {
      Field f = VideoView.class.getDeclaredField("mUrl");
      f.setAccessible(true);
      return (String) f.get(page.videoView);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  private String engineLink(int episode) {
    return "http://127.0.0.1:" + engine.port() + "/resource.m3u8?src="
        + URLEncoder.encode(server.baseUrl() + "media/501/" + episode + ".m3u8", StandardCharsets.UTF_8) + "&ck=standin";
  }

  @Test
  public void opensOnEpisodeOneASwipePlaysTheNextAndTheListPicksOne() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), DJShortContentActivity.class).putExtra("id", 501);
    DJShortContentActivity page = DownloadTest.open(DJShortContentActivity.class, intent);
    View root = page.getWindow().getDecorView();
    waitUntil("the first episode", () -> url(page) != null);
    assertEquals(engineLink(1), url(page));
    assertTrue(texts(root).toString(), texts(root).containsAll(List.of("逆袭千金", "10集全")));

    ActivityDjContentBinding binding = DataBindingUtil.getBinding(((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0));
    binding.contentList.smoothScrollToPosition(1);
    waitUntil("the second episode", () -> engineLink(2).equals(url(page)));
    assertEquals("501002", server.requests("/api/video/collection").get(1).get("collection_id"));

    ViewGroup row = (ViewGroup) findText(root, "选集").getParent();
    row.getChildAt(0).performClick();
    PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    assertTrue(popup.isShowing());
    waitUntil("the episode list", () -> findText(popup.getContentView(), "逆袭千金 第5集") != null);
    ((View) findText(popup.getContentView(), "逆袭千金 第5集").getParent()).performClick();
    waitUntil("the fifth episode", () -> engineLink(5).equals(url(page)));
    assertFalse(popup.isShowing());
  }
}
