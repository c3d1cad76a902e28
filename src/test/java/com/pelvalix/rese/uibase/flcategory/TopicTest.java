/*
 * Checks the topic list under the category tab and the topic detail page. The detail tests cover
 * opening a topic, the favourite button's outcomes (a guest is sent to sign in, a favourite is
 * added, a favourite is refused or already kept) and opening a video from a topic. Sign-in state
 * is written straight into AdConfigManager before a ZTDetailActivity is built from an intent, and
 * each new build reflects what was set before it. favouriteTopics reads the user's favourite
 * topics through the app's repository to confirm that an add was stored. started captures the next
 * intent an activity launched.
 */
package com.pelvalix.rese.uibase.flcategory;

import static com.pelvalix.rese.TestEnv.findText;
import static com.pelvalix.rese.TestEnv.texts;
import static com.pelvalix.rese.TestEnv.waitUntil;
import static com.pelvalix.rese.uibase.flcategory.CategoryFilterTest.find;
import static com.pelvalix.rese.uibase.flcategory.CategoryFilterTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.dormelor.sdk.library.AdConfigManager;
import com.google.android.material.tabs.TabLayout;
import com.dormelor.sdk.library.RepositoryProvider;
import com.haigoumall.app.R;
import com.pelvalix.rese.TestEnv;
import com.pelvalix.rese.database.entry.video.SpecialMineCollectionEntry;
import com.pelvalix.rese.uibase.StartTest;
import com.pelvalix.rese.uibase.dllogin.DLoginActivity;
import com.pelvalix.rese.uibase.flcategory.fl.FLZTListFragment;
import com.pelvalix.rese.uibase.flcategory.zt.ZTDetailActivity;
import com.pelvalix.rese.uibase.main.SYBaseActivity;
import com.pelvalix.rese.uibase.play.BFContentDetailActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.api.ApiServer;

/** The topics tab lists the server's topics; a topic shows its videos and can be favourited. */
@RunWith(RobolectricTestRunner.class)
public class TopicTest {
  @After
  public void stop() {
    TestEnv.stopServer();
  }

  /**
   * Waits with peek so the intent stays queued, then takes it with getNextStartedActivity, which
   * removes it. A later call therefore waits for a newer launch.
   */
  private static Intent started(android.app.Activity from) {
    waitUntil("a page to be started", () -> shadowOf(from).peekNextStartedActivity() != null);
    return shadowOf(from).getNextStartedActivity();
  }

  /**
   * Blocks on the repository call with form type 2. The favourite test expects the result's names
   * to be exactly [悬疑推理], so this form returns the signed-in user's favourite topics.
   */
  private static List<String> favouriteTopics() {
    Map<String, Object> form = new HashMap<>();
    form.put("type", 2);
    return RepositoryProvider.provideRepository().getMineMyCollectionSpecial(form).blockingGet().getResult()
        .stream().map(SpecialMineCollectionEntry::getName).collect(Collectors.toList());
  }

