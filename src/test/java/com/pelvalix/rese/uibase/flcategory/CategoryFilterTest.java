/*
 * Drives the category tab's channel page and the stand-alone filter page under Robolectric against
 * a server started fresh in each test. Each check taps a filter label and waits until the result
 * grid's titles equal an expected list. find locates a fragment by type anywhere in the nested
 * fragment tree. tap clicks the nearest ancestor with a listener. choose pairs a tap with that
 * wait, and when the wait fails its message names what the grid held. stopServer runs after each
 * test.
 */
package com.pelvalix.rese.uibase.flcategory;

import static com.pelvalix.rese.TestEnv.findText;
import static com.pelvalix.rese.TestEnv.texts;
import static com.pelvalix.rese.TestEnv.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;
import com.haigoumall.app.R;
import com.pelvalix.rese.TestEnv;
import com.pelvalix.rese.uibase.StartTest;
import com.pelvalix.rese.uibase.flcategory.fl.FLChannelFragment;
import com.pelvalix.rese.uibase.flcategory.page.FLChannelPageActivity;
import com.pelvalix.rese.uibase.main.SYBaseActivity;
import com.pelvalix.rese.uibase.play.BFContentDetailActivity;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.api.ApiServer;

/** The category tab's channel and filter rows come from the server, and each filter re-asks it. */
@RunWith(RobolectricTestRunner.class)
public class CategoryFilterTest {
  @After
  public void stop() {
    TestEnv.stopServer();
  }

  /**
   * Depth-first search that checks each fragment before its children. A child manager is only
   * entered for fragments that are added, since an unattached fragment cannot hand out its child
   * manager. Returns null when nothing matches, and the waitUntil callers read null as not yet.
   */
  static Fragment find(FragmentManager fm, Class<?> type) {
    for (Fragment f : fm.getFragments()) {
      if (type.isInstance(f)) return f;
      Fragment inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
      if (inner != null) return inner;
    }
    return null;
  }

  /** Taps the nearest view around v that takes clicks. */
  static void tap(View v) {
    while (!v.hasOnClickListeners()) v = (View) v.getParent();
    // v is now the first of itself and its ancestors that has a click listener, which differs from
    // MainShellTest.tap's isClickable test. If no ancestor has one, the climb reaches a parent
    // that is not a View and the cast throws.
    v.performClick();
  }

  /** The titles in the result grid, in order (the digits-bearing score and episode texts left out). */
  private static List<String> results(View page) {
    // Collects the texts under refresh_layout in traversal order and drops any string containing a
    // digit. A score such as "8.5" or an episode count is removed, but so would be a title
    // containing a digit.
    return texts(page.findViewById(R.id.refresh_layout)).stream()
        .filter(t -> !t.matches(".*\\d.*")).collect(Collectors.toList());
  }

  /**
   * The catch assumes waitUntil reports a timeout as an AssertionError. It rebuilds the message,
   * e.g. "动作 -> [...] but shows [...]", using the grid as it is at that moment.
   */
  private static void choose(View page, String filter, List<String> expected) {
    tap(findText(page, filter));
    try {
      waitUntil(filter + " -> " + expected, () -> results(page).equals(expected));
    } catch (AssertionError e) {
      throw new AssertionError(e.getMessage() + " but shows " + results(page));
    }
  }

