/*
 * Exercises the detail page's verification gate on videos the server seeds as needing a check: 601
 * for the SMS code and 602 for the slide check. Each test gets a fresh API server and local engine
 * in start, and stop tears down the activity before both. openMarked and sendCode hold the shared
 * steps of opening 601 and obtaining a code. Success is proven by the player's URI becoming the
 * engine's local m3u8 link for episode 1, plus the matching parameters in the last video/result
 * request.
 */
package com.pelvalix.rese.uibase.play;

import static com.pelvalix.rese.TestEnv.findText;
import static com.pelvalix.rese.TestEnv.texts;
import static com.pelvalix.rese.TestEnv.waitUntil;
import static com.pelvalix.rese.uibase.play.PlayVideoTest.binding;
import static com.pelvalix.rese.uibase.play.PlayVideoTest.player;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.pelvalix.rese.R;
import com.pelvalix.rese.TestEnv;
import com.pelvalix.rese.databinding.ActivityBfContentDetailBindingImpl;

import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.api.ApiServer;
import standin.engine.LocalEngine;

/** A video the server marks for the SMS check (or the slide check) shows the verify view, and plays once verified. */
@RunWith(RobolectricTestRunner.class)
public class VerifyTest {
  /**
   * A well-formed number that sendCode types in; the server must record it as the phone of the
   * first send_msg request.
   */
  private static final String PHONE = "13800001234";
  private ApiServer server;
  private LocalEngine engine;
  /**
   * Set by each test that builds an activity; stop tears it down only when set.
   */
  private ActivityController<BFContentDetailActivity> controller;

  @Before
  public void start() throws Exception {
    server = TestEnv.freshServer();
    engine = PlayVideoTest.startEngine();
  }

  @After
  public void stop() {
    // The activity is torn down first, while the server and engine it talks to are still running.
    if (controller != null) controller.pause().stop().destroy();
    TestEnv.stopServer();
    engine.stop();
  }

