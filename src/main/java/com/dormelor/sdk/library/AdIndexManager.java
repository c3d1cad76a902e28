/*
 * All access goes through the one row of the AD_SHOWNUM table, using VideoDatabaseHelper's
 * writable database; the lazily created singleton serialises access through its synchronized
 * methods. COLUMNS turns a numeric placement code into a column name. getNum reads a value by
 * code, and the public update methods write their fixed codes through setNum, which first makes
 * sure the row exists. update resets the row, and allCapped combines several getNum reads to
 * decide whether a placement still has an ad it may show.
 */
package com.dormelor.sdk.library;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pelvalix.rese.database.entry.ad.AdInfoDetailEntry;
import com.pelvalix.rese.database.table.AdNumShowEntry;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The ad rotation state of the day, in the one row of ad_shownum: for each placement the index of
 * the ad shown last (-1 before the first) and per source how often it was shown (checked against
 * the ad's num cap). getNum takes the placement codes the ad code uses.
 */
public class AdIndexManager {

    /**
     * A code missing from this map makes getNum return 0 without touching the database.
     */
    private static final Map<Integer, String> COLUMNS = new HashMap<>();

    static {
        COLUMNS.put(13, "playInfoTdNum");
        COLUMNS.put(23, "playIndex");
        COLUMNS.put(24, "downloadIndex");
        COLUMNS.put(25, "playInfoIndex");
        COLUMNS.put(28, "splashThirdNum");
        COLUMNS.put(29, "playThirdNum");
        COLUMNS.put(30, "downloadThirdNum");
        COLUMNS.put(50, "playCenterIndex");
        COLUMNS.put(52, "plaTdCenter");
        COLUMNS.put(53, "playThirdCenter");
        COLUMNS.put(100, "splashGoogleNum");
        COLUMNS.put(102, "playGoogleNum");
        COLUMNS.put(103, "downloadGoogleNum");
        COLUMNS.put(104, "playGoogleInfo");
        COLUMNS.put(106, "playGoogleCenter");
        COLUMNS.put(190, "interstitialPauseIndex");
        COLUMNS.put(193, "googleInterstitialPause");
    }

    private static volatile AdIndexManager instance;

    private AdIndexManager() {
    }

    /**
     * This uses double-checked locking; the volatile field ensures other threads see the instance
     * only once it is fully built.
     */
    public static AdIndexManager getInstance() {
        if (instance == null) {
            synchronized (AdIndexManager.class) {
                if (instance == null) {
                    instance = new AdIndexManager();
                }
            }
        }
        return instance;
    }

    private SQLiteDatabase db() {
        return VideoDatabaseHelper.getInstance().getWritableDatabase();
    }

    /**
     * Creates the row on the first start.
     */
    public synchronized void insertHistory() {
        Cursor cursor = db().query(DatabaseTables.AD_SHOWNUM, new String[]{"_id"}, null, null, null, null, null);
        boolean exists;
        try {
            exists = cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
        // The insert happens only on an empty table, so repeated calls keep a single row.
        if (!exists) {
            db().insert(DatabaseTables.AD_SHOWNUM, null, initialValues());
        }
    }

    /**
     * Starts a new day: every index and count back to its start value.
     */
    public synchronized void update() {
        // There is no where clause, so every row is reset; with the single row from insertHistory,
        // that means that row.
        db().update(DatabaseTables.AD_SHOWNUM, initialValues(), null, null);
    }

    private ContentValues initialValues() {
        ContentValues values = new ContentValues();
        for (Field field : DatabaseUtils.columnFields(AdNumShowEntry.class)) {
            String name = field.getName();
            // The start value follows the column name: a name ending in "Index" starts at -1 and
            // any other at 0. For example, downloadIndex gets -1 while plaTdCenter gets 0.
            values.put(name, name.endsWith("Index") ? -1 : 0);
        }
        return values;
    }

    public synchronized int getNum(int code) {
        String column = COLUMNS.get(code);
        if (column == null) {
            return 0;
        }
        // The query is ordered by _id and limited to one row, so only the first row is read if
        // more ever exist.
        Cursor cursor = db().query(DatabaseTables.AD_SHOWNUM, new String[]{column}, null, null, null, null, "_id ASC", "1");
        try {
            if (cursor.moveToFirst()) {
                return cursor.getInt(0);
            }
            // With no row yet, this returns the same start value initialValues would write: -1 or
            // 0.
            return column.endsWith("Index") ? -1 : 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * True when no entry of a placement may show: each is of source 4 or 5 with a positive num cap
     * that the source's counter (sourceFourCode or sourceFiveCode) has reached.
     */
    public boolean allCapped(List<AdInfoDetailEntry> entries, int sourceFourCode, int sourceFiveCode) {
        for (AdInfoDetailEntry entry : entries) {
            int source = entry.getAd_source_id();
            // Example: a source-4 entry with num 3 whose counter is at 2 returns false, since 3 >
            // 2 leaves room; with the counter at 3, the loop moves to the next entry. An entry of
            // any other source, or with num 0, returns false at once, and an empty list returns
            // true.
            if ((source != 4 && source != 5) || entry.getNum() <= 0
                    || entry.getNum() > getNum(source == 4 ? sourceFourCode : sourceFiveCode)) {
                return false;
            }
        }
        return true;
    }

    private synchronized void setNum(int code, int value) {
        // The row is created first; otherwise the update below would match nothing on a fresh
        // table and the value would be lost.
        insertHistory();
        ContentValues values = new ContentValues();
        values.put(COLUMNS.get(code), value);
        db().update(DatabaseTables.AD_SHOWNUM, values, null, null);
    }

    public void updateSplashThirdNum(int num) {
        setNum(28, num);
    }

    public void updateSplashGoogleNum(int num) {
        setNum(100, num);
    }

    public void updatePlayIndex(int index) {
        setNum(23, index);
    }

    public void updatePlayInfoIndex(int index) {
        setNum(25, index);
    }

    public void updatePlayInfoTd1Num(int num) {
        setNum(13, num);
    }

    public void updatePlayInfoGoogleNum(int num) {
        setNum(104, num);
    }

    public void updatePlayCenterIndex(int index) {
        setNum(50, index);
    }

    public void updatePlayCenterThirdNum(int num) {
        setNum(53, num);
    }

    public void updatePlayCenterGoogleNum(int num) {
        setNum(106, num);
    }

    public void updatePlayThirdNum(int num) {
        setNum(29, num);
    }

    public void updatePlayGoogleNum(int num) {
        setNum(102, num);
    }

    public void updateDownloadIndex(int index) {
        setNum(24, index);
    }

    public void updateDownloadThirdNum(int num) {
        setNum(30, num);
    }

    public void updateDownloadGoogleNum(int num) {
        setNum(103, num);
    }

    public void updateInterstitialPauseIndex(int index) {
        setNum(190, index);
    }

    public void updateInterstitialPauseGoogle(int num) {
        setNum(193, num);
    }
}
