/*
 * Checks the detail page's favourite icon, with PlayVideoTest's Standins rule giving each test a
 * fresh API server and engine. Signed in, the first tap posts the video to /api/user_vod/add and
 * swaps the icon. A second tap only shows a toast and sends nothing, and a reopened page shows the
 * saved state. Signed out, the tap opens the login screen without calling the server.
 */
package com.pelvalix.rese.uibase.play;

import static com.pelvalix.rese.TestEnv.waitUntil;
import static com.pelvalix.rese.uibase.play.PlayVideoTest.binding;
import static com.pelvalix.rese.uibase.play.PlayVideoTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dormelor.sdk.library.AdConfigManager;
import com.haigoumall.app.R;
import com.pelvalix.rese.uibase.dllogin.DLoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Favouriting sends the video to the server and keeps the state for the next visit; signed out it opens the login. */
@RunWith(RobolectricTestRunner.class)
public class FavouriteTest {
  @Rule public final PlayVideoTest.Standins standins = new PlayVideoTest.Standins();

  /**
   * Reads which drawable resource the favourite icon was created from, so the state is checked by
   * resource id.
   */
  private static int icon(BFContentDetailActivity page) {
    return shadowOf(binding(page).ivCollection.getDrawable()).getCreatedFromResId();
  }

  @Test
  public void favouritesTheVideo() {
    PlayVideoTest.logIn();
    BFContentDetailActivity page = open(102);
    assertEquals(R.drawable.ic_sp_collection, icon(page));
    binding(page).ivCollection.performClick();
    waitUntil("the server to keep it", () -> !standins.server.requests("/api/user_vod/add").isEmpty());
    assertEquals("102", standins.server.requests("/api/user_vod/add").get(0).get("vod_id"));
    waitUntil("the confirmation", () -> "已收藏，可在我的页面快速找到".equals(ShadowToast.getTextOfLatestToast()));
    assertEquals(R.drawable.ic_sp_collection_select, icon(page));

    binding(page).ivCollection.performClick();
    assertEquals("可在我的页面中取消收藏", ShadowToast.getTextOfLatestToast());
    // Still one add request: tapping an already favourited video sends nothing more.
    assertEquals(1, standins.server.requests("/api/user_vod/add").size());

    BFContentDetailActivity again = open(102);
    // The reopened page's icon is waited for before its resource id is read.
    waitUntil("the detail", () -> binding(again).ivCollection.getDrawable() != null);
    assertEquals(R.drawable.ic_sp_collection_select, icon(again));
  }

  @Test
  public void signedOutOpensTheLogin() {
    // Login type 0 is the signed-out counterpart of the 1 that logIn stores.
    AdConfigManager.setLoginType(0);
    BFContentDetailActivity page = open(102);
    binding(page).ivCollection.performClick();
    assertEquals(DLoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    assertTrue(standins.server.requests("/api/user_vod/add").isEmpty());
  }
}
