/*
 * Tests the rank tab: it loads the rank types and shows one tab each, every tab's
 * PHRankListFragment lists its videos with rank numbers in order, tapping a video opens its detail
 * page, and with the server down a retry page loads the tabs once a server returns. Fragments are
 * found by searching nested fragment managers for the "resourceType" argument. A per-test @After
 * stops the server that each test started.
 */
package com.pelvalix.rese.uibase.phrank;

import static com.pelvalix.rese.TestEnv.findText;
import static com.pelvalix.rese.TestEnv.texts;
import static com.pelvalix.rese.TestEnv.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;
import com.pelvalix.rese.TestEnv;
import com.pelvalix.rese.uibase.StartTest;
import com.pelvalix.rese.uibase.main.SYBaseActivity;
import com.pelvalix.rese.uibase.play.BFContentDetailActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.api.ApiServer;

/** The rank tab shows one tab per rank type, each with its videos in rank order. */
@RunWith(RobolectricTestRunner.class)
public class RankTest {
  /**
   * Runs after each test, unlike the class-level stop in the home tests.
   */
  @After
  public void stop() {
    TestEnv.stopServer();
  }

  /** The list page of rank id, once it shows the given titles in that order. */
  private static View rankPage(SYBaseActivity main, int id, List<String> inOrder) {
    View[] page = new View[1];
    waitUntil("rank " + id + " " + inOrder, () -> {
      page[0] = page(main.getSupportFragmentManager(), id);
      if (page[0] == null) return false;
      List<String> shown = texts(page[0]);
      for (int i = 0; i < inOrder.size(); i++) {
        if (shown.indexOf(inOrder.get(i)) < 0 || i > 0 && shown.indexOf(inOrder.get(i)) < shown.indexOf(inOrder.get(i - 1))) return false;
      }
      return true;
    });
    return page[0];
  }

  /**
   * Searches fragments depth-first, returning the view of a PHRankListFragment whose
   * "resourceType" equals id and whose view exists. It descends only into fragments that are
   * added, and returns null when nothing matches so the wait above keeps polling.
   */
  private static View page(FragmentManager fm, int id) {
    for (Fragment f : fm.getFragments()) {
      if (f instanceof PHRankListFragment && f.getArguments().getInt("resourceType") == id && f.getView() != null) return f.getView();
      View inner = f.isAdded() ? page(f.getChildFragmentManager(), id) : null;
      if (inner != null) return inner;
    }
    return null;
  }

  /** Taps the nearest view around v that takes clicks (a tab of a material TabLayout takes them without a listener). */
  private static void tap(View v) {
    while (!v.hasOnClickListeners() && !(v instanceof TabLayout.TabView)) v = (View) v.getParent();
    v.performClick();
  }

  @Test
  public void eachRankTypeListsItsVideosInRankOrder() throws Exception {
    ApiServer server = TestEnv.freshServer();
    SYBaseActivity main = StartTest.launchToMain();
    View root = main.getWindow().getDecorView();
    tap(findText(root, "排行"));
    waitUntil("the rank types", () -> texts(root).containsAll(List.of("热播榜", "高分榜", "电影榜", "剧集榜")));
    // The last request for /api/topic/list carries type_id 1.
    assertEquals("1", server.requests("/api/topic/list").get(server.requests("/api/topic/list").size() - 1).get("type_id"));

    rankPage(main, 11, List.of("1", "星河漫游", "2", "星河少年"));
    tap(findText(root, "高分榜"));
    rankPage(main, 12, List.of("1", "风之谷物语", "2", "归家的路"));
    tap(findText(root, "剧集榜"));
    View tv = rankPage(main, 14, List.of("1", "长河 第一季", "2", "长河 第二季"));
    // The drama tab lacks the first rank's top title, so each tab shows its own list and not a
    // shared one.
    assertTrue(texts(tv).toString(), !texts(tv).contains("星河漫游"));

    Thread.sleep(600); // the app drops a second tap within 500 ms
    tap(findText(tv, "长河 第二季"));
    waitUntil("the detail page to be started", () -> shadowOf(main).peekNextStartedActivity() != null);
    Intent detail = shadowOf(main).getNextStartedActivity();
    assertEquals(BFContentDetailActivity.class.getName(), detail.getComponent().getClassName());
    // The detail intent carries the id of the video that was tapped.
    assertEquals(202, detail.getIntExtra("id", 0));
  }

  @Test
  public void unreachableRankTypesShowTheRetryPageThenTheTabs() throws Exception {
    TestEnv.freshServer();
    SYBaseActivity main = StartTest.launchToMain();
    View root = main.getWindow().getDecorView();
    TestEnv.stopServer();
    tap(findText(root, "排行"));
    waitUntil("the retry page", () -> findText(root, "网络不给力，请检查网络后重试") != null);
    TestEnv.freshServer();
    Thread.sleep(600); // the app drops a second tap within 500 ms
    findText(root, "重新加载").performClick();
    waitUntil("the rank types", () -> texts(root).containsAll(List.of("热播榜", "高分榜", "电影榜", "剧集榜")));
    rankPage(main, 11, List.of("1", "星河漫游", "2", "星河少年"));
    assertTrue(findText(root, "网络不给力，请检查网络后重试") == null);
  }
}
