/*
 * Opens XYAgreementActivity with flag 1. It checks the action-bar title, checks that the WebView
 * was told to load the bundled lh_user_policy.html asset, and reads that asset to confirm that it
 * contains the same title text.
 */
package com.pelvalix.rese.uibase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.haigoumall.app.R;
import com.pelvalix.rese.uibase.wdmine.xy.XYAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The agreement screen, started through BaseInitActivity with its view model bound to its layout. */
@RunWith(RobolectricTestRunner.class)
public class AgreementPageTest {
  /**
   * setup() takes the activity through create, start and resume, so the view model is bound to the
   * layout before the views are read.
   */
  private XYAgreementActivity open(int flag) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), XYAgreementActivity.class).putExtra("flag", flag);
    return Robolectric.buildActivity(XYAgreementActivity.class, intent).setup().get();
  }

  @Test
  public void userAgreementShowsItsTitleAndLoadsItsAsset() throws Exception {
    XYAgreementActivity activity = open(1);
    TextView title = activity.findViewById(R.id.tv_actionbar_title_middle);
    assertEquals("用户协议", title.getText().toString());
    WebView web = activity.findViewById(R.id.webView);
    // The shadow records the last URL passed to the WebView, so this check holds without the page
    // ever rendering.
    assertEquals("file:///android_asset/lh_user_policy.html", shadowOf(web).getLastLoadedUrl());
    try (java.io.InputStream page = activity.getAssets().open("lh_user_policy.html")) {
      // The whole asset is read as UTF-8 before searching, so the Chinese title text matches byte
      // for byte.
      assertTrue(new String(page.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("用户协议"));
    }
  }
}
