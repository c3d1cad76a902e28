/*
 * Robolectric tests for XYAgreementActivity, which is opened with an Intent whose int "flag" extra
 * picks the page. Each check reads the middle action-bar title and, through Robolectric's WebView
 * shadow, the last URL the activity loaded. One test checks that flag 2 loads a bundled asset
 * whose text contains the title. The other follows a row tap in FilingsActivity into the same
 * activity, then checks that flag 4 loads the "type_url" extra. freshServer runs before each test,
 * and stopServer runs only once, after the whole class.
 */
package com.pelvalix.rese.uibase.wdmine.xy;

import static com.pelvalix.rese.TestEnv.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.haigoumall.app.R;
import com.pelvalix.rese.TestEnv;
import com.pelvalix.rese.uibase.wdmine.set.FilingsActivity;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The privacy page, the filings page and its link, and the help page by address. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
  // the app builds its one API client with the first screen; it must get the stand-in's port
  @Before
  public void server() throws Exception {
    TestEnv.freshServer();
  }

  @AfterClass
  public static void stop() {
    TestEnv.stopServer();
  }

  private static XYAgreementActivity open(Intent intent) {
    // setup() drives the activity through create, start and resume, so its views exist when the
    // helpers look them up.
    return Robolectric.buildActivity(XYAgreementActivity.class, intent).setup().get();
  }

  private static Intent page(int flag) {
    // Only flags 2 and 4 are exercised here: 2 gives the privacy page and 4 the help page, which
    // also needs "type_url".
    return new Intent(RuntimeEnvironment.getApplication(), XYAgreementActivity.class).putExtra("flag", flag);
  }

  private static String title(XYAgreementActivity a) {
    return ((TextView) a.findViewById(R.id.tv_actionbar_title_middle)).getText().toString();
  }

  private static String loaded(XYAgreementActivity a) {
    // The shadow records what loadUrl was last asked for, not what rendered, so the assertions
    // check the activity's request only.
    return shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadedUrl();
  }

  @Test
  public void privacyPageLoadsItsAsset() throws Exception {
    XYAgreementActivity privacy = open(page(2));
    assertEquals("隐私政策", title(privacy));
    assertEquals("file:///android_asset/lh_user_agreement.html", loaded(privacy));
    // The WebView shadow renders nothing, so the asset is read straight from the activity's
    // AssetManager to prove the file itself carries the title text.
    try (InputStream in = privacy.getAssets().open("lh_user_agreement.html")) {
      assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("隐私政策"));
    }
  }

  @Test
  public void filingsLinksToTheEmptyFilingPageAndHelpLoadsItsAddress() {
    FilingsActivity filings = Robolectric.buildActivity(FilingsActivity.class).setup().get();
    TextView name = findText(filings.getWindow().getDecorView(), "星河影音备案号");
    ((android.view.View) name.getParent()).performClick();
    // Running the main looper's pending work lets the click's effects finish before the started
    // activity is read.
    shadowOf(Looper.getMainLooper()).idle();
    Intent next = shadowOf(filings).getNextStartedActivity();
    assertEquals(XYAgreementActivity.class.getName(), next.getComponent().getClassName());
    // The intent FilingsActivity actually started is reopened, so this checks what that link
    // delivers: an empty title and an empty loaded URL.
    XYAgreementActivity filing = open(next);
    assertEquals("", title(filing));
    assertEquals("", loaded(filing));

    XYAgreementActivity help = open(page(4).putExtra("type_url", "https://help.example/faq.html"));
    assertEquals("常见问题", title(help));
    assertEquals("https://help.example/faq.html", loaded(help));
  }
}
