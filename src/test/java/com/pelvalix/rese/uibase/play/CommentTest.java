/*
 * Covers the comment list on the detail page of video 101. The signed-in test waits for the
 * server's comments below the "评论" heading, taps each sort and waits for a new
 * /api/discuss/get_list_new request, posts a comment through BFCommentDialog and checks it shows
 * on top, then deletes it through the row's popup. The signed-out test checks that the write
 * prompt starts DLoginActivity and opens no dialog.
 */
package com.pelvalix.rese.uibase.play;

import static com.pelvalix.rese.TestEnv.findText;
import static com.pelvalix.rese.TestEnv.texts;
import static com.pelvalix.rese.TestEnv.waitUntil;
import static com.pelvalix.rese.uibase.play.PlayVideoTest.latestPopup;
import static com.pelvalix.rese.uibase.play.PlayVideoTest.open;
import static com.pelvalix.rese.uibase.play.PlayVideoTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dormelor.sdk.library.AdConfigManager;
import com.haigoumall.app.R;
import com.pelvalix.rese.TestEnv;
import com.pelvalix.rese.uibase.dllogin.DLoginActivity;
import com.pelvalix.rese.widget.dialog.play.BFCommentDialog;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The server's comments are listed under 评论 and sorted again on 最新/最热; a signed-in user posts one and deletes it; a signed-out user is sent to log in. */
@RunWith(RobolectricTestRunner.class)
public class CommentTest {
  @Rule public final PlayVideoTest.Standins standins = new PlayVideoTest.Standins();

  /**
   * Returns the first EditText in a depth-first walk, or null.
   */
  private static EditText editText(View v) {
    if (v instanceof EditText) return (EditText) v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        EditText e = editText(((ViewGroup) v).getChildAt(i));
        if (e != null) return e;
      }
    }
    return null;
  }

  @Test
  public void postsAndDeletesAComment() {
    PlayVideoTest.logIn();
    BFContentDetailActivity page = open(101);
    View root = page.getWindow().getDecorView();
    waitUntil("the comments", () -> texts(root).contains("配乐很棒，二刷了。"));
    assertTrue(texts(root).contains("画面太美了，结尾有点仓促。"));
    // Comparing indexes in the page's text order places the comment below the heading.
    assertTrue(texts(root).toString(), texts(root).indexOf("配乐很棒，二刷了。") > texts(root).indexOf("评论"));

    for (String sort : List.of("最新", "最热")) {
      // The request count is taken before each tap, so the wait needs a request triggered by this
      // sort.
      int asked = standins.server.requests("/api/discuss/get_list_new").size();
      tap(root, sort);
      waitUntil(sort + " asked", () -> standins.server.requests("/api/discuss/get_list_new").size() > asked);
      waitUntil("the comments again", () -> texts(root).contains("配乐很棒，二刷了。"));
    }

    tap(root, "说点什么吧…");
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog instanceof BFCommentDialog);
    editText(dialog.getWindow().getDecorView()).setText("节奏很好，推荐");
    tap(dialog.getWindow().getDecorView(), "发送");
    waitUntil("the new comment", () -> texts(root).contains("节奏很好，推荐"));
    assertEquals("节奏很好，推荐", standins.server.requests("/api/discuss/add").get(0).get("content"));
    List<String> shown = texts(root);
    // The new comment's text comes before the older one, so a new post is shown at the top.
    assertTrue(shown.toString(), shown.indexOf("节奏很好，推荐") < shown.indexOf("配乐很棒，二刷了。"));

    View item = findText(root, "节奏很好，推荐");
    while (item.findViewById(R.id.rl_filter) == null) item = (View) item.getParent();
    TestEnv.tap(item.findViewById(R.id.rl_filter));
    tap(latestPopup().getContentView(), "删除");
    waitUntil("the comment to go", () -> !texts(root).contains("节奏很好，推荐"));
    // Exactly one remove request, and the other comment stays, so only the one comment was
    // deleted.
    assertEquals(1, standins.server.requests("/api/discuss/remove").size());
    assertTrue(texts(root).contains("配乐很棒，二刷了。"));
  }

  @Test
  public void signedOutWritingOpensTheLogin() {
    // Login type 0 makes the session signed out for this test.
    AdConfigManager.setLoginType(0);
    BFContentDetailActivity page = open(101);
    tap(page.getWindow().getDecorView(), "说点什么吧…");
    assertEquals(DLoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    // A null latest dialog shows that the prompt went straight to login without opening the
    // writer.
    assertNull(ShadowDialog.getLatestDialog());
  }
}
