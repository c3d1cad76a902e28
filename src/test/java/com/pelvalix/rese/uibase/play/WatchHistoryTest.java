package com.pelvalix.rese.uibase.play;

import static com.pelvalix.rese.TestEnv.waitUntil;
import static com.pelvalix.rese.uibase.play.PlayVideoTest.open;
import static com.pelvalix.rese.uibase.play.PlayVideoTest.player;
import static com.pelvalix.rese.uibase.play.PlayVideoTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dormelor.sdk.library.LookHistoryDao;
import com.pelvalix.rese.database.table.VideoLookHistoryEntry;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Going back from the detail page stores the episode and position in the watch history, and the next visit starts there. */
@RunWith(RobolectricTestRunner.class)
public class WatchHistoryTest {
  @Rule public final PlayVideoTest.Standins standins = new PlayVideoTest.Standins();

  @Test
  public void goingBackStoresThePositionAndTheNextVisitResumesThere() throws InterruptedException {
    BFContentDetailActivity page = open(204);
    tap(page.getWindow().getDecorView(), "第2集");
    waitUntil("episode 2 in the player", () -> player(page).getPlayUri().contains("%2F204%2F2.m3u8"));
    waitUntil("episode 2's length", () -> player(page).getDuration() > 0);
    player(page).getPlayer().setPlayWhenReady(false); // paused at 9 s, so the clock can't move it on before the page leaves
    player(page).seekTo(9_000);

    page.onBackPressed();
    assertTrue(page.isFinishing());
    PlayVideoTest.closePages();

    List<VideoLookHistoryEntry> history = LookHistoryDao.getInstance().queryItemHistory(204);
    assertEquals(1, history.size());
    VideoLookHistoryEntry entry = history.get(0);
    assertEquals(204, entry.getId());
    assertEquals("归家的路 第2集", entry.getName());
    assertEquals(1, entry.getCurrent());
    assertEquals(9_000, entry.getContentPosition());
    assertEquals(18_000, entry.getDuration());

    // The engine is stopped before the next visit, so the player, handed its start, can't load the episode and play on from it.
    standins.engine.stop();
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), BFContentDetailActivity.class).putExtra("id", 204);
    BFContentDetailActivity again = open(BFContentDetailActivity.class, intent);
    for (long end = System.currentTimeMillis() + 10_000; player(again).getPlayUri() == null; Thread.sleep(20)) {
      assertTrue("timed out waiting for the player", System.currentTimeMillis() < end);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue(player(again).getPlayUri(), player(again).getPlayUri().contains("%2F204%2F2.m3u8"));
    assertEquals(9_000, player(again).getCurrentPosition());
  }
}
