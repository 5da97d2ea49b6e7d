/*
 * Stores metric records in the ovation_metric_info table and reads them back in batches, split by
 * whether linked_trace_id holds a non-empty value. The constructor builds three reusable
 * statements on the shared database: an insert-or-replace that binds all 41 columns, a delete by
 * id, and a delete by linked_trace_id. Each write runs in its own transaction, so a failure rolls
 * back the whole call. The two readers run one query each and turn every cursor row into a new
 * OvationMetricInfo using identical column code. The attributions list is the one field that is
 * converted: it is written as a JSON array string and parsed back with the same Gson instance.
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
import com.talrinia.recommenderovation.ovations.models.OvationMetricInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of OvationMetricDao over table ovation_metric_info (the columns of UserDatabase_Impl's schema, in its
 * order). Attributions are stored as a JSON array.
 */
public final class OvationMetricDao_Impl implements OvationMetricDao {

  /**
   * A single Gson instance serves every instance of this DAO. Gson is thread-safe, so concurrent
   * inserts and reads can share it.
   */
  private static final Gson GSON = new Gson();

  /**
   * The anonymous TypeToken subclass keeps the generic List<String> type past erasure. This tells
   * fromJson to build a list of strings from the stored attributions JSON.
   */
  private static final Type ATTRIBUTIONS_TYPE = new TypeToken<List<String>>() {
  }.getType();

  /**
   * Every statement, transaction and query runs against this database. The caller supplies it and
   * it is never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Reusable insert-or-replace statement. Both insertOvationMetricInfo overloads go through it,
   * and its bind() runs once per entity.
   */
  private final EntityInsertionAdapter<OvationMetricInfo> __insertionAdapter;

  /**
   * Deletes match on id alone, so the id is the only field of each entity passed to delete() that
   * matters.
   */
  private final EntityDeletionOrUpdateAdapter<OvationMetricInfo> __deletionAdapter;

  /**
   * Compiled delete by linked_trace_id. deleteMetricInfoByLinkedTraceId acquires and releases it
   * around each call, so it is reused between calls while no other call is holding it.
   */
  private final SharedSQLiteStatement __preparedStmt0;

