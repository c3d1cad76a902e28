package com.dormelor.sdk.library;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pelvalix.rese.database.table.SearchHistoryEntity;

import java.util.ArrayList;

/**
 * The search words. queryHistory gives them oldest first, as the search page puts each one it
 * shows at the front.
 */
public class SearchHistoryManager {

    private static volatile SearchHistoryManager instance;

    private SearchHistoryManager() {
    }

    public static SearchHistoryManager getInstance() {
        if (instance == null) {
            synchronized (SearchHistoryManager.class) {
                if (instance == null) {
                    instance = new SearchHistoryManager();
                }
            }
        }
        return instance;
    }

    private SQLiteDatabase db() {
        return VideoDatabaseHelper.getInstance().getWritableDatabase();
    }

    /**
     * Returns the new row id, or 0 when the word is already stored (its time is then brought
     * forward instead).
     */
    public synchronized long insertHistory(SearchHistoryEntity entity) {
        SQLiteDatabase db = db();
        String[] args = new String[]{entity.getContent()};
        Cursor cursor = db.query(DatabaseTables.SEARCH_HISTORY, new String[]{"_id"}, "content = ?", args,
                null, null, null);
        boolean exists;
        try {
            exists = cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
        if (exists) {
            db.update(DatabaseTables.SEARCH_HISTORY, DatabaseUtils.toValues(entity), "content = ?", args);
            return 0;
        }
        return db.insert(DatabaseTables.SEARCH_HISTORY, null, DatabaseUtils.toValues(entity));
    }

    public synchronized ArrayList<SearchHistoryEntity> queryHistory() {
        return DatabaseUtils.fromCursor(db().query(DatabaseTables.SEARCH_HISTORY, null, null, null,
                null, null, "createTime ASC"), SearchHistoryEntity.class);
    }

    public synchronized void clearHistory() {
        db().delete(DatabaseTables.SEARCH_HISTORY, null, null);
    }
}
