/*
 * Tests the "查看更多" list of a home module, opened from the recommend feed's block at position 2.
 * The first test follows the started intent into SYMoreListActivity, pages it in steps of 10 rows
 * until an empty page stops paging, and opens a video. The second builds the activity with
 * hand-made extras while no server runs and checks that its reload button loads the first page.
 * Both use the helpers imported from HomeTabsTest.
 */
package com.pelvalix.rese.uibase.main.ypmore;

import static com.pelvalix.rese.TestEnv.findText;
import static com.pelvalix.rese.TestEnv.texts;
import static com.pelvalix.rese.TestEnv.waitUntil;
import static com.pelvalix.rese.uibase.main.MainShellTest.tap;
import static com.pelvalix.rese.uibase.main.homebase.HomeTabsTest.find;
import static com.pelvalix.rese.uibase.main.homebase.HomeTabsTest.page;
import static com.pelvalix.rese.uibase.main.homebase.HomeTabsTest.pullUp;
import static com.pelvalix.rese.uibase.main.homebase.HomeTabsTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.rese.TestEnv;
import com.pelvalix.rese.uibase.StartTest;
import com.pelvalix.rese.uibase.main.SYBaseActivity;
import com.pelvalix.rese.uibase.main.homebase.SYHomeRecommendListFragment;
import com.pelvalix.rese.uibase.play.BFContentDetailActivity;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.api.ApiServer;

/** A home module's "查看更多" lists all its videos page by page; a tap opens one. */
@RunWith(RobolectricTestRunner.class)
public class MoreListTest {
  @AfterClass
  public static void stop() {
    TestEnv.stopServer();
  }

  @Test
  public void moreListsTheModulePageByPageAndOpensAVideo() throws Exception {
    ApiServer server = TestEnv.freshServer();
    SYBaseActivity main = StartTest.launchToMain();
    View feed = page(main, SYHomeRecommendListFragment.class, 1);
    RecyclerView list = find(feed, RecyclerView.class);
    list.scrollToPosition(2);
    shadowOf(Looper.getMainLooper()).idle();
    // Position 2 of the feed holds the "最新上线" block, the same one that HomeTabsTest links to topic
    // 33.
    View block = list.findViewHolderForAdapterPosition(2).itemView;
    tap(findText(block, "查看更多"));
    waitUntil("the more list to be opened", () -> shadowOf(main).peekNextStartedActivity() != null);
    Intent more = shadowOf(main).getNextStartedActivity();
    assertEquals(SYMoreListActivity.class.getName(), more.getComponent().getClassName());

    // Robolectric does not launch started activities, so the test builds one from the captured
    // intent, which carries the module's extras.
    SYMoreListActivity activity = Robolectric.buildActivity(SYMoreListActivity.class, more).setup().get();
    View root = activity.getWindow().getDecorView();
    // Pages come in steps of 10 rows: 10, then 20, then a third page that adds fewer than 10 rows,
    // asked for with pn 3.
    waitUntil("the first page", () -> rows(root) == 10);
    assertTrue(texts(root).contains("最新上线"));
    assertEquals("33", server.requests("/api/topic/vod_list").get(0).get("topic_id"));
    pullUp(root);
    waitUntil("the second page", () -> rows(root) == 20);
    pullUp(root);
    waitUntil("the third page", () -> rows(root) > 20);
    assertEquals("3", server.requests("/api/topic/vod_list").get(2).get("pn"));
    int all = rows(root);
    pullUp(root);
    // The fourth request returns an empty page.
    waitUntil("the empty page", () -> server.requests("/api/topic/vod_list").size() == 4);
    pullUp(root);
    shadowOf(Looper.getMainLooper()).idle();
    // Still four requests after one more pull-up, with the row count unchanged: once a page comes
    // back empty, the list stops asking.
    assertEquals(4, server.requests("/api/topic/vod_list").size());
    assertEquals(all, rows(root));

    // Scrolling back to the top binds the first rows again, so the title to tap exists as a view.
    find(root, RecyclerView.class).scrollToPosition(0);
    shadowOf(Looper.getMainLooper()).idle();
    tap(findText(root, "机械黎明"));
    waitUntil("the video to be opened", () -> shadowOf(activity).peekNextStartedActivity() != null);
    Intent detail = shadowOf(activity).getNextStartedActivity();
    assertEquals(BFContentDetailActivity.class.getName(), detail.getComponent().getClassName());
    assertEquals(106, detail.getIntExtra("id", 0));
  }

  @Test
  public void withoutTheServerItOffersARetryThatLoadsTheList() throws Exception {
    TestEnv.freshServer();
    TestEnv.stopServer();
    Intent intent = new Intent().putExtra("videoTitle", "正在热播").putExtra("videoModuleId", 32);
    SYMoreListActivity activity = Robolectric.buildActivity(SYMoreListActivity.class, intent).setup().get();
    View root = activity.getWindow().getDecorView();
    // findText returns null for text that is not shown, which is how the wait and the final
    // assertion test for the error message.
    waitUntil("the no-network page", () -> findText(root, "网络不给力，请检查网络后重试") != null);

    ApiServer server = TestEnv.freshServer();
    tap(findText(root, "重新加载"));
    waitUntil("the list", () -> rows(root) == 10);
    // The retry asks for page 1, so the failed attempt did not advance the page number.
    assertEquals("1", server.requests("/api/topic/vod_list").get(0).get("pn"));
    assertTrue(findText(root, "网络不给力，请检查网络后重试") == null);
  }
}
