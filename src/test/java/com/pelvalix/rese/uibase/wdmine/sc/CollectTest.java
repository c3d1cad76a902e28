/*
 * Before each test a user is signed in through AdConfigManager. The test then opens
 * SCCollectActivity, whose tabs are fragments with a resourceType argument: the checks use 1 for
 * movies, 2 for TV and 5 for topics. Local copies of the favourites are seeded first, so that a
 * delete can be checked in the server's remove requests and in the local store. Tests cover
 * listing by type, select, deselect and delete for videos and topics, a list refused for an
 * expired token that offers a retry, and a tap that opens the detail page.
 */
package com.pelvalix.rese.uibase.wdmine.sc;

import static com.pelvalix.rese.TestEnv.findText;
import static com.pelvalix.rese.TestEnv.texts;
import static com.pelvalix.rese.TestEnv.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dormelor.sdk.library.AdConfigManager;
import com.dormelor.sdk.library.DatabaseTables;
import com.dormelor.sdk.library.VideoCollectionManager;
import com.dormelor.sdk.library.VideoDatabaseHelper;
import com.pelvalix.rese.TestEnv;
import com.pelvalix.rese.databinding.ItemScSpecialCategoryBindingImpl;
import com.pelvalix.rese.database.table.SpecialCollectionEntry;
import com.pelvalix.rese.database.table.VideoCollectionEntry;
import com.pelvalix.rese.uibase.play.BFContentDetailActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.api.ApiServer;

/** The favourites' tabs list the server's favourites by type; edit, select all and delete reach the server and the local copy. */
@RunWith(RobolectricTestRunner.class)
public class CollectTest {
  /**
   * Holds the requests that the tests read back.
   */
  private ApiServer server;

  @Before
  public void signedIn() throws Exception {
    server = TestEnv.freshServer();
    VideoDatabaseHelper.instance = null; // each test's app gets its own database
    // User 1 with seed-token-1 gets a list; the second test swaps in an expired token to have the
    // list refused.
    AdConfigManager.setUserId(1);
    AdConfigManager.setToken("seed-token-1");
    AdConfigManager.setLoginType(1);
  }

  @After
  public void stop() {
    TestEnv.stopServer();
  }

  private static void tap(View root, String text) {
    View v = findText(root, text);
    assertNotNull(text + " in " + texts(root), v);
    while (!v.isClickable()) v = (View) v.getParent();
    v.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The page of the tab made with this resourceType. */
  private static View page(SCCollectActivity activity, int resourceType) {
    for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
      // Fragments without arguments are skipped; the first match for the type is taken.
      if (f.getArguments() != null && f.getArguments().getInt("resourceType") == resourceType) return f.getView();
    }
    // A missing tab fails the test with the type it looked for.
    throw new AssertionError("no page " + resourceType);
  }

  private static int topicRows() {
    // Counts the topic favourites table directly; try-with-resources closes the cursor even when
    // the query throws.
    try (Cursor c = VideoDatabaseHelper.getInstance().getReadableDatabase()
        .query(DatabaseTables.SPECIAL_COLLECTION, null, null, null, null, null, null)) {
      return c.getCount();
    }
  }

  @Test
  public void listsByTypeAndDeletesOnTheServerAndLocally() {
    // the local copy as the detail page's favourite button leaves it
    for (int id : new int[]{101, 203}) {
      VideoCollectionEntry entry = new VideoCollectionEntry();
      entry.setId(id);
      VideoCollectionManager.getInstance().insert(entry);
    }
    SpecialCollectionEntry topic = new SpecialCollectionEntry();
    topic.setId(21);
    VideoCollectionManager.getInstance().saveSpecialList(List.of(topic));

    SCCollectActivity activity = Robolectric.buildActivity(SCCollectActivity.class).setup().get();
    View root = activity.getWindow().getDecorView();
    waitUntil("the TV favourites", () -> findText(page(activity, 2), "侦探日记") != null);
    waitUntil("the movie favourites", () -> findText(page(activity, 1), "星河漫游") != null);
    // Each tab lists only its own type: 侦探日记 is TV (2) and 星河漫游 is a movie (1).
    assertNull(findText(page(activity, 2), "星河漫游"));
    assertNull(findText(page(activity, 1), "侦探日记"));

    tap(root, "编辑");
    assertNotNull(findText(root, "取消"));
    View row = findText(page(activity, 2), "侦探日记");
    TestEnv.tap(row); // selects its one row
    // With its only row selected, the tab's toggle reads 取消全选.
    assertNotNull(findText(page(activity, 2), "取消全选"));
    // The checkbox is the first child of the title's grandparent; a tap deselects the row and the
    // toggle returns to 全选, and a second tap selects it again before the delete.
    View box = ((ViewGroup) row.getParent().getParent()).getChildAt(0);
    TestEnv.tap(box);
    assertNotNull(findText(page(activity, 2), "全选"));
    TestEnv.tap(box);
    tap(page(activity, 2), "删除");
    assertNull(findText(page(activity, 2), "侦探日记"));
    waitUntil("the local copy to drop 203", () -> !VideoCollectionManager.getInstance().isExist(203));
    // The remove request sent only vod_ids 203, and the local copy of 101 is kept.
    assertEquals("203", server.requests("/api/user_vod/remove").get(0).get("vod_ids"));
    assertTrue(VideoCollectionManager.getInstance().isExist(101));

    tap(root, "专题");
    waitUntil("the topic favourites", () -> findText(page(activity, 5), "星际幻想") != null);
    tap(root, "编辑");
    // The topic row's binding gives its checkbox, which must be in view before it is tapped.
    View topicBox = ((ItemScSpecialCategoryBindingImpl) DataBindingUtil.findBinding(findText(page(activity, 5), "星际幻想"))).checkBox;
    TestEnv.waitUntilInView(topicBox);
    TestEnv.tap(topicBox);
    tap(page(activity, 5), "删除");
    waitUntil("the local copy to drop topic 21", () -> topicRows() == 0);
    // Topics use their own remove request, with topic_ids 21.
    assertEquals("21", server.requests("/api/user_vod/remove_topic").get(0).get("topic_ids"));
    assertNull(findText(page(activity, 5), "星际幻想"));
  }

  @Test
  public void aRefusedListOffersARetryAndATapOpensTheDetailPage() {
    AdConfigManager.setToken("expired-token");
    SCCollectActivity activity = Robolectric.buildActivity(SCCollectActivity.class).setup().get();
    // With the expired token the server refuses the list, and the TV tab shows 重新加载.
    waitUntil("the retry offer", () -> findText(page(activity, 2), "重新加载") != null);

    AdConfigManager.setToken("seed-token-1");
    // After the token is restored, the retry loads the list and removes the retry offer.
    tap(page(activity, 2), "重新加载");
    waitUntil("the TV favourites", () -> findText(page(activity, 2), "侦探日记") != null);
    assertNull(findText(page(activity, 2), "重新加载"));

    TestEnv.tap(findText(page(activity, 2), "侦探日记"));
    Intent detail = shadowOf(activity).getNextStartedActivity();
    assertEquals(BFContentDetailActivity.class.getName(), detail.getComponent().getClassName());
    // The detail intent carries 203, the id of 侦探日记.
    assertEquals(203, detail.getIntExtra("id", 0));
    assertFalse(server.requests("/api/user_vod/get_list").isEmpty());
  }
}