  /** Opens video 601 (seeded with the SMS check) and waits for the verify view. */
  private BFContentDetailActivity openMarked() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), BFContentDetailActivity.class).putExtra("id", 601);
    controller = Robolectric.buildActivity(BFContentDetailActivity.class, intent).setup();
    BFContentDetailActivity page = controller.get();
    // The prompt is searched for by its text anywhere in the window, so the wait ends once the
    // detail answer has put the verify view on screen.
    waitUntil("the verify view", () -> findText(page.getWindow().getDecorView(), "请验证手机号") != null);
    return page;
  }

  /**
   * Types PHONE, taps get-code and waits until the server holds a code for that number, then
   * returns that code for the test to type back. Because it asserts on request index 0, it must
   * perform the first successful send in a test.
   */
  private String sendCode(ActivityBfContentDetailBindingImpl b) {
    b.etVerifyPhone.setText(PHONE);
    b.tvVerifyGetcode.performClick();
    waitUntil("the code to be sent", () -> server.smsCode(PHONE) != null);
    assertEquals(PHONE, server.requests("/api/user/send_msg").get(0).get("phone"));
    return server.smsCode(PHONE);
  }

  @Test
  public void theSentCodeLetsTheVideoPlay() throws Exception {
    BFContentDetailActivity page = openMarked();
    // With no URI yet, the player has not been given any episode while the gate is up.
    assertNull(player(page).getPlayUri());
    ActivityBfContentDetailBindingImpl b = binding(page);
    String code = sendCode(b);
    b.etVerifyCode.setText(code);
    b.btnPhoneSubmit.performClick();

    // The expected link puts the server's media URL, URL-encoded in UTF-8, as the src of the
    // engine's resource.m3u8 plus ck=standin; for example, each '/' in the media URL becomes %2F.
    String media = server.baseUrl() + "media/601/1.m3u8";
    String link = "http://127.0.0.1:" + engine.port() + "/resource.m3u8?src=" + URLEncoder.encode(media, "UTF-8") + "&ck=standin";
    waitUntil("episode 1 in the player", () -> link.equals(player(page).getPlayUri()));
    // Only the last result request is checked, since earlier ones may come from opening the page
    // before any code existed.
    List<Map<String, String>> asked = server.requests("/api/video/result");
    assertEquals(PHONE, asked.get(asked.size() - 1).get("phone"));
    assertEquals(code, asked.get(asked.size() - 1).get("code"));
    View root = page.getWindow().getDecorView();
    assertNull(findText(root, "请验证手机号"));
    assertTrue(texts(root).toString(), texts(root).contains("密室来电"));
  }

  /** The page's own checks refuse a bad number and an empty code; the server refuses a wrong code (the page shows its load error) and nothing plays. */
  @Test
  public void aBadNumberOrAWrongCodeIsRefusedAndNothingPlays() {
    BFContentDetailActivity page = openMarked();
    ActivityBfContentDetailBindingImpl b = binding(page);
    // A five-digit number fails the page's own format check: a toast appears and no send_msg
    // request reaches the server.
    b.etVerifyPhone.setText("12345");
    b.tvVerifyGetcode.performClick();
    assertEquals("手机号格式不对", ShadowToast.getTextOfLatestToast());
    assertTrue(server.requests("/api/user/send_msg").isEmpty());

    String code = sendCode(b);
    // The count is taken after a valid send, so the later before + 1 check can tell whether the
    // empty-code tap sent anything.
    int before = server.requests("/api/video/result").size();
    b.btnPhoneSubmit.performClick();
    assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());

    // Chooses a six-digit code that surely differs from the issued one: 111111 if the server
    // issued 000000, otherwise 000000.
    b.etVerifyCode.setText(code.equals("000000") ? "111111" : "000000");
    View root = page.getWindow().getDecorView();
    // The load error is absent before the wrong code is submitted, so its later appearance can
    // only come from this refusal.
    assertNull(findText(root, "网络不给力，请检查网络后重试"));
    b.btnPhoneSubmit.performClick();
    waitUntil("the refusal", () -> findText(root, "网络不给力，请检查网络后重试") != null);
    // Exactly one new result request means the empty-code tap sent nothing and the wrong code was
    // sent once.
    assertEquals(before + 1, server.requests("/api/video/result").size());
    assertNotNull(findText(root, "请验证手机号"));
    assertNull(player(page).getPlayUri());
    // No collection request means the page never went on to load episodes after the refusal.
    assertTrue(server.requests("/api/video/collection").isEmpty());
  }

  /** Video 602 asks for the slide check: its page shows and nothing plays; the page's script hands the slide values to the interface, the detail call repeats with them, and episode 1 plays. */
  @Test
  public void theSlideCheckLetsTheVideoPlay() throws Exception {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), BFContentDetailActivity.class).putExtra("id", 602);
    controller = Robolectric.buildActivity(BFContentDetailActivity.class, intent).setup();
    BFContentDetailActivity page = controller.get();
    View root = page.getWindow().getDecorView();
    waitUntil("the slide view", () -> findText(root, "请完成安全验证") != null);
    WebView web = page.findViewById(R.id.wb_verify);
    // The slide view loads its page from the server's verify/slide.html.
    assertEquals(server.baseUrl() + "verify/slide.html", shadowOf(web).getLastLoadedUrl());
    assertNull(player(page).getPlayUri());
    // The result request made on opening carries an empty session_id; the retry below must carry
    // the script's values instead.
    assertEquals("", server.requests("/api/video/result").get(0).get("session_id"));

    // the page's script calls the interface on WebView's own bridge thread, not the main one
    BFContentDetailActivity.SlideVerifyBridge bridge =
        (BFContentDetailActivity.SlideVerifyBridge) shadowOf(web).getJavascriptInterface("SlideVerifyJsInterface");
    // Joining the thread makes sure the call has returned before the wait starts; the three JSON
    // values must reappear as the retry's session_id, sig and nc_token.
    Thread script = new Thread(() -> bridge.getSlideVerifyData("{\"session_id\":\"sess-1\",\"sig\":\"sig-1\",\"nc_token\":\"nc-1\"}"), "JavaBridge");
    script.start();
    script.join();

    String media = server.baseUrl() + "media/602/1.m3u8";
    String link = "http://127.0.0.1:" + engine.port() + "/resource.m3u8?src=" + URLEncoder.encode(media, "UTF-8") + "&ck=standin";
    waitUntil("episode 1 in the player", () -> link.equals(player(page).getPlayUri()));
    List<Map<String, String>> asked = server.requests("/api/video/result");
    // The last result request is the retry triggered by the bridge call.
    Map<String, String> last = asked.get(asked.size() - 1);
    assertEquals("sess-1", last.get("session_id"));
    assertEquals("sig-1", last.get("sig"));
    assertEquals("nc-1", last.get("nc_token"));
    assertNull(findText(root, "请完成安全验证"));
    assertTrue(texts(root).toString(), texts(root).contains("滑块谜案"));
  }
}
