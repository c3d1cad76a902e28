package com.pelvalix.rese.uibase.play;

import static com.pelvalix.rese.TestEnv.findText;
import static com.pelvalix.rese.TestEnv.texts;
import static com.pelvalix.rese.TestEnv.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.bfq.library.widget.VideoPlayerView;
import com.dormelor.sdk.library.AdConfigManager;
import com.haigoumall.app.R;
import com.pelvalix.rese.TestEnv;
import com.pelvalix.rese.databinding.ActivityBfContentDetailBindingImpl;
import com.pelvalix.rese.init.MyAppApplication;

import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.api.ApiServer;
import standin.engine.LocalEngine;

/** The detail page shows the server's video, plays episode 1 through the local engine, and hands the player another episode, source and, in full screen, speed. */
@RunWith(RobolectricTestRunner.class)
public class PlayVideoTest {
  @Rule public final Standins standins = new Standins();

  /** The stand-in API server and local engine for each test; the pages the test opened are closed after it. */
  public static class Standins extends ExternalResource {
    public ApiServer server;
    public LocalEngine engine;

    @Override
    protected void before() throws Exception {
      server = TestEnv.freshServer();
      engine = startEngine();
    }

    @Override
    protected void after() {
      closePages();
      TestEnv.stopServer();
      engine.stop();
    }
  }

  /** Starts the local engine stand-in and points the app at it. */
  public static LocalEngine startEngine() throws Exception {
    LocalEngine e = new LocalEngine().start(Files.createTempDirectory("engine").toFile());
    MyAppApplication.localServerPort = e.port();
    return e;
  }

  /** Signs in as tester01 the way the login screen stores it. */
  public static void logIn() {
    AdConfigManager.setUserId(1L);
    
    AdConfigManager.setUserNickName("测试用户");
    AdConfigManager.setToken("seed-token-1");
    AdConfigManager.setLoginType(1);
  }

  private static final List<ActivityController<?>> OPENED = new ArrayList<>();

  /** Starts a screen and keeps it for closePages. */
  public static <T extends Activity> T open(Class<T> screen, Intent intent) {
    ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
    OPENED.add(controller);
    return controller.get();
  }

  /** Closes the screens a test opened, so their bus subscriptions do not act in the next test. */
  public static void closePages() {
    for (ActivityController<?> c : OPENED) c.pause().stop().destroy();
    OPENED.clear();
  }

  /** Opens the detail page of a video and waits until its first episode is handed to the player. */
  public static BFContentDetailActivity open(int id) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), BFContentDetailActivity.class).putExtra("id", id);
    BFContentDetailActivity page = open(BFContentDetailActivity.class, intent);
    waitUntil("the first episode in the player", () -> player(page).getPlayUri() != null);
    return page;
  }

  public static VideoPlayerView player(BFContentDetailActivity page) {
    return page.findViewById(R.id.exo_play_context_id);
  }

  public static ActivityBfContentDetailBindingImpl binding(BFContentDetailActivity page) {
    ViewGroup content = page.findViewById(android.R.id.content);
    return DataBindingUtil.getBinding(content.getChildAt(0));
  }

  /** Taps a shown text as a user does: the touch goes to the view that takes it there. */
  public static void tap(View root, String text) {
    View v = findText(root, text);
    assertNotNull(text + " in " + texts(root), v);
    TestEnv.tap(v);
  }

  /** Turns the device ("+land" or "+port"); the page, which handles the change itself, hears of it as from the system. */
  public static void turn(Activity page, String orientation) {
    RuntimeEnvironment.setQualifiers(orientation);
    for (ActivityController<?> c : OPENED) {
      if (c.get() == page) c.configurationChange(new Configuration(RuntimeEnvironment.getApplication().getResources().getConfiguration()));
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  public static PopupWindow latestPopup() {
    waitUntil("a popup", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
    return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
  }

  private String engineUrl(String src) throws Exception {
    return "http://127.0.0.1:" + standins.engine.port() + "/resource.m3u8?src=" + URLEncoder.encode(src, "UTF-8") + "&ck=standin";
  }

  @Test
  public void playsTheVideoAndSwitchesEpisodeSourceAndSpeed() throws Exception {
    BFContentDetailActivity page = open(204);
    View root = page.getWindow().getDecorView();
    List<String> shown = texts(root);
    assertTrue(shown.toString(), shown.containsAll(List.of("归家的路", "5集全", "第1集", "第2集", "第5集")));
    assertTrue(shown.toString(), shown.subList(shown.indexOf("选集"), shown.indexOf("评论")).containsAll(List.of("第1集", "第5集")));
    String media = standins.server.baseUrl() + "media/204/";
    assertEquals(engineUrl(media + "1.m3u8"), player(page).getPlayUri());
    waitUntil("the engine to be asked", () -> !standins.engine.requests().isEmpty());

    tap(root, "归家的路");
    assertNotNull(findText(latestPopup().getContentView(), "简介：离家多年的女儿回到小镇。"));
    latestPopup().dismiss();

    tap(root, "第2集");
    String second = engineUrl(media + "2.m3u8");
    waitUntil("episode 2 in the player", () -> second.equals(player(page).getPlayUri()));
    assertEquals("204002", standins.server.requests("/api/video/collection").get(1).get("collection_id"));

    tap(root, "切换线路");
    tap(latestPopup().getContentView(), "线路二");
    waitUntil("line 2 in the player", () -> (media + "2.m3u8?line=2").equals(player(page).getPlayUri()));

    turn(page, "+land");
    tap(root, "倍速");
    tap(latestPopup().getContentView(), "1.5X");
    assertEquals(1.5f, player(page).getPlayer().getPlaybackParameters().speed, 0.001f);

    TestEnv.tap(page.findViewById(R.id.exo_controls_back));
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, page.getRequestedOrientation());
    assertFalse(page.isFinishing());
  }
}
