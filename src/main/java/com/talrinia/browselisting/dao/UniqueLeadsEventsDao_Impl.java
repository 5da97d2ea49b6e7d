/*
 * Stores and reads per-listing lead events through Room. Inserts go through one prepared insertion
 * adapter inside a transaction. The single-row lookup runs a blocking query. The full-table read
 * is wrapped as LiveData, which reruns its query whenever the uniqueleads table is invalidated.
 * Both reads share readAll to turn cursor rows into models, and each read closes its cursor when
 * it is done.
 */
package com.talrinia.browselisting.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talrinia.common.model.UniqueLeadsEventModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the uniqueleads table (id, listing_id, timestamp) of UserDatabase. Every method
 * blocks except getAllUniqueLeads, which returns LiveData.
 */
public final class UniqueLeadsEventsDao_Impl implements UniqueLeadsEventsDao {
  private final RoomDatabase db;

  /**
   * Built once and reused for every insert: it supplies the INSERT OR REPLACE statement and binds
   * a model's fields into it.
   */
  private final EntityInsertionAdapter<UniqueLeadsEventModel> insertionAdapterOfUniqueLeadsEventModel;

  public UniqueLeadsEventsDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfUniqueLeadsEventModel = new EntityInsertionAdapter<UniqueLeadsEventModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new model is written without an id of its
        // own. A non-zero id that is already stored falls under OR REPLACE. For example, id 0
        // inserts a new row, while id 5 replaces the row whose id is 5.
        return "INSERT OR REPLACE INTO `uniqueleads` (`id`,`listing_id`,`timestamp`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UniqueLeadsEventModel value) {
        // Bind positions must follow the column order in createQuery: id, listing_id, timestamp.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getListingId());
        stmt.bindLong(3, value.getTimestamp());
      }
    };
  }

  @Override
  public void insertNewListingId(final UniqueLeadsEventModel uniqueLeadsEventModel) {
    // This runs on the calling thread and blocks it until the transaction ends.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapterOfUniqueLeadsEventModel.insert(uniqueLeadsEventModel);
      // Without this mark, endTransaction rolls the insert back, which is what happens when insert
      // throws before reaching it.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public UniqueLeadsEventModel getUniqueLeadsWithListingId(final String listingId) {
    final String _sql = "SELECT * FROM uniqueleads WHERE listing_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id is bound as SQL NULL. Because "= NULL" never matches, the lookup then returns
    // null.
    if (listingId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, listingId);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final List<UniqueLeadsEventModel> _list = readAll(_cursor);
      // LIMIT 1 leaves at most one row. No match gives null rather than an exception.
      return _list.isEmpty() ? null : _list.get(0);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<UniqueLeadsEventModel>> getAllUniqueLeads() {
    final String _sql = "SELECT * FROM uniqueleads";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs again each time an observer is active and the uniqueleads table changes.
    // The false argument means the read is not wrapped in a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"uniqueleads"}, false, new Callable<List<UniqueLeadsEventModel>>() {
      @Override
      public List<UniqueLeadsEventModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          return readAll(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Each rerun of call() reuses the same statement, so it is released only when the callable
        // itself is finalized.
        _statement.release();
      }
    });
  }

  /**
   * Column indexes are looked up by name once per cursor, so SELECT * works in any column order,
   * and a missing column throws. The id is set after construction because the constructor takes
   * only the listing id and the timestamp.
   */
  private static List<UniqueLeadsEventModel> readAll(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "listing_id");
    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
    final List<UniqueLeadsEventModel> _result = new ArrayList<UniqueLeadsEventModel>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final UniqueLeadsEventModel _item = new UniqueLeadsEventModel(
          _cursor.getString(_cursorIndexOfListingId), _cursor.getLong(_cursorIndexOfTimestamp));
      _item.setId(_cursor.getInt(_cursorIndexOfId));
      _result.add(_item);
    }
    return _result;
  }

  /**
   * No type converters are needed: every column is a plain string or number.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
