/*
 * Stores, updates, trims and reads saved property-search rows in the activity_log_search_query
 * table through a Room database passed in at construction. The constructor builds one insertion
 * adapter, one update adapter and four reusable single-purpose statements, all tied to that
 * database. Each write method then runs its statement inside its own transaction and releases any
 * shared statement afterwards. Both entity writers turn a model into the same 28 column values:
 * list, location, purpose, property type, currency and unit fields go through DataTypeConverter,
 * and booleans are stored as 1 or 0. The readers undo those conversions column by column and
 * return plain objects, except the paged recent-search list, which comes back as a LiveData that
 * reruns its query whenever the table changes.
 */
package com.talrinia.browselisting.dao;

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
import com.talrinia.common.model.ActivityLogSearchQueryModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ActivityLogSearchQueryDao on one RoomDatabase. Every instance method here except
 * getAllRecentSearchesWithPaginaton touches SQLite on the calling thread and blocks until the
 * statement finishes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivityLogSearchQueryDao_Impl implements ActivityLogSearchQueryDao {
  // The single database that every adapter and statement below is tied to. It also supplies the
  // transactions, the invalidation tracker behind the LiveData query, and the
  // suspending-transaction guard each method calls first.
  private final RoomDatabase __db;

  // Writes whole models with INSERT OR REPLACE. The batch insert and the single save that returns
  // a row id share this adapter.
  private final EntityInsertionAdapter<ActivityLogSearchQueryModel> __insertionAdapterOfActivityLogSearchQueryModel;

  // Overwrites every column of the row whose id matches the model's id. Only update uses it.
  private final EntityDeletionOrUpdateAdapter<ActivityLogSearchQueryModel> __updateAdapterOfActivityLogSearchQueryModel;

  // A pooled statement that is compiled once and handed out by acquire. Every acquire must be
  // paired with release; otherwise the cached copy stays locked and later calls compile fresh
  // statements instead of reusing it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSearchQueryTimeById;

  // Changes only the sort text of one row and leaves update_date and every other column as they
  // are.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSearchQuerySortId;

  // Changes only the is_trucheck_enabled flag of one row, stored as 1 or 0.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSearchQueryTruCheckEnabledById;

  // Trims the whole table to the newest N rows by update_date, across all users.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOlderSearches;

  // Only stores the database and creates the adapter and statement objects. No SQL is compiled or
  // run here, because each createQuery is called when its statement is first acquired.
  public ActivityLogSearchQueryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind method below must fill the 28 placeholders in exactly the column order listed in
    // createQuery. Adding or moving a column means changing both together, and the update adapter
    // as well.
    this.__insertionAdapterOfActivityLogSearchQueryModel = new EntityInsertionAdapter<ActivityLogSearchQueryModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a model whose id is still 0 reaches SQLite
        // with a NULL key instead of the value 0. Any other id is written as given. OR REPLACE
        // then swaps out an existing row that clashes on a unique key instead of failing the
        // insert.
        return "INSERT OR REPLACE INTO `activity_log_search_query` (`id`,`user_id`,`type_parent_id`,`location`,`excluded_locations`,`agencies`,`purpose`,`property_type`,`beds`,`baths`,`frequency`,`price_min`,`price_max`,`area_min`,`area_max`,`currency_unit`,`area_unit`,`search_name`,`sort`,`selected_city`,`keywords`,`completion_status`,`update_date`,`is_trucheck_enabled`,`verified_enabled`,`video_ads_enabled`,`furnishing_status`,`advanced_filter`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityLogSearchQueryModel value) {
        // The id goes to slot 1 unchanged. A value of 0 here is exactly what the nullif in the SQL
        // maps to NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getTypeParentId());
        // Converter output is a String or null. Null must be bound with bindNull, because
        // bindString does not accept a null value.
        final String _tmp = DataTypeConverter.fromLocationListToInteger(value.getLocationList());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // Excluded locations use the same converter as the included list. Both columns therefore
        // hold the same text format and are read back through the same inverse,
        // fromStringToLocationList.
        final String _tmp_1 = DataTypeConverter.fromLocationListToInteger(value.getExcludedLocationsList());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        // Agencies have their own converter pair; the readers pass this column's text to
        // fromStringToAgencyList.
        final String _tmp_2 = DataTypeConverter.fromAgencyListToString(value.getAgencyList());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        // Purpose and property type are stored as whatever string their converters return. The
        // readers hand that text to fromStringToPurpose and fromStringToPropertyTypeInfo.
        final String _tmp_3 = DataTypeConverter.fromPurposeToInteger(value.getPurpose());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        final String _tmp_4 = DataTypeConverter.fromPropertyTypeInfoToInteger(value.getPropertyType());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
        // Beds, baths and keywords all go through fromListToString here and come back through
        // fromStringToListString.
        final String _tmp_5 = DataTypeConverter.fromListToString(value.getBeds());
        if (_tmp_5 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_5);
        }
        final String _tmp_6 = DataTypeConverter.fromListToString(value.getBaths());
        if (_tmp_6 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_6);
        }
        // Plain String fields need no conversion, only the null check, since bindString rejects
        // null.
        if (value.getFrequency() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFrequency());
        }
        // Prices are stored as integers and areas as reals. These come from primitive getters and
        // are never null, so they are bound without a NULL branch.
        stmt.bindLong(12, value.getPriceMin());
        stmt.bindLong(13, value.getPriceMax());
        stmt.bindDouble(14, value.getAreaMin());
        stmt.bindDouble(15, value.getAreaMax());
        // Currency and area units are stored as text from their own converters. They are read back
        // by fromStringToCurrencyInfo and fromStringToAreaUnitInfo.
        final String _tmp_7 = DataTypeConverter.fromCurrencyInfoToString(value.getCurrencyInfo());
        if (_tmp_7 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_7);
        }
        final String _tmp_8 = DataTypeConverter.fromAreaUnitInfoToString(value.getAreaInfo());
        if (_tmp_8 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_8);
        }
        // search_name, sort, completion_status, furnishing_status and advanced_filter are stored
        // as the raw strings, or NULL when absent.
        if (value.getSearchName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSearchName());
        }
        if (value.getSort() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSort());
        }
        // The selected city is a single location rather than a list, so it uses the
        // single-location converter and is read back by fromStringToLocation.
        final String _tmp_9 = DataTypeConverter.fromLocationToString(value.getSelectedCity());
        if (_tmp_9 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_9);
        }
        final String _tmp_10 = DataTypeConverter.fromListToString(value.getKeywords());
        if (_tmp_10 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_10);
        }
        if (value.getCompletionStatus() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCompletionStatus());
        }
        // update_date is the ordering key for the recent-search queries and for the trim in
        // deleteOlderSearches. A row saved with a smaller value sorts behind newer ones and is
        // among the first removed by the trim.
        stmt.bindLong(23, value.getUpdateDate());
        // Booleans become 1 or 0. The readers map any non-zero stored value back to true.
        final int _tmp_11 = value.isTrucheckEnabled() ? 1 : 0;
        stmt.bindLong(24, _tmp_11);
        final int _tmp_12 = value.getVerifiedEnabled() ? 1 : 0;
        stmt.bindLong(25, _tmp_12);
        final int _tmp_13 = value.getVideoAdsEnabled() ? 1 : 0;
        stmt.bindLong(26, _tmp_13);
        if (value.getFurnishingStatus() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getFurnishingStatus());
        }
        if (value.getAdvancedFilter() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getAdvancedFilter());
        }
      }
    };
    // Binds the same 28 values as the insert, in the same order, plus the id once more for the
    // WHERE clause. A model whose id matches no row changes nothing and raises no error.
    this.__updateAdapterOfActivityLogSearchQueryModel = new EntityDeletionOrUpdateAdapter<ActivityLogSearchQueryModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure end this statement with an exception. The id is
        // rewritten with the same value that the WHERE clause matches, so the key never changes
        // through this path.
        return "UPDATE OR ABORT `activity_log_search_query` SET `id` = ?,`user_id` = ?,`type_parent_id` = ?,`location` = ?,`excluded_locations` = ?,`agencies` = ?,`purpose` = ?,`property_type` = ?,`beds` = ?,`baths` = ?,`frequency` = ?,`price_min` = ?,`price_max` = ?,`area_min` = ?,`area_max` = ?,`currency_unit` = ?,`area_unit` = ?,`search_name` = ?,`sort` = ?,`selected_city` = ?,`keywords` = ?,`completion_status` = ?,`update_date` = ?,`is_trucheck_enabled` = ?,`verified_enabled` = ?,`video_ads_enabled` = ?,`furnishing_status` = ?,`advanced_filter` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityLogSearchQueryModel value) {
        // Unlike the insert, there is no nullif here. An id of 0 is bound as plain 0 and is only
        // ever compared against a stored 0.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getTypeParentId());
        // The converters run again on every update, so the stored text is always rebuilt from the
        // current model rather than patched.
        final String _tmp = DataTypeConverter.fromLocationListToInteger(value.getLocationList());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = DataTypeConverter.fromLocationListToInteger(value.getExcludedLocationsList());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2 = DataTypeConverter.fromAgencyListToString(value.getAgencyList());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final String _tmp_3 = DataTypeConverter.fromPurposeToInteger(value.getPurpose());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        final String _tmp_4 = DataTypeConverter.fromPropertyTypeInfoToInteger(value.getPropertyType());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
        final String _tmp_5 = DataTypeConverter.fromListToString(value.getBeds());
        if (_tmp_5 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_5);
        }
        final String _tmp_6 = DataTypeConverter.fromListToString(value.getBaths());
        if (_tmp_6 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_6);
        }
        if (value.getFrequency() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFrequency());
        }
        stmt.bindLong(12, value.getPriceMin());
        stmt.bindLong(13, value.getPriceMax());
        stmt.bindDouble(14, value.getAreaMin());
        stmt.bindDouble(15, value.getAreaMax());
        final String _tmp_7 = DataTypeConverter.fromCurrencyInfoToString(value.getCurrencyInfo());
        if (_tmp_7 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_7);
        }
        final String _tmp_8 = DataTypeConverter.fromAreaUnitInfoToString(value.getAreaInfo());
        if (_tmp_8 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_8);
        }
        if (value.getSearchName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSearchName());
        }
        if (value.getSort() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSort());
        }
        final String _tmp_9 = DataTypeConverter.fromLocationToString(value.getSelectedCity());
        if (_tmp_9 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_9);
        }
        final String _tmp_10 = DataTypeConverter.fromListToString(value.getKeywords());
        if (_tmp_10 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_10);
        }
        if (value.getCompletionStatus() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCompletionStatus());
        }
        // update_date is overwritten as well. An update that carries an older timestamp moves the
        // search down the recent lists and closer to the trim.
        stmt.bindLong(23, value.getUpdateDate());
        final int _tmp_11 = value.isTrucheckEnabled() ? 1 : 0;
        stmt.bindLong(24, _tmp_11);
        final int _tmp_12 = value.getVerifiedEnabled() ? 1 : 0;
        stmt.bindLong(25, _tmp_12);
        final int _tmp_13 = value.getVideoAdsEnabled() ? 1 : 0;
        stmt.bindLong(26, _tmp_13);
        if (value.getFurnishingStatus() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getFurnishingStatus());
        }
        if (value.getAdvancedFilter() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getAdvancedFilter());
        }
        // Slot 29 is the WHERE id. It repeats slot 1, which is what keeps the row's key unchanged.
        stmt.bindLong(29, value.getId());
      }
    };
    // Touches only update_date. This can move a search to the top of the recent lists without
    // rewriting its filters.
    this.__preparedStmtOfUpdateSearchQueryTimeById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE activity_log_search_query SET update_date = ? WHERE id = ?";
        return _query;
      }
    };
    // Rewrites the sort column alone; the value may be NULL, as the caller binds.
    this.__preparedStmtOfUpdateSearchQuerySortId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE activity_log_search_query SET sort = ? WHERE id = ?";
        return _query;
      }
    };
    // Rewrites the flag column alone. It is bound as 1 or 0 so it reads back the same way as the
    // entity writers store it.
    this.__preparedStmtOfUpdateSearchQueryTruCheckEnabledById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE activity_log_search_query SET is_trucheck_enabled = ? WHERE id = ?";
        return _query;
      }
    };
    // The sub-select keeps the ids of the newest ? rows by update_date, and the outer DELETE
    // removes every other row. With 25 rows and a limit of 20, the five oldest go. SQLite treats a
    // negative LIMIT as no limit, so a negative size deletes nothing, while 0 deletes every row.
    this.__preparedStmtOfDeleteOlderSearches = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM activity_log_search_query where id not in (select id from activity_log_search_query order by update_date desc limit ?)";
        return _query;
      }
    };
  }

  // Inserts the whole list inside one transaction. If any row throws, endTransaction runs without
  // the success mark and none of the list is kept.
  @Override
  public void insertAllActivityLogSearches(List<ActivityLogSearchQueryModel> activityLogSearches) {
    // Throws if this thread carries a suspending transaction's context without being inside that
    // transaction, so the write cannot run outside the transaction it belongs to.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfActivityLogSearchQueryModel.insert(activityLogSearches);
      // Marking success before endTransaction is what commits. Without it, endTransaction rolls
      // back every row inserted above.
      __db.setTransactionSuccessful();
    } finally {
      // This sits in finally so the transaction is closed even when the insert throws.
      __db.endTransaction();
    }
  }

  // Inserts or replaces one search and returns the row id SQLite reports. For a model with id 0
  // this is the key SQLite filled in, which callers can then pass to the id-based methods below.
  @Override
  public long savePropertySearchQuery(ActivityLogSearchQueryModel propertyQuery) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id is captured before the commit. It is still returned, because finally only ends the
      // transaction and does not replace the return value.
      long _result = __insertionAdapterOfActivityLogSearchQueryModel.insertAndReturnId(propertyQuery);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the update adapter for one model inside a transaction. handle returns how many rows
  // changed, but that count is not passed on to the caller.
  @Override
  public void update(ActivityLogSearchQueryModel item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfActivityLogSearchQueryModel.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets update_date for one id. Binding happens before the transaction starts; the acquired
  // statement belongs to this call alone until it is released.
  @Override
  public void updateSearchQueryTimeById(int id, long time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSearchQueryTimeById.acquire();
    // Slot 1 is the new time and slot 2 is the id, matching the SET-then-WHERE order of the query.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, time);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // An id that matches no row updates zero rows, and nothing is reported.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, so the statement stays reserved for this call through
      // the whole write and is still freed for the next caller when the update throws.
      __preparedStmtOfUpdateSearchQueryTimeById.release(_stmt);
    }
  }

  // Replaces the sort text of one row. A null sort clears the column to NULL.
  @Override
  public void updateSearchQuerySortId(int id, String sort) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSearchQuerySortId.acquire();
    int _argIndex = 1;
    // bindString rejects null, hence the explicit NULL bind for a missing sort.
    if (sort == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sort);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSearchQuerySortId.release(_stmt);
    }
  }

  // Stores the TruCheck flag of one row as 1 or 0, in its own transaction.
  @Override
  public void updateSearchQueryTruCheckEnabledById(int id, boolean isTrucheckEnabled) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSearchQueryTruCheckEnabledById.acquire();
    int _argIndex = 1;
    // Same 1/0 mapping as the entity writers, so the readers' non-zero test returns the flag
    // unchanged.
    final int _tmp = isTrucheckEnabled ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returned to the shared slot in finally, after the transaction ends, whether or not the
      // update succeeded.
      __preparedStmtOfUpdateSearchQueryTruCheckEnabledById.release(_stmt);
    }
  }

  // Keeps only the newest queryRecordSize rows in the whole table, whatever their user_id, and
  // deletes the rest in one transaction.
  @Override
  public void deleteOlderSearches(int queryRecordSize) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlderSearches.acquire();
    int _argIndex = 1;
    // Rows tied on update_date at the cut-off come back in no fixed order, so which of them
    // survives the trim is not determined.
    _stmt.bindLong(_argIndex, queryRecordSize);
    __db.beginTransaction();
    try {
      // The number of deleted rows is returned by executeUpdateDelete but ignored here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOlderSearches.release(_stmt);
    }
  }

  // Returns a LiveData over one page of one user's searches, newest update_date first. Nothing
  // runs until the LiveData is observed, and the query reruns each time Room reports a write to
  // activity_log_search_query.
  @Override
  public LiveData<List<ActivityLogSearchQueryModel>> getAllRecentSearchesWithPaginaton(int userId,
      int limit, int offset) {
    // limit and offset page through the sorted rows. For example, limit 10 with offset 20 gives
    // the 21st through 30th newest searches for that user.
    final String _sql = "SELECT * FROM activity_log_search_query WHERE user_id=? order by update_date desc limit ? offset ?";
    // A pooled query object with three argument slots. It is bound once here and reused on every
    // rerun, so changing the page means calling this method again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    // The table array tells the invalidation tracker which writes trigger a rerun. false means the
    // callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"activity_log_search_query"}, false, new Callable<List<ActivityLogSearchQueryModel>>() {
      @Override
      public List<ActivityLogSearchQueryModel> call() throws Exception {
        // Passing false reads the cursor directly instead of copying it into memory first, and no
        // cancellation signal is given.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name because the query selects *. A missing column throws here
          // instead of silently reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfTypeParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_parent_id");
          final int _cursorIndexOfLocationList = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfExcludedLocationsList = CursorUtil.getColumnIndexOrThrow(_cursor, "excluded_locations");
          final int _cursorIndexOfAgencyList = CursorUtil.getColumnIndexOrThrow(_cursor, "agencies");
          final int _cursorIndexOfPurpose = CursorUtil.getColumnIndexOrThrow(_cursor, "purpose");
          final int _cursorIndexOfPropertyType = CursorUtil.getColumnIndexOrThrow(_cursor, "property_type");
          final int _cursorIndexOfBeds = CursorUtil.getColumnIndexOrThrow(_cursor, "beds");
          final int _cursorIndexOfBaths = CursorUtil.getColumnIndexOrThrow(_cursor, "baths");
          final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
          final int _cursorIndexOfPriceMin = CursorUtil.getColumnIndexOrThrow(_cursor, "price_min");
          final int _cursorIndexOfPriceMax = CursorUtil.getColumnIndexOrThrow(_cursor, "price_max");
          final int _cursorIndexOfAreaMin = CursorUtil.getColumnIndexOrThrow(_cursor, "area_min");
          final int _cursorIndexOfAreaMax = CursorUtil.getColumnIndexOrThrow(_cursor, "area_max");
          final int _cursorIndexOfCurrencyInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_unit");
          final int _cursorIndexOfAreaInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "area_unit");
          final int _cursorIndexOfSearchName = CursorUtil.getColumnIndexOrThrow(_cursor, "search_name");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfSelectedCity = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_city");
          final int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "keywords");
          final int _cursorIndexOfCompletionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_status");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfIsTrucheckEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_trucheck_enabled");
          final int _cursorIndexOfVerifiedEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "verified_enabled");
          final int _cursorIndexOfVideoAdsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "video_ads_enabled");
          final int _cursorIndexOfFurnishingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "furnishing_status");
          final int _cursorIndexOfAdvancedType = CursorUtil.getColumnIndexOrThrow(_cursor, "advanced_filter");
          // The capacity comes from the cursor count to avoid resizing. An empty page yields an
          // empty list, never null.
          final List<ActivityLogSearchQueryModel> _result = new ArrayList<ActivityLogSearchQueryModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ActivityLogSearchQueryModel _item;
            _item = new ActivityLogSearchQueryModel();
            final int _tmpId;
            // id, user_id and type_parent_id are read as plain ints with no NULL check, unlike the
            // text columns below.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final int _tmpTypeParentId;
            _tmpTypeParentId = _cursor.getInt(_cursorIndexOfTypeParentId);
            _item.setTypeParentId(_tmpTypeParentId);
            final String _tmp;
            // Each converted column is read as text or null and handed to the inverse of the
            // converter used when binding. Passing null through lets the converter decide what an
            // absent value becomes.
            if (_cursor.isNull(_cursorIndexOfLocationList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLocationList);
            }
            _item.setLocationList(DataTypeConverter.fromStringToLocationList(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfExcludedLocationsList)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfExcludedLocationsList);
            }
            _item.setExcludedLocationsList(DataTypeConverter.fromStringToLocationList(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAgencyList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAgencyList);
            }
            _item.setAgencyList(DataTypeConverter.fromStringToAgencyList(_tmp_2));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPurpose)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPurpose);
            }
            _item.setPurpose(DataTypeConverter.fromStringToPurpose(_tmp_3));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPropertyType)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfPropertyType);
            }
            _item.setPropertyType(DataTypeConverter.fromStringToPropertyTypeInfo(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfBeds)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfBeds);
            }
            _item.setBeds(DataTypeConverter.fromStringToListString(_tmp_5));
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfBaths)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfBaths);
            }
            _item.setBaths(DataTypeConverter.fromStringToListString(_tmp_6));
            final String _tmpFrequency;
            if (_cursor.isNull(_cursorIndexOfFrequency)) {
              _tmpFrequency = null;
            } else {
              _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
            }
            _item.setFrequency(_tmpFrequency);
            final long _tmpPriceMin;
            _tmpPriceMin = _cursor.getLong(_cursorIndexOfPriceMin);
            // Prices are read as longs, matching the bindLong used when writing.
            _item.setPriceMin(_tmpPriceMin);
            final long _tmpPriceMax;
            _tmpPriceMax = _cursor.getLong(_cursorIndexOfPriceMax);
            _item.setPriceMax(_tmpPriceMax);
            final double _tmpAreaMin;
            _tmpAreaMin = _cursor.getDouble(_cursorIndexOfAreaMin);
            // Areas come back as doubles, the same type bound with bindDouble on insert and
            // update.
            _item.setAreaMin(_tmpAreaMin);
            final double _tmpAreaMax;
            _tmpAreaMax = _cursor.getDouble(_cursorIndexOfAreaMax);
            _item.setAreaMax(_tmpAreaMax);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCurrencyInfo)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfCurrencyInfo);
            }
            _item.setCurrencyInfo(DataTypeConverter.fromStringToCurrencyInfo(_tmp_7));
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAreaInfo)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfAreaInfo);
            }
            _item.setAreaInfo(DataTypeConverter.fromStringToAreaUnitInfo(_tmp_8));
            final String _tmpSearchName;
            if (_cursor.isNull(_cursorIndexOfSearchName)) {
              _tmpSearchName = null;
            } else {
              _tmpSearchName = _cursor.getString(_cursorIndexOfSearchName);
            }
            _item.setSearchName(_tmpSearchName);
            final String _tmpSort;
            if (_cursor.isNull(_cursorIndexOfSort)) {
              _tmpSort = null;
            } else {
              _tmpSort = _cursor.getString(_cursorIndexOfSort);
            }
            _item.setSort(_tmpSort);
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfSelectedCity)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfSelectedCity);
            }
            _item.setSelectedCity(DataTypeConverter.fromStringToLocation(_tmp_9));
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfKeywords)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfKeywords);
            }
            _item.setKeywords(DataTypeConverter.fromStringToListString(_tmp_10));
            final String _tmpCompletionStatus;
            if (_cursor.isNull(_cursorIndexOfCompletionStatus)) {
              _tmpCompletionStatus = null;
            } else {
              _tmpCompletionStatus = _cursor.getString(_cursorIndexOfCompletionStatus);
            }
            _item.setCompletionStatus(_tmpCompletionStatus);
            final long _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
            _item.setUpdateDate(_tmpUpdateDate);
            final boolean _tmpIsTrucheckEnabled;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsTrucheckEnabled);
            // Any non-zero stored value reads as true, matching the 1 or 0 written by the entity
            // writers.
            _tmpIsTrucheckEnabled = _tmp_11 != 0;
            _item.setTrucheckEnabled(_tmpIsTrucheckEnabled);
            final boolean _tmpVerifiedEnabled;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfVerifiedEnabled);
            _tmpVerifiedEnabled = _tmp_12 != 0;
            _item.setVerifiedEnabled(_tmpVerifiedEnabled);
            final boolean _tmpVideoAdsEnabled;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfVideoAdsEnabled);
            _tmpVideoAdsEnabled = _tmp_13 != 0;
            _item.setVideoAdsEnabled(_tmpVideoAdsEnabled);
            final String _tmpFurnishingStatus;
            if (_cursor.isNull(_cursorIndexOfFurnishingStatus)) {
              _tmpFurnishingStatus = null;
            } else {
              _tmpFurnishingStatus = _cursor.getString(_cursorIndexOfFurnishingStatus);
            }
            _item.setFurnishingStatus(_tmpFurnishingStatus);
            final String _tmpAdvancedType;
            if (_cursor.isNull(_cursorIndexOfAdvancedType)) {
              _tmpAdvancedType = null;
            } else {
              _tmpAdvancedType = _cursor.getString(_cursorIndexOfAdvancedType);
            }
            _item.setAdvancedFilter(_tmpAdvancedType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if a converter throws. The statement is not
          // released here, because later reruns still need it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back to Room only when the garbage collector finalizes this
        // callable, which is after the LiveData is no longer referenced.
        _statement.release();
      }
    });
  }

  // Returns the user's most recently updated search, or null when the user has none.
  @Override
  public ActivityLogSearchQueryModel getLastPropertySearchQueryModel(int userId) {
    // limit 1 after ordering by update_date desc picks the newest row. When several rows share the
    // top timestamp, which one is returned is not fixed.
    final String _sql = "SELECT * FROM activity_log_search_query WHERE user_id=? order by update_date desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // The guard runs after binding but before the query reaches the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfTypeParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_parent_id");
      final int _cursorIndexOfLocationList = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfExcludedLocationsList = CursorUtil.getColumnIndexOrThrow(_cursor, "excluded_locations");
      final int _cursorIndexOfAgencyList = CursorUtil.getColumnIndexOrThrow(_cursor, "agencies");
      final int _cursorIndexOfPurpose = CursorUtil.getColumnIndexOrThrow(_cursor, "purpose");
      final int _cursorIndexOfPropertyType = CursorUtil.getColumnIndexOrThrow(_cursor, "property_type");
      final int _cursorIndexOfBeds = CursorUtil.getColumnIndexOrThrow(_cursor, "beds");
      final int _cursorIndexOfBaths = CursorUtil.getColumnIndexOrThrow(_cursor, "baths");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final int _cursorIndexOfPriceMin = CursorUtil.getColumnIndexOrThrow(_cursor, "price_min");
      final int _cursorIndexOfPriceMax = CursorUtil.getColumnIndexOrThrow(_cursor, "price_max");
      final int _cursorIndexOfAreaMin = CursorUtil.getColumnIndexOrThrow(_cursor, "area_min");
      final int _cursorIndexOfAreaMax = CursorUtil.getColumnIndexOrThrow(_cursor, "area_max");
      final int _cursorIndexOfCurrencyInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_unit");
      final int _cursorIndexOfAreaInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "area_unit");
      final int _cursorIndexOfSearchName = CursorUtil.getColumnIndexOrThrow(_cursor, "search_name");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfSelectedCity = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_city");
      final int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "keywords");
      final int _cursorIndexOfCompletionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_status");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfIsTrucheckEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_trucheck_enabled");
      final int _cursorIndexOfVerifiedEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "verified_enabled");
      final int _cursorIndexOfVideoAdsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "video_ads_enabled");
      final int _cursorIndexOfFurnishingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "furnishing_status");
      final int _cursorIndexOfAdvancedType = CursorUtil.getColumnIndexOrThrow(_cursor, "advanced_filter");
      final ActivityLogSearchQueryModel _result;
      // When moveToFirst fails the user has no rows, and the method returns null rather than an
      // empty model.
      if(_cursor.moveToFirst()) {
        _result = new ActivityLogSearchQueryModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // The id comes from the stored row, so the returned model can be passed straight to update
        // or to the id-based setters.
        _result.setId(_tmpId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final int _tmpTypeParentId;
        _tmpTypeParentId = _cursor.getInt(_cursorIndexOfTypeParentId);
        _result.setTypeParentId(_tmpTypeParentId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLocationList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLocationList);
        }
        _result.setLocationList(DataTypeConverter.fromStringToLocationList(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfExcludedLocationsList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfExcludedLocationsList);
        }
        _result.setExcludedLocationsList(DataTypeConverter.fromStringToLocationList(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAgencyList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAgencyList);
        }
        _result.setAgencyList(DataTypeConverter.fromStringToAgencyList(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPurpose)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPurpose);
        }
        _result.setPurpose(DataTypeConverter.fromStringToPurpose(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPropertyType)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPropertyType);
        }
        _result.setPropertyType(DataTypeConverter.fromStringToPropertyTypeInfo(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfBeds)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfBeds);
        }
        _result.setBeds(DataTypeConverter.fromStringToListString(_tmp_5));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfBaths)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfBaths);
        }
        _result.setBaths(DataTypeConverter.fromStringToListString(_tmp_6));
        final String _tmpFrequency;
        if (_cursor.isNull(_cursorIndexOfFrequency)) {
          _tmpFrequency = null;
        } else {
          _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
        }
        _result.setFrequency(_tmpFrequency);
        final long _tmpPriceMin;
        _tmpPriceMin = _cursor.getLong(_cursorIndexOfPriceMin);
        _result.setPriceMin(_tmpPriceMin);
        final long _tmpPriceMax;
        _tmpPriceMax = _cursor.getLong(_cursorIndexOfPriceMax);
        _result.setPriceMax(_tmpPriceMax);
        final double _tmpAreaMin;
        _tmpAreaMin = _cursor.getDouble(_cursorIndexOfAreaMin);
        _result.setAreaMin(_tmpAreaMin);
        final double _tmpAreaMax;
        _tmpAreaMax = _cursor.getDouble(_cursorIndexOfAreaMax);
        _result.setAreaMax(_tmpAreaMax);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCurrencyInfo)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfCurrencyInfo);
        }
        _result.setCurrencyInfo(DataTypeConverter.fromStringToCurrencyInfo(_tmp_7));
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAreaInfo)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfAreaInfo);
        }
        _result.setAreaInfo(DataTypeConverter.fromStringToAreaUnitInfo(_tmp_8));
        final String _tmpSearchName;
        if (_cursor.isNull(_cursorIndexOfSearchName)) {
          _tmpSearchName = null;
        } else {
          _tmpSearchName = _cursor.getString(_cursorIndexOfSearchName);
        }
        _result.setSearchName(_tmpSearchName);
        final String _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getString(_cursorIndexOfSort);
        }
        _result.setSort(_tmpSort);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfSelectedCity)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfSelectedCity);
        }
        _result.setSelectedCity(DataTypeConverter.fromStringToLocation(_tmp_9));
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfKeywords)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfKeywords);
        }
        _result.setKeywords(DataTypeConverter.fromStringToListString(_tmp_10));
        final String _tmpCompletionStatus;
        if (_cursor.isNull(_cursorIndexOfCompletionStatus)) {
          _tmpCompletionStatus = null;
        } else {
          _tmpCompletionStatus = _cursor.getString(_cursorIndexOfCompletionStatus);
        }
        _result.setCompletionStatus(_tmpCompletionStatus);
        final long _tmpUpdateDate;
        _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
        // This is the timestamp the ordering used to choose this row.
        _result.setUpdateDate(_tmpUpdateDate);
        final boolean _tmpIsTrucheckEnabled;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsTrucheckEnabled);
        _tmpIsTrucheckEnabled = _tmp_11 != 0;
        _result.setTrucheckEnabled(_tmpIsTrucheckEnabled);
        final boolean _tmpVerifiedEnabled;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfVerifiedEnabled);
        _tmpVerifiedEnabled = _tmp_12 != 0;
        _result.setVerifiedEnabled(_tmpVerifiedEnabled);
        final boolean _tmpVideoAdsEnabled;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfVideoAdsEnabled);
        _tmpVideoAdsEnabled = _tmp_13 != 0;
        _result.setVideoAdsEnabled(_tmpVideoAdsEnabled);
        final String _tmpFurnishingStatus;
        if (_cursor.isNull(_cursorIndexOfFurnishingStatus)) {
          _tmpFurnishingStatus = null;
        } else {
          _tmpFurnishingStatus = _cursor.getString(_cursorIndexOfFurnishingStatus);
        }
        _result.setFurnishingStatus(_tmpFurnishingStatus);
        final String _tmpAdvancedType;
        if (_cursor.isNull(_cursorIndexOfAdvancedType)) {
          _tmpAdvancedType = null;
        } else {
          _tmpAdvancedType = _cursor.getString(_cursorIndexOfAdvancedType);
        }
        _result.setAdvancedFilter(_tmpAdvancedType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor is closed, which returns the query object to Room's pool for
      // reuse.
      _statement.release();
    }
  }

  // Reads update_date for one id. An id that does not exist returns 0, which looks the same to a
  // caller as a stored timestamp of 0.
  @Override
  public long getTimestampForId(int id) {
    final String _sql = "SELECT update_date FROM activity_log_search_query WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        // Index 0 is correct because the query selects only update_date.
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every search, for any user, whose update_date lies in the inclusive range from to
  // through now, leaving out the row with the given id.
  @Override
  public List<ActivityLogSearchQueryModel> getListingsWithTodayDate(long to, long now, int id) {
    // Both bounds are inclusive, and to is the lower one. With to 1000, now 2000 and id 7, rows
    // stamped 1000 or 2000 are included and row 7 is skipped even if it falls in range. If to is
    // greater than now, the list is empty.
    final String _sql = "SELECT * FROM activity_log_search_query WHERE update_date >= ? AND update_date <= ? AND id != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, to);
    _argIndex = 2;
    _statement.bindLong(_argIndex, now);
    _argIndex = 3;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread, with the cursor read directly as in the other synchronous
    // readers.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfTypeParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_parent_id");
      final int _cursorIndexOfLocationList = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfExcludedLocationsList = CursorUtil.getColumnIndexOrThrow(_cursor, "excluded_locations");
      final int _cursorIndexOfAgencyList = CursorUtil.getColumnIndexOrThrow(_cursor, "agencies");
      final int _cursorIndexOfPurpose = CursorUtil.getColumnIndexOrThrow(_cursor, "purpose");
      final int _cursorIndexOfPropertyType = CursorUtil.getColumnIndexOrThrow(_cursor, "property_type");
      final int _cursorIndexOfBeds = CursorUtil.getColumnIndexOrThrow(_cursor, "beds");
      final int _cursorIndexOfBaths = CursorUtil.getColumnIndexOrThrow(_cursor, "baths");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final int _cursorIndexOfPriceMin = CursorUtil.getColumnIndexOrThrow(_cursor, "price_min");
      final int _cursorIndexOfPriceMax = CursorUtil.getColumnIndexOrThrow(_cursor, "price_max");
      final int _cursorIndexOfAreaMin = CursorUtil.getColumnIndexOrThrow(_cursor, "area_min");
      final int _cursorIndexOfAreaMax = CursorUtil.getColumnIndexOrThrow(_cursor, "area_max");
      final int _cursorIndexOfCurrencyInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_unit");
      final int _cursorIndexOfAreaInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "area_unit");
      final int _cursorIndexOfSearchName = CursorUtil.getColumnIndexOrThrow(_cursor, "search_name");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfSelectedCity = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_city");
      final int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "keywords");
      final int _cursorIndexOfCompletionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_status");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfIsTrucheckEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_trucheck_enabled");
      final int _cursorIndexOfVerifiedEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "verified_enabled");
      final int _cursorIndexOfVideoAdsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "video_ads_enabled");
      final int _cursorIndexOfFurnishingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "furnishing_status");
      final int _cursorIndexOfAdvancedType = CursorUtil.getColumnIndexOrThrow(_cursor, "advanced_filter");
      // The rows come in no set order, because the query has no ORDER BY.
      final List<ActivityLogSearchQueryModel> _result = new ArrayList<ActivityLogSearchQueryModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivityLogSearchQueryModel _item;
        _item = new ActivityLogSearchQueryModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final int _tmpTypeParentId;
        _tmpTypeParentId = _cursor.getInt(_cursorIndexOfTypeParentId);
        _item.setTypeParentId(_tmpTypeParentId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLocationList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLocationList);
        }
        _item.setLocationList(DataTypeConverter.fromStringToLocationList(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfExcludedLocationsList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfExcludedLocationsList);
        }
        _item.setExcludedLocationsList(DataTypeConverter.fromStringToLocationList(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAgencyList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAgencyList);
        }
        _item.setAgencyList(DataTypeConverter.fromStringToAgencyList(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPurpose)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPurpose);
        }
        _item.setPurpose(DataTypeConverter.fromStringToPurpose(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPropertyType)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPropertyType);
        }
        _item.setPropertyType(DataTypeConverter.fromStringToPropertyTypeInfo(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfBeds)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfBeds);
        }
        _item.setBeds(DataTypeConverter.fromStringToListString(_tmp_5));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfBaths)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfBaths);
        }
        _item.setBaths(DataTypeConverter.fromStringToListString(_tmp_6));
        final String _tmpFrequency;
        if (_cursor.isNull(_cursorIndexOfFrequency)) {
          _tmpFrequency = null;
        } else {
          _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
        }
        _item.setFrequency(_tmpFrequency);
        final long _tmpPriceMin;
        _tmpPriceMin = _cursor.getLong(_cursorIndexOfPriceMin);
        _item.setPriceMin(_tmpPriceMin);
        final long _tmpPriceMax;
        _tmpPriceMax = _cursor.getLong(_cursorIndexOfPriceMax);
        _item.setPriceMax(_tmpPriceMax);
        final double _tmpAreaMin;
        _tmpAreaMin = _cursor.getDouble(_cursorIndexOfAreaMin);
        _item.setAreaMin(_tmpAreaMin);
        final double _tmpAreaMax;
        _tmpAreaMax = _cursor.getDouble(_cursorIndexOfAreaMax);
        _item.setAreaMax(_tmpAreaMax);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCurrencyInfo)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfCurrencyInfo);
        }
        _item.setCurrencyInfo(DataTypeConverter.fromStringToCurrencyInfo(_tmp_7));
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAreaInfo)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfAreaInfo);
        }
        _item.setAreaInfo(DataTypeConverter.fromStringToAreaUnitInfo(_tmp_8));
        final String _tmpSearchName;
        if (_cursor.isNull(_cursorIndexOfSearchName)) {
          _tmpSearchName = null;
        } else {
          _tmpSearchName = _cursor.getString(_cursorIndexOfSearchName);
        }
        _item.setSearchName(_tmpSearchName);
        final String _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getString(_cursorIndexOfSort);
        }
        _item.setSort(_tmpSort);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfSelectedCity)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfSelectedCity);
        }
        _item.setSelectedCity(DataTypeConverter.fromStringToLocation(_tmp_9));
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfKeywords)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfKeywords);
        }
        _item.setKeywords(DataTypeConverter.fromStringToListString(_tmp_10));
        final String _tmpCompletionStatus;
        if (_cursor.isNull(_cursorIndexOfCompletionStatus)) {
          _tmpCompletionStatus = null;
        } else {
          _tmpCompletionStatus = _cursor.getString(_cursorIndexOfCompletionStatus);
        }
        _item.setCompletionStatus(_tmpCompletionStatus);
        final long _tmpUpdateDate;
        // Each returned row's update_date falls between to and now, as filtered by the query.
        _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
        _item.setUpdateDate(_tmpUpdateDate);
        final boolean _tmpIsTrucheckEnabled;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsTrucheckEnabled);
        _tmpIsTrucheckEnabled = _tmp_11 != 0;
        _item.setTrucheckEnabled(_tmpIsTrucheckEnabled);
        final boolean _tmpVerifiedEnabled;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfVerifiedEnabled);
        _tmpVerifiedEnabled = _tmp_12 != 0;
        _item.setVerifiedEnabled(_tmpVerifiedEnabled);
        final boolean _tmpVideoAdsEnabled;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfVideoAdsEnabled);
        _tmpVideoAdsEnabled = _tmp_13 != 0;
        _item.setVideoAdsEnabled(_tmpVideoAdsEnabled);
        final String _tmpFurnishingStatus;
        if (_cursor.isNull(_cursorIndexOfFurnishingStatus)) {
          _tmpFurnishingStatus = null;
        } else {
          _tmpFurnishingStatus = _cursor.getString(_cursorIndexOfFurnishingStatus);
        }
        _item.setFurnishingStatus(_tmpFurnishingStatus);
        final String _tmpAdvancedType;
        if (_cursor.isNull(_cursorIndexOfAdvancedType)) {
          _tmpAdvancedType = null;
        } else {
          _tmpAdvancedType = _cursor.getString(_cursorIndexOfAdvancedType);
        }
        _item.setAdvancedFilter(_tmpAdvancedType);
        _result.add(_item);
      }
      // A range with no matches yields an empty list, not null.
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the statement is released, in the same order as the other
      // readers.
      _statement.release();
    }
  }

  // Reports whether a row with the given id exists, without loading any of its columns.
  @Override
  public boolean isSearchExists(int id) {
    // EXISTS always yields exactly one row holding 1 or 0, so the else branch below is only a
    // fallback.
    final String _sql = "SELECT EXISTS(SELECT * FROM activity_log_search_query WHERE id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        // 1 becomes true and 0 becomes false, using the same non-zero test as the boolean columns.
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: the conversions above call DataTypeConverter through static methods, so
  // no converter instance has to be supplied for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
