/*
 * Each test starts on the mine tab of a newly launched main screen backed by a fresh server, and
 * the page counts as ready once 观看历史 is shown. The tap helper first drains intents that are
 * already queued, so opened() reads only the intent that the click itself started. While logged
 * out, entries that need an account start DLoginActivity. After a login through that form, the tab
 * shows the server's user, the ID copy control fills the clipboard, and 我的收藏 opens the favourites.
 */
package com.pelvalix.rese.uibase.wdmine;

import static com.pelvalix.rese.TestEnv.findText;
import static com.pelvalix.rese.TestEnv.texts;
import static com.pelvalix.rese.TestEnv.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.pelvalix.rese.TestEnv;
import com.pelvalix.rese.uibase.StartTest;
import com.pelvalix.rese.uibase.dllogin.DLoginActivity;
import com.pelvalix.rese.uibase.main.SYBaseActivity;
import com.pelvalix.rese.uibase.wdmine.lshistory.LSHistoryActivity;
import com.pelvalix.rese.uibase.wdmine.sc.SCCollectActivity;
import com.pelvalix.rese.uibase.wdmine.set.SZSetActivity;
import com.pelvalix.rese.uibase.wdmine.xzdownload.XZDownloadActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The mine tab, logged out and after logging in from it. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
  private SYBaseActivity main;
  private View root;

  @Before
  public void mineTab() throws Exception {
    TestEnv.freshServer();
    main = StartTest.launchToMain();
    root = main.getWindow().getDecorView();
    tap("我的");
    waitUntil("the mine page", () -> findText(root, "观看历史") != null);
  }

  @After
  public void stop() {
    TestEnv.stopServer();
  }

  private void tap(String text) {
    View v = findText(root, text);
    assertNotNull(text + " in " + texts(root), v);
    while (!v.hasOnClickListeners()) v = (View) v.getParent();
    // getNextStartedActivity removes each intent it returns, so this empty loop drops intents left
    // from earlier steps such as the launch.
    while (shadowOf(main).getNextStartedActivity() != null) { }
    v.performClick();
    // Runs the work the click posted to the main looper, so that any started intent is recorded
    // before opened() reads it.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private String opened(String entry) {
    tap(entry);
    Intent next = shadowOf(main).getNextStartedActivity();
    assertNotNull(entry + " opens nothing", next);
    return next.getComponent().getClassName();
  }

  @Test
  public void loggingInFromTheMineTabShowsTheUser() {
    // While logged out, 我的收藏 opens the login screen instead of the favourites.
    assertEquals(DLoginActivity.class.getName(), opened("我的收藏"));
    tap("点击登录");
    Intent login = shadowOf(main).getNextStartedActivity();
    assertEquals(DLoginActivity.class.getName(), login.getComponent().getClassName());

    Activity dl = Robolectric.buildActivity(DLoginActivity.class, login).setup().get();
    View form = dl.getWindow().getDecorView();
    // The login form's first EditText is the account field and its second the password field, in
    // layout order.
    EditText account = findFirst(form, EditText.class, 0);
    EditText password = findFirst(form, EditText.class, 1);
    account.setText("tester01");
    password.setText("test123456");
    findFirst(form, Button.class, 0).performClick();
    // The login screen finishes itself once the login succeeds.
    waitUntil("the log-in to finish", dl::isFinishing);

    // After the login, the tab reloads the user from the server: 已推广1人 and the name 测试用户.
    waitUntil("the server's user info", () -> findText(root, "已推广1人") != null);
    assertNotNull(texts(root).toString(), findText(root, "测试用户"));
    View id = findText(root, "ID:1");
    ((ViewGroup) id.getParent()).getChildAt(1).performClick();
    // The control beside ID:1 copied the bare id 1 to the clipboard.
    ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
    assertEquals("1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    // 我的收藏, which opened the login screen at the start, now opens SCCollectActivity.
    assertEquals(SCCollectActivity.class.getName(), opened("我的收藏"));
  }

  @Test
  public void theEntriesOpenTheirScreens() {
    // 上传 also needs an account, so while logged out it opens the login screen.
    assertEquals(DLoginActivity.class.getName(), opened("上传"));
    assertEquals(LSHistoryActivity.class.getName(), opened("观看历史"));
    assertEquals(XZDownloadActivity.class.getName(), opened("我的下载"));
    assertEquals(SZSetActivity.class.getName(), opened("设置"));
  }

  /** The n-th view of the class under v, in layout order. */
  private static <T extends View> T findFirst(View v, Class<T> clz, int n) {
    // Collects every match and then indexes, so an n past the count throws
    // IndexOutOfBoundsException.
    java.util.List<View> out = new java.util.ArrayList<>();
    collect(v, clz, out);
    return clz.cast(out.get(n));
  }

  private static void collect(View v, Class<?> clz, java.util.List<View> out) {
    // Pre-order: a view is added before its children, and a matching group is still searched
    // further.
    if (clz.isInstance(v)) out.add(v);
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), clz, out);
    }
  }
}