  /**
   * Only builds the statement holders. No SQL runs until one of the methods below is called.
   */
  public OvationMetricDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind indexes below are tied to the column order of this adapter's query, one index per
    // column, from 1 to 41.
    this.__insertionAdapter = new EntityInsertionAdapter<OvationMetricInfo>(__db) {
      @Override
      public String createQuery() {
        // The column list, the 41 placeholders and the indexes in bind() must stay in the same
        // order. Adding a column means extending this list, the VALUES list and bind() together,
        // and also both readers. nullif(?, 0) stores NULL instead of an id of 0, so an entity
        // whose id was never set is not written with id 0. Under OR REPLACE, a nonzero id that is
        // already stored overwrites that row.
        return "INSERT OR REPLACE INTO `ovation_metric_info` (`id`,`client_device_id`,`client_session_id`,`ad_source`,`ad_type`,`ad_external_id`,`timestamp`,`app_type`,`metric_entity`,`metric_source`,`linked_trace_id`,`attributions`,`client_user_external_id`,`phone`,`unique_event_id`,`ad_image_url`,`ad_location_l3_external_id`,`ad_location_l3_name_en`,`ad_location_l3_name_lc`,`ad_location_external_id`,`ad_location_name_en`,`ad_location_name_lc`,`ad_agent_external_id`,`ad_agent_name`,`ad_agent_phone`,`ad_agency_external_id`,`ad_category_external_id`,`ad_category_name_en`,`ad_category_name_lc`,`ad_product`,`ad_purpose`,`ad_area`,`ad_price`,`ad_bathroom_count`,`ad_bedroom_count`,`ad_reference_number`,`ad_rent_frequency`,`user_external_id`,`user_name`,`user_email_address`,`user_phone_number`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OvationMetricInfo value) {
        // bindLong takes a long, so the id is bound with no null check. The nullif in the query
        // handles the value 0.
        stmt.bindLong(1, value.getId());
        // Every nullable string field follows the same pattern: a null getter result binds SQL
        // NULL and anything else binds the text. This keeps an empty string distinct from NULL.
        // The readers depend on it for linked_trace_id, where both NULL and '' count as unlinked.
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
        // Like the id, the timestamp is bound as a long with no null check.
        stmt.bindLong(7, value.getTimestamp());
        if (value.getAppType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAppType());
        }
        if (value.getMetricEntity() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMetricEntity());
        }
        if (value.getMetricSource() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMetricSource());
        }
        if (value.getLinkedTraceId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLinkedTraceId());
        }
        // Attributions are serialized with Gson before binding. A list of "a" and "b" is stored as
        // the text ["a","b"], an empty list as [], and a null list as SQL NULL. The readers can
        // therefore restore null and empty separately.
        final String _attr = value.getAttributions() == null ? null : GSON.toJson(value.getAttributions());
        if (_attr == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _attr);
        }
        if (value.getClientUserExternalId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getClientUserExternalId());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPhone());
        }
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
        if (value.getAdArea() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getAdArea());
        }
        // The price and the bathroom and bedroom counts are bound as text, like every other field
        // here, so the readers return them as strings, not numbers.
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
        if (value.getUserExternalId() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getUserExternalId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getUserName());
        }
        // getUserEmail fills the user_email_address column. The readers map that column back
        // through setUserEmail, so the getter name and the column name differ.
        if (value.getUserEmail() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getUserEmail());
        }
        if (value.getUserPhoneNumber() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getUserPhoneNumber());
        }
      }
    };
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<OvationMetricInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ovation_metric_info` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OvationMetricInfo value) {
        // Only the id is bound, so the row is deleted even if the other fields of the passed
        // entity differ from what is stored.
        stmt.bindLong(1, value.getId());
      }
    };
    // Holds the delete by linked_trace_id. Its single placeholder is bound afresh after every
    // acquire.
    this.__preparedStmt0 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM ovation_metric_info WHERE linked_trace_id = ?";
      }
    };
  }

  @Override
  public void insertOvationMetricInfo(final OvationMetricInfo info) {
    // Room's guard against running this blocking call inside a suspending transaction. It throws
    // rather than proceed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapter.insert(info);
      // Reached only after the insert returns. If bind() or the insert throws, this line is
      // skipped and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is always closed. It commits or rolls back depending on
      // whether setTransactionSuccessful ran.
      __db.endTransaction();
    }
  }

  @Override
  public void insertOvationMetricInfo(final List<OvationMetricInfo> infoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go into one transaction. If the third of five rows fails, the first two are
      // rolled back as well and none is stored.
      __insertionAdapter.insert(infoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<OvationMetricInfo> infoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the id delete once per entity and ignores the count of removed rows. Ids that are not
      // in the table are skipped silently, and an empty list changes nothing.
      __deletionAdapter.handleMultiple(infoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<OvationMetricInfo> getMetricInfoWithoutLinkedTraceId(final int limit) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ovation_metric_info WHERE linked_trace_id IS NULL OR linked_trace_id = '' ORDER BY id LIMIT ?", 1);
    // SQLite returns no rows for LIMIT 0 and treats a negative limit as no limit. So limit = 0
    // gives an empty list and limit = -1 returns every unlinked row.
    _statement.bindLong(1, limit);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means there is no
    // cancellation signal. The cursor stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized to the row count, which is at most limit. An empty result gives an
      // empty list, never null.
      final List<OvationMetricInfo> _result = new ArrayList<OvationMetricInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // A fresh entity is filled through setters for each row. Every column named below must
        // exist in the result, or getColumnIndexOrThrow throws IllegalArgumentException and the
        // whole read fails.
        final OvationMetricInfo _item = new OvationMetricInfo();
        // The id is read with getLong and has no NULL check, unlike the string columns.
        _item.setId(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "client_device_id"); _item.setClientDeviceId(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "client_session_id"); _item.setClientSessionId(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_source"); _item.setAdSource(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_type"); _item.setAdType(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_external_id"); _item.setAdExternalId(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        // From here to the add below, each string column checks isNull, so NULL comes back as null
        // and '' as ''. Attributions alone is parsed from JSON with ATTRIBUTIONS_TYPE. Stored
        // ["a","b"] returns a two-element list, and malformed text makes Gson throw out of this
        // method.
        _item.setTimestamp(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp")));
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "app_type"); _item.setAppType(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "metric_entity"); _item.setMetricEntity(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "metric_source"); _item.setMetricSource(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "linked_trace_id"); _item.setLinkedTraceId(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "attributions"); _item.setAttributions(_cursor.isNull(_i) ? null : GSON.<List<String>>fromJson(_cursor.getString(_i), ATTRIBUTIONS_TYPE)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "client_user_external_id"); _item.setClientUserExternalId(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "phone"); _item.setPhone(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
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
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "user_external_id"); _item.setUserExternalId(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name"); _item.setUserName(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "user_email_address"); _item.setUserEmail(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "user_phone_number"); _item.setUserPhoneNumber(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        _result.add(_item);
      }
      // Rows keep the ascending id order from the query's ORDER BY.
      return _result;
    } finally {
      // The cursor is closed before the statement is released, both on success and when mapping a
      // row throws.
      _cursor.close();
      // Hands the query object back to Room's shared pool. It must not be used after this.
      _statement.release();
    }
  }

  @Override
  public List<OvationMetricInfo> getMetricInfoWithLinkedTraceId(final int limit) {
    // Only this WHERE clause differs from getMetricInfoWithoutLinkedTraceId. It excludes both NULL
    // and '', so every stored row falls into exactly one of the two readers.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ovation_metric_info WHERE linked_trace_id IS NOT NULL AND linked_trace_id != '' ORDER BY id LIMIT ?", 1);
    // The limit follows the same SQLite rules as in the other reader: 0 returns nothing and a
    // negative value returns everything.
    _statement.bindLong(1, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<OvationMetricInfo> _result = new ArrayList<OvationMetricInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OvationMetricInfo _item = new OvationMetricInfo();
        // The mapping below matches the other reader column for column, so a change to one must be
        // made to both.
        _item.setId(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "client_device_id"); _item.setClientDeviceId(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "client_session_id"); _item.setClientSessionId(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_source"); _item.setAdSource(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_type"); _item.setAdType(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_external_id"); _item.setAdExternalId(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        _item.setTimestamp(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp")));
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "app_type"); _item.setAppType(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "metric_entity"); _item.setMetricEntity(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "metric_source"); _item.setMetricSource(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "linked_trace_id"); _item.setLinkedTraceId(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "attributions"); _item.setAttributions(_cursor.isNull(_i) ? null : GSON.<List<String>>fromJson(_cursor.getString(_i), ATTRIBUTIONS_TYPE)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "client_user_external_id"); _item.setClientUserExternalId(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "phone"); _item.setPhone(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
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
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "user_external_id"); _item.setUserExternalId(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name"); _item.setUserName(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "user_email_address"); _item.setUserEmail(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "user_phone_number"); _item.setUserPhoneNumber(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        _result.add(_item);
      }
      // Like the other reader, it returns an empty list, not null, when no linked rows are stored.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteMetricInfoByLinkedTraceId(final String linkedTraceId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement, or a new one if another call is holding it. It is
    // handed back in the finally below.
    final SupportSQLiteStatement _stmt = __preparedStmt0.acquire();
    // A null trace id binds NULL, and linked_trace_id = NULL is never true in SQL, so that call
    // deletes nothing. An empty string deletes the rows stored with ''.
    if (linkedTraceId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, linkedTraceId);
    }
    __db.beginTransaction();
    try {
      // Removes every row that carries this trace id in one statement. The number of removed rows
      // is not returned to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement is free for the next call even if the
      // delete threw.
      __preparedStmt0.release(_stmt);
    }
  }

  /**
   * Returns an empty list because attributions, the only field that is neither a string nor a
   * long, is converted inline with Gson instead of through a registered converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
