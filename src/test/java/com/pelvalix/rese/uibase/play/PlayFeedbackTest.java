/*
 * Checks the detail page's playback feedback popup against a fresh API server and engine from the
 * Standins rule. Submitting with no reason picked shows a toast and sends nothing. After two
 * reasons are tapped, the report reaches /api/public/feedback with the reasons joined by a comma
 * in tap order, the video id and the episode.
 */
package com.pelvalix.rese.uibase.play;

import static com.pelvalix.rese.TestEnv.waitUntil;
import static com.pelvalix.rese.uibase.play.PlayVideoTest.binding;
import static com.pelvalix.rese.uibase.play.PlayVideoTest.latestPopup;
import static com.pelvalix.rese.uibase.play.PlayVideoTest.open;
import static com.pelvalix.rese.uibase.play.PlayVideoTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dormelor.sdk.library.AdConfigManager;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A playback problem report with the chosen reasons reaches the server; none chosen is refused. */
@RunWith(RobolectricTestRunner.class)
public class PlayFeedbackTest {
  @Rule public final PlayVideoTest.Standins standins = new PlayVideoTest.Standins();

  @Test
  public void reportsAProblemWithTwoReasons() {
    BFContentDetailActivity page = open(203);
    // The popup is opened only after the configured feedback tags have loaded.
    waitUntil("the configured reasons", () -> !AdConfigManager.getVodFeedbackTags().isEmpty());
    binding(page).ivFeedback.performClick();
    View popup = latestPopup().getContentView();

    tap(popup, "提交");
    assertEquals("请选择问题类型", ShadowToast.getTextOfLatestToast());
    assertTrue(standins.server.requests("/api/public/feedback").isEmpty());

    // The reasons are tapped in this order, the order the comma-joined tags are expected in.
    tap(popup, "无法播放");
    tap(popup, "播放卡顿");
    tap(popup, "提交");
    waitUntil("the report", () -> !standins.server.requests("/api/public/feedback").isEmpty());
    Map<String, String> sent = standins.server.requests("/api/public/feedback").get(0);
    assertEquals("1", sent.get("type"));
    assertEquals("无法播放,播放卡顿", sent.get("tags"));
    assertEquals("203", sent.get("vod_id"));
    // open(203) waited for episode 1 to reach the player, and nothing since has changed the
    // episode, so collection is 1.
    assertEquals("1", sent.get("collection"));
    waitUntil("the answer", () -> "反馈成功".equals(ShadowToast.getTextOfLatestToast()));
  }
}
