package com.dormelor.sdk.library;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Schema and row mapping for the table classes: each non-static field of a row class is a column
 * of the same name, next to an autoincrement _id key.
 */
public class DatabaseUtils {

    /**
     * Creates tables in the map's order. Because of IF NOT EXISTS, a rerun leaves existing tables
     * as they are, including ones that lack columns added to the class later.
     */
    public static void createTablesByClasses(SQLiteDatabase db, Map<Class<?>, String> tables) {
        for (Map.Entry<Class<?>, String> table : tables.entrySet()) {
            createTable(db, table.getKey(), table.getValue());
        }
    }

    public static void createTable(SQLiteDatabase db, Class<?> clazz, String tableName) {
        // For a class whose mapped fields are int id and String title, this builds CREATE TABLE IF
        // NOT EXISTS t (_id INTEGER PRIMARY KEY AUTOINCREMENT, id INTEGER, title TEXT).
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName)
                .append(" (_id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columnFields(clazz)) {
            sql.append(", ").append(field.getName()).append(' ').append(columnType(field.getType()));
        }
        sql.append(')');
        db.execSQL(sql.toString());
    }

    public static void addColumnString(SQLiteDatabase db, Class<?> clazz, String column) {
        addColumn(db, clazz, column, "TEXT");
    }

    /**
     * The DEFAULT also fills the new column in rows that already exist; for example, 0 makes every
     * old row read 0.
     */
    public static void addColumnInteger(SQLiteDatabase db, Class<?> clazz, String column, int defaultValue) {
        addColumn(db, clazz, column, "INTEGER DEFAULT " + defaultValue);
    }

    /**
     * The column takes the type of the row class's field of that name.
     */
    public static void addColumn(SQLiteDatabase db, Class<?> clazz, String column) {
        // Falls back to TEXT when the class has no mapped field of that name.
        String type = "TEXT";
        for (Field field : columnFields(clazz)) {
            if (field.getName().equals(column)) {
                type = columnType(field.getType());
            }
        }
        addColumn(db, clazz, column, type);
    }

    /**
     * A table made by createTable already has every column of its class, so a later migration
     * step skips the ones that exist.
     */
    private static void addColumn(SQLiteDatabase db, Class<?> clazz, String column, String definition) {
        String table = DatabaseTables.tables.get(clazz);
        // Returns without changes when the column is already there, so the same migration step can
        // run twice.
        if (existingColumns(db, table).contains(column)) {
            return;
        }
        db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + column + " " + definition);
    }

    private static Set<String> existingColumns(SQLiteDatabase db, String table) {
        Set<String> columns = new HashSet<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null);
        try {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                columns.add(cursor.getString(nameIndex));
            }
        } finally {
            cursor.close();
        }
        return columns;
    }

    public static List<Field> columnFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Field field : clazz.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            // Skips static, transient and compiler-added fields, as well as any field whose type
            // columnType rejects. Such fields are neither stored nor read.
            if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                    || columnType(field.getType()) == null) {
                continue;
            }
            // Lets toValues and fromCursor read and write private fields.
            field.setAccessible(true);
            fields.add(field);
        }
        return fields;
    }

    /**
     * Booleans are stored as INTEGER: toValues writes 1 or 0, and fromCursor reads any non-zero
     * value as true.
     */
    private static String columnType(Class<?> type) {
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == boolean.class || type == Boolean.class) {
            return "INTEGER";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        if (type == String.class) {
            return "TEXT";
        }
        return null;
    }

    public static ContentValues toValues(Object row) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columnFields(row.getClass())) {
                Object value = field.get(row);
                String name = field.getName();
                // A null boxed value or String becomes SQL NULL; primitive fields are never null
                // here.
                if (value == null) {
                    values.putNull(name);
                } else if (value instanceof Boolean) {
                    values.put(name, (Boolean) value ? 1 : 0);
                } else if (value instanceof Integer) {
                    values.put(name, (Integer) value);
                } else if (value instanceof Long) {
                    values.put(name, (Long) value);
                } else if (value instanceof Float) {
                    values.put(name, (Float) value);
                } else if (value instanceof Double) {
                    values.put(name, (Double) value);
                } else {
                    // Only String reaches this branch, since columnFields admits no other type.
                    values.put(name, value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            // Rethrown unchecked, so callers need no checked handler.
            throw new IllegalStateException(e);
        }
        return values;
    }

    public static <T> ArrayList<T> fromCursor(Cursor cursor, Class<T> clazz) {
        ArrayList<T> rows = new ArrayList<>();
        List<Field> fields = columnFields(clazz);
        try {
            // Reading starts from the cursor's current position, so a fresh cursor yields every
            // row.
            while (cursor.moveToNext()) {
                // Needs a reachable no-argument constructor; otherwise the call ends in
                // IllegalStateException.
                T row = clazz.newInstance();
                for (Field field : fields) {
                    int index = cursor.getColumnIndex(field.getName());
                    // A column absent from the query, or one holding NULL, leaves the field at its
                    // constructor value, so a query that selects only some columns still maps.
                    if (index < 0 || cursor.isNull(index)) {
                        continue;
                    }
                    Class<?> type = field.getType();
                    if (type == int.class || type == Integer.class) {
                        field.set(row, cursor.getInt(index));
                    } else if (type == long.class || type == Long.class) {
                        field.set(row, cursor.getLong(index));
                    } else if (type == boolean.class || type == Boolean.class) {
                        // For example, a stored 1 or 5 reads back as true, and 0 as false.
                        field.set(row, cursor.getInt(index) != 0);
                    } else if (type == float.class || type == Float.class) {
                        field.set(row, cursor.getFloat(index));
                    } else if (type == double.class || type == Double.class) {
                        field.set(row, cursor.getDouble(index));
                    } else {
                        field.set(row, cursor.getString(index));
                    }
                }
                rows.add(row);
            }
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        } finally {
            // The cursor is closed whether or not reading succeeds, so the caller must not use it
            // afterwards.
            cursor.close();
        }
        return rows;
    }
}
