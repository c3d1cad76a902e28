/*
 * Opens episode 101 while signed in, waits for the barrage list request, and checks the server's
 * barrage texts at given times by seeking the barrage layer. In portrait the write icon opens the
 * horizontal dialog; after turning to landscape the prompt opens BFBarrageDialog, and the sent
 * text, video, episode and send time are read from the server's /api/barrage/add log. The shared
 * Standins rule supplies the server.
 */
package com.pelvalix.rese.uibase.play;

import static com.pelvalix.rese.TestEnv.findText;
import static com.pelvalix.rese.TestEnv.waitUntil;
import static com.pelvalix.rese.uibase.play.PlayVideoTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dormelor.sdk.library.DanmakuViewController;
import com.haigoumall.app.R;
import com.pelvalix.rese.TestEnv;
import com.pelvalix.rese.widget.dialog.play.BFBarrageDialog;
import com.pelvalix.rese.widget.dialog.play.BFBarrageHorizalDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The episode's barrage from the server is shown at its time; the writer opens in portrait, and one sent in full screen reaches the server and the screen. */
@RunWith(RobolectricTestRunner.class)
public class BarrageTest {
  @Rule public final PlayVideoTest.Standins standins = new PlayVideoTest.Standins();

  /** The barrage texts on screen when the barrage layer is at ms. */
  private static List<String> shownAt(DanmakuViewController layer, long ms) {
    // Seeking first means getCurrentVisibleDanmakus lists the items shown at ms; each item's c
    // field becomes a string via String.valueOf.
    layer.seekTo(ms);
    List<String> out = new ArrayList<>();
    for (BaseDanmaku item : layer.getCurrentVisibleDanmakus()) out.add(String.valueOf(item.c));
    return out;
  }

  @Test
  public void showsTheListAndSendsABarrage() {
    PlayVideoTest.logIn();
    BFContentDetailActivity page = open(101);
    waitUntil("the barrage list", () -> !standins.server.requests("/api/barrage/get_list").isEmpty());
    DanmakuViewController layer = page.findViewById(R.id.sv_danmaku);
    waitUntil("the server's barrage", () -> shownAt(layer, 6500).contains("这里的配乐好听"));
    // One barrage is checked at 2.5 s and another at 6.5 s, so the layer shows items by their time
    // and not all at once.
    assertTrue(shownAt(layer, 2500).contains("开场就很燃"));

    TestEnv.tap(page.findViewById(R.id.iv_barrage_write_horizontal));
    assertTrue(ShadowDialog.getLatestDialog() instanceof BFBarrageHorizalDialog);
    // The dialog is dismissed so that the latest-dialog lookup after the turn finds only the
    // dialog opened there.
    ShadowDialog.getLatestDialog().dismiss();

    // "+land" is a configuration qualifier that turns the page to landscape.
    PlayVideoTest.turn(page, "+land");
    PlayVideoTest.tap(page.getWindow().getDecorView(), "发个弹幕吧");
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog instanceof BFBarrageDialog);
    View box = dialog.getWindow().getDecorView();
    editText(box).setText("名场面");
    // The open writer holds the player paused: its position is read once it stands still, as sending lets it play on.
    long[] at = {-1};
    // The left at[0] is read before the assignment on the right stores the new position, so the
    // wait ends only when two successive polls read the same value. The start value of -1 is not a
    // position, so the first poll cannot end it.
    waitUntil("the player held by the writer", () -> at[0] == (at[0] = PlayVideoTest.player(page).getCurrentPosition()));
    TestEnv.tap(findText(box, "发送"));
    waitUntil("the barrage to be sent", () -> !standins.server.requests("/api/barrage/add").isEmpty());
    Map<String, String> sent = standins.server.requests("/api/barrage/add").get(0);
    assertEquals("名场面", sent.get("content"));
    assertEquals("101", sent.get("vod_id"));
    assertEquals("1", sent.get("collection"));
    // send_time is in whole seconds by integer division: a held position of 6400 ms is expected as
    // "6".
    assertEquals(String.valueOf(at[0] / 1000), sent.get("send_time"));
    // The sent barrage is looked for half a second after the held position.
    waitUntil("the sent barrage on screen", () -> shownAt(layer, at[0] + 500).contains("名场面"));
  }

  /**
   * Returns the first EditText in a depth-first walk of the dialog's views, or null if there is
   * none.
   */
  private static EditText editText(View v) {
    if (v instanceof EditText) return (EditText) v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        EditText e = editText(((ViewGroup) v).getChildAt(i));
        if (e != null) return e;
      }
    }
    return null;
  }
}
