/*
 * Stores chat lead rows in ovation_chat_metric_info and reads them back through a Room database.
 * The insertion adapter binds the thirteen fields of an OvationChatMetricInfo to INSERT OR
 * REPLACE, and the deletion adapter binds only the id. Each write method wraps its adapter call in
 * a transaction, so a list is written or deleted as a whole. The read method binds the limit,
 * walks the cursor to build one object per row, and then returns the pooled query.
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
import com.talrinia.recommenderovation.ovations.models.OvationChatMetricInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of OvationChatMetricDao over table ovation_chat_metric_info (the columns of UserDatabase_Impl's schema, in its
 * order). Attributions are stored as a JSON array.
 */
public final class OvationChatMetricDao_Impl implements OvationChatMetricDao {

  private static final Gson GSON = new Gson();

  private static final Type ATTRIBUTIONS_TYPE = new TypeToken<List<String>>() {
  }.getType();

  /**
   * Every statement and transaction of this DAO runs on this database.
   */
  private final RoomDatabase __db;

  /**
   * Compiles its statement on use and binds each entity through bind below.
   */
  private final EntityInsertionAdapter<OvationChatMetricInfo> __insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<OvationChatMetricInfo> __deletionAdapter;

  public OvationChatMetricDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<OvationChatMetricInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL. With id as the integer key, an object not yet
        // stored therefore gets a key chosen by the database, while a nonzero id replaces the row
        // with that id. For example, id 0 adds a new row and id 7 overwrites row 7.
        return "INSERT OR REPLACE INTO `ovation_chat_metric_info` (`id`,`client_device_id`,`client_session_id`,`ad_source`,`ad_type`,`ad_external_id`,`timestamp`,`app_type`,`metric_source`,`user_name`,`user_email_address`,`message`,`client_user_external_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OvationChatMetricInfo value) {
        // Positions are 1-based and follow the column list above. id and timestamp are primitives
        // bound as longs; each string field is bound as NULL when absent.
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
        // The timestamp sits at position 7, between ad_external_id and app_type, matching the
        // seventh column name.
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
        if (value.getMessage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMessage());
        }
        if (value.getClientUserExternalId() == null) {
          stmt.bindNull(13);
        } else {
          // client_user_external_id closes the list at 13. A new column needs a name in the list,
          // a ? in VALUES and a bind here, all at the same position.
          stmt.bindString(13, value.getClientUserExternalId());
        }
      }
    };
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<OvationChatMetricInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ovation_chat_metric_info` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OvationChatMetricInfo value) {
        // A row is deleted by id alone; no other field of the passed object is read.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insertChatOvationMetric(final OvationChatMetricInfo info) {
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
  public void insertChatOvationMetric(final List<OvationChatMetricInfo> infoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every object in the list is inserted in one transaction, so a failure on any of them rolls
      // back all of them.
      __insertionAdapter.insert(infoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<OvationChatMetricInfo> infoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per object; an id with no matching row deletes
      // nothing.
      __deletionAdapter.handleMultiple(infoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<OvationChatMetricInfo> getOvationChatMetricInfo(final int limit) {
    // Taken from Room's statement pool with one argument slot; it must be released, which the
    // finally does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ovation_chat_metric_info ORDER BY id LIMIT ?", 1);
    // SQLite treats a negative LIMIT as no limit, and a limit of 0 returns an empty list. With ids
    // 3, 5 and 9 stored and limit 2, the rows 3 and 5 come back.
    _statement.bindLong(1, limit);
    __db.assertNotSuspendingTransaction();
    // Runs the query without a cancellation signal and without copying the cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized by the row count, so the list does not grow while it is filled.
      final List<OvationChatMetricInfo> _result = new ArrayList<OvationChatMetricInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OvationChatMetricInfo _item = new OvationChatMetricInfo();
        // Each column is found by name, and getColumnIndexOrThrow throws if the column is missing.
        // String columns that hold NULL come back as null.
        _item.setId(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "client_device_id"); _item.setClientDeviceId(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "client_session_id"); _item.setClientSessionId(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_source"); _item.setAdSource(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_type"); _item.setAdType(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_external_id"); _item.setAdExternalId(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        _item.setTimestamp(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp")));
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "app_type"); _item.setAppType(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "metric_source"); _item.setMetricSource(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name"); _item.setUserName(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "user_email_address"); _item.setUserEmailAddress(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "message"); _item.setMessage(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        { final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, "client_user_external_id"); _item.setClientUserExternalId(_cursor.isNull(_i) ? null : _cursor.getString(_i)); }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // This DAO uses no type converters, so the list is empty.
    return Collections.emptyList();
  }
}
