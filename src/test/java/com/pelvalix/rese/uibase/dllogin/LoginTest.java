/*
 * Tests DLoginActivity against ApiServer. Before each test the server starts fresh and the screen
 * is opened with its EditTexts collected; after each test the server is stopped. The first test
 * submits a wrong and then the right password for the seeded account "tester01". It checks that
 * only the second attempt finishes the screen, stores the nickname, id, login type and token in
 * AdConfigManager, and posts exactly one LoginEvent. The second test covers the empty-field checks
 * that send no request, the password visibility toggle, and the two links to ZCRegisterActivity
 * and MyFDActivity.
 */
package com.pelvalix.rese.uibase.dllogin;

import static com.pelvalix.rese.TestEnv.findText;
import static com.pelvalix.rese.TestEnv.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.dormelor.sdk.library.AdConfigManager;
import com.dormelor.sdk.library.LoginEvent;
import com.dormelor.sdk.library.RxBus;
import com.pelvalix.rese.TestEnv;
import com.pelvalix.rese.uibase.fkfeedback.MyFDActivity;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.api.ApiServer;

/** The log-in screen refuses what the server refuses and signs in a seeded account. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
  private ApiServer server;
  private DLoginActivity activity;
  private View root;
  /**
   * Filled by open() in depth-first layout order: index 0 is the account field and index 1 the
   * password field.
   */
  private final List<EditText> fields = new ArrayList<>();

  @Before
  public void open() throws Exception {
    server = TestEnv.freshServer();
    activity = Robolectric.buildActivity(DLoginActivity.class).setup().get();
    root = activity.getWindow().getDecorView();
    editTexts(root, fields);
  }

  @After
  public void stop() {
    TestEnv.stopServer();
  }

  private static void editTexts(View v, List<EditText> out) {
    if (v instanceof EditText) out.add((EditText) v);
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) editTexts(((ViewGroup) v).getChildAt(i), out);
    }
  }

  @Test
  public void aWrongPasswordIsRefusedAndTheRightOneSignsIn() {
    List<Object> events = new ArrayList<>();
    // Subscribing before any click lets the list catch every LoginEvent from both attempts; it is
    // disposed once the sign-in is done.
    Disposable d = RxBus.getDefault().toObservable(LoginEvent.class).subscribe(events::add);
    View submit = button(root);

    fields.get(0).setText("tester01");
    fields.get(1).setText("wrong999");
    submit.performClick();
    // The refusal comes from the server's reply on a background call, so waitUntil steps the
    // looper until the toast text matches.
    waitUntil("the refusal", () -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
    assertFalse(activity.isFinishing());
    assertNotEquals("测试用户", AdConfigManager.getUserNickName());
    // A refused attempt must leave the stored nickname unchanged and post no event.
    assertTrue(events.isEmpty());

    fields.get(1).setText("test123456");
    submit.performClick();
    waitUntil("the sign-in to finish", activity::isFinishing);
    d.dispose();
    // The test reads index 1 because the refused attempt was request 0.
    assertEquals("tester01", server.requests("/api/public/login").get(1).get("account"));
    assertEquals("测试用户", AdConfigManager.getUserNickName());
    assertEquals(1, AdConfigManager.getUserId());
    assertEquals(1, AdConfigManager.getLoginType());
    assertFalse(AdConfigManager.getToken().isEmpty());
    // Exactly one event: one from the successful sign-in, none from the refusal.
    assertEquals(1, events.size());
  }

  /** The 登录 button (the title reads 登录 too). */
  private static View button(View v) {
    // Returns the first Button found in depth-first order, or null if there is none; a null would
    // make the caller's click throw.
    if (v instanceof Button) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View b = button(((ViewGroup) v).getChildAt(i));
        if (b != null) return b;
      }
    }
    return null;
  }

  @Test
  public void emptyFieldsThePasswordToggleAndTheLinks() {
    View submit = button(root);
    // With both fields empty, the account check comes first; after the account is filled, the
    // password check gives the next toast.
    submit.performClick();
    assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast());
    fields.get(0).setText("tester01");
    submit.performClick();
    assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
    // Idling before counting requests makes sure no posted work could still send a login request.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(0, server.requests("/api/public/login").size());

    EditText password = fields.get(1);
    // The toggle is taken by position: it is the second child of the password field's parent.
    View toggle = ((ViewGroup) password.getParent()).getChildAt(1);
    assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    toggle.performClick();
    // The first click switches the field to plain text, and the second click masks it again.
    assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    toggle.performClick();
    assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);

    findText(root, "注册账号").performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // getNextStartedActivity removes the intent it returns, so the next call after the second
    // click returns the intent from the forgot link.
    Intent register = shadowOf(activity).getNextStartedActivity();
    assertEquals(ZCRegisterActivity.class.getName(), register.getComponent().getClassName());
    findText(root, "忘记密码").performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Intent forgot = shadowOf(activity).getNextStartedActivity();
    assertEquals(MyFDActivity.class.getName(), forgot.getComponent().getClassName());
    // The default of 0 makes a missing extra fail the check against 3.
    assertEquals(3, forgot.getIntExtra("flag", 0));
  }
}