  @Test
  public void filtersListTheMatchingVideosInTheChosenOrder() throws Exception {
    ApiServer server = TestEnv.freshServer();
    SYBaseActivity main = StartTest.launchToMain();
    // The 分类 bottom tab opens the channel page, whose fragment is attached later, so the lookup
    // waits before getView is called.
    tap(findText(main.getWindow().getDecorView(), "分类"));
    waitUntil("the channel page", () -> find(main.getSupportFragmentManager(), FLChannelFragment.class) != null);
    View page = find(main.getSupportFragmentManager(), FLChannelFragment.class).getView();
    // The channel names and one value from each filter row must all have arrived from the server
    // before anything is tapped.
    waitUntil("the server's channels and filters", () -> texts(page).containsAll(List.of("电影", "电视剧", "综艺", "动漫", "动作", "美国", "2024", "评分")));
    // Six titles is the first channel's unfiltered grid, so the first choose is compared against
    // loaded data and not an empty grid.
    waitUntil("the films", () -> results(page).size() == 6);

    choose(page, "动作", List.of("雨夜追凶", "最后的列车", "机械黎明"));
    // 评分 keeps the three titles matching 动作 but reorders them, so the sort applies on top of the
    // genre. 美国 then narrows the grid to one title.
    choose(page, "评分", List.of("最后的列车", "雨夜追凶", "机械黎明"));
    choose(page, "美国", List.of("机械黎明"));
    // 2023, together with the earlier choices, matches nothing, so there is no list to wait for
    // and the empty-state text is awaited instead.
    tap(findText(page, "2023"));
    waitUntil("the empty result", () -> findText(page, "暂无相关视频") != null);
    assertEquals(List.of(), results(page));
    // Only the last /api/search/screen request is checked. It carries every choice so far plus
    // type_id 1 and pn 1, which shows the filters accumulate rather than replace each other.
    Map<String, String> sent = server.requests("/api/search/screen").get(server.requests("/api/search/screen").size() - 1);
    assertEquals(Map.of("type_id", "1", "type", "动作", "area", "美国", "year", "2023", "sort", "评分", "pn", "1"), sent);

    // After the switch to 电视剧 the full six-series grid is shown, so the earlier film choices are
    // not carried over to the new channel.
    choose(page, "电视剧", List.of("长河 第一季", "长河 第二季", "侦探日记", "归家的路", "江湖夜雨", "城市之光"));
    choose(page, "古装", List.of("长河 第一季", "长河 第二季", "江湖夜雨"));
    Thread.sleep(600); // the app drops a second tap within 500 ms
    tap(findText(page, "江湖夜雨"));
    waitUntil("the detail page to be started", () -> shadowOf(main).peekNextStartedActivity() != null);
    Intent detail = shadowOf(main).getNextStartedActivity();
    assertEquals(BFContentDetailActivity.class.getName(), detail.getComponent().getClassName());
    // 205 is the id the server gives 江湖夜雨, and it reaches the detail page as the int extra "id".
    assertEquals(205, detail.getIntExtra("id", 0));
  }

  @Test
  public void theHomeChannelsFilterPageOpensOnThatChannelAndReAsksForEachFilter() throws Exception {
    ApiServer server = TestEnv.freshServer();
    SYBaseActivity main = StartTest.launchToMain();
    View root = main.getWindow().getDecorView();
    // The climb stops at the TabView, whose click selects the home channel, and not at the first
    // clickable parent.
    View tab = findText(root, "电视剧");
    while (!(tab instanceof TabLayout.TabView)) tab = (View) tab.getParent();
    tab.performClick();
    // Selecting the channel makes an entry labelled 频道 appear. Tapping that entry starts
    // FLChannelPageActivity.
    waitUntil("the filter entry", () -> findText(root, "频道") != null);
    tap(findText(root, "频道"));
    waitUntil("the filter page to be started", () -> shadowOf(main).peekNextStartedActivity() != null);
    Intent open = shadowOf(main).getNextStartedActivity();
    assertEquals(FLChannelPageActivity.class.getName(), open.getComponent().getClassName());
    // video_type 2 matches the type_id 2 sent later, so the filter page opens on the tapped
    // channel.
    assertEquals(2, open.getIntExtra("video_type", 0));

    // Robolectric only records a started intent, so the page is built by hand from the captured
    // intent.
    FLChannelPageActivity activity = Robolectric.buildActivity(FLChannelPageActivity.class, open).setup().get();
    View page = activity.getWindow().getDecorView();
    waitUntil("the series", () -> results(page).equals(List.of("长河 第一季", "长河 第二季", "侦探日记", "归家的路", "江湖夜雨", "城市之光")));
    choose(page, "韩国", List.of("城市之光"));
    // 全部 clears the area choice and brings back all six series.
    choose(page, "全部", List.of("长河 第一季", "长河 第二季", "侦探日记", "归家的路", "江湖夜雨", "城市之光"));
    // The last two requests are the 韩国 choice and the 全部 reset. 全部 sends area as an empty string,
    // not as a missing key.
    List<Map<String, String>> sent = server.requests("/api/search/screen");
    assertEquals("2", sent.get(sent.size() - 2).get("type_id"));
    assertEquals("韩国", sent.get(sent.size() - 2).get("area"));
    assertEquals("", sent.get(sent.size() - 1).get("area"));
    assertNull(findText(page, "动作")); // the series' genres, not the films'
    // 古装 belongs to the series genre row, so tapping it leaves three series.
    TestEnv.tap(findText(page, "古装"));
    waitUntil("the costume series", () -> results(page).equals(List.of("长河 第一季", "长河 第二季", "江湖夜雨")));
  }
}
