/*
 * Keeps a history of viewed properties in the recent_viewed_properties table. Rows are written one
 * at a time through an insert-or-replace adapter. A shared delete trims old rows while sparing the
 * newest views, and a shared update changes viewed_status by property_id. All three writes block
 * and each runs in its own transaction. List reads map every column back into
 * RecentlyViewedProperty objects, either once on the calling thread or as LiveData that requeries
 * when the table changes, and every blocking method asserts it is not inside a suspending
 * transaction.
 */
package com.talrinia.browselisting.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.talrinia.browselisting.listing.model.RecentlyViewedProperty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class RecentlyViewedPropertiesDao_Impl implements RecentlyViewedPropertiesDao {
  private final RoomDatabase db;

  /**
   * Replaces the stored row on a key conflict, so inserting a property with an existing key
   * overwrites it.
   */
  private final EntityInsertionAdapter<RecentlyViewedProperty> insertionAdapterOfRecentlyViewedProperty;

  private final SharedSQLiteStatement preparedStmtOfDeleteOlderViewedProperties;

  private final SharedSQLiteStatement preparedStmtOfUpdatePropertyStatus;

  public RecentlyViewedPropertiesDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfRecentlyViewedProperty = new EntityInsertionAdapter<RecentlyViewedProperty>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL through nullif, so a new object leaves the key to the table
        // instead of storing 0.
        return "INSERT OR REPLACE INTO `recent_viewed_properties` (`id`,`property_id`,`property_updated_time`,`viewed_time`,`viewed_status`,`ad_type`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentlyViewedProperty value) {
        stmt.bindLong(1, value.id);
        if (value.propertyId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.propertyId);
        }
        if (value.propertyUpdatedTime == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.propertyUpdatedTime);
        }
        // These three fields are primitives and are bound directly, never as NULL; ad_type takes
        // the propertyType field.
        stmt.bindLong(4, value.viewedTime);
        stmt.bindLong(5, value.viewedStatus);
        stmt.bindLong(6, value.propertyType);
      }
    };
    this.preparedStmtOfDeleteOlderViewedProperties = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes rows viewed before the timestamp unless their property_id is among the limit
        // most recently viewed rows. Example: views at times 1 to 30, limit 10 and timestamp 25
        // keep rows 21 to 30 as the newest ten; rows 1 to 20 are older than 25 and are deleted,
        // while rows 21 to 24 survive.
        final String _query = "DELETE FROM recent_viewed_properties WHERE viewed_time < ? and property_id not in (select property_id from recent_viewed_properties order by viewed_time desc limit ?)";
        return _query;
      }
    };
    this.preparedStmtOfUpdatePropertyStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every row sharing the property_id is updated, not just one.
        final String _query = "update recent_viewed_properties set viewed_status=? where property_id=?";
        return _query;
      }
    };
  }

  @Override
  public void addNewRecentlyViewedProperty(RecentlyViewedProperty property) {
    // The single insert is wrapped in a transaction so Room's invalidation tracking sees one
    // committed change.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapterOfRecentlyViewedProperty.insert(property);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteOlderViewedProperties(long timestamp, int limit) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteOlderViewedProperties.acquire();
    int _argIndex = 1;
    // The timestamp goes to the first placeholder and the limit to the one inside the subquery,
    // matching their order in the SQL.
    _stmt.bindLong(_argIndex, timestamp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, limit);
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfDeleteOlderViewedProperties.release(_stmt);
    }
  }

  @Override
  public List<RecentlyViewedProperty> getAllRecentlyViewedProperties() {
    // Only rows whose ad_type is 0 are returned; the stories read uses 1 and is otherwise
    // identical. No ORDER BY is given, so row order is whatever SQLite yields.
    final String _sql = "SELECT * FROM recent_viewed_properties where ad_type = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop; a missing column throws
      // instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
      final int _cursorIndexOfPropertyUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "property_updated_time");
      final int _cursorIndexOfViewedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "viewed_time");
      final int _cursorIndexOfViewedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "viewed_status");
      final int _cursorIndexOfPropertyType = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_type");
      final List<RecentlyViewedProperty> _result = new ArrayList<RecentlyViewedProperty>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentlyViewedProperty _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpPropertyId;
        if (_cursor.isNull(_cursorIndexOfPropertyId)) {
          _tmpPropertyId = null;
        } else {
          _tmpPropertyId = _cursor.getString(_cursorIndexOfPropertyId);
        }
        final String _tmpPropertyUpdatedTime;
        if (_cursor.isNull(_cursorIndexOfPropertyUpdatedTime)) {
          _tmpPropertyUpdatedTime = null;
        } else {
          _tmpPropertyUpdatedTime = _cursor.getString(_cursorIndexOfPropertyUpdatedTime);
        }
        final long _tmpViewedTime;
        _tmpViewedTime = _cursor.getLong(_cursorIndexOfViewedTime);
        final int _tmpViewedStatus;
        _tmpViewedStatus = _cursor.getInt(_cursorIndexOfViewedStatus);
        final int _tmpPropertyType;
        _tmpPropertyType = _cursor.getInt(_cursorIndexOfPropertyType);
        // The values are passed positionally, so this argument order must match the
        // RecentlyViewedProperty constructor.
        _item = new RecentlyViewedProperty(_tmpId,_tmpPropertyId,_tmpPropertyUpdatedTime,_tmpViewedTime,_tmpViewedStatus,_tmpPropertyType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RecentlyViewedProperty> getAllRecentlyViewedStories() {
    // Same mapping as the properties read, but only rows whose ad_type is 1 are returned.
    final String _sql = "SELECT * FROM recent_viewed_properties where ad_type = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
      final int _cursorIndexOfPropertyUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "property_updated_time");
      final int _cursorIndexOfViewedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "viewed_time");
      final int _cursorIndexOfViewedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "viewed_status");
      final int _cursorIndexOfPropertyType = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_type");
      final List<RecentlyViewedProperty> _result = new ArrayList<RecentlyViewedProperty>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentlyViewedProperty _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpPropertyId;
        if (_cursor.isNull(_cursorIndexOfPropertyId)) {
          _tmpPropertyId = null;
        } else {
          _tmpPropertyId = _cursor.getString(_cursorIndexOfPropertyId);
        }
        final String _tmpPropertyUpdatedTime;
        if (_cursor.isNull(_cursorIndexOfPropertyUpdatedTime)) {
          _tmpPropertyUpdatedTime = null;
        } else {
          _tmpPropertyUpdatedTime = _cursor.getString(_cursorIndexOfPropertyUpdatedTime);
        }
        final long _tmpViewedTime;
        _tmpViewedTime = _cursor.getLong(_cursorIndexOfViewedTime);
        final int _tmpViewedStatus;
        _tmpViewedStatus = _cursor.getInt(_cursorIndexOfViewedStatus);
        final int _tmpPropertyType;
        _tmpPropertyType = _cursor.getInt(_cursorIndexOfPropertyType);
        _item = new RecentlyViewedProperty(_tmpId,_tmpPropertyId,_tmpPropertyUpdatedTime,_tmpViewedTime,_tmpViewedStatus,_tmpPropertyType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<RecentlyViewedProperty>> getMostRecentViewedProperties(int maxRecentViewed) {
    final String _sql = "SELECT * FROM recent_viewed_properties order by viewed_time desc limit ?";
    // The statement is bound once here and reused for every refresh of the LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A value of 0 yields an empty list, and a negative value removes the limit in SQLite.
    _statement.bindLong(_argIndex, maxRecentViewed);
    // The callable reruns whenever recent_viewed_properties is invalidated by a write, and
    // observers receive the new list; false means the query runs outside a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"recent_viewed_properties"}, false, new Callable<List<RecentlyViewedProperty>>() {
      @Override
      public List<RecentlyViewedProperty> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfPropertyUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "property_updated_time");
          final int _cursorIndexOfViewedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "viewed_time");
          final int _cursorIndexOfViewedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "viewed_status");
          final int _cursorIndexOfPropertyType = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_type");
          final List<RecentlyViewedProperty> _result = new ArrayList<RecentlyViewedProperty>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecentlyViewedProperty _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpPropertyId;
            if (_cursor.isNull(_cursorIndexOfPropertyId)) {
              _tmpPropertyId = null;
            } else {
              _tmpPropertyId = _cursor.getString(_cursorIndexOfPropertyId);
            }
            final String _tmpPropertyUpdatedTime;
            if (_cursor.isNull(_cursorIndexOfPropertyUpdatedTime)) {
              _tmpPropertyUpdatedTime = null;
            } else {
              _tmpPropertyUpdatedTime = _cursor.getString(_cursorIndexOfPropertyUpdatedTime);
            }
            final long _tmpViewedTime;
            _tmpViewedTime = _cursor.getLong(_cursorIndexOfViewedTime);
            final int _tmpViewedStatus;
            _tmpViewedStatus = _cursor.getInt(_cursorIndexOfViewedStatus);
            final int _tmpPropertyType;
            _tmpPropertyType = _cursor.getInt(_cursorIndexOfPropertyType);
            _item = new RecentlyViewedProperty(_tmpId,_tmpPropertyId,_tmpPropertyUpdatedTime,_tmpViewedTime,_tmpViewedStatus,_tmpPropertyType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is reused on every refresh, so it is only released when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int getPropertyStatus(String propertyId) {
    // If several rows share the property_id, the value comes from whichever row SQLite returns
    // first.
    final String _sql = "select viewed_status from recent_viewed_properties where property_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (propertyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, propertyId);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // No matching row gives 0, so a missing property cannot be told apart from one whose
        // stored status is 0.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Boolean isPropertyExists(String propertyId) {
    // EXISTS yields a single row holding 1 or 0, which becomes true or false; null is returned
    // only if no row or a NULL cell comes back.
    final String _sql = "SELECT EXISTS(SELECT * FROM recent_viewed_properties WHERE property_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (propertyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, propertyId);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final Boolean _result;
      if (_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp == null ? null : _tmp != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updatePropertyStatus(String propertyId, int status) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = preparedStmtOfUpdatePropertyStatus.acquire();
    int _argIndex = 1;
    // The status is bound first because the SET placeholder comes before the WHERE placeholder in
    // the SQL.
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    // A null property id matches no rows, so nothing is updated.
    if (propertyId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, propertyId);
    }
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfUpdatePropertyStatus.release(_stmt);
    }
  }

  /**
   * No type converters need to be supplied; every column maps to a primitive or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
