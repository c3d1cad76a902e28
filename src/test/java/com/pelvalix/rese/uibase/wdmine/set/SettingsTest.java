/*
 * Opens a new SZSetActivity in each test, with a fresh server started before each test and stopped
 * only once after the class. Dialogs are read through ShadowDialog.getLatestDialog, the network is
 * switched through the shadow ConnectivityManager, and messages are read through ShadowToast.
 * Started intents come from the activity's shadow, or from the application's shadow for the
 * restart. Network-dependent actions, logout and the update check, are tried offline, then online,
 * and for updates also with the server stopped.
 */
package com.pelvalix.rese.uibase.wdmine.set;

import static com.pelvalix.rese.TestEnv.findText;
import static com.pelvalix.rese.TestEnv.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.dormelor.sdk.library.AdConfigManager;
import com.dormelor.sdk.library.LogoutEvent;
import com.dormelor.sdk.library.RxBus;
import com.haigoumall.app.R;
import com.pelvalix.rese.TestEnv;
import com.pelvalix.rese.uibase.splash.SplashKPActivity;
import com.pelvalix.rese.uibase.wdmine.xy.XYAgreementActivity;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings screen's cache clearing, log-out, update check, teen mode and its page links. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
  @Before
  public void server() throws Exception {
    TestEnv.freshServer();
  }

  @AfterClass
  public static void stop() {
    // Runs once after all tests, not after each.
    TestEnv.stopServer();
  }

  /** Taps the row that holds the text (the text itself or its clickable parent). */
  static void tap(View root, String text) {
    // The assertion message names the text that was missing.
    View v = findText(root, text);
    assertNotNull(text, v);
    while (!v.hasOnClickListeners()) v = (View) v.getParent();
    v.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static SZSetActivity open() {
    return Robolectric.buildActivity(SZSetActivity.class).setup().get();
  }

  private static View dialogRoot() {
    Dialog d = ShadowDialog.getLatestDialog();
    // Fails unless the latest dialog exists and is still showing.
    assertTrue(d != null && d.isShowing());
    return d.getWindow().getDecorView();
  }

  @Test
  public void clearingTheCacheThroughItsDialogEmptiesTheCacheFolder() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    // A single 8 KB file in cache/images, which the cache row shows as 8KB.
    File dir = new File(app.getCacheDir(), "images");
    dir.mkdirs();
    Files.write(new File(dir, "a.bin").toPath(), new byte[8 * 1024]);
    SZSetActivity activity = open();
    View root = activity.getWindow().getDecorView();
    assertNotNull(findText(root, "8KB"));

    tap(root, "清除缓存");
    View dialog = dialogRoot();
    assertNotNull(findText(dialog, "确定要清除缓存？"));
    tap(dialog, "取消");
    // After 取消 the cache dir still holds its one entry, the images folder.
    assertEquals(1, app.getCacheDir().listFiles().length);

    tap(root, "清除缓存");
    tap(dialogRoot(), "确定");
    // After 确定 the cache dir has no entries, so the images folder itself was removed, not only its
    // file.
    assertEquals(0, app.getCacheDir().listFiles().length);
    assertEquals("缓存清理成功", ShadowToast.getTextOfLatestToast());
    // The row now shows 0K.
    assertNotNull(findText(root, "0K"));
  }

  @Test
  public void logoutNeedsTheNetworkThenClearsTheSessionAndTellsTheApp() {
    // A logged-in session: login type 1, user 1 and seed-token-1.
    AdConfigManager.setLoginType(1);
    AdConfigManager.setUserId(1);
    AdConfigManager.setUserName("tester01");
    AdConfigManager.setToken("seed-token-1");
    AtomicInteger events = new AtomicInteger();
    // Counts LogoutEvent posts on the shared default bus; the subscription is disposed after the
    // logout so later tests add nothing.
    Disposable sub = RxBus.getDefault().toObservable(LogoutEvent.class).subscribe(e -> events.incrementAndGet());
    SZSetActivity activity = open();
    View root = activity.getWindow().getDecorView();

    ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
    // No active network counts as offline.
    shadowOf(cm).setActiveNetworkInfo(null);
    tap(root, "退出登录");
    View dialog = dialogRoot();
    // The dialog's own 退出登录 button confirms; offline it only shows a toast, and the token and the
    // open dialog are kept.
    tap(dialog, "退出登录");
    assertEquals("网络不可用，请检查网络", ShadowToast.getTextOfLatestToast());
    assertEquals("seed-token-1", AdConfigManager.getToken());
    assertTrue(ShadowDialog.getLatestDialog().isShowing());

    // A connected Wi-Fi network makes the confirm go through.
    shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
        android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
    // The dialog stayed open, so its earlier root is tapped again.
    tap(dialog, "退出登录");
    sub.dispose();
    assertEquals("已退出当前账号", ShadowToast.getTextOfLatestToast());
    // (an open mine tab re-registers the device at once and stores the guest id and token it gets)
    assertFalse(AdConfigManager.getToken().equals("seed-token-1"));
    // The user id is no longer 1, and the login type returns to 0.
    assertFalse(AdConfigManager.getUserId() == 1);
    assertEquals(0, AdConfigManager.getLoginType());
    // Exactly one logout event was posted.
    assertEquals(1, events.get());
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
    // Once logged out, the screen hides the logout row.
    assertEquals(null, findText(root, "退出登录"));
  }

  @Test
  public void checkingForUpdatesAsksTheServerAndNeedsTheNetwork() throws Exception {
    SZSetActivity activity = open();
    View root = activity.getWindow().getDecorView();
    assertNotNull(findText(root, "当前版本 3.6.2")); // the manifest's versionName on the update row
    Thread.sleep(1100); // past the tap guard
    tap(root, "检查更新");
    // The server's reply is awaited, so the toast is polled.
    waitUntil("the up-to-date toast", () -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

    ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
    shadowOf(cm).setActiveNetworkInfo(null);
    Thread.sleep(1100);
    tap(root, "检查更新");
    // Offline, the toast appears at once without any request.
    assertEquals("网络不可用，请检查网络", ShadowToast.getTextOfLatestToast());

    shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
        android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
    // Online but with the server stopped, the check fails with its own toast.
    TestEnv.stopServer();
    Thread.sleep(1100);
    tap(root, "检查更新");
    waitUntil("the failure toast", () -> "检查更新失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
  }

  @Test
  public void teenModeSwitchesThroughItsDialogAndRestarts() {
    // Starts with teen mode off so the first click turns it on.
    AdConfigManager.setIsQsn(false);
    SZSetActivity activity = open();
    View sw = activity.findViewById(R.id.iv_qsn_switch);

    sw.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The click switches the stored flag before the dialog is answered.
    assertTrue(AdConfigManager.getIsQsn());
    View dialog = dialogRoot();
    assertNotNull(findText(dialog, "青少年模式已开启，重启才能生效"));
    tap(dialog, "取消");
    assertFalse(ShadowDialog.getLatestDialog().isShowing());

    // A second click turns the flag off and shows the matching message.
    sw.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(AdConfigManager.getIsQsn());
    assertNotNull(findText(dialogRoot(), "青少年模式已关闭，重启才能生效"));
    tap(dialogRoot(), "确定");
    // The restart intent is recorded on the application's shadow, not on the activity's.
    Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(SplashKPActivity.class.getName(), restart.getComponent().getClassName());
  }

  @Test
  public void pageRowsOpenTheAgreementPagesAndFilings() {
    SZSetActivity activity = open();
    View root = activity.getWindow().getDecorView();
    tap(root, "隐私政策");
    Intent privacy = shadowOf(activity).getNextStartedActivity();
    assertEquals(XYAgreementActivity.class.getName(), privacy.getComponent().getClassName());
    // The privacy page and the user agreement open the same activity, told apart by flag 2 and
    // flag 1.
    assertEquals(2, privacy.getExtras().getInt("flag"));
    tap(root, "用户协议");
    assertEquals(1, shadowOf(activity).getNextStartedActivity().getExtras().getInt("flag"));
    tap(root, "备案信息");
    // 备案信息 opens FilingsActivity.
    assertEquals(FilingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }
}
