/*
 * Stores saved property searches in the SQLite table property_search_query and reads them back as
 * PropertySearchQueryModel objects through Room. Writes use one insert-or-replace adapter and five
 * shared UPDATE or DELETE statements built in the constructor. Each write acquires its statement,
 * binds arguments, runs inside a transaction and releases the statement in a finally block. Reads
 * take a pooled RoomSQLiteQuery, walk the cursor and rebuild each model column by column, turning
 * serialised text back into objects through DataTypeConverter and 0/1 integers into booleans. The
 * four LiveData reads keep their query bound and re-run it whenever the table changes. Renaming a
 * column therefore means changing the insert list, the UPDATE or DELETE SQL and every reader's
 * column lookup together.
 */
package com.talrinia.browselisting.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.talrinia.common.dao.typeconverter.DataTypeConverter;
import com.talrinia.common.model.PropertySearchQueryModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Implements PropertySearchQueryDao over a single RoomDatabase with final fields created once per
 * instance. Each shared statement hands its cached compiled statement to one caller at a time and
 * builds a fresh one while the cached one is held. Concurrent callers therefore each get a usable
 * statement, provided every acquire is paired with a release.
 */
public final class PropertySearchQueryDao_Impl implements PropertySearchQueryDao {
    /**
     * The database that every statement, transaction and cursor in this class goes through. Its
     * invalidation tracker makes the LiveData queries re-run after writes to
     * property_search_query.
     */
    private final RoomDatabase __db;

    /**
     * Writes a whole PropertySearchQueryModel as one row. Its createQuery lists 29 columns and
     * bind fills placeholders 1 to 29 in that same order. Adding or moving a column means editing
     * both in step, or values land in the wrong column.
     */
    private final EntityInsertionAdapter<PropertySearchQueryModel> __insertionAdapterOfPropertySearchQueryModel;

    /**
     * Shared DELETE that trims the table by id order; in this class only removeOlderSearches
     * acquires it.
     */
    private final SharedSQLiteStatement __preparedStmtOfRemoveOlderSearches;

