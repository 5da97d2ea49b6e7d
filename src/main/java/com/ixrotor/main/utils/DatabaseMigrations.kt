/*
 * Holds the Room schema migrations for the app database; going from version 1 to 2 adds a nullable
 * integer id column to features, leaving existing rows NULL.
 */
package com.ixrotor.main.utils

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object DatabaseMigrations {

    private val MIGRATION_1_2 = object : Migration(1, 2) {
        @Suppress("consumer:lint-val-var-missing-underscore")
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE features ADD COLUMN id INTEGER")
        }
    }

    fun getAppDatabaseMigrations(): Array<Migration> {
        return arrayOf(
            MIGRATION_1_2
        )
    }
}
