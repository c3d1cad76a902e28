/*
 * Drives ZCRegisterActivity against a fresh ApiServer, which is stopped after each test. A
 * four-character password and then mismatched passwords are each refused with a toast, and the
 * server records no register request. With matching passwords, the test waits for the screen to
 * finish and then checks the account that was sent and that a token was stored.
 */
package com.pelvalix.rese.uibase;

import static com.pelvalix.rese.TestEnv.findText;
import static com.pelvalix.rese.TestEnv.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dormelor.sdk.library.AdConfigManager;
import com.pelvalix.rese.TestEnv;
import com.pelvalix.rese.uibase.dllogin.ZCRegisterActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.api.ApiServer;

/** The register screen refuses what the code's rules refuse, and registers and signs in a new account. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
  @After
  public void stop() {
    TestEnv.stopServer();
  }

  /**
   * Collects EditTexts depth-first in child order; the test relies on that order, with index 0 as
   * the account, 1 as the password and 2 as the confirmation.
   */
  private static void editTexts(View v, List<EditText> out) {
    if (v instanceof EditText) out.add((EditText) v);
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) editTexts(((ViewGroup) v).getChildAt(i), out);
    }
  }

  @Test
  public void registerChecksThePasswordsThenSignsIn() throws Exception {
    ApiServer server = TestEnv.freshServer();
    ZCRegisterActivity activity = Robolectric.buildActivity(ZCRegisterActivity.class).setup().get();
    View root = activity.getWindow().getDecorView();
    List<EditText> fields = new ArrayList<>();
    editTexts(root, fields);
    View submit = findText(root, "注册");

    fields.get(0).setText("newuser01");
    fields.get(1).setText("abc1");
    fields.get(2).setText("abc1");
    submit.performClick();
    // "abc1" has four characters, so the length rule refuses it before the two passwords are
    // compared.
    assertEquals("密码至少为6位", ShadowToast.getTextOfLatestToast());

    fields.get(1).setText("abc123");
    fields.get(2).setText("abc124");
    submit.performClick();
    assertEquals("前后密码输入不一致", ShadowToast.getTextOfLatestToast());
    // Both refusals are local: at this point the server holds zero register requests.
    assertEquals(0, server.requests("/api/public/register").size());

    fields.get(2).setText("abc123");
    submit.performClick();
    // The sign-up runs off the main thread; waitUntil steps the main looper until the activity
    // calls finish.
    waitUntil("the sign-up to finish", activity::isFinishing);
    // Index 0 is the only register request, since both earlier attempts were refused before
    // sending.
    Map<String, String> sent = server.requests("/api/public/register").get(0);
    assertEquals("newuser01", sent.get("account"));
    assertFalse(AdConfigManager.getToken().isEmpty());
  }
}
