/*
 * Sets up and manages the app's local SQLite store through Room for eight tables, among them user
 * roles, cities, currencies, locations, property types and property features. createOpenHelper
 * wires a RoomOpenHelper delegate that creates, drops, opens and validates the version 2 schema
 * and passes each event on to any registered callbacks. createInvalidationTracker names the same
 * eight tables so observers hear about writes, and clearAllTables empties them in one transaction.
 * Three DAO getters build their implementations lazily on first use and then reuse them, locking
 * on the database instance.
 */
package com.ixrotor.main.di.modules;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.talrinia.common.dao.CurrencyUnitsDao;
import com.talrinia.common.dao.CurrencyUnitsDao_Impl;
import com.talrinia.common.dao.PropertyTypesDao;
import com.talrinia.common.dao.PropertyTypesDao_Impl;
import com.talrinia.common.dao.UserRolesDao;
import com.talrinia.common.dao.UserRolesDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Fills in the abstract hooks of AppDataBase. The framework calls the create and open hooks while
 * it builds the database, and the DAO getters are what app code calls afterward.
 */
@SuppressWarnings("unchecked")
public final class AppDataBase_Impl extends AppDataBase {
  /**
   * Cached DAO, null until the first priceUnitsDao call. It is volatile so a thread that reads it
   * without the lock sees a fully built object.
   */
  private volatile CurrencyUnitsDao _currencyUnitsDao;

  /**
   * Cached DAO for propertyTypesDao, filled lazily the same way as the currency DAO field.
   */
  private volatile PropertyTypesDao _propertyTypesDao;

  /**
   * Cached DAO for userRolesDao, filled lazily the same way.
   */
  private volatile UserRolesDao _userRolesDao;

