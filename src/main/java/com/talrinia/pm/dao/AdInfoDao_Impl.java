/*
 * Stores, reads and updates AdInfo records in the ad_info table of a Room database, turning each
 * object field into one column and back. Writes go through three entity adapters
 * (insert-or-replace, delete by id, update by id) or through seven pooled single-statement updates
 * and deletes, and each write runs in its own transaction that commits only if execution returns
 * normally. Reads either run a cursor query once and map the rows, or return LiveData whose
 * callable re-runs the same bound query whenever the table changes. All instance methods use the
 * one RoomDatabase passed to the constructor, and every pooled statement or query object is
 * released after use so later calls can take it again.
 */
package com.talrinia.pm.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talrinia.common.dao.typeconverter.DataTypeConverter;
import com.talrinia.common.enums.ApiStatusEnum;
import com.talrinia.common.model.ui.AdInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements AdInfoDao against the database given at construction. Methods that return plain
 * values or counts block the calling thread until their SQL finishes. Methods that return LiveData
 * only prepare and bind a query; the reading happens later, when the LiveData has an active
 * observer and whenever ad_info is invalidated.
 */
public final class AdInfoDao_Impl implements AdInfoDao {
  /**
   * The database that every query, transaction and adapter in this class runs against. It compiles
   * the shared statements, hands out cursors through DBUtil.query and owns the invalidation
   * tracker that the LiveData queries subscribe to, so all reads and writes here see the same
   * connection pool and change notifications.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole AdInfo as one row using INSERT OR REPLACE. Only saveOrUpdatePropertyInfo uses
   * it, and that method returns the row id the insert produces. The adapter holds one compiled
   * statement, which it reuses across calls.
   */
  private final EntityInsertionAdapter<AdInfo> __insertionAdapterOfAdInfo;

  /**
   * Removes rows by the id column only, executing its statement once for each AdInfo passed in.
   * Every other field of the passed objects is ignored, so an object that carries only the right
   * id is enough to delete its row.
   */
  private final EntityDeletionOrUpdateAdapter<AdInfo> __deletionAdapterOfAdInfo;

  /**
   * Overwrites every column of the row whose id equals the object's id. updatePropertyInfo uses
   * it. The object's id is bound both as a new value and as the match key, so the key never
   * changes through this path.
   */
  private final EntityDeletionOrUpdateAdapter<AdInfo> __updateAdapterOfAdInfo;

