/*
 * Robolectric tests that drive the home tab against the test API server that TestEnv.freshServer
 * starts, then check both what the screen shows and which requests the server logged. Each test
 * starts a fresh server, launches the main activity and polls with waitUntil for text, row counts
 * or request counts. The recursive find and the rows, pullUp and page helpers are public and
 * static, and MoreListTest imports them. Request parameters such as pn, channel_id and not_vod_ids
 * are read back from server.requests as string maps, so every expected value is compared as a
 * string.
 */
package com.pelvalix.rese.uibase.main.homebase;

import static com.pelvalix.rese.TestEnv.findText;
import static com.pelvalix.rese.TestEnv.texts;
import static com.pelvalix.rese.TestEnv.waitUntil;
import static com.pelvalix.rese.uibase.main.MainShellTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelor.sdk.library.AdConfigManager;
import com.pelvalix.rese.TestEnv;
import com.pelvalix.rese.uibase.StartTest;
import com.pelvalix.rese.uibase.main.SYBaseActivity;
import com.pelvalix.rese.uibase.play.BFContentDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.api.ApiServer;

/** The home tab's channels, their paging, "换一换" and opening a video. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
  /**
   * Runs once after the last test in the class, so only the last server is left to stop here; each
   * test replaces the server it inherits by calling freshServer first.
   */
  @AfterClass
  public static void stop() {
    TestEnv.stopServer();
  }

  /** The first view of that type under root (root included), or null. */
  public static <T extends View> T find(View root, Class<T> type) {
    // The walk is depth-first and checks a node before its children, so an outer match wins over a
    // nested one of the same type.
    if (type.isInstance(root)) return type.cast(root);
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        // Children are searched in index order, and the first subtree that yields a match ends the
        // search.
        T found = find(((ViewGroup) root).getChildAt(i), type);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** The list of a page: how many rows its adapter holds. */
  public static int rows(View page) {
    // Expects the page to contain a RecyclerView; a list whose adapter is not yet set counts as
    // zero rows.
    RecyclerView.Adapter<?> adapter = find(page, RecyclerView.class).getAdapter();
    return adapter == null ? 0 : adapter.getItemCount();
  }

  /** Scrolls the page's list to its end and drags it further up, as a user asking for more does. */
  public static void pullUp(View page) {
    RecyclerView list = find(page, RecyclerView.class);
    // Jumping to the last row brings the list to its bottom edge, so the drag below reaches the
    // load-more end of the refresh layout.
    list.scrollToPosition(list.getAdapter().getItemCount() - 1);
    // Advances the paused main looper by 100 ms of fake time so the scroll settles before the
    // touch events arrive.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    SmartRefreshLayout layout = find(page, SmartRefreshLayout.class);
    long t = SystemClock.uptimeMillis();
    // The three events form one gesture: a press at y 400, a move 50 ms later to y 100 (a
    // 300-pixel drag upward), then a cancel 60 ms after the press to end it.
    layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
    layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 100, 0));
    layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_CANCEL, 100, 100, 0));
  }

  /**
   * Looks up the home fragment by its class name as tag, then picks the child fragment of the
   * given type whose "resourceType" argument equals channel. The tests use 1 for the recommend
   * feed, 2 for the tab opened by "电影" and 3 for the one opened by "电视剧". requireView throws if
   * that fragment has no view yet, and an AssertionError reports a channel with no page.
   */
  public static View page(SYBaseActivity main, Class<? extends Fragment> type, int channel) {
    Fragment home = main.getSupportFragmentManager().findFragmentByTag(SYHomeFragment.class.getName());
    for (Fragment f : home.getChildFragmentManager().getFragments()) {
      if (type.isInstance(f) && f.requireArguments().getInt("resourceType") == channel) return f.requireView();
    }
    throw new AssertionError("no page for channel " + channel);
  }

  /**
   * Keeps only the logged /api/channel/get_info requests whose channel_id matches, in the order
   * the server lists them, so get(0) is the first request for that channel.
   */
  private static List<Map<String, String>> channelRequests(ApiServer server, String channel) {
    List<Map<String, String>> out = new ArrayList<>();
    for (Map<String, String> r : server.requests("/api/channel/get_info")) {
      if (channel.equals(r.get("channel_id"))) out.add(r);
    }
    return out;
  }

  @Test
  public void aChannelTabListsThatChannelAndAVideoTapOpensItsPage() throws Exception {
    ApiServer server = TestEnv.freshServer();
    SYBaseActivity main = StartTest.launchToMain();
    View root = main.getWindow().getDecorView();
    waitUntil("the recommend feed", () -> texts(root).contains("正在热播"));
    // No request for channel 2 yet, while the recommend feed is already shown, proves the movie
    // tab loads lazily.
    assertEquals(0, channelRequests(server, "2").size());

    tap(findText(root, "电影"));
    waitUntil("the movie channel", () -> texts(page(main, SYHomeContentListFragment.class, 2)).contains("热播电影"));
    assertEquals("1", channelRequests(server, "2").get(0).get("pn"));

    tap(findText(page(main, SYHomeContentListFragment.class, 2), "雨夜追凶"));
    // peekNextStartedActivity leaves the intent in place, so the getNextStartedActivity call below
    // still finds it.
    waitUntil("the video to be opened", () -> shadowOf(main).peekNextStartedActivity() != null);
    Intent detail = shadowOf(main).getNextStartedActivity();
    assertEquals(BFContentDetailActivity.class.getName(), detail.getComponent().getClassName());
    assertEquals(102, detail.getIntExtra("id", 0));
    waitUntil("the click to be counted", () -> !server.requests("/api/data/action").isEmpty());
    Map<String, String> stat = server.requests("/api/data/action").get(0);
    assertEquals("102", stat.get("vod_id"));
    assertEquals("2", stat.get("load_type"));
    assertEquals("42", stat.get("module_id"));
  }

  @Test
  public void aChannelPagesOnAndARefreshReplacesItsList() throws Exception {
    ApiServer server = TestEnv.freshServer();
    SYBaseActivity main = StartTest.launchToMain();
    tap(findText(main.getWindow().getDecorView(), "电视剧"));
    waitUntil("the TV channel", () -> rows(page(main, SYHomeContentListFragment.class, 3)) > 0);
    View tv = page(main, SYHomeContentListFragment.class, 3);
    int firstPage = rows(tv);

    pullUp(tv);
    // The pull-up must produce exactly one extra request for channel 3, and its pn is checked to
    // be 2.
    waitUntil("the next page", () -> channelRequests(server, "3").size() == 2);
    assertEquals("2", channelRequests(server, "3").get(1).get("pn"));
    shadowOf(Looper.getMainLooper()).idle();
    // The row count is unchanged after page 2, which shows that the empty page appended nothing.
    assertEquals(firstPage, rows(tv));
    // the server had no more: no further requests
    pullUp(tv);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(2, channelRequests(server, "3").size());

    // "换一换" of 口碑好剧 leaves out the videos it shows, then the batch it got
    RecyclerView list = find(tv, RecyclerView.class);
    // The row must be scrolled into view before findViewHolderForAdapterPosition can return a
    // bound holder for it; the block under test sits at adapter position 3.
    list.scrollToPosition(3);
    shadowOf(Looper.getMainLooper()).idle();
    View block = list.findViewHolderForAdapterPosition(3).itemView;
    List<String> before = texts(block);
    tap(findText(block, "换一换"));
    // The texts from before the tap are kept so the wait ends only once the block shows a
    // different batch.
    waitUntil("another batch", () -> !texts(block).equals(before));
    tap(findText(block, "换一换"));
    waitUntil("the second change", () -> server.requests("/api/topic/change").size() == 2);
    for (Map<String, String> change : server.requests("/api/topic/change")) {
      assertEquals("54", change.get("topic_id"));
      // Set size 6 means six distinct ids, because duplicates in the comma list would collapse in
      // the set.
      assertEquals(6, ids(change.get("not_vod_ids")).size());
    }

    // autoRefresh starts a pull-down refresh without touch events; it shows up as a third channel
    // request whose pn is back at 1.
    find(tv, SmartRefreshLayout.class).autoRefresh();
    waitUntil("the refresh", () -> channelRequests(server, "3").size() == 3);
    assertEquals("1", channelRequests(server, "3").get(2).get("pn"));
    // The rows are counted only after the refresh finishes, and the count equals the first page's
    // rather than double it, so the refresh replaced the list instead of appending to it.
    waitUntil("the refreshed list", () -> !find(tv, SmartRefreshLayout.class).isRefreshing());
    assertEquals(firstPage, rows(tv));
  }

  private static Set<String> ids(String csv) {
    // Splitting on commas into a HashSet drops order and duplicates, so callers can compare sizes
    // and intersect the ids.
    return new HashSet<>(Arrays.asList(csv.split(",")));
  }

  @Test
  public void theRecommendFeedPagesAndChangeBatchLeavesOutWhatWasShown() throws Exception {
    ApiServer server = TestEnv.freshServer();
    SYBaseActivity main = StartTest.launchToMain();
    View feed = page(main, SYHomeRecommendListFragment.class, 1);
    // The feed must hold more than 6 rows, so the exact "first + 6" wait below can tell the second
    // page apart from the first.
    waitUntil("the first guess page", () -> server.requests("/api/search/recommend").size() == 1 && rows(feed) > 6);
    int first = rows(feed);

    pullUp(feed);
    waitUntil("the second guess page", () -> rows(feed) == first + 6);
    assertEquals("2", server.requests("/api/search/recommend").get(1).get("pn"));

    RecyclerView list = find(feed, RecyclerView.class);
    list.scrollToPosition(2);
    shadowOf(Looper.getMainLooper()).idle();
    View block = list.findViewHolderForAdapterPosition(2).itemView;
    assertTrue(texts(block).contains("最新上线"));
    List<String> before = texts(block);
    tap(findText(block, "换一换"));
    waitUntil("another batch", () -> !texts(block).equals(before));
    Map<String, String> change = server.requests("/api/topic/change").get(0);
    assertEquals("33", change.get("topic_id"));
    assertEquals("6", change.get("psize"));
    // The first change excludes the six videos the block showed at first.
    Set<String> shown = ids(change.get("not_vod_ids"));
    assertEquals(6, shown.size());

    tap(findText(block, "换一换"));
    waitUntil("the second change", () -> server.requests("/api/topic/change").size() == 2);
    Set<String> second = ids(server.requests("/api/topic/change").get(1).get("not_vod_ids"));
    assertEquals(6, second.size());
    // retainAll leaves only ids present in both exclusion lists; an empty result shows the second
    // change excluded the batch from the first change rather than the original six.
    second.retainAll(shown);
    assertTrue(second.toString(), second.isEmpty());

    // a refresh starts the feed again from its first guess page
    find(feed, SmartRefreshLayout.class).autoRefresh();
    // Three requests with rows back at first means the refresh fetched page 1 again and replaced
    // the paged rows.
    waitUntil("the refreshed feed", () -> server.requests("/api/search/recommend").size() == 3 && rows(feed) == first);
    assertEquals("1", server.requests("/api/search/recommend").get(2).get("pn"));
  }

  /** The rows of the feed's "大家都在看" block: its videos and the cell that leads on. */
  private static int everyoneWatchesRows(View feed) {
    RecyclerView list = find(feed, RecyclerView.class);
    list.scrollToPosition(4);
    shadowOf(Looper.getMainLooper()).idle();
    View block = list.findViewHolderForAdapterPosition(4).itemView;
    assertTrue(texts(block).toString(), texts(block).contains("大家都在看"));
    return rows(block);
  }

  @Test
  public void theHomeStoresTheSignedInUsersSexAndTheNextStartShowsItsCachedFeedAsBefore() throws Exception {
    TestEnv.freshServer();
    AdConfigManager.setUserId(2L);
    AdConfigManager.setToken("seed-token-2");
    SYBaseActivity main = StartTest.launchToMain();
    SharedPreferences config = RuntimeEnvironment.getApplication().getSharedPreferences("ad_config", Context.MODE_PRIVATE);
    waitUntil("the user's info", () -> config.getInt("isUpdateUser", 0) == 1);
    assertEquals("2", config.getString("sex", null));
    View feed = page(main, SYHomeRecommendListFragment.class, 1);
    waitUntil("the feed", () -> rows(feed) > 4);
    int rows = everyoneWatchesRows(feed);

    // the next start, with the API down, shows the feed it cached
    TestEnv.stopServer();
    // The second activity is built directly with Robolectric while no server runs, so whatever it
    // shows must come from what the first run stored.
    SYBaseActivity again = Robolectric.buildActivity(SYBaseActivity.class).setup().get();
    waitUntil("the cached home", () -> texts(again.getWindow().getDecorView()).contains("电视剧"));
    View cached = page(again, SYHomeRecommendListFragment.class, 1);
    waitUntil("the cached feed", () -> rows(cached) > 4);
    assertEquals(rows, everyoneWatchesRows(cached));
  }
}
