package com.ixrotor.main.utils

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Opens the database of the app's earlier releases, from which DatabaseSyncRepository copies the
 * ovation metrics, unique leads and area-unit constraints into the Room databases once. It is
 * only read: a fresh install has no such file, so an empty database is created, and the copies
 * find no tables and skip. A schema change is never made here, so onUpgrade leaves old data as it
 * is.
 */
class DatabaseHelper(context: Context?) :
    SQLiteOpenHelper(context, LEGACY_DATABASE, null, LEGACY_DATABASE_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        // Nothing to create: the legacy tables exist only where an earlier release made them.
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // The legacy database is read once and never migrated.
    }

    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Same as onUpgrade: the rows are read as they are.
    }

    companion object {
        /** File name of the earlier releases' database (the Room databases are app_db_v1.db and user_db.db). */
        const val LEGACY_DATABASE = "app_db.db"
        const val LEGACY_DATABASE_VERSION = 1
    }
}
