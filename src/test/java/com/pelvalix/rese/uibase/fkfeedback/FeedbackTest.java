/*
 * Tests MyFDActivity and MyFDRecordActivity against ApiServer. Before each test the server
 * restarts with fresh data and a token, login type 1 and four feedback tags are stored. The main
 * test covers these steps in order: the chosen tag's colours, the counter and the six-character
 * minimum, picking an image through the popup and a file result, the upload toast, the fields sent
 * on submit, and the order of the record list. The other tests cover the unread-answer dot posted
 * through sticky RxBus events, an empty record for a user without feedback, and an upload that
 * fails because the server is stopped.
 */
package com.pelvalix.rese.uibase.fkfeedback;

import static com.pelvalix.rese.TestEnv.findText;
import static com.pelvalix.rese.TestEnv.texts;
import static com.pelvalix.rese.TestEnv.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.dormelor.sdk.library.AdConfigManager;
import com.dormelor.sdk.library.FeedbackMessageEvent;
import com.dormelor.sdk.library.RxBus;
import com.dormelor.sdk.library.StoragePermissionUtils;
import com.haigoumall.app.R;
import com.pelvalix.rese.TestEnv;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.api.ApiServer;

/** The feedback form (tag, length rule, image upload, submit) and the user's feedback record. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
  private ApiServer server;

  @Before
  public void server() throws Exception {
    server = TestEnv.freshServer();
    // Feedback and record requests carry this token; the empty-record test switches to
    // "seed-token-2", a user with no feedback.
    AdConfigManager.setToken("seed-token-1");
    AdConfigManager.setLoginType(1);
    // The tags are one comma-separated string, and the form shows each entry as a tag.
    AdConfigManager.setFeedbackTags("功能建议,播放问题,界面问题,其他");
  }

  @AfterClass
  public static void stop() {
    TestEnv.stopServer();
  }

  /**
   * In these tests the flag picks the preselected tag by position: flag 2 gives the third tag
   * "界面问题", and flag 0 gives the first, "功能建议".
   */
  private static MyFDActivity open(int flag) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyFDActivity.class).putExtra("flag", flag);
    return Robolectric.buildActivity(MyFDActivity.class, intent).setup().get();
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void feedbackWithAnImageReachesTheServerAndShowsInTheRecord() throws Exception {
    MyFDActivity activity = open(2);
    View root = activity.getWindow().getDecorView();
    idle();
    int plain = findText(root, "功能建议").getCurrentTextColor();
    TextView chosen = findText(root, "界面问题");
    assertNotEquals(plain, chosen.getCurrentTextColor());
    // The chosen tag's fill is the default colour of its GradientDrawable's colour state list,
    // which is compared against the text colour for contrast.
    int fill = ((GradientDrawable) chosen.getBackground()).getColor().getDefaultColor();
    assertTrue(ColorUtils.calculateContrast(chosen.getCurrentTextColor(), fill) >= 4.5); // readable on its fill
    EditText content = activity.findViewById(R.id.et_content);

    content.setText("12345");
    idle();
    // The counter shows length over limit, so five characters give "5/200".
    assertTrue(texts(root).contains("5/200"));
    findText(root, "提交").performClick();
    // Five characters are under the minimum, so submit is refused locally and the server gets no
    // feedback request.
    assertEquals("至少输入6个字", ShadowToast.getTextOfLatestToast());
    assertEquals(0, server.requests("/api/public/feedback").size());

    // the image button opens the picker; the gallery's answer is an image file
    View add = activity.findViewById(R.id.iv_image);
    addButton(root).performClick();
    idle();
    PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    // Read-image permission is granted before the gallery option is tapped, so the click leads to
    // the pick intent that the next line expects.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(StoragePermissionUtils.getReadImgPermission());
    findText(picker.getContentView(), "从相册选择").performClick();
    idle();
    // Robolectric records the pick intent without opening a gallery; receiveResult answers it with
    // a file Uri for a 40×30 PNG written to the cache dir.
    Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
    File png = new File(activity.getCacheDir(), "shot.png");
    Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
    try (FileOutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
    // The upload runs on a background call; the success toast marks that it has finished.
    waitUntil("the image upload", () -> "图片上传成功".equals(ShadowToast.getTextOfLatestToast()));
    // A successful upload shows the preview's parent frame.
    assertEquals(View.VISIBLE, ((View) add.getParent()).getVisibility());

    content.setText("播放时画面会卡住不动");
    findText(root, "提交").performClick();
    waitUntil("the feedback to be sent", activity::isFinishing);
    Map<String, String> sent = server.requests("/api/public/feedback").get(0);
    assertEquals("1", sent.get("type"));
    assertEquals("播放时画面会卡住不动", sent.get("content"));
    assertEquals("界面问题", sent.get("tags"));
    // Only the prefix and suffix of the returned upload path are checked, since the middle is
    // chosen by the server.
    assertTrue(sent.get("imgs"), sent.get("imgs").startsWith("/upload/") && sent.get("imgs").endsWith("img.jpg"));

    MyFDRecordActivity record = Robolectric.buildActivity(MyFDRecordActivity.class).setup().get();
    View list = record.getWindow().getDecorView();
    // The record list loads from the server, so the test waits for the new entry's text before
    // reading the list.
    waitUntil("the record list", () -> texts(list).contains("播放时画面会卡住不动"));
    List<String> shown = texts(list);
    assertTrue(shown.toString(), shown.contains("希望能增加倍速播放的选项。"));
    // The new entry is listed above the seeded one.
    assertTrue(shown.indexOf("播放时画面会卡住不动") < shown.indexOf("希望能增加倍速播放的选项。"));
  }

  /** The unread-answer state shows as the dot by the record link; the submit button stays usable either way. */
  @Test
  public void theUnreadAnswerDotLeavesSubmitUsable() {
    // The sticky event is posted before the activity opens, so the activity receives the no-unread
    // state as soon as it subscribes.
    RxBus.getDefault().postSticky(new FeedbackMessageEvent(false));
    MyFDActivity activity = open(0);
    View root = activity.getWindow().getDecorView();
    idle();
    View content = ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    // The dot is a generated mboundView field, which data binding creates for a bound view without
    // an id, so it is reached through the binding.
    View dot = ((com.pelvalix.rese.databinding.ActivityFeedbackBindingImpl) androidx.databinding.DataBindingUtil.getBinding(content)).mboundView12;
    TextView submit = findText(root, "提交");
    assertEquals(View.GONE, dot.getVisibility());
    assertTrue(submit.isEnabled());
    RxBus.getDefault().postSticky(new FeedbackMessageEvent(true));
    idle();
    assertEquals(View.VISIBLE, dot.getVisibility());
    assertTrue(submit.isEnabled());
    // Posting false again leaves the sticky state as the test found it.
    RxBus.getDefault().postSticky(new FeedbackMessageEvent(false));

    ((EditText) activity.findViewById(R.id.et_content)).setText("希望增加下载");
    submit.performClick();
    waitUntil("the feedback to be sent", activity::isFinishing);
    // No tag was tapped, so flag 0's preselected first tag is sent.
    assertEquals("功能建议", server.requests("/api/public/feedback").get(0).get("tags"));
  }

  @Test
  public void recordOfAUserWithoutFeedbackShowsTheEmptyText() {
    AdConfigManager.setToken("seed-token-2");
    MyFDRecordActivity record = Robolectric.buildActivity(MyFDRecordActivity.class).setup().get();
    View list = record.getWindow().getDecorView();
    // The test waits for the server to record the request, then idles once so the reply can be
    // posted and bound before the texts are read.
    waitUntil("the record request", () -> server.requests("/api/user/feedback_list").size() == 1);
    idle();
    assertTrue(texts(list).toString(), texts(list).contains("暂无反馈记录"));
    assertFalse(texts(list).contains("希望能增加倍速播放的选项。"));
  }

  /** An image whose upload fails is said so and not left on the form as if it were attached. */
  @Test
  public void anImageWhoseUploadFailsIsDroppedWithAMessage() throws Exception {
    MyFDActivity activity = open(0);
    View root = activity.getWindow().getDecorView();
    idle();
    // Stopping the server before the pick makes the later upload request fail.
    TestEnv.stopServer();
    // tap is used instead of performClick, so the button must be shown, have a size and lie on top
    // to receive the touch.
    TestEnv.tap(addButton(root));
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(StoragePermissionUtils.getReadImgPermission());
    TestEnv.tap(findText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "从相册选择"));
    Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
    File png = new File(activity.getCacheDir(), "shot.png");
    try (FileOutputStream out = new FileOutputStream(png)) {
      Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
    waitUntil("the failed upload", () -> "图片上传失败".equals(ShadowToast.getTextOfLatestToast()));
    // After the failure the preview frame is hidden, so no image appears attached.
    assertEquals(View.GONE, ((View) activity.findViewById(R.id.iv_image).getParent()).getVisibility());
  }

  private static View addButton(View root) {
    // the add-image button: the first child beside the preview's frame
    View frame = (View) root.findViewById(R.id.iv_image).getParent();
    android.view.ViewGroup holder = (android.view.ViewGroup) frame.getParent();
    // The add-image button has no id that the tests use, so it is taken as the first child of the
    // holder that also contains the preview's frame.
    return holder.getChildAt(0);
  }
}