  @Test
  public void aTopicOpensItsVideosAndIsFavouritedOnceSignedIn() throws Exception {
    ApiServer server = TestEnv.freshServer();
    SYBaseActivity main = StartTest.launchToMain();
    tap(findText(main.getWindow().getDecorView(), "分类"));
    waitUntil("the topics tab", () -> findText(main.getWindow().getDecorView(), "专题") != null);
    View tab = findText(main.getWindow().getDecorView(), "专题");
    while (!(tab instanceof TabLayout.TabView)) tab = (View) tab.getParent();
    // Selecting the 专题 TabView switches the category page to its topic list, whose rows carry
    // counts such as 共4部影片.
    tab.performClick();
    waitUntil("the topics", () -> find(main.getSupportFragmentManager(), FLZTListFragment.class) != null
        && texts(find(main.getSupportFragmentManager(), FLZTListFragment.class).getView())
            .containsAll(List.of("星际幻想", "共4部影片", "悬疑推理", "共3部影片")));
    View topics = find(main.getSupportFragmentManager(), FLZTListFragment.class).getView();
    // The first topic-list request is sent with type_id 2.
    assertEquals("2", server.requests("/api/topic/list").get(0).get("type_id"));

    Thread.sleep(600); // the app drops a second tap within 500 ms
    tap(findText(topics, "悬疑推理"));
    Intent open = started(main);
    assertEquals(ZTDetailActivity.class.getName(), open.getComponent().getClassName());
    // 22 is the id the server gives 悬疑推理.
    assertEquals(22, open.getIntExtra("id", 0));

    // a guest is sent to sign in
    ZTDetailActivity guest = Robolectric.buildActivity(ZTDetailActivity.class, open).setup().get();
    View root = guest.getWindow().getDecorView();
    // The favourite control is child 0 of the parent that holds the count text 0人收藏, so the tests
    // reach it through that sibling.
    waitUntil("the topic's videos", () -> texts(root).containsAll(List.of("悬疑推理", "0人收藏", "雨夜追凶", "侦探日记", "少年侦探团")));
    ((ViewGroup) findText(root, "0人收藏").getParent()).getChildAt(0).performClick();
    // Nothing is signed in yet, so the tap starts DLoginActivity instead of sending a favourite.
    assertEquals(DLoginActivity.class.getName(), started(guest).getComponent().getClassName());

    // Signing in as user 2 takes three settings. A second ZTDetailActivity is built from the same
    // intent after them, and it acts as signed in.
    AdConfigManager.setUserId(2);
    AdConfigManager.setToken("seed-token-2");
    AdConfigManager.setLoginType(1);
    ZTDetailActivity detail = Robolectric.buildActivity(ZTDetailActivity.class, open).setup().get();
    View page = detail.getWindow().getDecorView();
    waitUntil("the topic", () -> findText(page, "0人收藏") != null);
    ((ViewGroup) findText(page, "0人收藏").getParent()).getChildAt(0).performClick();
    // The count goes from 0人收藏 to 1人收藏 and a toast confirms. The add request names topic 22, and
    // the repository then lists that topic.
    waitUntil("the favourite", () -> findText(page, "1人收藏") != null);
    assertEquals("已收藏，可在我的页面快速找到", ShadowToast.getTextOfLatestToast());
    assertEquals("22", server.requests("/api/user_vod/add").get(0).get("topic_id"));
    assertEquals(List.of("悬疑推理"), favouriteTopics());

    // Waits out the 500 ms repeated-tap guard again before tapping a video.
    Thread.sleep(600);
    tap(findText(page, "侦探日记"));
    Intent video = started(detail);
    assertEquals(BFContentDetailActivity.class.getName(), video.getComponent().getClassName());
    // 203 is the id of 侦探日记 on this server.
    assertEquals(203, video.getIntExtra("id", 0));
  }

  @Test
  public void aRefusedOrRepeatedFavouriteLeavesTheTopicAsItWas() throws Exception {
    ApiServer server = TestEnv.freshServer();
    // User 1 with a token the server refuses. The tap ends in the 请先登录 toast and leaves the count
    // unchanged.
    AdConfigManager.setUserId(1);
    AdConfigManager.setLoginType(1);
    AdConfigManager.setToken("expired-token");
    Intent open = new Intent().putExtra("id", 22);
    ZTDetailActivity refused = Robolectric.buildActivity(ZTDetailActivity.class, open).setup().get();
    View page = refused.getWindow().getDecorView();
    waitUntil("the topic", () -> findText(page, "0人收藏") != null);
    ((ViewGroup) findText(page, "0人收藏").getParent()).getChildAt(0).performClick();
    waitUntil("the refusal", () -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
    assertTrue(texts(page).contains("0人收藏"));

    // tester01 already keeps topic 21: no second request
    AdConfigManager.setToken("seed-token-1");
    // Same user with an accepted token, on topic 21, which this user already keeps, so its count
    // starts at 1.
    ZTDetailActivity kept = Robolectric.buildActivity(ZTDetailActivity.class, new Intent().putExtra("id", 21)).setup().get();
    View root = kept.getWindow().getDecorView();
    waitUntil("the topic", () -> findText(root, "1人收藏") != null);
    ((ViewGroup) findText(root, "1人收藏").getParent()).getChildAt(0).performClick();
    // A topic that is already kept only shows a toast, and the single recorded add is the refused
    // attempt made above.
    assertEquals("可在我的页面中取消收藏", ShadowToast.getTextOfLatestToast());
    assertEquals(1, server.requests("/api/user_vod/add").size());
  }
}