  /**
   * Reusable statement that sets api_status, api_name and response_message on the row matching
   * both a local id and a user id. It backs the five-argument
   * updatePropertyStatusByPropertyLocalId. Because user_id is part of the match, a call with the
   * wrong user changes nothing and returns 0.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePropertyStatusByPropertyLocalId;

  /**
   * Matches rows the same way as the field above, by id and user_id, but sets only api_status,
   * leaving api_name and response_message as they were. It backs the three-argument overload of
   * updatePropertyStatusByPropertyLocalId.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePropertyStatusByPropertyLocalId_1;

  /**
   * Sets the same three status columns as the user-scoped statement but matches on id alone, so
   * the row is changed whatever its user_id holds. It backs updatePropertyStatusByLocalId, which
   * passes the id as a String.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePropertyStatusByLocalId;

  /**
   * Sets the three status columns on every row with the given job_id. If several rows share a job
   * id, all of them change together, and the caller receives the number of rows changed.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePropertyStatusByJobId;

  /**
   * Statement that deletes all rows whose job_id equals the bound value; deleteByJobId acquires
   * and releases it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByJobId;

  /**
   * Statement that deletes all rows whose ad_id column equals the bound value. ad_id is the column
   * that the entity adapters fill from getPropertyId, so this removes by that property id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPropertyId;

  /**
   * Statement that deletes the row whose local id column equals the bound value;
   * deleteByPropertyLocalId drives it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPropertyLocalId;

  /**
   * Builds all three entity adapters and all seven shared statements up front. No SQL is compiled
   * here: each object calls its createQuery only when a statement is first acquired, so creating
   * this class does not touch the database.
   */
  public AdInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous insertion adapter pairing the INSERT text with a bind method. The compiled
    // statement is reused from one object to the next, so bind sets each of the 61 placeholders on
    // every call, writing NULL where a nullable value is absent.
    this.__insertionAdapterOfAdInfo = new EntityInsertionAdapter<AdInfo>(__db) {
      @Override
      public String createQuery() {
        // The column list and the bind indexes below must stay in the same order: the nth column
        // listed receives placeholder n. nullif(?, 0) turns an id of 0 into NULL, which lets
        // SQLite pick the key when id is the integer primary key, while a nonzero id that already
        // exists makes OR REPLACE delete the old row and write this one. Example: id 0 inserts a
        // new row with a fresh key; id 12 replaces row 12 if it exists.
        return "INSERT OR REPLACE INTO `ad_info` (`id`,`ad_id`,`purpose_id`,`property_type`,`location`,`feature_list`,`video_url`,`user_id`,`phone`,`mobile`,`email`,`title_lang1`,`title_lang2`,`description_lang1`,`description_lang2`,`price`,`area`,`reviewlisting`,`status`,`beds`,`baths`,`images_count`,`featuresCount`,`is_fav`,`location_id`,`package`,`date`,`job_id`,`deposit`,`latitude`,`longitude`,`contactPerson`,`area_covered`,`area_unit`,`currency_unit`,`permit_number`,`rent_frequency`,`completion_status`,`creation_date_local`,`upload_fail_count`,`in_draft`,`neighbourhood_locations`,`reference_number`,`quality`,`plot_number`,`is_possession_available`,`advance_amount`,`remaining_installments`,`monthly_amount`,`has_installment_plan`,`agencyUsersListData`,`isPostedOnZameen`,`isPostedOnOlx`,`statusOlx`,`statusZameen`,`messageOLX`,`messageZameen`,`feature_groups_list`,`response_message`,`api_status`,`api_name`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdInfo value) {
        // id is a primitive int, so a value is always bound; the nullif in the SQL then maps 0 to
        // NULL.
        stmt.bindLong(1, value.getId());
        // Each nullable string is tested before binding because Android's bindString rejects null;
        // a missing value is written as SQL NULL and read back as null. The same test guards every
        // reference-typed field that follows.
        if (value.getPropertyId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPropertyId());
        }
        if (value.getPurposeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPurposeId());
        }
        // The ad type object is flattened to a string by the converter; if the converter gives
        // null, NULL is stored. On reading, the stored text is handed back to
        // fromStringToPropertyTypeInfo.
        final String _tmp = DataTypeConverter.fromPropertyTypeInfoToInteger(value.getAdTypeInfo());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // The location object is stored as the converter's string form in column 5, and reading
        // passes that string to fromStringToLocation.
        final String _tmp_1 = DataTypeConverter.fromLocationToString(value.getLocation());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        // The feature list is kept in one text column, produced by fromFeatureListToString and
        // parsed back by fromStringToFeatureList when rows are loaded.
        final String _tmp_2 = DataTypeConverter.fromFeatureListToString(value.getFeaturesList());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVideoUrl());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserId());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhone());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMobile());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEmail());
        }
        if (value.getTitleLang1() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTitleLang1());
        }
        if (value.getTitleLang2() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTitleLang2());
        }
        if (value.getDescriptionLang1() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDescriptionLang1());
        }
        if (value.getDescriptionLang2() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDescriptionLang2());
        }
        // Price is a boxed Double here, so a missing price is stored as NULL instead of 0.0 and
        // the readers restore it as null rather than zero.
        if (value.getPrice() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getPrice());
        }
        if (value.getArea() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getArea());
        }
        // reviewListing is a primitive int and is bound without a null test, so every row written
        // holds a number in this column.
        stmt.bindLong(18, value.getReviewListing());
        if (value.getStatus() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getStatus());
        }
        if (value.getBeds() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getBeds());
        }
        if (value.getBaths() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getBaths());
        }
        if (value.getImagesCount() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getImagesCount());
        }
        if (value.getFeaturesCount() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getFeaturesCount());
        }
        // SQLite has no separate boolean storage class, so the favourite flag is stored as 1 for
        // true and 0 for false.
        final int _tmp_3 = value.isFavourite() ? 1 : 0;
        stmt.bindLong(24, _tmp_3);
        if (value.getLocationId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getLocationId());
        }
        if (value.getPropertyPackage() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPropertyPackage());
        }
        if (value.getDate() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDate());
        }
        if (value.getJobId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getJobId());
        }
        if (value.getDeposit() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getDeposit());
        }
        // Latitude and longitude are primitive doubles, so a coordinate that was never set is
        // written as 0.0, not NULL.
        stmt.bindDouble(30, value.getAdLatitude());
        stmt.bindDouble(31, value.getAdLongitude());
        if (value.getContactPerson() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getContactPerson());
        }
        // areaCovered is nullable, like price and area, and is bound with bindDouble only when
        // present.
        if (value.getAreaCovered() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindDouble(33, value.getAreaCovered());
        }
        if (value.getAreaUnit() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getAreaUnit());
        }
        if (value.getCurrencyUnit() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getCurrencyUnit());
        }
        if (value.getPermitNumber() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getPermitNumber());
        }
        if (value.getRentFrequency() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getRentFrequency());
        }
        if (value.getCompletionStatus() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getCompletionStatus());
        }
        // The creation time and the upload failure count are primitives and always bound. The
        // upload queries later test upload_fail_count against 3 and order by creation_date_local,
        // so both columns always hold a number for those comparisons.
        stmt.bindLong(39, value.getCreationDateLocal());
        stmt.bindLong(40, value.getUploadFailCount());
        // The draft flag is written as 1 or 0, the same encoding used for every boolean in this
        // row.
        final int _tmp_4 = value.isInDraft() ? 1 : 0;
        stmt.bindLong(41, _tmp_4);
        // The neighbourhood list is converted to a string despite the converter's name; a null
        // result from the converter is stored as NULL.
        final String _tmp_5 = DataTypeConverter.fromLocationListToInteger(value.getNeighbourhoodList());
        if (_tmp_5 == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, _tmp_5);
        }
        if (value.getReferenceNumeber() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getReferenceNumeber());
        }
        // Quality goes through fromQualityToString here and comes back through fromStringToQuality
        // when rows are read.
        final String _tmp_6 = DataTypeConverter.fromQualityToString(value.getQuality());
        if (_tmp_6 == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, _tmp_6);
        }
        if (value.getPlotNumber() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getPlotNumber());
        }
        // The possession flag is written as 1 or 0 and read back as true for any nonzero value.
        final int _tmp_7 = value.isPossessionAvailable() ? 1 : 0;
        stmt.bindLong(46, _tmp_7);
        // The three installment amounts are primitive ints passed to bindLong, which widens them
        // to long without changing their value.
        stmt.bindLong(47, value.getAdvanceAmount());
        stmt.bindLong(48, value.getRemainingInstallments());
        stmt.bindLong(49, value.getMonthlyAmount());
        // The installment-plan flag, taken from getInstallmentPlan, is stored as 1 or 0.
        final int _tmp_8 = value.getInstallmentPlan() ? 1 : 0;
        stmt.bindLong(50, _tmp_8);
        // Agency user data is kept as the converter's string; the readers rebuild it with
        // fromStringToAgencyUsersListData.
        final String _tmp_9 = DataTypeConverter.fromAgencyUsersListDataToString(value.getAgencyUsersListData());
        if (_tmp_9 == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, _tmp_9);
        }
        // The two posting fields are public String fields read directly rather than through
        // getters, and they are stored as text at indexes 52 and 53.
        if (value.isPostedOnZameen == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.isPostedOnZameen);
        }
        if (value.isPostedOnOlx == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.isPostedOnOlx);
        }
        // The two status fields at indexes 54 and 55 are public booleans read directly and stored
        // as 1 or 0.
        final int _tmp_10 = value.statusOlx ? 1 : 0;
        stmt.bindLong(54, _tmp_10);
        final int _tmp_11 = value.statusZameen ? 1 : 0;
        stmt.bindLong(55, _tmp_11);
        // The two public message fields are bound as text, or NULL when unset, at indexes 56 and
        // 57.
        if (value.messageOLX == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.messageOLX);
        }
        if (value.messageZameen == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.messageZameen);
        }
        // Feature groups are stored as one converter-produced string at index 58.
        final String _tmp_12 = DataTypeConverter.fromFeatureGroupsListToString(value.getPropertyFeaturesGroup());
        if (_tmp_12 == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, _tmp_12);
        }
        if (value.getResponseMessage() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getResponseMessage());
        }
        // api_status is the one converted value bound as a number: apiEnumToInt yields an Integer
        // and null becomes NULL. The count and list queries compare this column with integer
        // literals such as 1, 2 and 4, so the numbers the converter produces and those literals
        // must stay in step.
        final Integer _tmp_13 = DataTypeConverter.apiEnumToInt(value.getApiStatus());
        if (_tmp_13 == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindLong(60, _tmp_13);
        }
        // Index 61 is the last placeholder and matches the 61st column in the INSERT list.
        if (value.getApiName() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getApiName());
        }
      }
    };
    // Deletion adapter whose statement removes by id alone, so a detached object carrying only the
    // right id removes its row.
    this.__deletionAdapterOfAdInfo = new EntityDeletionOrUpdateAdapter<AdInfo>(__db) {
      @Override
      public String createQuery() {
        // Matches on id only. If no row has that id, nothing is deleted and no error is raised.
        return "DELETE FROM `ad_info` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdInfo value) {
        // The statement has a single placeholder, so the id is the only value read from each
        // object.
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter: it sets all 61 columns and locates the row through a 62nd placeholder
    // holding the same id.
    this.__updateAdapterOfAdInfo = new EntityDeletionOrUpdateAdapter<AdInfo>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation undo this one statement and throw, instead of
        // deleting conflicting rows as the insert's OR REPLACE does. Since id is both set and
        // matched with one value, the update never moves a row to a new key. If no row has that
        // id, nothing changes and no exception is raised.
        return "UPDATE OR ABORT `ad_info` SET `id` = ?,`ad_id` = ?,`purpose_id` = ?,`property_type` = ?,`location` = ?,`feature_list` = ?,`video_url` = ?,`user_id` = ?,`phone` = ?,`mobile` = ?,`email` = ?,`title_lang1` = ?,`title_lang2` = ?,`description_lang1` = ?,`description_lang2` = ?,`price` = ?,`area` = ?,`reviewlisting` = ?,`status` = ?,`beds` = ?,`baths` = ?,`images_count` = ?,`featuresCount` = ?,`is_fav` = ?,`location_id` = ?,`package` = ?,`date` = ?,`job_id` = ?,`deposit` = ?,`latitude` = ?,`longitude` = ?,`contactPerson` = ?,`area_covered` = ?,`area_unit` = ?,`currency_unit` = ?,`permit_number` = ?,`rent_frequency` = ?,`completion_status` = ?,`creation_date_local` = ?,`upload_fail_count` = ?,`in_draft` = ?,`neighbourhood_locations` = ?,`reference_number` = ?,`quality` = ?,`plot_number` = ?,`is_possession_available` = ?,`advance_amount` = ?,`remaining_installments` = ?,`monthly_amount` = ?,`has_installment_plan` = ?,`agencyUsersListData` = ?,`isPostedOnZameen` = ?,`isPostedOnOlx` = ?,`statusOlx` = ?,`statusZameen` = ?,`messageOLX` = ?,`messageZameen` = ?,`feature_groups_list` = ?,`response_message` = ?,`api_status` = ?,`api_name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdInfo value) {
        // Placeholders 1 to 61 are bound exactly as in the insert adapter; any change to the
        // column list or its order there must be repeated here.
        stmt.bindLong(1, value.getId());
        if (value.getPropertyId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPropertyId());
        }
        if (value.getPurposeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPurposeId());
        }
        // Same converter as the insert path, so the text stored by an update parses the same way
        // as text stored by an insert.
        final String _tmp = DataTypeConverter.fromPropertyTypeInfoToInteger(value.getAdTypeInfo());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = DataTypeConverter.fromLocationToString(value.getLocation());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2 = DataTypeConverter.fromFeatureListToString(value.getFeaturesList());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVideoUrl());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserId());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhone());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMobile());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEmail());
        }
        if (value.getTitleLang1() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTitleLang1());
        }
        if (value.getTitleLang2() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTitleLang2());
        }
        if (value.getDescriptionLang1() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDescriptionLang1());
        }
        if (value.getDescriptionLang2() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDescriptionLang2());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getPrice());
        }
        if (value.getArea() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getArea());
        }
        stmt.bindLong(18, value.getReviewListing());
        if (value.getStatus() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getStatus());
        }
        if (value.getBeds() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getBeds());
        }
        if (value.getBaths() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getBaths());
        }
        if (value.getImagesCount() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getImagesCount());
        }
        if (value.getFeaturesCount() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getFeaturesCount());
        }
        // The favourite flag becomes 1 or 0, as on insert.
        final int _tmp_3 = value.isFavourite() ? 1 : 0;
        stmt.bindLong(24, _tmp_3);
        if (value.getLocationId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getLocationId());
        }
        if (value.getPropertyPackage() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPropertyPackage());
        }
        if (value.getDate() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDate());
        }
        if (value.getJobId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getJobId());
        }
        if (value.getDeposit() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getDeposit());
        }
        // Coordinates are written as raw doubles, so an unset value overwrites the row with 0.0.
        stmt.bindDouble(30, value.getAdLatitude());
        stmt.bindDouble(31, value.getAdLongitude());
        if (value.getContactPerson() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getContactPerson());
        }
        if (value.getAreaCovered() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindDouble(33, value.getAreaCovered());
        }
        if (value.getAreaUnit() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getAreaUnit());
        }
        if (value.getCurrencyUnit() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getCurrencyUnit());
        }
        if (value.getPermitNumber() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getPermitNumber());
        }
        if (value.getRentFrequency() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getRentFrequency());
        }
        if (value.getCompletionStatus() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getCompletionStatus());
        }
        // Primitive time and failure count are always written, so an update can reset
        // upload_fail_count to whatever the object holds.
        stmt.bindLong(39, value.getCreationDateLocal());
        stmt.bindLong(40, value.getUploadFailCount());
        final int _tmp_4 = value.isInDraft() ? 1 : 0;
        stmt.bindLong(41, _tmp_4);
        final String _tmp_5 = DataTypeConverter.fromLocationListToInteger(value.getNeighbourhoodList());
        if (_tmp_5 == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, _tmp_5);
        }
        if (value.getReferenceNumeber() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getReferenceNumeber());
        }
        final String _tmp_6 = DataTypeConverter.fromQualityToString(value.getQuality());
        if (_tmp_6 == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, _tmp_6);
        }
        if (value.getPlotNumber() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getPlotNumber());
        }
        final int _tmp_7 = value.isPossessionAvailable() ? 1 : 0;
        stmt.bindLong(46, _tmp_7);
        stmt.bindLong(47, value.getAdvanceAmount());
        stmt.bindLong(48, value.getRemainingInstallments());
        stmt.bindLong(49, value.getMonthlyAmount());
        // Installment-plan flag as 1 or 0, matching the insert encoding.
        final int _tmp_8 = value.getInstallmentPlan() ? 1 : 0;
        stmt.bindLong(50, _tmp_8);
        final String _tmp_9 = DataTypeConverter.fromAgencyUsersListDataToString(value.getAgencyUsersListData());
        if (_tmp_9 == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, _tmp_9);
        }
        if (value.isPostedOnZameen == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.isPostedOnZameen);
        }
        if (value.isPostedOnOlx == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.isPostedOnOlx);
        }
        final int _tmp_10 = value.statusOlx ? 1 : 0;
        stmt.bindLong(54, _tmp_10);
        final int _tmp_11 = value.statusZameen ? 1 : 0;
        stmt.bindLong(55, _tmp_11);
        if (value.messageOLX == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.messageOLX);
        }
        if (value.messageZameen == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.messageZameen);
        }
        final String _tmp_12 = DataTypeConverter.fromFeatureGroupsListToString(value.getPropertyFeaturesGroup());
        if (_tmp_12 == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, _tmp_12);
        }
        if (value.getResponseMessage() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getResponseMessage());
        }
        // Numeric api_status through the same converter the insert path uses; a null enum clears
        // the column to NULL.
        final Integer _tmp_13 = DataTypeConverter.apiEnumToInt(value.getApiStatus());
        if (_tmp_13 == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindLong(60, _tmp_13);
        }
        if (value.getApiName() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getApiName());
        }
        // Placeholder 62 feeds the WHERE clause. It repeats the id bound at placeholder 1, which
        // is why the row keeps its key.
        stmt.bindLong(62, value.getId());
      }
    };
    // Shared statement for the five-argument status update. It compiles its SQL on first acquire
    // and then reuses the same compiled statement while no other call holds it.
    this.__preparedStmtOfUpdatePropertyStatusByPropertyLocalId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders in order: api_status, api_name, response_message, id, user_id; the method
        // binds them as indexes 1 to 5. A row with the same id but another user_id is left
        // unchanged.
        final String _query = "UPDATE ad_info SET api_status = ?, api_name= ? ,response_message = ? WHERE id = ? AND user_id = ?";
        return _query;
      }
    };
    // Shared statement for the three-argument status update, compiled lazily like the others.
    this.__preparedStmtOfUpdatePropertyStatusByPropertyLocalId_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders in order: api_status, id, user_id. api_name and response_message keep their
        // current values.
        final String _query = "UPDATE ad_info SET api_status = ? WHERE id = ? AND user_id = ?";
        return _query;
      }
    };
    // Shared statement for updatePropertyStatusByLocalId.
    this.__preparedStmtOfUpdatePropertyStatusByLocalId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders in order: api_status, api_name, response_message, id. There is no user_id
        // condition, so the id alone picks the row.
        final String _query = "UPDATE ad_info SET api_status = ?, api_name = ? ,response_message = ? WHERE id = ?";
        return _query;
      }
    };
    // Shared statement for updatePropertyStatusByJobId.
    this.__preparedStmtOfUpdatePropertyStatusByJobId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders in order: api_status, api_name, response_message, job_id. Every row with
        // that job id is updated in the one execution.
        final String _query = "UPDATE ad_info SET api_status = ?, api_name= ? ,response_message = ? WHERE job_id = ?";
        return _query;
      }
    };
    // Shared statement for deleteByJobId.
    this.__preparedStmtOfDeleteByJobId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One placeholder for job_id. Binding NULL matches no row, since job_id = NULL never
        // evaluates to true in SQL.
        final String _query = "DELETE FROM ad_info WHERE job_id=?";
        return _query;
      }
    };
    // Shared statement for deleteByPropertyId.
    this.__preparedStmtOfDeleteByPropertyId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One placeholder compared with the ad_id column; every matching row is removed.
        final String _query = "DELETE FROM ad_info WHERE ad_id=?";
        return _query;
      }
    };
    // Shared statement for deleteByPropertyLocalId.
    this.__preparedStmtOfDeleteByPropertyLocalId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One placeholder compared with the local id column, so at most the one row with that key
        // is removed when id is the primary key.
        final String _query = "DELETE FROM ad_info WHERE id=?";
        return _query;
      }
    };
  }

  /**
   * Deletes each given object's row by id inside one transaction, so either all deletes commit or,
   * if one throws, none of them do. An empty array runs no statement and commits an empty
   * transaction.
   */
  @Override
  public void delete(final AdInfo... adInfoArray) {
    // Room's check that throws when this thread carries a coroutine transaction context but is not
    // the thread holding that transaction; blocking calls from such a context could otherwise wait
    // on a connection the transaction already holds.
    __db.assertNotSuspendingTransaction();
    // Opens the transaction before any delete so the whole batch shares it.
    __db.beginTransaction();
    try {
      // Runs the delete once per array element, binding each element's id into the same compiled
      // statement.
      __deletionAdapterOfAdInfo.handleMultiple(adInfoArray);
      // Marks the transaction successful; without this call endTransaction would roll the deletes
      // back.
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction in finally so it is closed even when a delete throws; it commits only
      // when success was marked above.
      __db.endTransaction();
    }
  }

  /**
   * Deletes every row carrying the given job id.
   */
  @Override
  public void deleteByJobId(final String job_id) {
    // Same coroutine-context guard as the other blocking methods, run before any statement is
    // taken.
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled DELETE. It must be handed back with release, which the finally
    // block does.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByJobId.acquire();
    int _argIndex = 1;
    // A null job id is bound as NULL, and since job_id = NULL is never true, the call then deletes
    // nothing.
    if (job_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, job_id);
    }
    // Binding is done before the transaction begins; only execution has to run inside it.
    __db.beginTransaction();
    try {
      // The method returns void, so the number of deleted rows that this call yields is not passed
      // on.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction ends before the statement is released, so the statement is not handed to
      // another caller while this transaction is still open.
      __db.endTransaction();
      // Releasing in finally frees the statement for the next caller even when execution threw.
      __preparedStmtOfDeleteByJobId.release(_stmt);
    }
  }

  /**
   * Deletes every row whose ad_id equals the argument.
   */
  @Override
  public void deleteByPropertyId(final String property_id) {
    __db.assertNotSuspendingTransaction();
    // Acquires the pooled ad_id delete statement; release happens in finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPropertyId.acquire();
    int _argIndex = 1;
    // As with the job id delete, a NULL argument matches no rows.
    if (property_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, property_id);
    }
    __db.beginTransaction();
    try {
      // Zero matching rows is not an error; the transaction simply commits with no change.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the statement to its shared slot whether or not the delete succeeded.
      __preparedStmtOfDeleteByPropertyId.release(_stmt);
    }
  }

  /**
   * Deletes the row whose local id column equals the argument, which arrives as a String.
   */
  @Override
  public void deleteByPropertyLocalId(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPropertyLocalId.acquire();
    int _argIndex = 1;
    // The id is bound as text. When the id column has integer affinity, SQLite converts a numeric
    // string such as "7" before comparing, so the row with id 7 is still found; a non-numeric
    // string matches nothing.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // Runs the delete inside the transaction opened just above.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The pooled delete statement goes back to its slot here.
      __preparedStmtOfDeleteByPropertyLocalId.release(_stmt);
    }
  }

  /**
   * Counts the rows stored for one user and returns the number, blocking until the query finishes.
   */
  @Override
  public Integer getDraftCountByUserId(final String user_id) {
    // COUNT(id) counts rows with a non-null id for this user; with no matching rows it still
    // yields one row holding 0.
    final String _sql = "SELECT COUNT(id) FROM ad_info where user_id=? order by creation_date_local desc";
    // Takes a pooled query object sized for one argument; it is returned to the pool in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Placeholder indexes start at 1, as in all SQLite bindings.
    int _argIndex = 1;
    if (user_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user_id);
    }
    // Guards against blocking from a foreign coroutine transaction context before the query runs.
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor into memory and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // An aggregate always produces one row, so this branch is the usual one. Example: a user
      // with three rows yields 3, and an unknown user yields 0.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        // Reached only if the cursor has no row at all; the method then returns null rather than
        // 0.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally keeps both from leaking when reading
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LiveData form of the per-user count. Nothing is queried now; the count is computed when an
   * observer becomes active and recomputed whenever ad_info changes.
   */
  @Override
  public LiveData<Integer> getDraftCountLiveDataByUserId(final String user_id) {
    // Same SQL as the blocking count, so both report the same number for the same user.
    final String _sql = "SELECT COUNT(id) FROM ad_info where user_id=? order by creation_date_local desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Arguments are bound once here and reused on every recomputation, so this LiveData always
    // counts for the user id it was created with.
    if (user_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user_id);
    }
    // Observes only the ad_info table; the false flag means the callable runs outside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ad_info"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Each recomputation opens a fresh cursor on the same bound query object.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // One aggregate row is expected, giving the current count for the bound user.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the query object must survive for later
          // runs.
          _cursor.close();
        }
      }

      // The query object goes back to the pool only when this callable is garbage collected, which
      // happens after the LiveData holding it is no longer referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns LiveData of every AdInfo row whose api_status equals 4, newest creation time first,
   * recomputed after each change to ad_info.
   */
  @Override
  public LiveData<List<AdInfo>> getFailedPropertyListByUserId() {
    // No placeholders: the filter is the literal 4 and the order is creation_date_local
    // descending. Example: two status-4 rows created at 100 and 250 come out as 250 then 100, and
    // a status-2 row is left out.
    final String _sql = "SELECT * FROM ad_info  where (api_status = 4) order by creation_date_local desc";
    // Sized for zero arguments because nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"ad_info"}, false, new Callable<List<AdInfo>>() {
      @Override
      public List<AdInfo> call() throws Exception {
        // Each recomputation reads the table afresh through a new cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run rather than once per row. A
          // renamed or missing column makes getColumnIndexOrThrow throw before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_id");
          final int _cursorIndexOfPurposeId = CursorUtil.getColumnIndexOrThrow(_cursor, "purpose_id");
          final int _cursorIndexOfAdTypeInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "property_type");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfFeaturesList = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_list");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfTitleLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang1");
          final int _cursorIndexOfTitleLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang2");
          final int _cursorIndexOfDescriptionLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_lang1");
          final int _cursorIndexOfDescriptionLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_lang2");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
          final int _cursorIndexOfReviewListing = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewlisting");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfBeds = CursorUtil.getColumnIndexOrThrow(_cursor, "beds");
          final int _cursorIndexOfBaths = CursorUtil.getColumnIndexOrThrow(_cursor, "baths");
          final int _cursorIndexOfImagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "images_count");
          final int _cursorIndexOfFeaturesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "featuresCount");
          final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fav");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
          final int _cursorIndexOfPropertyPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "package");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_id");
          final int _cursorIndexOfDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit");
          final int _cursorIndexOfAdLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfAdLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPerson");
          final int _cursorIndexOfAreaCovered = CursorUtil.getColumnIndexOrThrow(_cursor, "area_covered");
          final int _cursorIndexOfAreaUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "area_unit");
          final int _cursorIndexOfCurrencyUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_unit");
          final int _cursorIndexOfPermitNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "permit_number");
          final int _cursorIndexOfRentFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "rent_frequency");
          final int _cursorIndexOfCompletionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_status");
          final int _cursorIndexOfCreationDateLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date_local");
          final int _cursorIndexOfUploadFailCount = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_fail_count");
          final int _cursorIndexOfInDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "in_draft");
          final int _cursorIndexOfNeighbourhoodList = CursorUtil.getColumnIndexOrThrow(_cursor, "neighbourhood_locations");
          final int _cursorIndexOfReferenceNumeber = CursorUtil.getColumnIndexOrThrow(_cursor, "reference_number");
          final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
          final int _cursorIndexOfPlotNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "plot_number");
          final int _cursorIndexOfIsPossessionAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_possession_available");
          final int _cursorIndexOfAdvanceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "advance_amount");
          final int _cursorIndexOfRemainingInstallments = CursorUtil.getColumnIndexOrThrow(_cursor, "remaining_installments");
          final int _cursorIndexOfMonthlyAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "monthly_amount");
          final int _cursorIndexOfInstallmentPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "has_installment_plan");
          final int _cursorIndexOfAgencyUsersListData = CursorUtil.getColumnIndexOrThrow(_cursor, "agencyUsersListData");
          final int _cursorIndexOfIsPostedOnZameen = CursorUtil.getColumnIndexOrThrow(_cursor, "isPostedOnZameen");
          final int _cursorIndexOfIsPostedOnOlx = CursorUtil.getColumnIndexOrThrow(_cursor, "isPostedOnOlx");
          final int _cursorIndexOfStatusOlx = CursorUtil.getColumnIndexOrThrow(_cursor, "statusOlx");
          final int _cursorIndexOfStatusZameen = CursorUtil.getColumnIndexOrThrow(_cursor, "statusZameen");
          final int _cursorIndexOfMessageOLX = CursorUtil.getColumnIndexOrThrow(_cursor, "messageOLX");
          final int _cursorIndexOfMessageZameen = CursorUtil.getColumnIndexOrThrow(_cursor, "messageZameen");
          final int _cursorIndexOfPropertyFeaturesGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_groups_list");
          final int _cursorIndexOfResponseMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "response_message");
          final int _cursorIndexOfApiStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "api_status");
          final int _cursorIndexOfApiName = CursorUtil.getColumnIndexOrThrow(_cursor, "api_name");
          // Pre-sized to the row count so adding every row never grows the backing array again.
          final List<AdInfo> _result = new ArrayList<AdInfo>(_cursor.getCount());
          // A fresh cursor sits before the first row, so moveToNext visits every row; an empty
          // result gives an empty list, never null.
          while(_cursor.moveToNext()) {
            final AdInfo _item;
            // Each row becomes a new AdInfo built with its no-argument constructor and filled
            // through setters and public fields.
            _item = new AdInfo();
            final int _tmpId;
            // The id is read as an int; a NULL in that column would read as 0.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpPropertyId;
            if (_cursor.isNull(_cursorIndexOfPropertyId)) {
              _tmpPropertyId = null;
            } else {
              _tmpPropertyId = _cursor.getString(_cursorIndexOfPropertyId);
            }
            _item.setPropertyId(_tmpPropertyId);
            final String _tmpPurposeId;
            if (_cursor.isNull(_cursorIndexOfPurposeId)) {
              _tmpPurposeId = null;
            } else {
              _tmpPurposeId = _cursor.getString(_cursorIndexOfPurposeId);
            }
            _item.setPurposeId(_tmpPurposeId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAdTypeInfo)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAdTypeInfo);
            }
            // The converter receives the raw text or null, and whatever it returns is set on the
            // object as is.
            _item.setAdTypeInfo(DataTypeConverter.fromStringToPropertyTypeInfo(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLocation);
            }
            _item.setLocation(DataTypeConverter.fromStringToLocation(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFeaturesList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfFeaturesList);
            }
            _item.setFeaturesList(DataTypeConverter.fromStringToFeatureList(_tmp_2));
            final String _tmpVideoUrl;
            if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
              _tmpVideoUrl = null;
            } else {
              _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
            }
            _item.setVideoUrl(_tmpVideoUrl);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _item.setPhone(_tmpPhone);
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            _item.setMobile(_tmpMobile);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item.setEmail(_tmpEmail);
            final String _tmpTitleLang1;
            if (_cursor.isNull(_cursorIndexOfTitleLang1)) {
              _tmpTitleLang1 = null;
            } else {
              _tmpTitleLang1 = _cursor.getString(_cursorIndexOfTitleLang1);
            }
            _item.setTitleLang1(_tmpTitleLang1);
            final String _tmpTitleLang2;
            if (_cursor.isNull(_cursorIndexOfTitleLang2)) {
              _tmpTitleLang2 = null;
            } else {
              _tmpTitleLang2 = _cursor.getString(_cursorIndexOfTitleLang2);
            }
            _item.setTitleLang2(_tmpTitleLang2);
            final String _tmpDescriptionLang1;
            if (_cursor.isNull(_cursorIndexOfDescriptionLang1)) {
              _tmpDescriptionLang1 = null;
            } else {
              _tmpDescriptionLang1 = _cursor.getString(_cursorIndexOfDescriptionLang1);
            }
            _item.setDescriptionLang1(_tmpDescriptionLang1);
            final String _tmpDescriptionLang2;
            if (_cursor.isNull(_cursorIndexOfDescriptionLang2)) {
              _tmpDescriptionLang2 = null;
            } else {
              _tmpDescriptionLang2 = _cursor.getString(_cursorIndexOfDescriptionLang2);
            }
            _item.setDescriptionLang2(_tmpDescriptionLang2);
            final Double _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            }
            // Nullable numeric columns are read into boxed Doubles so a stored NULL comes back as
            // null, not 0.0.
            _item.setPrice(_tmpPrice);
            final Double _tmpArea;
            if (_cursor.isNull(_cursorIndexOfArea)) {
              _tmpArea = null;
            } else {
              _tmpArea = _cursor.getDouble(_cursorIndexOfArea);
            }
            _item.setArea(_tmpArea);
            final int _tmpReviewListing;
            // reviewlisting is read without a null test, matching the primitive field it fills.
            _tmpReviewListing = _cursor.getInt(_cursorIndexOfReviewListing);
            _item.setReviewListing(_tmpReviewListing);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final String _tmpBeds;
            if (_cursor.isNull(_cursorIndexOfBeds)) {
              _tmpBeds = null;
            } else {
              _tmpBeds = _cursor.getString(_cursorIndexOfBeds);
            }
            _item.setBeds(_tmpBeds);
            final String _tmpBaths;
            if (_cursor.isNull(_cursorIndexOfBaths)) {
              _tmpBaths = null;
            } else {
              _tmpBaths = _cursor.getString(_cursorIndexOfBaths);
            }
            _item.setBaths(_tmpBaths);
            final String _tmpImagesCount;
            if (_cursor.isNull(_cursorIndexOfImagesCount)) {
              _tmpImagesCount = null;
            } else {
              _tmpImagesCount = _cursor.getString(_cursorIndexOfImagesCount);
            }
            _item.setImagesCount(_tmpImagesCount);
            final String _tmpFeaturesCount;
            if (_cursor.isNull(_cursorIndexOfFeaturesCount)) {
              _tmpFeaturesCount = null;
            } else {
              _tmpFeaturesCount = _cursor.getString(_cursorIndexOfFeaturesCount);
            }
            _item.setFeaturesCount(_tmpFeaturesCount);
            final boolean _tmpFavourite;
            final int _tmp_3;
            // Any nonzero integer reads as true, matching the 1 or 0 the adapters write.
            _tmp_3 = _cursor.getInt(_cursorIndexOfFavourite);
            _tmpFavourite = _tmp_3 != 0;
            _item.setFavourite(_tmpFavourite);
            final String _tmpLocationId;
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpLocationId = null;
            } else {
              _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
            }
            _item.setLocationId(_tmpLocationId);
            final String _tmpPropertyPackage;
            if (_cursor.isNull(_cursorIndexOfPropertyPackage)) {
              _tmpPropertyPackage = null;
            } else {
              _tmpPropertyPackage = _cursor.getString(_cursorIndexOfPropertyPackage);
            }
            _item.setPropertyPackage(_tmpPropertyPackage);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            final String _tmpJobId;
            if (_cursor.isNull(_cursorIndexOfJobId)) {
              _tmpJobId = null;
            } else {
              _tmpJobId = _cursor.getString(_cursorIndexOfJobId);
            }
            _item.setJobId(_tmpJobId);
            final String _tmpDeposit;
            if (_cursor.isNull(_cursorIndexOfDeposit)) {
              _tmpDeposit = null;
            } else {
              _tmpDeposit = _cursor.getString(_cursorIndexOfDeposit);
            }
            _item.setDeposit(_tmpDeposit);
            final double _tmpAdLatitude;
            // Primitive columns such as latitude skip the isNull test and are read straight into
            // doubles.
            _tmpAdLatitude = _cursor.getDouble(_cursorIndexOfAdLatitude);
            _item.setAdLatitude(_tmpAdLatitude);
            final double _tmpAdLongitude;
            _tmpAdLongitude = _cursor.getDouble(_cursorIndexOfAdLongitude);
            _item.setAdLongitude(_tmpAdLongitude);
            final String _tmpContactPerson;
            if (_cursor.isNull(_cursorIndexOfContactPerson)) {
              _tmpContactPerson = null;
            } else {
              _tmpContactPerson = _cursor.getString(_cursorIndexOfContactPerson);
            }
            _item.setContactPerson(_tmpContactPerson);
            final Double _tmpAreaCovered;
            if (_cursor.isNull(_cursorIndexOfAreaCovered)) {
              _tmpAreaCovered = null;
            } else {
              _tmpAreaCovered = _cursor.getDouble(_cursorIndexOfAreaCovered);
            }
            _item.setAreaCovered(_tmpAreaCovered);
            final String _tmpAreaUnit;
            if (_cursor.isNull(_cursorIndexOfAreaUnit)) {
              _tmpAreaUnit = null;
            } else {
              _tmpAreaUnit = _cursor.getString(_cursorIndexOfAreaUnit);
            }
            _item.setAreaUnit(_tmpAreaUnit);
            final String _tmpCurrencyUnit;
            if (_cursor.isNull(_cursorIndexOfCurrencyUnit)) {
              _tmpCurrencyUnit = null;
            } else {
              _tmpCurrencyUnit = _cursor.getString(_cursorIndexOfCurrencyUnit);
            }
            _item.setCurrencyUnit(_tmpCurrencyUnit);
            final String _tmpPermitNumber;
            if (_cursor.isNull(_cursorIndexOfPermitNumber)) {
              _tmpPermitNumber = null;
            } else {
              _tmpPermitNumber = _cursor.getString(_cursorIndexOfPermitNumber);
            }
            _item.setPermitNumber(_tmpPermitNumber);
            final String _tmpRentFrequency;
            if (_cursor.isNull(_cursorIndexOfRentFrequency)) {
              _tmpRentFrequency = null;
            } else {
              _tmpRentFrequency = _cursor.getString(_cursorIndexOfRentFrequency);
            }
            _item.setRentFrequency(_tmpRentFrequency);
            final String _tmpCompletionStatus;
            if (_cursor.isNull(_cursorIndexOfCompletionStatus)) {
              _tmpCompletionStatus = null;
            } else {
              _tmpCompletionStatus = _cursor.getString(_cursorIndexOfCompletionStatus);
            }
            _item.setCompletionStatus(_tmpCompletionStatus);
            final long _tmpCreationDateLocal;
            // Creation time is read as a long, the full width the adapters store through bindLong.
            _tmpCreationDateLocal = _cursor.getLong(_cursorIndexOfCreationDateLocal);
            _item.setCreationDateLocal(_tmpCreationDateLocal);
            final int _tmpUploadFailCount;
            _tmpUploadFailCount = _cursor.getInt(_cursorIndexOfUploadFailCount);
            _item.setUploadFailCount(_tmpUploadFailCount);
            final boolean _tmpInDraft;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfInDraft);
            _tmpInDraft = _tmp_4 != 0;
            _item.setInDraft(_tmpInDraft);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfNeighbourhoodList)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfNeighbourhoodList);
            }
            _item.setNeighbourhoodList(DataTypeConverter.fromStringToLocationList(_tmp_5));
            final String _tmpReferenceNumeber;
            if (_cursor.isNull(_cursorIndexOfReferenceNumeber)) {
              _tmpReferenceNumeber = null;
            } else {
              _tmpReferenceNumeber = _cursor.getString(_cursorIndexOfReferenceNumeber);
            }
            _item.setReferenceNumeber(_tmpReferenceNumeber);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfQuality)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfQuality);
            }
            _item.setQuality(DataTypeConverter.fromStringToQuality(_tmp_6));
            final String _tmpPlotNumber;
            if (_cursor.isNull(_cursorIndexOfPlotNumber)) {
              _tmpPlotNumber = null;
            } else {
              _tmpPlotNumber = _cursor.getString(_cursorIndexOfPlotNumber);
            }
            _item.setPlotNumber(_tmpPlotNumber);
            final boolean _tmpIsPossessionAvailable;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsPossessionAvailable);
            _tmpIsPossessionAvailable = _tmp_7 != 0;
            _item.setPossessionAvailable(_tmpIsPossessionAvailable);
            final int _tmpAdvanceAmount;
            _tmpAdvanceAmount = _cursor.getInt(_cursorIndexOfAdvanceAmount);
            _item.setAdvanceAmount(_tmpAdvanceAmount);
            final int _tmpRemainingInstallments;
            _tmpRemainingInstallments = _cursor.getInt(_cursorIndexOfRemainingInstallments);
            _item.setRemainingInstallments(_tmpRemainingInstallments);
            final int _tmpMonthlyAmount;
            _tmpMonthlyAmount = _cursor.getInt(_cursorIndexOfMonthlyAmount);
            _item.setMonthlyAmount(_tmpMonthlyAmount);
            final boolean _tmpInstallmentPlan;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfInstallmentPlan);
            _tmpInstallmentPlan = _tmp_8 != 0;
            _item.setInstallmentPlan(_tmpInstallmentPlan);
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfAgencyUsersListData)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfAgencyUsersListData);
            }
            _item.setAgencyUsersListData(DataTypeConverter.fromStringToAgencyUsersListData(_tmp_9));
            final String _tmpIsPostedOnZameen;
            if (_cursor.isNull(_cursorIndexOfIsPostedOnZameen)) {
              _tmpIsPostedOnZameen = null;
            } else {
              _tmpIsPostedOnZameen = _cursor.getString(_cursorIndexOfIsPostedOnZameen);
            }
            // The public fields are assigned directly, mirroring how the adapters read them when
            // writing.
            _item.isPostedOnZameen = _tmpIsPostedOnZameen;
            final String _tmpIsPostedOnOlx;
            if (_cursor.isNull(_cursorIndexOfIsPostedOnOlx)) {
              _tmpIsPostedOnOlx = null;
            } else {
              _tmpIsPostedOnOlx = _cursor.getString(_cursorIndexOfIsPostedOnOlx);
            }
            _item.isPostedOnOlx = _tmpIsPostedOnOlx;
            final boolean _tmpStatusOlx;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfStatusOlx);
            _tmpStatusOlx = _tmp_10 != 0;
            _item.statusOlx = _tmpStatusOlx;
            final boolean _tmpStatusZameen;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfStatusZameen);
            _tmpStatusZameen = _tmp_11 != 0;
            _item.statusZameen = _tmpStatusZameen;
            final String _tmpMessageOLX;
            if (_cursor.isNull(_cursorIndexOfMessageOLX)) {
              _tmpMessageOLX = null;
            } else {
              _tmpMessageOLX = _cursor.getString(_cursorIndexOfMessageOLX);
            }
            _item.messageOLX = _tmpMessageOLX;
            final String _tmpMessageZameen;
            if (_cursor.isNull(_cursorIndexOfMessageZameen)) {
              _tmpMessageZameen = null;
            } else {
              _tmpMessageZameen = _cursor.getString(_cursorIndexOfMessageZameen);
            }
            _item.messageZameen = _tmpMessageZameen;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfPropertyFeaturesGroup)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfPropertyFeaturesGroup);
            }
            _item.setPropertyFeaturesGroup(DataTypeConverter.fromStringToFeatureGroupsList(_tmp_12));
            final String _tmpResponseMessage;
            if (_cursor.isNull(_cursorIndexOfResponseMessage)) {
              _tmpResponseMessage = null;
            } else {
              _tmpResponseMessage = _cursor.getString(_cursorIndexOfResponseMessage);
            }
            _item.setResponseMessage(_tmpResponseMessage);
            final ApiStatusEnum _tmpApiStatus;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfApiStatus)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfApiStatus);
            }
            // api_status is read as a nullable Integer and mapped back through intToApiEnum, the
            // reverse of apiEnumToInt on the write side.
            _tmpApiStatus = DataTypeConverter.intToApiEnum(_tmp_13);
            _item.setApiStatus(_tmpApiStatus);
            final String _tmpApiName;
            if (_cursor.isNull(_cursorIndexOfApiName)) {
              _tmpApiName = null;
            } else {
              _tmpApiName = _cursor.getString(_cursorIndexOfApiName);
            }
            _item.setApiName(_tmpApiName);
            // Every mapped row is appended, so the list keeps the SQL ORDER BY order.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor after each run; the query object outlives it.
          _cursor.close();
        }
      }

      // Hands the pooled query back once the callable that reuses it becomes unreachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking count of one user's rows whose api_status is 4 and whose upload_fail_count is below
   * 3.
   */
  @Override
  public Integer getFailurePropertyCountByUserId(final String user_id) {
    // Example: for user "u1", rows with (status 4, fails 2) and (status 4, fails 3) give 1,
    // because 3 is not below 3; a (status 2, fails 0) row is not counted.
    final String _sql = "SELECT COUNT(id) FROM ad_info where user_id=? AND api_status = 4 AND upload_fail_count < 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (user_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user_id);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the count on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // The aggregate row is always present, so the count itself is read here.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        // Only a cursor with no row at all leads here, and the method then returns null.
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and pooled query are both given back even if reading fails.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the largest id in ad_info, or 0 when the table is empty.
   */
  @Override
  public long getLastRowId() {
    // Ordering by id descending and keeping one row picks the maximum. Example: ids 3, 9 and 5
    // yield 9.
    final String _sql = "SELECT ad_info.id FROM ad_info ORDER BY ad_info.id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        // Read as a long, so the full stored value is returned.
        _result = _cursor.getLong(0);
      } else {
        // With an empty table there is no row, and the method returns 0.
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object is returned to the pool after the cursor is closed.
      _statement.release();
    }
  }

  /**
   * LiveData list of rows whose api_status is not 4, newest first.
   */
  @Override
  public LiveData<List<AdInfo>> getLocalPropertyListByUserId() {
    // The opposite filter to the status-4 list, with one gap: a row whose api_status is NULL
    // matches neither, because NULL != 4 is not true in SQL.
    final String _sql = "SELECT * FROM ad_info where  (api_status != 4) order by creation_date_local desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Recomputed after each change to ad_info while observed, outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ad_info"}, false, new Callable<List<AdInfo>>() {
      @Override
      public List<AdInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions for this run are resolved by name up front; a missing column throws
          // immediately.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_id");
          final int _cursorIndexOfPurposeId = CursorUtil.getColumnIndexOrThrow(_cursor, "purpose_id");
          final int _cursorIndexOfAdTypeInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "property_type");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfFeaturesList = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_list");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfTitleLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang1");
          final int _cursorIndexOfTitleLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang2");
          final int _cursorIndexOfDescriptionLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_lang1");
          final int _cursorIndexOfDescriptionLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_lang2");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
          final int _cursorIndexOfReviewListing = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewlisting");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfBeds = CursorUtil.getColumnIndexOrThrow(_cursor, "beds");
          final int _cursorIndexOfBaths = CursorUtil.getColumnIndexOrThrow(_cursor, "baths");
          final int _cursorIndexOfImagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "images_count");
          final int _cursorIndexOfFeaturesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "featuresCount");
          final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fav");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
          final int _cursorIndexOfPropertyPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "package");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_id");
          final int _cursorIndexOfDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit");
          final int _cursorIndexOfAdLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfAdLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPerson");
          final int _cursorIndexOfAreaCovered = CursorUtil.getColumnIndexOrThrow(_cursor, "area_covered");
          final int _cursorIndexOfAreaUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "area_unit");
          final int _cursorIndexOfCurrencyUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_unit");
          final int _cursorIndexOfPermitNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "permit_number");
          final int _cursorIndexOfRentFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "rent_frequency");
          final int _cursorIndexOfCompletionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_status");
          final int _cursorIndexOfCreationDateLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date_local");
          final int _cursorIndexOfUploadFailCount = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_fail_count");
          final int _cursorIndexOfInDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "in_draft");
          final int _cursorIndexOfNeighbourhoodList = CursorUtil.getColumnIndexOrThrow(_cursor, "neighbourhood_locations");
          final int _cursorIndexOfReferenceNumeber = CursorUtil.getColumnIndexOrThrow(_cursor, "reference_number");
          final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
          final int _cursorIndexOfPlotNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "plot_number");
          final int _cursorIndexOfIsPossessionAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_possession_available");
          final int _cursorIndexOfAdvanceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "advance_amount");
          final int _cursorIndexOfRemainingInstallments = CursorUtil.getColumnIndexOrThrow(_cursor, "remaining_installments");
          final int _cursorIndexOfMonthlyAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "monthly_amount");
          final int _cursorIndexOfInstallmentPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "has_installment_plan");
          final int _cursorIndexOfAgencyUsersListData = CursorUtil.getColumnIndexOrThrow(_cursor, "agencyUsersListData");
          final int _cursorIndexOfIsPostedOnZameen = CursorUtil.getColumnIndexOrThrow(_cursor, "isPostedOnZameen");
          final int _cursorIndexOfIsPostedOnOlx = CursorUtil.getColumnIndexOrThrow(_cursor, "isPostedOnOlx");
          final int _cursorIndexOfStatusOlx = CursorUtil.getColumnIndexOrThrow(_cursor, "statusOlx");
          final int _cursorIndexOfStatusZameen = CursorUtil.getColumnIndexOrThrow(_cursor, "statusZameen");
          final int _cursorIndexOfMessageOLX = CursorUtil.getColumnIndexOrThrow(_cursor, "messageOLX");
          final int _cursorIndexOfMessageZameen = CursorUtil.getColumnIndexOrThrow(_cursor, "messageZameen");
          final int _cursorIndexOfPropertyFeaturesGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_groups_list");
          final int _cursorIndexOfResponseMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "response_message");
          final int _cursorIndexOfApiStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "api_status");
          final int _cursorIndexOfApiName = CursorUtil.getColumnIndexOrThrow(_cursor, "api_name");
          // Capacity equals the row count, so the list fills without resizing.
          final List<AdInfo> _result = new ArrayList<AdInfo>(_cursor.getCount());
          // Walks each row once; no matching rows gives an empty list.
          while(_cursor.moveToNext()) {
            final AdInfo _item;
            _item = new AdInfo();
            final int _tmpId;
            // The local id is taken as an int, and a NULL there would read as 0.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpPropertyId;
            if (_cursor.isNull(_cursorIndexOfPropertyId)) {
              _tmpPropertyId = null;
            } else {
              _tmpPropertyId = _cursor.getString(_cursorIndexOfPropertyId);
            }
            _item.setPropertyId(_tmpPropertyId);
            final String _tmpPurposeId;
            if (_cursor.isNull(_cursorIndexOfPurposeId)) {
              _tmpPurposeId = null;
            } else {
              _tmpPurposeId = _cursor.getString(_cursorIndexOfPurposeId);
            }
            _item.setPurposeId(_tmpPurposeId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAdTypeInfo)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAdTypeInfo);
            }
            // The type converter gets null when the column is NULL, and its result goes onto the
            // object unchanged.
            _item.setAdTypeInfo(DataTypeConverter.fromStringToPropertyTypeInfo(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLocation);
            }
            _item.setLocation(DataTypeConverter.fromStringToLocation(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFeaturesList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfFeaturesList);
            }
            _item.setFeaturesList(DataTypeConverter.fromStringToFeatureList(_tmp_2));
            final String _tmpVideoUrl;
            if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
              _tmpVideoUrl = null;
            } else {
              _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
            }
            _item.setVideoUrl(_tmpVideoUrl);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _item.setPhone(_tmpPhone);
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            _item.setMobile(_tmpMobile);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item.setEmail(_tmpEmail);
            final String _tmpTitleLang1;
            if (_cursor.isNull(_cursorIndexOfTitleLang1)) {
              _tmpTitleLang1 = null;
            } else {
              _tmpTitleLang1 = _cursor.getString(_cursorIndexOfTitleLang1);
            }
            _item.setTitleLang1(_tmpTitleLang1);
            final String _tmpTitleLang2;
            if (_cursor.isNull(_cursorIndexOfTitleLang2)) {
              _tmpTitleLang2 = null;
            } else {
              _tmpTitleLang2 = _cursor.getString(_cursorIndexOfTitleLang2);
            }
            _item.setTitleLang2(_tmpTitleLang2);
            final String _tmpDescriptionLang1;
            if (_cursor.isNull(_cursorIndexOfDescriptionLang1)) {
              _tmpDescriptionLang1 = null;
            } else {
              _tmpDescriptionLang1 = _cursor.getString(_cursorIndexOfDescriptionLang1);
            }
            _item.setDescriptionLang1(_tmpDescriptionLang1);
            final String _tmpDescriptionLang2;
            if (_cursor.isNull(_cursorIndexOfDescriptionLang2)) {
              _tmpDescriptionLang2 = null;
            } else {
              _tmpDescriptionLang2 = _cursor.getString(_cursorIndexOfDescriptionLang2);
            }
            _item.setDescriptionLang2(_tmpDescriptionLang2);
            final Double _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            }
            // A NULL price stays null here instead of becoming zero.
            _item.setPrice(_tmpPrice);
            final Double _tmpArea;
            if (_cursor.isNull(_cursorIndexOfArea)) {
              _tmpArea = null;
            } else {
              _tmpArea = _cursor.getDouble(_cursorIndexOfArea);
            }
            _item.setArea(_tmpArea);
            final int _tmpReviewListing;
            _tmpReviewListing = _cursor.getInt(_cursorIndexOfReviewListing);
            _item.setReviewListing(_tmpReviewListing);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final String _tmpBeds;
            if (_cursor.isNull(_cursorIndexOfBeds)) {
              _tmpBeds = null;
            } else {
              _tmpBeds = _cursor.getString(_cursorIndexOfBeds);
            }
            _item.setBeds(_tmpBeds);
            final String _tmpBaths;
            if (_cursor.isNull(_cursorIndexOfBaths)) {
              _tmpBaths = null;
            } else {
              _tmpBaths = _cursor.getString(_cursorIndexOfBaths);
            }
            _item.setBaths(_tmpBaths);
            final String _tmpImagesCount;
            if (_cursor.isNull(_cursorIndexOfImagesCount)) {
              _tmpImagesCount = null;
            } else {
              _tmpImagesCount = _cursor.getString(_cursorIndexOfImagesCount);
            }
            _item.setImagesCount(_tmpImagesCount);
            final String _tmpFeaturesCount;
            if (_cursor.isNull(_cursorIndexOfFeaturesCount)) {
              _tmpFeaturesCount = null;
            } else {
              _tmpFeaturesCount = _cursor.getString(_cursorIndexOfFeaturesCount);
            }
            _item.setFeaturesCount(_tmpFeaturesCount);
            final boolean _tmpFavourite;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfFavourite);
            _tmpFavourite = _tmp_3 != 0;
            // Nonzero means true, so both 1 and any other nonzero stored value turn the favourite
            // flag on.
            _item.setFavourite(_tmpFavourite);
            final String _tmpLocationId;
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpLocationId = null;
            } else {
              _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
            }
            _item.setLocationId(_tmpLocationId);
            final String _tmpPropertyPackage;
            if (_cursor.isNull(_cursorIndexOfPropertyPackage)) {
              _tmpPropertyPackage = null;
            } else {
              _tmpPropertyPackage = _cursor.getString(_cursorIndexOfPropertyPackage);
            }
            _item.setPropertyPackage(_tmpPropertyPackage);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            final String _tmpJobId;
            if (_cursor.isNull(_cursorIndexOfJobId)) {
              _tmpJobId = null;
            } else {
              _tmpJobId = _cursor.getString(_cursorIndexOfJobId);
            }
            _item.setJobId(_tmpJobId);
            final String _tmpDeposit;
            if (_cursor.isNull(_cursorIndexOfDeposit)) {
              _tmpDeposit = null;
            } else {
              _tmpDeposit = _cursor.getString(_cursorIndexOfDeposit);
            }
            _item.setDeposit(_tmpDeposit);
            final double _tmpAdLatitude;
            _tmpAdLatitude = _cursor.getDouble(_cursorIndexOfAdLatitude);
            _item.setAdLatitude(_tmpAdLatitude);
            final double _tmpAdLongitude;
            _tmpAdLongitude = _cursor.getDouble(_cursorIndexOfAdLongitude);
            _item.setAdLongitude(_tmpAdLongitude);
            final String _tmpContactPerson;
            if (_cursor.isNull(_cursorIndexOfContactPerson)) {
              _tmpContactPerson = null;
            } else {
              _tmpContactPerson = _cursor.getString(_cursorIndexOfContactPerson);
            }
            _item.setContactPerson(_tmpContactPerson);
            final Double _tmpAreaCovered;
            if (_cursor.isNull(_cursorIndexOfAreaCovered)) {
              _tmpAreaCovered = null;
            } else {
              _tmpAreaCovered = _cursor.getDouble(_cursorIndexOfAreaCovered);
            }
            _item.setAreaCovered(_tmpAreaCovered);
            final String _tmpAreaUnit;
            if (_cursor.isNull(_cursorIndexOfAreaUnit)) {
              _tmpAreaUnit = null;
            } else {
              _tmpAreaUnit = _cursor.getString(_cursorIndexOfAreaUnit);
            }
            _item.setAreaUnit(_tmpAreaUnit);
            final String _tmpCurrencyUnit;
            if (_cursor.isNull(_cursorIndexOfCurrencyUnit)) {
              _tmpCurrencyUnit = null;
            } else {
              _tmpCurrencyUnit = _cursor.getString(_cursorIndexOfCurrencyUnit);
            }
            _item.setCurrencyUnit(_tmpCurrencyUnit);
            final String _tmpPermitNumber;
            if (_cursor.isNull(_cursorIndexOfPermitNumber)) {
              _tmpPermitNumber = null;
            } else {
              _tmpPermitNumber = _cursor.getString(_cursorIndexOfPermitNumber);
            }
            _item.setPermitNumber(_tmpPermitNumber);
            final String _tmpRentFrequency;
            if (_cursor.isNull(_cursorIndexOfRentFrequency)) {
              _tmpRentFrequency = null;
            } else {
              _tmpRentFrequency = _cursor.getString(_cursorIndexOfRentFrequency);
            }
            _item.setRentFrequency(_tmpRentFrequency);
            final String _tmpCompletionStatus;
            if (_cursor.isNull(_cursorIndexOfCompletionStatus)) {
              _tmpCompletionStatus = null;
            } else {
              _tmpCompletionStatus = _cursor.getString(_cursorIndexOfCompletionStatus);
            }
            _item.setCompletionStatus(_tmpCompletionStatus);
            final long _tmpCreationDateLocal;
            _tmpCreationDateLocal = _cursor.getLong(_cursorIndexOfCreationDateLocal);
            _item.setCreationDateLocal(_tmpCreationDateLocal);
            final int _tmpUploadFailCount;
            _tmpUploadFailCount = _cursor.getInt(_cursorIndexOfUploadFailCount);
            _item.setUploadFailCount(_tmpUploadFailCount);
            final boolean _tmpInDraft;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfInDraft);
            _tmpInDraft = _tmp_4 != 0;
            _item.setInDraft(_tmpInDraft);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfNeighbourhoodList)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfNeighbourhoodList);
            }
            // The neighbourhood text is parsed back into a list through the read-side converter.
            _item.setNeighbourhoodList(DataTypeConverter.fromStringToLocationList(_tmp_5));
            final String _tmpReferenceNumeber;
            if (_cursor.isNull(_cursorIndexOfReferenceNumeber)) {
              _tmpReferenceNumeber = null;
            } else {
              _tmpReferenceNumeber = _cursor.getString(_cursorIndexOfReferenceNumeber);
            }
            _item.setReferenceNumeber(_tmpReferenceNumeber);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfQuality)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfQuality);
            }
            _item.setQuality(DataTypeConverter.fromStringToQuality(_tmp_6));
            final String _tmpPlotNumber;
            if (_cursor.isNull(_cursorIndexOfPlotNumber)) {
              _tmpPlotNumber = null;
            } else {
              _tmpPlotNumber = _cursor.getString(_cursorIndexOfPlotNumber);
            }
            _item.setPlotNumber(_tmpPlotNumber);
            final boolean _tmpIsPossessionAvailable;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsPossessionAvailable);
            _tmpIsPossessionAvailable = _tmp_7 != 0;
            _item.setPossessionAvailable(_tmpIsPossessionAvailable);
            final int _tmpAdvanceAmount;
            _tmpAdvanceAmount = _cursor.getInt(_cursorIndexOfAdvanceAmount);
            _item.setAdvanceAmount(_tmpAdvanceAmount);
            final int _tmpRemainingInstallments;
            _tmpRemainingInstallments = _cursor.getInt(_cursorIndexOfRemainingInstallments);
            _item.setRemainingInstallments(_tmpRemainingInstallments);
            final int _tmpMonthlyAmount;
            _tmpMonthlyAmount = _cursor.getInt(_cursorIndexOfMonthlyAmount);
            _item.setMonthlyAmount(_tmpMonthlyAmount);
            final boolean _tmpInstallmentPlan;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfInstallmentPlan);
            _tmpInstallmentPlan = _tmp_8 != 0;
            _item.setInstallmentPlan(_tmpInstallmentPlan);
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfAgencyUsersListData)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfAgencyUsersListData);
            }
            _item.setAgencyUsersListData(DataTypeConverter.fromStringToAgencyUsersListData(_tmp_9));
            final String _tmpIsPostedOnZameen;
            if (_cursor.isNull(_cursorIndexOfIsPostedOnZameen)) {
              _tmpIsPostedOnZameen = null;
            } else {
              _tmpIsPostedOnZameen = _cursor.getString(_cursorIndexOfIsPostedOnZameen);
            }
            _item.isPostedOnZameen = _tmpIsPostedOnZameen;
            final String _tmpIsPostedOnOlx;
            if (_cursor.isNull(_cursorIndexOfIsPostedOnOlx)) {
              _tmpIsPostedOnOlx = null;
            } else {
              _tmpIsPostedOnOlx = _cursor.getString(_cursorIndexOfIsPostedOnOlx);
            }
            _item.isPostedOnOlx = _tmpIsPostedOnOlx;
            final boolean _tmpStatusOlx;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfStatusOlx);
            _tmpStatusOlx = _tmp_10 != 0;
            _item.statusOlx = _tmpStatusOlx;
            final boolean _tmpStatusZameen;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfStatusZameen);
            _tmpStatusZameen = _tmp_11 != 0;
            _item.statusZameen = _tmpStatusZameen;
            final String _tmpMessageOLX;
            if (_cursor.isNull(_cursorIndexOfMessageOLX)) {
              _tmpMessageOLX = null;
            } else {
              _tmpMessageOLX = _cursor.getString(_cursorIndexOfMessageOLX);
            }
            _item.messageOLX = _tmpMessageOLX;
            final String _tmpMessageZameen;
            if (_cursor.isNull(_cursorIndexOfMessageZameen)) {
              _tmpMessageZameen = null;
            } else {
              _tmpMessageZameen = _cursor.getString(_cursorIndexOfMessageZameen);
            }
            _item.messageZameen = _tmpMessageZameen;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfPropertyFeaturesGroup)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfPropertyFeaturesGroup);
            }
            _item.setPropertyFeaturesGroup(DataTypeConverter.fromStringToFeatureGroupsList(_tmp_12));
            final String _tmpResponseMessage;
            if (_cursor.isNull(_cursorIndexOfResponseMessage)) {
              _tmpResponseMessage = null;
            } else {
              _tmpResponseMessage = _cursor.getString(_cursorIndexOfResponseMessage);
            }
            _item.setResponseMessage(_tmpResponseMessage);
            final ApiStatusEnum _tmpApiStatus;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfApiStatus)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfApiStatus);
            }
            // Numeric status is turned back into the enum by intToApiEnum.
            _tmpApiStatus = DataTypeConverter.intToApiEnum(_tmp_13);
            _item.setApiStatus(_tmpApiStatus);
            final String _tmpApiName;
            if (_cursor.isNull(_cursorIndexOfApiName)) {
              _tmpApiName = null;
            } else {
              _tmpApiName = _cursor.getString(_cursorIndexOfApiName);
            }
            _item.setApiName(_tmpApiName);
            // The finished object joins the list in ORDER BY position.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the per-run cursor is closed here.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is freed once this callable is collected.
        _statement.release();
      }
    });
  }

  /**
   * Finds the row whose user_id equals the user_id argument and whose id column equals the ad_id
   * argument, or returns null.
   */
  @Override
  public AdInfo getPropertyById(final String ad_id, final String user_id) {
    // Two placeholders: user_id first, then id. The ORDER BY only decides which row is first if
    // several match.
    final String _sql = "SELECT * FROM ad_info where user_id=? AND id=? order by creation_date_local desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Index 1 takes user_id even though it is the second parameter, to follow the placeholder
    // order in the SQL.
    int _argIndex = 1;
    if (user_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user_id);
    }
    // Index 2 takes the ad_id argument and compares it with the id column.
    _argIndex = 2;
    if (ad_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ad_id);
    }
    // Blocking read, guarded against a foreign coroutine transaction context.
    __db.assertNotSuspendingTransaction();
    // Runs the lookup on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name before reading, as in the list queries.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_id");
      final int _cursorIndexOfPurposeId = CursorUtil.getColumnIndexOrThrow(_cursor, "purpose_id");
      final int _cursorIndexOfAdTypeInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "property_type");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfFeaturesList = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_list");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfTitleLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang1");
      final int _cursorIndexOfTitleLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang2");
      final int _cursorIndexOfDescriptionLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_lang1");
      final int _cursorIndexOfDescriptionLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_lang2");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfReviewListing = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewlisting");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfBeds = CursorUtil.getColumnIndexOrThrow(_cursor, "beds");
      final int _cursorIndexOfBaths = CursorUtil.getColumnIndexOrThrow(_cursor, "baths");
      final int _cursorIndexOfImagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "images_count");
      final int _cursorIndexOfFeaturesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "featuresCount");
      final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fav");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfPropertyPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "package");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_id");
      final int _cursorIndexOfDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit");
      final int _cursorIndexOfAdLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfAdLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPerson");
      final int _cursorIndexOfAreaCovered = CursorUtil.getColumnIndexOrThrow(_cursor, "area_covered");
      final int _cursorIndexOfAreaUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "area_unit");
      final int _cursorIndexOfCurrencyUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_unit");
      final int _cursorIndexOfPermitNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "permit_number");
      final int _cursorIndexOfRentFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "rent_frequency");
      final int _cursorIndexOfCompletionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_status");
      final int _cursorIndexOfCreationDateLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date_local");
      final int _cursorIndexOfUploadFailCount = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_fail_count");
      final int _cursorIndexOfInDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "in_draft");
      final int _cursorIndexOfNeighbourhoodList = CursorUtil.getColumnIndexOrThrow(_cursor, "neighbourhood_locations");
      final int _cursorIndexOfReferenceNumeber = CursorUtil.getColumnIndexOrThrow(_cursor, "reference_number");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
      final int _cursorIndexOfPlotNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "plot_number");
      final int _cursorIndexOfIsPossessionAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_possession_available");
      final int _cursorIndexOfAdvanceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "advance_amount");
      final int _cursorIndexOfRemainingInstallments = CursorUtil.getColumnIndexOrThrow(_cursor, "remaining_installments");
      final int _cursorIndexOfMonthlyAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "monthly_amount");
      final int _cursorIndexOfInstallmentPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "has_installment_plan");
      final int _cursorIndexOfAgencyUsersListData = CursorUtil.getColumnIndexOrThrow(_cursor, "agencyUsersListData");
      final int _cursorIndexOfIsPostedOnZameen = CursorUtil.getColumnIndexOrThrow(_cursor, "isPostedOnZameen");
      final int _cursorIndexOfIsPostedOnOlx = CursorUtil.getColumnIndexOrThrow(_cursor, "isPostedOnOlx");
      final int _cursorIndexOfStatusOlx = CursorUtil.getColumnIndexOrThrow(_cursor, "statusOlx");
      final int _cursorIndexOfStatusZameen = CursorUtil.getColumnIndexOrThrow(_cursor, "statusZameen");
      final int _cursorIndexOfMessageOLX = CursorUtil.getColumnIndexOrThrow(_cursor, "messageOLX");
      final int _cursorIndexOfMessageZameen = CursorUtil.getColumnIndexOrThrow(_cursor, "messageZameen");
      final int _cursorIndexOfPropertyFeaturesGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_groups_list");
      final int _cursorIndexOfResponseMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "response_message");
      final int _cursorIndexOfApiStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "api_status");
      final int _cursorIndexOfApiName = CursorUtil.getColumnIndexOrThrow(_cursor, "api_name");
      final AdInfo _result;
      // Only the first row is mapped; if several rows matched, the rest are ignored.
      if(_cursor.moveToFirst()) {
        // An object is created only when a row exists.
        _result = new AdInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // The stored key is copied into the object, so the result can be passed to
        // updatePropertyInfo or delete.
        _result.setId(_tmpId);
        final String _tmpPropertyId;
        if (_cursor.isNull(_cursorIndexOfPropertyId)) {
          _tmpPropertyId = null;
        } else {
          _tmpPropertyId = _cursor.getString(_cursorIndexOfPropertyId);
        }
        _result.setPropertyId(_tmpPropertyId);
        final String _tmpPurposeId;
        if (_cursor.isNull(_cursorIndexOfPurposeId)) {
          _tmpPurposeId = null;
        } else {
          _tmpPurposeId = _cursor.getString(_cursorIndexOfPurposeId);
        }
        _result.setPurposeId(_tmpPurposeId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdTypeInfo)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdTypeInfo);
        }
        // Stored type text goes back through fromStringToPropertyTypeInfo.
        _result.setAdTypeInfo(DataTypeConverter.fromStringToPropertyTypeInfo(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLocation);
        }
        _result.setLocation(DataTypeConverter.fromStringToLocation(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFeaturesList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfFeaturesList);
        }
        _result.setFeaturesList(DataTypeConverter.fromStringToFeatureList(_tmp_2));
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        _result.setVideoUrl(_tmpVideoUrl);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _result.setPhone(_tmpPhone);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _result.setMobile(_tmpMobile);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final String _tmpTitleLang1;
        if (_cursor.isNull(_cursorIndexOfTitleLang1)) {
          _tmpTitleLang1 = null;
        } else {
          _tmpTitleLang1 = _cursor.getString(_cursorIndexOfTitleLang1);
        }
        _result.setTitleLang1(_tmpTitleLang1);
        final String _tmpTitleLang2;
        if (_cursor.isNull(_cursorIndexOfTitleLang2)) {
          _tmpTitleLang2 = null;
        } else {
          _tmpTitleLang2 = _cursor.getString(_cursorIndexOfTitleLang2);
        }
        _result.setTitleLang2(_tmpTitleLang2);
        final String _tmpDescriptionLang1;
        if (_cursor.isNull(_cursorIndexOfDescriptionLang1)) {
          _tmpDescriptionLang1 = null;
        } else {
          _tmpDescriptionLang1 = _cursor.getString(_cursorIndexOfDescriptionLang1);
        }
        _result.setDescriptionLang1(_tmpDescriptionLang1);
        final String _tmpDescriptionLang2;
        if (_cursor.isNull(_cursorIndexOfDescriptionLang2)) {
          _tmpDescriptionLang2 = null;
        } else {
          _tmpDescriptionLang2 = _cursor.getString(_cursorIndexOfDescriptionLang2);
        }
        _result.setDescriptionLang2(_tmpDescriptionLang2);
        final Double _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        }
        _result.setPrice(_tmpPrice);
        final Double _tmpArea;
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _tmpArea = null;
        } else {
          _tmpArea = _cursor.getDouble(_cursorIndexOfArea);
        }
        _result.setArea(_tmpArea);
        final int _tmpReviewListing;
        _tmpReviewListing = _cursor.getInt(_cursorIndexOfReviewListing);
        _result.setReviewListing(_tmpReviewListing);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpBeds;
        if (_cursor.isNull(_cursorIndexOfBeds)) {
          _tmpBeds = null;
        } else {
          _tmpBeds = _cursor.getString(_cursorIndexOfBeds);
        }
        _result.setBeds(_tmpBeds);
        final String _tmpBaths;
        if (_cursor.isNull(_cursorIndexOfBaths)) {
          _tmpBaths = null;
        } else {
          _tmpBaths = _cursor.getString(_cursorIndexOfBaths);
        }
        _result.setBaths(_tmpBaths);
        final String _tmpImagesCount;
        if (_cursor.isNull(_cursorIndexOfImagesCount)) {
          _tmpImagesCount = null;
        } else {
          _tmpImagesCount = _cursor.getString(_cursorIndexOfImagesCount);
        }
        _result.setImagesCount(_tmpImagesCount);
        final String _tmpFeaturesCount;
        if (_cursor.isNull(_cursorIndexOfFeaturesCount)) {
          _tmpFeaturesCount = null;
        } else {
          _tmpFeaturesCount = _cursor.getString(_cursorIndexOfFeaturesCount);
        }
        _result.setFeaturesCount(_tmpFeaturesCount);
        final boolean _tmpFavourite;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFavourite);
        _tmpFavourite = _tmp_3 != 0;
        // Stored 1 or 0 becomes the favourite boolean.
        _result.setFavourite(_tmpFavourite);
        final String _tmpLocationId;
        if (_cursor.isNull(_cursorIndexOfLocationId)) {
          _tmpLocationId = null;
        } else {
          _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
        }
        _result.setLocationId(_tmpLocationId);
        final String _tmpPropertyPackage;
        if (_cursor.isNull(_cursorIndexOfPropertyPackage)) {
          _tmpPropertyPackage = null;
        } else {
          _tmpPropertyPackage = _cursor.getString(_cursorIndexOfPropertyPackage);
        }
        _result.setPropertyPackage(_tmpPropertyPackage);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _result.setDate(_tmpDate);
        final String _tmpJobId;
        if (_cursor.isNull(_cursorIndexOfJobId)) {
          _tmpJobId = null;
        } else {
          _tmpJobId = _cursor.getString(_cursorIndexOfJobId);
        }
        _result.setJobId(_tmpJobId);
        final String _tmpDeposit;
        if (_cursor.isNull(_cursorIndexOfDeposit)) {
          _tmpDeposit = null;
        } else {
          _tmpDeposit = _cursor.getString(_cursorIndexOfDeposit);
        }
        _result.setDeposit(_tmpDeposit);
        final double _tmpAdLatitude;
        _tmpAdLatitude = _cursor.getDouble(_cursorIndexOfAdLatitude);
        _result.setAdLatitude(_tmpAdLatitude);
        final double _tmpAdLongitude;
        _tmpAdLongitude = _cursor.getDouble(_cursorIndexOfAdLongitude);
        _result.setAdLongitude(_tmpAdLongitude);
        final String _tmpContactPerson;
        if (_cursor.isNull(_cursorIndexOfContactPerson)) {
          _tmpContactPerson = null;
        } else {
          _tmpContactPerson = _cursor.getString(_cursorIndexOfContactPerson);
        }
        _result.setContactPerson(_tmpContactPerson);
        final Double _tmpAreaCovered;
        if (_cursor.isNull(_cursorIndexOfAreaCovered)) {
          _tmpAreaCovered = null;
        } else {
          _tmpAreaCovered = _cursor.getDouble(_cursorIndexOfAreaCovered);
        }
        _result.setAreaCovered(_tmpAreaCovered);
        final String _tmpAreaUnit;
        if (_cursor.isNull(_cursorIndexOfAreaUnit)) {
          _tmpAreaUnit = null;
        } else {
          _tmpAreaUnit = _cursor.getString(_cursorIndexOfAreaUnit);
        }
        _result.setAreaUnit(_tmpAreaUnit);
        final String _tmpCurrencyUnit;
        if (_cursor.isNull(_cursorIndexOfCurrencyUnit)) {
          _tmpCurrencyUnit = null;
        } else {
          _tmpCurrencyUnit = _cursor.getString(_cursorIndexOfCurrencyUnit);
        }
        _result.setCurrencyUnit(_tmpCurrencyUnit);
        final String _tmpPermitNumber;
        if (_cursor.isNull(_cursorIndexOfPermitNumber)) {
          _tmpPermitNumber = null;
        } else {
          _tmpPermitNumber = _cursor.getString(_cursorIndexOfPermitNumber);
        }
        _result.setPermitNumber(_tmpPermitNumber);
        final String _tmpRentFrequency;
        if (_cursor.isNull(_cursorIndexOfRentFrequency)) {
          _tmpRentFrequency = null;
        } else {
          _tmpRentFrequency = _cursor.getString(_cursorIndexOfRentFrequency);
        }
        _result.setRentFrequency(_tmpRentFrequency);
        final String _tmpCompletionStatus;
        if (_cursor.isNull(_cursorIndexOfCompletionStatus)) {
          _tmpCompletionStatus = null;
        } else {
          _tmpCompletionStatus = _cursor.getString(_cursorIndexOfCompletionStatus);
        }
        _result.setCompletionStatus(_tmpCompletionStatus);
        final long _tmpCreationDateLocal;
        _tmpCreationDateLocal = _cursor.getLong(_cursorIndexOfCreationDateLocal);
        _result.setCreationDateLocal(_tmpCreationDateLocal);
        final int _tmpUploadFailCount;
        _tmpUploadFailCount = _cursor.getInt(_cursorIndexOfUploadFailCount);
        _result.setUploadFailCount(_tmpUploadFailCount);
        final boolean _tmpInDraft;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfInDraft);
        _tmpInDraft = _tmp_4 != 0;
        _result.setInDraft(_tmpInDraft);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfNeighbourhoodList)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfNeighbourhoodList);
        }
        _result.setNeighbourhoodList(DataTypeConverter.fromStringToLocationList(_tmp_5));
        final String _tmpReferenceNumeber;
        if (_cursor.isNull(_cursorIndexOfReferenceNumeber)) {
          _tmpReferenceNumeber = null;
        } else {
          _tmpReferenceNumeber = _cursor.getString(_cursorIndexOfReferenceNumeber);
        }
        _result.setReferenceNumeber(_tmpReferenceNumeber);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfQuality)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfQuality);
        }
        _result.setQuality(DataTypeConverter.fromStringToQuality(_tmp_6));
        final String _tmpPlotNumber;
        if (_cursor.isNull(_cursorIndexOfPlotNumber)) {
          _tmpPlotNumber = null;
        } else {
          _tmpPlotNumber = _cursor.getString(_cursorIndexOfPlotNumber);
        }
        _result.setPlotNumber(_tmpPlotNumber);
        final boolean _tmpIsPossessionAvailable;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsPossessionAvailable);
        _tmpIsPossessionAvailable = _tmp_7 != 0;
        _result.setPossessionAvailable(_tmpIsPossessionAvailable);
        final int _tmpAdvanceAmount;
        _tmpAdvanceAmount = _cursor.getInt(_cursorIndexOfAdvanceAmount);
        _result.setAdvanceAmount(_tmpAdvanceAmount);
        final int _tmpRemainingInstallments;
        _tmpRemainingInstallments = _cursor.getInt(_cursorIndexOfRemainingInstallments);
        _result.setRemainingInstallments(_tmpRemainingInstallments);
        final int _tmpMonthlyAmount;
        _tmpMonthlyAmount = _cursor.getInt(_cursorIndexOfMonthlyAmount);
        _result.setMonthlyAmount(_tmpMonthlyAmount);
        final boolean _tmpInstallmentPlan;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfInstallmentPlan);
        _tmpInstallmentPlan = _tmp_8 != 0;
        _result.setInstallmentPlan(_tmpInstallmentPlan);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfAgencyUsersListData)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfAgencyUsersListData);
        }
        _result.setAgencyUsersListData(DataTypeConverter.fromStringToAgencyUsersListData(_tmp_9));
        final String _tmpIsPostedOnZameen;
        if (_cursor.isNull(_cursorIndexOfIsPostedOnZameen)) {
          _tmpIsPostedOnZameen = null;
        } else {
          _tmpIsPostedOnZameen = _cursor.getString(_cursorIndexOfIsPostedOnZameen);
        }
        _result.isPostedOnZameen = _tmpIsPostedOnZameen;
        final String _tmpIsPostedOnOlx;
        if (_cursor.isNull(_cursorIndexOfIsPostedOnOlx)) {
          _tmpIsPostedOnOlx = null;
        } else {
          _tmpIsPostedOnOlx = _cursor.getString(_cursorIndexOfIsPostedOnOlx);
        }
        _result.isPostedOnOlx = _tmpIsPostedOnOlx;
        final boolean _tmpStatusOlx;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfStatusOlx);
        _tmpStatusOlx = _tmp_10 != 0;
        _result.statusOlx = _tmpStatusOlx;
        final boolean _tmpStatusZameen;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfStatusZameen);
        _tmpStatusZameen = _tmp_11 != 0;
        _result.statusZameen = _tmpStatusZameen;
        final String _tmpMessageOLX;
        if (_cursor.isNull(_cursorIndexOfMessageOLX)) {
          _tmpMessageOLX = null;
        } else {
          _tmpMessageOLX = _cursor.getString(_cursorIndexOfMessageOLX);
        }
        _result.messageOLX = _tmpMessageOLX;
        final String _tmpMessageZameen;
        if (_cursor.isNull(_cursorIndexOfMessageZameen)) {
          _tmpMessageZameen = null;
        } else {
          _tmpMessageZameen = _cursor.getString(_cursorIndexOfMessageZameen);
        }
        _result.messageZameen = _tmpMessageZameen;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfPropertyFeaturesGroup)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfPropertyFeaturesGroup);
        }
        _result.setPropertyFeaturesGroup(DataTypeConverter.fromStringToFeatureGroupsList(_tmp_12));
        final String _tmpResponseMessage;
        if (_cursor.isNull(_cursorIndexOfResponseMessage)) {
          _tmpResponseMessage = null;
        } else {
          _tmpResponseMessage = _cursor.getString(_cursorIndexOfResponseMessage);
        }
        _result.setResponseMessage(_tmpResponseMessage);
        final ApiStatusEnum _tmpApiStatus;
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfApiStatus)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfApiStatus);
        }
        // Numeric status becomes the enum again through intToApiEnum.
        _tmpApiStatus = DataTypeConverter.intToApiEnum(_tmp_13);
        _result.setApiStatus(_tmpApiStatus);
        final String _tmpApiName;
        if (_cursor.isNull(_cursorIndexOfApiName)) {
          _tmpApiName = null;
        } else {
          _tmpApiName = _cursor.getString(_cursorIndexOfApiName);
        }
        _result.setApiName(_tmpApiName);
      } else {
        // No match returns null rather than an empty object, so callers must test for null.
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are released whatever happens during mapping.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LiveData form of getPropertyById. It emits null while no row matches and a freshly built
   * AdInfo after each change to ad_info.
   */
  @Override
  public LiveData<AdInfo> getPropertyByIdLiveData(final String ad_id, final String user_id) {
    // Same SQL and placeholder order as the blocking lookup.
    final String _sql = "SELECT * FROM ad_info where user_id=? AND id=? order by creation_date_local desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // user_id goes to index 1 and ad_id to index 2, both bound once for the life of the LiveData.
    if (user_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user_id);
    }
    _argIndex = 2;
    if (ad_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ad_id);
    }
    // Subscribes to ad_info invalidations; any write to the table, even to another row, triggers a
    // new query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ad_info"}, false, new Callable<AdInfo>() {
      @Override
      public AdInfo call() throws Exception {
        // Each rerun builds a new object, so earlier emissions are never changed in place.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved again on each rerun.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_id");
          final int _cursorIndexOfPurposeId = CursorUtil.getColumnIndexOrThrow(_cursor, "purpose_id");
          final int _cursorIndexOfAdTypeInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "property_type");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfFeaturesList = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_list");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfTitleLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang1");
          final int _cursorIndexOfTitleLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang2");
          final int _cursorIndexOfDescriptionLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_lang1");
          final int _cursorIndexOfDescriptionLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_lang2");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
          final int _cursorIndexOfReviewListing = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewlisting");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfBeds = CursorUtil.getColumnIndexOrThrow(_cursor, "beds");
          final int _cursorIndexOfBaths = CursorUtil.getColumnIndexOrThrow(_cursor, "baths");
          final int _cursorIndexOfImagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "images_count");
          final int _cursorIndexOfFeaturesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "featuresCount");
          final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fav");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
          final int _cursorIndexOfPropertyPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "package");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_id");
          final int _cursorIndexOfDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit");
          final int _cursorIndexOfAdLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfAdLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPerson");
          final int _cursorIndexOfAreaCovered = CursorUtil.getColumnIndexOrThrow(_cursor, "area_covered");
          final int _cursorIndexOfAreaUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "area_unit");
          final int _cursorIndexOfCurrencyUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_unit");
          final int _cursorIndexOfPermitNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "permit_number");
          final int _cursorIndexOfRentFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "rent_frequency");
          final int _cursorIndexOfCompletionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_status");
          final int _cursorIndexOfCreationDateLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date_local");
          final int _cursorIndexOfUploadFailCount = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_fail_count");
          final int _cursorIndexOfInDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "in_draft");
          final int _cursorIndexOfNeighbourhoodList = CursorUtil.getColumnIndexOrThrow(_cursor, "neighbourhood_locations");
          final int _cursorIndexOfReferenceNumeber = CursorUtil.getColumnIndexOrThrow(_cursor, "reference_number");
          final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
          final int _cursorIndexOfPlotNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "plot_number");
          final int _cursorIndexOfIsPossessionAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_possession_available");
          final int _cursorIndexOfAdvanceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "advance_amount");
          final int _cursorIndexOfRemainingInstallments = CursorUtil.getColumnIndexOrThrow(_cursor, "remaining_installments");
          final int _cursorIndexOfMonthlyAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "monthly_amount");
          final int _cursorIndexOfInstallmentPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "has_installment_plan");
          final int _cursorIndexOfAgencyUsersListData = CursorUtil.getColumnIndexOrThrow(_cursor, "agencyUsersListData");
          final int _cursorIndexOfIsPostedOnZameen = CursorUtil.getColumnIndexOrThrow(_cursor, "isPostedOnZameen");
          final int _cursorIndexOfIsPostedOnOlx = CursorUtil.getColumnIndexOrThrow(_cursor, "isPostedOnOlx");
          final int _cursorIndexOfStatusOlx = CursorUtil.getColumnIndexOrThrow(_cursor, "statusOlx");
          final int _cursorIndexOfStatusZameen = CursorUtil.getColumnIndexOrThrow(_cursor, "statusZameen");
          final int _cursorIndexOfMessageOLX = CursorUtil.getColumnIndexOrThrow(_cursor, "messageOLX");
          final int _cursorIndexOfMessageZameen = CursorUtil.getColumnIndexOrThrow(_cursor, "messageZameen");
          final int _cursorIndexOfPropertyFeaturesGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_groups_list");
          final int _cursorIndexOfResponseMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "response_message");
          final int _cursorIndexOfApiStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "api_status");
          final int _cursorIndexOfApiName = CursorUtil.getColumnIndexOrThrow(_cursor, "api_name");
          final AdInfo _result;
          // Only the first matching row is turned into an object.
          if(_cursor.moveToFirst()) {
            _result = new AdInfo();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // The local key is copied into the emitted object.
            _result.setId(_tmpId);
            final String _tmpPropertyId;
            if (_cursor.isNull(_cursorIndexOfPropertyId)) {
              _tmpPropertyId = null;
            } else {
              _tmpPropertyId = _cursor.getString(_cursorIndexOfPropertyId);
            }
            _result.setPropertyId(_tmpPropertyId);
            final String _tmpPurposeId;
            if (_cursor.isNull(_cursorIndexOfPurposeId)) {
              _tmpPurposeId = null;
            } else {
              _tmpPurposeId = _cursor.getString(_cursorIndexOfPurposeId);
            }
            _result.setPurposeId(_tmpPurposeId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAdTypeInfo)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAdTypeInfo);
            }
            _result.setAdTypeInfo(DataTypeConverter.fromStringToPropertyTypeInfo(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLocation);
            }
            _result.setLocation(DataTypeConverter.fromStringToLocation(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFeaturesList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfFeaturesList);
            }
            _result.setFeaturesList(DataTypeConverter.fromStringToFeatureList(_tmp_2));
            final String _tmpVideoUrl;
            if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
              _tmpVideoUrl = null;
            } else {
              _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
            }
            _result.setVideoUrl(_tmpVideoUrl);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _result.setPhone(_tmpPhone);
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            _result.setMobile(_tmpMobile);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _result.setEmail(_tmpEmail);
            final String _tmpTitleLang1;
            if (_cursor.isNull(_cursorIndexOfTitleLang1)) {
              _tmpTitleLang1 = null;
            } else {
              _tmpTitleLang1 = _cursor.getString(_cursorIndexOfTitleLang1);
            }
            _result.setTitleLang1(_tmpTitleLang1);
            final String _tmpTitleLang2;
            if (_cursor.isNull(_cursorIndexOfTitleLang2)) {
              _tmpTitleLang2 = null;
            } else {
              _tmpTitleLang2 = _cursor.getString(_cursorIndexOfTitleLang2);
            }
            _result.setTitleLang2(_tmpTitleLang2);
            final String _tmpDescriptionLang1;
            if (_cursor.isNull(_cursorIndexOfDescriptionLang1)) {
              _tmpDescriptionLang1 = null;
            } else {
              _tmpDescriptionLang1 = _cursor.getString(_cursorIndexOfDescriptionLang1);
            }
            _result.setDescriptionLang1(_tmpDescriptionLang1);
            final String _tmpDescriptionLang2;
            if (_cursor.isNull(_cursorIndexOfDescriptionLang2)) {
              _tmpDescriptionLang2 = null;
            } else {
              _tmpDescriptionLang2 = _cursor.getString(_cursorIndexOfDescriptionLang2);
            }
            _result.setDescriptionLang2(_tmpDescriptionLang2);
            final Double _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            }
            _result.setPrice(_tmpPrice);
            final Double _tmpArea;
            if (_cursor.isNull(_cursorIndexOfArea)) {
              _tmpArea = null;
            } else {
              _tmpArea = _cursor.getDouble(_cursorIndexOfArea);
            }
            _result.setArea(_tmpArea);
            final int _tmpReviewListing;
            _tmpReviewListing = _cursor.getInt(_cursorIndexOfReviewListing);
            _result.setReviewListing(_tmpReviewListing);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _result.setStatus(_tmpStatus);
            final String _tmpBeds;
            if (_cursor.isNull(_cursorIndexOfBeds)) {
              _tmpBeds = null;
            } else {
              _tmpBeds = _cursor.getString(_cursorIndexOfBeds);
            }
            _result.setBeds(_tmpBeds);
            final String _tmpBaths;
            if (_cursor.isNull(_cursorIndexOfBaths)) {
              _tmpBaths = null;
            } else {
              _tmpBaths = _cursor.getString(_cursorIndexOfBaths);
            }
            _result.setBaths(_tmpBaths);
            final String _tmpImagesCount;
            if (_cursor.isNull(_cursorIndexOfImagesCount)) {
              _tmpImagesCount = null;
            } else {
              _tmpImagesCount = _cursor.getString(_cursorIndexOfImagesCount);
            }
            _result.setImagesCount(_tmpImagesCount);
            final String _tmpFeaturesCount;
            if (_cursor.isNull(_cursorIndexOfFeaturesCount)) {
              _tmpFeaturesCount = null;
            } else {
              _tmpFeaturesCount = _cursor.getString(_cursorIndexOfFeaturesCount);
            }
            _result.setFeaturesCount(_tmpFeaturesCount);
            final boolean _tmpFavourite;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfFavourite);
            _tmpFavourite = _tmp_3 != 0;
            _result.setFavourite(_tmpFavourite);
            final String _tmpLocationId;
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpLocationId = null;
            } else {
              _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
            }
            _result.setLocationId(_tmpLocationId);
            final String _tmpPropertyPackage;
            if (_cursor.isNull(_cursorIndexOfPropertyPackage)) {
              _tmpPropertyPackage = null;
            } else {
              _tmpPropertyPackage = _cursor.getString(_cursorIndexOfPropertyPackage);
            }
            _result.setPropertyPackage(_tmpPropertyPackage);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _result.setDate(_tmpDate);
            final String _tmpJobId;
            if (_cursor.isNull(_cursorIndexOfJobId)) {
              _tmpJobId = null;
            } else {
              _tmpJobId = _cursor.getString(_cursorIndexOfJobId);
            }
            _result.setJobId(_tmpJobId);
            final String _tmpDeposit;
            if (_cursor.isNull(_cursorIndexOfDeposit)) {
              _tmpDeposit = null;
            } else {
              _tmpDeposit = _cursor.getString(_cursorIndexOfDeposit);
            }
            _result.setDeposit(_tmpDeposit);
            final double _tmpAdLatitude;
            _tmpAdLatitude = _cursor.getDouble(_cursorIndexOfAdLatitude);
            _result.setAdLatitude(_tmpAdLatitude);
            final double _tmpAdLongitude;
            _tmpAdLongitude = _cursor.getDouble(_cursorIndexOfAdLongitude);
            _result.setAdLongitude(_tmpAdLongitude);
            final String _tmpContactPerson;
            if (_cursor.isNull(_cursorIndexOfContactPerson)) {
              _tmpContactPerson = null;
            } else {
              _tmpContactPerson = _cursor.getString(_cursorIndexOfContactPerson);
            }
            _result.setContactPerson(_tmpContactPerson);
            final Double _tmpAreaCovered;
            if (_cursor.isNull(_cursorIndexOfAreaCovered)) {
              _tmpAreaCovered = null;
            } else {
              _tmpAreaCovered = _cursor.getDouble(_cursorIndexOfAreaCovered);
            }
            _result.setAreaCovered(_tmpAreaCovered);
            final String _tmpAreaUnit;
            if (_cursor.isNull(_cursorIndexOfAreaUnit)) {
              _tmpAreaUnit = null;
            } else {
              _tmpAreaUnit = _cursor.getString(_cursorIndexOfAreaUnit);
            }
            _result.setAreaUnit(_tmpAreaUnit);
            final String _tmpCurrencyUnit;
            if (_cursor.isNull(_cursorIndexOfCurrencyUnit)) {
              _tmpCurrencyUnit = null;
            } else {
              _tmpCurrencyUnit = _cursor.getString(_cursorIndexOfCurrencyUnit);
            }
            _result.setCurrencyUnit(_tmpCurrencyUnit);
            final String _tmpPermitNumber;
            if (_cursor.isNull(_cursorIndexOfPermitNumber)) {
              _tmpPermitNumber = null;
            } else {
              _tmpPermitNumber = _cursor.getString(_cursorIndexOfPermitNumber);
            }
            _result.setPermitNumber(_tmpPermitNumber);
            final String _tmpRentFrequency;
            if (_cursor.isNull(_cursorIndexOfRentFrequency)) {
              _tmpRentFrequency = null;
            } else {
              _tmpRentFrequency = _cursor.getString(_cursorIndexOfRentFrequency);
            }
            _result.setRentFrequency(_tmpRentFrequency);
            final String _tmpCompletionStatus;
            if (_cursor.isNull(_cursorIndexOfCompletionStatus)) {
              _tmpCompletionStatus = null;
            } else {
              _tmpCompletionStatus = _cursor.getString(_cursorIndexOfCompletionStatus);
            }
            _result.setCompletionStatus(_tmpCompletionStatus);
            final long _tmpCreationDateLocal;
            _tmpCreationDateLocal = _cursor.getLong(_cursorIndexOfCreationDateLocal);
            _result.setCreationDateLocal(_tmpCreationDateLocal);
            final int _tmpUploadFailCount;
            _tmpUploadFailCount = _cursor.getInt(_cursorIndexOfUploadFailCount);
            _result.setUploadFailCount(_tmpUploadFailCount);
            final boolean _tmpInDraft;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfInDraft);
            _tmpInDraft = _tmp_4 != 0;
            _result.setInDraft(_tmpInDraft);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfNeighbourhoodList)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfNeighbourhoodList);
            }
            _result.setNeighbourhoodList(DataTypeConverter.fromStringToLocationList(_tmp_5));
            final String _tmpReferenceNumeber;
            if (_cursor.isNull(_cursorIndexOfReferenceNumeber)) {
              _tmpReferenceNumeber = null;
            } else {
              _tmpReferenceNumeber = _cursor.getString(_cursorIndexOfReferenceNumeber);
            }
            _result.setReferenceNumeber(_tmpReferenceNumeber);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfQuality)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfQuality);
            }
            _result.setQuality(DataTypeConverter.fromStringToQuality(_tmp_6));
            final String _tmpPlotNumber;
            if (_cursor.isNull(_cursorIndexOfPlotNumber)) {
              _tmpPlotNumber = null;
            } else {
              _tmpPlotNumber = _cursor.getString(_cursorIndexOfPlotNumber);
            }
            _result.setPlotNumber(_tmpPlotNumber);
            final boolean _tmpIsPossessionAvailable;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsPossessionAvailable);
            _tmpIsPossessionAvailable = _tmp_7 != 0;
            _result.setPossessionAvailable(_tmpIsPossessionAvailable);
            final int _tmpAdvanceAmount;
            _tmpAdvanceAmount = _cursor.getInt(_cursorIndexOfAdvanceAmount);
            _result.setAdvanceAmount(_tmpAdvanceAmount);
            final int _tmpRemainingInstallments;
            _tmpRemainingInstallments = _cursor.getInt(_cursorIndexOfRemainingInstallments);
            _result.setRemainingInstallments(_tmpRemainingInstallments);
            final int _tmpMonthlyAmount;
            _tmpMonthlyAmount = _cursor.getInt(_cursorIndexOfMonthlyAmount);
            _result.setMonthlyAmount(_tmpMonthlyAmount);
            final boolean _tmpInstallmentPlan;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfInstallmentPlan);
            _tmpInstallmentPlan = _tmp_8 != 0;
            _result.setInstallmentPlan(_tmpInstallmentPlan);
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfAgencyUsersListData)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfAgencyUsersListData);
            }
            _result.setAgencyUsersListData(DataTypeConverter.fromStringToAgencyUsersListData(_tmp_9));
            final String _tmpIsPostedOnZameen;
            if (_cursor.isNull(_cursorIndexOfIsPostedOnZameen)) {
              _tmpIsPostedOnZameen = null;
            } else {
              _tmpIsPostedOnZameen = _cursor.getString(_cursorIndexOfIsPostedOnZameen);
            }
            _result.isPostedOnZameen = _tmpIsPostedOnZameen;
            final String _tmpIsPostedOnOlx;
            if (_cursor.isNull(_cursorIndexOfIsPostedOnOlx)) {
              _tmpIsPostedOnOlx = null;
            } else {
              _tmpIsPostedOnOlx = _cursor.getString(_cursorIndexOfIsPostedOnOlx);
            }
            _result.isPostedOnOlx = _tmpIsPostedOnOlx;
            final boolean _tmpStatusOlx;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfStatusOlx);
            _tmpStatusOlx = _tmp_10 != 0;
            _result.statusOlx = _tmpStatusOlx;
            final boolean _tmpStatusZameen;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfStatusZameen);
            _tmpStatusZameen = _tmp_11 != 0;
            _result.statusZameen = _tmpStatusZameen;
            final String _tmpMessageOLX;
            if (_cursor.isNull(_cursorIndexOfMessageOLX)) {
              _tmpMessageOLX = null;
            } else {
              _tmpMessageOLX = _cursor.getString(_cursorIndexOfMessageOLX);
            }
            _result.messageOLX = _tmpMessageOLX;
            final String _tmpMessageZameen;
            if (_cursor.isNull(_cursorIndexOfMessageZameen)) {
              _tmpMessageZameen = null;
            } else {
              _tmpMessageZameen = _cursor.getString(_cursorIndexOfMessageZameen);
            }
            _result.messageZameen = _tmpMessageZameen;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfPropertyFeaturesGroup)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfPropertyFeaturesGroup);
            }
            _result.setPropertyFeaturesGroup(DataTypeConverter.fromStringToFeatureGroupsList(_tmp_12));
            final String _tmpResponseMessage;
            if (_cursor.isNull(_cursorIndexOfResponseMessage)) {
              _tmpResponseMessage = null;
            } else {
              _tmpResponseMessage = _cursor.getString(_cursorIndexOfResponseMessage);
            }
            _result.setResponseMessage(_tmpResponseMessage);
            final ApiStatusEnum _tmpApiStatus;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfApiStatus)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfApiStatus);
            }
            // Restores the status enum from the stored integer.
            _tmpApiStatus = DataTypeConverter.intToApiEnum(_tmp_13);
            _result.setApiStatus(_tmpApiStatus);
            final String _tmpApiName;
            if (_cursor.isNull(_cursorIndexOfApiName)) {
              _tmpApiName = null;
            } else {
              _tmpApiName = _cursor.getString(_cursorIndexOfApiName);
            }
            _result.setApiName(_tmpApiName);
          } else {
            // While no row matches, the LiveData emits null.
            _result = null;
          }
          return _result;
        } finally {
          // Closes this run's cursor; the query stays bound for the next run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query once the callable is unreachable.
        _statement.release();
      }
    });
  }

  /**
   * Returns the first row with the given job_id, or null.
   */
  @Override
  public AdInfo getPropertyByJobId(final String job_id) {
    // There is no ORDER BY, so when several rows share a job id, which one comes first is up to
    // SQLite.
    final String _sql = "SELECT * FROM ad_info where job_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null job id binds NULL and therefore finds nothing, giving a null result.
    if (job_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, job_id);
    }
    __db.assertNotSuspendingTransaction();
    // Reads on the calling thread without copying the cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookups by name, throwing if the table lacks one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_id");
      final int _cursorIndexOfPurposeId = CursorUtil.getColumnIndexOrThrow(_cursor, "purpose_id");
      final int _cursorIndexOfAdTypeInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "property_type");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfFeaturesList = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_list");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfTitleLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang1");
      final int _cursorIndexOfTitleLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang2");
      final int _cursorIndexOfDescriptionLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_lang1");
      final int _cursorIndexOfDescriptionLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_lang2");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfReviewListing = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewlisting");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfBeds = CursorUtil.getColumnIndexOrThrow(_cursor, "beds");
      final int _cursorIndexOfBaths = CursorUtil.getColumnIndexOrThrow(_cursor, "baths");
      final int _cursorIndexOfImagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "images_count");
      final int _cursorIndexOfFeaturesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "featuresCount");
      final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fav");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfPropertyPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "package");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_id");
      final int _cursorIndexOfDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit");
      final int _cursorIndexOfAdLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfAdLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPerson");
      final int _cursorIndexOfAreaCovered = CursorUtil.getColumnIndexOrThrow(_cursor, "area_covered");
      final int _cursorIndexOfAreaUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "area_unit");
      final int _cursorIndexOfCurrencyUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_unit");
      final int _cursorIndexOfPermitNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "permit_number");
      final int _cursorIndexOfRentFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "rent_frequency");
      final int _cursorIndexOfCompletionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_status");
      final int _cursorIndexOfCreationDateLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date_local");
      final int _cursorIndexOfUploadFailCount = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_fail_count");
      final int _cursorIndexOfInDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "in_draft");
      final int _cursorIndexOfNeighbourhoodList = CursorUtil.getColumnIndexOrThrow(_cursor, "neighbourhood_locations");
      final int _cursorIndexOfReferenceNumeber = CursorUtil.getColumnIndexOrThrow(_cursor, "reference_number");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
      final int _cursorIndexOfPlotNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "plot_number");
      final int _cursorIndexOfIsPossessionAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_possession_available");
      final int _cursorIndexOfAdvanceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "advance_amount");
      final int _cursorIndexOfRemainingInstallments = CursorUtil.getColumnIndexOrThrow(_cursor, "remaining_installments");
      final int _cursorIndexOfMonthlyAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "monthly_amount");
      final int _cursorIndexOfInstallmentPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "has_installment_plan");
      final int _cursorIndexOfAgencyUsersListData = CursorUtil.getColumnIndexOrThrow(_cursor, "agencyUsersListData");
      final int _cursorIndexOfIsPostedOnZameen = CursorUtil.getColumnIndexOrThrow(_cursor, "isPostedOnZameen");
      final int _cursorIndexOfIsPostedOnOlx = CursorUtil.getColumnIndexOrThrow(_cursor, "isPostedOnOlx");
      final int _cursorIndexOfStatusOlx = CursorUtil.getColumnIndexOrThrow(_cursor, "statusOlx");
      final int _cursorIndexOfStatusZameen = CursorUtil.getColumnIndexOrThrow(_cursor, "statusZameen");
      final int _cursorIndexOfMessageOLX = CursorUtil.getColumnIndexOrThrow(_cursor, "messageOLX");
      final int _cursorIndexOfMessageZameen = CursorUtil.getColumnIndexOrThrow(_cursor, "messageZameen");
      final int _cursorIndexOfPropertyFeaturesGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_groups_list");
      final int _cursorIndexOfResponseMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "response_message");
      final int _cursorIndexOfApiStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "api_status");
      final int _cursorIndexOfApiName = CursorUtil.getColumnIndexOrThrow(_cursor, "api_name");
      final AdInfo _result;
      // Maps only the first returned row.
      if(_cursor.moveToFirst()) {
        _result = new AdInfo();
        final int _tmpId;
        // The local key read here is what the local-id methods expect.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpPropertyId;
        if (_cursor.isNull(_cursorIndexOfPropertyId)) {
          _tmpPropertyId = null;
        } else {
          _tmpPropertyId = _cursor.getString(_cursorIndexOfPropertyId);
        }
        _result.setPropertyId(_tmpPropertyId);
        final String _tmpPurposeId;
        if (_cursor.isNull(_cursorIndexOfPurposeId)) {
          _tmpPurposeId = null;
        } else {
          _tmpPurposeId = _cursor.getString(_cursorIndexOfPurposeId);
        }
        _result.setPurposeId(_tmpPurposeId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdTypeInfo)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdTypeInfo);
        }
        _result.setAdTypeInfo(DataTypeConverter.fromStringToPropertyTypeInfo(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLocation);
        }
        _result.setLocation(DataTypeConverter.fromStringToLocation(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFeaturesList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfFeaturesList);
        }
        _result.setFeaturesList(DataTypeConverter.fromStringToFeatureList(_tmp_2));
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        _result.setVideoUrl(_tmpVideoUrl);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _result.setPhone(_tmpPhone);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _result.setMobile(_tmpMobile);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final String _tmpTitleLang1;
        if (_cursor.isNull(_cursorIndexOfTitleLang1)) {
          _tmpTitleLang1 = null;
        } else {
          _tmpTitleLang1 = _cursor.getString(_cursorIndexOfTitleLang1);
        }
        _result.setTitleLang1(_tmpTitleLang1);
        final String _tmpTitleLang2;
        if (_cursor.isNull(_cursorIndexOfTitleLang2)) {
          _tmpTitleLang2 = null;
        } else {
          _tmpTitleLang2 = _cursor.getString(_cursorIndexOfTitleLang2);
        }
        _result.setTitleLang2(_tmpTitleLang2);
        final String _tmpDescriptionLang1;
        if (_cursor.isNull(_cursorIndexOfDescriptionLang1)) {
          _tmpDescriptionLang1 = null;
        } else {
          _tmpDescriptionLang1 = _cursor.getString(_cursorIndexOfDescriptionLang1);
        }
        _result.setDescriptionLang1(_tmpDescriptionLang1);
        final String _tmpDescriptionLang2;
        if (_cursor.isNull(_cursorIndexOfDescriptionLang2)) {
          _tmpDescriptionLang2 = null;
        } else {
          _tmpDescriptionLang2 = _cursor.getString(_cursorIndexOfDescriptionLang2);
        }
        _result.setDescriptionLang2(_tmpDescriptionLang2);
        final Double _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        }
        _result.setPrice(_tmpPrice);
        final Double _tmpArea;
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _tmpArea = null;
        } else {
          _tmpArea = _cursor.getDouble(_cursorIndexOfArea);
        }
        _result.setArea(_tmpArea);
        final int _tmpReviewListing;
        _tmpReviewListing = _cursor.getInt(_cursorIndexOfReviewListing);
        _result.setReviewListing(_tmpReviewListing);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpBeds;
        if (_cursor.isNull(_cursorIndexOfBeds)) {
          _tmpBeds = null;
        } else {
          _tmpBeds = _cursor.getString(_cursorIndexOfBeds);
        }
        _result.setBeds(_tmpBeds);
        final String _tmpBaths;
        if (_cursor.isNull(_cursorIndexOfBaths)) {
          _tmpBaths = null;
        } else {
          _tmpBaths = _cursor.getString(_cursorIndexOfBaths);
        }
        _result.setBaths(_tmpBaths);
        final String _tmpImagesCount;
        if (_cursor.isNull(_cursorIndexOfImagesCount)) {
          _tmpImagesCount = null;
        } else {
          _tmpImagesCount = _cursor.getString(_cursorIndexOfImagesCount);
        }
        _result.setImagesCount(_tmpImagesCount);
        final String _tmpFeaturesCount;
        if (_cursor.isNull(_cursorIndexOfFeaturesCount)) {
          _tmpFeaturesCount = null;
        } else {
          _tmpFeaturesCount = _cursor.getString(_cursorIndexOfFeaturesCount);
        }
        _result.setFeaturesCount(_tmpFeaturesCount);
        final boolean _tmpFavourite;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFavourite);
        _tmpFavourite = _tmp_3 != 0;
        _result.setFavourite(_tmpFavourite);
        final String _tmpLocationId;
        if (_cursor.isNull(_cursorIndexOfLocationId)) {
          _tmpLocationId = null;
        } else {
          _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
        }
        _result.setLocationId(_tmpLocationId);
        final String _tmpPropertyPackage;
        if (_cursor.isNull(_cursorIndexOfPropertyPackage)) {
          _tmpPropertyPackage = null;
        } else {
          _tmpPropertyPackage = _cursor.getString(_cursorIndexOfPropertyPackage);
        }
        _result.setPropertyPackage(_tmpPropertyPackage);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _result.setDate(_tmpDate);
        final String _tmpJobId;
        if (_cursor.isNull(_cursorIndexOfJobId)) {
          _tmpJobId = null;
        } else {
          _tmpJobId = _cursor.getString(_cursorIndexOfJobId);
        }
        _result.setJobId(_tmpJobId);
        final String _tmpDeposit;
        if (_cursor.isNull(_cursorIndexOfDeposit)) {
          _tmpDeposit = null;
        } else {
          _tmpDeposit = _cursor.getString(_cursorIndexOfDeposit);
        }
        _result.setDeposit(_tmpDeposit);
        final double _tmpAdLatitude;
        _tmpAdLatitude = _cursor.getDouble(_cursorIndexOfAdLatitude);
        _result.setAdLatitude(_tmpAdLatitude);
        final double _tmpAdLongitude;
        _tmpAdLongitude = _cursor.getDouble(_cursorIndexOfAdLongitude);
        _result.setAdLongitude(_tmpAdLongitude);
        final String _tmpContactPerson;
        if (_cursor.isNull(_cursorIndexOfContactPerson)) {
          _tmpContactPerson = null;
        } else {
          _tmpContactPerson = _cursor.getString(_cursorIndexOfContactPerson);
        }
        _result.setContactPerson(_tmpContactPerson);
        final Double _tmpAreaCovered;
        if (_cursor.isNull(_cursorIndexOfAreaCovered)) {
          _tmpAreaCovered = null;
        } else {
          _tmpAreaCovered = _cursor.getDouble(_cursorIndexOfAreaCovered);
        }
        _result.setAreaCovered(_tmpAreaCovered);
        final String _tmpAreaUnit;
        if (_cursor.isNull(_cursorIndexOfAreaUnit)) {
          _tmpAreaUnit = null;
        } else {
          _tmpAreaUnit = _cursor.getString(_cursorIndexOfAreaUnit);
        }
        _result.setAreaUnit(_tmpAreaUnit);
        final String _tmpCurrencyUnit;
        if (_cursor.isNull(_cursorIndexOfCurrencyUnit)) {
          _tmpCurrencyUnit = null;
        } else {
          _tmpCurrencyUnit = _cursor.getString(_cursorIndexOfCurrencyUnit);
        }
        _result.setCurrencyUnit(_tmpCurrencyUnit);
        final String _tmpPermitNumber;
        if (_cursor.isNull(_cursorIndexOfPermitNumber)) {
          _tmpPermitNumber = null;
        } else {
          _tmpPermitNumber = _cursor.getString(_cursorIndexOfPermitNumber);
        }
        _result.setPermitNumber(_tmpPermitNumber);
        final String _tmpRentFrequency;
        if (_cursor.isNull(_cursorIndexOfRentFrequency)) {
          _tmpRentFrequency = null;
        } else {
          _tmpRentFrequency = _cursor.getString(_cursorIndexOfRentFrequency);
        }
        _result.setRentFrequency(_tmpRentFrequency);
        final String _tmpCompletionStatus;
        if (_cursor.isNull(_cursorIndexOfCompletionStatus)) {
          _tmpCompletionStatus = null;
        } else {
          _tmpCompletionStatus = _cursor.getString(_cursorIndexOfCompletionStatus);
        }
        _result.setCompletionStatus(_tmpCompletionStatus);
        final long _tmpCreationDateLocal;
        _tmpCreationDateLocal = _cursor.getLong(_cursorIndexOfCreationDateLocal);
        _result.setCreationDateLocal(_tmpCreationDateLocal);
        final int _tmpUploadFailCount;
        _tmpUploadFailCount = _cursor.getInt(_cursorIndexOfUploadFailCount);
        _result.setUploadFailCount(_tmpUploadFailCount);
        final boolean _tmpInDraft;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfInDraft);
        _tmpInDraft = _tmp_4 != 0;
        _result.setInDraft(_tmpInDraft);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfNeighbourhoodList)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfNeighbourhoodList);
        }
        _result.setNeighbourhoodList(DataTypeConverter.fromStringToLocationList(_tmp_5));
        final String _tmpReferenceNumeber;
        if (_cursor.isNull(_cursorIndexOfReferenceNumeber)) {
          _tmpReferenceNumeber = null;
        } else {
          _tmpReferenceNumeber = _cursor.getString(_cursorIndexOfReferenceNumeber);
        }
        _result.setReferenceNumeber(_tmpReferenceNumeber);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfQuality)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfQuality);
        }
        _result.setQuality(DataTypeConverter.fromStringToQuality(_tmp_6));
        final String _tmpPlotNumber;
        if (_cursor.isNull(_cursorIndexOfPlotNumber)) {
          _tmpPlotNumber = null;
        } else {
          _tmpPlotNumber = _cursor.getString(_cursorIndexOfPlotNumber);
        }
        _result.setPlotNumber(_tmpPlotNumber);
        final boolean _tmpIsPossessionAvailable;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsPossessionAvailable);
        _tmpIsPossessionAvailable = _tmp_7 != 0;
        _result.setPossessionAvailable(_tmpIsPossessionAvailable);
        final int _tmpAdvanceAmount;
        _tmpAdvanceAmount = _cursor.getInt(_cursorIndexOfAdvanceAmount);
        _result.setAdvanceAmount(_tmpAdvanceAmount);
        final int _tmpRemainingInstallments;
        _tmpRemainingInstallments = _cursor.getInt(_cursorIndexOfRemainingInstallments);
        _result.setRemainingInstallments(_tmpRemainingInstallments);
        final int _tmpMonthlyAmount;
        _tmpMonthlyAmount = _cursor.getInt(_cursorIndexOfMonthlyAmount);
        _result.setMonthlyAmount(_tmpMonthlyAmount);
        final boolean _tmpInstallmentPlan;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfInstallmentPlan);
        _tmpInstallmentPlan = _tmp_8 != 0;
        _result.setInstallmentPlan(_tmpInstallmentPlan);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfAgencyUsersListData)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfAgencyUsersListData);
        }
        _result.setAgencyUsersListData(DataTypeConverter.fromStringToAgencyUsersListData(_tmp_9));
        final String _tmpIsPostedOnZameen;
        if (_cursor.isNull(_cursorIndexOfIsPostedOnZameen)) {
          _tmpIsPostedOnZameen = null;
        } else {
          _tmpIsPostedOnZameen = _cursor.getString(_cursorIndexOfIsPostedOnZameen);
        }
        _result.isPostedOnZameen = _tmpIsPostedOnZameen;
        final String _tmpIsPostedOnOlx;
        if (_cursor.isNull(_cursorIndexOfIsPostedOnOlx)) {
          _tmpIsPostedOnOlx = null;
        } else {
          _tmpIsPostedOnOlx = _cursor.getString(_cursorIndexOfIsPostedOnOlx);
        }
        _result.isPostedOnOlx = _tmpIsPostedOnOlx;
        final boolean _tmpStatusOlx;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfStatusOlx);
        _tmpStatusOlx = _tmp_10 != 0;
        _result.statusOlx = _tmpStatusOlx;
        final boolean _tmpStatusZameen;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfStatusZameen);
        _tmpStatusZameen = _tmp_11 != 0;
        _result.statusZameen = _tmpStatusZameen;
        final String _tmpMessageOLX;
        if (_cursor.isNull(_cursorIndexOfMessageOLX)) {
          _tmpMessageOLX = null;
        } else {
          _tmpMessageOLX = _cursor.getString(_cursorIndexOfMessageOLX);
        }
        _result.messageOLX = _tmpMessageOLX;
        final String _tmpMessageZameen;
        if (_cursor.isNull(_cursorIndexOfMessageZameen)) {
          _tmpMessageZameen = null;
        } else {
          _tmpMessageZameen = _cursor.getString(_cursorIndexOfMessageZameen);
        }
        _result.messageZameen = _tmpMessageZameen;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfPropertyFeaturesGroup)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfPropertyFeaturesGroup);
        }
        _result.setPropertyFeaturesGroup(DataTypeConverter.fromStringToFeatureGroupsList(_tmp_12));
        final String _tmpResponseMessage;
        if (_cursor.isNull(_cursorIndexOfResponseMessage)) {
          _tmpResponseMessage = null;
        } else {
          _tmpResponseMessage = _cursor.getString(_cursorIndexOfResponseMessage);
        }
        _result.setResponseMessage(_tmpResponseMessage);
        final ApiStatusEnum _tmpApiStatus;
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfApiStatus)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfApiStatus);
        }
        // api_status goes back to the enum through the read-side converter.
        _tmpApiStatus = DataTypeConverter.intToApiEnum(_tmp_13);
        _result.setApiStatus(_tmpApiStatus);
        final String _tmpApiName;
        if (_cursor.isNull(_cursorIndexOfApiName)) {
          _tmpApiName = null;
        } else {
          _tmpApiName = _cursor.getString(_cursorIndexOfApiName);
        }
        _result.setApiName(_tmpApiName);
      } else {
        // Without a row the result is null.
        _result = null;
      }
      return _result;
    } finally {
      // Cursor closed and pooled query returned in every case.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row with this ad_id and user_id, or null.
   */
  @Override
  public AdInfo getPropertyByPropertyId(final String property_id, final String user_id) {
    // Two placeholders, ad_id then user_id, matching the parameter order.
    final String _sql = "SELECT * FROM ad_info where ad_id=? AND user_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Index 1 takes property_id for the ad_id column.
    int _argIndex = 1;
    if (property_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, property_id);
    }
    // Index 2 takes user_id; a null user binds NULL and finds nothing.
    _argIndex = 2;
    if (user_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user_id);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the lookup synchronously.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each needed column is located by name before reading.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_id");
      final int _cursorIndexOfPurposeId = CursorUtil.getColumnIndexOrThrow(_cursor, "purpose_id");
      final int _cursorIndexOfAdTypeInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "property_type");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfFeaturesList = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_list");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfTitleLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang1");
      final int _cursorIndexOfTitleLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang2");
      final int _cursorIndexOfDescriptionLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_lang1");
      final int _cursorIndexOfDescriptionLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_lang2");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfReviewListing = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewlisting");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfBeds = CursorUtil.getColumnIndexOrThrow(_cursor, "beds");
      final int _cursorIndexOfBaths = CursorUtil.getColumnIndexOrThrow(_cursor, "baths");
      final int _cursorIndexOfImagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "images_count");
      final int _cursorIndexOfFeaturesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "featuresCount");
      final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fav");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfPropertyPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "package");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_id");
      final int _cursorIndexOfDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit");
      final int _cursorIndexOfAdLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfAdLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPerson");
      final int _cursorIndexOfAreaCovered = CursorUtil.getColumnIndexOrThrow(_cursor, "area_covered");
      final int _cursorIndexOfAreaUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "area_unit");
      final int _cursorIndexOfCurrencyUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_unit");
      final int _cursorIndexOfPermitNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "permit_number");
      final int _cursorIndexOfRentFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "rent_frequency");
      final int _cursorIndexOfCompletionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_status");
      final int _cursorIndexOfCreationDateLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date_local");
      final int _cursorIndexOfUploadFailCount = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_fail_count");
      final int _cursorIndexOfInDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "in_draft");
      final int _cursorIndexOfNeighbourhoodList = CursorUtil.getColumnIndexOrThrow(_cursor, "neighbourhood_locations");
      final int _cursorIndexOfReferenceNumeber = CursorUtil.getColumnIndexOrThrow(_cursor, "reference_number");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
      final int _cursorIndexOfPlotNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "plot_number");
      final int _cursorIndexOfIsPossessionAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_possession_available");
      final int _cursorIndexOfAdvanceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "advance_amount");
      final int _cursorIndexOfRemainingInstallments = CursorUtil.getColumnIndexOrThrow(_cursor, "remaining_installments");
      final int _cursorIndexOfMonthlyAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "monthly_amount");
      final int _cursorIndexOfInstallmentPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "has_installment_plan");
      final int _cursorIndexOfAgencyUsersListData = CursorUtil.getColumnIndexOrThrow(_cursor, "agencyUsersListData");
      final int _cursorIndexOfIsPostedOnZameen = CursorUtil.getColumnIndexOrThrow(_cursor, "isPostedOnZameen");
      final int _cursorIndexOfIsPostedOnOlx = CursorUtil.getColumnIndexOrThrow(_cursor, "isPostedOnOlx");
      final int _cursorIndexOfStatusOlx = CursorUtil.getColumnIndexOrThrow(_cursor, "statusOlx");
      final int _cursorIndexOfStatusZameen = CursorUtil.getColumnIndexOrThrow(_cursor, "statusZameen");
      final int _cursorIndexOfMessageOLX = CursorUtil.getColumnIndexOrThrow(_cursor, "messageOLX");
      final int _cursorIndexOfMessageZameen = CursorUtil.getColumnIndexOrThrow(_cursor, "messageZameen");
      final int _cursorIndexOfPropertyFeaturesGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_groups_list");
      final int _cursorIndexOfResponseMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "response_message");
      final int _cursorIndexOfApiStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "api_status");
      final int _cursorIndexOfApiName = CursorUtil.getColumnIndexOrThrow(_cursor, "api_name");
      final AdInfo _result;
      // Only the first match becomes an object.
      if(_cursor.moveToFirst()) {
        _result = new AdInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpPropertyId;
        if (_cursor.isNull(_cursorIndexOfPropertyId)) {
          _tmpPropertyId = null;
        } else {
          _tmpPropertyId = _cursor.getString(_cursorIndexOfPropertyId);
        }
        _result.setPropertyId(_tmpPropertyId);
        final String _tmpPurposeId;
        if (_cursor.isNull(_cursorIndexOfPurposeId)) {
          _tmpPurposeId = null;
        } else {
          _tmpPurposeId = _cursor.getString(_cursorIndexOfPurposeId);
        }
        _result.setPurposeId(_tmpPurposeId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdTypeInfo)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdTypeInfo);
        }
        _result.setAdTypeInfo(DataTypeConverter.fromStringToPropertyTypeInfo(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLocation);
        }
        _result.setLocation(DataTypeConverter.fromStringToLocation(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFeaturesList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfFeaturesList);
        }
        _result.setFeaturesList(DataTypeConverter.fromStringToFeatureList(_tmp_2));
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        _result.setVideoUrl(_tmpVideoUrl);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _result.setPhone(_tmpPhone);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _result.setMobile(_tmpMobile);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final String _tmpTitleLang1;
        if (_cursor.isNull(_cursorIndexOfTitleLang1)) {
          _tmpTitleLang1 = null;
        } else {
          _tmpTitleLang1 = _cursor.getString(_cursorIndexOfTitleLang1);
        }
        _result.setTitleLang1(_tmpTitleLang1);
        final String _tmpTitleLang2;
        if (_cursor.isNull(_cursorIndexOfTitleLang2)) {
          _tmpTitleLang2 = null;
        } else {
          _tmpTitleLang2 = _cursor.getString(_cursorIndexOfTitleLang2);
        }
        _result.setTitleLang2(_tmpTitleLang2);
        final String _tmpDescriptionLang1;
        if (_cursor.isNull(_cursorIndexOfDescriptionLang1)) {
          _tmpDescriptionLang1 = null;
        } else {
          _tmpDescriptionLang1 = _cursor.getString(_cursorIndexOfDescriptionLang1);
        }
        _result.setDescriptionLang1(_tmpDescriptionLang1);
        final String _tmpDescriptionLang2;
        if (_cursor.isNull(_cursorIndexOfDescriptionLang2)) {
          _tmpDescriptionLang2 = null;
        } else {
          _tmpDescriptionLang2 = _cursor.getString(_cursorIndexOfDescriptionLang2);
        }
        _result.setDescriptionLang2(_tmpDescriptionLang2);
        final Double _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        }
        _result.setPrice(_tmpPrice);
        final Double _tmpArea;
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _tmpArea = null;
        } else {
          _tmpArea = _cursor.getDouble(_cursorIndexOfArea);
        }
        _result.setArea(_tmpArea);
        final int _tmpReviewListing;
        _tmpReviewListing = _cursor.getInt(_cursorIndexOfReviewListing);
        _result.setReviewListing(_tmpReviewListing);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpBeds;
        if (_cursor.isNull(_cursorIndexOfBeds)) {
          _tmpBeds = null;
        } else {
          _tmpBeds = _cursor.getString(_cursorIndexOfBeds);
        }
        _result.setBeds(_tmpBeds);
        final String _tmpBaths;
        if (_cursor.isNull(_cursorIndexOfBaths)) {
          _tmpBaths = null;
        } else {
          _tmpBaths = _cursor.getString(_cursorIndexOfBaths);
        }
        _result.setBaths(_tmpBaths);
        final String _tmpImagesCount;
        if (_cursor.isNull(_cursorIndexOfImagesCount)) {
          _tmpImagesCount = null;
        } else {
          _tmpImagesCount = _cursor.getString(_cursorIndexOfImagesCount);
        }
        _result.setImagesCount(_tmpImagesCount);
        final String _tmpFeaturesCount;
        if (_cursor.isNull(_cursorIndexOfFeaturesCount)) {
          _tmpFeaturesCount = null;
        } else {
          _tmpFeaturesCount = _cursor.getString(_cursorIndexOfFeaturesCount);
        }
        _result.setFeaturesCount(_tmpFeaturesCount);
        final boolean _tmpFavourite;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFavourite);
        _tmpFavourite = _tmp_3 != 0;
        _result.setFavourite(_tmpFavourite);
        final String _tmpLocationId;
        if (_cursor.isNull(_cursorIndexOfLocationId)) {
          _tmpLocationId = null;
        } else {
          _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
        }
        _result.setLocationId(_tmpLocationId);
        final String _tmpPropertyPackage;
        if (_cursor.isNull(_cursorIndexOfPropertyPackage)) {
          _tmpPropertyPackage = null;
        } else {
          _tmpPropertyPackage = _cursor.getString(_cursorIndexOfPropertyPackage);
        }
        _result.setPropertyPackage(_tmpPropertyPackage);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _result.setDate(_tmpDate);
        final String _tmpJobId;
        if (_cursor.isNull(_cursorIndexOfJobId)) {
          _tmpJobId = null;
        } else {
          _tmpJobId = _cursor.getString(_cursorIndexOfJobId);
        }
        _result.setJobId(_tmpJobId);
        final String _tmpDeposit;
        if (_cursor.isNull(_cursorIndexOfDeposit)) {
          _tmpDeposit = null;
        } else {
          _tmpDeposit = _cursor.getString(_cursorIndexOfDeposit);
        }
        _result.setDeposit(_tmpDeposit);
        final double _tmpAdLatitude;
        _tmpAdLatitude = _cursor.getDouble(_cursorIndexOfAdLatitude);
        _result.setAdLatitude(_tmpAdLatitude);
        final double _tmpAdLongitude;
        _tmpAdLongitude = _cursor.getDouble(_cursorIndexOfAdLongitude);
        _result.setAdLongitude(_tmpAdLongitude);
        final String _tmpContactPerson;
        if (_cursor.isNull(_cursorIndexOfContactPerson)) {
          _tmpContactPerson = null;
        } else {
          _tmpContactPerson = _cursor.getString(_cursorIndexOfContactPerson);
        }
        _result.setContactPerson(_tmpContactPerson);
        final Double _tmpAreaCovered;
        if (_cursor.isNull(_cursorIndexOfAreaCovered)) {
          _tmpAreaCovered = null;
        } else {
          _tmpAreaCovered = _cursor.getDouble(_cursorIndexOfAreaCovered);
        }
        _result.setAreaCovered(_tmpAreaCovered);
        final String _tmpAreaUnit;
        if (_cursor.isNull(_cursorIndexOfAreaUnit)) {
          _tmpAreaUnit = null;
        } else {
          _tmpAreaUnit = _cursor.getString(_cursorIndexOfAreaUnit);
        }
        _result.setAreaUnit(_tmpAreaUnit);
        final String _tmpCurrencyUnit;
        if (_cursor.isNull(_cursorIndexOfCurrencyUnit)) {
          _tmpCurrencyUnit = null;
        } else {
          _tmpCurrencyUnit = _cursor.getString(_cursorIndexOfCurrencyUnit);
        }
        _result.setCurrencyUnit(_tmpCurrencyUnit);
        final String _tmpPermitNumber;
        if (_cursor.isNull(_cursorIndexOfPermitNumber)) {
          _tmpPermitNumber = null;
        } else {
          _tmpPermitNumber = _cursor.getString(_cursorIndexOfPermitNumber);
        }
        _result.setPermitNumber(_tmpPermitNumber);
        final String _tmpRentFrequency;
        if (_cursor.isNull(_cursorIndexOfRentFrequency)) {
          _tmpRentFrequency = null;
        } else {
          _tmpRentFrequency = _cursor.getString(_cursorIndexOfRentFrequency);
        }
        _result.setRentFrequency(_tmpRentFrequency);
        final String _tmpCompletionStatus;
        if (_cursor.isNull(_cursorIndexOfCompletionStatus)) {
          _tmpCompletionStatus = null;
        } else {
          _tmpCompletionStatus = _cursor.getString(_cursorIndexOfCompletionStatus);
        }
        _result.setCompletionStatus(_tmpCompletionStatus);
        final long _tmpCreationDateLocal;
        _tmpCreationDateLocal = _cursor.getLong(_cursorIndexOfCreationDateLocal);
        _result.setCreationDateLocal(_tmpCreationDateLocal);
        final int _tmpUploadFailCount;
        _tmpUploadFailCount = _cursor.getInt(_cursorIndexOfUploadFailCount);
        _result.setUploadFailCount(_tmpUploadFailCount);
        final boolean _tmpInDraft;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfInDraft);
        _tmpInDraft = _tmp_4 != 0;
        _result.setInDraft(_tmpInDraft);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfNeighbourhoodList)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfNeighbourhoodList);
        }
        _result.setNeighbourhoodList(DataTypeConverter.fromStringToLocationList(_tmp_5));
        final String _tmpReferenceNumeber;
        if (_cursor.isNull(_cursorIndexOfReferenceNumeber)) {
          _tmpReferenceNumeber = null;
        } else {
          _tmpReferenceNumeber = _cursor.getString(_cursorIndexOfReferenceNumeber);
        }
        _result.setReferenceNumeber(_tmpReferenceNumeber);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfQuality)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfQuality);
        }
        _result.setQuality(DataTypeConverter.fromStringToQuality(_tmp_6));
        final String _tmpPlotNumber;
        if (_cursor.isNull(_cursorIndexOfPlotNumber)) {
          _tmpPlotNumber = null;
        } else {
          _tmpPlotNumber = _cursor.getString(_cursorIndexOfPlotNumber);
        }
        _result.setPlotNumber(_tmpPlotNumber);
        final boolean _tmpIsPossessionAvailable;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsPossessionAvailable);
        _tmpIsPossessionAvailable = _tmp_7 != 0;
        _result.setPossessionAvailable(_tmpIsPossessionAvailable);
        final int _tmpAdvanceAmount;
        _tmpAdvanceAmount = _cursor.getInt(_cursorIndexOfAdvanceAmount);
        _result.setAdvanceAmount(_tmpAdvanceAmount);
        final int _tmpRemainingInstallments;
        _tmpRemainingInstallments = _cursor.getInt(_cursorIndexOfRemainingInstallments);
        _result.setRemainingInstallments(_tmpRemainingInstallments);
        final int _tmpMonthlyAmount;
        _tmpMonthlyAmount = _cursor.getInt(_cursorIndexOfMonthlyAmount);
        _result.setMonthlyAmount(_tmpMonthlyAmount);
        final boolean _tmpInstallmentPlan;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfInstallmentPlan);
        _tmpInstallmentPlan = _tmp_8 != 0;
        _result.setInstallmentPlan(_tmpInstallmentPlan);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfAgencyUsersListData)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfAgencyUsersListData);
        }
        _result.setAgencyUsersListData(DataTypeConverter.fromStringToAgencyUsersListData(_tmp_9));
        final String _tmpIsPostedOnZameen;
        if (_cursor.isNull(_cursorIndexOfIsPostedOnZameen)) {
          _tmpIsPostedOnZameen = null;
        } else {
          _tmpIsPostedOnZameen = _cursor.getString(_cursorIndexOfIsPostedOnZameen);
        }
        _result.isPostedOnZameen = _tmpIsPostedOnZameen;
        final String _tmpIsPostedOnOlx;
        if (_cursor.isNull(_cursorIndexOfIsPostedOnOlx)) {
          _tmpIsPostedOnOlx = null;
        } else {
          _tmpIsPostedOnOlx = _cursor.getString(_cursorIndexOfIsPostedOnOlx);
        }
        _result.isPostedOnOlx = _tmpIsPostedOnOlx;
        final boolean _tmpStatusOlx;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfStatusOlx);
        _tmpStatusOlx = _tmp_10 != 0;
        _result.statusOlx = _tmpStatusOlx;
        final boolean _tmpStatusZameen;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfStatusZameen);
        _tmpStatusZameen = _tmp_11 != 0;
        _result.statusZameen = _tmpStatusZameen;
        final String _tmpMessageOLX;
        if (_cursor.isNull(_cursorIndexOfMessageOLX)) {
          _tmpMessageOLX = null;
        } else {
          _tmpMessageOLX = _cursor.getString(_cursorIndexOfMessageOLX);
        }
        _result.messageOLX = _tmpMessageOLX;
        final String _tmpMessageZameen;
        if (_cursor.isNull(_cursorIndexOfMessageZameen)) {
          _tmpMessageZameen = null;
        } else {
          _tmpMessageZameen = _cursor.getString(_cursorIndexOfMessageZameen);
        }
        _result.messageZameen = _tmpMessageZameen;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfPropertyFeaturesGroup)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfPropertyFeaturesGroup);
        }
        _result.setPropertyFeaturesGroup(DataTypeConverter.fromStringToFeatureGroupsList(_tmp_12));
        final String _tmpResponseMessage;
        if (_cursor.isNull(_cursorIndexOfResponseMessage)) {
          _tmpResponseMessage = null;
        } else {
          _tmpResponseMessage = _cursor.getString(_cursorIndexOfResponseMessage);
        }
        _result.setResponseMessage(_tmpResponseMessage);
        final ApiStatusEnum _tmpApiStatus;
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfApiStatus)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfApiStatus);
        }
        // The stored status integer turns back into the enum here.
        _tmpApiStatus = DataTypeConverter.intToApiEnum(_tmp_13);
        _result.setApiStatus(_tmpApiStatus);
        final String _tmpApiName;
        if (_cursor.isNull(_cursorIndexOfApiName)) {
          _tmpApiName = null;
        } else {
          _tmpApiName = _cursor.getString(_cursorIndexOfApiName);
        }
        _result.setApiName(_tmpApiName);
      } else {
        // When nothing matches, null is returned.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the row with this local id, passed as text, for this user, or null.
   */
  @Override
  public AdInfo getPropertyByPropertyLocalId(final String ad_local_id, final String userId) {
    // Placeholders: id then user_id, in parameter order.
    final String _sql = "SELECT * FROM ad_info where id=? AND user_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (ad_local_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The text id is compared with the id column; with integer affinity on that column a numeric
      // string such as "12" finds row 12.
      _statement.bindString(_argIndex, ad_local_id);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // user_id completes the match, so a row belonging to another user yields null.
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // Synchronous query through DBUtil.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions resolved before any row is touched.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_id");
      final int _cursorIndexOfPurposeId = CursorUtil.getColumnIndexOrThrow(_cursor, "purpose_id");
      final int _cursorIndexOfAdTypeInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "property_type");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfFeaturesList = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_list");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfTitleLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang1");
      final int _cursorIndexOfTitleLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang2");
      final int _cursorIndexOfDescriptionLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_lang1");
      final int _cursorIndexOfDescriptionLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_lang2");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfReviewListing = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewlisting");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfBeds = CursorUtil.getColumnIndexOrThrow(_cursor, "beds");
      final int _cursorIndexOfBaths = CursorUtil.getColumnIndexOrThrow(_cursor, "baths");
      final int _cursorIndexOfImagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "images_count");
      final int _cursorIndexOfFeaturesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "featuresCount");
      final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fav");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfPropertyPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "package");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_id");
      final int _cursorIndexOfDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit");
      final int _cursorIndexOfAdLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfAdLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPerson");
      final int _cursorIndexOfAreaCovered = CursorUtil.getColumnIndexOrThrow(_cursor, "area_covered");
      final int _cursorIndexOfAreaUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "area_unit");
      final int _cursorIndexOfCurrencyUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_unit");
      final int _cursorIndexOfPermitNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "permit_number");
      final int _cursorIndexOfRentFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "rent_frequency");
      final int _cursorIndexOfCompletionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_status");
      final int _cursorIndexOfCreationDateLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date_local");
      final int _cursorIndexOfUploadFailCount = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_fail_count");
      final int _cursorIndexOfInDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "in_draft");
      final int _cursorIndexOfNeighbourhoodList = CursorUtil.getColumnIndexOrThrow(_cursor, "neighbourhood_locations");
      final int _cursorIndexOfReferenceNumeber = CursorUtil.getColumnIndexOrThrow(_cursor, "reference_number");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
      final int _cursorIndexOfPlotNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "plot_number");
      final int _cursorIndexOfIsPossessionAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_possession_available");
      final int _cursorIndexOfAdvanceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "advance_amount");
      final int _cursorIndexOfRemainingInstallments = CursorUtil.getColumnIndexOrThrow(_cursor, "remaining_installments");
      final int _cursorIndexOfMonthlyAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "monthly_amount");
      final int _cursorIndexOfInstallmentPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "has_installment_plan");
      final int _cursorIndexOfAgencyUsersListData = CursorUtil.getColumnIndexOrThrow(_cursor, "agencyUsersListData");
      final int _cursorIndexOfIsPostedOnZameen = CursorUtil.getColumnIndexOrThrow(_cursor, "isPostedOnZameen");
      final int _cursorIndexOfIsPostedOnOlx = CursorUtil.getColumnIndexOrThrow(_cursor, "isPostedOnOlx");
      final int _cursorIndexOfStatusOlx = CursorUtil.getColumnIndexOrThrow(_cursor, "statusOlx");
      final int _cursorIndexOfStatusZameen = CursorUtil.getColumnIndexOrThrow(_cursor, "statusZameen");
      final int _cursorIndexOfMessageOLX = CursorUtil.getColumnIndexOrThrow(_cursor, "messageOLX");
      final int _cursorIndexOfMessageZameen = CursorUtil.getColumnIndexOrThrow(_cursor, "messageZameen");
      final int _cursorIndexOfPropertyFeaturesGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_groups_list");
      final int _cursorIndexOfResponseMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "response_message");
      final int _cursorIndexOfApiStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "api_status");
      final int _cursorIndexOfApiName = CursorUtil.getColumnIndexOrThrow(_cursor, "api_name");
      final AdInfo _result;
      // Maps at most one row.
      if(_cursor.moveToFirst()) {
        _result = new AdInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpPropertyId;
        if (_cursor.isNull(_cursorIndexOfPropertyId)) {
          _tmpPropertyId = null;
        } else {
          _tmpPropertyId = _cursor.getString(_cursorIndexOfPropertyId);
        }
        _result.setPropertyId(_tmpPropertyId);
        final String _tmpPurposeId;
        if (_cursor.isNull(_cursorIndexOfPurposeId)) {
          _tmpPurposeId = null;
        } else {
          _tmpPurposeId = _cursor.getString(_cursorIndexOfPurposeId);
        }
        _result.setPurposeId(_tmpPurposeId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdTypeInfo)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdTypeInfo);
        }
        _result.setAdTypeInfo(DataTypeConverter.fromStringToPropertyTypeInfo(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLocation);
        }
        _result.setLocation(DataTypeConverter.fromStringToLocation(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFeaturesList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfFeaturesList);
        }
        _result.setFeaturesList(DataTypeConverter.fromStringToFeatureList(_tmp_2));
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        _result.setVideoUrl(_tmpVideoUrl);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _result.setPhone(_tmpPhone);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _result.setMobile(_tmpMobile);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final String _tmpTitleLang1;
        if (_cursor.isNull(_cursorIndexOfTitleLang1)) {
          _tmpTitleLang1 = null;
        } else {
          _tmpTitleLang1 = _cursor.getString(_cursorIndexOfTitleLang1);
        }
        _result.setTitleLang1(_tmpTitleLang1);
        final String _tmpTitleLang2;
        if (_cursor.isNull(_cursorIndexOfTitleLang2)) {
          _tmpTitleLang2 = null;
        } else {
          _tmpTitleLang2 = _cursor.getString(_cursorIndexOfTitleLang2);
        }
        _result.setTitleLang2(_tmpTitleLang2);
        final String _tmpDescriptionLang1;
        if (_cursor.isNull(_cursorIndexOfDescriptionLang1)) {
          _tmpDescriptionLang1 = null;
        } else {
          _tmpDescriptionLang1 = _cursor.getString(_cursorIndexOfDescriptionLang1);
        }
        _result.setDescriptionLang1(_tmpDescriptionLang1);
        final String _tmpDescriptionLang2;
        if (_cursor.isNull(_cursorIndexOfDescriptionLang2)) {
          _tmpDescriptionLang2 = null;
        } else {
          _tmpDescriptionLang2 = _cursor.getString(_cursorIndexOfDescriptionLang2);
        }
        _result.setDescriptionLang2(_tmpDescriptionLang2);
        final Double _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        }
        _result.setPrice(_tmpPrice);
        final Double _tmpArea;
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _tmpArea = null;
        } else {
          _tmpArea = _cursor.getDouble(_cursorIndexOfArea);
        }
        _result.setArea(_tmpArea);
        final int _tmpReviewListing;
        _tmpReviewListing = _cursor.getInt(_cursorIndexOfReviewListing);
        _result.setReviewListing(_tmpReviewListing);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpBeds;
        if (_cursor.isNull(_cursorIndexOfBeds)) {
          _tmpBeds = null;
        } else {
          _tmpBeds = _cursor.getString(_cursorIndexOfBeds);
        }
        _result.setBeds(_tmpBeds);
        final String _tmpBaths;
        if (_cursor.isNull(_cursorIndexOfBaths)) {
          _tmpBaths = null;
        } else {
          _tmpBaths = _cursor.getString(_cursorIndexOfBaths);
        }
        _result.setBaths(_tmpBaths);
        final String _tmpImagesCount;
        if (_cursor.isNull(_cursorIndexOfImagesCount)) {
          _tmpImagesCount = null;
        } else {
          _tmpImagesCount = _cursor.getString(_cursorIndexOfImagesCount);
        }
        _result.setImagesCount(_tmpImagesCount);
        final String _tmpFeaturesCount;
        if (_cursor.isNull(_cursorIndexOfFeaturesCount)) {
          _tmpFeaturesCount = null;
        } else {
          _tmpFeaturesCount = _cursor.getString(_cursorIndexOfFeaturesCount);
        }
        _result.setFeaturesCount(_tmpFeaturesCount);
        final boolean _tmpFavourite;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFavourite);
        _tmpFavourite = _tmp_3 != 0;
        _result.setFavourite(_tmpFavourite);
        final String _tmpLocationId;
        if (_cursor.isNull(_cursorIndexOfLocationId)) {
          _tmpLocationId = null;
        } else {
          _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
        }
        _result.setLocationId(_tmpLocationId);
        final String _tmpPropertyPackage;
        if (_cursor.isNull(_cursorIndexOfPropertyPackage)) {
          _tmpPropertyPackage = null;
        } else {
          _tmpPropertyPackage = _cursor.getString(_cursorIndexOfPropertyPackage);
        }
        _result.setPropertyPackage(_tmpPropertyPackage);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _result.setDate(_tmpDate);
        final String _tmpJobId;
        if (_cursor.isNull(_cursorIndexOfJobId)) {
          _tmpJobId = null;
        } else {
          _tmpJobId = _cursor.getString(_cursorIndexOfJobId);
        }
        _result.setJobId(_tmpJobId);
        final String _tmpDeposit;
        if (_cursor.isNull(_cursorIndexOfDeposit)) {
          _tmpDeposit = null;
        } else {
          _tmpDeposit = _cursor.getString(_cursorIndexOfDeposit);
        }
        _result.setDeposit(_tmpDeposit);
        final double _tmpAdLatitude;
        _tmpAdLatitude = _cursor.getDouble(_cursorIndexOfAdLatitude);
        _result.setAdLatitude(_tmpAdLatitude);
        final double _tmpAdLongitude;
        _tmpAdLongitude = _cursor.getDouble(_cursorIndexOfAdLongitude);
        _result.setAdLongitude(_tmpAdLongitude);
        final String _tmpContactPerson;
        if (_cursor.isNull(_cursorIndexOfContactPerson)) {
          _tmpContactPerson = null;
        } else {
          _tmpContactPerson = _cursor.getString(_cursorIndexOfContactPerson);
        }
        _result.setContactPerson(_tmpContactPerson);
        final Double _tmpAreaCovered;
        if (_cursor.isNull(_cursorIndexOfAreaCovered)) {
          _tmpAreaCovered = null;
        } else {
          _tmpAreaCovered = _cursor.getDouble(_cursorIndexOfAreaCovered);
        }
        _result.setAreaCovered(_tmpAreaCovered);
        final String _tmpAreaUnit;
        if (_cursor.isNull(_cursorIndexOfAreaUnit)) {
          _tmpAreaUnit = null;
        } else {
          _tmpAreaUnit = _cursor.getString(_cursorIndexOfAreaUnit);
        }
        _result.setAreaUnit(_tmpAreaUnit);
        final String _tmpCurrencyUnit;
        if (_cursor.isNull(_cursorIndexOfCurrencyUnit)) {
          _tmpCurrencyUnit = null;
        } else {
          _tmpCurrencyUnit = _cursor.getString(_cursorIndexOfCurrencyUnit);
        }
        _result.setCurrencyUnit(_tmpCurrencyUnit);
        final String _tmpPermitNumber;
        if (_cursor.isNull(_cursorIndexOfPermitNumber)) {
          _tmpPermitNumber = null;
        } else {
          _tmpPermitNumber = _cursor.getString(_cursorIndexOfPermitNumber);
        }
        _result.setPermitNumber(_tmpPermitNumber);
        final String _tmpRentFrequency;
        if (_cursor.isNull(_cursorIndexOfRentFrequency)) {
          _tmpRentFrequency = null;
        } else {
          _tmpRentFrequency = _cursor.getString(_cursorIndexOfRentFrequency);
        }
        _result.setRentFrequency(_tmpRentFrequency);
        final String _tmpCompletionStatus;
        if (_cursor.isNull(_cursorIndexOfCompletionStatus)) {
          _tmpCompletionStatus = null;
        } else {
          _tmpCompletionStatus = _cursor.getString(_cursorIndexOfCompletionStatus);
        }
        _result.setCompletionStatus(_tmpCompletionStatus);
        final long _tmpCreationDateLocal;
        _tmpCreationDateLocal = _cursor.getLong(_cursorIndexOfCreationDateLocal);
        _result.setCreationDateLocal(_tmpCreationDateLocal);
        final int _tmpUploadFailCount;
        _tmpUploadFailCount = _cursor.getInt(_cursorIndexOfUploadFailCount);
        _result.setUploadFailCount(_tmpUploadFailCount);
        final boolean _tmpInDraft;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfInDraft);
        _tmpInDraft = _tmp_4 != 0;
        _result.setInDraft(_tmpInDraft);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfNeighbourhoodList)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfNeighbourhoodList);
        }
        _result.setNeighbourhoodList(DataTypeConverter.fromStringToLocationList(_tmp_5));
        final String _tmpReferenceNumeber;
        if (_cursor.isNull(_cursorIndexOfReferenceNumeber)) {
          _tmpReferenceNumeber = null;
        } else {
          _tmpReferenceNumeber = _cursor.getString(_cursorIndexOfReferenceNumeber);
        }
        _result.setReferenceNumeber(_tmpReferenceNumeber);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfQuality)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfQuality);
        }
        _result.setQuality(DataTypeConverter.fromStringToQuality(_tmp_6));
        final String _tmpPlotNumber;
        if (_cursor.isNull(_cursorIndexOfPlotNumber)) {
          _tmpPlotNumber = null;
        } else {
          _tmpPlotNumber = _cursor.getString(_cursorIndexOfPlotNumber);
        }
        _result.setPlotNumber(_tmpPlotNumber);
        final boolean _tmpIsPossessionAvailable;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsPossessionAvailable);
        _tmpIsPossessionAvailable = _tmp_7 != 0;
        _result.setPossessionAvailable(_tmpIsPossessionAvailable);
        final int _tmpAdvanceAmount;
        _tmpAdvanceAmount = _cursor.getInt(_cursorIndexOfAdvanceAmount);
        _result.setAdvanceAmount(_tmpAdvanceAmount);
        final int _tmpRemainingInstallments;
        _tmpRemainingInstallments = _cursor.getInt(_cursorIndexOfRemainingInstallments);
        _result.setRemainingInstallments(_tmpRemainingInstallments);
        final int _tmpMonthlyAmount;
        _tmpMonthlyAmount = _cursor.getInt(_cursorIndexOfMonthlyAmount);
        _result.setMonthlyAmount(_tmpMonthlyAmount);
        final boolean _tmpInstallmentPlan;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfInstallmentPlan);
        _tmpInstallmentPlan = _tmp_8 != 0;
        _result.setInstallmentPlan(_tmpInstallmentPlan);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfAgencyUsersListData)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfAgencyUsersListData);
        }
        _result.setAgencyUsersListData(DataTypeConverter.fromStringToAgencyUsersListData(_tmp_9));
        final String _tmpIsPostedOnZameen;
        if (_cursor.isNull(_cursorIndexOfIsPostedOnZameen)) {
          _tmpIsPostedOnZameen = null;
        } else {
          _tmpIsPostedOnZameen = _cursor.getString(_cursorIndexOfIsPostedOnZameen);
        }
        _result.isPostedOnZameen = _tmpIsPostedOnZameen;
        final String _tmpIsPostedOnOlx;
        if (_cursor.isNull(_cursorIndexOfIsPostedOnOlx)) {
          _tmpIsPostedOnOlx = null;
        } else {
          _tmpIsPostedOnOlx = _cursor.getString(_cursorIndexOfIsPostedOnOlx);
        }
        _result.isPostedOnOlx = _tmpIsPostedOnOlx;
        final boolean _tmpStatusOlx;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfStatusOlx);
        _tmpStatusOlx = _tmp_10 != 0;
        _result.statusOlx = _tmpStatusOlx;
        final boolean _tmpStatusZameen;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfStatusZameen);
        _tmpStatusZameen = _tmp_11 != 0;
        _result.statusZameen = _tmpStatusZameen;
        final String _tmpMessageOLX;
        if (_cursor.isNull(_cursorIndexOfMessageOLX)) {
          _tmpMessageOLX = null;
        } else {
          _tmpMessageOLX = _cursor.getString(_cursorIndexOfMessageOLX);
        }
        _result.messageOLX = _tmpMessageOLX;
        final String _tmpMessageZameen;
        if (_cursor.isNull(_cursorIndexOfMessageZameen)) {
          _tmpMessageZameen = null;
        } else {
          _tmpMessageZameen = _cursor.getString(_cursorIndexOfMessageZameen);
        }
        _result.messageZameen = _tmpMessageZameen;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfPropertyFeaturesGroup)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfPropertyFeaturesGroup);
        }
        _result.setPropertyFeaturesGroup(DataTypeConverter.fromStringToFeatureGroupsList(_tmp_12));
        final String _tmpResponseMessage;
        if (_cursor.isNull(_cursorIndexOfResponseMessage)) {
          _tmpResponseMessage = null;
        } else {
          _tmpResponseMessage = _cursor.getString(_cursorIndexOfResponseMessage);
        }
        _result.setResponseMessage(_tmpResponseMessage);
        final ApiStatusEnum _tmpApiStatus;
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfApiStatus)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfApiStatus);
        }
        // Status integer back to enum.
        _tmpApiStatus = DataTypeConverter.intToApiEnum(_tmp_13);
        _result.setApiStatus(_tmpApiStatus);
        final String _tmpApiName;
        if (_cursor.isNull(_cursorIndexOfApiName)) {
          _tmpApiName = null;
        } else {
          _tmpApiName = _cursor.getString(_cursorIndexOfApiName);
        }
        _result.setApiName(_tmpApiName);
      } else {
        // No matching row gives null.
        _result = null;
      }
      return _result;
    } finally {
      // Releases cursor and query even on failure.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts one user's rows that are still due for upload: fewer than 3 failures and api_status of
   * 1, 2 or 4.
   */
  @Override
  public Integer getPropertyIdsCountToUploadByUserId(final String user_id) {
    // Example: rows (status 1, fails 0) and (status 4, fails 2) count; (status 4, fails 3) and
    // (status 3, fails 0) do not, so the result would be 2.
    final String _sql = "SELECT COUNT(id) FROM ad_info where user_id=? AND upload_fail_count < 3 AND (api_status = 1 OR api_status = 2 OR api_status = 4) order by creation_date_local desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (user_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user_id);
    }
    __db.assertNotSuspendingTransaction();
    // Blocking count on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // The aggregate row always exists, so the count is read here.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and query are returned to their owners even if reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same filter as the upload count, but returns the matching ids, newest creation first.
   */
  @Override
  public List<Integer> getPropertyIdsListToUploadByUserId(final String user_id) {
    // The ids come back in creation_date_local descending order, so the newest row is first in the
    // list.
    final String _sql = "SELECT id FROM ad_info where user_id=? AND upload_fail_count < 3 AND (api_status = 1 OR api_status = 2 OR api_status = 4) order by creation_date_local desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (user_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user_id);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query synchronously.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized to the number of rows so filling it needs no resize.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // Each id is read as a nullable Integer; a NULL id would appear as a null element.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        // Elements are appended in cursor order, keeping the SQL ordering.
        _result.add(_item);
      }
      // An empty list, not null, comes back when nothing matches.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LiveData list of all rows for one user, newest first.
   */
  @Override
  public LiveData<List<AdInfo>> getPropertyListByUserId(final String user_id) {
    // One placeholder for user_id; order by creation time descending.
    final String _sql = "SELECT * FROM ad_info where user_id=? order by creation_date_local desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The user id is bound once and fixed for the life of the LiveData.
    if (user_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user_id);
    }
    // Reruns the mapping after each change to ad_info while observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ad_info"}, false, new Callable<List<AdInfo>>() {
      @Override
      public List<AdInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns located by name at the start of each rerun.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_id");
          final int _cursorIndexOfPurposeId = CursorUtil.getColumnIndexOrThrow(_cursor, "purpose_id");
          final int _cursorIndexOfAdTypeInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "property_type");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfFeaturesList = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_list");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfTitleLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang1");
          final int _cursorIndexOfTitleLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang2");
          final int _cursorIndexOfDescriptionLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_lang1");
          final int _cursorIndexOfDescriptionLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_lang2");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
          final int _cursorIndexOfReviewListing = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewlisting");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfBeds = CursorUtil.getColumnIndexOrThrow(_cursor, "beds");
          final int _cursorIndexOfBaths = CursorUtil.getColumnIndexOrThrow(_cursor, "baths");
          final int _cursorIndexOfImagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "images_count");
          final int _cursorIndexOfFeaturesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "featuresCount");
          final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fav");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
          final int _cursorIndexOfPropertyPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "package");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_id");
          final int _cursorIndexOfDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit");
          final int _cursorIndexOfAdLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfAdLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPerson");
          final int _cursorIndexOfAreaCovered = CursorUtil.getColumnIndexOrThrow(_cursor, "area_covered");
          final int _cursorIndexOfAreaUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "area_unit");
          final int _cursorIndexOfCurrencyUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_unit");
          final int _cursorIndexOfPermitNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "permit_number");
          final int _cursorIndexOfRentFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "rent_frequency");
          final int _cursorIndexOfCompletionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_status");
          final int _cursorIndexOfCreationDateLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date_local");
          final int _cursorIndexOfUploadFailCount = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_fail_count");
          final int _cursorIndexOfInDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "in_draft");
          final int _cursorIndexOfNeighbourhoodList = CursorUtil.getColumnIndexOrThrow(_cursor, "neighbourhood_locations");
          final int _cursorIndexOfReferenceNumeber = CursorUtil.getColumnIndexOrThrow(_cursor, "reference_number");
          final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
          final int _cursorIndexOfPlotNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "plot_number");
          final int _cursorIndexOfIsPossessionAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_possession_available");
          final int _cursorIndexOfAdvanceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "advance_amount");
          final int _cursorIndexOfRemainingInstallments = CursorUtil.getColumnIndexOrThrow(_cursor, "remaining_installments");
          final int _cursorIndexOfMonthlyAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "monthly_amount");
          final int _cursorIndexOfInstallmentPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "has_installment_plan");
          final int _cursorIndexOfAgencyUsersListData = CursorUtil.getColumnIndexOrThrow(_cursor, "agencyUsersListData");
          final int _cursorIndexOfIsPostedOnZameen = CursorUtil.getColumnIndexOrThrow(_cursor, "isPostedOnZameen");
          final int _cursorIndexOfIsPostedOnOlx = CursorUtil.getColumnIndexOrThrow(_cursor, "isPostedOnOlx");
          final int _cursorIndexOfStatusOlx = CursorUtil.getColumnIndexOrThrow(_cursor, "statusOlx");
          final int _cursorIndexOfStatusZameen = CursorUtil.getColumnIndexOrThrow(_cursor, "statusZameen");
          final int _cursorIndexOfMessageOLX = CursorUtil.getColumnIndexOrThrow(_cursor, "messageOLX");
          final int _cursorIndexOfMessageZameen = CursorUtil.getColumnIndexOrThrow(_cursor, "messageZameen");
          final int _cursorIndexOfPropertyFeaturesGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_groups_list");
          final int _cursorIndexOfResponseMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "response_message");
          final int _cursorIndexOfApiStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "api_status");
          final int _cursorIndexOfApiName = CursorUtil.getColumnIndexOrThrow(_cursor, "api_name");
          // Pre-sized list for this run's rows.
          final List<AdInfo> _result = new ArrayList<AdInfo>(_cursor.getCount());
          // Every row for the user is visited; none gives an empty list.
          while(_cursor.moveToNext()) {
            final AdInfo _item;
            _item = new AdInfo();
            final int _tmpId;
            // Local id read as int into the new object.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpPropertyId;
            if (_cursor.isNull(_cursorIndexOfPropertyId)) {
              _tmpPropertyId = null;
            } else {
              _tmpPropertyId = _cursor.getString(_cursorIndexOfPropertyId);
            }
            _item.setPropertyId(_tmpPropertyId);
            final String _tmpPurposeId;
            if (_cursor.isNull(_cursorIndexOfPurposeId)) {
              _tmpPurposeId = null;
            } else {
              _tmpPurposeId = _cursor.getString(_cursorIndexOfPurposeId);
            }
            _item.setPurposeId(_tmpPurposeId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAdTypeInfo)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAdTypeInfo);
            }
            // Type text parsed back by the converter.
            _item.setAdTypeInfo(DataTypeConverter.fromStringToPropertyTypeInfo(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLocation);
            }
            _item.setLocation(DataTypeConverter.fromStringToLocation(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFeaturesList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfFeaturesList);
            }
            _item.setFeaturesList(DataTypeConverter.fromStringToFeatureList(_tmp_2));
            final String _tmpVideoUrl;
            if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
              _tmpVideoUrl = null;
            } else {
              _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
            }
            _item.setVideoUrl(_tmpVideoUrl);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _item.setPhone(_tmpPhone);
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            _item.setMobile(_tmpMobile);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item.setEmail(_tmpEmail);
            final String _tmpTitleLang1;
            if (_cursor.isNull(_cursorIndexOfTitleLang1)) {
              _tmpTitleLang1 = null;
            } else {
              _tmpTitleLang1 = _cursor.getString(_cursorIndexOfTitleLang1);
            }
            _item.setTitleLang1(_tmpTitleLang1);
            final String _tmpTitleLang2;
            if (_cursor.isNull(_cursorIndexOfTitleLang2)) {
              _tmpTitleLang2 = null;
            } else {
              _tmpTitleLang2 = _cursor.getString(_cursorIndexOfTitleLang2);
            }
            _item.setTitleLang2(_tmpTitleLang2);
            final String _tmpDescriptionLang1;
            if (_cursor.isNull(_cursorIndexOfDescriptionLang1)) {
              _tmpDescriptionLang1 = null;
            } else {
              _tmpDescriptionLang1 = _cursor.getString(_cursorIndexOfDescriptionLang1);
            }
            _item.setDescriptionLang1(_tmpDescriptionLang1);
            final String _tmpDescriptionLang2;
            if (_cursor.isNull(_cursorIndexOfDescriptionLang2)) {
              _tmpDescriptionLang2 = null;
            } else {
              _tmpDescriptionLang2 = _cursor.getString(_cursorIndexOfDescriptionLang2);
            }
            _item.setDescriptionLang2(_tmpDescriptionLang2);
            final Double _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            }
            _item.setPrice(_tmpPrice);
            final Double _tmpArea;
            if (_cursor.isNull(_cursorIndexOfArea)) {
              _tmpArea = null;
            } else {
              _tmpArea = _cursor.getDouble(_cursorIndexOfArea);
            }
            _item.setArea(_tmpArea);
            final int _tmpReviewListing;
            _tmpReviewListing = _cursor.getInt(_cursorIndexOfReviewListing);
            _item.setReviewListing(_tmpReviewListing);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final String _tmpBeds;
            if (_cursor.isNull(_cursorIndexOfBeds)) {
              _tmpBeds = null;
            } else {
              _tmpBeds = _cursor.getString(_cursorIndexOfBeds);
            }
            _item.setBeds(_tmpBeds);
            final String _tmpBaths;
            if (_cursor.isNull(_cursorIndexOfBaths)) {
              _tmpBaths = null;
            } else {
              _tmpBaths = _cursor.getString(_cursorIndexOfBaths);
            }
            _item.setBaths(_tmpBaths);
            final String _tmpImagesCount;
            if (_cursor.isNull(_cursorIndexOfImagesCount)) {
              _tmpImagesCount = null;
            } else {
              _tmpImagesCount = _cursor.getString(_cursorIndexOfImagesCount);
            }
            _item.setImagesCount(_tmpImagesCount);
            final String _tmpFeaturesCount;
            if (_cursor.isNull(_cursorIndexOfFeaturesCount)) {
              _tmpFeaturesCount = null;
            } else {
              _tmpFeaturesCount = _cursor.getString(_cursorIndexOfFeaturesCount);
            }
            _item.setFeaturesCount(_tmpFeaturesCount);
            final boolean _tmpFavourite;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfFavourite);
            // Nonzero becomes true for the favourite flag.
            _tmpFavourite = _tmp_3 != 0;
            _item.setFavourite(_tmpFavourite);
            final String _tmpLocationId;
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpLocationId = null;
            } else {
              _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
            }
            _item.setLocationId(_tmpLocationId);
            final String _tmpPropertyPackage;
            if (_cursor.isNull(_cursorIndexOfPropertyPackage)) {
              _tmpPropertyPackage = null;
            } else {
              _tmpPropertyPackage = _cursor.getString(_cursorIndexOfPropertyPackage);
            }
            _item.setPropertyPackage(_tmpPropertyPackage);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            final String _tmpJobId;
            if (_cursor.isNull(_cursorIndexOfJobId)) {
              _tmpJobId = null;
            } else {
              _tmpJobId = _cursor.getString(_cursorIndexOfJobId);
            }
            _item.setJobId(_tmpJobId);
            final String _tmpDeposit;
            if (_cursor.isNull(_cursorIndexOfDeposit)) {
              _tmpDeposit = null;
            } else {
              _tmpDeposit = _cursor.getString(_cursorIndexOfDeposit);
            }
            _item.setDeposit(_tmpDeposit);
            final double _tmpAdLatitude;
            _tmpAdLatitude = _cursor.getDouble(_cursorIndexOfAdLatitude);
            _item.setAdLatitude(_tmpAdLatitude);
            final double _tmpAdLongitude;
            _tmpAdLongitude = _cursor.getDouble(_cursorIndexOfAdLongitude);
            _item.setAdLongitude(_tmpAdLongitude);
            final String _tmpContactPerson;
            if (_cursor.isNull(_cursorIndexOfContactPerson)) {
              _tmpContactPerson = null;
            } else {
              _tmpContactPerson = _cursor.getString(_cursorIndexOfContactPerson);
            }
            _item.setContactPerson(_tmpContactPerson);
            final Double _tmpAreaCovered;
            if (_cursor.isNull(_cursorIndexOfAreaCovered)) {
              _tmpAreaCovered = null;
            } else {
              _tmpAreaCovered = _cursor.getDouble(_cursorIndexOfAreaCovered);
            }
            _item.setAreaCovered(_tmpAreaCovered);
            final String _tmpAreaUnit;
            if (_cursor.isNull(_cursorIndexOfAreaUnit)) {
              _tmpAreaUnit = null;
            } else {
              _tmpAreaUnit = _cursor.getString(_cursorIndexOfAreaUnit);
            }
            _item.setAreaUnit(_tmpAreaUnit);
            final String _tmpCurrencyUnit;
            if (_cursor.isNull(_cursorIndexOfCurrencyUnit)) {
              _tmpCurrencyUnit = null;
            } else {
              _tmpCurrencyUnit = _cursor.getString(_cursorIndexOfCurrencyUnit);
            }
            _item.setCurrencyUnit(_tmpCurrencyUnit);
            final String _tmpPermitNumber;
            if (_cursor.isNull(_cursorIndexOfPermitNumber)) {
              _tmpPermitNumber = null;
            } else {
              _tmpPermitNumber = _cursor.getString(_cursorIndexOfPermitNumber);
            }
            _item.setPermitNumber(_tmpPermitNumber);
            final String _tmpRentFrequency;
            if (_cursor.isNull(_cursorIndexOfRentFrequency)) {
              _tmpRentFrequency = null;
            } else {
              _tmpRentFrequency = _cursor.getString(_cursorIndexOfRentFrequency);
            }
            _item.setRentFrequency(_tmpRentFrequency);
            final String _tmpCompletionStatus;
            if (_cursor.isNull(_cursorIndexOfCompletionStatus)) {
              _tmpCompletionStatus = null;
            } else {
              _tmpCompletionStatus = _cursor.getString(_cursorIndexOfCompletionStatus);
            }
            _item.setCompletionStatus(_tmpCompletionStatus);
            final long _tmpCreationDateLocal;
            _tmpCreationDateLocal = _cursor.getLong(_cursorIndexOfCreationDateLocal);
            _item.setCreationDateLocal(_tmpCreationDateLocal);
            final int _tmpUploadFailCount;
            _tmpUploadFailCount = _cursor.getInt(_cursorIndexOfUploadFailCount);
            _item.setUploadFailCount(_tmpUploadFailCount);
            final boolean _tmpInDraft;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfInDraft);
            _tmpInDraft = _tmp_4 != 0;
            _item.setInDraft(_tmpInDraft);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfNeighbourhoodList)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfNeighbourhoodList);
            }
            _item.setNeighbourhoodList(DataTypeConverter.fromStringToLocationList(_tmp_5));
            final String _tmpReferenceNumeber;
            if (_cursor.isNull(_cursorIndexOfReferenceNumeber)) {
              _tmpReferenceNumeber = null;
            } else {
              _tmpReferenceNumeber = _cursor.getString(_cursorIndexOfReferenceNumeber);
            }
            _item.setReferenceNumeber(_tmpReferenceNumeber);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfQuality)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfQuality);
            }
            _item.setQuality(DataTypeConverter.fromStringToQuality(_tmp_6));
            final String _tmpPlotNumber;
            if (_cursor.isNull(_cursorIndexOfPlotNumber)) {
              _tmpPlotNumber = null;
            } else {
              _tmpPlotNumber = _cursor.getString(_cursorIndexOfPlotNumber);
            }
            _item.setPlotNumber(_tmpPlotNumber);
            final boolean _tmpIsPossessionAvailable;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsPossessionAvailable);
            _tmpIsPossessionAvailable = _tmp_7 != 0;
            _item.setPossessionAvailable(_tmpIsPossessionAvailable);
            final int _tmpAdvanceAmount;
            _tmpAdvanceAmount = _cursor.getInt(_cursorIndexOfAdvanceAmount);
            _item.setAdvanceAmount(_tmpAdvanceAmount);
            final int _tmpRemainingInstallments;
            _tmpRemainingInstallments = _cursor.getInt(_cursorIndexOfRemainingInstallments);
            _item.setRemainingInstallments(_tmpRemainingInstallments);
            final int _tmpMonthlyAmount;
            _tmpMonthlyAmount = _cursor.getInt(_cursorIndexOfMonthlyAmount);
            _item.setMonthlyAmount(_tmpMonthlyAmount);
            final boolean _tmpInstallmentPlan;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfInstallmentPlan);
            _tmpInstallmentPlan = _tmp_8 != 0;
            _item.setInstallmentPlan(_tmpInstallmentPlan);
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfAgencyUsersListData)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfAgencyUsersListData);
            }
            _item.setAgencyUsersListData(DataTypeConverter.fromStringToAgencyUsersListData(_tmp_9));
            final String _tmpIsPostedOnZameen;
            if (_cursor.isNull(_cursorIndexOfIsPostedOnZameen)) {
              _tmpIsPostedOnZameen = null;
            } else {
              _tmpIsPostedOnZameen = _cursor.getString(_cursorIndexOfIsPostedOnZameen);
            }
            _item.isPostedOnZameen = _tmpIsPostedOnZameen;
            final String _tmpIsPostedOnOlx;
            if (_cursor.isNull(_cursorIndexOfIsPostedOnOlx)) {
              _tmpIsPostedOnOlx = null;
            } else {
              _tmpIsPostedOnOlx = _cursor.getString(_cursorIndexOfIsPostedOnOlx);
            }
            _item.isPostedOnOlx = _tmpIsPostedOnOlx;
            final boolean _tmpStatusOlx;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfStatusOlx);
            _tmpStatusOlx = _tmp_10 != 0;
            _item.statusOlx = _tmpStatusOlx;
            final boolean _tmpStatusZameen;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfStatusZameen);
            _tmpStatusZameen = _tmp_11 != 0;
            _item.statusZameen = _tmpStatusZameen;
            final String _tmpMessageOLX;
            if (_cursor.isNull(_cursorIndexOfMessageOLX)) {
              _tmpMessageOLX = null;
            } else {
              _tmpMessageOLX = _cursor.getString(_cursorIndexOfMessageOLX);
            }
            _item.messageOLX = _tmpMessageOLX;
            final String _tmpMessageZameen;
            if (_cursor.isNull(_cursorIndexOfMessageZameen)) {
              _tmpMessageZameen = null;
            } else {
              _tmpMessageZameen = _cursor.getString(_cursorIndexOfMessageZameen);
            }
            _item.messageZameen = _tmpMessageZameen;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfPropertyFeaturesGroup)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfPropertyFeaturesGroup);
            }
            _item.setPropertyFeaturesGroup(DataTypeConverter.fromStringToFeatureGroupsList(_tmp_12));
            final String _tmpResponseMessage;
            if (_cursor.isNull(_cursorIndexOfResponseMessage)) {
              _tmpResponseMessage = null;
            } else {
              _tmpResponseMessage = _cursor.getString(_cursorIndexOfResponseMessage);
            }
            _item.setResponseMessage(_tmpResponseMessage);
            final ApiStatusEnum _tmpApiStatus;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfApiStatus)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfApiStatus);
            }
            // Integer status mapped back to the enum.
            _tmpApiStatus = DataTypeConverter.intToApiEnum(_tmp_13);
            _item.setApiStatus(_tmpApiStatus);
            final String _tmpApiName;
            if (_cursor.isNull(_cursorIndexOfApiName)) {
              _tmpApiName = null;
            } else {
              _tmpApiName = _cursor.getString(_cursorIndexOfApiName);
            }
            _item.setApiName(_tmpApiName);
            // Added in ORDER BY position.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query when the callable is collected.
        _statement.release();
      }
    });
  }

  /**
   * LiveData count of one user's rows whose api_status is 1 or 2, recomputed on each table change.
   */
  @Override
  public LiveData<Integer> getUploadingPropertyCountByUserId(final String user_id) {
    // Example: a user with rows of status 1, 2 and 4 counts 2.
    final String _sql = "SELECT COUNT(id) FROM ad_info where user_id=? AND (api_status = 1 OR api_status = 2) order by creation_date_local desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null user id binds NULL, matching no rows, so the count is 0.
    if (user_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user_id);
    }
    // Subscribes to ad_info changes; the count updates after each write.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ad_info"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The aggregate row gives the current count.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Cursor closed per run; query kept for the next.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Query returned to the pool once the callable is unreachable.
        _statement.release();
      }
    });
  }

  /**
   * Inserts the object, or replaces an existing row with the same key, and returns the row id.
   */
  @Override
  public long saveOrUpdatePropertyInfo(final AdInfo adInfo) {
    // Guard against calling from a foreign coroutine transaction context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId binds the object and returns the row id from executeInsert; with id 0
      // that is the newly assigned key, which the caller can store back on the object.
      long _result = __insertionAdapterOfAdInfo.insertAndReturnId(adInfo);
      __db.setTransactionSuccessful();
      // Returning inside try still runs finally, which commits because success was marked on the
      // line before.
      return _result;
    } finally {
      // Ends the transaction, committing the insert or rolling it back if it threw.
      __db.endTransaction();
    }
  }

  /**
   * Updates all columns of the row with the object's id; if no row has that id, the table stays
   * unchanged.
   */
  @Override
  public void updatePropertyInfo(final AdInfo adInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of changed rows, which this void method does not pass on.
      __updateAdapterOfAdInfo.handle(adInfo);
      __db.setTransactionSuccessful();
    } finally {
      // Closes the transaction, committing only if success was marked.
      __db.endTransaction();
    }
  }

  /**
   * Sets status, api name and message on every row with the job id and returns how many rows
   * changed.
   */
  @Override
  public int updatePropertyStatusByJobId(final String job_id, final ApiStatusEnum api_status,
      final String api_name, final String response_message) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared job-id update statement; it is released in finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePropertyStatusByJobId.acquire();
    int _argIndex = 1;
    // The enum is turned into the same integer form the table stores; a null enum clears the
    // column to NULL.
    final Integer _tmp = DataTypeConverter.apiEnumToInt(api_status);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    // Index 2 carries api_name, written as NULL when absent.
    _argIndex = 2;
    if (api_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, api_name);
    }
    // Index 3 carries response_message.
    _argIndex = 3;
    if (response_message == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, response_message);
    }
    // Index 4 is the job_id condition; NULL matches no rows and the method returns 0.
    _argIndex = 4;
    if (job_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, job_id);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of changed rows. Example: two rows with job "j1"
      // give 2; no match gives 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement goes back to its slot after the transaction ends.
      __preparedStmtOfUpdatePropertyStatusByJobId.release(_stmt);
    }
  }

  /**
   * Sets status, api name and message on the row with this local id, whatever its user, and
   * returns the changed-row count.
   */
  @Override
  public int updatePropertyStatusByLocalId(final String id, final ApiStatusEnum api_status,
      final String api_name, final String response_message) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared id-only status statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePropertyStatusByLocalId.acquire();
    int _argIndex = 1;
    // Same enum-to-integer conversion as the other status updates.
    final Integer _tmp = DataTypeConverter.apiEnumToInt(api_status);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (api_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, api_name);
    }
    _argIndex = 3;
    if (response_message == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, response_message);
    }
    // Index 4 takes the id as text, compared with the id column.
    _argIndex = 4;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // Gives 1 when the id exists and 0 otherwise, when id is the primary key.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Statement released for reuse after the transaction closes.
      __preparedStmtOfUpdatePropertyStatusByLocalId.release(_stmt);
    }
  }

  /**
   * Sets status, api name and message on the row with this id and user, returning the changed-row
   * count.
   */
  @Override
  public int updatePropertyStatusByPropertyLocalId(final int id, final ApiStatusEnum api_status,
      final String api_name, final String response_message, final String userIdString) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared user-scoped three-column statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePropertyStatusByPropertyLocalId.acquire();
    int _argIndex = 1;
    // The enum becomes its stored integer, or NULL.
    final Integer _tmp = DataTypeConverter.apiEnumToInt(api_status);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (api_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, api_name);
    }
    _argIndex = 3;
    if (response_message == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, response_message);
    }
    _argIndex = 4;
    // The primitive id is bound as a long, so no text-to-number comparison is involved, unlike the
    // String-id methods.
    _stmt.bindLong(_argIndex, id);
    _argIndex = 5;
    // Index 5 is the user condition; a null user binds NULL and nothing changes.
    if (userIdString == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userIdString);
    }
    __db.beginTransaction();
    try {
      // Returns 1 when the id and user match a row and 0 when they do not.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Returns the statement to its slot.
      __preparedStmtOfUpdatePropertyStatusByPropertyLocalId.release(_stmt);
    }
  }

  /**
   * Sets only api_status on the row with this id and user, leaving the api name and message as
   * they were.
   */
  @Override
  public int updatePropertyStatusByPropertyLocalId(final int propertyLocalId,
      final ApiStatusEnum api_status, final String userIdString) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared single-column statement, the one with the _1 suffix.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePropertyStatusByPropertyLocalId_1.acquire();
    int _argIndex = 1;
    // The enum is mapped to its stored integer or NULL before binding.
    final Integer _tmp = DataTypeConverter.apiEnumToInt(api_status);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    // Index 2 is the primitive local id, bound as a long.
    _stmt.bindLong(_argIndex, propertyLocalId);
    _argIndex = 3;
    if (userIdString == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // Index 3 restricts the update to this user's row.
      _stmt.bindString(_argIndex, userIdString);
    }
    __db.beginTransaction();
    try {
      // Count of rows changed, 0 when the id and user do not match.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Frees the single-column statement for the next caller.
      __preparedStmtOfUpdatePropertyStatusByPropertyLocalId_1.release(_stmt);
    }
  }

  /**
   * Reports no converter classes for Room to supply, since DataTypeConverter is called here
   * through static methods and needs no instance.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
