/*
 * Stores email lead rows in ovation_email_metric_info and reads them back through a Room database.
 * Besides the contact and session fields, a row carries a snapshot of the ad: its location, agent,
 * agency, category, price, size and room counts, all kept as strings. Writes go through an
 * insertion adapter that binds thirty-seven positions and a deletion adapter that binds the id.
 * Each write runs inside its own transaction. Reads page through the table by ascending id,
 * building one OvationEmailMetricInfo per row, and release the pooled query afterwards.
 */
package com.talrinia.recommenderovation.ovations.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrinia.recommenderovation.ovations.models.OvationEmailMetricInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of OvationEmailMetricDao over table ovation_email_metric_info (the columns of UserDatabase_Impl's schema, in its
 * order). Attributions are stored as a JSON array.
 */
public final class OvationEmailMetricDao_Impl implements OvationEmailMetricDao {

  private static final Gson GSON = new Gson();

  private static final Type ATTRIBUTIONS_TYPE = new TypeToken<List<String>>() {
  }.getType();

  /**
   * Every statement and transaction of this DAO runs on this database.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the insert once it is used and binds each entity through bind below.
   */
  private final EntityInsertionAdapter<OvationEmailMetricInfo> __insertionAdapter;

  /**
   * Compiles the delete by id and binds each entity through its own bind.
   */
  private final EntityDeletionOrUpdateAdapter<OvationEmailMetricInfo> __deletionAdapter;

