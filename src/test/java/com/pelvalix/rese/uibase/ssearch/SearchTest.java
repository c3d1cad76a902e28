/*
 * Drives the search screen under Robolectric against a fresh local API server that each test
 * starts and the @After hook stops. The helpers open the screen either through the home tab's
 * search box or directly, type a word and press 搜索, then poll the fragment manager until the
 * result fragment of a given type shows an expected text. The tests check the suggest, result and
 * statistic requests the server recorded, the activities that taps start, the history list across
 * reopened screens, and the retry page while the server is down. Because the history store
 * outlives a test, the history test empties it before it starts.
 */
package com.pelvalix.rese.uibase.ssearch;

import static com.pelvalix.rese.TestEnv.findText;
import static com.pelvalix.rese.TestEnv.texts;
import static com.pelvalix.rese.TestEnv.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelor.sdk.library.SearchHistoryManager;
import com.haigoumall.app.R;
import com.pelvalix.rese.TestEnv;
import com.pelvalix.rese.uibase.StartTest;
import com.pelvalix.rese.uibase.fkfeedback.MyFDActivity;
import com.pelvalix.rese.uibase.main.SYBaseActivity;
import com.pelvalix.rese.uibase.play.BFContentDetailActivity;
import com.pelvalix.rese.uibase.ssearch.content.SYSearchResultFragment;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.api.ApiServer;

