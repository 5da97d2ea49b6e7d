package com.talrinia.locations.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.talrinia.common.dao.typeconverter.DataTypeConverter;
import com.talrinia.locations.model.RecentLocationsModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.DBUtil;

/**
 * Data access for recent_locations. Every delete and read except the id-based delete is scoped to
 * one location_type.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentLocationsDao_Impl implements RecentLocationsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecentLocationsModel> __insertionAdapterOfRecentLocationsModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRecentLocations;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRecentLocationsByIds;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMoreThenLimitRecords;

  public RecentLocationsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentLocationsModel = new EntityInsertionAdapter<RecentLocationsModel>(__db) {
      @Override
      public String createQuery() {
        // Same upsert rule as recent_cities: conflicting rows are replaced, and an id of 0 is
        // inserted as NULL.
        return "INSERT OR REPLACE INTO `recent_locations` (`id`,`city_id`,`loc_id`,`created_date`,`location_type`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, RecentLocationsModel entity) {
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
        final Long _tmp = DataTypeConverter.dateToTimestamp(entity.getCreatedDate());
        if (_tmp == null) {
          statement.n1(4);
        } else {
          statement.Y0(4, _tmp);
        }
        // location_type is an int, so it is always bound as a value and never as NULL.
        statement.Y0(5, entity.getLocationType());
      }
    };
    this.__preparedStmtOfDeleteAllRecentLocations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Despite the method name, only rows of the given location_type are removed.
        return "DELETE FROM recent_locations where location_type=?";
      }
    };
    this.__preparedStmtOfDeleteRecentLocationsByIds = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM recent_locations WHERE loc_id IN (?)";
      }
    };
    this.__preparedStmtOfDeleteMoreThenLimitRecords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps the newest `limit` rows of one type by id and deletes the rest of that type,
        // leaving other types untouched. Example: five type-1 rows with limit 3 lose the two
        // oldest. A limit of 0 clears the type, and a negative limit (no limit in SQLite) deletes
        // nothing.
        return "DELETE FROM recent_locations where location_type=? and id not in (select id from recent_locations where location_type=?  order by created_date DESC limit ?)";
      }
    };
  }

  @Override
  public void saveOrUpdateRecentLocations(List<RecentLocationsModel> recentLocation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentLocationsModel.insert(recentLocation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllRecentLocations(int locationType) {
    __db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRecentLocations.acquire();
    _stmt.Y0(1, locationType);
    __db.beginTransaction();
    try {
      _stmt.A();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRecentLocations.release(_stmt);
    }
  }

  @Override
  public void deleteRecentLocationsByIds(String locationsIds) {
    __db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecentLocationsByIds.acquire();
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
      __preparedStmtOfDeleteRecentLocationsByIds.release(_stmt);
    }
  }

  @Override
  public void deleteMoreThenLimitRecords(int locationType, int limit) {
    __db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMoreThenLimitRecords.acquire();
    // locationType appears twice in the SQL, so it fills parameters 1 and 2, and the limit fills
    // parameter 3.
    _stmt.Y0(1, locationType);
    _stmt.Y0(2, locationType);
    _stmt.Y0(3, limit);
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
  public List<String> getIdsOfRecentLocationsWithLimit(int locationType, int limit) {
    // Rows with a NULL created_date sort last under DESC and are the first cut by the limit. Order
    // among equal dates is not defined.
    final String _sql = "SELECT loc_id FROM recent_locations where location_type=? order by created_date DESC limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.Y0(_argIndex, locationType);
    _argIndex = 2;
    _statement.Y0(_argIndex, limit);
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
      // The cursor is closed before the statement is released, both in finally, so a failing read
      // still frees them.
      _statement.u();
    }
  }

  @Override
  public List<String> getIdsOfRecentLocationsAgainstCityId(String cityId, int locationType,
      int limit) {
    // city_id = ? only matches equal non-NULL values, so rows with a NULL city_id are never
    // returned here.
    final String _sql = "SELECT loc_id FROM recent_locations WHERE city_id =? and location_type=? order by created_date DESC limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (cityId == null) {
      _statement.n1(_argIndex);
    } else {
      _statement.L0(_argIndex, cityId);
    }
    _argIndex = 2;
    _statement.Y0(_argIndex, locationType);
    _argIndex = 3;
    _statement.Y0(_argIndex, limit);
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
    return Collections.emptyList();
  }
}
