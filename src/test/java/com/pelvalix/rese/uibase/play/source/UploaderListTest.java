/*
 * Opens video 303's detail page, waits for the uploader's name and taps the uploader row,
 * expecting LYContentActivity to be started with uploader id 1. It then builds that list screen
 * from the captured intent. The list must show only that uploader's videos, fetched through
 * search/screen with upload_user_id 1. Tapping one must restart the detail page for video 306 and
 * finish both screens.
 */
package com.pelvalix.rese.uibase.play.source;

import static com.pelvalix.rese.TestEnv.texts;
import static com.pelvalix.rese.TestEnv.waitUntil;
import static com.pelvalix.rese.uibase.play.PlayVideoTest.binding;
import static com.pelvalix.rese.uibase.play.PlayVideoTest.open;
import static com.pelvalix.rese.uibase.play.PlayVideoTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.pelvalix.rese.uibase.play.BFContentDetailActivity;
import com.pelvalix.rese.uibase.play.PlayVideoTest;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The uploader link lists that uploader's videos, and a tap reloads the detail page with the chosen one. */
@RunWith(RobolectricTestRunner.class)
public class UploaderListTest {
  @Rule public final PlayVideoTest.Standins standins = new PlayVideoTest.Standins();

  @Test
  public void listsTheUploadersVideosAndOpensOne() {
    BFContentDetailActivity page = open(303);
    // Waits for the uploader's name so that the tap lands on a filled-in row.
    waitUntil("the uploader", () -> texts(page.getWindow().getDecorView()).contains("测试用户"));
    binding(page).llUploadVideo.performClick();
    // Robolectric keeps one queue of started intents, so consuming this one lets the later check
    // see only what the list screen starts.
    Intent list = shadowOf(page).getNextStartedActivity();
    assertEquals(LYContentActivity.class.getName(), list.getComponent().getClassName());
    assertEquals(1, list.getIntExtra("id", 0));

    // The list screen is built from the captured intent, carrying the same extras the detail page
    // put in.
    LYContentActivity uploader = Robolectric.buildActivity(LYContentActivity.class, list).setup().get();
    View root = uploader.getWindow().getDecorView();
    waitUntil("the uploader's videos", () -> texts(root).contains("周末厨房"));
    List<String> shown = texts(root);
    assertTrue(shown.toString(), shown.containsAll(List.of("测试用户", "今晚脱口秀", "周末厨房")));
    // A video from another uploader must be absent, which shows the list is filtered by uploader.
    assertFalse(shown.contains("星河漫游"));
    assertEquals("1", standins.server.requests("/api/search/screen").get(0).get("upload_user_id"));

    tap(root, "周末厨房");
    // The tap leads to a start some time later, so the test polls the shared queue before taking
    // the intent.
    waitUntil("the detail page to reload", () -> shadowOf(page).peekNextStartedActivity() != null);
    Intent next = shadowOf(page).getNextStartedActivity();
    assertEquals(BFContentDetailActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(306, next.getIntExtra("id", 0));
    // Both the old detail page and the list must finish, leaving only the reloaded detail page.
    assertTrue(page.isFinishing());
    assertTrue(uploader.isFinishing());
  }
}
