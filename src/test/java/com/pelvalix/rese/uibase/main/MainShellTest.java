/*
 * Checks the main screen's shell: the permission dialog on first start, the bottom tabs each
 * leaving exactly one fragment visible, and the server's notice with its close button. dialogRoot
 * gives the latest dialog's decor view only while that dialog shows. shown fails if two fragments
 * are visible at once. tap is shared with ContinueWatchingTest.
 */
package com.pelvalix.rese.uibase.main;

import static com.pelvalix.rese.TestEnv.findText;
import static com.pelvalix.rese.TestEnv.texts;
import static com.pelvalix.rese.TestEnv.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pelvalix.rese.TestEnv;
import com.pelvalix.rese.uibase.StartTest;
import com.pelvalix.rese.uibase.flcategory.FLCategoryFragment;
import com.pelvalix.rese.uibase.fxshare.FXShareFragment;
import com.pelvalix.rese.uibase.main.homebase.SYHomeFragment;
import com.pelvalix.rese.uibase.phrank.PHRankFragment;
import com.pelvalix.rese.uibase.wdmine.WDMineFragment;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The main screen's bottom tabs, the server's notice and the storage-permission dialog. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {
  @AfterClass
  public static void stop() {
    TestEnv.stopServer();
  }

  /** Taps v as a finger would: the click goes to v or its nearest clickable parent. */
  public static void tap(View v) {
    while (!v.isClickable()) v = (View) v.getParent();
    // Climbs by isClickable, unlike CategoryFilterTest.tap, which climbs by listeners. A chain
    // with nothing clickable ends in a failed cast.
    v.performClick();
  }

  private static View dialogRoot() {
    Dialog dialog = ShadowDialog.getLatestDialog();
    // Null both when no dialog exists and when the latest one is dismissed, so waiting for null
    // covers a close.
    return dialog == null || !dialog.isShowing() ? null : dialog.getWindow().getDecorView();
  }

  /**
   * Returns the single fragment that is not hidden, or null if all are. A second visible fragment
   * fails with "two pages shown", which requires tabs to hide fragments and not replace them.
   */
  private static Fragment shown(FragmentManager manager) {
    Fragment shown = null;
    for (Fragment f : manager.getFragments()) {
      if (!f.isHidden()) {
        assertNull("two pages shown", shown);
        shown = f;
      }
    }
    return shown;
  }

  @Test
  public void tabsSwitchPagesTheNoticeClosesAndSureAsksForThePermission() throws Exception {
    TestEnv.freshServer();
    SYBaseActivity main = StartTest.launchToMain();
    View root = main.getWindow().getDecorView();
    FragmentManager manager = main.getSupportFragmentManager();

    // The first start shows the 权限申请 dialog before anything is tapped.
    assertTrue(texts(dialogRoot()).contains("权限申请"));
    tap(findText(dialogRoot(), "确定"));
    waitUntil("the dialog to close", () -> dialogRoot() == null);
    // 确定 requests exactly one permission, READ_MEDIA_IMAGES.
    assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_IMAGES},
        shadowOf(main).getLastRequestedPermission().requestedPermissions);

    // Kept so that returning through 首页 can be checked for the same instance.
    Fragment home = shown(manager);
    assertTrue(home instanceof SYHomeFragment);
    tap(findText(root, "分类"));
    // Waits for the 专题 text so the category page has drawn its tabs before its fragment type is
    // checked.
    waitUntil("the category page", () -> texts(root).contains("专题"));
    assertTrue(shown(manager) instanceof FLCategoryFragment);
    tap(findText(root, "排行"));
    waitUntil("the rank page", () -> shown(manager) instanceof PHRankFragment);
    tap(findText(root, "分享"));
    waitUntil("the share page", () -> shown(manager) instanceof FXShareFragment);
    tap(findText(root, "我的"));
    waitUntil("the mine page", () -> texts(root).contains("观看历史"));
    assertTrue(shown(manager) instanceof WDMineFragment);
    tap(findText(root, "首页"));
    waitUntil("the home page again", () -> shown(manager) == home);
    // After every tab has been visited, five fragments exist: each tab's page is created once and
    // kept.
    assertEquals(5, manager.getFragments().size());

    // the server's activity notice; its close button hides it
    waitUntil("the notice", () -> findText(root, "新用户每天可免费观看3部影片") != null);
    // Child 2 of the notice's parent is its close button.
    View notice = findText(root, "新用户每天可免费观看3部影片");
    tap(((ViewGroup) notice.getParent()).getChildAt(2));
    waitUntil("the notice to close", () -> findText(root, "新用户每天可免费观看3部影片") == null);
  }

  @Test
  public void cancelAsksNothingAndTheDialogComesOnlyOnce() throws Exception {
    TestEnv.freshServer();
    SYBaseActivity main = StartTest.launchToMain();
    // 取消 closes the dialog without requesting a permission or starting a page.
    tap(findText(dialogRoot(), "取消"));
    waitUntil("the dialog to close", () -> dialogRoot() == null);
    assertNull(shadowOf(main).getLastRequestedPermission());
    assertNull(shadowOf(main).getNextStartedActivity());

    // A second main activity in the same app must not show the dialog again, so the latest dialog
    // is still the dismissed one.
    Dialog before = ShadowDialog.getLatestDialog();
    Robolectric.buildActivity(SYBaseActivity.class).setup();
    // Idles the main looper so a dialog queued during setup would already have appeared.
    shadowOf(Looper.getMainLooper()).idle();
    assertSame(before, ShadowDialog.getLatestDialog());
    assertFalse(before.isShowing());
  }
}
