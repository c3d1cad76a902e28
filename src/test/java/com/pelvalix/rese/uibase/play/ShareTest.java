/*
 * Drives the video detail page for video 105 as a logged-in user and checks that it asks the
 * server for a share link with that video id. It then taps the share icon and reads the QR bitmap
 * out of the resulting dialog by reflection. It decodes the bitmap with ZXing and expects the
 * server's share URL for the video. Finally, dismissing the dialog must leave the page open, while
 * the back arrow finishes it.
 */
package com.pelvalix.rese.uibase.play;

import static com.pelvalix.rese.TestEnv.waitUntil;
import static com.pelvalix.rese.uibase.play.PlayVideoTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.haigoumall.app.R;
import com.pelvalix.rese.TestEnv;
import com.pelvalix.rese.widget.dialog.play.BFShareDialog;

import java.lang.reflect.Field;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The share icon's sheet has a poster with a QR code of the share link the server gave for the video; the back arrow closes the page. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
  @Rule public final PlayVideoTest.Standins standins = new PlayVideoTest.Standins();

  @Test
  public void thePosterHoldsTheServersLink() throws Exception {
    PlayVideoTest.logIn();
    BFContentDetailActivity page = open(105);
    // The share request goes out while the page loads, so the test waits for it before tapping;
    // the first recorded request must carry vod_id 105.
    waitUntil("the share link", () -> !standins.server.requests("/api/invited/vod_share").isEmpty());
    assertEquals("105", standins.server.requests("/api/invited/vod_share").get(0).get("vod_id"));
    // A fixed half-second pause after the request gives its answer time to arrive before the tap;
    // waitUntil polls until more than 500 ms have passed.
    long asked = System.currentTimeMillis();
    waitUntil("the answer to arrive", () -> System.currentTimeMillis() - asked > 500);

    TestEnv.tap(page.findViewById(R.id.iv_image_share));
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog instanceof BFShareDialog);
    assertTrue(dialog.isShowing());
    // The QR image is held only in the dialog's private field qrBitmap, so it is read by
    // reflection; renaming that field breaks this test.
    Field qr = BFShareDialog.class.getDeclaredField("qrBitmap");
    qr.setAccessible(true);
    Bitmap bitmap = (Bitmap) qr.get(dialog);
    // Copies the whole bitmap row by row, with the stride equal to the width, into one ARGB array;
    // a 300x300 bitmap gives 90000 ints, the form RGBLuminanceSource takes.
    int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
    bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
    // QRCodeReader throws if it finds no code, which fails the test rather than returning an empty
    // link.
    String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
        new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    // The check uses startsWith rather than equals, so extra parameters after vod_id=105 still
    // pass; the decoded link doubles as the failure message.
    assertTrue(link, link.startsWith(standins.server.baseUrl() + "share?vod_id=105"));

    // Dismissing the sheet alone must not finish the page; only the back arrow does.
    dialog.dismiss();
    assertFalse(page.isFinishing());
    TestEnv.tap(page.findViewById(R.id.iv_back));
    assertTrue(page.isFinishing());
  }
}