  @Override
  public void clearAllTables() {
    // Room throws here when called on the Android main thread, because deleting every row and
    // vacuuming can block for a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction opens through the RoomDatabase base rather than directly on _db, so Room's
      // own bookkeeping, including invalidation tracking, sees it and observers are told once it
      // ends.
      super.beginTransaction();
      // No foreign keys are declared on any of these tables, so the order of the deletes does not
      // matter for constraints. Each of the eight tables must be listed, or its rows would survive
      // a clear.
      _db.execSQL("DELETE FROM `user_roles`");
      _db.execSQL("DELETE FROM `cities`");
      _db.execSQL("DELETE FROM `currency_units`");
      _db.execSQL("DELETE FROM `locations`");
      _db.execSQL("DELETE FROM `property_types`");
      _db.execSQL("DELETE FROM `features_group`");
      _db.execSQL("DELETE FROM `features`");
      _db.execSQL("DELETE FROM `types_features`");
      // If any DELETE throws, this line is skipped and endTransaction rolls back all the deletes,
      // so the tables are never left partly cleared.
      super.setTransactionSuccessful();
    } finally {
      // The finally block still runs after a failure. The checkpoint and VACUUM below then run
      // against unchanged data.
      super.endTransaction();
      // A full WAL checkpoint copies logged pages back into the main file before VACUUM rewrites
      // it. The returned cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. This guard skips the compaction when the
      // caller is still inside an outer transaction, and the deletes stay in force.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The shadow-table map is empty because no FTS tables are declared, so no table forwards its
    // changes to another.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // The view map is empty because the schema declares no views that would depend on base tables.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only tables listed here trigger change notifications. A table created in createAllTables but
    // left out of this list would update silently for observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_roles","cities","currency_units","locations","property_types","features_group","features","types_features");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The number 2 is the schema version. RoomOpenHelper compares it with the version stored in
    // the file to choose between creating, migrating or just opening.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every statement uses IF NOT EXISTS, so running it against a file that already has some
        // of these tables does not fail. user_roles uses an explicit non-autoincrement integer
        // key, so callers supply user_role_id themselves.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_roles` (`user_role_id` INTEGER NOT NULL, `user_role_title_lang_1` TEXT, `user_role_title_lang_2` TEXT, `user_role_type_lang_1` TEXT, `user_role_type_lang_2` TEXT, PRIMARY KEY(`user_role_id`))");
        // Here latitude and longitude are REAL NOT NULL, while the locations table stores the same
        // kinds of values as nullable TEXT. Code that moves data between the two must convert
        // types and handle nulls.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cities` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loc_id` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `parent_id` TEXT, `popular` INTEGER NOT NULL, `level` TEXT, `bread_crumb` TEXT, `location_key` TEXT, `title_lang_1` TEXT, `location_breadcrumb_lang_1` TEXT, `location_breadcrumb_lang_2` TEXT, `title_lang_2` TEXT, `property_count` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `currency_units` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `country_id` INTEGER, `paypal_abbreviate` TEXT, `bank_code` TEXT, `rate` REAL, `currency_title_lang_1` TEXT, `currency_title_lang_2` TEXT, `title_lang_1` TEXT, `title_lang_2` TEXT)");
        // loc_id is a TEXT primary key declared NOT NULL, so every location row needs a string id.
        // Inserting a duplicate loc_id hits the key conflict.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `locations` (`loc_id` TEXT NOT NULL, `original_id` TEXT, `title_lang_1` TEXT, `title_lang_2` TEXT, `location_key` TEXT, `latitude` TEXT, `sin_lat` TEXT, `cos_lat` TEXT, `sin_lng` TEXT, `cos_lng` TEXT, `longitude` TEXT, `level` TEXT, `city_id` TEXT, `parent_id` TEXT, `city_title_lang_1` TEXT, `city_title_lang_2` TEXT, `location_breadcrumb_lang_1` TEXT, `location_breadcrumb_lang_2` TEXT, `property_count` INTEGER, `child_count` INTEGER, `bread_crumb` TEXT, `location_slug` TEXT, `type` TEXT, PRIMARY KEY(`loc_id`))");
        // The column `order` must stay backticked because ORDER is an SQL keyword. The id column
        // is AUTOINCREMENT but not declared NOT NULL, which the validation below mirrors with
        // notNull false.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `property_types` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `type_id` INTEGER, `order` INTEGER, `htaccess_lang_1` TEXT, `htaccess_lang_2` TEXT, `parent_id` INTEGER, `title_lang_1` TEXT, `title_lang_2` TEXT, `title_alt1_lang_1` TEXT, `title_alt1_lang_2` TEXT, `area_preferred` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `features_group` (`group_id` INTEGER, `group_title_primary` TEXT, `group_title_secondary` TEXT, PRIMARY KEY(`group_id`))");
        // feature_id, not id, is the primary key here. Two rows with the same feature_id collide
        // even when their id values differ.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `features` (`id` INTEGER, `feature_id` INTEGER, `feature_group_fk` INTEGER, `feature_format` TEXT, `feature_value` TEXT, `feature_icon` TEXT, `feature_title_primary` TEXT, `feature_title_secondary` TEXT, `feature_option_primary` TEXT, `feature_option_secondary` TEXT, PRIMARY KEY(`feature_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `types_features` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `feature_id` INTEGER, `type_id` INTEGER)");
        // room_master_table holds the schema identity string that RoomOpenHelper reads on open to
        // detect a schema that changed without a version bump.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps exactly one row. The string written here is the
        // same as the first hash passed to RoomOpenHelper at the end of this constructor call, and
        // the two must stay equal or opens will fail the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a18d7932f9c36a42ce199634031dc012')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs during destructive migration. The list matches the created tables, so after
        // dropping, createAllTables can rebuild the schema from scratch.
        _db.execSQL("DROP TABLE IF EXISTS `user_roles`");
        _db.execSQL("DROP TABLE IF EXISTS `cities`");
        _db.execSQL("DROP TABLE IF EXISTS `currency_units`");
        _db.execSQL("DROP TABLE IF EXISTS `locations`");
        _db.execSQL("DROP TABLE IF EXISTS `property_types`");
        _db.execSQL("DROP TABLE IF EXISTS `features_group`");
        _db.execSQL("DROP TABLE IF EXISTS `features`");
        _db.execSQL("DROP TABLE IF EXISTS `types_features`");
        // mCallbacks comes from the RoomDatabase base and is null when no callbacks were
        // registered, so every callback loop first checks it for null.
        if (mCallbacks != null) {
          // The size is read once before the loop starts, so the loop assumes the callback list
          // does not change while the callbacks run.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Callbacks hear about the destructive migration after the tables are dropped, so any
            // data they want to keep is already gone at that point.
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Called once when the database file is first created, after createAllTables. It simply
        // relays the event to the registered callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker and callbacks run, so code they trigger that goes
        // through RoomDatabase finds an open connection.
        mDatabase = _db;
        // Installs change tracking on this connection. It must happen on every open before queries
        // run, or writes would not reach observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Callbacks run last and see a database that is already fully wired.
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS sync triggers before migrations run, so the triggers do not get in the
        // way of table changes. Room recreates them as needed.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is needed after a migration, since validation runs separately through
      // onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table check follows the same steps: build the expected columns, read the live
        // layout with TableInfo.read and compare them. The Column arguments are name, declared
        // type, NOT NULL flag, position in the primary key (0 means not part of it), default value
        // and source. For example, user_role_id is INTEGER, required, and first in the key.
        final HashMap<String, TableInfo.Column> _columnsUserRoles = new HashMap<String, TableInfo.Column>(5);
        _columnsUserRoles.put("user_role_id", new TableInfo.Column("user_role_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRoles.put("user_role_title_lang_1", new TableInfo.Column("user_role_title_lang_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRoles.put("user_role_title_lang_2", new TableInfo.Column("user_role_title_lang_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRoles.put("user_role_type_lang_1", new TableInfo.Column("user_role_type_lang_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRoles.put("user_role_type_lang_2", new TableInfo.Column("user_role_type_lang_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared, so the expected sets are empty. A table
        // carrying an extra index in the file would therefore fail to match.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserRoles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserRoles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserRoles = new TableInfo("user_roles", _columnsUserRoles, _foreignKeysUserRoles, _indicesUserRoles);
        final TableInfo _existingUserRoles = TableInfo.read(_db, "user_roles");
        // The first mismatch returns straight away, so later tables are not checked in that pass.
        // The message names the table, its model class, and both the expected and found layouts to
        // help locate a broken migration.
        if (!_infoUserRoles.equals(_existingUserRoles)) {
          return new RoomOpenHelper.ValidationResult(false, "user_roles(com.talrinia.common.model.UserRoles).\n"
                  + " Expected:\n" + _infoUserRoles + "\n"
                  + " Found:\n" + _existingUserRoles);
        }
        // The HashMap sizes match the column counts (14 here) and only serve as capacity hints.
        // Adding a column without changing the number still works.
        final HashMap<String, TableInfo.Column> _columnsCities = new HashMap<String, TableInfo.Column>(14);
        // id is required here because the CREATE statement for cities declares it NOT NULL.
        // Compare property_types, where the key is nullable.
        _columnsCities.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCities.put("loc_id", new TableInfo.Column("loc_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both coordinates are marked required, matching REAL NOT NULL in the CREATE statement. A
        // file whose columns allow null would fail this check.
        _columnsCities.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCities.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCities.put("parent_id", new TableInfo.Column("parent_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCities.put("popular", new TableInfo.Column("popular", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCities.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCities.put("bread_crumb", new TableInfo.Column("bread_crumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCities.put("location_key", new TableInfo.Column("location_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCities.put("title_lang_1", new TableInfo.Column("title_lang_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCities.put("location_breadcrumb_lang_1", new TableInfo.Column("location_breadcrumb_lang_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCities.put("location_breadcrumb_lang_2", new TableInfo.Column("location_breadcrumb_lang_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCities.put("title_lang_2", new TableInfo.Column("title_lang_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCities.put("property_count", new TableInfo.Column("property_count", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCities = new TableInfo("cities", _columnsCities, _foreignKeysCities, _indicesCities);
        final TableInfo _existingCities = TableInfo.read(_db, "cities");
        if (!_infoCities.equals(_existingCities)) {
          return new RoomOpenHelper.ValidationResult(false, "cities(com.talrinia.networking.models.api6.CitiesInfo).\n"
                  + " Expected:\n" + _infoCities + "\n"
                  + " Found:\n" + _existingCities);
        }
        // currency_units has nine columns and all but id are nullable, including the REAL rate.
        // Code reading rate must therefore allow for null.
        final HashMap<String, TableInfo.Column> _columnsCurrencyUnits = new HashMap<String, TableInfo.Column>(9);
        _columnsCurrencyUnits.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrencyUnits.put("country_id", new TableInfo.Column("country_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrencyUnits.put("paypal_abbreviate", new TableInfo.Column("paypal_abbreviate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrencyUnits.put("bank_code", new TableInfo.Column("bank_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrencyUnits.put("rate", new TableInfo.Column("rate", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrencyUnits.put("currency_title_lang_1", new TableInfo.Column("currency_title_lang_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrencyUnits.put("currency_title_lang_2", new TableInfo.Column("currency_title_lang_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrencyUnits.put("title_lang_1", new TableInfo.Column("title_lang_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrencyUnits.put("title_lang_2", new TableInfo.Column("title_lang_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrencyUnits = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCurrencyUnits = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCurrencyUnits = new TableInfo("currency_units", _columnsCurrencyUnits, _foreignKeysCurrencyUnits, _indicesCurrencyUnits);
        final TableInfo _existingCurrencyUnits = TableInfo.read(_db, "currency_units");
        if (!_infoCurrencyUnits.equals(_existingCurrencyUnits)) {
          return new RoomOpenHelper.ValidationResult(false, "currency_units(com.talrinia.common.model.api6.CurrencyInfo).\n"
                  + " Expected:\n" + _infoCurrencyUnits + "\n"
                  + " Found:\n" + _existingCurrencyUnits);
        }
        // locations is the widest table with 23 columns. Its only required column is the TEXT key
        // loc_id, and even latitude, longitude and the sine and cosine values are nullable TEXT
        // here.
        final HashMap<String, TableInfo.Column> _columnsLocations = new HashMap<String, TableInfo.Column>(23);
        _columnsLocations.put("loc_id", new TableInfo.Column("loc_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("original_id", new TableInfo.Column("original_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("title_lang_1", new TableInfo.Column("title_lang_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("title_lang_2", new TableInfo.Column("title_lang_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("location_key", new TableInfo.Column("location_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("sin_lat", new TableInfo.Column("sin_lat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("cos_lat", new TableInfo.Column("cos_lat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("sin_lng", new TableInfo.Column("sin_lng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("cos_lng", new TableInfo.Column("cos_lng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("city_id", new TableInfo.Column("city_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("parent_id", new TableInfo.Column("parent_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("city_title_lang_1", new TableInfo.Column("city_title_lang_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("city_title_lang_2", new TableInfo.Column("city_title_lang_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("location_breadcrumb_lang_1", new TableInfo.Column("location_breadcrumb_lang_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("location_breadcrumb_lang_2", new TableInfo.Column("location_breadcrumb_lang_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // property_count is INTEGER in locations but TEXT in cities. Each table's check expects
        // its own declared type.
        _columnsLocations.put("property_count", new TableInfo.Column("property_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("child_count", new TableInfo.Column("child_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("bread_crumb", new TableInfo.Column("bread_crumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("location_slug", new TableInfo.Column("location_slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocations = new TableInfo("locations", _columnsLocations, _foreignKeysLocations, _indicesLocations);
        final TableInfo _existingLocations = TableInfo.read(_db, "locations");
        if (!_infoLocations.equals(_existingLocations)) {
          return new RoomOpenHelper.ValidationResult(false, "locations(com.talrinia.common.model.LocationInfo).\n"
                  + " Expected:\n" + _infoLocations + "\n"
                  + " Found:\n" + _existingLocations);
        }
        final HashMap<String, TableInfo.Column> _columnsPropertyTypes = new HashMap<String, TableInfo.Column>(11);
        // notNull is false to match the CREATE statement, which gives this AUTOINCREMENT key no
        // NOT NULL. Changing one side without the other makes validation fail.
        _columnsPropertyTypes.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyTypes.put("type_id", new TableInfo.Column("type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The map key is the plain column name, with no backticks. Backticks are only needed
        // inside the SQL text.
        _columnsPropertyTypes.put("order", new TableInfo.Column("order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyTypes.put("htaccess_lang_1", new TableInfo.Column("htaccess_lang_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyTypes.put("htaccess_lang_2", new TableInfo.Column("htaccess_lang_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyTypes.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyTypes.put("title_lang_1", new TableInfo.Column("title_lang_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyTypes.put("title_lang_2", new TableInfo.Column("title_lang_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyTypes.put("title_alt1_lang_1", new TableInfo.Column("title_alt1_lang_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyTypes.put("title_alt1_lang_2", new TableInfo.Column("title_alt1_lang_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyTypes.put("area_preferred", new TableInfo.Column("area_preferred", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPropertyTypes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPropertyTypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPropertyTypes = new TableInfo("property_types", _columnsPropertyTypes, _foreignKeysPropertyTypes, _indicesPropertyTypes);
        final TableInfo _existingPropertyTypes = TableInfo.read(_db, "property_types");
        if (!_infoPropertyTypes.equals(_existingPropertyTypes)) {
          return new RoomOpenHelper.ValidationResult(false, "property_types(com.talrinia.common.model.api6.PropertyTypeInfo).\n"
                  + " Expected:\n" + _infoPropertyTypes + "\n"
                  + " Found:\n" + _existingPropertyTypes);
        }
        final HashMap<String, TableInfo.Column> _columnsFeaturesGroup = new HashMap<String, TableInfo.Column>(3);
        // group_id is a nullable INTEGER primary key, matching the CREATE statement, which adds no
        // NOT NULL.
        _columnsFeaturesGroup.put("group_id", new TableInfo.Column("group_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturesGroup.put("group_title_primary", new TableInfo.Column("group_title_primary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturesGroup.put("group_title_secondary", new TableInfo.Column("group_title_secondary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeaturesGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeaturesGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeaturesGroup = new TableInfo("features_group", _columnsFeaturesGroup, _foreignKeysFeaturesGroup, _indicesFeaturesGroup);
        final TableInfo _existingFeaturesGroup = TableInfo.read(_db, "features_group");
        if (!_infoFeaturesGroup.equals(_existingFeaturesGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "features_group(com.talrinia.common.model.FeaturesGroup).\n"
                  + " Expected:\n" + _infoFeaturesGroup + "\n"
                  + " Found:\n" + _existingFeaturesGroup);
        }
        final HashMap<String, TableInfo.Column> _columnsFeatures = new HashMap<String, TableInfo.Column>(10);
        // id has primary-key position 0 because features is keyed on feature_id, the next column,
        // with position 1.
        _columnsFeatures.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeatures.put("feature_id", new TableInfo.Column("feature_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeatures.put("feature_group_fk", new TableInfo.Column("feature_group_fk", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeatures.put("feature_format", new TableInfo.Column("feature_format", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeatures.put("feature_value", new TableInfo.Column("feature_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeatures.put("feature_icon", new TableInfo.Column("feature_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeatures.put("feature_title_primary", new TableInfo.Column("feature_title_primary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeatures.put("feature_title_secondary", new TableInfo.Column("feature_title_secondary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeatures.put("feature_option_primary", new TableInfo.Column("feature_option_primary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeatures.put("feature_option_secondary", new TableInfo.Column("feature_option_secondary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeatures = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeatures = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeatures = new TableInfo("features", _columnsFeatures, _foreignKeysFeatures, _indicesFeatures);
        final TableInfo _existingFeatures = TableInfo.read(_db, "features");
        if (!_infoFeatures.equals(_existingFeatures)) {
          return new RoomOpenHelper.ValidationResult(false, "features(com.talrinia.common.model.Features).\n"
                  + " Expected:\n" + _infoFeatures + "\n"
                  + " Found:\n" + _existingFeatures);
        }
        final HashMap<String, TableInfo.Column> _columnsTypesFeatures = new HashMap<String, TableInfo.Column>(3);
        // This table pairs feature_id with type_id under its own autoincrement id. Nothing here
        // stops the same pair from being stored twice.
        _columnsTypesFeatures.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTypesFeatures.put("feature_id", new TableInfo.Column("feature_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTypesFeatures.put("type_id", new TableInfo.Column("type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTypesFeatures = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTypesFeatures = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTypesFeatures = new TableInfo("types_features", _columnsTypesFeatures, _foreignKeysTypesFeatures, _indicesTypesFeatures);
        final TableInfo _existingTypesFeatures = TableInfo.read(_db, "types_features");
        if (!_infoTypesFeatures.equals(_existingTypesFeatures)) {
          return new RoomOpenHelper.ValidationResult(false, "types_features(com.talrinia.common.model.TypeFeatures).\n"
                  + " Expected:\n" + _infoTypesFeatures + "\n"
                  + " Found:\n" + _existingTypesFeatures);
        }
        // Reaching this line means all eight tables matched, so the open can go on.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a18d7932f9c36a42ce199634031dc012", "37fe8c38349f20ae246b0fcf94458c83");
    // The callback built above is what lets the SQLite helper call back into this delegate for
    // create, upgrade and open events. The database name and context come straight from the Room
    // configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory comes from the configuration, so the SQLite backend used depends on how the
    // database was built.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converter classes its implementation declares. Room uses
    // this map to check that the converters it needs were supplied when the database was built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The key is the CurrencyUnitsDao interface, the same type that priceUnitsDao returns.
    _typeConvertersMap.put(CurrencyUnitsDao.class, CurrencyUnitsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PropertyTypesDao.class, PropertyTypesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserRolesDao.class, UserRolesDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // An empty set means no auto-migration spec classes have to be supplied.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // The list is empty, so schema upgrades rely on whatever migrations or fallback behavior the
    // database builder provides.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public CurrencyUnitsDao priceUnitsDao() {
    // Fast path: once the DAO exists it is returned without taking the lock.
    if (_currencyUnitsDao != null) {
      return _currencyUnitsDao;
    } else {
      // The lock is on the database object, which all three DAO getters share, so creating one DAO
      // briefly blocks first calls to the others.
      synchronized(this) {
        // The second check stops two threads that both saw null outside the lock from creating two
        // instances. The later thread reuses the first one's DAO.
        if(_currencyUnitsDao == null) {
          // The DAO gets this database, so all of its queries run through the same open helper and
          // invalidation tracker.
          _currencyUnitsDao = new CurrencyUnitsDao_Impl(this);
        }
        return _currencyUnitsDao;
      }
    }
  }

  @Override
  public PropertyTypesDao propertyTypesDao() {
    // Same check, lock, check-again pattern as priceUnitsDao, applied to the property types DAO.
    if (_propertyTypesDao != null) {
      return _propertyTypesDao;
    } else {
      synchronized(this) {
        // Re-checked under the lock so that only one PropertyTypesDao_Impl is ever stored, even
        // when threads race on the first call.
        if(_propertyTypesDao == null) {
          _propertyTypesDao = new PropertyTypesDao_Impl(this);
        }
        return _propertyTypesDao;
      }
    }
  }

  @Override
  public UserRolesDao userRolesDao() {
    // Same lazy double-checked creation, applied to the user roles DAO.
    if (_userRolesDao != null) {
      return _userRolesDao;
    } else {
      synchronized(this) {
        if(_userRolesDao == null) {
          // Built at most once per database instance, and every later call returns this same
          // object.
          _userRolesDao = new UserRolesDao_Impl(this);
        }
        return _userRolesDao;
      }
    }
  }
}