    /**
     * Shared UPDATE of update_date for one id. The timestamp it writes is what the recency
     * orderings, the time-range query and deleteOlderSearches all sort or filter by.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateSearchQueryTimeById;

    /**
     * Shared UPDATE of the is_trucheck_enabled column for one id, written as 1 or 0.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateSearchQueryTruCheckEnabledById;

    /**
     * Shared UPDATE of the sort text for one id; a null sort writes SQL NULL.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateSearchQuerySortId;

    /**
     * Shared DELETE that trims the table by update_date order, used by deleteOlderSearches. Unlike
     * the id-based trim, it keeps rows whose timestamp was refreshed recently even when they were
     * created long ago.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteOlderSearches;

    /**
     * Builds the insertion adapter and the five shared statements around the given database. Only
     * SQL text and binding code are supplied here. Each statement is compiled when first acquired,
     * so an SQL error in one of them surfaces on the first call of the method that uses it, not
     * when the DAO is constructed.
     */
    public PropertySearchQueryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPropertySearchQueryModel = new EntityInsertionAdapter<PropertySearchQueryModel>(__db) {
            @Override
            public String createQuery() {
                // Placeholder 1 goes through nullif(?, 0), so a model whose id is 0 inserts a NULL
                // id and the database assigns the key, while any other id targets the row with
                // that id. OR REPLACE means a row already holding that id is removed and the new
                // values written in its place. Example: getId() 5 overwrites row 5 completely,
                // including columns the caller left at the model's defaults. Only a model that was
                // first read from the table keeps the rest of that row's values.
                return "INSERT OR REPLACE INTO `property_search_query` (`id`,`user_id`,`type_parent_id`,`location`,`excluded_locations`,`agencies`,`purpose`,`property_type`,`beds`,`baths`,`frequency`,`price_min`,`price_max`,`area_min`,`area_max`,`currency_unit`,`area_unit`,`search_name`,`sort`,`selected_city`,`keywords`,`completion_status`,`update_date`,`is_trucheck_enabled`,`verified_enabled`,`video_ads_enabled`,`furnishing_status`,`advanced_filter`,`images_ads_enabled`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PropertySearchQueryModel value) {
                // The id is bound as a long. Because of the nullif wrapper, 0 is the value that
                // asks for a new key, so code creating a new search must leave the id at 0.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getUserId());
                stmt.bindLong(3, value.getTypeParentId());
                // The location list is turned into text by DataTypeConverter. A null result is
                // stored as SQL NULL, and the readers hand that null back to
                // fromStringToLocationList, so whatever this converter emits must be accepted by
                // its reader on the way out.
                final String _tmp = DataTypeConverter.fromLocationListToInteger(value.getLocationList());
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp);
                }
                // Excluded locations use the same list converter and column format as placeholder
                // 4, so both columns decode with the same reader.
                final String _tmp_1 = DataTypeConverter.fromLocationListToInteger(value.getExcludedLocationsList());
                if (_tmp_1 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp_1);
                }
                // agencyList is read as a field, not through a getter, and the readers assign it
                // the same way. The model lives in another package, so the field must stay public
                // for this class to compile.
                final String _tmp_2 = DataTypeConverter.fromAgencyListToString(value.agencyList);
                if (_tmp_2 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_2);
                }
                // Purpose is stored as the text this converter produces and is rebuilt by
                // fromStringToPurpose on read.
                final String _tmp_3 = DataTypeConverter.fromPurposeToInteger(value.getPurpose());
                if (_tmp_3 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp_3);
                }
                // Property type is stored as converter text at placeholder 8 and is rebuilt by
                // fromStringToPropertyTypeInfo on read.
                final String _tmp_4 = DataTypeConverter.fromPropertyTypeInfoToInteger(value.getPropertyType());
                if (_tmp_4 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp_4);
                }
                // Bed choices are a list of strings flattened to one text value. Baths at
                // placeholder 10 and keywords at placeholder 21 use the same converter, and all
                // three come back through fromStringToListString.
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
                // Plain nullable strings such as frequency need an explicit bindNull branch
                // because Android's bindString rejects a null value.
                if (value.getFrequency() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getFrequency());
                }
                // Prices are boxed Longs, so an unset bound stays NULL in the table and readers
                // restore null rather than 0. A price of 0 and no price are therefore kept apart.
                // Example: priceMin null and priceMax 500000 store NULL and 500000.
                if (value.getPriceMin() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getPriceMin());
                }
                if (value.getPriceMax() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, value.getPriceMax());
                }
                // Area bounds are primitive doubles and are always bound. This adapter cannot
                // store "no area" as NULL, so an unset bound is whatever default value the model
                // holds.
                stmt.bindDouble(14, value.getAreaMin());
                stmt.bindDouble(15, value.getAreaMax());
                // Currency info and area unit, at placeholders 16 and 17, are each serialised by
                // their own converter. The readers decode each with the fromStringTo method paired
                // with its encoder.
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
                // Search name is nullable text. Null leaves the column NULL and reads back as
                // null.
                if (value.getSearchName() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getSearchName());
                }
                // The sort text written here lives in the same column that updateSearchQuerySortId
                // later overwrites for a single row without re-saving the whole model.
                if (value.getSort() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getSort());
                }
                // selectedCity is a single location accessed as a field. It is stored with the
                // single-location converter, not the list converter used for placeholders 4 and 5.
                final String _tmp_9 = DataTypeConverter.fromLocationToString(value.selectedCity);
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
                // Completion status, furnishing status and advanced filter, at placeholders 22, 27
                // and 28, are stored as raw text with no conversion.
                if (value.getCompletionStatus() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getCompletionStatus());
                }
                // The update date is a primitive long and is always written. It is the key for the
                // recency ordering in the reads, for deleteOlderSearches and for the time-range
                // query, so saving a model with a stale value moves it in all of those orders.
                stmt.bindLong(23, value.getUpdateDate());
                // Booleans are stored as 1 for true and 0 for false, and readers treat any nonzero
                // value as true. Example: isTrucheckEnabled() true binds 1 at placeholder 24.
                final int _tmp_11 = value.isTrucheckEnabled() ? 1 : 0;
                stmt.bindLong(24, _tmp_11);
                final int _tmp_12 = value.isVerifiedEnabled() ? 1 : 0;
                stmt.bindLong(25, _tmp_12);
                final int _tmp_13 = value.isVideoAdsEnabled() ? 1 : 0;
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
                // The images flag fills the last placeholder, 29, which matches the final column
                // images_ads_enabled in the insert list.
                final int _tmp_14 = value.isAdsWithImagesFilterEnabled() ? 1 : 0;
                stmt.bindLong(29, _tmp_14);
            }
        };
        // Keeps only the rows with the largest ids, up to the bound limit, and deletes the rest.
        // Neither the DELETE nor its subquery filters on user_id, so rows from every user are
        // counted and trimmed together.
        this.__preparedStmtOfRemoveOlderSearches = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Example: with ids 1 to 12 and a bound limit of 10, ids 3 to 12 are kept and 1
                // and 2 are deleted. A limit of 0 keeps nothing, so every row is deleted. SQLite
                // treats a negative LIMIT as no limit, so a negative value deletes nothing.
                final String _query = "DELETE FROM property_search_query where id not in (select id from property_search_query order by id desc limit ?)";
                return _query;
            }
        };
        // The first placeholder is the new timestamp and the second is the row id. The method
        // binds them in that order even though its parameters arrive id first.
        this.__preparedStmtOfUpdateSearchQueryTimeById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE property_search_query SET update_date = ? WHERE id = ?";
                return _query;
            }
        };
        // The flag arrives as a boolean and is bound as 1 or 0 in placeholder 1; the id goes in
        // placeholder 2.
        this.__preparedStmtOfUpdateSearchQueryTruCheckEnabledById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE property_search_query SET is_trucheck_enabled = ? WHERE id = ?";
                return _query;
            }
        };
        // Placeholder 1 is the sort text, which may be bound as NULL; placeholder 2 is the id.
        this.__preparedStmtOfUpdateSearchQuerySortId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE property_search_query SET sort = ? WHERE id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteOlderSearches = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Keeps the rows with the latest update_date, up to the bound limit, and deletes
                // the rest across all users. Example: update_date values 100, 300 and 200 with a
                // limit of 2 keep 300 and 200 and delete 100. When several rows share the
                // update_date at the cut-off, SQL does not fix which of them stay.
                final String _query = "DELETE FROM property_search_query where id not in (select id from property_search_query order by update_date desc limit ?)";
                return _query;
            }
        };
    }

    /**
     * Inserts or replaces one search and returns the row id the insert reports. The insert runs in
     * its own transaction. If binding or a converter throws, setTransactionSuccessful is skipped
     * and endTransaction rolls back, so no partial row is left.
     */
    @Override
    public long saveOrUpdatePropertySearchQuery(final PropertySearchQueryModel propertySearchQueryModel) {
        // Throws IllegalStateException when a suspending transaction is in progress and the
        // calling thread is not inside a transaction. This keeps a blocking write from
        // interleaving with a coroutine transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // insertAndReturnId acquires the adapter's statement, runs bind and the insert, and
            // releases the statement itself. The update methods take an int id, so callers that
            // keep this long to address the row later narrow it to an int.
            final long _result = __insertionAdapterOfPropertySearchQueryModel.insertAndReturnId(propertySearchQueryModel);
            // This call must come after the insert and before the return; without it,
            // endTransaction would roll the insert back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // endTransaction commits when the transaction was marked successful and rolls back
            // otherwise. It runs even when the insert throws.
            __db.endTransaction();
        }
    }

    /**
     * Trims the table to the delCount rows with the highest ids. The parameter is the number of
     * rows kept, not the number deleted. Example: with 15 rows and delCount 10, five rows are
     * removed. Rows of all users count toward the limit.
     */
    @Override
    public void removeOlderSearches(final int delCount) {
        __db.assertNotSuspendingTransaction();
        // acquire returns the cached compiled statement, or a new one if another caller holds it.
        // The matching release in the finally block returns it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveOlderSearches.acquire();
        int _argIndex = 1;
        // The value is bound before the transaction starts and becomes the LIMIT of the subquery.
        _stmt.bindLong(_argIndex, delCount);
        __db.beginTransaction();
        try {
            // The count of deleted rows that executeUpdateDelete returns is dropped, so callers
            // cannot tell whether anything was removed.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The statement is released after endTransaction and inside the finally block, so a
            // failed delete still frees it for the next caller.
            __preparedStmtOfRemoveOlderSearches.release(_stmt);
        }
    }

    /**
     * Follows the same flow as removeOlderSearches, but the delCount rows kept are those with the
     * latest update_date, so a search refreshed recently survives even if its id is old. Example:
     * ids 1, 2 and 3 with update_date 500, 100 and 300 and delCount 2 keep ids 1 and 3 and delete
     * id 2.
     */
    @Override
    public void deleteOlderSearches(final int delCount) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlderSearches.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, delCount);
        __db.beginTransaction();
        try {
            // If the table holds no more rows than the limit, the subquery returns every id and
            // nothing is deleted, yet the transaction still commits normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteOlderSearches.release(_stmt);
        }
    }

    /**
     * Sets one row's update_date to currentTime. This moves that search to the front of every
     * update_date-ordered read and protects it from deleteOlderSearches. An id with no row updates
     * nothing and raises no error.
     */
    @Override
    public void updateSearchQueryTimeById(final int propertySearchQueryModelId, final long currentTime) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSearchQueryTimeById.acquire();
        int _argIndex = 1;
        // currentTime fills placeholder 1, update_date, and the id fills placeholder 2. Swapping
        // the two binds would write the id as a timestamp and match on the time.
        _stmt.bindLong(_argIndex, currentTime);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, propertySearchQueryModelId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            // The transaction is marked successful whenever the update ran without throwing,
            // including when the id matched no row.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateSearchQueryTimeById.release(_stmt);
        }
    }

    /**
     * Writes the flag for one row as 1 or 0 and touches no other column. The row therefore keeps
     * its update_date and its position in the recency orderings.
     */
    @Override
    public void updateSearchQueryTruCheckEnabledById(final int propertySearchQueryModelId,
                                                     final boolean isTrucheckEnabled) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSearchQueryTruCheckEnabledById.acquire();
        int _argIndex = 1;
        final int _tmp = isTrucheckEnabled ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, propertySearchQueryModelId);
        __db.beginTransaction();
        try {
            // The update runs in its own short transaction. Android nests a transaction begun
            // inside another, so a caller that needs this change and another write to land
            // together can wrap both in an outer transaction.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateSearchQueryTruCheckEnabledById.release(_stmt);
        }
    }

    /**
     * Replaces the sort text of one row. Passing null clears the column to SQL NULL, which the
     * readers return as null. As with the other single-column updates, update_date is left
     * unchanged.
     */
    @Override
    public void updateSearchQuerySortId(final int propertySearchQueryModelId, final String sort) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSearchQuerySortId.acquire();
        int _argIndex = 1;
        if (sort == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, sort);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, propertySearchQueryModelId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateSearchQuerySortId.release(_stmt);
        }
    }

    /**
     * Checks whether a row with searchId exists. EXISTS produces one row holding 0 or 1, so this
     * returns Boolean.TRUE or Boolean.FALSE for any id. The null branches apply only if the cursor
     * were empty or the value NULL.
     */
    @Override
    public Boolean isSearchExists(final int searchId) {
        final String _sql = "SELECT EXISTS(SELECT * FROM property_search_query WHERE id = ?)";
        // RoomSQLiteQuery.acquire takes a query from Room's shared pool, sized for one argument.
        // It must be released exactly once, which the finally block does after the cursor is
        // closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, searchId);
        __db.assertNotSuspendingTransaction();
        final Boolean _result;
        // Passing false lets Room use the returned cursor directly instead of copying it into
        // memory, and null means the query has no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            if(_cursor.moveToFirst()) {
                final Integer _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(0);
                }
                if (_tmp == null) {
                    _result = null;
                } else {
                    // Example: a stored 1 gives true and a stored 0 gives false.
                    _result = _tmp != 0;
                }
            } else {
                _result = null;
            }
        } finally {
            // The cursor is closed first and the pooled query released second, so both resources
            // are freed even when reading throws.
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

    /**
     * Returns update_date for searchId, or 0 when no row has that id. A stored 0 and a missing row
     * therefore look the same to the caller.
     */
    @Override
    public long getTimestampForId(final int searchId) {
        final String _sql = "SELECT update_date FROM property_search_query WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, searchId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final long _result;
            if (_cursor.moveToFirst()) {
                // Only the first matching row is read; any further rows for the same id are
                // ignored.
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

    /**
     * Returns every saved search for userId as a new list. The SQL has no ORDER BY, so the order
     * is whatever SQLite produces; getAllRecentSearches supplies the newest-first order instead.
     * An unknown user gives an empty list, not null.
     */
    @Override
    public List<PropertySearchQueryModel> getAllSearches(final int userId) {
        final String _sql = "SELECT * FROM property_search_query WHERE user_id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop, and reused for every
            // row. getColumnIndexOrThrow throws if the result lacks a column, so a table missing
            // one of these 29 names fails here instead of reading the wrong data.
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
            final int _cursorIndexOfTrucheckEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_trucheck_enabled");
            final int _cursorIndexOfVerifiedEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "verified_enabled");
            final int _cursorIndexOfVideoAdsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "video_ads_enabled");
            final int _cursorIndexOfFurnishingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "furnishing_status");
            final int _cursorIndexOfAdvancedFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "advanced_filter");
            final int _cursorIndexOfAdsWithImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images_ads_enabled");

            // The list is sized to the cursor's row count up front; an empty cursor leaves it
            // empty.
            final List<PropertySearchQueryModel> _result = new ArrayList<PropertySearchQueryModel>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext both advances and tells the
            // loop whether a row exists.
            while(_cursor.moveToNext()) {
                final PropertySearchQueryModel _item;
                // Each row gets a fresh model filled through setters, except agencyList and
                // selectedCity, which are assigned directly as fields.
                _item = new PropertySearchQueryModel();
                final int _tmpId;
                // User and parent ids come back as ints, the same type that the lookup and update
                // methods take as parameters.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpUserId;
                _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                _item.setUserId(_tmpUserId);
                final int _tmpTypeParentId;
                _tmpTypeParentId = _cursor.getInt(_cursorIndexOfTypeParentId);
                _item.setTypeParentId(_tmpTypeParentId);
                final String _tmpLocationList;
                // Every text column is checked with isNull first, so a SQL NULL reaches the
                // converter or setter as null instead of being read by getString.
                if (_cursor.isNull(_cursorIndexOfLocationList)) {
                    _tmpLocationList = null;
                } else {
                    _tmpLocationList = _cursor.getString(_cursorIndexOfLocationList);
                }
                _item.setLocationList(DataTypeConverter.fromStringToLocationList(_tmpLocationList));
                final String _tmpExcludedLocationsList;
                if (_cursor.isNull(_cursorIndexOfExcludedLocationsList)) {
                    _tmpExcludedLocationsList = null;
                } else {
                    _tmpExcludedLocationsList = _cursor.getString(_cursorIndexOfExcludedLocationsList);
                }
                _item.setExcludedLocationsList(DataTypeConverter.fromStringToLocationList(_tmpExcludedLocationsList));
                final String _tmpAgencyList;
                if (_cursor.isNull(_cursorIndexOfAgencyList)) {
                    _tmpAgencyList = null;
                } else {
                    _tmpAgencyList = _cursor.getString(_cursorIndexOfAgencyList);
                }
                // agencyList is assigned as a field here, mirroring the way bind reads it.
                _item.agencyList = DataTypeConverter.fromStringToAgencyList(_tmpAgencyList);
                final String _tmpPurpose;
                if (_cursor.isNull(_cursorIndexOfPurpose)) {
                    _tmpPurpose = null;
                } else {
                    _tmpPurpose = _cursor.getString(_cursorIndexOfPurpose);
                }
                // The purpose text goes back through fromStringToPurpose, the reverse of the
                // fromPurposeToInteger call in bind.
                _item.setPurpose(DataTypeConverter.fromStringToPurpose(_tmpPurpose));
                final String _tmpPropertyType;
                if (_cursor.isNull(_cursorIndexOfPropertyType)) {
                    _tmpPropertyType = null;
                } else {
                    _tmpPropertyType = _cursor.getString(_cursorIndexOfPropertyType);
                }
                _item.setPropertyType(DataTypeConverter.fromStringToPropertyTypeInfo(_tmpPropertyType));
                final String _tmpBeds;
                if (_cursor.isNull(_cursorIndexOfBeds)) {
                    _tmpBeds = null;
                } else {
                    _tmpBeds = _cursor.getString(_cursorIndexOfBeds);
                }
                // The beds text is turned back into a list by fromStringToListString, the
                // counterpart of the fromListToString call that flattened it.
                final List<String> _tmpBeds_1 = DataTypeConverter.fromStringToListString(_tmpBeds);
                _item.setBeds(_tmpBeds_1);
                final String _tmpBaths;
                if (_cursor.isNull(_cursorIndexOfBaths)) {
                    _tmpBaths = null;
                } else {
                    _tmpBaths = _cursor.getString(_cursorIndexOfBaths);
                }
                final List<String> _tmpBaths_1 = DataTypeConverter.fromStringToListString(_tmpBaths);
                _item.setBaths(_tmpBaths_1);
                final String _tmpFrequency;
                if (_cursor.isNull(_cursorIndexOfFrequency)) {
                    _tmpFrequency = null;
                } else {
                    _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
                }
                _item.setFrequency(_tmpFrequency);
                // A NULL price stays a null Long; only a stored number is read with getLong and
                // boxed. Example: a NULL minimum and a 500000 maximum give a model with priceMin
                // null and priceMax 500000.
                final Long _tmpPriceMin;
                if (_cursor.isNull(_cursorIndexOfPriceMin)) {
                    _tmpPriceMin = null;
                } else {
                    _tmpPriceMin = _cursor.getLong(_cursorIndexOfPriceMin);
                }
                _item.setPriceMin(_tmpPriceMin);
                final Long _tmpPriceMax;
                if (_cursor.isNull(_cursorIndexOfPriceMax)) {
                    _tmpPriceMax = null;
                } else {
                    _tmpPriceMax = _cursor.getLong(_cursorIndexOfPriceMax);
                }
                _item.setPriceMax(_tmpPriceMax);
                final double _tmpAreaMin;
                // Area bounds are read with getDouble and no null check, matching the doubles that
                // the insert always binds.
                _tmpAreaMin = _cursor.getDouble(_cursorIndexOfAreaMin);
                _item.setAreaMin(_tmpAreaMin);
                final double _tmpAreaMax;
                _tmpAreaMax = _cursor.getDouble(_cursorIndexOfAreaMax);
                _item.setAreaMax(_tmpAreaMax);
                final String _tmpCurrencyInfo;
                if (_cursor.isNull(_cursorIndexOfCurrencyInfo)) {
                    _tmpCurrencyInfo = null;
                } else {
                    _tmpCurrencyInfo = _cursor.getString(_cursorIndexOfCurrencyInfo);
                }
                // Currency and area unit columns are decoded by their own converters, paired with
                // fromCurrencyInfoToString and fromAreaUnitInfoToString in bind.
                _item.setCurrencyInfo(DataTypeConverter.fromStringToCurrencyInfo(_tmpCurrencyInfo));
                final String _tmpAreaInfo;
                if (_cursor.isNull(_cursorIndexOfAreaInfo)) {
                    _tmpAreaInfo = null;
                } else {
                    _tmpAreaInfo = _cursor.getString(_cursorIndexOfAreaInfo);
                }
                _item.setAreaInfo(DataTypeConverter.fromStringToAreaUnitInfo(_tmpAreaInfo));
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
                final String _tmpSelectedCity;
                if (_cursor.isNull(_cursorIndexOfSelectedCity)) {
                    _tmpSelectedCity = null;
                } else {
                    _tmpSelectedCity = _cursor.getString(_cursorIndexOfSelectedCity);
                }
                // selectedCity goes back through the single-location decoder, the counterpart of
                // fromLocationToString.
                _item.selectedCity = DataTypeConverter.fromStringToLocation(_tmpSelectedCity);
                final String _tmpKeywords;
                if (_cursor.isNull(_cursorIndexOfKeywords)) {
                    _tmpKeywords = null;
                } else {
                    _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
                }
                final List<String> _tmpKeywords_1 = DataTypeConverter.fromStringToListString(_tmpKeywords);
                // Keywords use the same list decoder as beds and baths.
                _item.setKeywords(_tmpKeywords_1);
                final String _tmpCompletionStatus;
                if (_cursor.isNull(_cursorIndexOfCompletionStatus)) {
                    _tmpCompletionStatus = null;
                } else {
                    _tmpCompletionStatus = _cursor.getString(_cursorIndexOfCompletionStatus);
                }
                _item.setCompletionStatus(_tmpCompletionStatus);
                // The update date is read as a primitive long, the same value getTimestampForId
                // returns for this row.
                final long _tmpUpdateDate;
                _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
                _item.setUpdateDate(_tmpUpdateDate);
                final boolean _tmpIs_trucheck_enabled;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfTrucheckEnabled);
                // Example: a stored 1 gives true, a 0 gives false, and any other nonzero integer
                // also gives true.
                _tmpIs_trucheck_enabled = _tmp != 0;
                _item.setTrucheckEnabled(_tmpIs_trucheck_enabled);
                final boolean _tmpIs_verified_enabled;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfVerifiedEnabled);
                _tmpIs_verified_enabled = _tmp_1 != 0;
                _item.setVerifiedEnabled(_tmpIs_verified_enabled);
                final boolean _tmpIs_video_ads_enabled;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfVideoAdsEnabled);
                _tmpIs_video_ads_enabled = _tmp_2 != 0;
                _item.setVideoAdsEnabled(_tmpIs_video_ads_enabled);
                final String _tmpFurnishingStatus;
                if (_cursor.isNull(_cursorIndexOfFurnishingStatus)) {
                    _tmpFurnishingStatus = null;
                } else {
                    _tmpFurnishingStatus = _cursor.getString(_cursorIndexOfFurnishingStatus);
                }
                _item.setFurnishingStatus(_tmpFurnishingStatus);
                final String _tmpAdvancedFilter;
                if (_cursor.isNull(_cursorIndexOfAdvancedFilter)) {
                    _tmpAdvancedFilter = null;
                } else {
                    _tmpAdvancedFilter = _cursor.getString(_cursorIndexOfAdvancedFilter);
                }
                _item.setAdvancedFilter(_tmpAdvancedFilter);
                final boolean _tmpAdsWithImagesFilterEnabled;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfAdsWithImages);
                _tmpAdsWithImagesFilterEnabled = _tmp_3 != 0;
                // The images flag is the last of the 29 columns mapped. Every column in the insert
                // list has a matching read here, so a saved model reads back with all its fields,
                // as far as each converter pair round-trips.
                _item.setAdsWithImagesFilterEnabled(_tmpAdsWithImagesFilterEnabled);
                // Rows are added in cursor order, so the list keeps the query's row order.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Both the cursor and the pooled query are freed whether the mapping finishes or
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns a LiveData of the user's searches, newest update_date first. The query is acquired
     * and bound once here and reused for every re-run, so userId is fixed for the life of this
     * LiveData; a different user needs a new call.
     */
    @Override
    public LiveData<List<PropertySearchQueryModel>> getAllRecentSearches(final int userId) {
        final String _sql = "SELECT * FROM property_search_query WHERE user_id=? order by update_date desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        // createLiveData watches property_search_query. After any write to that table while the
        // LiveData has active observers, Room re-runs call on a background executor and posts the
        // new list. The false argument runs each query outside a transaction. A write to any
        // user's row triggers a re-run, even though only this user's rows are returned.
        return __db.getInvalidationTracker().createLiveData(new String[]{"property_search_query"}, false, new Callable<List<PropertySearchQueryModel>>() {
            @Override
            public List<PropertySearchQueryModel> call() throws Exception {
                // This callable runs on Room's query executor each time the table is invalidated,
                // not on the thread that called getAllRecentSearches.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indices are looked up again on every run because each run opens a new
                    // cursor.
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
                    final int _cursorIndexOfTrucheckEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_trucheck_enabled");
                    final int _cursorIndexOfVerifiedEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "verified_enabled");
                    final int _cursorIndexOfVideoAdsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "video_ads_enabled");
                    final int _cursorIndexOfFurnishingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "furnishing_status");
                    final int _cursorIndexOfAdvancedFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "advanced_filter");
                    final int _cursorIndexOfAdsWithImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images_ads_enabled");

                    // Each run builds a new list, so observers receive a new instance on every
                    // change rather than an updated one.
                    final List<PropertySearchQueryModel> _result = new ArrayList<PropertySearchQueryModel>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final PropertySearchQueryModel _item;
                        _item = new PropertySearchQueryModel();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final int _tmpUserId;
                        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                        _item.setUserId(_tmpUserId);
                        final int _tmpTypeParentId;
                        _tmpTypeParentId = _cursor.getInt(_cursorIndexOfTypeParentId);
                        _item.setTypeParentId(_tmpTypeParentId);
                        final String _tmpLocationList;
                        if (_cursor.isNull(_cursorIndexOfLocationList)) {
                            _tmpLocationList = null;
                        } else {
                            _tmpLocationList = _cursor.getString(_cursorIndexOfLocationList);
                        }
                        // An exception thrown by a converter while mapping a row propagates out of
                        // call; the finally block still closes the cursor.
                        _item.setLocationList(DataTypeConverter.fromStringToLocationList(_tmpLocationList));
                        final String _tmpExcludedLocationsList;
                        if (_cursor.isNull(_cursorIndexOfExcludedLocationsList)) {
                            _tmpExcludedLocationsList = null;
                        } else {
                            _tmpExcludedLocationsList = _cursor.getString(_cursorIndexOfExcludedLocationsList);
                        }
                        _item.setExcludedLocationsList(DataTypeConverter.fromStringToLocationList(_tmpExcludedLocationsList));
                        final String _tmpAgencyList;
                        if (_cursor.isNull(_cursorIndexOfAgencyList)) {
                            _tmpAgencyList = null;
                        } else {
                            _tmpAgencyList = _cursor.getString(_cursorIndexOfAgencyList);
                        }
                        _item.agencyList = DataTypeConverter.fromStringToAgencyList(_tmpAgencyList);
                        final String _tmpPurpose;
                        if (_cursor.isNull(_cursorIndexOfPurpose)) {
                            _tmpPurpose = null;
                        } else {
                            _tmpPurpose = _cursor.getString(_cursorIndexOfPurpose);
                        }
                        _item.setPurpose(DataTypeConverter.fromStringToPurpose(_tmpPurpose));
                        final String _tmpPropertyType;
                        if (_cursor.isNull(_cursorIndexOfPropertyType)) {
                            _tmpPropertyType = null;
                        } else {
                            _tmpPropertyType = _cursor.getString(_cursorIndexOfPropertyType);
                        }
                        _item.setPropertyType(DataTypeConverter.fromStringToPropertyTypeInfo(_tmpPropertyType));
                        final String _tmpBeds;
                        if (_cursor.isNull(_cursorIndexOfBeds)) {
                            _tmpBeds = null;
                        } else {
                            _tmpBeds = _cursor.getString(_cursorIndexOfBeds);
                        }
                        final List<String> _tmpBeds_1 = DataTypeConverter.fromStringToListString(_tmpBeds);
                        _item.setBeds(_tmpBeds_1);
                        final String _tmpBaths;
                        if (_cursor.isNull(_cursorIndexOfBaths)) {
                            _tmpBaths = null;
                        } else {
                            _tmpBaths = _cursor.getString(_cursorIndexOfBaths);
                        }
                        final List<String> _tmpBaths_1 = DataTypeConverter.fromStringToListString(_tmpBaths);
                        _item.setBaths(_tmpBaths_1);
                        final String _tmpFrequency;
                        if (_cursor.isNull(_cursorIndexOfFrequency)) {
                            _tmpFrequency = null;
                        } else {
                            _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
                        }
                        _item.setFrequency(_tmpFrequency);
                        final Long _tmpPriceMin;
                        if (_cursor.isNull(_cursorIndexOfPriceMin)) {
                            _tmpPriceMin = null;
                        } else {
                            _tmpPriceMin = _cursor.getLong(_cursorIndexOfPriceMin);
                        }
                        _item.setPriceMin(_tmpPriceMin);
                        final Long _tmpPriceMax;
                        if (_cursor.isNull(_cursorIndexOfPriceMax)) {
                            _tmpPriceMax = null;
                        } else {
                            _tmpPriceMax = _cursor.getLong(_cursorIndexOfPriceMax);
                        }
                        _item.setPriceMax(_tmpPriceMax);
                        final double _tmpAreaMin;
                        _tmpAreaMin = _cursor.getDouble(_cursorIndexOfAreaMin);
                        _item.setAreaMin(_tmpAreaMin);
                        final double _tmpAreaMax;
                        _tmpAreaMax = _cursor.getDouble(_cursorIndexOfAreaMax);
                        _item.setAreaMax(_tmpAreaMax);
                        final String _tmpCurrencyInfo;
                        if (_cursor.isNull(_cursorIndexOfCurrencyInfo)) {
                            _tmpCurrencyInfo = null;
                        } else {
                            _tmpCurrencyInfo = _cursor.getString(_cursorIndexOfCurrencyInfo);
                        }
                        _item.setCurrencyInfo(DataTypeConverter.fromStringToCurrencyInfo(_tmpCurrencyInfo));
                        final String _tmpAreaInfo;
                        if (_cursor.isNull(_cursorIndexOfAreaInfo)) {
                            _tmpAreaInfo = null;
                        } else {
                            _tmpAreaInfo = _cursor.getString(_cursorIndexOfAreaInfo);
                        }
                        _item.setAreaInfo(DataTypeConverter.fromStringToAreaUnitInfo(_tmpAreaInfo));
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
                        final String _tmpSelectedCity;
                        if (_cursor.isNull(_cursorIndexOfSelectedCity)) {
                            _tmpSelectedCity = null;
                        } else {
                            _tmpSelectedCity = _cursor.getString(_cursorIndexOfSelectedCity);
                        }
                        _item.selectedCity = DataTypeConverter.fromStringToLocation(_tmpSelectedCity);
                        final String _tmpKeywords;
                        if (_cursor.isNull(_cursorIndexOfKeywords)) {
                            _tmpKeywords = null;
                        } else {
                            _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
                        }
                        final List<String> _tmpKeywords_1 = DataTypeConverter.fromStringToListString(_tmpKeywords);
                        _item.setKeywords(_tmpKeywords_1);
                        final String _tmpCompletionStatus;
                        if (_cursor.isNull(_cursorIndexOfCompletionStatus)) {
                            _tmpCompletionStatus = null;
                        } else {
                            _tmpCompletionStatus = _cursor.getString(_cursorIndexOfCompletionStatus);
                        }
                        _item.setCompletionStatus(_tmpCompletionStatus);
                        final long _tmpUpdateDate;
                        _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
                        // Each emitted list is ordered by this value, newest first, because of the
                        // ORDER BY in the query.
                        _item.setUpdateDate(_tmpUpdateDate);
                        final boolean _tmpIs_trucheck_enabled;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfTrucheckEnabled);
                        _tmpIs_trucheck_enabled = _tmp != 0;
                        _item.setTrucheckEnabled(_tmpIs_trucheck_enabled);
                        final boolean _tmpIs_verified_enabled;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfVerifiedEnabled);
                        _tmpIs_verified_enabled = _tmp_1 != 0;
                        _item.setVerifiedEnabled(_tmpIs_verified_enabled);
                        final boolean _tmpIs_video_ads_enabled;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfVideoAdsEnabled);
                        _tmpIs_video_ads_enabled = _tmp_2 != 0;
                        _item.setVideoAdsEnabled(_tmpIs_video_ads_enabled);
                        final String _tmpFurnishingStatus;
                        if (_cursor.isNull(_cursorIndexOfFurnishingStatus)) {
                            _tmpFurnishingStatus = null;
                        } else {
                            _tmpFurnishingStatus = _cursor.getString(_cursorIndexOfFurnishingStatus);
                        }
                        _item.setFurnishingStatus(_tmpFurnishingStatus);
                        final String _tmpAdvancedFilter;
                        if (_cursor.isNull(_cursorIndexOfAdvancedFilter)) {
                            _tmpAdvancedFilter = null;
                        } else {
                            _tmpAdvancedFilter = _cursor.getString(_cursorIndexOfAdvancedFilter);
                        }
                        _item.setAdvancedFilter(_tmpAdvancedFilter);
                        final boolean _tmpAdsWithImagesFilterEnabled;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfAdsWithImages);
                        _tmpAdsWithImagesFilterEnabled = _tmp_3 != 0;
                        _item.setAdsWithImagesFilterEnabled(_tmpAdsWithImagesFilterEnabled);
                        _result.add(_item);
                    }
                    // The returned list becomes the LiveData's new value for this run.
                    return _result;
                } finally {
                    // Only the cursor is closed per run. The query must stay acquired for later
                    // re-runs, so it is released in finalize instead.
                    _cursor.close();
                }
            }

            // When the callable becomes unreachable and the garbage collector finalizes it, the
            // pooled query goes back to Room's pool; until then it stays held.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns searches whose update_date lies between startTime and endTime inclusive, leaving out
     * the row whose id is preSearchQueryId. There is no user filter, so rows from every user in
     * that window come back. Example: startTime 1000, endTime 1999 and preSearchQueryId 4 return
     * the rows dated 1000 through 1999 except id 4. A row dated exactly 1999 is included.
     */
    @Override
    public List<PropertySearchQueryModel> getListingsWithTodayDate(final long startTime,
                                                                   final long endTime, final int preSearchQueryId) {
        final String _sql = "SELECT * FROM property_search_query WHERE update_date >= ? AND update_date <= ? AND id != ?";
        // Three placeholders are bound in order: the lower bound, the upper bound and the excluded
        // id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, startTime);
        _argIndex = 2;
        _statement.bindLong(_argIndex, endTime);
        _argIndex = 3;
        // An id that matches no row excludes nothing, so every row in the window is returned.
        _statement.bindLong(_argIndex, preSearchQueryId);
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
            final int _cursorIndexOfTrucheckEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_trucheck_enabled");
            final int _cursorIndexOfVerifiedEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "verified_enabled");
            final int _cursorIndexOfVideoAdsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "video_ads_enabled");
            final int _cursorIndexOfFurnishingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "furnishing_status");
            final int _cursorIndexOfAdvancedFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "advanced_filter");
            final int _cursorIndexOfAdsWithImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images_ads_enabled");

            // The cursor's count is the number of rows in the window, and the list holds exactly
            // those rows after the loop.
            final List<PropertySearchQueryModel> _result = new ArrayList<PropertySearchQueryModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final PropertySearchQueryModel _item;
                _item = new PropertySearchQueryModel();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpUserId;
                _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                _item.setUserId(_tmpUserId);
                final int _tmpTypeParentId;
                _tmpTypeParentId = _cursor.getInt(_cursorIndexOfTypeParentId);
                _item.setTypeParentId(_tmpTypeParentId);
                final String _tmpLocationList;
                if (_cursor.isNull(_cursorIndexOfLocationList)) {
                    _tmpLocationList = null;
                } else {
                    _tmpLocationList = _cursor.getString(_cursorIndexOfLocationList);
                }
                _item.setLocationList(DataTypeConverter.fromStringToLocationList(_tmpLocationList));
                final String _tmpExcludedLocationsList;
                if (_cursor.isNull(_cursorIndexOfExcludedLocationsList)) {
                    _tmpExcludedLocationsList = null;
                } else {
                    _tmpExcludedLocationsList = _cursor.getString(_cursorIndexOfExcludedLocationsList);
                }
                _item.setExcludedLocationsList(DataTypeConverter.fromStringToLocationList(_tmpExcludedLocationsList));
                final String _tmpAgencyList;
                if (_cursor.isNull(_cursorIndexOfAgencyList)) {
                    _tmpAgencyList = null;
                } else {
                    _tmpAgencyList = _cursor.getString(_cursorIndexOfAgencyList);
                }
                _item.agencyList = DataTypeConverter.fromStringToAgencyList(_tmpAgencyList);
                final String _tmpPurpose;
                if (_cursor.isNull(_cursorIndexOfPurpose)) {
                    _tmpPurpose = null;
                } else {
                    _tmpPurpose = _cursor.getString(_cursorIndexOfPurpose);
                }
                _item.setPurpose(DataTypeConverter.fromStringToPurpose(_tmpPurpose));
                final String _tmpPropertyType;
                if (_cursor.isNull(_cursorIndexOfPropertyType)) {
                    _tmpPropertyType = null;
                } else {
                    _tmpPropertyType = _cursor.getString(_cursorIndexOfPropertyType);
                }
                _item.setPropertyType(DataTypeConverter.fromStringToPropertyTypeInfo(_tmpPropertyType));
                final String _tmpBeds;
                if (_cursor.isNull(_cursorIndexOfBeds)) {
                    _tmpBeds = null;
                } else {
                    _tmpBeds = _cursor.getString(_cursorIndexOfBeds);
                }
                final List<String> _tmpBeds_1 = DataTypeConverter.fromStringToListString(_tmpBeds);
                _item.setBeds(_tmpBeds_1);
                final String _tmpBaths;
                if (_cursor.isNull(_cursorIndexOfBaths)) {
                    _tmpBaths = null;
                } else {
                    _tmpBaths = _cursor.getString(_cursorIndexOfBaths);
                }
                final List<String> _tmpBaths_1 = DataTypeConverter.fromStringToListString(_tmpBaths);
                _item.setBaths(_tmpBaths_1);
                final String _tmpFrequency;
                if (_cursor.isNull(_cursorIndexOfFrequency)) {
                    _tmpFrequency = null;
                } else {
                    _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
                }
                _item.setFrequency(_tmpFrequency);
                final Long _tmpPriceMin;
                // Minimum and maximum prices are restored independently, so a search with only an
                // upper bound keeps priceMin null.
                if (_cursor.isNull(_cursorIndexOfPriceMin)) {
                    _tmpPriceMin = null;
                } else {
                    _tmpPriceMin = _cursor.getLong(_cursorIndexOfPriceMin);
                }
                _item.setPriceMin(_tmpPriceMin);
                final Long _tmpPriceMax;
                if (_cursor.isNull(_cursorIndexOfPriceMax)) {
                    _tmpPriceMax = null;
                } else {
                    _tmpPriceMax = _cursor.getLong(_cursorIndexOfPriceMax);
                }
                _item.setPriceMax(_tmpPriceMax);
                final double _tmpAreaMin;
                _tmpAreaMin = _cursor.getDouble(_cursorIndexOfAreaMin);
                _item.setAreaMin(_tmpAreaMin);
                final double _tmpAreaMax;
                _tmpAreaMax = _cursor.getDouble(_cursorIndexOfAreaMax);
                _item.setAreaMax(_tmpAreaMax);
                final String _tmpCurrencyInfo;
                if (_cursor.isNull(_cursorIndexOfCurrencyInfo)) {
                    _tmpCurrencyInfo = null;
                } else {
                    _tmpCurrencyInfo = _cursor.getString(_cursorIndexOfCurrencyInfo);
                }
                _item.setCurrencyInfo(DataTypeConverter.fromStringToCurrencyInfo(_tmpCurrencyInfo));
                final String _tmpAreaInfo;
                if (_cursor.isNull(_cursorIndexOfAreaInfo)) {
                    _tmpAreaInfo = null;
                } else {
                    _tmpAreaInfo = _cursor.getString(_cursorIndexOfAreaInfo);
                }
                _item.setAreaInfo(DataTypeConverter.fromStringToAreaUnitInfo(_tmpAreaInfo));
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
                final String _tmpSelectedCity;
                if (_cursor.isNull(_cursorIndexOfSelectedCity)) {
                    _tmpSelectedCity = null;
                } else {
                    _tmpSelectedCity = _cursor.getString(_cursorIndexOfSelectedCity);
                }
                _item.selectedCity = DataTypeConverter.fromStringToLocation(_tmpSelectedCity);
                final String _tmpKeywords;
                if (_cursor.isNull(_cursorIndexOfKeywords)) {
                    _tmpKeywords = null;
                } else {
                    _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
                }
                final List<String> _tmpKeywords_1 = DataTypeConverter.fromStringToListString(_tmpKeywords);
                _item.setKeywords(_tmpKeywords_1);
                final String _tmpCompletionStatus;
                if (_cursor.isNull(_cursorIndexOfCompletionStatus)) {
                    _tmpCompletionStatus = null;
                } else {
                    _tmpCompletionStatus = _cursor.getString(_cursorIndexOfCompletionStatus);
                }
                _item.setCompletionStatus(_tmpCompletionStatus);
                final long _tmpUpdateDate;
                // update_date is the column the WHERE clause filtered on, so every returned
                // model's updateDate lies between startTime and endTime.
                _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
                _item.setUpdateDate(_tmpUpdateDate);
                final boolean _tmpIs_trucheck_enabled;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfTrucheckEnabled);
                _tmpIs_trucheck_enabled = _tmp != 0;
                _item.setTrucheckEnabled(_tmpIs_trucheck_enabled);
                final boolean _tmpIs_verified_enabled;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfVerifiedEnabled);
                _tmpIs_verified_enabled = _tmp_1 != 0;
                _item.setVerifiedEnabled(_tmpIs_verified_enabled);
                final boolean _tmpIs_video_ads_enabled;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfVideoAdsEnabled);
                _tmpIs_video_ads_enabled = _tmp_2 != 0;
                _item.setVideoAdsEnabled(_tmpIs_video_ads_enabled);
                final String _tmpFurnishingStatus;
                if (_cursor.isNull(_cursorIndexOfFurnishingStatus)) {
                    _tmpFurnishingStatus = null;
                } else {
                    _tmpFurnishingStatus = _cursor.getString(_cursorIndexOfFurnishingStatus);
                }
                _item.setFurnishingStatus(_tmpFurnishingStatus);
                final String _tmpAdvancedFilter;
                if (_cursor.isNull(_cursorIndexOfAdvancedFilter)) {
                    _tmpAdvancedFilter = null;
                } else {
                    _tmpAdvancedFilter = _cursor.getString(_cursorIndexOfAdvancedFilter);
                }
                _item.setAdvancedFilter(_tmpAdvancedFilter);
                final boolean _tmpAdsWithImagesFilterEnabled;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfAdsWithImages);
                _tmpAdsWithImagesFilterEnabled = _tmp_3 != 0;
                _item.setAdsWithImagesFilterEnabled(_tmpAdsWithImagesFilterEnabled);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the user's most recently updated search, or null when the user has none. With LIMIT
     * 1, if several rows share the latest update_date, the SQL does not fix which of them is
     * returned.
     */
    @Override
    public PropertySearchQueryModel getLastPropertySearchQueryModel(final int userId) {
        final String _sql = "SELECT * FROM property_search_query WHERE user_id=? order by update_date desc limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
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
            final int _cursorIndexOfTrucheckEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_trucheck_enabled");
            final int _cursorIndexOfVerifiedEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "verified_enabled");
            final int _cursorIndexOfVideoAdsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "video_ads_enabled");
            final int _cursorIndexOfFurnishingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "furnishing_status");
            final int _cursorIndexOfAdvancedFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "advanced_filter");
            final int _cursorIndexOfAdsWithImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images_ads_enabled");
            final PropertySearchQueryModel _result;
            // moveToFirst fails on an empty result, and the method then returns null instead of an
            // empty model.
            if(_cursor.moveToFirst()) {
                _result = new PropertySearchQueryModel();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                // The returned model keeps the row's id. As long as that id is not 0, saving the
                // model back through saveOrUpdatePropertySearchQuery replaces this row instead of
                // adding a new one.
                _result.setId(_tmpId);
                final int _tmpUserId;
                _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                _result.setUserId(_tmpUserId);
                final int _tmpTypeParentId;
                _tmpTypeParentId = _cursor.getInt(_cursorIndexOfTypeParentId);
                _result.setTypeParentId(_tmpTypeParentId);
                final String _tmpLocationList;
                if (_cursor.isNull(_cursorIndexOfLocationList)) {
                    _tmpLocationList = null;
                } else {
                    _tmpLocationList = _cursor.getString(_cursorIndexOfLocationList);
                }
                _result.setLocationList(DataTypeConverter.fromStringToLocationList(_tmpLocationList));
                final String _tmpExcludedLocationsList;
                if (_cursor.isNull(_cursorIndexOfExcludedLocationsList)) {
                    _tmpExcludedLocationsList = null;
                } else {
                    _tmpExcludedLocationsList = _cursor.getString(_cursorIndexOfExcludedLocationsList);
                }
                _result.setExcludedLocationsList(DataTypeConverter.fromStringToLocationList(_tmpExcludedLocationsList));
                final String _tmpAgencyList;
                if (_cursor.isNull(_cursorIndexOfAgencyList)) {
                    _tmpAgencyList = null;
                } else {
                    _tmpAgencyList = _cursor.getString(_cursorIndexOfAgencyList);
                }
                _result.agencyList = DataTypeConverter.fromStringToAgencyList(_tmpAgencyList);
                final String _tmpPurpose;
                if (_cursor.isNull(_cursorIndexOfPurpose)) {
                    _tmpPurpose = null;
                } else {
                    _tmpPurpose = _cursor.getString(_cursorIndexOfPurpose);
                }
                _result.setPurpose(DataTypeConverter.fromStringToPurpose(_tmpPurpose));
                final String _tmpPropertyType;
                if (_cursor.isNull(_cursorIndexOfPropertyType)) {
                    _tmpPropertyType = null;
                } else {
                    _tmpPropertyType = _cursor.getString(_cursorIndexOfPropertyType);
                }
                _result.setPropertyType(DataTypeConverter.fromStringToPropertyTypeInfo(_tmpPropertyType));
                final String _tmpBeds;
                if (_cursor.isNull(_cursorIndexOfBeds)) {
                    _tmpBeds = null;
                } else {
                    _tmpBeds = _cursor.getString(_cursorIndexOfBeds);
                }
                final List<String> _tmpBeds_1 = DataTypeConverter.fromStringToListString(_tmpBeds);
                _result.setBeds(_tmpBeds_1);
                final String _tmpBaths;
                if (_cursor.isNull(_cursorIndexOfBaths)) {
                    _tmpBaths = null;
                } else {
                    _tmpBaths = _cursor.getString(_cursorIndexOfBaths);
                }
                final List<String> _tmpBaths_1 = DataTypeConverter.fromStringToListString(_tmpBaths);
                _result.setBaths(_tmpBaths_1);
                final String _tmpFrequency;
                if (_cursor.isNull(_cursorIndexOfFrequency)) {
                    _tmpFrequency = null;
                } else {
                    _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
                }
                _result.setFrequency(_tmpFrequency);
                final Long _tmpPriceMin;
                if (_cursor.isNull(_cursorIndexOfPriceMin)) {
                    _tmpPriceMin = null;
                } else {
                    _tmpPriceMin = _cursor.getLong(_cursorIndexOfPriceMin);
                }
                _result.setPriceMin(_tmpPriceMin);
                final Long _tmpPriceMax;
                if (_cursor.isNull(_cursorIndexOfPriceMax)) {
                    _tmpPriceMax = null;
                } else {
                    _tmpPriceMax = _cursor.getLong(_cursorIndexOfPriceMax);
                }
                _result.setPriceMax(_tmpPriceMax);
                final double _tmpAreaMin;
                _tmpAreaMin = _cursor.getDouble(_cursorIndexOfAreaMin);
                _result.setAreaMin(_tmpAreaMin);
                final double _tmpAreaMax;
                _tmpAreaMax = _cursor.getDouble(_cursorIndexOfAreaMax);
                _result.setAreaMax(_tmpAreaMax);
                final String _tmpCurrencyInfo;
                if (_cursor.isNull(_cursorIndexOfCurrencyInfo)) {
                    _tmpCurrencyInfo = null;
                } else {
                    _tmpCurrencyInfo = _cursor.getString(_cursorIndexOfCurrencyInfo);
                }
                _result.setCurrencyInfo(DataTypeConverter.fromStringToCurrencyInfo(_tmpCurrencyInfo));
                final String _tmpAreaInfo;
                if (_cursor.isNull(_cursorIndexOfAreaInfo)) {
                    _tmpAreaInfo = null;
                } else {
                    _tmpAreaInfo = _cursor.getString(_cursorIndexOfAreaInfo);
                }
                _result.setAreaInfo(DataTypeConverter.fromStringToAreaUnitInfo(_tmpAreaInfo));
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
                final String _tmpSelectedCity;
                if (_cursor.isNull(_cursorIndexOfSelectedCity)) {
                    _tmpSelectedCity = null;
                } else {
                    _tmpSelectedCity = _cursor.getString(_cursorIndexOfSelectedCity);
                }
                _result.selectedCity = DataTypeConverter.fromStringToLocation(_tmpSelectedCity);
                final String _tmpKeywords;
                if (_cursor.isNull(_cursorIndexOfKeywords)) {
                    _tmpKeywords = null;
                } else {
                    _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
                }
                final List<String> _tmpKeywords_1 = DataTypeConverter.fromStringToListString(_tmpKeywords);
                _result.setKeywords(_tmpKeywords_1);
                final String _tmpCompletionStatus;
                if (_cursor.isNull(_cursorIndexOfCompletionStatus)) {
                    _tmpCompletionStatus = null;
                } else {
                    _tmpCompletionStatus = _cursor.getString(_cursorIndexOfCompletionStatus);
                }
                _result.setCompletionStatus(_tmpCompletionStatus);
                final long _tmpUpdateDate;
                _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
                // This updateDate is what ranked the row first. Calling updateSearchQueryTimeById
                // on another of the user's rows with a later time makes that row the result next
                // time.
                _result.setUpdateDate(_tmpUpdateDate);
                final boolean _tmpIs_trucheck_enabled;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfTrucheckEnabled);
                _tmpIs_trucheck_enabled = _tmp != 0;
                _result.setTrucheckEnabled(_tmpIs_trucheck_enabled);
                final boolean _tmpIs_verified_enabled;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfVerifiedEnabled);
                _tmpIs_verified_enabled = _tmp_1 != 0;
                _result.setVerifiedEnabled(_tmpIs_verified_enabled);
                final boolean _tmpIs_video_ads_enabled;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfVideoAdsEnabled);
                _tmpIs_video_ads_enabled = _tmp_2 != 0;
                _result.setVideoAdsEnabled(_tmpIs_video_ads_enabled);
                final String _tmpFurnishingStatus;
                if (_cursor.isNull(_cursorIndexOfFurnishingStatus)) {
                    _tmpFurnishingStatus = null;
                } else {
                    _tmpFurnishingStatus = _cursor.getString(_cursorIndexOfFurnishingStatus);
                }
                _result.setFurnishingStatus(_tmpFurnishingStatus);
                final String _tmpAdvancedFilter;
                if (_cursor.isNull(_cursorIndexOfAdvancedFilter)) {
                    _tmpAdvancedFilter = null;
                } else {
                    _tmpAdvancedFilter = _cursor.getString(_cursorIndexOfAdvancedFilter);
                }
                _result.setAdvancedFilter(_tmpAdvancedFilter);
                final boolean _tmpAdsWithImagesFilterEnabled;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfAdsWithImages);
                _tmpAdsWithImagesFilterEnabled = _tmp_3 != 0;
                _result.setAdsWithImagesFilterEnabled(_tmpAdsWithImagesFilterEnabled);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs the same query and mapping as getLastPropertySearchQueryModel and returns the same
     * result for the same data: the user's latest search by update_date, or null. Each call builds
     * a new model, so changes to the returned object reach the database only when it is saved.
     */
    @Override
    public PropertySearchQueryModel getLastPropertySearchQueryModelObject(final int userId) {
        final String _sql = "SELECT * FROM property_search_query WHERE user_id=? order by update_date desc limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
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
            final int _cursorIndexOfTrucheckEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_trucheck_enabled");
            final int _cursorIndexOfVerifiedEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "verified_enabled");
            final int _cursorIndexOfVideoAdsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "video_ads_enabled");
            final int _cursorIndexOfFurnishingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "furnishing_status");
            final int _cursorIndexOfAdvancedFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "advanced_filter");
            final int _cursorIndexOfAdsWithImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images_ads_enabled");
            final PropertySearchQueryModel _result;
            // Only the first row is read; the LIMIT 1 in the query means the cursor holds at most
            // one.
            if(_cursor.moveToFirst()) {
                _result = new PropertySearchQueryModel();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final int _tmpUserId;
                _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                _result.setUserId(_tmpUserId);
                final int _tmpTypeParentId;
                _tmpTypeParentId = _cursor.getInt(_cursorIndexOfTypeParentId);
                _result.setTypeParentId(_tmpTypeParentId);
                final String _tmpLocationList;
                if (_cursor.isNull(_cursorIndexOfLocationList)) {
                    _tmpLocationList = null;
                } else {
                    _tmpLocationList = _cursor.getString(_cursorIndexOfLocationList);
                }
                _result.setLocationList(DataTypeConverter.fromStringToLocationList(_tmpLocationList));
                final String _tmpExcludedLocationsList;
                if (_cursor.isNull(_cursorIndexOfExcludedLocationsList)) {
                    _tmpExcludedLocationsList = null;
                } else {
                    _tmpExcludedLocationsList = _cursor.getString(_cursorIndexOfExcludedLocationsList);
                }
                _result.setExcludedLocationsList(DataTypeConverter.fromStringToLocationList(_tmpExcludedLocationsList));
                final String _tmpAgencyList;
                if (_cursor.isNull(_cursorIndexOfAgencyList)) {
                    _tmpAgencyList = null;
                } else {
                    _tmpAgencyList = _cursor.getString(_cursorIndexOfAgencyList);
                }
                _result.agencyList = DataTypeConverter.fromStringToAgencyList(_tmpAgencyList);
                final String _tmpPurpose;
                if (_cursor.isNull(_cursorIndexOfPurpose)) {
                    _tmpPurpose = null;
                } else {
                    _tmpPurpose = _cursor.getString(_cursorIndexOfPurpose);
                }
                _result.setPurpose(DataTypeConverter.fromStringToPurpose(_tmpPurpose));
                final String _tmpPropertyType;
                if (_cursor.isNull(_cursorIndexOfPropertyType)) {
                    _tmpPropertyType = null;
                } else {
                    _tmpPropertyType = _cursor.getString(_cursorIndexOfPropertyType);
                }
                _result.setPropertyType(DataTypeConverter.fromStringToPropertyTypeInfo(_tmpPropertyType));
                final String _tmpBeds;
                if (_cursor.isNull(_cursorIndexOfBeds)) {
                    _tmpBeds = null;
                } else {
                    _tmpBeds = _cursor.getString(_cursorIndexOfBeds);
                }
                final List<String> _tmpBeds_1 = DataTypeConverter.fromStringToListString(_tmpBeds);
                _result.setBeds(_tmpBeds_1);
                final String _tmpBaths;
                if (_cursor.isNull(_cursorIndexOfBaths)) {
                    _tmpBaths = null;
                } else {
                    _tmpBaths = _cursor.getString(_cursorIndexOfBaths);
                }
                final List<String> _tmpBaths_1 = DataTypeConverter.fromStringToListString(_tmpBaths);
                _result.setBaths(_tmpBaths_1);
                final String _tmpFrequency;
                if (_cursor.isNull(_cursorIndexOfFrequency)) {
                    _tmpFrequency = null;
                } else {
                    _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
                }
                _result.setFrequency(_tmpFrequency);
                final Long _tmpPriceMin;
                if (_cursor.isNull(_cursorIndexOfPriceMin)) {
                    _tmpPriceMin = null;
                } else {
                    _tmpPriceMin = _cursor.getLong(_cursorIndexOfPriceMin);
                }
                _result.setPriceMin(_tmpPriceMin);
                final Long _tmpPriceMax;
                if (_cursor.isNull(_cursorIndexOfPriceMax)) {
                    _tmpPriceMax = null;
                } else {
                    _tmpPriceMax = _cursor.getLong(_cursorIndexOfPriceMax);
                }
                _result.setPriceMax(_tmpPriceMax);
                final double _tmpAreaMin;
                _tmpAreaMin = _cursor.getDouble(_cursorIndexOfAreaMin);
                _result.setAreaMin(_tmpAreaMin);
                final double _tmpAreaMax;
                _tmpAreaMax = _cursor.getDouble(_cursorIndexOfAreaMax);
                _result.setAreaMax(_tmpAreaMax);
                final String _tmpCurrencyInfo;
                if (_cursor.isNull(_cursorIndexOfCurrencyInfo)) {
                    _tmpCurrencyInfo = null;
                } else {
                    _tmpCurrencyInfo = _cursor.getString(_cursorIndexOfCurrencyInfo);
                }
                _result.setCurrencyInfo(DataTypeConverter.fromStringToCurrencyInfo(_tmpCurrencyInfo));
                final String _tmpAreaInfo;
                if (_cursor.isNull(_cursorIndexOfAreaInfo)) {
                    _tmpAreaInfo = null;
                } else {
                    _tmpAreaInfo = _cursor.getString(_cursorIndexOfAreaInfo);
                }
                _result.setAreaInfo(DataTypeConverter.fromStringToAreaUnitInfo(_tmpAreaInfo));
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
                final String _tmpSelectedCity;
                if (_cursor.isNull(_cursorIndexOfSelectedCity)) {
                    _tmpSelectedCity = null;
                } else {
                    _tmpSelectedCity = _cursor.getString(_cursorIndexOfSelectedCity);
                }
                _result.selectedCity = DataTypeConverter.fromStringToLocation(_tmpSelectedCity);
                final String _tmpKeywords;
                if (_cursor.isNull(_cursorIndexOfKeywords)) {
                    _tmpKeywords = null;
                } else {
                    _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
                }
                final List<String> _tmpKeywords_1 = DataTypeConverter.fromStringToListString(_tmpKeywords);
                _result.setKeywords(_tmpKeywords_1);
                final String _tmpCompletionStatus;
                if (_cursor.isNull(_cursorIndexOfCompletionStatus)) {
                    _tmpCompletionStatus = null;
                } else {
                    _tmpCompletionStatus = _cursor.getString(_cursorIndexOfCompletionStatus);
                }
                _result.setCompletionStatus(_tmpCompletionStatus);
                final long _tmpUpdateDate;
                _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
                _result.setUpdateDate(_tmpUpdateDate);
                final boolean _tmpIs_trucheck_enabled;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfTrucheckEnabled);
                _tmpIs_trucheck_enabled = _tmp != 0;
                _result.setTrucheckEnabled(_tmpIs_trucheck_enabled);
                final boolean _tmpIs_verified_enabled;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfVerifiedEnabled);
                _tmpIs_verified_enabled = _tmp_1 != 0;
                _result.setVerifiedEnabled(_tmpIs_verified_enabled);
                final boolean _tmpIs_video_ads_enabled;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfVideoAdsEnabled);
                _tmpIs_video_ads_enabled = _tmp_2 != 0;
                _result.setVideoAdsEnabled(_tmpIs_video_ads_enabled);
                final String _tmpFurnishingStatus;
                if (_cursor.isNull(_cursorIndexOfFurnishingStatus)) {
                    _tmpFurnishingStatus = null;
                } else {
                    _tmpFurnishingStatus = _cursor.getString(_cursorIndexOfFurnishingStatus);
                }
                _result.setFurnishingStatus(_tmpFurnishingStatus);
                final String _tmpAdvancedFilter;
                if (_cursor.isNull(_cursorIndexOfAdvancedFilter)) {
                    _tmpAdvancedFilter = null;
                } else {
                    _tmpAdvancedFilter = _cursor.getString(_cursorIndexOfAdvancedFilter);
                }
                _result.setAdvancedFilter(_tmpAdvancedFilter);
                final boolean _tmpAdsWithImagesFilterEnabled;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfAdsWithImages);
                _tmpAdsWithImagesFilterEnabled = _tmp_3 != 0;
                _result.setAdsWithImagesFilterEnabled(_tmpAdsWithImagesFilterEnabled);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * LiveData form of the latest-search query. It emits the user's newest search by update_date,
     * re-runs after any write to the table, and emits null while the user has no rows. As with the
     * other LiveData reads, userId is bound once, when this method is called.
     */
    @Override
    public LiveData<PropertySearchQueryModel> getLastPropertySearchQueryModelLiveData(final int userId) {
        final String _sql = "SELECT * FROM property_search_query WHERE user_id=? order by update_date desc limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        // The Callable returns one model rather than a list. A write that leaves this user's
        // newest row unchanged still causes a re-run, and a fresh, equal model is posted to
        // observers.
        return __db.getInvalidationTracker().createLiveData(new String[]{"property_search_query"}, false, new Callable<PropertySearchQueryModel>() {
            @Override
            public PropertySearchQueryModel call() throws Exception {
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
                    final int _cursorIndexOfTrucheckEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_trucheck_enabled");
                    final int _cursorIndexOfVerifiedEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "verified_enabled");
                    final int _cursorIndexOfVideoAdsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "video_ads_enabled");
                    final int _cursorIndexOfFurnishingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "furnishing_status");
                    final int _cursorIndexOfAdvancedFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "advanced_filter");
                    final int _cursorIndexOfAdsWithImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images_ads_enabled");
                    final PropertySearchQueryModel _result;
                    // When the user's last row is deleted, for example by one of the trimming
                    // deletes, the next run takes the else branch and observers receive null.
                    if(_cursor.moveToFirst()) {
                        _result = new PropertySearchQueryModel();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _result.setId(_tmpId);
                        final int _tmpUserId;
                        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                        _result.setUserId(_tmpUserId);
                        final int _tmpTypeParentId;
                        _tmpTypeParentId = _cursor.getInt(_cursorIndexOfTypeParentId);
                        _result.setTypeParentId(_tmpTypeParentId);
                        final String _tmpLocationList;
                        if (_cursor.isNull(_cursorIndexOfLocationList)) {
                            _tmpLocationList = null;
                        } else {
                            _tmpLocationList = _cursor.getString(_cursorIndexOfLocationList);
                        }
                        _result.setLocationList(DataTypeConverter.fromStringToLocationList(_tmpLocationList));
                        final String _tmpExcludedLocationsList;
                        if (_cursor.isNull(_cursorIndexOfExcludedLocationsList)) {
                            _tmpExcludedLocationsList = null;
                        } else {
                            _tmpExcludedLocationsList = _cursor.getString(_cursorIndexOfExcludedLocationsList);
                        }
                        _result.setExcludedLocationsList(DataTypeConverter.fromStringToLocationList(_tmpExcludedLocationsList));
                        final String _tmpAgencyList;
                        if (_cursor.isNull(_cursorIndexOfAgencyList)) {
                            _tmpAgencyList = null;
                        } else {
                            _tmpAgencyList = _cursor.getString(_cursorIndexOfAgencyList);
                        }
                        _result.agencyList = DataTypeConverter.fromStringToAgencyList(_tmpAgencyList);
                        final String _tmpPurpose;
                        if (_cursor.isNull(_cursorIndexOfPurpose)) {
                            _tmpPurpose = null;
                        } else {
                            _tmpPurpose = _cursor.getString(_cursorIndexOfPurpose);
                        }
                        _result.setPurpose(DataTypeConverter.fromStringToPurpose(_tmpPurpose));
                        final String _tmpPropertyType;
                        if (_cursor.isNull(_cursorIndexOfPropertyType)) {
                            _tmpPropertyType = null;
                        } else {
                            _tmpPropertyType = _cursor.getString(_cursorIndexOfPropertyType);
                        }
                        _result.setPropertyType(DataTypeConverter.fromStringToPropertyTypeInfo(_tmpPropertyType));
                        final String _tmpBeds;
                        if (_cursor.isNull(_cursorIndexOfBeds)) {
                            _tmpBeds = null;
                        } else {
                            _tmpBeds = _cursor.getString(_cursorIndexOfBeds);
                        }
                        final List<String> _tmpBeds_1 = DataTypeConverter.fromStringToListString(_tmpBeds);
                        _result.setBeds(_tmpBeds_1);
                        final String _tmpBaths;
                        if (_cursor.isNull(_cursorIndexOfBaths)) {
                            _tmpBaths = null;
                        } else {
                            _tmpBaths = _cursor.getString(_cursorIndexOfBaths);
                        }
                        final List<String> _tmpBaths_1 = DataTypeConverter.fromStringToListString(_tmpBaths);
                        _result.setBaths(_tmpBaths_1);
                        final String _tmpFrequency;
                        if (_cursor.isNull(_cursorIndexOfFrequency)) {
                            _tmpFrequency = null;
                        } else {
                            _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
                        }
                        _result.setFrequency(_tmpFrequency);
                        final Long _tmpPriceMin;
                        if (_cursor.isNull(_cursorIndexOfPriceMin)) {
                            _tmpPriceMin = null;
                        } else {
                            _tmpPriceMin = _cursor.getLong(_cursorIndexOfPriceMin);
                        }
                        _result.setPriceMin(_tmpPriceMin);
                        final Long _tmpPriceMax;
                        if (_cursor.isNull(_cursorIndexOfPriceMax)) {
                            _tmpPriceMax = null;
                        } else {
                            _tmpPriceMax = _cursor.getLong(_cursorIndexOfPriceMax);
                        }
                        _result.setPriceMax(_tmpPriceMax);
                        final double _tmpAreaMin;
                        _tmpAreaMin = _cursor.getDouble(_cursorIndexOfAreaMin);
                        _result.setAreaMin(_tmpAreaMin);
                        final double _tmpAreaMax;
                        _tmpAreaMax = _cursor.getDouble(_cursorIndexOfAreaMax);
                        _result.setAreaMax(_tmpAreaMax);
                        final String _tmpCurrencyInfo;
                        if (_cursor.isNull(_cursorIndexOfCurrencyInfo)) {
                            _tmpCurrencyInfo = null;
                        } else {
                            _tmpCurrencyInfo = _cursor.getString(_cursorIndexOfCurrencyInfo);
                        }
                        _result.setCurrencyInfo(DataTypeConverter.fromStringToCurrencyInfo(_tmpCurrencyInfo));
                        final String _tmpAreaInfo;
                        if (_cursor.isNull(_cursorIndexOfAreaInfo)) {
                            _tmpAreaInfo = null;
                        } else {
                            _tmpAreaInfo = _cursor.getString(_cursorIndexOfAreaInfo);
                        }
                        _result.setAreaInfo(DataTypeConverter.fromStringToAreaUnitInfo(_tmpAreaInfo));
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
                        final String _tmpSelectedCity;
                        if (_cursor.isNull(_cursorIndexOfSelectedCity)) {
                            _tmpSelectedCity = null;
                        } else {
                            _tmpSelectedCity = _cursor.getString(_cursorIndexOfSelectedCity);
                        }
                        _result.selectedCity = DataTypeConverter.fromStringToLocation(_tmpSelectedCity);
                        final String _tmpKeywords;
                        if (_cursor.isNull(_cursorIndexOfKeywords)) {
                            _tmpKeywords = null;
                        } else {
                            _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
                        }
                        final List<String> _tmpKeywords_1 = DataTypeConverter.fromStringToListString(_tmpKeywords);
                        _result.setKeywords(_tmpKeywords_1);
                        final String _tmpCompletionStatus;
                        if (_cursor.isNull(_cursorIndexOfCompletionStatus)) {
                            _tmpCompletionStatus = null;
                        } else {
                            _tmpCompletionStatus = _cursor.getString(_cursorIndexOfCompletionStatus);
                        }
                        _result.setCompletionStatus(_tmpCompletionStatus);
                        final long _tmpUpdateDate;
                        _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
                        _result.setUpdateDate(_tmpUpdateDate);
                        final boolean _tmpIs_trucheck_enabled;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfTrucheckEnabled);
                        _tmpIs_trucheck_enabled = _tmp != 0;
                        _result.setTrucheckEnabled(_tmpIs_trucheck_enabled);
                        final boolean _tmpIs_verified_enabled;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfVerifiedEnabled);
                        _tmpIs_verified_enabled = _tmp_1 != 0;
                        _result.setVerifiedEnabled(_tmpIs_verified_enabled);
                        final boolean _tmpIs_video_ads_enabled;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfVideoAdsEnabled);
                        _tmpIs_video_ads_enabled = _tmp_2 != 0;
                        _result.setVideoAdsEnabled(_tmpIs_video_ads_enabled);
                        final String _tmpFurnishingStatus;
                        if (_cursor.isNull(_cursorIndexOfFurnishingStatus)) {
                            _tmpFurnishingStatus = null;
                        } else {
                            _tmpFurnishingStatus = _cursor.getString(_cursorIndexOfFurnishingStatus);
                        }
                        _result.setFurnishingStatus(_tmpFurnishingStatus);
                        final String _tmpAdvancedFilter;
                        if (_cursor.isNull(_cursorIndexOfAdvancedFilter)) {
                            _tmpAdvancedFilter = null;
                        } else {
                            _tmpAdvancedFilter = _cursor.getString(_cursorIndexOfAdvancedFilter);
                        }
                        _result.setAdvancedFilter(_tmpAdvancedFilter);
                        final boolean _tmpAdsWithImagesFilterEnabled;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfAdsWithImages);
                        _tmpAdsWithImagesFilterEnabled = _tmp_3 != 0;
                        _result.setAdsWithImagesFilterEnabled(_tmpAdsWithImagesFilterEnabled);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement acquired in getLastPropertySearchQueryModelLiveData stays out of
                // the pool until this finalizer runs.
                _statement.release();
            }
        });
    }

    /**
     * Watches the whole table with no user filter and no ORDER BY, and emits the first row the
     * cursor returns, or null when the table is empty. The SQL does not fix which row comes first,
     * so with several saved searches the emitted one is not defined by the query.
     */
    @Override
    public LiveData<PropertySearchQueryModel> getPropertySearchQuery() {
        final String _sql = "SELECT * FROM property_search_query";
        // The query takes zero arguments, so nothing is bound and the same SQL runs unchanged on
        // every re-run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"property_search_query"}, false, new Callable<PropertySearchQueryModel>() {
            @Override
            public PropertySearchQueryModel call() throws Exception {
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
                    final int _cursorIndexOfTrucheckEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_trucheck_enabled");
                    final int _cursorIndexOfVerifiedEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "verified_enabled");
                    final int _cursorIndexOfVideoAdsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "video_ads_enabled");
                    final int _cursorIndexOfFurnishingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "furnishing_status");
                    final int _cursorIndexOfAdvancedFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "advanced_filter");
                    final int _cursorIndexOfAdsWithImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images_ads_enabled");
                    final PropertySearchQueryModel _result;
                    // Only the first of possibly many rows is mapped; the rest of the cursor is
                    // closed unread.
                    if(_cursor.moveToFirst()) {
                        _result = new PropertySearchQueryModel();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _result.setId(_tmpId);
                        final int _tmpUserId;
                        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                        _result.setUserId(_tmpUserId);
                        final int _tmpTypeParentId;
                        _tmpTypeParentId = _cursor.getInt(_cursorIndexOfTypeParentId);
                        _result.setTypeParentId(_tmpTypeParentId);
                        final String _tmpLocationList;
                        if (_cursor.isNull(_cursorIndexOfLocationList)) {
                            _tmpLocationList = null;
                        } else {
                            _tmpLocationList = _cursor.getString(_cursorIndexOfLocationList);
                        }
                        _result.setLocationList(DataTypeConverter.fromStringToLocationList(_tmpLocationList));
                        final String _tmpExcludedLocationsList;
                        if (_cursor.isNull(_cursorIndexOfExcludedLocationsList)) {
                            _tmpExcludedLocationsList = null;
                        } else {
                            _tmpExcludedLocationsList = _cursor.getString(_cursorIndexOfExcludedLocationsList);
                        }
                        _result.setExcludedLocationsList(DataTypeConverter.fromStringToLocationList(_tmpExcludedLocationsList));
                        final String _tmpAgencyList;
                        if (_cursor.isNull(_cursorIndexOfAgencyList)) {
                            _tmpAgencyList = null;
                        } else {
                            _tmpAgencyList = _cursor.getString(_cursorIndexOfAgencyList);
                        }
                        _result.agencyList = DataTypeConverter.fromStringToAgencyList(_tmpAgencyList);
                        final String _tmpPurpose;
                        if (_cursor.isNull(_cursorIndexOfPurpose)) {
                            _tmpPurpose = null;
                        } else {
                            _tmpPurpose = _cursor.getString(_cursorIndexOfPurpose);
                        }
                        _result.setPurpose(DataTypeConverter.fromStringToPurpose(_tmpPurpose));
                        final String _tmpPropertyType;
                        if (_cursor.isNull(_cursorIndexOfPropertyType)) {
                            _tmpPropertyType = null;
                        } else {
                            _tmpPropertyType = _cursor.getString(_cursorIndexOfPropertyType);
                        }
                        _result.setPropertyType(DataTypeConverter.fromStringToPropertyTypeInfo(_tmpPropertyType));
                        final String _tmpBeds;
                        if (_cursor.isNull(_cursorIndexOfBeds)) {
                            _tmpBeds = null;
                        } else {
                            _tmpBeds = _cursor.getString(_cursorIndexOfBeds);
                        }
                        final List<String> _tmpBeds_1 = DataTypeConverter.fromStringToListString(_tmpBeds);
                        _result.setBeds(_tmpBeds_1);
                        final String _tmpBaths;
                        if (_cursor.isNull(_cursorIndexOfBaths)) {
                            _tmpBaths = null;
                        } else {
                            _tmpBaths = _cursor.getString(_cursorIndexOfBaths);
                        }
                        final List<String> _tmpBaths_1 = DataTypeConverter.fromStringToListString(_tmpBaths);
                        _result.setBaths(_tmpBaths_1);
                        final String _tmpFrequency;
                        if (_cursor.isNull(_cursorIndexOfFrequency)) {
                            _tmpFrequency = null;
                        } else {
                            _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
                        }
                        _result.setFrequency(_tmpFrequency);
                        final Long _tmpPriceMin;
                        if (_cursor.isNull(_cursorIndexOfPriceMin)) {
                            _tmpPriceMin = null;
                        } else {
                            _tmpPriceMin = _cursor.getLong(_cursorIndexOfPriceMin);
                        }
                        _result.setPriceMin(_tmpPriceMin);
                        final Long _tmpPriceMax;
                        if (_cursor.isNull(_cursorIndexOfPriceMax)) {
                            _tmpPriceMax = null;
                        } else {
                            _tmpPriceMax = _cursor.getLong(_cursorIndexOfPriceMax);
                        }
                        _result.setPriceMax(_tmpPriceMax);
                        final double _tmpAreaMin;
                        _tmpAreaMin = _cursor.getDouble(_cursorIndexOfAreaMin);
                        _result.setAreaMin(_tmpAreaMin);
                        final double _tmpAreaMax;
                        _tmpAreaMax = _cursor.getDouble(_cursorIndexOfAreaMax);
                        _result.setAreaMax(_tmpAreaMax);
                        final String _tmpCurrencyInfo;
                        if (_cursor.isNull(_cursorIndexOfCurrencyInfo)) {
                            _tmpCurrencyInfo = null;
                        } else {
                            _tmpCurrencyInfo = _cursor.getString(_cursorIndexOfCurrencyInfo);
                        }
                        _result.setCurrencyInfo(DataTypeConverter.fromStringToCurrencyInfo(_tmpCurrencyInfo));
                        final String _tmpAreaInfo;
                        if (_cursor.isNull(_cursorIndexOfAreaInfo)) {
                            _tmpAreaInfo = null;
                        } else {
                            _tmpAreaInfo = _cursor.getString(_cursorIndexOfAreaInfo);
                        }
                        _result.setAreaInfo(DataTypeConverter.fromStringToAreaUnitInfo(_tmpAreaInfo));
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
                        final String _tmpSelectedCity;
                        if (_cursor.isNull(_cursorIndexOfSelectedCity)) {
                            _tmpSelectedCity = null;
                        } else {
                            _tmpSelectedCity = _cursor.getString(_cursorIndexOfSelectedCity);
                        }
                        _result.selectedCity = DataTypeConverter.fromStringToLocation(_tmpSelectedCity);
                        final String _tmpKeywords;
                        if (_cursor.isNull(_cursorIndexOfKeywords)) {
                            _tmpKeywords = null;
                        } else {
                            _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
                        }
                        final List<String> _tmpKeywords_1 = DataTypeConverter.fromStringToListString(_tmpKeywords);
                        _result.setKeywords(_tmpKeywords_1);
                        final String _tmpCompletionStatus;
                        if (_cursor.isNull(_cursorIndexOfCompletionStatus)) {
                            _tmpCompletionStatus = null;
                        } else {
                            _tmpCompletionStatus = _cursor.getString(_cursorIndexOfCompletionStatus);
                        }
                        _result.setCompletionStatus(_tmpCompletionStatus);
                        final long _tmpUpdateDate;
                        _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
                        _result.setUpdateDate(_tmpUpdateDate);
                        final boolean _tmpIs_trucheck_enabled;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfTrucheckEnabled);
                        _tmpIs_trucheck_enabled = _tmp != 0;
                        _result.setTrucheckEnabled(_tmpIs_trucheck_enabled);
                        final boolean _tmpIs_verified_enabled;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfVerifiedEnabled);
                        _tmpIs_verified_enabled = _tmp_1 != 0;
                        _result.setVerifiedEnabled(_tmpIs_verified_enabled);
                        final boolean _tmpIs_video_ads_enabled;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfVideoAdsEnabled);
                        _tmpIs_video_ads_enabled = _tmp_2 != 0;
                        _result.setVideoAdsEnabled(_tmpIs_video_ads_enabled);
                        final String _tmpFurnishingStatus;
                        if (_cursor.isNull(_cursorIndexOfFurnishingStatus)) {
                            _tmpFurnishingStatus = null;
                        } else {
                            _tmpFurnishingStatus = _cursor.getString(_cursorIndexOfFurnishingStatus);
                        }
                        _result.setFurnishingStatus(_tmpFurnishingStatus);
                        final String _tmpAdvancedFilter;
                        if (_cursor.isNull(_cursorIndexOfAdvancedFilter)) {
                            _tmpAdvancedFilter = null;
                        } else {
                            _tmpAdvancedFilter = _cursor.getString(_cursorIndexOfAdvancedFilter);
                        }
                        _result.setAdvancedFilter(_tmpAdvancedFilter);
                        final boolean _tmpAdsWithImagesFilterEnabled;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfAdsWithImages);
                        _tmpAdsWithImagesFilterEnabled = _tmp_3 != 0;
                        _result.setAdsWithImagesFilterEnabled(_tmpAdsWithImagesFilterEnabled);
                    } else {
                        // An empty table, for instance after removeOlderSearches(0), makes the
                        // LiveData emit null.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Emits at most one row: the one with the largest id in the whole table, and only when that
     * row's user_id equals the argument. The argument, named id, is bound to user_id. Example: if
     * the highest id is 9 and row 9 belongs to user 3, passing 3 yields row 9, and passing 5
     * yields null even when user 5 has other rows.
     */
    @Override
    public LiveData<PropertySearchQueryModel> getSearchQueryById(final int id) {
        // The MAX(id) subquery is evaluated again on every run, so a newer insert by another user
        // changes this LiveData's value to null.
        final String _sql = "SELECT * FROM property_search_query WHERE user_id=? and id = (SELECT MAX(id)  FROM property_search_query)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        return __db.getInvalidationTracker().createLiveData(new String[]{"property_search_query"}, false, new Callable<PropertySearchQueryModel>() {
            @Override
            public PropertySearchQueryModel call() throws Exception {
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
                    final int _cursorIndexOfTrucheckEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_trucheck_enabled");
                    final int _cursorIndexOfVerifiedEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "verified_enabled");
                    final int _cursorIndexOfVideoAdsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "video_ads_enabled");
                    final int _cursorIndexOfFurnishingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "furnishing_status");
                    final int _cursorIndexOfAdvancedFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "advanced_filter");
                    final int _cursorIndexOfAdsWithImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images_ads_enabled");
                    final PropertySearchQueryModel _result;
                    // The subquery yields a single id, so at most one row can match and
                    // moveToFirst is the only read needed.
                    if(_cursor.moveToFirst()) {
                        _result = new PropertySearchQueryModel();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _result.setId(_tmpId);
                        final int _tmpUserId;
                        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                        _result.setUserId(_tmpUserId);
                        final int _tmpTypeParentId;
                        _tmpTypeParentId = _cursor.getInt(_cursorIndexOfTypeParentId);
                        _result.setTypeParentId(_tmpTypeParentId);
                        final String _tmpLocationList;
                        if (_cursor.isNull(_cursorIndexOfLocationList)) {
                            _tmpLocationList = null;
                        } else {
                            _tmpLocationList = _cursor.getString(_cursorIndexOfLocationList);
                        }
                        _result.setLocationList(DataTypeConverter.fromStringToLocationList(_tmpLocationList));
                        final String _tmpExcludedLocationsList;
                        if (_cursor.isNull(_cursorIndexOfExcludedLocationsList)) {
                            _tmpExcludedLocationsList = null;
                        } else {
                            _tmpExcludedLocationsList = _cursor.getString(_cursorIndexOfExcludedLocationsList);
                        }
                        _result.setExcludedLocationsList(DataTypeConverter.fromStringToLocationList(_tmpExcludedLocationsList));
                        final String _tmpAgencyList;
                        if (_cursor.isNull(_cursorIndexOfAgencyList)) {
                            _tmpAgencyList = null;
                        } else {
                            _tmpAgencyList = _cursor.getString(_cursorIndexOfAgencyList);
                        }
                        _result.agencyList = DataTypeConverter.fromStringToAgencyList(_tmpAgencyList);
                        final String _tmpPurpose;
                        if (_cursor.isNull(_cursorIndexOfPurpose)) {
                            _tmpPurpose = null;
                        } else {
                            _tmpPurpose = _cursor.getString(_cursorIndexOfPurpose);
                        }
                        _result.setPurpose(DataTypeConverter.fromStringToPurpose(_tmpPurpose));
                        final String _tmpPropertyType;
                        if (_cursor.isNull(_cursorIndexOfPropertyType)) {
                            _tmpPropertyType = null;
                        } else {
                            _tmpPropertyType = _cursor.getString(_cursorIndexOfPropertyType);
                        }
                        _result.setPropertyType(DataTypeConverter.fromStringToPropertyTypeInfo(_tmpPropertyType));
                        final String _tmpBeds;
                        if (_cursor.isNull(_cursorIndexOfBeds)) {
                            _tmpBeds = null;
                        } else {
                            _tmpBeds = _cursor.getString(_cursorIndexOfBeds);
                        }
                        final List<String> _tmpBeds_1 = DataTypeConverter.fromStringToListString(_tmpBeds);
                        _result.setBeds(_tmpBeds_1);
                        final String _tmpBaths;
                        if (_cursor.isNull(_cursorIndexOfBaths)) {
                            _tmpBaths = null;
                        } else {
                            _tmpBaths = _cursor.getString(_cursorIndexOfBaths);
                        }
                        final List<String> _tmpBaths_1 = DataTypeConverter.fromStringToListString(_tmpBaths);
                        _result.setBaths(_tmpBaths_1);
                        final String _tmpFrequency;
                        if (_cursor.isNull(_cursorIndexOfFrequency)) {
                            _tmpFrequency = null;
                        } else {
                            _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
                        }
                        _result.setFrequency(_tmpFrequency);
                        final Long _tmpPriceMin;
                        if (_cursor.isNull(_cursorIndexOfPriceMin)) {
                            _tmpPriceMin = null;
                        } else {
                            _tmpPriceMin = _cursor.getLong(_cursorIndexOfPriceMin);
                        }
                        _result.setPriceMin(_tmpPriceMin);
                        final Long _tmpPriceMax;
                        if (_cursor.isNull(_cursorIndexOfPriceMax)) {
                            _tmpPriceMax = null;
                        } else {
                            _tmpPriceMax = _cursor.getLong(_cursorIndexOfPriceMax);
                        }
                        _result.setPriceMax(_tmpPriceMax);
                        final double _tmpAreaMin;
                        _tmpAreaMin = _cursor.getDouble(_cursorIndexOfAreaMin);
                        _result.setAreaMin(_tmpAreaMin);
                        final double _tmpAreaMax;
                        _tmpAreaMax = _cursor.getDouble(_cursorIndexOfAreaMax);
                        _result.setAreaMax(_tmpAreaMax);
                        final String _tmpCurrencyInfo;
                        if (_cursor.isNull(_cursorIndexOfCurrencyInfo)) {
                            _tmpCurrencyInfo = null;
                        } else {
                            _tmpCurrencyInfo = _cursor.getString(_cursorIndexOfCurrencyInfo);
                        }
                        _result.setCurrencyInfo(DataTypeConverter.fromStringToCurrencyInfo(_tmpCurrencyInfo));
                        final String _tmpAreaInfo;
                        if (_cursor.isNull(_cursorIndexOfAreaInfo)) {
                            _tmpAreaInfo = null;
                        } else {
                            _tmpAreaInfo = _cursor.getString(_cursorIndexOfAreaInfo);
                        }
                        _result.setAreaInfo(DataTypeConverter.fromStringToAreaUnitInfo(_tmpAreaInfo));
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
                        final String _tmpSelectedCity;
                        if (_cursor.isNull(_cursorIndexOfSelectedCity)) {
                            _tmpSelectedCity = null;
                        } else {
                            _tmpSelectedCity = _cursor.getString(_cursorIndexOfSelectedCity);
                        }
                        _result.selectedCity = DataTypeConverter.fromStringToLocation(_tmpSelectedCity);
                        final String _tmpKeywords;
                        if (_cursor.isNull(_cursorIndexOfKeywords)) {
                            _tmpKeywords = null;
                        } else {
                            _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
                        }
                        final List<String> _tmpKeywords_1 = DataTypeConverter.fromStringToListString(_tmpKeywords);
                        _result.setKeywords(_tmpKeywords_1);
                        final String _tmpCompletionStatus;
                        if (_cursor.isNull(_cursorIndexOfCompletionStatus)) {
                            _tmpCompletionStatus = null;
                        } else {
                            _tmpCompletionStatus = _cursor.getString(_cursorIndexOfCompletionStatus);
                        }
                        _result.setCompletionStatus(_tmpCompletionStatus);
                        final long _tmpUpdateDate;
                        _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
                        _result.setUpdateDate(_tmpUpdateDate);
                        final boolean _tmpIs_trucheck_enabled;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfTrucheckEnabled);
                        _tmpIs_trucheck_enabled = _tmp != 0;
                        _result.setTrucheckEnabled(_tmpIs_trucheck_enabled);
                        final boolean _tmpIs_verified_enabled;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfVerifiedEnabled);
                        _tmpIs_verified_enabled = _tmp_1 != 0;
                        _result.setVerifiedEnabled(_tmpIs_verified_enabled);
                        final boolean _tmpIs_video_ads_enabled;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfVideoAdsEnabled);
                        _tmpIs_video_ads_enabled = _tmp_2 != 0;
                        _result.setVideoAdsEnabled(_tmpIs_video_ads_enabled);
                        final String _tmpFurnishingStatus;
                        if (_cursor.isNull(_cursorIndexOfFurnishingStatus)) {
                            _tmpFurnishingStatus = null;
                        } else {
                            _tmpFurnishingStatus = _cursor.getString(_cursorIndexOfFurnishingStatus);
                        }
                        _result.setFurnishingStatus(_tmpFurnishingStatus);
                        final String _tmpAdvancedFilter;
                        if (_cursor.isNull(_cursorIndexOfAdvancedFilter)) {
                            _tmpAdvancedFilter = null;
                        } else {
                            _tmpAdvancedFilter = _cursor.getString(_cursorIndexOfAdvancedFilter);
                        }
                        _result.setAdvancedFilter(_tmpAdvancedFilter);
                        final boolean _tmpAdsWithImagesFilterEnabled;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfAdsWithImages);
                        _tmpAdsWithImagesFilterEnabled = _tmp_3 != 0;
                        _result.setAdsWithImagesFilterEnabled(_tmpAdsWithImagesFilterEnabled);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Tells Room which type converter classes must be supplied to the database builder for this
     * DAO. The list is empty, and DataTypeConverter is called only through static methods, so
     * nothing has to be registered for it.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
