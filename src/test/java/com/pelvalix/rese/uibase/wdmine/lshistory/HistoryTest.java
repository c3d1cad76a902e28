/*
 * Seeds the watch history table through LookHistoryDao, then opens LSHistoryActivity and drives
 * its list. Rows appear in order of update time, newest first. Edit mode selects rows by checkbox
 * or by a tap on the row, and deletes the selection or all rows from both the list and the table,
 * leaving an empty state. Outside edit mode a tap starts the detail page, or the short-drama page
 * for a row stored with setVideo_is_selected 3. The list reloads when a started screen returns.
 */
package com.pelvalix.rese.uibase.wdmine.lshistory;

import static com.pelvalix.rese.TestEnv.findText;
import static com.pelvalix.rese.TestEnv.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;

import com.dormelor.sdk.library.LookHistoryDao;
import com.dormelor.sdk.library.VideoDatabaseHelper;
import com.pelvalix.rese.TestEnv;
import com.pelvalix.rese.database.table.VideoLookHistoryEntry;
import com.pelvalix.rese.databinding.ItemLsHistoryBindingImpl;
import com.pelvalix.rese.uibase.play.BFContentDetailActivity;
import com.pelvalix.rese.uibase.shorta.DJShortContentActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The watch history lists what the players stored, newest first; edit, select, delete; a tap opens the video. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
  @Before
  public void server() throws Exception {
    // A new server for each test, stopped again by the @After hook.
    TestEnv.freshServer();
    VideoDatabaseHelper.instance = null; // each test's app gets its own database
  }

  @After
  public void stop() {
    TestEnv.stopServer();
  }

  /** Stores a history row the way the detail page's insertHistory does. */
  private static void watched(int id, String name, String episode, long time, int selected) {
    // The list shows the name as stored, so the name is title and episode joined by a space, for
    // example 星河漫游 第1集. The url equals the video description, and the progress is 30000 of 90000.
    VideoLookHistoryEntry entry = new VideoLookHistoryEntry();
    entry.setId(id);
    entry.setName(name + " " + episode);
    entry.setVideoDesc("http://127.0.0.1/media/" + id + "/1.m3u8");
    entry.setUrl(entry.getVideoDesc());
    entry.setUpdateTime(time);
    entry.setContentPosition(30_000);
    entry.setDuration(90_000);
    entry.setVideo_is_selected(selected);
    LookHistoryDao.getInstance().insertHistory(entry);
  }

  private static void tap(View root, String text) {
    View v = findText(root, text);
    assertNotNull(text + " in " + texts(root), v);
    while (!v.hasOnClickListeners()) v = (View) v.getParent();
    v.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static LSHistoryActivity open() {
    LSHistoryActivity activity = Robolectric.buildActivity(LSHistoryActivity.class).setup().get();
    // Idles after setup so that the load posted to the main looper has filled the list before the
    // test reads it.
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  @Test
  public void listsNewestFirstAndDeletesTheSelection() {
    // Update times 2000, 1000 and 500 give the order 侦探日记, 星河漫游, 海底城.
    watched(101, "星河漫游", "第1集", 1_000, 0);
    watched(203, "侦探日记", "第2集", 2_000, 0);
    watched(305, "海底城", "第4集", 500, 0);
    LSHistoryActivity activity = open();
    View root = activity.getWindow().getDecorView();
    List<String> shown = texts(root);
    // This check excludes -1 first; otherwise a missing row would pass the order check below.
    assertTrue(shown.toString(), shown.indexOf("侦探日记 第2集") >= 0);
    assertTrue(shown.toString(), shown.indexOf("侦探日记 第2集") < shown.indexOf("星河漫游 第1集"));

    tap(root, "编辑");
    // In edit mode the edit button reads 取消.
    assertNotNull(findText(root, "取消"));
    // The row's data binding reaches its checkbox, the generated mboundView1 field.
    CheckBox box = ((ItemLsHistoryBindingImpl) DataBindingUtil.findBinding(findText(root, "侦探日记 第2集"))).mboundView1;
    TestEnv.tap(box);
    assertTrue("a tap on the box selects its row", box.isChecked());
    // In edit mode a tap on the row's title also selects it and starts nothing.
    tap(root, "星河漫游 第1集");
    assertNull("a tap in edit mode only selects", shadowOf(activity).getNextStartedActivity());
    tap(root, "删除");
    assertNull(findText(root, "侦探日记 第2集"));
    assertNull(findText(root, "星河漫游 第1集"));
    assertNotNull(findText(root, "海底城 第4集"));
    // Of the three rows, only 海底城 remains in the table.
    assertEquals(1, LookHistoryDao.getInstance().queryHistory().size());

    // 全选 selects the one remaining row, and the delete empties both the table and the list.
    tap(root, "全选");
    tap(root, "删除");
    assertTrue(LookHistoryDao.getInstance().queryHistory().isEmpty());
    assertNotNull(findText(root, "暂无观看记录"));
    // With no rows, the edit control is hidden as well.
    assertNull("no edit button on an empty list", findText(root, "取消"));
  }

  @Test
  public void selectAllAfterACancelledEditSelectsEveryRow() {
    watched(101, "星河漫游", "第1集", 1_000, 0);
    watched(203, "侦探日记", "第2集", 2_000, 0);
    View root = open().getWindow().getDecorView();
    // Enter edit mode, select all, cancel, and enter edit mode again; the cancel must clear the
    // select-all state.
    for (String control : List.of("编辑", "全选", "取消", "编辑")) TestEnv.tap(findText(root, control));
    assertNotNull("the button offers to select all again", findText(root, "全选"));
    TestEnv.tap(findText(root, "全选"));
    TestEnv.tap(findText(root, "删除"));
    // An empty table proves that the second select-all selected both rows.
    assertTrue(LookHistoryDao.getInstance().queryHistory().isEmpty());
  }

  @Test
  public void aTapOpensTheDetailPageOrTheShortDramaAndTheReturnReloads() {
    watched(101, "星河漫游", "第1集", 1_000, 0);
    // The third argument, 3, makes this row open the short-drama page.
    watched(501, "短剧", "第3集", 2_000, 3);
    LSHistoryActivity activity = open();
    View root = activity.getWindow().getDecorView();

    tap(root, "星河漫游 第1集");
    Intent detail = shadowOf(activity).getNextStartedActivity();
    assertEquals(BFContentDetailActivity.class.getName(), detail.getComponent().getClassName());
    // The detail intent carries the row's id, 101.
    assertEquals(101, detail.getIntExtra("id", 0));

    tap(root, "短剧 第3集");
    Intent shortDrama = shadowOf(activity).getNextStartedActivity();
    assertEquals(DJShortContentActivity.class.getName(), shortDrama.getComponent().getClassName());
    assertEquals(501, shortDrama.getIntExtra("id", 0));

    // A row stored while the screen is open does not appear until the list reloads.
    watched(203, "侦探日记", "第2集", 3_000, 0);
    assertNull(findText(root, "侦探日记 第2集"));
    // Delivering the short-drama screen's result, even a cancelled one with no data, makes the
    // list reload.
    shadowOf(activity).receiveResult(shortDrama, Activity.RESULT_CANCELED, null);
    shadowOf(Looper.getMainLooper()).idle();
    assertNotNull("the list reloads on return", findText(root, "侦探日记 第2集"));
  }
}
