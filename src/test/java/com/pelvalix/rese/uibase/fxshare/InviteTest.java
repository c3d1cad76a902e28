/*
 * Covers both sides of the invite flow. A fresh install registers with an inviter's code read from
 * the clipboard. The inviter's share page then shows that code, the reward texts and a QR image
 * whose decoded link ends with the code. The record page lists both a seeded invitee and the newly
 * registered one. The second test checks the same code and reward sentence on the main screen's
 * share tab.
 */
package com.pelvalix.rese.uibase.fxshare;

import static com.pelvalix.rese.TestEnv.findText;
import static com.pelvalix.rese.TestEnv.texts;
import static com.pelvalix.rese.TestEnv.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dormelor.sdk.library.AdConfigManager;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.pelvalix.rese.TestEnv;
import com.pelvalix.rese.databinding.ActivityFxSharePageBinding;
import com.pelvalix.rese.uibase.StartTest;
import com.pelvalix.rese.uibase.main.SYBaseActivity;
import com.pelvalix.rese.uibase.splash.SplashKPActivity;
import com.pelvalix.rese.uibase.fxshare.inivted.FXRecordActivity;

import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.api.ApiServer;

/** The invite page shows the user's code and a QR of the share link; its record lists the invited users (seeded and newly installed). */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {
  private ApiServer server;

  @Before
  public void server() throws Exception {
    server = TestEnv.freshServer();
  }

  @AfterClass
  public static void stop() {
    TestEnv.stopServer();
  }

  @Test
  public void invitePageShowsCodeAndQrAndTheRecordListsTheInvitedUsers() throws Exception {
    // a new install finds the inviter's code on the clipboard and registers with it
    ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
        .setPrimaryClip(ClipData.newPlainText(null, "#invited#U100001#@#"));
    // The clipboard is set before the splash starts, and registration only follows acceptance of
    // the privacy popup.
    Robolectric.buildActivity(SplashKPActivity.class).setup();
    findText(StartTest.privacyPopup().getContentView(), "同意").performClick();
    // A positive user id means init has been answered, and its invited_by value is the U100001
    // taken from the clipboard text.
    waitUntil("the device to be registered", () -> AdConfigManager.getUserId() > 0);
    assertEquals("U100001", server.requests("/api/public/init").get(0).get("invited_by"));
    // The new user's display name is 游客 followed by the id, e.g. 游客57 for id 57.
    String invitee = "游客" + AdConfigManager.getUserId();

    // Switches to the inviter's token before the share page is built.
    AdConfigManager.setToken("seed-token-1");
    FXSharePageActivity page = Robolectric.buildActivity(FXSharePageActivity.class).setup().get();
    View root = page.getWindow().getDecorView();
    waitUntil("the invite code", () -> texts(root).contains("我的邀请码：U100001"));
    assertTrue(texts(root).toString(), texts(root).containsAll(List.of("每成功推广1人，送1天免广告，可无限叠加~", "累计推广3人，额外送5天免广告~")));
    // The reward sentence is split across sibling views, so the texts under the fragment's parent
    // are joined to rebuild it.
    assertEquals("每邀请1人，送1天免广告", String.join("", texts((View) findText(root, "人，送1天免广告").getParent())));

    // shareImage has no text to search for, so it is reached through the data binding of the
    // content root.
    View content = ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
    ActivityFxSharePageBinding binding = DataBindingUtil.getBinding(content);
    // Reads the bitmap into int pixels and decodes it with ZXing's QRCodeReader. Only the path and
    // query of the link are checked.
    Bitmap qr = ((BitmapDrawable) binding.shareImage.getDrawable()).getBitmap();
    int[] pixels = new int[qr.getWidth() * qr.getHeight()];
    qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
    String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
        new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
    assertTrue(link, link.endsWith("/share?code=U100001"));

    // Climbs to the first ancestor with a click listener, the same climb as
    // CategoryFilterTest.tap.
    View recordLink = findText(root, "推广记录");
    while (!recordLink.hasOnClickListeners()) recordLink = (View) recordLink.getParent();
    recordLink.performClick();
    // Idles the main looper so work queued by the click runs before the started intent is read.
    shadowOf(Looper.getMainLooper()).idle();
    Intent next = shadowOf(page).getNextStartedActivity();
    assertEquals(FXRecordActivity.class.getName(), next.getComponent().getClassName());
    FXRecordActivity record = Robolectric.buildActivity(FXRecordActivity.class, next).setup().get();
    View list = record.getWindow().getDecorView();
    // The record shows the seeded invitee 影迷小王 and the user registered above.
    waitUntil("the invited users", () -> texts(list).containsAll(List.of("影迷小王", invitee)));
  }

  @Test
  public void theShareTabShowsTheUsersCodeAndTheRewardAsASentence() {
    SYBaseActivity main = StartTest.launchToMain();
    AdConfigManager.setToken("seed-token-1");
    View root = main.getWindow().getDecorView();
    TestEnv.tap(findText(root, "分享"));
    waitUntil("the invite code", () -> findText(root, "我的邀请码：U100001") != null);
    // A positive width shows the code view has been laid out, not just added to the tree.
    assertTrue(findText(root, "我的邀请码：U100001").getWidth() > 0);
    View reward = findText(root, "人，送1天免广告");
    assertEquals("每邀请1人，送1天免广告", String.join("", texts((View) reward.getParent())));
  }
}
