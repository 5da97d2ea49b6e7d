/*
 * Wraps Cursor and SQLiteDatabase calls so that failures are logged through Logger instead of
 * thrown. The close helpers accept null, and each typed getter reads a column by name on the
 * cursor's current row, falling back to a default value when anything throws.
 */
package com.ixrotor.main.utils;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.talrinia.common.util.Logger;

public class CursorHelper {

    public static void closeCursor(Cursor cursor) {
        try {
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public static void closeSqliteDataBase(SQLiteDatabase sqLiteDatabase) {
        try {
            // A database that is already closed is skipped, so close is not called on it a second
            // time.
            if (sqLiteDatabase != null && sqLiteDatabase.isOpen()) {
                sqLiteDatabase.close();
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }


    public static double getDouble(Cursor cursor, String column) {
        // The short overloads default to 0 for numbers and null for strings, so a failed read
        // looks the same as a stored zero or null.
        return getDouble(cursor, column, 0);
    }


    public static int getInt(Cursor cursor, String column) {
        return getInt(cursor, column, 0);
    }

    public static long getLong(Cursor cursor, String column) {
        return getLong(cursor, column, 0);
    }

    public static String getString(Cursor cursor, String column) {
        return getString(cursor, column, null);
    }

    public static double getDouble(Cursor cursor, String column, double defaultValue) {
        try {
            // Any exception, including the NullPointerException from a null cursor, is logged and
            // answered with defaultValue.
            return cursor.getDouble(cursor.getColumnIndex(column));
        } catch (Exception e) {
            Logger.logException(e);
        }
        return defaultValue;
    }

    public static int getInt(Cursor cursor, String column, int defaultValue) {
        try {
            return cursor.getInt(cursor.getColumnIndex(column));
        } catch (Exception e) {
            Logger.logException(e);
        }
        return defaultValue;
    }

    public static long getLong(Cursor cursor, String column, long defaultValue) {
        try {
            return cursor.getLong(cursor.getColumnIndex(column));
        } catch (Exception e) {
            Logger.logException(e);
        }
        return defaultValue;
    }

    public static String getString(Cursor cursor, String column, String defaultValue) {
        try {
            return cursor.getString(cursor.getColumnIndex(column));
        } catch (Exception e) {
            Logger.logException(e);
        }
        return defaultValue;
    }
}
