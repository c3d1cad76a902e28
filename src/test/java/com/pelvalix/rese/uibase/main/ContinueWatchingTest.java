/*
 * Seeds the watch-history table through LookHistoryDao and checks the main screen's
 * continue-watching banner. The banner names the newest entry and its position, opens the matching
 * player, can be closed, and is absent when that entry is nearly finished. noHistory runs before
 * and after each test so entries never leak between tests. The server is stopped once, after the
 * class.
 */
package com.pelvalix.rese.uibase.main;

import static com.pelvalix.rese.TestEnv.findText;
import static com.pelvalix.rese.TestEnv.texts;
import static com.pelvalix.rese.TestEnv.waitUntil;
import static com.pelvalix.rese.uibase.main.MainShellTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.dormelor.sdk.library.LookHistoryDao;
import com.pelvalix.rese.TestEnv;
import com.pelvalix.rese.database.table.VideoLookHistoryEntry;
import com.pelvalix.rese.uibase.StartTest;
import com.pelvalix.rese.uibase.play.BFContentDetailActivity;
import com.pelvalix.rese.uibase.shorta.DJShortContentActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The newest watch-history entry with time left shows a banner on the main screen that reopens it. */
@RunWith(RobolectricTestRunner.class)
public class ContinueWatchingTest {
  @AfterClass
  public static void stop() {
    TestEnv.stopServer();
  }

  @Before
  @After
  public void noHistory() {
    // Deletes each stored entry one by one, so the table holds only what watched inserts.
    for (VideoLookHistoryEntry old : LookHistoryDao.getInstance().queryHistory()) LookHistoryDao.getInstance().deleteHistory(old);
  }

  /**
   * position and duration are in milliseconds, and a higher updateTime is newer. selected fills
   * video_is_selected, where the value 3 sends the banner to the short-drama player.
   */
  private static void watched(int id, String name, long position, long duration, int selected, long updateTime) {
    VideoLookHistoryEntry entry = new VideoLookHistoryEntry();
    entry.setId(id);
    entry.setName(name);
    entry.setContentPosition(position);
    entry.setDuration(duration);
    entry.setVideo_is_selected(selected);
    entry.setUpdateTime(updateTime);
    LookHistoryDao.getInstance().insertHistory(entry);
  }

  /**
   * Taps the 继续观看 label through MainShellTest.tap and returns the intent the main activity
   * started.
   */
  private static Intent continueWatching(SYBaseActivity main) {
    View root = main.getWindow().getDecorView();
    tap(findText(root, "继续观看"));
    waitUntil("the video to be opened", () -> shadowOf(main).peekNextStartedActivity() != null);
    return shadowOf(main).getNextStartedActivity();
  }

  @Test
  public void theBannerOpensTheLastVideoAndCloses() throws Exception {
    TestEnv.freshServer();
    watched(101, "星河漫游", 30_000, 600_000, 0, 1000);
    watched(203, "侦探日记", 65_000, 1_200_000, 0, 2000);
    SYBaseActivity main = StartTest.launchToMain();
    View root = main.getWindow().getDecorView();
    // Entry 203 at updateTime 2000 is newer than 101 at 1000. Its 65_000 ms position is shown as
    // 01:05.
    assertTrue(texts(root).toString(), texts(root).contains("上次观看 侦探日记  01:05"));

    Intent detail = continueWatching(main);
    assertEquals(BFContentDetailActivity.class.getName(), detail.getComponent().getClassName());
    assertEquals(203, detail.getIntExtra("id", 0));
    // The intent carries position -1, not the stored 65 000 ms.
    assertEquals(-1, detail.getIntExtra("position", 0));

    // Child 2 of the banner row is its close control.
    View banner = (View) findText(root, "继续观看").getParent();
    tap(((ViewGroup) banner).getChildAt(2));
    waitUntil("the banner to close", () -> findText(root, "继续观看") == null);
  }

  @Test
  public void aShortDramaOpensItsPlayerAndAFinishedVideoShowsNoBanner() throws Exception {
    TestEnv.freshServer();
    // A selected value of 3 makes the banner open DJShortContentActivity with the entry's id.
    watched(501, "逆袭千金", 10_000, 90_000, 3, 1000);
    SYBaseActivity main = StartTest.launchToMain();
    Intent player = continueWatching(main);
    assertEquals(DJShortContentActivity.class.getName(), player.getComponent().getClassName());
    assertEquals(501, player.getIntExtra("id", 0));

    // the newest entry is nearly at its end (under 1 s left): no banner, even with older ones left
    watched(203, "侦探日记", 1_199_500, 1_200_000, 0, 3000);
    // A new main activity is built so the banner is decided from the updated history. Waiting for
    // 电视剧 makes sure the home screen has loaded before the absence is asserted.
    SYBaseActivity again = Robolectric.buildActivity(SYBaseActivity.class).setup().get();
    waitUntil("the home channels", () -> texts(again.getWindow().getDecorView()).contains("电视剧"));
    assertNull(findText(again.getWindow().getDecorView(), "继续观看"));
  }
}