/** Suggestions, results per tab, the detail page, the empty result's feedback, and the search history. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
  @After
  public void stop() {
    TestEnv.stopServer();
  }

  /** The search screen as the home tab's search box opens it. */
  private static SYSearchActivity openFromHome() throws InterruptedException {
    SYBaseActivity main = StartTest.launchToMain();
    Thread.sleep(600); // the app drops a second tap within 500 ms, an earlier test's too
    // Clicking the home tab's 搜索 box starts the search screen; Robolectric only records the intent
    // and launches nothing.
    findText(main.getWindow().getDecorView(), "搜索").performClick();
    // peekNextStartedActivity leaves the intent queued, so the getNextStartedActivity call below
    // can still pop it.
    waitUntil("the search screen to be started", () -> shadowOf(main).peekNextStartedActivity() != null);
    Intent next = shadowOf(main).getNextStartedActivity();
    assertEquals(SYSearchActivity.class.getName(), next.getComponent().getClassName());
    // The screen is built from the captured intent, which keeps any extras the home tab passed,
    // and setup takes it through create, start and resume.
    return Robolectric.buildActivity(SYSearchActivity.class, next).setup().get();
  }

  private static SYSearchActivity reopen() {
    // Builds the screen with no intent extras, like a new visit; the history test uses it to read
    // back what a previous screen stored.
    return Robolectric.buildActivity(SYSearchActivity.class).setup().get();
  }

  private static void search(SYSearchActivity activity, String word) {
    EditText field = activity.findViewById(R.id.et_search);
    field.setText(word);
    View root = activity.getWindow().getDecorView();
    // findText returns null while no 搜索 view is present, so the click waits until there is one.
    waitUntil("the search button", () -> findText(root, "搜索") != null);
    findText(root, "搜索").performClick();
  }

  /** The result page of the given type id (0 all, 1 movies, 2 TV ...) once it has loaded. */
  private static View resultPage(SYSearchActivity activity, int type, String expected) {
    // A one-slot array lets the lambda hand the found view out, because a local captured by a
    // lambda must be effectively final.
    View[] page = new View[1];
    waitUntil("results of type " + type, () -> {
      for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
        // A fragment matches only when its resourceType argument equals type, its view exists and
        // that view already shows expected, so a page that is still loading or still shows an
        // earlier search keeps the wait going.
        if (f instanceof SYSearchResultFragment && f.getArguments().getInt("resourceType") == type && f.getView() != null
            && texts(f.getView()).contains(expected)) {
          page[0] = f.getView();
          return true;
        }
      }
      return false;
    });
    return page[0];
  }

  /** The number of rows in the page's result list. */
  private static int count(View page) {
    // Depth-first search in which the first RecyclerView found wins; -1 means the subtree has no
    // list, so the parent moves on to its next child. For example, a header followed by a list of
    // 4 rows gives -1 for the header and then 4.
    if (page instanceof RecyclerView) return ((RecyclerView) page).getAdapter().getItemCount();
    if (page instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) page).getChildCount(); i++) {
        int n = count(((ViewGroup) page).getChildAt(i));
        if (n >= 0) return n;
      }
    }
    return -1;
  }

  /** Taps the nearest view around v that takes clicks. */
  private static void tap(View v) {
    while (!v.hasOnClickListeners()) v = (View) v.getParent();
    // The click listener often sits on the row container and not on the text view, so the loop
    // climbs to the nearest ancestor that has one.
    v.performClick();
  }

  private static List<String> history(SYSearchActivity activity) {
    // Texts of the history flow in display order, which the tests compare against an ordered list.
    return texts(activity.findViewById(R.id.fl_search_history));
  }

  @Test
  public void typingSuggestsThenSearchListsPerTabAndOpensTheDetail() throws Exception {
    ApiServer server = TestEnv.freshServer();
    SYSearchActivity activity = openFromHome();
    View root = activity.getWindow().getDecorView();

    ((EditText) activity.findViewById(R.id.et_search)).setText("之");
    // Setting the text alone, with no button press, fetches suggestions; the wait ends only when
    // all four titles are shown.
    waitUntil("the suggestions", () -> texts(root).containsAll(List.of("城市之光", "好声音之夜", "龙之守护者", "风之谷物语")));
    // The first suggest request carries the typed word as kw.
    assertEquals("之", server.requests("/api/search/suggest").get(0).get("kw"));

    findText(root, "搜索").performClick();
    View all = resultPage(activity, 0, "城市之光");
    assertTrue(texts(all).toString(), texts(all).contains("好声音之夜"));
    // The all tab has four rows, one for each suggested title.
    assertEquals(4, count(all)); // with 龙之守护者 and 风之谷物语 below
    // A width above zero shows that the title was laid out beside its poster and not collapsed.
    for (String name : List.of("城市之光", "好声音之夜")) assertTrue(name + " beside its poster", findText(all, name).getWidth() > 0);

    ((View) findText(root, "电视剧").getParent()).performClick();
    // The 电视剧 tab is type 2 and lists only 城市之光, one row.
    View tv = resultPage(activity, 2, "城市之光");
    assertEquals(1, count(tv));
    // Index 1 is the second result request, after the all tab's; it asks for type_pid 2.
    assertEquals("2", server.requests("/api/search/result").get(1).get("type_pid"));

    Thread.sleep(600); // the app drops a second tap within 500 ms
    tap(findText(tv, "城市之光"));
    waitUntil("the detail page to be started", () -> shadowOf(activity).peekNextStartedActivity() != null);
    Intent detail = shadowOf(activity).getNextStartedActivity();
    assertEquals(BFContentDetailActivity.class.getName(), detail.getComponent().getClassName());
    // 206 is the id the server gave 城市之光; 0 would mean the extra is missing.
    assertEquals(206, detail.getIntExtra("id", 0));
    // The click statistic is polled because it can arrive after the detail intent has been
    // recorded.
    waitUntil("the click statistic", () -> server.requests("/api/data/action").stream()
        .anyMatch(r -> "50008".equals(r.get("code")) && "206".equals(r.get("vod_id"))));

    search(activity, "星河"); // a film and a cartoon
    View both = resultPage(activity, 0, "星河少年");
    // Both titles are laid out with a width, whatever their type.
    for (String name : List.of("星河漫游", "星河少年")) assertTrue(name + " beside its poster", findText(both, name).getWidth() > 0);

    search(activity, "无此影片");
    // A word with no match shows the empty page on the all tab, with a link to give feedback.
    View empty = resultPage(activity, 0, "暂无搜索结果");
    tap(findText(empty, "点击反馈想看的影片"));
    waitUntil("the feedback page to be started", () -> shadowOf(activity).peekNextStartedActivity() != null);
    Intent feedback = shadowOf(activity).getNextStartedActivity();
    assertEquals(MyFDActivity.class.getName(), feedback.getComponent().getClassName());
    // The feedback screen is built from the captured intent so that it gets the searched word.
    MyFDActivity fd = Robolectric.buildActivity(MyFDActivity.class, feedback).setup().get();
    // The prefilled text is the searched word, two spaces, then a fixed request sentence.
    assertTrue(texts(fd.getWindow().getDecorView()).toString(),
        texts(fd.getWindow().getDecorView()).contains("无此影片  影视没找到，帮我找下，谢谢"));
  }

  @Test
  public void historyKeepsTheTenNewestFirstAndIsClearedThroughItsDialog() throws Exception {
    TestEnv.freshServer();
    SearchHistoryManager.getInstance().clearHistory(); // the database outlives a test: drop words of earlier ones
    SYSearchActivity activity = reopen();
    // With no stored words, both the list and its 搜索历史 title are absent.
    assertTrue(history(activity).isEmpty());
    assertNull(findText(activity.getWindow().getDecorView(), "搜索历史"));
    // Eleven searches, 词1 to 词11, one more than the list keeps.
    for (int i = 1; i <= 11; i++) {
      search(activity, "词" + i);
    }
    // Only ten words remain, newest first; 词1, the oldest, has been dropped.
    List<String> newest = List.of("词11", "词10", "词9", "词8", "词7", "词6", "词5", "词4", "词3", "词2");
    assertEquals(newest, history(activity));
    // A new screen reads the same list, so the words were stored and not only shown.
    assertEquals(newest, history(reopen()));

    // searching a stored word again brings it to the front on the next visit
    search(activity, "词5");
    // The reorder shows on the next visit, so a new screen is opened to read it.
    SYSearchActivity next = reopen();
    assertEquals("词5", history(next).get(0));
    // Moving 词5 to the front keeps ten entries and adds no duplicate.
    assertEquals(10, history(next).size());

    // The clear control is the second child of the title's parent.
    View title = findText(next.getWindow().getDecorView(), "搜索历史");
    ((ViewGroup) title.getParent()).getChildAt(1).performClick();
    waitUntil("the clear dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    Dialog dialog = ShadowDialog.getLatestDialog();
    findText(dialog.getWindow().getDecorView(), "确定").performClick();
    // The list empties after the confirm, and the title goes with it.
    waitUntil("the history to be cleared", () -> history(next).isEmpty());
    assertFalse(dialog.isShowing());
    assertNull(findText(next.getWindow().getDecorView(), "搜索历史"));
    // A new screen also finds nothing, so the stored words were deleted.
    assertTrue(history(reopen()).isEmpty());
  }

  @Test
  public void anUnreachableServerShowsTheRetryPageThenReloads() throws Exception {
    TestEnv.freshServer();
    // The screen opens while the server is up, so only the search request fails.
    SYSearchActivity activity = reopen();
    TestEnv.stopServer();
    search(activity, "之");
    // With the server stopped, the all tab shows the network error page instead of results.
    View failed = resultPage(activity, 0, "网络不给力，请检查网络后重试");
    // Restarting the server lets the reload succeed.
    TestEnv.freshServer();
    Thread.sleep(600); // the app drops a second tap within 500 ms
    findText(failed, "重新加载").performClick();
    resultPage(activity, 0, "城市之光");
    // The reloaded page replaces the error text inside the same fragment view.
    assertNull(findText(failed, "网络不给力，请检查网络后重试"));
  }
}
