package com.talrinia.common.util;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** Runs a parameterised SQL statement on a Room database, logging a failure instead of throwing. */
public class DatabaseQueryUtils {

    /** Does nothing without a database. */
    public static void executeQuery(SupportSQLiteDatabase database, String sql, Object[] bindArgs) {
        if (database == null) {
            return;
        }
        try {
            database.execSQL(sql, bindArgs);
        } catch (Exception e) {
            Logger.e("DatabaseQueryUtils", e.getMessage());
        }
    }
}