  /**
   * Both adapters are built once here and share the database passed in.
   */
  public OvationEmailMetricDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<OvationEmailMetricInfo>(__db) {
      @Override
      public String createQuery() {
        // The column list and VALUES each hold thirty-seven entries, and the two must stay equal
        // in count and order. nullif maps an id of 0 to NULL, so with id as the integer key a new
        // object gets a database-chosen key. A nonzero id, such as 12, makes INSERT OR REPLACE
        // overwrite row 12.
        return "INSERT OR REPLACE INTO `ovation_email_metric_info` (`id`,`client_device_id`,`client_session_id`,`ad_source`,`ad_type`,`ad_external_id`,`timestamp`,`app_type`,`metric_source`,`user_name`,`user_email_address`,`user_phone_number`,`email_body`,`client_user_external_id`,`unique_event_id`,`ad_image_url`,`ad_location_l3_external_id`,`ad_location_l3_name_en`,`ad_location_l3_name_lc`,`ad_location_external_id`,`ad_location_name_en`,`ad_location_name_lc`,`ad_agent_external_id`,`ad_agent_name`,`ad_agent_phone`,`ad_agency_external_id`,`ad_category_external_id`,`ad_category_name_en`,`ad_category_name_lc`,`ad_product`,`ad_purpose`,`ad_area`,`ad_price`,`ad_bathroom_count`,`ad_bedroom_count`,`ad_reference_number`,`ad_rent_frequency`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OvationEmailMetricInfo value) {
        // Positions are 1-based and follow the column list. id here and timestamp at 7 are
        // primitives bound as longs; every other field is a string that is bound as NULL when
        // absent.
        stmt.bindLong(1, value.getId());
        if (value.getClientDeviceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClientDeviceId());
        }
        if (value.getClientSessionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClientSessionId());
        }
        if (value.getAdSource() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAdSource());
        }
        if (value.getAdType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAdType());
        }
        if (value.getAdExternalId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAdExternalId());
        }
        // The timestamp goes at position 7, between ad_external_id and app_type.
        stmt.bindLong(7, value.getTimestamp());
        if (value.getAppType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAppType());
        }
        if (value.getMetricSource() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMetricSource());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUserName());
        }
        if (value.getUserEmailAddress() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUserEmailAddress());
        }
        // From position 12 on, this table departs from the chat table. Here 12 is
        // user_phone_number and 13 is email_body, whereas the chat table puts message at 12, so
        // positions cannot be shared between the two binders.
        if (value.getUserPhoneNumber() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUserPhoneNumber());
        }
        if (value.getEmailBody() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEmailBody());
        }
        // client_user_external_id is at 14 here, one place later than in the chat table.
        if (value.getClientUserExternalId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getClientUserExternalId());
        }
        // unique_event_id at 15 and ad_image_url at 16 follow the same NULL-or-string rule as the
        // rest.
        if (value.getUniqueEventId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUniqueEventId());
        }
        if (value.getAdImageUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAdImageUrl());
        }
        // Positions 17 to 19 hold the L3 location id and its _en and _lc names; 20 to 22 repeat
        // the same three for the location.
        if (value.getAdLocationL3ExternalId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAdLocationL3ExternalId());
        }
        if (value.getAdLocationL3NameEn() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAdLocationL3NameEn());
        }
        if (value.getAdLocationL3NameLc() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAdLocationL3NameLc());
        }
        if (value.getAdLocationExternalId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAdLocationExternalId());
        }
        if (value.getAdLocationNameEn() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAdLocationNameEn());
        }
        if (value.getAdLocationNameLc() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAdLocationNameLc());
        }
        // Positions 23 to 26 hold the agent's id, name and phone, then the agency id.
        if (value.getAdAgentExternalId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAdAgentExternalId());
        }
        if (value.getAdAgentName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAdAgentName());
        }
        if (value.getAdAgentPhone() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAdAgentPhone());
        }
        if (value.getAdAgencyExternalId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAdAgencyExternalId());
        }
        // Positions 27 to 29 hold the category id and its _en and _lc names; 30 and 31 hold the
        // product and purpose.
        if (value.getAdCategoryExternalId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getAdCategoryExternalId());
        }
        if (value.getAdCategoryNameEn() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getAdCategoryNameEn());
        }
        if (value.getAdCategoryNameLc() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getAdCategoryNameLc());
        }
        if (value.getAdProduct() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getAdProduct());
        }
        if (value.getAdPurpose() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getAdPurpose());
        }
        // Area, price and the bathroom and bedroom counts at 32 to 35 are bound as strings. They
        // are stored as text and read back with getString, and a missing count goes in as NULL
        // rather than 0.
        if (value.getAdArea() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getAdArea());
        }
        if (value.getAdPrice() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getAdPrice());
        }
        if (value.getAdBathroomCount() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getAdBathroomCount());
        }
        if (value.getAdBedroomCount() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getAdBedroomCount());
        }
        // The reference number at 36 and the rent frequency at 37 are the last two placeholders. A
        // new column has to be appended to the list, to VALUES and here at 38.
        if (value.getAdReferenceNumber() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getAdReferenceNumber());
        }
        if (value.getAdRentFrequency() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getAdRentFrequency());
        }
      }
    };
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<OvationEmailMetricInfo>(__db) {
      @Override
      public String createQuery() {
        // A row is matched by id alone; no other column takes part in the delete.
        return "DELETE FROM `ovation_email_metric_info` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OvationEmailMetricInfo value) {
        // Only the id is read from the passed object, so an object built with just its id can
        // still be deleted.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insertEmailOvationMetric(final OvationEmailMetricInfo info) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapter.insert(info);
      // endTransaction in the finally commits only a transaction marked here; if insert throws,
      // the row is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertEmailOvationMetric(final List<OvationEmailMetricInfo> infoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All objects of the list go in under one transaction, so a failure on any one of them
      // leaves none stored.
      __insertionAdapter.insert(infoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<OvationEmailMetricInfo> infoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per object; an id with no matching row is passed over
      // without error.
      __deletionAdapter.handleMultiple(infoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<OvationEmailMetricInfo> getOvationEmailMetricInfo(final int limit) {
    // Taken from Room's statement pool with one argument slot; the finally gives it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ovation_email_metric_info ORDER BY id LIMIT ?", 1);
    // SQLite reads a negative LIMIT as no limit, and 0 returns an empty list. With ids 4, 6, 8 and
    // 10 stored and limit 3, the rows 4, 6 and 8 come back.
    _statement.bindLong(1, limit);
    __db.assertNotSuspendingTransaction();
    // Runs without a cancellation signal and without copying the cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized by the row count, so the list does not grow while it is filled.
      final List<OvationEmailMetricInfo> _result = new ArrayList<OvationEmailMetricInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OvationEmailMetricInfo _item = new OvationEmailMetricInfo();
        // Reads look each column up by name, so unlike the insert they do not depend on column
        // order. getColumnIndexOrThrow throws if a column is missing.
        _item.setId(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "client_device_id"); _item.setClientDeviceId(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "client_session_id"); _item.setClientSessionId(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_source"); _item.setAdSource(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_type"); _item.setAdType(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_external_id"); _item.setAdExternalId(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        // The timestamp is read as a long; every other field below reads a NULL column back as
        // null.
        _item.setTimestamp(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp")));
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "app_type"); _item.setAppType(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "metric_source"); _item.setMetricSource(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name"); _item.setUserName(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "user_email_address"); _item.setUserEmailAddress(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "user_phone_number"); _item.setUserPhoneNumber(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "email_body"); _item.setEmailBody(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "client_user_external_id"); _item.setClientUserExternalId(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_event_id"); _item.setUniqueEventId(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_image_url"); _item.setAdImageUrl(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_location_l3_external_id"); _item.setAdLocationL3ExternalId(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_location_l3_name_en"); _item.setAdLocationL3NameEn(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_location_l3_name_lc"); _item.setAdLocationL3NameLc(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_location_external_id"); _item.setAdLocationExternalId(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_location_name_en"); _item.setAdLocationNameEn(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_location_name_lc"); _item.setAdLocationNameLc(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_agent_external_id"); _item.setAdAgentExternalId(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_agent_name"); _item.setAdAgentName(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_agent_phone"); _item.setAdAgentPhone(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_agency_external_id"); _item.setAdAgencyExternalId(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_category_external_id"); _item.setAdCategoryExternalId(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_category_name_en"); _item.setAdCategoryNameEn(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_category_name_lc"); _item.setAdCategoryNameLc(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_product"); _item.setAdProduct(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_purpose"); _item.setAdPurpose(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_area"); _item.setAdArea(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_price"); _item.setAdPrice(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_bathroom_count"); _item.setAdBathroomCount(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_bedroom_count"); _item.setAdBedroomCount(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_reference_number"); _item.setAdReferenceNumber(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_rent_frequency"); _item.setAdRentFrequency(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        // One object is added per row, in the ascending id order the query returns.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // This DAO uses no type converters, so the list is empty.
    return Collections.emptyList();
  }
}
