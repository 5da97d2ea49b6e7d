/*
 * Stores recently used agencies per city in the recent_agencies table through a Room database.
 * Writes go through an insert-or-replace adapter and two shared delete statements, and each write
 * runs inside its own transaction. Reads run one-off SQL and copy the agency_id column into a
 * list. Methods taking a Continuation are suspend functions run through CoroutinesRoom on Room's
 * executors; the others block the caller and assert they are not inside a suspending transaction.
 * Every acquired statement is released in a finally block so the shared ones can be reused.
 */
package com.talrinia.browselisting.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;

import com.talrinia.browselisting.model.RecentAgenciesModel;
import com.talrinia.common.dao.typeconverter.DataTypeConverter;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class RecentAgenciesDao_Impl implements RecentAgenciesDao {
  private final RoomDatabase db;

  /**
   * Writes whole RecentAgenciesModel rows; on a key conflict the old row is replaced rather than
   * the insert failing.
   */
  private final EntityInsertionAdapter<RecentAgenciesModel> insertionAdapterOfRecentAgenciesModel;

  /**
   * Compiled once and handed out through acquire/release, so only one caller at a time holds the
   * bound statement.
   */
  private final SharedSQLiteStatement preparedStmtOfDeleteRecentAgenciesByIds;

  private final SharedSQLiteStatement preparedStmtOfDeleteMoreThenLimitRecordsByCityId;

  public RecentAgenciesDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfRecentAgenciesModel = new EntityInsertionAdapter<RecentAgenciesModel>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is sent as NULL through nullif, so a model with no id yet leaves the key to
        // the table instead of storing 0.
        return "INSERT OR REPLACE INTO `recent_agencies` (`id`,`city_id`,`agency_id`,`external_id`,`created_date`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentAgenciesModel value) {
        // Parameters are bound by position and must follow the column list in the query text: id,
        // city_id, agency_id, external_id, created_date.
        stmt.bindLong(1, value.getId());
        if (value.getCityId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCityId());
        }
        if (value.getAgencyId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAgencyId());
        }
        if (value.getExternalId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExternalId());
        }
        final Long _tmp;
        // The date is turned into a Long by DataTypeConverter; a null result is stored as SQL NULL
        // rather than a number.
        _tmp = DataTypeConverter.dateToTimestamp(value.getCreatedDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
      }
    };
    this.preparedStmtOfDeleteRecentAgenciesByIds = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder inside IN receives exactly one string, so only rows whose
        // agency_id equals that value and whose city_id matches are deleted.
        final String _query = "DELETE FROM recent_agencies WHERE agency_id IN (?) AND city_id =? ";
        return _query;
      }
    };
    this.preparedStmtOfDeleteMoreThenLimitRecordsByCityId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps, for one city, only rows whose agency_id is among the five most recently created
        // rows of that city. Example: with seven rows holding agencies A to G, created in that
        // order, A and B are deleted. If an agency repeats, an older duplicate of a kept agency
        // also survives, because the test is on agency_id and not on the row.
        final String _query = "DELETE FROM recent_agencies where  city_id =? AND agency_id not in (select agency_id from recent_agencies where city_id =?  order by created_date DESC limit 5)";
        return _query;
      }
    };
  }

  @Override
  public void deleteRecentAgenciesByIds(String agencyId, String cityId) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteRecentAgenciesByIds.acquire();
    int _argIndex = 1;
    // A null argument binds SQL NULL, and city_id = NULL is never true, so a null cityId deletes
    // nothing.
    if (agencyId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, agencyId);
    }
    _argIndex = 2;
    if (cityId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cityId);
    }
    // The statement is bound before the transaction starts; release in finally returns it to the
    // shared pool even when the delete throws.
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfDeleteRecentAgenciesByIds.release(_stmt);
    }
  }

  @Override
  public Object deleteMoreThenLimitRecordsByCityId(final String cityId,
      Continuation<? super Unit> __continuation) {
    // Passing true runs the callable inside a transaction on Room's executor and suspends the
    // caller until it finishes.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteMoreThenLimitRecordsByCityId.acquire();
        int _argIndex = 1;
        if (cityId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, cityId);
        }
        _argIndex = 2;
        // The same cityId is bound twice because the query uses it in both the outer WHERE and the
        // subquery.
        if (cityId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, cityId);
        }
        // Room already opened a transaction for this callable, so this inner begin/end nests
        // inside it.
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          preparedStmtOfDeleteMoreThenLimitRecordsByCityId.release(_stmt);
        }
      }
    }, __continuation);
  }

  @Override
  public Object saveOrUpdateRecentAgencies(final List<RecentAgenciesModel> recentAgencies,
      Continuation<? super Unit> __continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The whole list is written in one transaction, so a failure part-way leaves none of the
          // rows stored.
          insertionAdapterOfRecentAgenciesModel.insert(recentAgencies);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, __continuation);
  }

  @Override
  public List<String> getAllIdsOfRecentAgencies() {
    // Lists agency ids from every city, newest first, keeping duplicates and null values as they
    // are.
    final String _sql = "SELECT agency_id FROM recent_agencies order by created_date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // The list is sized to the row count up front, so it does not grow while copying.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
      _statement.release();
    }
  }

  @Override
  public Object getAllIdsOfRecentAgenciesByCity(final String cityId,
      Continuation<? super List<String>> __continuation) {
    final String _sql = "SELECT agency_id FROM recent_agencies WHERE city_id =?  order by created_date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cityId);
    }
    // The signal lets a cancelled coroutine abort the running query; false means no transaction is
    // opened for this read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
          // The statement is released here, inside the callable, because the query only runs once
          // the coroutine executes it.
          _statement.release();
        }
      }
    }, __continuation);
  }

  @Override
  public List<String> getIdsOfRecentAgencies() {
    // Returns at most five distinct agency ids across all cities, ordered by created_date
    // descending.
    final String _sql = "SELECT DISTINCT agency_id FROM recent_agencies order by created_date DESC limit 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
      _statement.release();
    }
  }

  @Override
  public List<String> getIdsOfRecentAgenciesAgainstCityId(String cityId) {
    // Like the unfiltered read, but limited to one city; a null cityId matches no rows and yields
    // an empty list.
    final String _sql = "SELECT DISTINCT agency_id FROM recent_agencies WHERE city_id =? order by created_date DESC limit 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cityId);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
      _statement.release();
    }
  }

  /**
   * This DAO needs no injected type converters; the date conversion is a static call on
   * DataTypeConverter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
