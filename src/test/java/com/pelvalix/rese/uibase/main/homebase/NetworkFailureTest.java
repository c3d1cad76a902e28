/*
 * Two failure paths of the app: with the API down, the home shows an error page whose links open a
 * browser and whose reload button loads the home once a new server runs; a connectivity broadcast
 * while a settings screen is open shows a dialog whose button finishes that activity. The first
 * test swaps the static ERROR_PAGE_URL for the duration of the test and restores it in a finally
 * block.
 */
package com.pelvalix.rese.uibase.main.homebase;

import static com.pelvalix.rese.TestEnv.findText;
import static com.pelvalix.rese.TestEnv.texts;
import static com.pelvalix.rese.TestEnv.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.dormelor.sdk.library.ErrorPageController;
import com.pelvalix.rese.TestEnv;
import com.pelvalix.rese.uibase.main.SYBaseActivity;
import com.pelvalix.rese.uibase.wdmine.set.SZSetActivity;

import java.util.List;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.api.ApiServer;

/** With the API down the home tab shows the error page (mirror links), and its retry loads the home once the API is back. */
@RunWith(RobolectricTestRunner.class)
public class NetworkFailureTest {
  @AfterClass
  public static void stop() {
    TestEnv.stopServer();
  }

  @Test
  public void homeShowsTheErrorPageAndRetryReloadsOnceTheServerIsBack() throws Exception {
    TestEnv.freshServer();
    // A second, separate server serves the error page, so the page stays reachable after the API
    // server is stopped.
    ApiServer pages = new ApiServer().start(0);
    // ERROR_PAGE_URL is a static field, so its old value is kept and restored in the finally
    // block; without that, later tests would point at a stopped server.
    String pageUrl = ErrorPageController.ERROR_PAGE_URL;
    ErrorPageController.ERROR_PAGE_URL = pages.baseUrl() + "common/network_error";
    TestEnv.stopServer();
    try {
      SYBaseActivity main = Robolectric.buildActivity(SYBaseActivity.class).setup().get();
      View root = main.getWindow().getDecorView();
      waitUntil("the error page", () -> texts(root).contains("网络开小差了，请检查网络后重试，或访问以下备用地址"));
      assertTrue(texts(root).toString(), texts(root).containsAll(List.of("官网1", "官网2", "重新加载")));
      findText(root, "官网2").performClick();
      // getNextStartedActivity consumes the intent that the "官网2" link started.
      Intent browser = shadowOf(main).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, browser.getAction());
      assertTrue(browser.getDataString(), browser.getDataString().endsWith("/site2"));

      // A new API server must be running before the reload is tapped, or the retry would fail
      // again.
      TestEnv.freshServer();
      findText(root, "重新加载").performClick();
      waitUntil("the home channels", () -> texts(root).contains("电视剧"));
    } finally {
      ErrorPageController.ERROR_PAGE_URL = pageUrl;
      pages.stop();
    }
  }

  @Test
  public void aNetworkChangeShowsTheDialogWhoseButtonClosesTheApp() throws Exception {
    TestEnv.freshServer();
    SZSetActivity settings = Robolectric.buildActivity(SZSetActivity.class).setup().get();
    // The broadcast is queued on the main looper; the idle call below delivers it and lets the
    // dialog appear.
    RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    shadowOf(Looper.getMainLooper()).idle();
    View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    assertTrue(texts(dialog).contains("当前为非WiFi网络，请注意流量消耗"));
    findText(dialog, "知道了").performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // isFinishing reports that finish was called, so it shows the dialog button closed the screen.
    assertTrue(settings.isFinishing());
  }
}
