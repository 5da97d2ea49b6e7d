package com.talrinia.locations.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.talrinia.common.dao.typeconverter.DataTypeConverter;
import com.talrinia.locations.model.RecentCitiesModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.DBUtil;

/**
 * Data access for the recent_cities table. Each write runs in its own transaction, and every read
 * returns loc_id values newest first.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentCitiesDao_Impl implements RecentCitiesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecentCitiesModel> __insertionAdapterOfRecentCitiesModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRecentCities;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRecentCitiesByIds;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMoreThenLimitRecords;

  public RecentCitiesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentCitiesModel = new EntityInsertionAdapter<RecentCitiesModel>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites a row that collides on a unique key instead of failing.
        // nullif turns an id of 0 into NULL, so unsaved entities are not written with a literal
        // zero key.
        return "INSERT OR REPLACE INTO `recent_cities` (`id`,`city_id`,`loc_id`,`created_date`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, RecentCitiesModel entity) {
        // Parameter positions 1–4 follow the column list in the INSERT above. Reordering either
        // one means reordering the other.
        statement.Y0(1, entity.getId());
        if (entity.getCityId() == null) {
          statement.n1(2);
        } else {
          statement.L0(2, entity.getCityId());
        }
        if (entity.getLocationId() == null) {
          statement.n1(3);
        } else {
          statement.L0(3, entity.getLocationId());
        }
        // A null date stays NULL in created_date. Under ORDER BY created_date DESC such rows sort
        // after all dated rows, so the limit-3 queries drop them first.
        final Long _tmp = DataTypeConverter.dateToTimestamp(entity.getCreatedDate());
        if (_tmp == null) {
          statement.n1(4);
        } else {
          statement.Y0(4, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAllRecentCities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM recent_cities";
      }
    };
    this.__preparedStmtOfDeleteRecentCitiesByIds = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM recent_cities WHERE loc_id IN (?)";
      }
    };
    this.__preparedStmtOfDeleteMoreThenLimitRecords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps every row whose loc_id belongs to one of the three newest rows. More than three
        // rows can survive when older rows repeat one of those loc_ids.
        return "DELETE FROM recent_cities where loc_id not in (select loc_id from recent_cities order by created_date DESC limit 3)";
      }
    };
  }

  @Override
  public void saveOrUpdateRecentCities(List<RecentCitiesModel> recentCities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any entity fails, setTransactionSuccessful is skipped and endTransaction discards the
      // whole batch, so the list is saved all or nothing.
      __insertionAdapterOfRecentCitiesModel.insert(recentCities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllRecentCities() {
    __db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRecentCities.acquire();
    __db.beginTransaction();
    try {
      _stmt.A();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally after the transaction ends, so the statement goes back even when
      // execution throws.
      __preparedStmtOfDeleteAllRecentCities.release(_stmt);
    }
  }

  @Override
  public void deleteRecentCitiesByIds(String locationsIds) {
    __db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecentCitiesByIds.acquire();
    if (locationsIds == null) {
      _stmt.n1(1);
    } else {
      _stmt.L0(1, locationsIds);
    }
    __db.beginTransaction();
    try {
      _stmt.A();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRecentCitiesByIds.release(_stmt);
    }
  }

  @Override
  public void deleteMoreThenLimitRecords() {
    __db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMoreThenLimitRecords.acquire();
    __db.beginTransaction();
    try {
      _stmt.A();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMoreThenLimitRecords.release(_stmt);
    }
  }

  @Override
  public List<String> getIdsOfRecentCities() {
    // DISTINCT applies before LIMIT, so this yields up to three different loc_ids.
    final String _sql = "SELECT DISTINCT loc_id FROM recent_cities order by created_date DESC limit 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        // A NULL loc_id is kept as a null element rather than skipped.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.u();
    }
  }

  @Override
  public List<String> getAllIdsOfRecentCities() {
    // There is no limit or DISTINCT here, so every row is returned, duplicates and NULLs included.
    final String _sql = "SELECT loc_id FROM recent_cities order by created_date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.u();
    }
  }

  @Override
  public List<String> getIdsOfRecentCitiesAgainstCityId(String cityId) {
    final String _sql = "SELECT loc_id FROM recent_cities WHERE city_id =? order by created_date DESC limit 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (cityId == null) {
      _statement.n1(1);
    } else {
      _statement.L0(1, cityId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.u();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // DataTypeConverter is called statically in bind, so no converter instances are required.
    return Collections.emptyList();
  }
}
