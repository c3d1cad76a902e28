/*
 * Casts episode 1 of video 203 to a DLNA renderer run by the test. Setup starts the API server,
 * clears the database singleton, sets an empty ad config, starts a local media engine whose port
 * the app is given, and starts the renderer whose location is put into DLNACastManager.RENDERERS;
 * teardown undoes these in reverse. The test enables casting via the device config, grants the
 * overlay permission, picks the TV from the device list, and checks the URI and title the renderer
 * got, the cast status on screen, the play log request and the stop on close.
 */
package com.pelvalix.rese.uibase.play;

import static com.pelvalix.rese.TestEnv.findText;
import static com.pelvalix.rese.TestEnv.texts;
import static com.pelvalix.rese.TestEnv.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.cast.dlna.dmc.DLNACastManager;
import com.dormelor.sdk.library.AdConfigManager;
import com.haigoumall.app.R;
import com.dormelor.sdk.library.VideoDatabaseHelper;
import com.pelvalix.rese.TestEnv;
import com.pelvalix.rese.database.entry.ad.AdInfoEntry;
import com.pelvalix.rese.init.MyAppApplication;
import com.pelvalix.rese.utils.ApiBaseRequestUtil;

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
import org.robolectric.shadows.ShadowSettings;

import standin.api.ApiServer;
import standin.dlna.StandinRenderer;
import standin.engine.LocalEngine;

/** Casting the playing episode to a DLNA TV from the detail page. */
@RunWith(RobolectricTestRunner.class)
public class CastTest {
  private ApiServer server;
  private StandinRenderer tv;
  private LocalEngine engine;

  @Before
  public void start() throws Exception {
    server = TestEnv.freshServer();
    VideoDatabaseHelper.instance = null; // each test's app gets its own database
    MyAppApplication.adConfig = new AdInfoEntry(); // no ads before the episodes
    engine = new LocalEngine().start(Files.createTempDirectory("engine").toFile());
    // The app takes the engine's port from this static field, and the cast URI asserted below
    // contains the same port.
    MyAppApplication.localServerPort = engine.port();
    tv = new StandinRenderer("客厅的电视").start();
    // The renderer's location is the only device address the cast manager is given, so the device
    // list shows just this renderer.
    DLNACastManager.RENDERERS = tv.getLocation();
  }

  @After
  public void stop() {
    // Pages opened by the test are closed before their servers stop.
    PlayVideoTest.closePages();
    DLNACastManager.RENDERERS = "";
    tv.stop();
    engine.stop();
    TestEnv.stopServer();
  }

  @Test
  public void theTvReceivesTheEpisodePlaysItAndStopsOnClose() {
    // Asks the server for the device configuration; the wait below ends once it has set the
    // projection flag, which the cast button's visibility is checked against.
    ApiBaseRequestUtil.getMyInitUserDevice("");
    waitUntil("the configuration", () -> AdConfigManager.getIsProjection() == 1);
    BFContentDetailActivity detail = DownloadTest.openDetail(203, "侦探日记");
    View cast = detail.findViewById(R.id.iv_lelink_varical);
    assertEquals(View.VISIBLE, cast.getVisibility());

    // The first click, before the overlay permission is granted, shows only the dialog about that
    // permission.
    cast.performClick();
    assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("投屏时需要开启悬浮窗权限"));

    ShadowSettings.setCanDrawOverlays(true);
    cast.performClick();
    View devices = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    waitUntil("the TV in the list", () -> findText(devices, "客厅的电视") != null);
    TextView row = findText(devices, "客厅的电视");
    ((ListView) row.getParent()).performItemClick(row, 0, 0);
    waitUntil("the TV playing", () -> "PLAYING".equals(tv.getTransportState()));
    // The TV is sent the engine's local playlist address: the episode's URL on the API server,
    // URL-encoded in UTF-8, as src, followed by ck=standin.
    assertEquals("http://127.0.0.1:" + engine.port() + "/resource.m3u8?src="
        + URLEncoder.encode(server.baseUrl() + "media/203/1.m3u8", StandardCharsets.UTF_8) + "&ck=standin", tv.getUri());
    assertEquals("侦探日记 第1集", tv.getTitle());
    View root = detail.getWindow().getDecorView();
    waitUntil("the cast status", () -> texts(root).containsAll(List.of("客厅的电视", "投屏中")));
    // Casting also logs the video to /api/log/vod.
    assertEquals("203", server.requests("/api/log/vod").get(0).get("vod_id"));

    detail.findViewById(R.id.ll_lelink_close).performClick();
    // The close control must move the renderer's state from PLAYING to STOPPED.
    waitUntil("the TV stopped", () -> "STOPPED".equals(tv.getTransportState()));
  }
}
