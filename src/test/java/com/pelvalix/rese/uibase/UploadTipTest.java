/*
 * Opens SCUploadActivity, takes its generated binding from the content view's first child, clicks
 * the upload view, and checks that the latest popup is showing and holds the tip text.
 */
package com.pelvalix.rese.uibase;

import static com.pelvalix.rese.TestEnv.findText;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.pelvalix.rese.databinding.ActivityScUplpadBindingImpl;
import com.pelvalix.rese.uibase.wdmine.scupload.SCUploadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The upload screen shows its tip when upload is tapped. */
@RunWith(RobolectricTestRunner.class)
public class UploadTipTest {
  @Test
  public void uploadShowsTheTip() {
    SCUploadActivity activity = Robolectric.buildActivity(SCUploadActivity.class).setup().get();
    ViewGroup content = activity.findViewById(android.R.id.content);
    // The binding is read back from the view the activity set as content, so binding.upload is the
    // same view the user sees.
    ActivityScUplpadBindingImpl binding = DataBindingUtil.getBinding(content.getChildAt(0));
    binding.upload.performClick();
    // Idling runs the click's posted work, so the popup exists before the test reads it from the
    // application shadow.
    shadowOf(Looper.getMainLooper()).idle();
    PopupWindow tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    assertTrue(tip.isShowing());
    assertNotNull(findText(tip.getContentView(), "视频上传功能暂未开放，敬请期待"));
  }
}
