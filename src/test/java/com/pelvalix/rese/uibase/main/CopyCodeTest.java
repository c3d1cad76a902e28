/*
 * Puts text on the clipboard before the main screen starts and checks what the start does with it.
 * A share link with a known vod_id opens that video's detail page and clears the clipboard. A link
 * with an unknown id is looked up on the server but left in place. An invite-code text causes no
 * video lookup at all.
 */
package com.pelvalix.rese.uibase.main;

import static com.pelvalix.rese.TestEnv.texts;
import static com.pelvalix.rese.TestEnv.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.dormelor.sdk.library.ClipboardUtils;
import com.pelvalix.rese.TestEnv;
import com.pelvalix.rese.uibase.StartTest;
import com.pelvalix.rese.uibase.play.BFContentDetailActivity;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.api.ApiServer;

/** A video's share link on the clipboard opens that video when the main screen starts. */
@RunWith(RobolectricTestRunner.class)
public class CopyCodeTest {
  @AfterClass
  public static void stop() {
    TestEnv.stopServer();
  }

  private static Context app() {
    return RuntimeEnvironment.getApplication();
  }

  private static void copy(String text) {
    ((ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(null, text));
  }

  @Test
  public void aCopiedShareLinkOpensItsVideoAndIsUsedOnce() throws Exception {
    ApiServer server = TestEnv.freshServer();
    // the link the detail page's share hands out (/api/invited/vod_share wx_app_url)
    copy("一起看《侦探日记》 " + server.baseUrl() + "share?vod_id=203&code=AB12CD");
    SYBaseActivity main = StartTest.launchToMain();
    waitUntil("the video to be opened", () -> shadowOf(main).peekNextStartedActivity() != null);
    Intent detail = shadowOf(main).getNextStartedActivity();
    assertEquals(BFContentDetailActivity.class.getName(), detail.getComponent().getClassName());
    assertEquals(203, detail.getIntExtra("id", 0));
    assertEquals("203", server.requests("/api/video/result").get(0).get("vod_id"));
    // copydata returning "" shows the link was consumed after use.
    assertEquals("", ClipboardUtils.copydata(app()));
  }

  @Test
  public void anUnknownVideoKeepsTheClipboardAndOtherTextAsksNothing() throws Exception {
    ApiServer server = TestEnv.freshServer();
    String link = server.baseUrl() + "share?vod_id=999";
    copy(link);
    SYBaseActivity main = StartTest.launchToMain();
    // The copyCode preference in ad_config turns 1 once the clipboard has been checked. It is
    // waited on here because nothing gets started.
    waitUntil("the code to be checked", () -> app().getSharedPreferences("ad_config", Context.MODE_PRIVATE).getInt("copyCode", 0) == 1);
    assertEquals("999", server.requests("/api/video/result").get(0).get("vod_id"));
    assertNull(shadowOf(main).getNextStartedActivity());
    // The unknown link stays on the clipboard.
    assertEquals(link, ClipboardUtils.copydata(app()));

    // A new server starts a separate request log, so the zero count below covers only this second
    // start.
    server = TestEnv.freshServer();
    copy("#invited#AB12CD#@#");
    SYBaseActivity again = Robolectric.buildActivity(SYBaseActivity.class).setup().get();
    waitUntil("the home channels", () -> texts(again.getWindow().getDecorView()).contains("电视剧"));
    assertEquals(0, server.requests("/api/video/result").size());
    assertNull(shadowOf(again).getNextStartedActivity());
  }
}
