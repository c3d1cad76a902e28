package com.pelvalix.rese;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.PopupWindow;

import com.pelvalix.rese.uibase.StartTest;
import com.pelvalix.rese.uibase.main.SYBaseActivity;
import com.pelvalix.rese.uibase.splash.SplashKPActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (mvn -B -ntp test -Dtest=AppStart): runs the launcher activity under Robolectric
 * against the stand-in API server, accepts the privacy consent as a user would, waits for the main screen,
 * prints the texts on screen and writes target/start-main.png. Left out of the plain test run (pom.xml).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
  @Test
  public void start() throws Exception {
    System.out.println("API stand-in: " + TestEnv.freshServer().baseUrl());
    try {
      SplashKPActivity splash = Robolectric.buildActivity(SplashKPActivity.class).setup().get();
      PopupWindow popup = StartTest.privacyPopup();
      if (popup != null && popup.isShowing()) {
        System.out.println("Privacy consent: " + TestEnv.texts(popup.getContentView()));
        TestEnv.findText(popup.getContentView(), "同意").performClick();
      }
      SYBaseActivity main = StartTest.openedMain(splash);
      View root = main.getWindow().getDecorView();
      root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(2160, View.MeasureSpec.EXACTLY));
      root.layout(0, 0, 1080, 2160);
      Bitmap bitmap = Bitmap.createBitmap(1080, 2160, Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bitmap));
      File png = new File("target/start-main.png");
      try (FileOutputStream out = new FileOutputStream(png)) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("On screen: " + TestEnv.texts(root));
      System.out.println("Screen written to " + png.getAbsolutePath());
    } finally {
      TestEnv.stopServer();
    }
  }
}
