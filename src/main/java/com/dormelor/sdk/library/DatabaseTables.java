/*
 * Names every local table and maps each row class to its table in a read-only, ordered map.
 * DatabaseUtils.createTablesByClasses walks this map to create the schema. DatabaseUtils.addColumn
 * looks up a class's table here, so a row class must be listed before it can be migrated.
 */
package com.dormelor.sdk.library;

import com.pelvalix.rese.database.table.AdNumShowEntry;
import com.pelvalix.rese.database.table.SearchHistoryEntity;
import com.pelvalix.rese.database.table.SpecialCollectionEntry;
import com.pelvalix.rese.database.table.VideoAdLookEntity;
import com.pelvalix.rese.database.table.VideoCollectionEntry;
import com.pelvalix.rese.database.table.VideoDownloadEntity;
import com.pelvalix.rese.database.table.VideoLookHistoryEntry;
import com.pelvalix.rese.database.table.VideoShareEntry;
import com.pelvalix.rese.database.table.VideoSkipEntry;
import com.pelvalix.rese.database.table.VideoStayTimeEntry;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Every table of social_video.db and the row class whose fields are its columns.
 */
public class DatabaseTables {

    public static final String VIDEO_LOOK_HISTORY = "video_look_history";
    public static final String VIDEO_DOWNLOAD = "video_download";
    public static final String SEARCH_HISTORY = "search_history";
    public static final String VIDEO_STAY = "video_stay";
    public static final String VIDEO_COLLECTION = "video_collection";
    public static final String SPECIAL_COLLECTION = "special_collection";
    public static final String VIDEO_SHARE = "video_share";
    /**
     * SQLite matches table names without regard to case, so this name works as it is written in
     * every statement built from it.
     */
    public static final String VIDEO_AD_LOOK = "VIDEO_AD_LOOK";
    public static final String AD_SHOWNUM = "ad_shownum";
    public static final String VIDEO_SKIP = "video_skip";

    /**
     * A class missing from this map gets null from tables.get, so DatabaseUtils.addColumn has no
     * table to alter for it.
     */
    public static final Map<Class<?>, String> tables;

    static {
        // LinkedHashMap keeps insertion order, so createTablesByClasses creates the tables in the
        // order they are listed below.
        Map<Class<?>, String> map = new LinkedHashMap<>();
        map.put(VideoLookHistoryEntry.class, VIDEO_LOOK_HISTORY);
        map.put(VideoDownloadEntity.class, VIDEO_DOWNLOAD);
        map.put(SearchHistoryEntity.class, SEARCH_HISTORY);
        map.put(VideoStayTimeEntry.class, VIDEO_STAY);
        map.put(VideoCollectionEntry.class, VIDEO_COLLECTION);
        map.put(SpecialCollectionEntry.class, SPECIAL_COLLECTION);
        map.put(VideoShareEntry.class, VIDEO_SHARE);
        map.put(VideoAdLookEntity.class, VIDEO_AD_LOOK);
        map.put(AdNumShowEntry.class, AD_SHOWNUM);
        map.put(VideoSkipEntry.class, VIDEO_SKIP);
        // Wrapped read-only, so no caller can add or remove a table after the class loads.
        tables = Collections.unmodifiableMap(map);
    }
}
