package com.ixrotor.main.utils;

import androidx.room.migration.Migration;

/**
 * Schema migrations of the user database (UserDatabase, version 33). The source holds no step
 * from an earlier version, so none is listed: a new install is created at version 33 directly,
 * and each later version adds its step here, as DatabaseMigrations does for the app database.
 */
public final class UserDatabaseMigrations {

    private UserDatabaseMigrations() {
    }

    public static Migration[] getUserDatabaseMigrations() {
        return new Migration[0];
    }
}
