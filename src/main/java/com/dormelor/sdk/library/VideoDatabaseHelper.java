/*
 * Opens the app's single SQLite database and keeps its schema current. getInstance lazily builds
 * one shared helper on the application context. Android then calls onCreate if the database file
 * does not exist yet, which builds every table in DatabaseTables.tables in one pass. If the stored
 * version is below VERSION, Android calls onUpgrade instead, which replays the migration steps
 * from the stored version up to the current one.
 */
package com.dormelor.sdk.library;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pelvalix.rese.database.table.AdNumShowEntry;
import com.pelvalix.rese.database.table.SpecialCollectionEntry;
import com.pelvalix.rese.database.table.VideoAdLookEntity;
import com.pelvalix.rese.database.table.VideoCollectionEntry;
import com.pelvalix.rese.database.table.VideoDownloadEntity;
import com.pelvalix.rese.database.table.VideoLookHistoryEntry;
import com.pelvalix.rese.database.table.VideoShareEntry;
import com.pelvalix.rese.database.table.VideoSkipEntry;
import com.pelvalix.rese.database.table.VideoStayTimeEntry;

import me.mvvm.library.baseInit.BaseInitApplication;

public class VideoDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Renaming this makes the helper open a new, empty database file and leaves the old one
     * untouched.
     */
    private static final String DB_NAME = "social_video.db";
    /**
     * Android passes the stored version to onUpgrade as oldVersion. Raising this to 33 would call
     * onUpgrade with 32, which reaches default and changes nothing unless a case 32 with the new
     * steps is added before it.
     */
    private static final int VERSION = 32;

    /**
     * Volatile, so a thread that sees a non-null value outside the lock also sees a fully built
     * helper.
     */
    public static volatile VideoDatabaseHelper instance;

    /**
     * Private constructors leave getInstance as the only way to get a helper.
     */
    private VideoDatabaseHelper(Context context) {
        this(context, DB_NAME, null, VERSION);
    }

    private VideoDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * The outer check skips the lock once the helper exists. The inner check stops two threads
     * that both saw null from each building a helper.
     */
    public static VideoDatabaseHelper getInstance() {
        if (instance == null) {
            synchronized (VideoDatabaseHelper.class) {
                if (instance == null) {
                    // Depends on BaseInitApplication.getInstance() returning a usable context by
                    // the first call. Using the application context keeps the helper from holding
                    // on to any shorter-lived context.
                    instance = new VideoDatabaseHelper(BaseInitApplication.getInstance());
                }
            }
        }
        return instance;
    }

    /**
     * Fresh installs get every table at once and never pass through onUpgrade. Any table or column
     * added by a migration must therefore also appear in what createTablesByClasses builds, or new
     * installs will lack it.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        DatabaseUtils.createTablesByClasses(db, DatabaseTables.tables);
    }

    /**
     * Example: if the stored version is 29, cases 29, 30 and 31 run, adding collection_id,
     * vod_token, cur_time and two AdNumShowEntry columns, and break stops there. SQLiteOpenHelper
     * runs this inside one transaction, so if any step throws, no step is kept and the stored
     * version stays at oldVersion.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // cases fall through so every later migration step runs as well
        switch (oldVersion) {
            // Each case label N holds the step that takes the schema from version N to N+1.
            case 1:
                DatabaseUtils.createTable(db, VideoStayTimeEntry.class, "video_stay");
            case 2:
                DatabaseUtils.createTable(db, VideoCollectionEntry.class, "video_collection");
                DatabaseUtils.createTable(db, SpecialCollectionEntry.class, "special_collection");
            case 3:
                DatabaseUtils.addColumnString(db, VideoDownloadEntity.class, "orginal_url");
            case 4:
                DatabaseUtils.addColumnInteger(db, VideoLookHistoryEntry.class, "is_not_share", 0);
            case 5:
                DatabaseUtils.addColumnInteger(db, VideoLookHistoryEntry.class, "collection", 0);
            case 6:
                DatabaseUtils.addColumnInteger(db, VideoDownloadEntity.class, "collection", 0);
            case 7:
                DatabaseUtils.createTable(db, VideoShareEntry.class, "video_share");
            case 8:
                DatabaseUtils.addColumnString(db, VideoDownloadEntity.class, "down_url");
            case 9:
                DatabaseUtils.addColumnInteger(db, VideoDownloadEntity.class, "video_position", 0);
            // Versions 10 to 13 share one entry point. An upgrade from any of them creates
            // VIDEO_AD_LOOK exactly once, because the stacked empty labels add no steps of their
            // own.
            case 10:
            case 11:
            case 12:
            case 13:
                DatabaseUtils.createTable(db, VideoAdLookEntity.class, "VIDEO_AD_LOOK");
            case 14:
            // Versions 14 to 17 likewise share one entry point and run the ad_shownum table
            // creation once.
            case 15:
            case 16:
            case 17:
                DatabaseUtils.createTable(db, AdNumShowEntry.class, "ad_shownum");
            case 18:
            case 19:
                // These three columns are reached from both 18 and 19, so a database at either
                // version receives them.
                DatabaseUtils.addColumnInteger(db, AdNumShowEntry.class, "csjRewardAd", 0);
                DatabaseUtils.addColumnInteger(db, AdNumShowEntry.class, "gdtRewardAd", 0);
                DatabaseUtils.addColumnInteger(db, AdNumShowEntry.class, "tdRewardAd", 0);
            case 20:
                DatabaseUtils.addColumnInteger(db, AdNumShowEntry.class, "plaWxCenter", 0);
                DatabaseUtils.addColumnInteger(db, AdNumShowEntry.class, "plaTdCenter", 0);
                DatabaseUtils.addColumnInteger(db, AdNumShowEntry.class, "playThirdCenter", 0);
                // Every column whose name ends in Index gets -1 as its last argument, while the
                // count columns get 0.
                DatabaseUtils.addColumnInteger(db, AdNumShowEntry.class, "playCenterIndex", -1);
                // Unlike its neighbours, this step uses addColumn, with no type-specific variant
                // and no value argument.
                DatabaseUtils.addColumn(db, VideoAdLookEntity.class, "VIDEOLOOKTIME");
            case 21:
            case 22:
                DatabaseUtils.addColumnInteger(db, AdNumShowEntry.class, "interstitialHomeIndex", -1);
                DatabaseUtils.addColumnInteger(db, AdNumShowEntry.class, "csjInterstitialHome", 0);
                DatabaseUtils.addColumnInteger(db, AdNumShowEntry.class, "gdtInterstitialHome", 0);
            case 23:
                // Only an upgrade from version 23 or earlier creates video_skip; newer databases
                // already have it.
                DatabaseUtils.createTable(db, VideoSkipEntry.class, "video_skip");
            case 24:
            case 25:
                DatabaseUtils.addColumnInteger(db, AdNumShowEntry.class, "splashGoogleNum", 0);
                DatabaseUtils.addColumnInteger(db, AdNumShowEntry.class, "rotationGoogleNum", 0);
                DatabaseUtils.addColumnInteger(db, AdNumShowEntry.class, "playGoogleNum", 0);
                DatabaseUtils.addColumnInteger(db, AdNumShowEntry.class, "downloadGoogleNum", 0);
                DatabaseUtils.addColumnInteger(db, AdNumShowEntry.class, "playGoogleInfo", 0);
                DatabaseUtils.addColumnInteger(db, AdNumShowEntry.class, "googleInterstitialHome", 0);
                DatabaseUtils.addColumnInteger(db, AdNumShowEntry.class, "searchGoogleInfo", 0);
                DatabaseUtils.addColumnInteger(db, AdNumShowEntry.class, "playGoogleCenter", 0);
            case 26:
                // Each screen gets an Index column (-1) plus one count column (0) per ad source.
                DatabaseUtils.addColumnInteger(db, AdNumShowEntry.class, "interstitialRankIndex", -1);
                DatabaseUtils.addColumnInteger(db, AdNumShowEntry.class, "csjInterstitialRank", 0);
                DatabaseUtils.addColumnInteger(db, AdNumShowEntry.class, "gdtInterstitialRank", 0);
                DatabaseUtils.addColumnInteger(db, AdNumShowEntry.class, "googleInterstitialRank", 0);
                DatabaseUtils.addColumnInteger(db, AdNumShowEntry.class, "interstitialChannelIndex", -1);
                DatabaseUtils.addColumnInteger(db, AdNumShowEntry.class, "csjInterstitialChannel", 0);
                DatabaseUtils.addColumnInteger(db, AdNumShowEntry.class, "gdtInterstitialChannel", 0);
                DatabaseUtils.addColumnInteger(db, AdNumShowEntry.class, "googleInterstitialChannel", 0);
                DatabaseUtils.addColumnInteger(db, AdNumShowEntry.class, "interstitialMineIndex", -1);
                DatabaseUtils.addColumnInteger(db, AdNumShowEntry.class, "csjInterstitialMine", 0);
                DatabaseUtils.addColumnInteger(db, AdNumShowEntry.class, "gdtInterstitialMine", 0);
                DatabaseUtils.addColumnInteger(db, AdNumShowEntry.class, "googleInterstitialMine", 0);
                DatabaseUtils.addColumnInteger(db, AdNumShowEntry.class, "interstitialSearchIndex", -1);
                DatabaseUtils.addColumnInteger(db, AdNumShowEntry.class, "csjInterstitialSearch", 0);
                DatabaseUtils.addColumnInteger(db, AdNumShowEntry.class, "gdtInterstitialSearch", 0);
                DatabaseUtils.addColumnInteger(db, AdNumShowEntry.class, "googleInterstitialSearch", 0);
            case 27:
                DatabaseUtils.addColumnInteger(db, AdNumShowEntry.class, "interstitialPauseIndex", -1);
                DatabaseUtils.addColumnInteger(db, AdNumShowEntry.class, "googleInterstitialPause", 0);
            case 28:
                DatabaseUtils.addColumnInteger(db, AdNumShowEntry.class, "interstitialShortVideoIndex", -1);
                DatabaseUtils.addColumnInteger(db, AdNumShowEntry.class, "googleInterstitialShortVideo", 0);
                DatabaseUtils.addColumnInteger(db, AdNumShowEntry.class, "drawShortVideoIndex", -1);
                DatabaseUtils.addColumnInteger(db, AdNumShowEntry.class, "googleDrawShortVideo", 0);
                // The only step from version 28 that touches VideoLookHistoryEntry; the other four
                // columns go on AdNumShowEntry.
                DatabaseUtils.addColumnInteger(db, VideoLookHistoryEntry.class, "video_is_selected", 0);
            case 29:
                DatabaseUtils.addColumnInteger(db, VideoDownloadEntity.class, "collection_id", 0);
            case 30:
                DatabaseUtils.addColumnString(db, VideoDownloadEntity.class, "vod_token");
                DatabaseUtils.addColumnString(db, VideoDownloadEntity.class, "cur_time");
            case 31:
                DatabaseUtils.addColumnInteger(db, AdNumShowEntry.class, "interstitialDetailShortVideoIndex", -1);
                DatabaseUtils.addColumnInteger(db, AdNumShowEntry.class, "googleInterstitialDetailShortVideo", 0);
                // Only the last step breaks. Any oldVersion with no case, such as 32 or higher,
                // goes to default and leaves the schema unchanged.
                break;
            default:
                break;
        }
    }
}
