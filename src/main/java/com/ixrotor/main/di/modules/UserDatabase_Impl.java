/*
 * Declares the SQLite schema of sixteen data tables plus the room_master_table bookkeeping table,
 * and lazily builds sixteen DAOs, all bound to this database instance. createOpenHelper wires a
 * RoomOpenHelper delegate that creates the tables on a new file, switches on foreign keys at every
 * open, and, when asked, compares each live table with the expected columns, indexes and foreign
 * keys, stopping at the first mismatch. createInvalidationTracker lists the same tables so
 * observers hear of writes, and clearAllTables empties them in one transaction before
 * checkpointing and compacting the file. The create, drop, validate, tracker and clear lists must
 * name the same tables.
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
import com.talrinia.browselisting.dao.ActivityLogDao;
import com.talrinia.browselisting.dao.ActivityLogDao_Impl;
import com.talrinia.browselisting.dao.ActivityLogSearchQueryDao;
import com.talrinia.browselisting.dao.ActivityLogSearchQueryDao_Impl;
import com.talrinia.browselisting.dao.FavouritesDao;
import com.talrinia.browselisting.dao.FavouritesDao_Impl;
import com.talrinia.browselisting.dao.PropertySearchQueryDao;
import com.talrinia.browselisting.dao.PropertySearchQueryDao_Impl;
import com.talrinia.browselisting.dao.RecentAgenciesDao;
import com.talrinia.browselisting.dao.RecentAgenciesDao_Impl;
import com.talrinia.browselisting.dao.RecentlyViewedPropertiesDao;
import com.talrinia.browselisting.dao.RecentlyViewedPropertiesDao_Impl;
import com.talrinia.browselisting.dao.UniqueLeadsEventsDao;
import com.talrinia.browselisting.dao.UniqueLeadsEventsDao_Impl;
import com.talrinia.common.dao.UserDataInfoDao;
import com.talrinia.common.dao.UserDataInfoDao_Impl;
import com.talrinia.common.util.constrainsts.dao.AreaUnitConstraintDao;
import com.talrinia.common.util.constrainsts.dao.AreaUnitConstraintDao_Impl;
import com.talrinia.locations.dao.RecentCitiesDao;
import com.talrinia.locations.dao.RecentCitiesDao_Impl;
import com.talrinia.locations.dao.RecentLocationsDao;
import com.talrinia.locations.dao.RecentLocationsDao_Impl;
import com.talrinia.pm.dao.AdImagesDao;
import com.talrinia.pm.dao.AdImagesDao_Impl;
import com.talrinia.pm.dao.AdInfoDao;
import com.talrinia.pm.dao.AdInfoDao_Impl;
import com.talrinia.recommenderovation.ovations.dao.OvationChatMetricDao;
import com.talrinia.recommenderovation.ovations.dao.OvationChatMetricDao_Impl;
import com.talrinia.recommenderovation.ovations.dao.OvationEmailMetricDao;
import com.talrinia.recommenderovation.ovations.dao.OvationEmailMetricDao_Impl;
import com.talrinia.recommenderovation.ovations.dao.OvationMetricDao;
import com.talrinia.recommenderovation.ovations.dao.OvationMetricDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Suppresses unchecked and deprecation warnings for the whole class. The class extends
 * UserDatabase and overrides the hooks Room calls while building and using the database: the open
 * helper, the invalidation tracker, table clearing, sixteen DAO getters, and the metadata for type
 * converters and auto-migrations. Nothing here opens the file by itself; the work starts when the
 * framework calls createOpenHelper.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDatabase_Impl extends UserDatabase {
  // Cached AdInfoDao, null until getAdInfoDao first runs. It is volatile because the getter reads
  // it without a lock: the volatile write made under the lock guarantees that a thread taking the
  // fast path sees a fully constructed DAO. Without it, double-checked locking could hand out a
  // reference before the constructor's writes are visible.
  private volatile AdInfoDao _adInfoDao;

  // Cached UserDataInfoDao, filled once by userDataInfoDao under the database's monitor; volatile
  // for the same unlocked read as the other DAO fields.
  private volatile UserDataInfoDao _userDataInfoDao;

  // Cached PropertySearchQueryDao, null until propertySearchQueryDao first runs, then returned on
  // every later call.
  private volatile PropertySearchQueryDao _propertySearchQueryDao;

  // Cached FavouritesDao, built on the first favouritesDao call and reused afterwards.
  private volatile FavouritesDao _favouritesDao;

  // Cached AdImagesDao, built on the first adImagesDao call; one instance per database object.
  private volatile AdImagesDao _adImagesDao;

  // Cached RecentLocationsDao, filled by recentLocationsDao with the same check, lock, check
  // pattern.
  private volatile RecentLocationsDao _recentLocationsDao;

  // Cached RecentlyViewedPropertiesDao, built once by recentlyViewedPropertiesDao.
  private volatile RecentlyViewedPropertiesDao _recentlyViewedPropertiesDao;

  // Cached RecentCitiesDao, built once by recentCitiesDao.
  private volatile RecentCitiesDao _recentCitiesDao;

  // Cached RecentAgenciesDao, built once by recentAgenciesDao.
  private volatile RecentAgenciesDao _recentAgenciesDao;

  // Cached OvationMetricDao, built once by ovationMetricDao.
  private volatile OvationMetricDao _ovationMetricDao;

  // Cached OvationEmailMetricDao; the getter that fills it is named ovationEmailMetricInfo, not
  // after the DAO type.
  private volatile OvationEmailMetricDao _ovationEmailMetricDao;

  // Cached OvationChatMetricDao, built once by ovationChatMetricDao.
  private volatile OvationChatMetricDao _ovationChatMetricDao;

  // Cached UniqueLeadsEventsDao; filled by the getter uniqueEventsModel.
  private volatile UniqueLeadsEventsDao _uniqueLeadsEventsDao;

  // Cached AreaUnitConstraintDao; filled by the getter areaUnitConstraintModel.
  private volatile AreaUnitConstraintDao _areaUnitConstraintDao;

  // Cached ActivityLogDao, built once by activityLogDao.
  private volatile ActivityLogDao _activityLogDao;

  // Cached ActivityLogSearchQueryDao, built once by activityLogSearchQueryDao.
  private volatile ActivityLogSearchQueryDao _activityLogSearchQueryDao;

  // Returns the helper Room opens the file through. The real work is in the RoomOpenHelper
  // callback: the underlying SQLite helper reports create, upgrade and open events to it, and
  // RoomOpenHelper runs migrations and identity checks around them and calls into the anonymous
  // delegate defined here for table creation, dropping, validation and callbacks.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 33 is the schema version passed to RoomOpenHelper. The two hash strings given after the
    // delegate are what RoomOpenHelper compares with the identity hash stored in room_master_table
    // when it opens a file, so a file built from a different schema is noticed. The first string
    // must stay identical to the one createAllTables writes, or a freshly created file would fail
    // its own identity check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(33) {
      // Runs on a brand-new file. Every statement uses IF NOT EXISTS, so a file that already holds
      // some of these tables gets only the missing ones instead of an error. Each unique index is
      // created right after its table because it refers to that table, and room_master_table with
      // its hash is written last.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT on id means SQLite never reuses an id freed by a delete: if ids 1 to 5
        // existed and 5 was deleted, the next insert still gets 6. Columns marked NOT NULL here,
        // such as latitude, longitude, in_draft and upload_fail_count, reject null with a
        // constraint error; the remaining TEXT and REAL columns accept null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ad_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ad_id` TEXT, `purpose_id` TEXT, `property_type` TEXT, `location` TEXT, `feature_list` TEXT, `video_url` TEXT, `user_id` TEXT, `phone` TEXT, `mobile` TEXT, `email` TEXT, `title_lang1` TEXT, `title_lang2` TEXT, `description_lang1` TEXT, `description_lang2` TEXT, `price` REAL, `area` REAL, `reviewlisting` INTEGER NOT NULL, `status` TEXT, `beds` TEXT, `baths` TEXT, `images_count` TEXT, `featuresCount` TEXT, `is_fav` INTEGER NOT NULL, `location_id` TEXT, `package` TEXT, `date` TEXT, `job_id` TEXT, `deposit` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `contactPerson` TEXT, `area_covered` REAL, `area_unit` TEXT, `currency_unit` TEXT, `permit_number` TEXT, `rent_frequency` TEXT, `completion_status` TEXT, `creation_date_local` INTEGER NOT NULL, `upload_fail_count` INTEGER NOT NULL, `in_draft` INTEGER NOT NULL, `neighbourhood_locations` TEXT, `reference_number` TEXT, `quality` TEXT, `plot_number` TEXT, `is_possession_available` INTEGER NOT NULL, `advance_amount` INTEGER NOT NULL, `remaining_installments` INTEGER NOT NULL, `monthly_amount` INTEGER NOT NULL, `has_installment_plan` INTEGER NOT NULL, `agencyUsersListData` TEXT, `isPostedOnZameen` TEXT, `isPostedOnOlx` TEXT, `statusOlx` INTEGER NOT NULL, `statusZameen` INTEGER NOT NULL, `messageOLX` TEXT, `messageZameen` TEXT, `feature_groups_list` TEXT, `response_message` TEXT, `api_status` INTEGER, `api_name` TEXT)");
        // ad_id must be unique within ad_info. SQLite treats NULLs as distinct in a unique index,
        // so many rows may have a null ad_id, but a second row with ad_id 'A1' conflicts with the
        // first.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ad_info_ad_id` ON `ad_info` (`ad_id`)");
        // id is declared NOT NULL and made the key through a table-level PRIMARY KEY without
        // AUTOINCREMENT, so the id supplied by the caller is stored as given and a second row with
        // the same id conflicts. is_login is the only other NOT NULL column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_data` (`id` INTEGER NOT NULL, `profile` TEXT, `settings` TEXT, `user_type` TEXT, `is_login` INTEGER NOT NULL, `password` TEXT, PRIMARY KEY(`id`))");
        // Stores saved filter sets under an AUTOINCREMENT id. price_min and price_max are INTEGER,
        // area_min and area_max REAL, and all four are NOT NULL, so an open-ended range has to be
        // stored as some number rather than null. The flag columns such as verified_enabled and
        // images_ads_enabled are NOT NULL integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `property_search_query` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `type_parent_id` INTEGER NOT NULL, `location` TEXT, `excluded_locations` TEXT, `agencies` TEXT, `purpose` TEXT, `property_type` TEXT, `beds` TEXT, `baths` TEXT, `frequency` TEXT, `price_min` INTEGER NOT NULL, `price_max` INTEGER NOT NULL, `area_min` REAL NOT NULL, `area_max` REAL NOT NULL, `currency_unit` TEXT, `area_unit` TEXT, `search_name` TEXT, `sort` TEXT, `selected_city` TEXT, `keywords` TEXT, `completion_status` TEXT, `update_date` INTEGER NOT NULL, `is_trucheck_enabled` INTEGER NOT NULL, `verified_enabled` INTEGER NOT NULL, `video_ads_enabled` INTEGER NOT NULL, `furnishing_status` TEXT, `advanced_filter` TEXT, `images_ads_enabled` INTEGER NOT NULL)");
        // Unique over eighteen filter columns, so saving the same filter combination twice
        // conflicts instead of adding a duplicate. user_id, agencies, frequency, search_name,
        // sort, completion_status, update_date, is_trucheck_enabled, furnishing_status and
        // advanced_filter are outside the key, so two rows differing only there still collide. If
        // any nullable TEXT key column is null in a row, that row never collides, because SQLite
        // treats NULLs in a unique index as distinct.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_property_search_query_purpose_type_parent_id_property_type_location_excluded_locations_beds_baths_price_min_price_max_area_min_area_max_currency_unit_area_unit_selected_city_keywords_verified_enabled_video_ads_enabled_images_ads_enabled` ON `property_search_query` (`purpose`, `type_parent_id`, `property_type`, `location`, `excluded_locations`, `beds`, `baths`, `price_min`, `price_max`, `area_min`, `area_max`, `currency_unit`, `area_unit`, `selected_city`, `keywords`, `verified_enabled`, `video_ads_enabled`, `images_ads_enabled`)");
        // One row per favourite entry; user_id and status are NOT NULL integers while listing_id
        // may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favourites` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `listing_id` TEXT, `user_id` INTEGER NOT NULL, `status` INTEGER NOT NULL)");
        // Unique on the pair: user 7 can hold one row for listing 'L1' and user 8 another, but a
        // second 'L1' row for user 7 conflicts. A row with a null listing_id never conflicts.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_favourites_listing_id_user_id` ON `favourites` (`listing_id`, `user_id`)");
        // The foreign key ties ad_id to ad_info.id with ON DELETE CASCADE, so deleting an ad_info
        // row also deletes the ad_image rows pointing at it, but only on a connection with foreign
        // keys enabled, which onOpen does. ON UPDATE NO ACTION means a change to a referenced
        // ad_info.id is not carried into children. `order` is backquoted because it is an SQL
        // keyword used as a column name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ad_image` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `image_id` TEXT, `job_id` TEXT, `ad_id` TEXT, `image_title` TEXT, `url` TEXT, `cdn_path` TEXT, `cdn_path_large` TEXT, `aspect_ratio` TEXT, `resize_path` TEXT, `cdn_path_hd` TEXT, `cdn_path_xl` TEXT, `cdn_path_medium` TEXT, `aspec_ratio` REAL NOT NULL, `local_path` TEXT, `s3_filename` TEXT, `image_url` TEXT, `uuid` TEXT, `is_main` INTEGER NOT NULL, `order` INTEGER NOT NULL, `thumbnail_url` TEXT, `deleted_status` TEXT, `response_message` TEXT, `api_status` INTEGER, `api_name` TEXT, FOREIGN KEY(`ad_id`) REFERENCES `ad_info`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // job_id and image_id get separate unique indexes, so each must be unique on its own: two
        // images with the same job_id conflict even when their image_id values differ. Nulls in
        // either column never conflict.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ad_image_job_id` ON `ad_image` (`job_id`)");
        // Second independent unique index; an image_id already present in another row makes the
        // insert conflict regardless of job_id.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ad_image_image_id` ON `ad_image` (`image_id`)");
        // created_date is a nullable INTEGER, while location_type is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_locations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `city_id` TEXT, `loc_id` TEXT, `created_date` INTEGER, `location_type` INTEGER NOT NULL)");
        // Unique across all four columns: the same city and location stored with created_date 100
        // and again with 200 gives two rows, and only an exact repeat of all four, none of them
        // null, conflicts.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_recent_locations_city_id_loc_id_created_date_location_type` ON `recent_locations` (`city_id`, `loc_id`, `created_date`, `location_type`)");
        // ad_type is NOT NULL with DEFAULT 0, so an insert that names no ad_type stores 0 instead
        // of failing. The validation map repeats this default as the string "0"; both places must
        // change together.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_viewed_properties` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `property_id` TEXT NOT NULL, `property_updated_time` TEXT, `viewed_time` INTEGER NOT NULL, `viewed_status` INTEGER NOT NULL, `ad_type` INTEGER NOT NULL DEFAULT 0)");
        // Unique per (property_id, ad_type): property 'P9' stored with ad_type 0 and again with 1
        // gives two rows, while a second row for 'P9' with ad_type 0 conflicts. property_id is NOT
        // NULL, so only ad_type values vary within a property.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_recent_viewed_properties_property_id_ad_type` ON `recent_viewed_properties` (`property_id`, `ad_type`)");
        // city_id, loc_id and created_date are all nullable; only id is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_cities` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `city_id` TEXT, `loc_id` TEXT, `created_date` INTEGER)");
        // Uniqueness covers loc_id and created_date only, so two rows with the same loc_id and
        // created_date conflict even if their city_id values differ; a null in either key column
        // never conflicts.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_recent_cities_loc_id_created_date` ON `recent_cities` (`loc_id`, `created_date`)");
        // external_id is stored but is not part of any index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_agencies` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `city_id` TEXT, `agency_id` TEXT, `external_id` TEXT, `created_date` INTEGER)");
        // Unique over agency, city and created_date: the same agency in two cities, or at two
        // different created_date values, gives separate rows.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_recent_agencies_agency_id_city_id_created_date` ON `recent_agencies` (`agency_id`, `city_id`, `created_date`)");
        // Event rows with no index besides the AUTOINCREMENT id, so identical events are all kept.
        // timestamp is the only NOT NULL column apart from id; every other column is nullable
        // TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ovation_metric_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `client_device_id` TEXT, `client_session_id` TEXT, `ad_source` TEXT, `ad_type` TEXT, `ad_external_id` TEXT, `timestamp` INTEGER NOT NULL, `app_type` TEXT, `metric_entity` TEXT, `metric_source` TEXT, `linked_trace_id` TEXT, `attributions` TEXT, `client_user_external_id` TEXT, `phone` TEXT, `unique_event_id` TEXT, `ad_image_url` TEXT, `ad_location_l3_external_id` TEXT, `ad_location_l3_name_en` TEXT, `ad_location_l3_name_lc` TEXT, `ad_location_external_id` TEXT, `ad_location_name_en` TEXT, `ad_location_name_lc` TEXT, `ad_agent_external_id` TEXT, `ad_agent_name` TEXT, `ad_agent_phone` TEXT, `ad_agency_external_id` TEXT, `ad_category_external_id` TEXT, `ad_category_name_en` TEXT, `ad_category_name_lc` TEXT, `ad_product` TEXT, `ad_purpose` TEXT, `ad_area` TEXT, `ad_price` TEXT, `ad_bathroom_count` TEXT, `ad_bedroom_count` TEXT, `ad_reference_number` TEXT, `ad_rent_frequency` TEXT, `user_external_id` TEXT, `user_name` TEXT, `user_email_address` TEXT, `user_phone_number` TEXT)");
        // Shares most ad_* and user columns with ovation_metric_info but adds email_body and has
        // no metric_entity, linked_trace_id, attributions, phone or user_external_id columns.
        // Again no index, and timestamp is the only NOT NULL column besides id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ovation_email_metric_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `client_device_id` TEXT, `client_session_id` TEXT, `ad_source` TEXT, `ad_type` TEXT, `ad_external_id` TEXT, `timestamp` INTEGER NOT NULL, `app_type` TEXT, `metric_source` TEXT, `user_name` TEXT, `user_email_address` TEXT, `user_phone_number` TEXT, `email_body` TEXT, `client_user_external_id` TEXT, `unique_event_id` TEXT, `ad_image_url` TEXT, `ad_location_l3_external_id` TEXT, `ad_location_l3_name_en` TEXT, `ad_location_l3_name_lc` TEXT, `ad_location_external_id` TEXT, `ad_location_name_en` TEXT, `ad_location_name_lc` TEXT, `ad_agent_external_id` TEXT, `ad_agent_name` TEXT, `ad_agent_phone` TEXT, `ad_agency_external_id` TEXT, `ad_category_external_id` TEXT, `ad_category_name_en` TEXT, `ad_category_name_lc` TEXT, `ad_product` TEXT, `ad_purpose` TEXT, `ad_area` TEXT, `ad_price` TEXT, `ad_bathroom_count` TEXT, `ad_bedroom_count` TEXT, `ad_reference_number` TEXT, `ad_rent_frequency` TEXT)");
        // Thirteen columns with message in place of the email body; no index, so repeated rows are
        // all kept.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ovation_chat_metric_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `client_device_id` TEXT, `client_session_id` TEXT, `ad_source` TEXT, `ad_type` TEXT, `ad_external_id` TEXT, `timestamp` INTEGER NOT NULL, `app_type` TEXT, `metric_source` TEXT, `user_name` TEXT, `user_email_address` TEXT, `message` TEXT, `client_user_external_id` TEXT)");
        // listing_id and timestamp are both NOT NULL, but no index makes listing_id unique, so the
        // schema allows any number of rows for one listing.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `uniqueleads` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `listing_id` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)");
        // Three NOT NULL integer ids and no index, so the same (property_type_id, area_unit_id,
        // location_id) triple can be stored more than once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `area_unit_constraint` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `property_type_id` INTEGER NOT NULL, `area_unit_id` INTEGER NOT NULL, `location_id` INTEGER NOT NULL)");
        // Both property_id and property_viewed_time are NOT NULL, unlike the nullable created_date
        // columns of the recent_* tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `activity_log_viewed_properties` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `property_id` TEXT NOT NULL, `property_viewed_time` INTEGER NOT NULL, `viewed_status` INTEGER NOT NULL)");
        // Unique per property and time: property 'P9' recorded at time 100 and at 200 gives two
        // rows, while a repeat at 100 conflicts.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_activity_log_viewed_properties_property_id_property_viewed_time` ON `activity_log_viewed_properties` (`property_id`, `property_viewed_time`)");
        // Same columns as property_search_query except images_ads_enabled, which this table lacks:
        // 28 columns against 29.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `activity_log_search_query` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `type_parent_id` INTEGER NOT NULL, `location` TEXT, `excluded_locations` TEXT, `agencies` TEXT, `purpose` TEXT, `property_type` TEXT, `beds` TEXT, `baths` TEXT, `frequency` TEXT, `price_min` INTEGER NOT NULL, `price_max` INTEGER NOT NULL, `area_min` REAL NOT NULL, `area_max` REAL NOT NULL, `currency_unit` TEXT, `area_unit` TEXT, `search_name` TEXT, `sort` TEXT, `selected_city` TEXT, `keywords` TEXT, `completion_status` TEXT, `update_date` INTEGER NOT NULL, `is_trucheck_enabled` INTEGER NOT NULL, `verified_enabled` INTEGER NOT NULL, `video_ads_enabled` INTEGER NOT NULL, `furnishing_status` TEXT, `advanced_filter` TEXT)");
        // Same key as property_search_query except update_date replaces images_ads_enabled. The
        // same filters saved with update_date 100 and 200 are therefore two rows here, whereas
        // property_search_query would treat them as one.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_activity_log_search_query_purpose_type_parent_id_property_type_location_excluded_locations_beds_baths_price_min_price_max_area_min_area_max_currency_unit_area_unit_selected_city_keywords_verified_enabled_video_ads_enabled_update_date` ON `activity_log_search_query` (`purpose`, `type_parent_id`, `property_type`, `location`, `excluded_locations`, `beds`, `baths`, `price_min`, `price_max`, `area_min`, `area_max`, `currency_unit`, `area_unit`, `selected_city`, `keywords`, `verified_enabled`, `video_ads_enabled`, `update_date`)");
        // Bookkeeping table that holds the identity hash. It is absent from the drop, clear,
        // validate and tracker lists, so it survives dropAllTables and clearAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row for that id: running it again
        // overwrites the stored hash instead of adding a row. The hash must equal the first string
        // given to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'af10545014b87dc7c416c820075d2b7a')");
      }

      // Called by RoomOpenHelper when it rebuilds the schema instead of migrating. It removes the
      // sixteen data tables, whose indexes go with them, then reports the destructive rebuild to
      // every registered callback; room_master_table is left for RoomOpenHelper to update.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS makes each drop a no-op when the table is already gone, so a partly built file
        // is still dropped without error.
        _db.execSQL("DROP TABLE IF EXISTS `ad_info`");
        _db.execSQL("DROP TABLE IF EXISTS `user_data`");
        _db.execSQL("DROP TABLE IF EXISTS `property_search_query`");
        _db.execSQL("DROP TABLE IF EXISTS `favourites`");
        _db.execSQL("DROP TABLE IF EXISTS `ad_image`");
        _db.execSQL("DROP TABLE IF EXISTS `recent_locations`");
        _db.execSQL("DROP TABLE IF EXISTS `recent_viewed_properties`");
        _db.execSQL("DROP TABLE IF EXISTS `recent_cities`");
        _db.execSQL("DROP TABLE IF EXISTS `recent_agencies`");
        _db.execSQL("DROP TABLE IF EXISTS `ovation_metric_info`");
        _db.execSQL("DROP TABLE IF EXISTS `ovation_email_metric_info`");
        _db.execSQL("DROP TABLE IF EXISTS `ovation_chat_metric_info`");
        _db.execSQL("DROP TABLE IF EXISTS `uniqueleads`");
        _db.execSQL("DROP TABLE IF EXISTS `area_unit_constraint`");
        _db.execSQL("DROP TABLE IF EXISTS `activity_log_viewed_properties`");
        _db.execSQL("DROP TABLE IF EXISTS `activity_log_search_query`");
        // mCallbacks is inherited state holding the callbacks registered on the builder and may be
        // null, hence the check. The index loop over a cached size visits them in registration
        // order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Runs only after every table above has been dropped, so a callback reacting to the
            // rebuild sees an empty schema.
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // RoomOpenHelper calls this after createAllTables and after storing the identity hash, so
      // any callback that seeds data finds every table already present. Only the callbacks are run
      // here.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection in the inherited mDatabase first, so the invalidation tracker and
        // callbacks that follow act on this open database.
        mDatabase = _db;
        // SQLite keeps foreign-key enforcement off per connection by default and the setting is
        // not saved in the file, so it is switched on at every open. Without it, ad_image's ON
        // DELETE CASCADE would not run and deleting an ad_info row would leave its images in
        // place.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the invalidation tracker on this connection before the callbacks run, so writes
        // to the tracked tables can be reported to observers.
        internalInitInvalidationTracker(_db);
        // Callbacks receive the database with foreign keys already enforced.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before migrations run; removes the triggers Room uses to keep FTS tables in sync so
      // migrations can alter tables. The tracker's shadow-table map is empty, so this schema
      // defines no FTS tables of its own.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Does nothing after migrations; the schema check is done by onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the live file table by table, in the order the tables are created. For each table
      // it builds an expected TableInfo from the listed columns, foreign keys and indexes, reads
      // the real one with TableInfo.read, and compares them with equals. The first mismatch
      // returns a failed result naming that table; tables after it are not checked. Success
      // requires all sixteen to match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Initial capacity 61 equals the number of ad_info columns put below, each keyed by its
        // column name. A column added to the CREATE statement must be added here with the same
        // type, nullability and key position, or validation fails.
        final HashMap<String, TableInfo.Column> _columnsAdInfo = new HashMap<String, TableInfo.Column>(61);
        // Column arguments are the name, declared type, notNull flag, position in the primary key
        // (1 for the single key column, 0 otherwise), default value as SQL text (null when there
        // is none) and where the definition came from. Here id is INTEGER, not null, first key
        // column, with no default.
        _columnsAdInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdInfo.put("ad_id", new TableInfo.Column("ad_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdInfo.put("purpose_id", new TableInfo.Column("purpose_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdInfo.put("property_type", new TableInfo.Column("property_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdInfo.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdInfo.put("feature_list", new TableInfo.Column("feature_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdInfo.put("video_url", new TableInfo.Column("video_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdInfo.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdInfo.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdInfo.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdInfo.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdInfo.put("title_lang1", new TableInfo.Column("title_lang1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdInfo.put("title_lang2", new TableInfo.Column("title_lang2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdInfo.put("description_lang1", new TableInfo.Column("description_lang1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdInfo.put("description_lang2", new TableInfo.Column("description_lang2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdInfo.put("price", new TableInfo.Column("price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdInfo.put("area", new TableInfo.Column("area", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // true here mirrors NOT NULL in the CREATE statement; every nullable column in this map
        // carries false.
        _columnsAdInfo.put("reviewlisting", new TableInfo.Column("reviewlisting", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdInfo.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdInfo.put("beds", new TableInfo.Column("beds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdInfo.put("baths", new TableInfo.Column("baths", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdInfo.put("images_count", new TableInfo.Column("images_count", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdInfo.put("featuresCount", new TableInfo.Column("featuresCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdInfo.put("is_fav", new TableInfo.Column("is_fav", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdInfo.put("location_id", new TableInfo.Column("location_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdInfo.put("package", new TableInfo.Column("package", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdInfo.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdInfo.put("job_id", new TableInfo.Column("job_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdInfo.put("deposit", new TableInfo.Column("deposit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdInfo.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdInfo.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdInfo.put("contactPerson", new TableInfo.Column("contactPerson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdInfo.put("area_covered", new TableInfo.Column("area_covered", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdInfo.put("area_unit", new TableInfo.Column("area_unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdInfo.put("currency_unit", new TableInfo.Column("currency_unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdInfo.put("permit_number", new TableInfo.Column("permit_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdInfo.put("rent_frequency", new TableInfo.Column("rent_frequency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdInfo.put("completion_status", new TableInfo.Column("completion_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdInfo.put("creation_date_local", new TableInfo.Column("creation_date_local", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdInfo.put("upload_fail_count", new TableInfo.Column("upload_fail_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdInfo.put("in_draft", new TableInfo.Column("in_draft", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdInfo.put("neighbourhood_locations", new TableInfo.Column("neighbourhood_locations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdInfo.put("reference_number", new TableInfo.Column("reference_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdInfo.put("quality", new TableInfo.Column("quality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdInfo.put("plot_number", new TableInfo.Column("plot_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdInfo.put("is_possession_available", new TableInfo.Column("is_possession_available", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdInfo.put("advance_amount", new TableInfo.Column("advance_amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdInfo.put("remaining_installments", new TableInfo.Column("remaining_installments", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdInfo.put("monthly_amount", new TableInfo.Column("monthly_amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdInfo.put("has_installment_plan", new TableInfo.Column("has_installment_plan", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdInfo.put("agencyUsersListData", new TableInfo.Column("agencyUsersListData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdInfo.put("isPostedOnZameen", new TableInfo.Column("isPostedOnZameen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdInfo.put("isPostedOnOlx", new TableInfo.Column("isPostedOnOlx", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdInfo.put("statusOlx", new TableInfo.Column("statusOlx", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdInfo.put("statusZameen", new TableInfo.Column("statusZameen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdInfo.put("messageOLX", new TableInfo.Column("messageOLX", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdInfo.put("messageZameen", new TableInfo.Column("messageZameen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdInfo.put("feature_groups_list", new TableInfo.Column("feature_groups_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdInfo.put("response_message", new TableInfo.Column("response_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdInfo.put("api_status", new TableInfo.Column("api_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdInfo.put("api_name", new TableInfo.Column("api_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // ad_info declares no foreign keys, so the expected set is empty; a live table with any
        // foreign key would fail the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdInfo = new HashSet<TableInfo.ForeignKey>(0);
        // Capacity 1 for the single unique index on ad_id.
        final HashSet<TableInfo.Index> _indicesAdInfo = new HashSet<TableInfo.Index>(1);
        // Index arguments are name, unique flag, column list and per-column order list. An
        // existing index that is not unique, or covers other columns, does not match.
        _indicesAdInfo.add(new TableInfo.Index("index_ad_info_ad_id", true, Arrays.asList("ad_id"), Arrays.asList("ASC")));
        // Bundles table name, columns, foreign keys and indexes into the value compared below.
        final TableInfo _infoAdInfo = new TableInfo("ad_info", _columnsAdInfo, _foreignKeysAdInfo, _indicesAdInfo);
        final TableInfo _existingAdInfo = TableInfo.read(_db, "ad_info");
        // On mismatch the method returns at once, so tables checked later may differ without being
        // reported.
        if (! _infoAdInfo.equals(_existingAdInfo)) {
          // The message gives the table name, the entity class in parentheses, then the expected
          // and found layouts, which is where a differing column or index shows up.
          return new RoomOpenHelper.ValidationResult(false, "ad_info(com.talrinia.common.model.ui.AdInfo).\n"
                  + " Expected:\n" + _infoAdInfo + "\n"
                  + " Found:\n" + _existingAdInfo);
        }
        // Six columns for user_data; no foreign keys or indexes are expected.
        final HashMap<String, TableInfo.Column> _columnsUserData = new HashMap<String, TableInfo.Column>(6);
        // id is key position 1 and not null, matching INTEGER NOT NULL with PRIMARY KEY(`id`).
        _columnsUserData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("profile", new TableInfo.Column("profile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("settings", new TableInfo.Column("settings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("user_type", new TableInfo.Column("user_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // is_login is the only other NOT NULL column, matching the CREATE statement.
        _columnsUserData.put("is_login", new TableInfo.Column("is_login", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserData = new TableInfo("user_data", _columnsUserData, _foreignKeysUserData, _indicesUserData);
        final TableInfo _existingUserData = TableInfo.read(_db, "user_data");
        if (! _infoUserData.equals(_existingUserData)) {
          return new RoomOpenHelper.ValidationResult(false, "user_data(com.talrinia.common.model.useraccounts.UserDataInfo).\n"
                  + " Expected:\n" + _infoUserData + "\n"
                  + " Found:\n" + _existingUserData);
        }
        // Capacity 29 matches the 29 columns of property_search_query, one more than
        // activity_log_search_query.
        final HashMap<String, TableInfo.Column> _columnsPropertySearchQuery = new HashMap<String, TableInfo.Column>(29);
        _columnsPropertySearchQuery.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertySearchQuery.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertySearchQuery.put("type_parent_id", new TableInfo.Column("type_parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertySearchQuery.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertySearchQuery.put("excluded_locations", new TableInfo.Column("excluded_locations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertySearchQuery.put("agencies", new TableInfo.Column("agencies", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertySearchQuery.put("purpose", new TableInfo.Column("purpose", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertySearchQuery.put("property_type", new TableInfo.Column("property_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertySearchQuery.put("beds", new TableInfo.Column("beds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertySearchQuery.put("baths", new TableInfo.Column("baths", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertySearchQuery.put("frequency", new TableInfo.Column("frequency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The price and area bounds are all not null here, so they can never be stored as null.
        _columnsPropertySearchQuery.put("price_min", new TableInfo.Column("price_min", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertySearchQuery.put("price_max", new TableInfo.Column("price_max", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertySearchQuery.put("area_min", new TableInfo.Column("area_min", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertySearchQuery.put("area_max", new TableInfo.Column("area_max", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertySearchQuery.put("currency_unit", new TableInfo.Column("currency_unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertySearchQuery.put("area_unit", new TableInfo.Column("area_unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertySearchQuery.put("search_name", new TableInfo.Column("search_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertySearchQuery.put("sort", new TableInfo.Column("sort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertySearchQuery.put("selected_city", new TableInfo.Column("selected_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertySearchQuery.put("keywords", new TableInfo.Column("keywords", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertySearchQuery.put("completion_status", new TableInfo.Column("completion_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertySearchQuery.put("update_date", new TableInfo.Column("update_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertySearchQuery.put("is_trucheck_enabled", new TableInfo.Column("is_trucheck_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertySearchQuery.put("verified_enabled", new TableInfo.Column("verified_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertySearchQuery.put("video_ads_enabled", new TableInfo.Column("video_ads_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertySearchQuery.put("furnishing_status", new TableInfo.Column("furnishing_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertySearchQuery.put("advanced_filter", new TableInfo.Column("advanced_filter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // images_ads_enabled exists only in property_search_query; activity_log_search_query has
        // no such column.
        _columnsPropertySearchQuery.put("images_ads_enabled", new TableInfo.Column("images_ads_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPropertySearchQuery = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPropertySearchQuery = new HashSet<TableInfo.Index>(1);
        // The column list and the ASC list hold eighteen entries each, one order per column. Both
        // are compared as ordered lists, so reordering index columns in the CREATE statement
        // requires the same reordering here.
        _indicesPropertySearchQuery.add(new TableInfo.Index("index_property_search_query_purpose_type_parent_id_property_type_location_excluded_locations_beds_baths_price_min_price_max_area_min_area_max_currency_unit_area_unit_selected_city_keywords_verified_enabled_video_ads_enabled_images_ads_enabled", true, Arrays.asList("purpose", "type_parent_id", "property_type", "location", "excluded_locations", "beds", "baths", "price_min", "price_max", "area_min", "area_max", "currency_unit", "area_unit", "selected_city", "keywords", "verified_enabled", "video_ads_enabled", "images_ads_enabled"), Arrays.asList("ASC", "ASC", "ASC", "ASC", "ASC", "ASC", "ASC", "ASC", "ASC", "ASC", "ASC", "ASC", "ASC", "ASC", "ASC", "ASC", "ASC", "ASC")));
        // Combines the property_search_query columns with no foreign keys and its one unique
        // index.
        final TableInfo _infoPropertySearchQuery = new TableInfo("property_search_query", _columnsPropertySearchQuery, _foreignKeysPropertySearchQuery, _indicesPropertySearchQuery);
        final TableInfo _existingPropertySearchQuery = TableInfo.read(_db, "property_search_query");
        if (! _infoPropertySearchQuery.equals(_existingPropertySearchQuery)) {
          return new RoomOpenHelper.ValidationResult(false, "property_search_query(com.talrinia.common.model.PropertySearchQueryModel).\n"
                  + " Expected:\n" + _infoPropertySearchQuery + "\n"
                  + " Found:\n" + _existingPropertySearchQuery);
        }
        // Capacity 4 for id, listing_id, user_id and status.
        final HashMap<String, TableInfo.Column> _columnsFavourites = new HashMap<String, TableInfo.Column>(4);
        _columnsFavourites.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavourites.put("listing_id", new TableInfo.Column("listing_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavourites.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavourites.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavourites = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavourites = new HashSet<TableInfo.Index>(1);
        // Expects the composite unique index over listing_id then user_id; two single-column
        // indexes would not match.
        _indicesFavourites.add(new TableInfo.Index("index_favourites_listing_id_user_id", true, Arrays.asList("listing_id", "user_id"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoFavourites = new TableInfo("favourites", _columnsFavourites, _foreignKeysFavourites, _indicesFavourites);
        final TableInfo _existingFavourites = TableInfo.read(_db, "favourites");
        if (! _infoFavourites.equals(_existingFavourites)) {
          return new RoomOpenHelper.ValidationResult(false, "favourites(com.talrinia.common.model.FavouritesModel).\n"
                  + " Expected:\n" + _infoFavourites + "\n"
                  + " Found:\n" + _existingFavourites);
        }
        // Capacity 25 matches the ad_image columns listed below.
        final HashMap<String, TableInfo.Column> _columnsAdImage = new HashMap<String, TableInfo.Column>(25);
        _columnsAdImage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdImage.put("image_id", new TableInfo.Column("image_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdImage.put("job_id", new TableInfo.Column("job_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdImage.put("ad_id", new TableInfo.Column("ad_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdImage.put("image_title", new TableInfo.Column("image_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdImage.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdImage.put("cdn_path", new TableInfo.Column("cdn_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdImage.put("cdn_path_large", new TableInfo.Column("cdn_path_large", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdImage.put("aspect_ratio", new TableInfo.Column("aspect_ratio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdImage.put("resize_path", new TableInfo.Column("resize_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdImage.put("cdn_path_hd", new TableInfo.Column("cdn_path_hd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdImage.put("cdn_path_xl", new TableInfo.Column("cdn_path_xl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdImage.put("cdn_path_medium", new TableInfo.Column("cdn_path_medium", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // aspec_ratio is a not-null REAL, while aspect_ratio above is nullable TEXT; both columns
        // exist in the table.
        _columnsAdImage.put("aspec_ratio", new TableInfo.Column("aspec_ratio", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdImage.put("local_path", new TableInfo.Column("local_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdImage.put("s3_filename", new TableInfo.Column("s3_filename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdImage.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdImage.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdImage.put("is_main", new TableInfo.Column("is_main", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // `order` is matched by plain name here; the backquotes in the CREATE statement are only
        // SQL quoting.
        _columnsAdImage.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdImage.put("thumbnail_url", new TableInfo.Column("thumbnail_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdImage.put("deleted_status", new TableInfo.Column("deleted_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdImage.put("response_message", new TableInfo.Column("response_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdImage.put("api_status", new TableInfo.Column("api_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdImage.put("api_name", new TableInfo.Column("api_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Exactly one foreign key is expected for ad_image.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdImage = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are referenced table, ON DELETE action, ON UPDATE action, local
        // columns and referenced columns, so this reads ad_id pointing to ad_info.id with CASCADE
        // on delete and NO ACTION on update, as in the CREATE statement.
        _foreignKeysAdImage.add(new TableInfo.ForeignKey("ad_info", "CASCADE", "NO ACTION", Arrays.asList("ad_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAdImage = new HashSet<TableInfo.Index>(2);
        // Two separate single-column unique indexes are expected; one composite index over job_id
        // and image_id would not match.
        _indicesAdImage.add(new TableInfo.Index("index_ad_image_job_id", true, Arrays.asList("job_id"), Arrays.asList("ASC")));
        _indicesAdImage.add(new TableInfo.Index("index_ad_image_image_id", true, Arrays.asList("image_id"), Arrays.asList("ASC")));
        final TableInfo _infoAdImage = new TableInfo("ad_image", _columnsAdImage, _foreignKeysAdImage, _indicesAdImage);
        final TableInfo _existingAdImage = TableInfo.read(_db, "ad_image");
        if (! _infoAdImage.equals(_existingAdImage)) {
          return new RoomOpenHelper.ValidationResult(false, "ad_image(com.talrinia.common.model.api6.Images).\n"
                  + " Expected:\n" + _infoAdImage + "\n"
                  + " Found:\n" + _existingAdImage);
        }
        // Capacity 5 for the recent_locations columns.
        final HashMap<String, TableInfo.Column> _columnsRecentLocations = new HashMap<String, TableInfo.Column>(5);
        _columnsRecentLocations.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentLocations.put("city_id", new TableInfo.Column("city_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentLocations.put("loc_id", new TableInfo.Column("loc_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // created_date is nullable here, matching its plain INTEGER declaration without NOT NULL.
        _columnsRecentLocations.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentLocations.put("location_type", new TableInfo.Column("location_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentLocations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentLocations = new HashSet<TableInfo.Index>(1);
        // Four columns in the order city_id, loc_id, created_date, location_type, each ascending.
        _indicesRecentLocations.add(new TableInfo.Index("index_recent_locations_city_id_loc_id_created_date_location_type", true, Arrays.asList("city_id", "loc_id", "created_date", "location_type"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        final TableInfo _infoRecentLocations = new TableInfo("recent_locations", _columnsRecentLocations, _foreignKeysRecentLocations, _indicesRecentLocations);
        final TableInfo _existingRecentLocations = TableInfo.read(_db, "recent_locations");
        if (! _infoRecentLocations.equals(_existingRecentLocations)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_locations(com.talrinia.locations.model.RecentLocationsModel).\n"
                  + " Expected:\n" + _infoRecentLocations + "\n"
                  + " Found:\n" + _existingRecentLocations);
        }
        // Six columns for recent_viewed_properties.
        final HashMap<String, TableInfo.Column> _columnsRecentViewedProperties = new HashMap<String, TableInfo.Column>(6);
        _columnsRecentViewedProperties.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentViewedProperties.put("property_id", new TableInfo.Column("property_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentViewedProperties.put("property_updated_time", new TableInfo.Column("property_updated_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentViewedProperties.put("viewed_time", new TableInfo.Column("viewed_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentViewedProperties.put("viewed_status", new TableInfo.Column("viewed_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is given as SQL text "0"; it must match DEFAULT 0 in the CREATE statement or
        // validation fails.
        _columnsRecentViewedProperties.put("ad_type", new TableInfo.Column("ad_type", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentViewedProperties = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentViewedProperties = new HashSet<TableInfo.Index>(1);
        // Composite unique index over property_id then ad_type.
        _indicesRecentViewedProperties.add(new TableInfo.Index("index_recent_viewed_properties_property_id_ad_type", true, Arrays.asList("property_id", "ad_type"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoRecentViewedProperties = new TableInfo("recent_viewed_properties", _columnsRecentViewedProperties, _foreignKeysRecentViewedProperties, _indicesRecentViewedProperties);
        final TableInfo _existingRecentViewedProperties = TableInfo.read(_db, "recent_viewed_properties");
        if (! _infoRecentViewedProperties.equals(_existingRecentViewedProperties)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_viewed_properties(com.talrinia.browselisting.listing.model.RecentlyViewedProperty).\n"
                  + " Expected:\n" + _infoRecentViewedProperties + "\n"
                  + " Found:\n" + _existingRecentViewedProperties);
        }
        // Four columns; recent_cities has no foreign keys.
        final HashMap<String, TableInfo.Column> _columnsRecentCities = new HashMap<String, TableInfo.Column>(4);
        _columnsRecentCities.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentCities.put("city_id", new TableInfo.Column("city_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentCities.put("loc_id", new TableInfo.Column("loc_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentCities.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentCities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentCities = new HashSet<TableInfo.Index>(1);
        // Unique index over loc_id then created_date only; city_id is left out.
        _indicesRecentCities.add(new TableInfo.Index("index_recent_cities_loc_id_created_date", true, Arrays.asList("loc_id", "created_date"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoRecentCities = new TableInfo("recent_cities", _columnsRecentCities, _foreignKeysRecentCities, _indicesRecentCities);
        final TableInfo _existingRecentCities = TableInfo.read(_db, "recent_cities");
        if (! _infoRecentCities.equals(_existingRecentCities)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_cities(com.talrinia.locations.model.RecentCitiesModel).\n"
                  + " Expected:\n" + _infoRecentCities + "\n"
                  + " Found:\n" + _existingRecentCities);
        }
        // Five columns for recent_agencies.
        final HashMap<String, TableInfo.Column> _columnsRecentAgencies = new HashMap<String, TableInfo.Column>(5);
        _columnsRecentAgencies.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentAgencies.put("city_id", new TableInfo.Column("city_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentAgencies.put("agency_id", new TableInfo.Column("agency_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentAgencies.put("external_id", new TableInfo.Column("external_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentAgencies.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentAgencies = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentAgencies = new HashSet<TableInfo.Index>(1);
        // Unique index over agency_id, city_id and created_date in that order.
        _indicesRecentAgencies.add(new TableInfo.Index("index_recent_agencies_agency_id_city_id_created_date", true, Arrays.asList("agency_id", "city_id", "created_date"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoRecentAgencies = new TableInfo("recent_agencies", _columnsRecentAgencies, _foreignKeysRecentAgencies, _indicesRecentAgencies);
        final TableInfo _existingRecentAgencies = TableInfo.read(_db, "recent_agencies");
        if (! _infoRecentAgencies.equals(_existingRecentAgencies)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_agencies(com.talrinia.browselisting.model.RecentAgenciesModel).\n"
                  + " Expected:\n" + _infoRecentAgencies + "\n"
                  + " Found:\n" + _existingRecentAgencies);
        }
        // Capacity 41 matches the ovation_metric_info columns; only id and timestamp are expected
        // not null.
        final HashMap<String, TableInfo.Column> _columnsOvationMetricInfo = new HashMap<String, TableInfo.Column>(41);
        _columnsOvationMetricInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationMetricInfo.put("client_device_id", new TableInfo.Column("client_device_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationMetricInfo.put("client_session_id", new TableInfo.Column("client_session_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationMetricInfo.put("ad_source", new TableInfo.Column("ad_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationMetricInfo.put("ad_type", new TableInfo.Column("ad_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationMetricInfo.put("ad_external_id", new TableInfo.Column("ad_external_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationMetricInfo.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationMetricInfo.put("app_type", new TableInfo.Column("app_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationMetricInfo.put("metric_entity", new TableInfo.Column("metric_entity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationMetricInfo.put("metric_source", new TableInfo.Column("metric_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationMetricInfo.put("linked_trace_id", new TableInfo.Column("linked_trace_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationMetricInfo.put("attributions", new TableInfo.Column("attributions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationMetricInfo.put("client_user_external_id", new TableInfo.Column("client_user_external_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationMetricInfo.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationMetricInfo.put("unique_event_id", new TableInfo.Column("unique_event_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationMetricInfo.put("ad_image_url", new TableInfo.Column("ad_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationMetricInfo.put("ad_location_l3_external_id", new TableInfo.Column("ad_location_l3_external_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationMetricInfo.put("ad_location_l3_name_en", new TableInfo.Column("ad_location_l3_name_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationMetricInfo.put("ad_location_l3_name_lc", new TableInfo.Column("ad_location_l3_name_lc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationMetricInfo.put("ad_location_external_id", new TableInfo.Column("ad_location_external_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationMetricInfo.put("ad_location_name_en", new TableInfo.Column("ad_location_name_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationMetricInfo.put("ad_location_name_lc", new TableInfo.Column("ad_location_name_lc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationMetricInfo.put("ad_agent_external_id", new TableInfo.Column("ad_agent_external_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationMetricInfo.put("ad_agent_name", new TableInfo.Column("ad_agent_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationMetricInfo.put("ad_agent_phone", new TableInfo.Column("ad_agent_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationMetricInfo.put("ad_agency_external_id", new TableInfo.Column("ad_agency_external_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationMetricInfo.put("ad_category_external_id", new TableInfo.Column("ad_category_external_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationMetricInfo.put("ad_category_name_en", new TableInfo.Column("ad_category_name_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationMetricInfo.put("ad_category_name_lc", new TableInfo.Column("ad_category_name_lc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationMetricInfo.put("ad_product", new TableInfo.Column("ad_product", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationMetricInfo.put("ad_purpose", new TableInfo.Column("ad_purpose", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationMetricInfo.put("ad_area", new TableInfo.Column("ad_area", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationMetricInfo.put("ad_price", new TableInfo.Column("ad_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationMetricInfo.put("ad_bathroom_count", new TableInfo.Column("ad_bathroom_count", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationMetricInfo.put("ad_bedroom_count", new TableInfo.Column("ad_bedroom_count", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationMetricInfo.put("ad_reference_number", new TableInfo.Column("ad_reference_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationMetricInfo.put("ad_rent_frequency", new TableInfo.Column("ad_rent_frequency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationMetricInfo.put("user_external_id", new TableInfo.Column("user_external_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationMetricInfo.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationMetricInfo.put("user_email_address", new TableInfo.Column("user_email_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationMetricInfo.put("user_phone_number", new TableInfo.Column("user_phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOvationMetricInfo = new HashSet<TableInfo.ForeignKey>(0);
        // An empty index set means any index found on this table fails validation.
        final HashSet<TableInfo.Index> _indicesOvationMetricInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOvationMetricInfo = new TableInfo("ovation_metric_info", _columnsOvationMetricInfo, _foreignKeysOvationMetricInfo, _indicesOvationMetricInfo);
        final TableInfo _existingOvationMetricInfo = TableInfo.read(_db, "ovation_metric_info");
        if (! _infoOvationMetricInfo.equals(_existingOvationMetricInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "ovation_metric_info(com.talrinia.recommenderovation.ovations.models.OvationMetricInfo).\n"
                  + " Expected:\n" + _infoOvationMetricInfo + "\n"
                  + " Found:\n" + _existingOvationMetricInfo);
        }
        // Capacity 37 for ovation_email_metric_info.
        final HashMap<String, TableInfo.Column> _columnsOvationEmailMetricInfo = new HashMap<String, TableInfo.Column>(37);
        _columnsOvationEmailMetricInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationEmailMetricInfo.put("client_device_id", new TableInfo.Column("client_device_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationEmailMetricInfo.put("client_session_id", new TableInfo.Column("client_session_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationEmailMetricInfo.put("ad_source", new TableInfo.Column("ad_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationEmailMetricInfo.put("ad_type", new TableInfo.Column("ad_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationEmailMetricInfo.put("ad_external_id", new TableInfo.Column("ad_external_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationEmailMetricInfo.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationEmailMetricInfo.put("app_type", new TableInfo.Column("app_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationEmailMetricInfo.put("metric_source", new TableInfo.Column("metric_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationEmailMetricInfo.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationEmailMetricInfo.put("user_email_address", new TableInfo.Column("user_email_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationEmailMetricInfo.put("user_phone_number", new TableInfo.Column("user_phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // email_body is the column that sets this table apart from ovation_metric_info.
        _columnsOvationEmailMetricInfo.put("email_body", new TableInfo.Column("email_body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationEmailMetricInfo.put("client_user_external_id", new TableInfo.Column("client_user_external_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationEmailMetricInfo.put("unique_event_id", new TableInfo.Column("unique_event_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationEmailMetricInfo.put("ad_image_url", new TableInfo.Column("ad_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationEmailMetricInfo.put("ad_location_l3_external_id", new TableInfo.Column("ad_location_l3_external_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationEmailMetricInfo.put("ad_location_l3_name_en", new TableInfo.Column("ad_location_l3_name_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationEmailMetricInfo.put("ad_location_l3_name_lc", new TableInfo.Column("ad_location_l3_name_lc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationEmailMetricInfo.put("ad_location_external_id", new TableInfo.Column("ad_location_external_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationEmailMetricInfo.put("ad_location_name_en", new TableInfo.Column("ad_location_name_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationEmailMetricInfo.put("ad_location_name_lc", new TableInfo.Column("ad_location_name_lc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationEmailMetricInfo.put("ad_agent_external_id", new TableInfo.Column("ad_agent_external_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationEmailMetricInfo.put("ad_agent_name", new TableInfo.Column("ad_agent_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationEmailMetricInfo.put("ad_agent_phone", new TableInfo.Column("ad_agent_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationEmailMetricInfo.put("ad_agency_external_id", new TableInfo.Column("ad_agency_external_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationEmailMetricInfo.put("ad_category_external_id", new TableInfo.Column("ad_category_external_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationEmailMetricInfo.put("ad_category_name_en", new TableInfo.Column("ad_category_name_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationEmailMetricInfo.put("ad_category_name_lc", new TableInfo.Column("ad_category_name_lc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationEmailMetricInfo.put("ad_product", new TableInfo.Column("ad_product", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationEmailMetricInfo.put("ad_purpose", new TableInfo.Column("ad_purpose", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationEmailMetricInfo.put("ad_area", new TableInfo.Column("ad_area", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationEmailMetricInfo.put("ad_price", new TableInfo.Column("ad_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationEmailMetricInfo.put("ad_bathroom_count", new TableInfo.Column("ad_bathroom_count", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationEmailMetricInfo.put("ad_bedroom_count", new TableInfo.Column("ad_bedroom_count", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationEmailMetricInfo.put("ad_reference_number", new TableInfo.Column("ad_reference_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationEmailMetricInfo.put("ad_rent_frequency", new TableInfo.Column("ad_rent_frequency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOvationEmailMetricInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOvationEmailMetricInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOvationEmailMetricInfo = new TableInfo("ovation_email_metric_info", _columnsOvationEmailMetricInfo, _foreignKeysOvationEmailMetricInfo, _indicesOvationEmailMetricInfo);
        final TableInfo _existingOvationEmailMetricInfo = TableInfo.read(_db, "ovation_email_metric_info");
        if (! _infoOvationEmailMetricInfo.equals(_existingOvationEmailMetricInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "ovation_email_metric_info(com.talrinia.recommenderovation.ovations.models.OvationEmailMetricInfo).\n"
                  + " Expected:\n" + _infoOvationEmailMetricInfo + "\n"
                  + " Found:\n" + _existingOvationEmailMetricInfo);
        }
        // Capacity 13 for ovation_chat_metric_info.
        final HashMap<String, TableInfo.Column> _columnsOvationChatMetricInfo = new HashMap<String, TableInfo.Column>(13);
        _columnsOvationChatMetricInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationChatMetricInfo.put("client_device_id", new TableInfo.Column("client_device_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationChatMetricInfo.put("client_session_id", new TableInfo.Column("client_session_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationChatMetricInfo.put("ad_source", new TableInfo.Column("ad_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationChatMetricInfo.put("ad_type", new TableInfo.Column("ad_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationChatMetricInfo.put("ad_external_id", new TableInfo.Column("ad_external_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationChatMetricInfo.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationChatMetricInfo.put("app_type", new TableInfo.Column("app_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationChatMetricInfo.put("metric_source", new TableInfo.Column("metric_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationChatMetricInfo.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationChatMetricInfo.put("user_email_address", new TableInfo.Column("user_email_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // message is the column specific to this table.
        _columnsOvationChatMetricInfo.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationChatMetricInfo.put("client_user_external_id", new TableInfo.Column("client_user_external_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOvationChatMetricInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOvationChatMetricInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOvationChatMetricInfo = new TableInfo("ovation_chat_metric_info", _columnsOvationChatMetricInfo, _foreignKeysOvationChatMetricInfo, _indicesOvationChatMetricInfo);
        final TableInfo _existingOvationChatMetricInfo = TableInfo.read(_db, "ovation_chat_metric_info");
        if (! _infoOvationChatMetricInfo.equals(_existingOvationChatMetricInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "ovation_chat_metric_info(com.talrinia.recommenderovation.ovations.models.OvationChatMetricInfo).\n"
                  + " Expected:\n" + _infoOvationChatMetricInfo + "\n"
                  + " Found:\n" + _existingOvationChatMetricInfo);
        }
        // Three columns, all not null.
        final HashMap<String, TableInfo.Column> _columnsUniqueleads = new HashMap<String, TableInfo.Column>(3);
        _columnsUniqueleads.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniqueleads.put("listing_id", new TableInfo.Column("listing_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniqueleads.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUniqueleads = new HashSet<TableInfo.ForeignKey>(0);
        // No index is expected, so duplicate listing_id values pass validation.
        final HashSet<TableInfo.Index> _indicesUniqueleads = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUniqueleads = new TableInfo("uniqueleads", _columnsUniqueleads, _foreignKeysUniqueleads, _indicesUniqueleads);
        final TableInfo _existingUniqueleads = TableInfo.read(_db, "uniqueleads");
        if (! _infoUniqueleads.equals(_existingUniqueleads)) {
          return new RoomOpenHelper.ValidationResult(false, "uniqueleads(com.talrinia.common.model.UniqueLeadsEventModel).\n"
                  + " Expected:\n" + _infoUniqueleads + "\n"
                  + " Found:\n" + _existingUniqueleads);
        }
        // Four integer columns, all not null.
        final HashMap<String, TableInfo.Column> _columnsAreaUnitConstraint = new HashMap<String, TableInfo.Column>(4);
        _columnsAreaUnitConstraint.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaUnitConstraint.put("property_type_id", new TableInfo.Column("property_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaUnitConstraint.put("area_unit_id", new TableInfo.Column("area_unit_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaUnitConstraint.put("location_id", new TableInfo.Column("location_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAreaUnitConstraint = new HashSet<TableInfo.ForeignKey>(0);
        // No index is expected, matching the CREATE statement that defines none.
        final HashSet<TableInfo.Index> _indicesAreaUnitConstraint = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAreaUnitConstraint = new TableInfo("area_unit_constraint", _columnsAreaUnitConstraint, _foreignKeysAreaUnitConstraint, _indicesAreaUnitConstraint);
        final TableInfo _existingAreaUnitConstraint = TableInfo.read(_db, "area_unit_constraint");
        if (! _infoAreaUnitConstraint.equals(_existingAreaUnitConstraint)) {
          return new RoomOpenHelper.ValidationResult(false, "area_unit_constraint(com.talrinia.common.model.AreaUnitConstraintModel).\n"
                  + " Expected:\n" + _infoAreaUnitConstraint + "\n"
                  + " Found:\n" + _existingAreaUnitConstraint);
        }
        // Four columns for activity_log_viewed_properties, all not null.
        final HashMap<String, TableInfo.Column> _columnsActivityLogViewedProperties = new HashMap<String, TableInfo.Column>(4);
        _columnsActivityLogViewedProperties.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityLogViewedProperties.put("property_id", new TableInfo.Column("property_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityLogViewedProperties.put("property_viewed_time", new TableInfo.Column("property_viewed_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityLogViewedProperties.put("viewed_status", new TableInfo.Column("viewed_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivityLogViewedProperties = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivityLogViewedProperties = new HashSet<TableInfo.Index>(1);
        // Composite unique index over property_id then property_viewed_time.
        _indicesActivityLogViewedProperties.add(new TableInfo.Index("index_activity_log_viewed_properties_property_id_property_viewed_time", true, Arrays.asList("property_id", "property_viewed_time"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoActivityLogViewedProperties = new TableInfo("activity_log_viewed_properties", _columnsActivityLogViewedProperties, _foreignKeysActivityLogViewedProperties, _indicesActivityLogViewedProperties);
        final TableInfo _existingActivityLogViewedProperties = TableInfo.read(_db, "activity_log_viewed_properties");
        if (! _infoActivityLogViewedProperties.equals(_existingActivityLogViewedProperties)) {
          return new RoomOpenHelper.ValidationResult(false, "activity_log_viewed_properties(com.talrinia.browselisting.listing.model.ActivityLogViewedProperty).\n"
                  + " Expected:\n" + _infoActivityLogViewedProperties + "\n"
                  + " Found:\n" + _existingActivityLogViewedProperties);
        }
        // Capacity 28: the property_search_query columns without images_ads_enabled.
        final HashMap<String, TableInfo.Column> _columnsActivityLogSearchQuery = new HashMap<String, TableInfo.Column>(28);
        _columnsActivityLogSearchQuery.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityLogSearchQuery.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityLogSearchQuery.put("type_parent_id", new TableInfo.Column("type_parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityLogSearchQuery.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityLogSearchQuery.put("excluded_locations", new TableInfo.Column("excluded_locations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityLogSearchQuery.put("agencies", new TableInfo.Column("agencies", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityLogSearchQuery.put("purpose", new TableInfo.Column("purpose", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityLogSearchQuery.put("property_type", new TableInfo.Column("property_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityLogSearchQuery.put("beds", new TableInfo.Column("beds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityLogSearchQuery.put("baths", new TableInfo.Column("baths", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityLogSearchQuery.put("frequency", new TableInfo.Column("frequency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityLogSearchQuery.put("price_min", new TableInfo.Column("price_min", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityLogSearchQuery.put("price_max", new TableInfo.Column("price_max", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityLogSearchQuery.put("area_min", new TableInfo.Column("area_min", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityLogSearchQuery.put("area_max", new TableInfo.Column("area_max", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityLogSearchQuery.put("currency_unit", new TableInfo.Column("currency_unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityLogSearchQuery.put("area_unit", new TableInfo.Column("area_unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityLogSearchQuery.put("search_name", new TableInfo.Column("search_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityLogSearchQuery.put("sort", new TableInfo.Column("sort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityLogSearchQuery.put("selected_city", new TableInfo.Column("selected_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityLogSearchQuery.put("keywords", new TableInfo.Column("keywords", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityLogSearchQuery.put("completion_status", new TableInfo.Column("completion_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // update_date is not null and, unlike in property_search_query, part of this table's
        // unique index.
        _columnsActivityLogSearchQuery.put("update_date", new TableInfo.Column("update_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityLogSearchQuery.put("is_trucheck_enabled", new TableInfo.Column("is_trucheck_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityLogSearchQuery.put("verified_enabled", new TableInfo.Column("verified_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityLogSearchQuery.put("video_ads_enabled", new TableInfo.Column("video_ads_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityLogSearchQuery.put("furnishing_status", new TableInfo.Column("furnishing_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityLogSearchQuery.put("advanced_filter", new TableInfo.Column("advanced_filter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivityLogSearchQuery = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivityLogSearchQuery = new HashSet<TableInfo.Index>(1);
        // Same eighteen-entry shape as the property_search_query index, with update_date in the
        // last position where that one has images_ads_enabled.
        _indicesActivityLogSearchQuery.add(new TableInfo.Index("index_activity_log_search_query_purpose_type_parent_id_property_type_location_excluded_locations_beds_baths_price_min_price_max_area_min_area_max_currency_unit_area_unit_selected_city_keywords_verified_enabled_video_ads_enabled_update_date", true, Arrays.asList("purpose", "type_parent_id", "property_type", "location", "excluded_locations", "beds", "baths", "price_min", "price_max", "area_min", "area_max", "currency_unit", "area_unit", "selected_city", "keywords", "verified_enabled", "video_ads_enabled", "update_date"), Arrays.asList("ASC", "ASC", "ASC", "ASC", "ASC", "ASC", "ASC", "ASC", "ASC", "ASC", "ASC", "ASC", "ASC", "ASC", "ASC", "ASC", "ASC", "ASC")));
        final TableInfo _infoActivityLogSearchQuery = new TableInfo("activity_log_search_query", _columnsActivityLogSearchQuery, _foreignKeysActivityLogSearchQuery, _indicesActivityLogSearchQuery);
        final TableInfo _existingActivityLogSearchQuery = TableInfo.read(_db, "activity_log_search_query");
        if (! _infoActivityLogSearchQuery.equals(_existingActivityLogSearchQuery)) {
          return new RoomOpenHelper.ValidationResult(false, "activity_log_search_query(com.talrinia.common.model.ActivityLogSearchQueryModel).\n"
                  + " Expected:\n" + _infoActivityLogSearchQuery + "\n"
                  + " Found:\n" + _existingActivityLogSearchQuery);
        }
        // Reached only when all sixteen tables matched; a successful result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "af10545014b87dc7c416c820075d2b7a", "21d1ecc56be43fedbae7f998075510ef");
    // Wraps the database name from the configuration and the RoomOpenHelper callback into the
    // SQLite helper configuration. The name is passed through unchanged; a null name makes the
    // platform helper open an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the factory carried by the configuration, so this class does not
    // choose the SQLite implementation.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that records which tables a write touched, so queries observing those
  // tables can be re-run.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty shadow-table map: no FTS tables whose changes must be reported under another name.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty view map: no database views whose underlying tables need tracking.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the sixteen tables observers can watch. A table created above but missing here would
    // change without notifying observers of it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ad_info","user_data","property_search_query","favourites","ad_image","recent_locations","recent_viewed_properties","recent_cities","recent_agencies","ovation_metric_info","ovation_email_metric_info","ovation_chat_metric_info","uniqueleads","area_unit_constraint","activity_log_viewed_properties","activity_log_search_query");
  }

  // Deletes every row from all sixteen tables in one transaction, then shrinks the file. The
  // schema and room_master_table are kept.
  @Override
  public void clearAllTables() {
    // Rejects calls from the main thread, since the deletes, checkpoint and VACUUM are blocking
    // disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is begun through the RoomDatabase methods rather than on _db, so the
      // invalidation tracker sees it end and can report the cleared tables.
      super.beginTransaction();
      // Postpones foreign-key checks until commit, so the order of the deletes cannot fail midway;
      // by commit ad_image is empty as well, so no reference is left dangling. SQLite resets this
      // setting at the end of the transaction.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // With enforcement on, deleting ad_info already cascades into ad_image; the later DELETE on
      // ad_image removes any rows that remain.
      _db.execSQL("DELETE FROM `ad_info`");
      _db.execSQL("DELETE FROM `user_data`");
      _db.execSQL("DELETE FROM `property_search_query`");
      _db.execSQL("DELETE FROM `favourites`");
      _db.execSQL("DELETE FROM `ad_image`");
      _db.execSQL("DELETE FROM `recent_locations`");
      _db.execSQL("DELETE FROM `recent_viewed_properties`");
      _db.execSQL("DELETE FROM `recent_cities`");
      _db.execSQL("DELETE FROM `recent_agencies`");
      _db.execSQL("DELETE FROM `ovation_metric_info`");
      _db.execSQL("DELETE FROM `ovation_email_metric_info`");
      _db.execSQL("DELETE FROM `ovation_chat_metric_info`");
      _db.execSQL("DELETE FROM `uniqueleads`");
      _db.execSQL("DELETE FROM `area_unit_constraint`");
      _db.execSQL("DELETE FROM `activity_log_viewed_properties`");
      _db.execSQL("DELETE FROM `activity_log_search_query`");
      // Marked successful only after all sixteen deletes; if one throws, endTransaction rolls back
      // and every table keeps its previous rows.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back; the lines after it in the finally block run in both cases,
      // including when a delete threw.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main file; the returned cursor is
      // closed at once because its rows are not used. On a connection not in WAL mode there is no
      // log to copy.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still has an
      // outer transaction open on this connection; otherwise it rebuilds the file and releases the
      // freed pages.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // The first read takes no lock, so once the DAO exists every call returns it directly. Only
  // early callers enter the monitor of this database, where the null check is repeated: of two
  // threads racing here, only the first constructs AdInfoDao_Impl and the second returns that same
  // instance. The DAO is handed this database, so it works on the same connection and tracker.
  @Override
  public AdInfoDao getAdInfoDao() {
    if (_adInfoDao != null) {
      return _adInfoDao;
    } else {
      // Every DAO getter locks on this same object, so first-time creation of different DAOs is
      // serialized against each other.
      synchronized(this) {
        if(_adInfoDao == null) {
          _adInfoDao = new AdInfoDao_Impl(this);
        }
        // Returns the field, which after the inner check holds the single instance.
        return _adInfoDao;
      }
    }
  }

  // Same lazy pattern for UserDataInfoDao: at most one UserDataInfoDao_Impl is built, bound to
  // this database.
  @Override
  public UserDataInfoDao userDataInfoDao() {
    if (_userDataInfoDao != null) {
      return _userDataInfoDao;
    } else {
      synchronized(this) {
        if(_userDataInfoDao == null) {
          _userDataInfoDao = new UserDataInfoDao_Impl(this);
        }
        return _userDataInfoDao;
      }
    }
  }

  // Lazily builds the single PropertySearchQueryDao_Impl; later calls skip the lock.
  @Override
  public PropertySearchQueryDao propertySearchQueryDao() {
    if (_propertySearchQueryDao != null) {
      return _propertySearchQueryDao;
    } else {
      synchronized(this) {
        if(_propertySearchQueryDao == null) {
          _propertySearchQueryDao = new PropertySearchQueryDao_Impl(this);
        }
        return _propertySearchQueryDao;
      }
    }
  }

  // Lazily builds the single FavouritesDao_Impl under the database monitor.
  @Override
  public FavouritesDao favouritesDao() {
    if (_favouritesDao != null) {
      return _favouritesDao;
    } else {
      synchronized(this) {
        if(_favouritesDao == null) {
          _favouritesDao = new FavouritesDao_Impl(this);
        }
        return _favouritesDao;
      }
    }
  }

  // Lazily builds the single AdImagesDao_Impl; the repeated null check prevents a second instance
  // when threads race.
  @Override
  public AdImagesDao adImagesDao() {
    if (_adImagesDao != null) {
      return _adImagesDao;
    } else {
      synchronized(this) {
        if(_adImagesDao == null) {
          _adImagesDao = new AdImagesDao_Impl(this);
        }
        return _adImagesDao;
      }
    }
  }

  // Lazily builds the single RecentLocationsDao_Impl.
  @Override
  public RecentLocationsDao recentLocationsDao() {
    if (_recentLocationsDao != null) {
      return _recentLocationsDao;
    } else {
      synchronized(this) {
        if(_recentLocationsDao == null) {
          _recentLocationsDao = new RecentLocationsDao_Impl(this);
        }
        return _recentLocationsDao;
      }
    }
  }

  // Lazily builds the single RecentlyViewedPropertiesDao_Impl.
  @Override
  public RecentlyViewedPropertiesDao recentlyViewedPropertiesDao() {
    if (_recentlyViewedPropertiesDao != null) {
      return _recentlyViewedPropertiesDao;
    } else {
      synchronized(this) {
        if(_recentlyViewedPropertiesDao == null) {
          _recentlyViewedPropertiesDao = new RecentlyViewedPropertiesDao_Impl(this);
        }
        return _recentlyViewedPropertiesDao;
      }
    }
  }

  // Lazily builds the single RecentCitiesDao_Impl.
  @Override
  public RecentCitiesDao recentCitiesDao() {
    if (_recentCitiesDao != null) {
      return _recentCitiesDao;
    } else {
      synchronized(this) {
        if(_recentCitiesDao == null) {
          _recentCitiesDao = new RecentCitiesDao_Impl(this);
        }
        return _recentCitiesDao;
      }
    }
  }

  // Lazily builds the single RecentAgenciesDao_Impl.
  @Override
  public RecentAgenciesDao recentAgenciesDao() {
    if (_recentAgenciesDao != null) {
      return _recentAgenciesDao;
    } else {
      synchronized(this) {
        if(_recentAgenciesDao == null) {
          _recentAgenciesDao = new RecentAgenciesDao_Impl(this);
        }
        return _recentAgenciesDao;
      }
    }
  }

  // Lazily builds the single OvationMetricDao_Impl.
  @Override
  public OvationMetricDao ovationMetricDao() {
    if (_ovationMetricDao != null) {
      return _ovationMetricDao;
    } else {
      synchronized(this) {
        if(_ovationMetricDao == null) {
          _ovationMetricDao = new OvationMetricDao_Impl(this);
        }
        return _ovationMetricDao;
      }
    }
  }

  // Returns the OvationEmailMetricDao despite the method name; built once and cached in
  // _ovationEmailMetricDao.
  @Override
  public OvationEmailMetricDao ovationEmailMetricInfo() {
    if (_ovationEmailMetricDao != null) {
      return _ovationEmailMetricDao;
    } else {
      synchronized(this) {
        if(_ovationEmailMetricDao == null) {
          _ovationEmailMetricDao = new OvationEmailMetricDao_Impl(this);
        }
        return _ovationEmailMetricDao;
      }
    }
  }

  // Lazily builds the single OvationChatMetricDao_Impl.
  @Override
  public OvationChatMetricDao ovationChatMetricDao() {
    if (_ovationChatMetricDao != null) {
      return _ovationChatMetricDao;
    } else {
      synchronized(this) {
        if(_ovationChatMetricDao == null) {
          _ovationChatMetricDao = new OvationChatMetricDao_Impl(this);
        }
        return _ovationChatMetricDao;
      }
    }
  }

  // Returns the UniqueLeadsEventsDao, built once and cached in _uniqueLeadsEventsDao.
  @Override
  public UniqueLeadsEventsDao uniqueEventsModel() {
    if (_uniqueLeadsEventsDao != null) {
      return _uniqueLeadsEventsDao;
    } else {
      synchronized(this) {
        if(_uniqueLeadsEventsDao == null) {
          _uniqueLeadsEventsDao = new UniqueLeadsEventsDao_Impl(this);
        }
        return _uniqueLeadsEventsDao;
      }
    }
  }

  // Returns the AreaUnitConstraintDao, built once and cached in _areaUnitConstraintDao.
  @Override
  public AreaUnitConstraintDao areaUnitConstraintModel() {
    if (_areaUnitConstraintDao != null) {
      return _areaUnitConstraintDao;
    } else {
      synchronized(this) {
        if(_areaUnitConstraintDao == null) {
          _areaUnitConstraintDao = new AreaUnitConstraintDao_Impl(this);
        }
        return _areaUnitConstraintDao;
      }
    }
  }

  // Lazily builds the single ActivityLogDao_Impl.
  @Override
  public ActivityLogDao activityLogDao() {
    if (_activityLogDao != null) {
      return _activityLogDao;
    } else {
      synchronized(this) {
        if(_activityLogDao == null) {
          _activityLogDao = new ActivityLogDao_Impl(this);
        }
        return _activityLogDao;
      }
    }
  }

  // Lazily builds the single ActivityLogSearchQueryDao_Impl; like every getter here it returns the
  // same instance for the life of this database object.
  @Override
  public ActivityLogSearchQueryDao activityLogSearchQueryDao() {
    if (_activityLogSearchQueryDao != null) {
      return _activityLogSearchQueryDao;
    } else {
      synchronized(this) {
        if(_activityLogSearchQueryDao == null) {
          _activityLogSearchQueryDao = new ActivityLogSearchQueryDao_Impl(this);
        }
        return _activityLogSearchQueryDao;
      }
    }
  }

  // Maps each of the sixteen DAO interfaces to the converter classes its implementation reports as
  // required. Room checks this map against the converters supplied when the database is built, so
  // a DAO needing a converter that was not provided is caught then rather than at query time.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A new map on each call, keyed by DAO interface; insertion order is not relied on.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PropertySearchQueryDao.class, PropertySearchQueryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDataInfoDao.class, UserDataInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AdImagesDao.class, AdImagesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavouritesDao.class, FavouritesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecentLocationsDao.class, RecentLocationsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecentlyViewedPropertiesDao.class, RecentlyViewedPropertiesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecentCitiesDao.class, RecentCitiesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecentAgenciesDao.class, RecentAgenciesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OvationMetricDao.class, OvationMetricDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OvationEmailMetricDao.class, OvationEmailMetricDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OvationChatMetricDao.class, OvationChatMetricDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UniqueLeadsEventsDao.class, UniqueLeadsEventsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AreaUnitConstraintDao.class, AreaUnitConstraintDao_Impl.getRequiredConverters());
    // AdInfoDao is registered here like the rest; the map holds one entry per DAO.
    _typeConvertersMap.put(AdInfoDao.class, AdInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActivityLogDao.class, ActivityLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActivityLogSearchQueryDao.class, ActivityLogSearchQueryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migrations: the spec map is ignored and an empty list is returned, so upgrades depend
  // on migrations supplied elsewhere or on the destructive rebuild in dropAllTables.
  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList(new Migration[0]);
  }

  // No AutoMigrationSpec classes are required, consistent with the empty auto-migration list; a
  // fresh empty set is returned on each call.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }
}
