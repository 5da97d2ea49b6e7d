/*
 * Keeps the property_types table of a Room SQLite database in step with PropertyTypeInfo objects,
 * converting each object to and from eleven columns. Writes go through two statement helpers built
 * once in the constructor and run inside explicit transactions. Reads follow one pattern: acquire
 * a pooled RoomSQLiteQuery, bind arguments, open a cursor, find column indexes by name, copy each
 * row into a new PropertyTypeInfo, then close the cursor and return the statement. Reads come in
 * three styles. Blocking calls run on the caller's thread. LiveData calls re-query whenever the
 * table is invalidated. Suspend calls run through CoroutinesRoom.
 */
package com.talrinia.common.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talrinia.common.model.api6.PropertyTypeInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Every field is final and set in the constructor, so all methods of one instance share the same
 * database handle and the same two statement helpers. Build one instance per RoomDatabase and use
 * it only with that database.
 */
public final class PropertyTypesDao_Impl implements PropertyTypesDao {
  /**
   * Database handle used by every method. It opens the cursors, compiles the ad-hoc statements and
   * runs the transactions, and its invalidation tracker re-runs the LiveData queries. Both
   * statement helpers below are bound to this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Reusable INSERT OR REPLACE writer for PropertyTypeInfo. It keeps its compiled statement
   * between uses and binds each entity into it, so a batch of any length compiles the SQL once
   * rather than once per row.
   */
  private final EntityInsertionAdapter<PropertyTypeInfo> __insertionAdapterOfPropertyTypeInfo;

  /**
   * Cached compiled DELETE used only by nukeTable. acquire() hands out the cached statement when
   * it is free, so every acquire must be paired with release(). If a release is skipped, the
   * statement stays marked busy and each later call compiles a fresh copy.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  /**
   * Only creates the helper objects. The SQL returned by each createQuery is compiled lazily, the
   * first time the helper's statement is acquired, so building this DAO touches no table.
   */
  public PropertyTypesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE makes a row that clashes on the table's primary key or on a unique constraint be
    // deleted and replaced, instead of aborting the insert. Saving an edited object whose key
    // already exists therefore overwrites the stored row, and this is what lets
    // saveOrEditPropertyTypes serve both for saving and for editing.
    this.__insertionAdapterOfPropertyTypeInfo = new EntityInsertionAdapter<PropertyTypeInfo>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind positions used in bind(): id is ?1, type_id ?2,
        // order ?3 and so on to area_preferred at ?11. A new column must be added to this list, to
        // the VALUES placeholders and to bind() together, or values shift into the wrong columns.
        // order is a SQL keyword, so it stays backtick-quoted.
        return "INSERT OR REPLACE INTO `property_types` (`id`,`type_id`,`order`,`htaccess_lang_1`,`htaccess_lang_2`,`parent_id`,`title_lang_1`,`title_lang_2`,`title_alt1_lang_1`,`title_alt1_lang_2`,`area_preferred`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all eleven slots for one entity on every call, each with either the value or NULL.
      // The same compiled statement serves every row of a batch, so a slot left unbound could
      // carry over the previous row's value.
      @Override
      public void bind(SupportSQLiteStatement stmt, PropertyTypeInfo value) {
        // The null test must come first because bindLong takes a primitive long, and unboxing a
        // null Integer throws NullPointerException. An object with a null id therefore stores NULL
        // in id rather than failing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          // The Integer widens to long for SQLite's 64-bit integer binding; an id of 42 binds as
          // 42L. The same widening applies to type_id, order and parent_id below.
          stmt.bindLong(1, value.getId());
        }
        if (value.getTypeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTypeId());
        }
        if (value.getOrder() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getOrder());
        }
        // Text columns use the same null branch because bindString rejects a null value. An empty
        // string is not null and is stored as an empty text value, not as NULL.
        if (value.getHtaccessLang1() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHtaccessLang1());
        }
        // getHtAccessLang2 feeds slot 5, the htaccess_lang_2 column; the slot number, not the
        // getter, decides the column.
        if (value.getHtAccessLang2() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHtAccessLang2());
        }
        // parentId is read as a field rather than through a getter. When it is null, slot 6 gets
        // NULL instead of 0. Such a row is then never returned by the parent_id=? queries below,
        // because NULL compares equal to nothing.
        if (value.parentId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.parentId);
        }
        if (value.getTitleLang1() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitleLang1());
        }
        if (value.getTitleLang2() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTitleLang2());
        }
        if (value.getTitleAlt1Lang1() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTitleAlt1Lang1());
        }
        if (value.getTitleAlt1Lang2() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTitleAlt1Lang2());
        }
        // area_preferred is the last column and slot 11; the eleven placeholders in createQuery
        // must stay equal in number to these bind calls.
        if (value.getAreaPreferred() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAreaPreferred());
        }
      }
    };
    // Created once and shared by every nukeTable call. Its SQL has no WHERE clause and no
    // parameters, so it removes every row and needs nothing bound before it runs.
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM property_types";
        return _query;
      }
    };
  }

  /**
   * Stores the whole list in a single transaction. If every insert succeeds, all rows commit
   * together; if any insert throws, endTransaction runs without success marked and every insert of
   * this call rolls back. An empty list opens and commits an empty transaction. When two items
   * share a key, the later one in the list replaces the earlier.
   */
  @Override
  public void saveOrEditPropertyTypes(final List<? extends PropertyTypeInfo> data) {
    // Room check that throws IllegalStateException if this blocking method is called inside a
    // suspending (coroutine) transaction. The same guard precedes every blocking read and write in
    // this class.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its statement, binds and executes it once per element in iteration
      // order, then releases it, all inside the transaction opened above.
      __insertionAdapterOfPropertyTypeInfo.insert(data);
      // This only marks success; the commit itself happens in endTransaction. It must stay the
      // last step of the try, because code placed after it that throws would still leave the
      // transaction marked successful and committed.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path, so the database is never left inside an open transaction. The call
      // commits only if success was marked and rolls back otherwise.
      __db.endTransaction();
    }
  }

  /**
   * Deletes the rows whose type_id, not id, is in idArray. The SQL is built per call because the
   * IN list needs one placeholder per element. For [3, 7, 9] the text becomes DELETE FROM
   * property_types WHERE type_id IN (?,?,?) with 3, 7 and 9 bound to ?1, ?2 and ?3. An empty list
   * yields IN (), which SQLite accepts and which matches no row.
   */
  @Override
  public void deletePropertyTypeByIds(List<Integer> idArray) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM property_types WHERE type_id IN (");
    // A null idArray fails here with NullPointerException before any SQL is built or run.
    final int _inputSize = idArray.size();
    // appendPlaceholders writes _inputSize question marks separated by commas, for example ?,? for
    // a size of 2 and nothing at all for a size of 0.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled directly rather than through a cached helper, because the SQL text changes with the
    // list length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // Bind positions are 1-based and follow the list's iteration order. A null element binds NULL,
    // and because NULL never equals anything under IN, that element deletes nothing. Duplicate ids
    // simply test the same value twice.
    int _argIndex = 1;
    for (Integer _item : idArray) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Arguments are bound before the transaction opens, and only the execution is wrapped. All
    // listed rows are removed by this one statement, which commits or rolls back as a whole.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, but this method discards it, so
      // callers cannot tell whether any listed type_id existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties property_types in one transaction. After the commit, Room's invalidation tracker sees
   * the table change and re-runs the LiveData queries of this class that watch property_types.
   * Their observers then receive an empty list or null.
   */
  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released only in the finally
    // block. The cached statement goes back to the helper even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // No rows is not an error: on an already empty table the delete affects zero rows and the
      // transaction still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement is not handed to another caller while
      // this transaction is still closing.
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  /**
   * Returns every row as LiveData, in no guaranteed order because the query has no ORDER BY.
   * Nothing runs until an observer becomes active. The Callable then runs off the main thread, and
   * it runs again each time property_types is invalidated, for example by saveOrEditPropertyTypes,
   * deletePropertyTypeByIds or nukeTable.
   */
  @Override
  public LiveData<List<PropertyTypeInfo>> getPropertyTypes() {
    final String _sql = "SELECT * FROM property_types";
    // The statement acquired here lives as long as the LiveData, because the same query re-runs on
    // every invalidation. It goes back to Room's statement pool only in finalize below, never in
    // the Callable's finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array is what the tracker watches; a query that read another table would need
    // that table listed here to refresh on its changes. The false argument runs each query outside
    // a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"property_types"}, false, new Callable<List<PropertyTypeInfo>>() {
      @Override
      public List<PropertyTypeInfo> call() throws Exception {
        // maybeCopy is false and no cancellation signal is given, so the cursor reads straight
        // from the database on the executor thread that runs this Callable.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per run instead of once per row.
          // getColumnIndexOrThrow throws if a column is missing, for example if the table no
          // longer has area_preferred, and the LiveData run then fails.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          // The cursor looks the column up by its bare name order, while the SQL texts in this
          // class quote it in backticks because it is a keyword.
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfHtaccessLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "htaccess_lang_1");
          final int _cursorIndexOfHtaccessLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "htaccess_lang_2");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfTitleLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang_1");
          final int _cursorIndexOfTitleLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang_2");
          final int _cursorIndexOfTitleAlt1Lang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_alt1_lang_1");
          final int _cursorIndexOfTitleAlt1Lang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_alt1_lang_2");
          final int _cursorIndexOfAreaPreferred = CursorUtil.getColumnIndexOrThrow(_cursor, "area_preferred");
          // getCount sizes the list up front. An empty table gives an empty list, never null, so
          // observers can iterate without a null check.
          final List<PropertyTypeInfo> _result = new ArrayList<PropertyTypeInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PropertyTypeInfo _item;
            _item = new PropertyTypeInfo();
            final Integer _tmpId;
            // isNull is tested before getInt because getInt returns 0 for a NULL column. Without
            // the test, a stored NULL id would come back as 0 instead of null. Every nullable
            // column below uses the same guard.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Integer _tmpTypeId;
            if (_cursor.isNull(_cursorIndexOfTypeId)) {
              _tmpTypeId = null;
            } else {
              _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            }
            _item.setTypeId(_tmpTypeId);
            final Integer _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            }
            _item.setOrder(_tmpOrder);
            final String _tmpHtaccessLang1;
            if (_cursor.isNull(_cursorIndexOfHtaccessLang1)) {
              _tmpHtaccessLang1 = null;
            } else {
              _tmpHtaccessLang1 = _cursor.getString(_cursorIndexOfHtaccessLang1);
            }
            _item.setHtaccessLang1(_tmpHtaccessLang1);
            final String _tmpHtAccessLang2;
            if (_cursor.isNull(_cursorIndexOfHtaccessLang2)) {
              _tmpHtAccessLang2 = null;
            } else {
              _tmpHtAccessLang2 = _cursor.getString(_cursorIndexOfHtaccessLang2);
            }
            _item.setHtAccessLang2(_tmpHtAccessLang2);
            final Integer _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            }
            // parent_id is written straight to the public parentId field, mirroring bind(), which
            // reads that field rather than a getter.
            _item.parentId = _tmpParentId;
            final String _tmpTitleLang1;
            if (_cursor.isNull(_cursorIndexOfTitleLang1)) {
              _tmpTitleLang1 = null;
            } else {
              _tmpTitleLang1 = _cursor.getString(_cursorIndexOfTitleLang1);
            }
            _item.setTitleLang1(_tmpTitleLang1);
            final String _tmpTitleLang2;
            if (_cursor.isNull(_cursorIndexOfTitleLang2)) {
              _tmpTitleLang2 = null;
            } else {
              _tmpTitleLang2 = _cursor.getString(_cursorIndexOfTitleLang2);
            }
            _item.setTitleLang2(_tmpTitleLang2);
            final String _tmpTitleAlt1Lang1;
            if (_cursor.isNull(_cursorIndexOfTitleAlt1Lang1)) {
              _tmpTitleAlt1Lang1 = null;
            } else {
              _tmpTitleAlt1Lang1 = _cursor.getString(_cursorIndexOfTitleAlt1Lang1);
            }
            _item.setTitleAlt1Lang1(_tmpTitleAlt1Lang1);
            final String _tmpTitleAlt1Lang2;
            if (_cursor.isNull(_cursorIndexOfTitleAlt1Lang2)) {
              _tmpTitleAlt1Lang2 = null;
            } else {
              _tmpTitleAlt1Lang2 = _cursor.getString(_cursorIndexOfTitleAlt1Lang2);
            }
            _item.setTitleAlt1Lang2(_tmpTitleAlt1Lang2);
            final String _tmpAreaPreferred;
            if (_cursor.isNull(_cursorIndexOfAreaPreferred)) {
              _tmpAreaPreferred = null;
            } else {
              _tmpAreaPreferred = _cursor.getString(_cursorIndexOfAreaPreferred);
            }
            _item.setAreaPreferred(_tmpAreaPreferred);
            // Rows are added in the order the cursor returns them; this query imposes none.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, including when the mapping throws. The statement
          // is not released here, because later runs reuse it.
          _cursor.close();
        }
      }

      // Returns the statement to Room's pool only when the garbage collector finalizes this
      // Callable. That cannot happen while the LiveData still holds the Callable, and the exact
      // time is up to the collector.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking counterpart of getPropertyTypes: one query on the caller's thread, returning a fresh
   * list. Room's query path refuses to run on the main thread unless the database was built to
   * allow main-thread queries.
   */
  @Override
  public List<PropertyTypeInfo> getPropertyTypesSync() {
    final String _sql = "SELECT * FROM property_types";
    // The second argument is the number of bind slots the pooled query must hold; this SELECT has
    // none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Unlike the LiveData version, the query runs immediately and only once, so the returned list
    // does not reflect later writes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfHtaccessLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "htaccess_lang_1");
      final int _cursorIndexOfHtaccessLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "htaccess_lang_2");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfTitleLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang_1");
      final int _cursorIndexOfTitleLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang_2");
      final int _cursorIndexOfTitleAlt1Lang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_alt1_lang_1");
      final int _cursorIndexOfTitleAlt1Lang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_alt1_lang_2");
      final int _cursorIndexOfAreaPreferred = CursorUtil.getColumnIndexOrThrow(_cursor, "area_preferred");
      // An empty table yields an empty list. getCount also makes the cursor count the rows before
      // any row is read.
      final List<PropertyTypeInfo> _result = new ArrayList<PropertyTypeInfo>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row exactly once. It stops
      // when moveToNext returns false after the last row.
      while(_cursor.moveToNext()) {
        final PropertyTypeInfo _item;
        _item = new PropertyTypeInfo();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpTypeId;
        if (_cursor.isNull(_cursorIndexOfTypeId)) {
          _tmpTypeId = null;
        } else {
          _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
        }
        _item.setTypeId(_tmpTypeId);
        final Integer _tmpOrder;
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmpOrder = null;
        } else {
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        }
        _item.setOrder(_tmpOrder);
        final String _tmpHtaccessLang1;
        if (_cursor.isNull(_cursorIndexOfHtaccessLang1)) {
          _tmpHtaccessLang1 = null;
        } else {
          _tmpHtaccessLang1 = _cursor.getString(_cursorIndexOfHtaccessLang1);
        }
        _item.setHtaccessLang1(_tmpHtaccessLang1);
        final String _tmpHtAccessLang2;
        if (_cursor.isNull(_cursorIndexOfHtaccessLang2)) {
          _tmpHtAccessLang2 = null;
        } else {
          _tmpHtAccessLang2 = _cursor.getString(_cursorIndexOfHtaccessLang2);
        }
        _item.setHtAccessLang2(_tmpHtAccessLang2);
        final Integer _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        }
        // Same direct field write as in the LiveData query: parentId has no setter call here.
        _item.parentId = _tmpParentId;
        final String _tmpTitleLang1;
        if (_cursor.isNull(_cursorIndexOfTitleLang1)) {
          _tmpTitleLang1 = null;
        } else {
          _tmpTitleLang1 = _cursor.getString(_cursorIndexOfTitleLang1);
        }
        _item.setTitleLang1(_tmpTitleLang1);
        final String _tmpTitleLang2;
        if (_cursor.isNull(_cursorIndexOfTitleLang2)) {
          _tmpTitleLang2 = null;
        } else {
          _tmpTitleLang2 = _cursor.getString(_cursorIndexOfTitleLang2);
        }
        _item.setTitleLang2(_tmpTitleLang2);
        final String _tmpTitleAlt1Lang1;
        if (_cursor.isNull(_cursorIndexOfTitleAlt1Lang1)) {
          _tmpTitleAlt1Lang1 = null;
        } else {
          _tmpTitleAlt1Lang1 = _cursor.getString(_cursorIndexOfTitleAlt1Lang1);
        }
        _item.setTitleAlt1Lang1(_tmpTitleAlt1Lang1);
        final String _tmpTitleAlt1Lang2;
        if (_cursor.isNull(_cursorIndexOfTitleAlt1Lang2)) {
          _tmpTitleAlt1Lang2 = null;
        } else {
          _tmpTitleAlt1Lang2 = _cursor.getString(_cursorIndexOfTitleAlt1Lang2);
        }
        _item.setTitleAlt1Lang2(_tmpTitleAlt1Lang2);
        final String _tmpAreaPreferred;
        if (_cursor.isNull(_cursorIndexOfAreaPreferred)) {
          _tmpAreaPreferred = null;
        } else {
          _tmpAreaPreferred = _cursor.getString(_cursorIndexOfAreaPreferred);
        }
        _item.setAreaPreferred(_tmpAreaPreferred);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both resources are freed on every path: the cursor first, then the statement back to the
      // pool, because this one-shot query is never reused.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the children of one parent, sorted by order ascending. parentId is a primitive int, so
   * it can never bind NULL, and rows whose parent_id is NULL are never returned. SQLite sorts NULL
   * before every value in ascending order, so order values 2, NULL, 1 come back as NULL, 1, 2.
   * Rows with equal order have no defined relative order.
   */
  @Override
  public List<PropertyTypeInfo> getPropertyTypeByParentIdSync(int parentId) {
    final String _sql = "SELECT * FROM property_types WHERE parent_id=? order by `order` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int widens to long for binding into slot 1, the only placeholder in the query.
    _statement.bindLong(_argIndex, parentId);
    __db.assertNotSuspendingTransaction();
    // DBUtil.query opens a plain cursor here; the binding above is applied when the statement is
    // run against the database.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfHtaccessLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "htaccess_lang_1");
      final int _cursorIndexOfHtaccessLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "htaccess_lang_2");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfTitleLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang_1");
      final int _cursorIndexOfTitleLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang_2");
      final int _cursorIndexOfTitleAlt1Lang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_alt1_lang_1");
      final int _cursorIndexOfTitleAlt1Lang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_alt1_lang_2");
      final int _cursorIndexOfAreaPreferred = CursorUtil.getColumnIndexOrThrow(_cursor, "area_preferred");
      // An unknown parentId gives an empty list, not null.
      final List<PropertyTypeInfo> _result = new ArrayList<PropertyTypeInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PropertyTypeInfo _item;
        _item = new PropertyTypeInfo();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpTypeId;
        if (_cursor.isNull(_cursorIndexOfTypeId)) {
          _tmpTypeId = null;
        } else {
          _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
        }
        _item.setTypeId(_tmpTypeId);
        final Integer _tmpOrder;
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmpOrder = null;
        } else {
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        }
        _item.setOrder(_tmpOrder);
        final String _tmpHtaccessLang1;
        if (_cursor.isNull(_cursorIndexOfHtaccessLang1)) {
          _tmpHtaccessLang1 = null;
        } else {
          _tmpHtaccessLang1 = _cursor.getString(_cursorIndexOfHtaccessLang1);
        }
        _item.setHtaccessLang1(_tmpHtaccessLang1);
        final String _tmpHtAccessLang2;
        if (_cursor.isNull(_cursorIndexOfHtaccessLang2)) {
          _tmpHtAccessLang2 = null;
        } else {
          _tmpHtAccessLang2 = _cursor.getString(_cursorIndexOfHtaccessLang2);
        }
        _item.setHtAccessLang2(_tmpHtAccessLang2);
        final Integer _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        }
        _item.parentId = _tmpParentId;
        final String _tmpTitleLang1;
        if (_cursor.isNull(_cursorIndexOfTitleLang1)) {
          _tmpTitleLang1 = null;
        } else {
          _tmpTitleLang1 = _cursor.getString(_cursorIndexOfTitleLang1);
        }
        _item.setTitleLang1(_tmpTitleLang1);
        final String _tmpTitleLang2;
        if (_cursor.isNull(_cursorIndexOfTitleLang2)) {
          _tmpTitleLang2 = null;
        } else {
          _tmpTitleLang2 = _cursor.getString(_cursorIndexOfTitleLang2);
        }
        _item.setTitleLang2(_tmpTitleLang2);
        final String _tmpTitleAlt1Lang1;
        if (_cursor.isNull(_cursorIndexOfTitleAlt1Lang1)) {
          _tmpTitleAlt1Lang1 = null;
        } else {
          _tmpTitleAlt1Lang1 = _cursor.getString(_cursorIndexOfTitleAlt1Lang1);
        }
        _item.setTitleAlt1Lang1(_tmpTitleAlt1Lang1);
        final String _tmpTitleAlt1Lang2;
        if (_cursor.isNull(_cursorIndexOfTitleAlt1Lang2)) {
          _tmpTitleAlt1Lang2 = null;
        } else {
          _tmpTitleAlt1Lang2 = _cursor.getString(_cursorIndexOfTitleAlt1Lang2);
        }
        _item.setTitleAlt1Lang2(_tmpTitleAlt1Lang2);
        final String _tmpAreaPreferred;
        if (_cursor.isNull(_cursorIndexOfAreaPreferred)) {
          _tmpAreaPreferred = null;
        } else {
          _tmpAreaPreferred = _cursor.getString(_cursorIndexOfAreaPreferred);
        }
        _item.setAreaPreferred(_tmpAreaPreferred);
        _result.add(_item);
      }
      // The list holds new PropertyTypeInfo objects; changing them does not write back to the
      // table until they are passed to saveOrEditPropertyTypes.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows whose type_id, not id, appears in typeIds, sorted by order ascending. For [5,
   * 2] the SQL ends IN (?,?) ORDER BY `order` ASC, with 5 at ?1 and 2 at ?2. The order of typeIds
   * has no effect on the order of the result. Duplicate ids do not duplicate rows, since IN only
   * tests whether each row's value is in the list.
   */
  @Override
  public List<PropertyTypeInfo> getPropertiesWithMatchingIds(List<Integer> typeIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM property_types WHERE type_id IN (");
    // A null typeIds throws NullPointerException here, before any statement is acquired.
    final int _inputSize = typeIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The closing parenthesis and the ORDER BY are appended after the placeholders, so the sort
    // applies to the whole filtered result.
    _stringBuilder.append(") ORDER BY `order` ASC");
    final String _sql = _stringBuilder.toString();
    // The pool slot count must equal the number of placeholders: zero fixed arguments plus one per
    // list element, for example 0 + 3 = 3 for a three-element list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize);
    int _argIndex = 1;
    // Elements bind to slots 1, 2, 3 and so on in iteration order. A null element binds NULL,
    // which matches no row under IN.
    for (Integer _item : typeIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The guard runs after binding but before the query. The acquired statement is released in the
    // finally block only once the query has started, so a throw here leaves it unreleased.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfHtaccessLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "htaccess_lang_1");
      final int _cursorIndexOfHtaccessLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "htaccess_lang_2");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfTitleLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang_1");
      final int _cursorIndexOfTitleLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang_2");
      final int _cursorIndexOfTitleAlt1Lang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_alt1_lang_1");
      final int _cursorIndexOfTitleAlt1Lang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_alt1_lang_2");
      final int _cursorIndexOfAreaPreferred = CursorUtil.getColumnIndexOrThrow(_cursor, "area_preferred");
      // An empty typeIds builds IN (), which matches nothing, so the result is an empty list.
      final List<PropertyTypeInfo> _result = new ArrayList<PropertyTypeInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PropertyTypeInfo _item_1;
        _item_1 = new PropertyTypeInfo();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item_1.setId(_tmpId);
        final Integer _tmpTypeId;
        if (_cursor.isNull(_cursorIndexOfTypeId)) {
          _tmpTypeId = null;
        } else {
          _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
        }
        _item_1.setTypeId(_tmpTypeId);
        final Integer _tmpOrder;
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmpOrder = null;
        } else {
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        }
        _item_1.setOrder(_tmpOrder);
        final String _tmpHtaccessLang1;
        if (_cursor.isNull(_cursorIndexOfHtaccessLang1)) {
          _tmpHtaccessLang1 = null;
        } else {
          _tmpHtaccessLang1 = _cursor.getString(_cursorIndexOfHtaccessLang1);
        }
        _item_1.setHtaccessLang1(_tmpHtaccessLang1);
        final String _tmpHtAccessLang2;
        if (_cursor.isNull(_cursorIndexOfHtaccessLang2)) {
          _tmpHtAccessLang2 = null;
        } else {
          _tmpHtAccessLang2 = _cursor.getString(_cursorIndexOfHtaccessLang2);
        }
        _item_1.setHtAccessLang2(_tmpHtAccessLang2);
        final Integer _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        }
        // parent_id goes to the public field here as in the other readers; a NULL column leaves
        // parentId null rather than 0.
        _item_1.parentId = _tmpParentId;
        final String _tmpTitleLang1;
        if (_cursor.isNull(_cursorIndexOfTitleLang1)) {
          _tmpTitleLang1 = null;
        } else {
          _tmpTitleLang1 = _cursor.getString(_cursorIndexOfTitleLang1);
        }
        _item_1.setTitleLang1(_tmpTitleLang1);
        final String _tmpTitleLang2;
        if (_cursor.isNull(_cursorIndexOfTitleLang2)) {
          _tmpTitleLang2 = null;
        } else {
          _tmpTitleLang2 = _cursor.getString(_cursorIndexOfTitleLang2);
        }
        _item_1.setTitleLang2(_tmpTitleLang2);
        final String _tmpTitleAlt1Lang1;
        if (_cursor.isNull(_cursorIndexOfTitleAlt1Lang1)) {
          _tmpTitleAlt1Lang1 = null;
        } else {
          _tmpTitleAlt1Lang1 = _cursor.getString(_cursorIndexOfTitleAlt1Lang1);
        }
        _item_1.setTitleAlt1Lang1(_tmpTitleAlt1Lang1);
        final String _tmpTitleAlt1Lang2;
        if (_cursor.isNull(_cursorIndexOfTitleAlt1Lang2)) {
          _tmpTitleAlt1Lang2 = null;
        } else {
          _tmpTitleAlt1Lang2 = _cursor.getString(_cursorIndexOfTitleAlt1Lang2);
        }
        _item_1.setTitleAlt1Lang2(_tmpTitleAlt1Lang2);
        final String _tmpAreaPreferred;
        if (_cursor.isNull(_cursorIndexOfAreaPreferred)) {
          _tmpAreaPreferred = null;
        } else {
          _tmpAreaPreferred = _cursor.getString(_cursorIndexOfAreaPreferred);
        }
        _item_1.setAreaPreferred(_tmpAreaPreferred);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the children of parentId except those whose type_id is in typeIds, sorted by order
   * ascending. With parentId 4 and typeIds [10, 11] the SQL reads WHERE parent_id=? AND type_id
   * NOT IN (?,?) order by `order` ASC, with 4 at ?1, 10 at ?2 and 11 at ?3. An empty typeIds gives
   * NOT IN (), which is true for every row, so all children of the parent come back.
   */
  @Override
  public List<PropertyTypeInfo> getPropertyTypeByParentIdSyncExcludingTypeIdsSync(final int parentId,
      List<Integer> typeIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM property_types WHERE parent_id=");
    // The parent placeholder is appended as a separate piece of text but is still an ordinary bind
    // slot, number 1.
    _stringBuilder.append("?");
    _stringBuilder.append(" AND type_id NOT IN (");
    final int _inputSize = typeIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by `order` ASC");
    final String _sql = _stringBuilder.toString();
    // Slots are the one fixed parent placeholder plus one per excluded id: 1 + 2 = 3 in the
    // example above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1 + _inputSize);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    // Reset to 2 because slot 1 already holds parentId; the list values start right after it.
    _argIndex = 2;
    for (Integer _item : typeIds) {
      // A null element makes NOT IN evaluate to NULL, not true, for every row whose type_id is not
      // listed explicitly. A single null in typeIds therefore makes the query return no rows. Rows
      // whose type_id is NULL are also dropped whenever the list is non-empty.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Like the other blocking readers, the guard runs after all arguments are bound and just
    // before the cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfHtaccessLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "htaccess_lang_1");
      final int _cursorIndexOfHtaccessLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "htaccess_lang_2");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfTitleLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang_1");
      final int _cursorIndexOfTitleLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang_2");
      final int _cursorIndexOfTitleAlt1Lang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_alt1_lang_1");
      final int _cursorIndexOfTitleAlt1Lang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_alt1_lang_2");
      final int _cursorIndexOfAreaPreferred = CursorUtil.getColumnIndexOrThrow(_cursor, "area_preferred");
      final List<PropertyTypeInfo> _result = new ArrayList<PropertyTypeInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PropertyTypeInfo _item_1;
        _item_1 = new PropertyTypeInfo();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item_1.setId(_tmpId);
        final Integer _tmpTypeId;
        if (_cursor.isNull(_cursorIndexOfTypeId)) {
          _tmpTypeId = null;
        } else {
          _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
        }
        _item_1.setTypeId(_tmpTypeId);
        final Integer _tmpOrder;
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmpOrder = null;
        } else {
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        }
        _item_1.setOrder(_tmpOrder);
        final String _tmpHtaccessLang1;
        if (_cursor.isNull(_cursorIndexOfHtaccessLang1)) {
          _tmpHtaccessLang1 = null;
        } else {
          _tmpHtaccessLang1 = _cursor.getString(_cursorIndexOfHtaccessLang1);
        }
        _item_1.setHtaccessLang1(_tmpHtaccessLang1);
        final String _tmpHtAccessLang2;
        if (_cursor.isNull(_cursorIndexOfHtaccessLang2)) {
          _tmpHtAccessLang2 = null;
        } else {
          _tmpHtAccessLang2 = _cursor.getString(_cursorIndexOfHtaccessLang2);
        }
        _item_1.setHtAccessLang2(_tmpHtAccessLang2);
        final Integer _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        }
        _item_1.parentId = _tmpParentId;
        final String _tmpTitleLang1;
        if (_cursor.isNull(_cursorIndexOfTitleLang1)) {
          _tmpTitleLang1 = null;
        } else {
          _tmpTitleLang1 = _cursor.getString(_cursorIndexOfTitleLang1);
        }
        _item_1.setTitleLang1(_tmpTitleLang1);
        final String _tmpTitleLang2;
        if (_cursor.isNull(_cursorIndexOfTitleLang2)) {
          _tmpTitleLang2 = null;
        } else {
          _tmpTitleLang2 = _cursor.getString(_cursorIndexOfTitleLang2);
        }
        _item_1.setTitleLang2(_tmpTitleLang2);
        final String _tmpTitleAlt1Lang1;
        if (_cursor.isNull(_cursorIndexOfTitleAlt1Lang1)) {
          _tmpTitleAlt1Lang1 = null;
        } else {
          _tmpTitleAlt1Lang1 = _cursor.getString(_cursorIndexOfTitleAlt1Lang1);
        }
        _item_1.setTitleAlt1Lang1(_tmpTitleAlt1Lang1);
        final String _tmpTitleAlt1Lang2;
        if (_cursor.isNull(_cursorIndexOfTitleAlt1Lang2)) {
          _tmpTitleAlt1Lang2 = null;
        } else {
          _tmpTitleAlt1Lang2 = _cursor.getString(_cursorIndexOfTitleAlt1Lang2);
        }
        _item_1.setTitleAlt1Lang2(_tmpTitleAlt1Lang2);
        final String _tmpAreaPreferred;
        if (_cursor.isNull(_cursorIndexOfAreaPreferred)) {
          _tmpAreaPreferred = null;
        } else {
          _tmpAreaPreferred = _cursor.getString(_cursorIndexOfAreaPreferred);
        }
        _item_1.setAreaPreferred(_tmpAreaPreferred);
        _result.add(_item_1);
      }
      // The result never includes a row whose parent_id is NULL, whatever typeIds holds, because
      // parent_id=? cannot match NULL.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fetches one row by type_id, or null when no row matches. If several rows share a type_id, only
   * the first one returned is mapped; with no ORDER BY, which row that is depends on SQLite.
   */
  @Override
  public PropertyTypeInfo getPropertyTypeSync(int typeId) {
    final String _sql = "SELECT * FROM property_types WHERE type_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // typeId is a primitive int, so slot 1 always holds an integer and never NULL.
    _statement.bindLong(_argIndex, typeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfHtaccessLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "htaccess_lang_1");
      final int _cursorIndexOfHtaccessLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "htaccess_lang_2");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfTitleLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang_1");
      final int _cursorIndexOfTitleLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang_2");
      final int _cursorIndexOfTitleAlt1Lang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_alt1_lang_1");
      final int _cursorIndexOfTitleAlt1Lang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_alt1_lang_2");
      final int _cursorIndexOfAreaPreferred = CursorUtil.getColumnIndexOrThrow(_cursor, "area_preferred");
      // Declared final but without a value so that each branch below assigns it exactly once: a
      // new object when a row exists, null otherwise.
      final PropertyTypeInfo _result;
      // moveToFirst returns false on an empty result, which leads to the null branch instead of
      // throwing. When it returns true, the mapping reads only that first row.
      if(_cursor.moveToFirst()) {
        _result = new PropertyTypeInfo();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Integer _tmpTypeId;
        if (_cursor.isNull(_cursorIndexOfTypeId)) {
          _tmpTypeId = null;
        } else {
          _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
        }
        _result.setTypeId(_tmpTypeId);
        final Integer _tmpOrder;
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmpOrder = null;
        } else {
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        }
        _result.setOrder(_tmpOrder);
        final String _tmpHtaccessLang1;
        if (_cursor.isNull(_cursorIndexOfHtaccessLang1)) {
          _tmpHtaccessLang1 = null;
        } else {
          _tmpHtaccessLang1 = _cursor.getString(_cursorIndexOfHtaccessLang1);
        }
        _result.setHtaccessLang1(_tmpHtaccessLang1);
        final String _tmpHtAccessLang2;
        if (_cursor.isNull(_cursorIndexOfHtaccessLang2)) {
          _tmpHtAccessLang2 = null;
        } else {
          _tmpHtAccessLang2 = _cursor.getString(_cursorIndexOfHtaccessLang2);
        }
        _result.setHtAccessLang2(_tmpHtAccessLang2);
        final Integer _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        }
        _result.parentId = _tmpParentId;
        final String _tmpTitleLang1;
        if (_cursor.isNull(_cursorIndexOfTitleLang1)) {
          _tmpTitleLang1 = null;
        } else {
          _tmpTitleLang1 = _cursor.getString(_cursorIndexOfTitleLang1);
        }
        _result.setTitleLang1(_tmpTitleLang1);
        final String _tmpTitleLang2;
        if (_cursor.isNull(_cursorIndexOfTitleLang2)) {
          _tmpTitleLang2 = null;
        } else {
          _tmpTitleLang2 = _cursor.getString(_cursorIndexOfTitleLang2);
        }
        _result.setTitleLang2(_tmpTitleLang2);
        final String _tmpTitleAlt1Lang1;
        if (_cursor.isNull(_cursorIndexOfTitleAlt1Lang1)) {
          _tmpTitleAlt1Lang1 = null;
        } else {
          _tmpTitleAlt1Lang1 = _cursor.getString(_cursorIndexOfTitleAlt1Lang1);
        }
        _result.setTitleAlt1Lang1(_tmpTitleAlt1Lang1);
        final String _tmpTitleAlt1Lang2;
        if (_cursor.isNull(_cursorIndexOfTitleAlt1Lang2)) {
          _tmpTitleAlt1Lang2 = null;
        } else {
          _tmpTitleAlt1Lang2 = _cursor.getString(_cursorIndexOfTitleAlt1Lang2);
        }
        _result.setTitleAlt1Lang2(_tmpTitleAlt1Lang2);
        final String _tmpAreaPreferred;
        if (_cursor.isNull(_cursorIndexOfAreaPreferred)) {
          _tmpAreaPreferred = null;
        } else {
          _tmpAreaPreferred = _cursor.getString(_cursorIndexOfAreaPreferred);
        }
        _result.setAreaPreferred(_tmpAreaPreferred);
      } else {
        _result = null;
      }
      // Callers must handle null here; an unknown typeId is not reported as an error.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same query, binding and mapping as getPropertyTypeSync, so both return equal results for the
   * same typeId. They are separate copies, so a change to one does not carry over to the other.
   */
  @Override
  public PropertyTypeInfo getPropertyTypeByTypeId(int typeId) {
    final String _sql = "SELECT * FROM property_types WHERE type_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, typeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfHtaccessLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "htaccess_lang_1");
      final int _cursorIndexOfHtaccessLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "htaccess_lang_2");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfTitleLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang_1");
      final int _cursorIndexOfTitleLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang_2");
      final int _cursorIndexOfTitleAlt1Lang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_alt1_lang_1");
      final int _cursorIndexOfTitleAlt1Lang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_alt1_lang_2");
      final int _cursorIndexOfAreaPreferred = CursorUtil.getColumnIndexOrThrow(_cursor, "area_preferred");
      final PropertyTypeInfo _result;
      // Only the first matching row is read; any further rows with the same type_id are ignored.
      if(_cursor.moveToFirst()) {
        _result = new PropertyTypeInfo();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Integer _tmpTypeId;
        if (_cursor.isNull(_cursorIndexOfTypeId)) {
          _tmpTypeId = null;
        } else {
          _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
        }
        _result.setTypeId(_tmpTypeId);
        final Integer _tmpOrder;
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmpOrder = null;
        } else {
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        }
        _result.setOrder(_tmpOrder);
        final String _tmpHtaccessLang1;
        if (_cursor.isNull(_cursorIndexOfHtaccessLang1)) {
          _tmpHtaccessLang1 = null;
        } else {
          _tmpHtaccessLang1 = _cursor.getString(_cursorIndexOfHtaccessLang1);
        }
        _result.setHtaccessLang1(_tmpHtaccessLang1);
        final String _tmpHtAccessLang2;
        if (_cursor.isNull(_cursorIndexOfHtaccessLang2)) {
          _tmpHtAccessLang2 = null;
        } else {
          _tmpHtAccessLang2 = _cursor.getString(_cursorIndexOfHtaccessLang2);
        }
        _result.setHtAccessLang2(_tmpHtAccessLang2);
        final Integer _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        }
        _result.parentId = _tmpParentId;
        final String _tmpTitleLang1;
        if (_cursor.isNull(_cursorIndexOfTitleLang1)) {
          _tmpTitleLang1 = null;
        } else {
          _tmpTitleLang1 = _cursor.getString(_cursorIndexOfTitleLang1);
        }
        _result.setTitleLang1(_tmpTitleLang1);
        final String _tmpTitleLang2;
        if (_cursor.isNull(_cursorIndexOfTitleLang2)) {
          _tmpTitleLang2 = null;
        } else {
          _tmpTitleLang2 = _cursor.getString(_cursorIndexOfTitleLang2);
        }
        _result.setTitleLang2(_tmpTitleLang2);
        final String _tmpTitleAlt1Lang1;
        if (_cursor.isNull(_cursorIndexOfTitleAlt1Lang1)) {
          _tmpTitleAlt1Lang1 = null;
        } else {
          _tmpTitleAlt1Lang1 = _cursor.getString(_cursorIndexOfTitleAlt1Lang1);
        }
        _result.setTitleAlt1Lang1(_tmpTitleAlt1Lang1);
        final String _tmpTitleAlt1Lang2;
        if (_cursor.isNull(_cursorIndexOfTitleAlt1Lang2)) {
          _tmpTitleAlt1Lang2 = null;
        } else {
          _tmpTitleAlt1Lang2 = _cursor.getString(_cursorIndexOfTitleAlt1Lang2);
        }
        _result.setTitleAlt1Lang2(_tmpTitleAlt1Lang2);
        final String _tmpAreaPreferred;
        if (_cursor.isNull(_cursorIndexOfAreaPreferred)) {
          _tmpAreaPreferred = null;
        } else {
          _tmpAreaPreferred = _cursor.getString(_cursorIndexOfAreaPreferred);
        }
        _result.setAreaPreferred(_tmpAreaPreferred);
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
   * Observable lookup by type_id. The value is recomputed whenever any row of property_types
   * changes, not only the matching row. It is null while no row matches, for example before the
   * first save or after nukeTable.
   */
  @Override
  public LiveData<PropertyTypeInfo> getPropertyType(int typeId) {
    final String _sql = "SELECT * FROM property_types WHERE type_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // typeId is bound once at creation. Every re-run reuses this binding, so the LiveData stays
    // tied to the typeId it was built with; a different id needs a new call.
    _statement.bindLong(_argIndex, typeId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"property_types"}, false, new Callable<PropertyTypeInfo>() {
      @Override
      public PropertyTypeInfo call() throws Exception {
        // Runs on Room's query executor each time the LiveData refreshes; the cursor below belongs
        // to that single run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfHtaccessLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "htaccess_lang_1");
          final int _cursorIndexOfHtaccessLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "htaccess_lang_2");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfTitleLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang_1");
          final int _cursorIndexOfTitleLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang_2");
          final int _cursorIndexOfTitleAlt1Lang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_alt1_lang_1");
          final int _cursorIndexOfTitleAlt1Lang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_alt1_lang_2");
          final int _cursorIndexOfAreaPreferred = CursorUtil.getColumnIndexOrThrow(_cursor, "area_preferred");
          final PropertyTypeInfo _result;
          if(_cursor.moveToFirst()) {
            _result = new PropertyTypeInfo();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final Integer _tmpTypeId;
            if (_cursor.isNull(_cursorIndexOfTypeId)) {
              _tmpTypeId = null;
            } else {
              _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            }
            _result.setTypeId(_tmpTypeId);
            final Integer _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            }
            _result.setOrder(_tmpOrder);
            final String _tmpHtaccessLang1;
            if (_cursor.isNull(_cursorIndexOfHtaccessLang1)) {
              _tmpHtaccessLang1 = null;
            } else {
              _tmpHtaccessLang1 = _cursor.getString(_cursorIndexOfHtaccessLang1);
            }
            _result.setHtaccessLang1(_tmpHtaccessLang1);
            final String _tmpHtAccessLang2;
            if (_cursor.isNull(_cursorIndexOfHtaccessLang2)) {
              _tmpHtAccessLang2 = null;
            } else {
              _tmpHtAccessLang2 = _cursor.getString(_cursorIndexOfHtaccessLang2);
            }
            _result.setHtAccessLang2(_tmpHtAccessLang2);
            final Integer _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            }
            _result.parentId = _tmpParentId;
            final String _tmpTitleLang1;
            if (_cursor.isNull(_cursorIndexOfTitleLang1)) {
              _tmpTitleLang1 = null;
            } else {
              _tmpTitleLang1 = _cursor.getString(_cursorIndexOfTitleLang1);
            }
            _result.setTitleLang1(_tmpTitleLang1);
            final String _tmpTitleLang2;
            if (_cursor.isNull(_cursorIndexOfTitleLang2)) {
              _tmpTitleLang2 = null;
            } else {
              _tmpTitleLang2 = _cursor.getString(_cursorIndexOfTitleLang2);
            }
            _result.setTitleLang2(_tmpTitleLang2);
            final String _tmpTitleAlt1Lang1;
            if (_cursor.isNull(_cursorIndexOfTitleAlt1Lang1)) {
              _tmpTitleAlt1Lang1 = null;
            } else {
              _tmpTitleAlt1Lang1 = _cursor.getString(_cursorIndexOfTitleAlt1Lang1);
            }
            _result.setTitleAlt1Lang1(_tmpTitleAlt1Lang1);
            final String _tmpTitleAlt1Lang2;
            if (_cursor.isNull(_cursorIndexOfTitleAlt1Lang2)) {
              _tmpTitleAlt1Lang2 = null;
            } else {
              _tmpTitleAlt1Lang2 = _cursor.getString(_cursorIndexOfTitleAlt1Lang2);
            }
            _result.setTitleAlt1Lang2(_tmpTitleAlt1Lang2);
            final String _tmpAreaPreferred;
            if (_cursor.isNull(_cursorIndexOfAreaPreferred)) {
              _tmpAreaPreferred = null;
            } else {
              _tmpAreaPreferred = _cursor.getString(_cursorIndexOfAreaPreferred);
            }
            _result.setAreaPreferred(_tmpAreaPreferred);
          } else {
            // Posting null is how observers learn the row is gone: a delete that removes the
            // matching row makes the next run reach this branch.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the bound statement must survive for the next
          // invalidation.
          _cursor.close();
        }
      }

      // The statement goes back to the pool only when this Callable is garbage-collected, as in
      // getPropertyTypes.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same SQL, binding and mapping as getPropertyType. Each call builds its own statement and
   * LiveData, so two calls with the same typeId run separate queries and keep separate pooled
   * statements.
   */
  @Override
  public LiveData<PropertyTypeInfo> getPropertyTypeByTypeIdLiveData(int typeId) {
    final String _sql = "SELECT * FROM property_types WHERE type_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, typeId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"property_types"}, false, new Callable<PropertyTypeInfo>() {
      @Override
      public PropertyTypeInfo call() throws Exception {
        // Each run re-executes the query with the typeId bound at creation; nothing in this
        // Callable changes the binding.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfHtaccessLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "htaccess_lang_1");
          final int _cursorIndexOfHtaccessLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "htaccess_lang_2");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfTitleLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang_1");
          final int _cursorIndexOfTitleLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang_2");
          final int _cursorIndexOfTitleAlt1Lang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_alt1_lang_1");
          final int _cursorIndexOfTitleAlt1Lang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_alt1_lang_2");
          final int _cursorIndexOfAreaPreferred = CursorUtil.getColumnIndexOrThrow(_cursor, "area_preferred");
          final PropertyTypeInfo _result;
          if(_cursor.moveToFirst()) {
            _result = new PropertyTypeInfo();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final Integer _tmpTypeId;
            if (_cursor.isNull(_cursorIndexOfTypeId)) {
              _tmpTypeId = null;
            } else {
              _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            }
            _result.setTypeId(_tmpTypeId);
            final Integer _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            }
            _result.setOrder(_tmpOrder);
            final String _tmpHtaccessLang1;
            if (_cursor.isNull(_cursorIndexOfHtaccessLang1)) {
              _tmpHtaccessLang1 = null;
            } else {
              _tmpHtaccessLang1 = _cursor.getString(_cursorIndexOfHtaccessLang1);
            }
            _result.setHtaccessLang1(_tmpHtaccessLang1);
            final String _tmpHtAccessLang2;
            if (_cursor.isNull(_cursorIndexOfHtaccessLang2)) {
              _tmpHtAccessLang2 = null;
            } else {
              _tmpHtAccessLang2 = _cursor.getString(_cursorIndexOfHtaccessLang2);
            }
            _result.setHtAccessLang2(_tmpHtAccessLang2);
            final Integer _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            }
            _result.parentId = _tmpParentId;
            final String _tmpTitleLang1;
            if (_cursor.isNull(_cursorIndexOfTitleLang1)) {
              _tmpTitleLang1 = null;
            } else {
              _tmpTitleLang1 = _cursor.getString(_cursorIndexOfTitleLang1);
            }
            _result.setTitleLang1(_tmpTitleLang1);
            final String _tmpTitleLang2;
            if (_cursor.isNull(_cursorIndexOfTitleLang2)) {
              _tmpTitleLang2 = null;
            } else {
              _tmpTitleLang2 = _cursor.getString(_cursorIndexOfTitleLang2);
            }
            _result.setTitleLang2(_tmpTitleLang2);
            final String _tmpTitleAlt1Lang1;
            if (_cursor.isNull(_cursorIndexOfTitleAlt1Lang1)) {
              _tmpTitleAlt1Lang1 = null;
            } else {
              _tmpTitleAlt1Lang1 = _cursor.getString(_cursorIndexOfTitleAlt1Lang1);
            }
            _result.setTitleAlt1Lang1(_tmpTitleAlt1Lang1);
            final String _tmpTitleAlt1Lang2;
            if (_cursor.isNull(_cursorIndexOfTitleAlt1Lang2)) {
              _tmpTitleAlt1Lang2 = null;
            } else {
              _tmpTitleAlt1Lang2 = _cursor.getString(_cursorIndexOfTitleAlt1Lang2);
            }
            _result.setTitleAlt1Lang2(_tmpTitleAlt1Lang2);
            final String _tmpAreaPreferred;
            if (_cursor.isNull(_cursorIndexOfAreaPreferred)) {
              _tmpAreaPreferred = null;
            } else {
              _tmpAreaPreferred = _cursor.getString(_cursorIndexOfAreaPreferred);
            }
            _result.setAreaPreferred(_tmpAreaPreferred);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor here, rather than at the end of the LiveData, keeps at most one
          // open cursor per run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released at finalization, since the query must stay runnable for as
        // long as the LiveData can refresh.
        _statement.release();
      }
    });
  }

  /**
   * Looks a row up by htaccess_lang_1 only; htaccess_lang_2 is not checked. A null slug binds
   * NULL, and because htaccess_lang_1=NULL is never true, the result is then null. If several rows
   * share the value, only the first returned is used.
   */
  @Override
  public PropertyTypeInfo getPropertyTypeBySlug(String slug) {
    final String _sql = "SELECT * FROM property_types WHERE htaccess_lang_1=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A String can be null, unlike the int ids above, so this branch chooses between bindNull and
    // bindString, which would reject null.
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    // The check comes after binding, just before the database is touched.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfHtaccessLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "htaccess_lang_1");
      final int _cursorIndexOfHtaccessLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "htaccess_lang_2");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfTitleLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang_1");
      final int _cursorIndexOfTitleLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang_2");
      final int _cursorIndexOfTitleAlt1Lang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_alt1_lang_1");
      final int _cursorIndexOfTitleAlt1Lang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_alt1_lang_2");
      final int _cursorIndexOfAreaPreferred = CursorUtil.getColumnIndexOrThrow(_cursor, "area_preferred");
      final PropertyTypeInfo _result;
      // With no ORDER BY, when several rows hold the same slug, which one comes first depends on
      // SQLite.
      if(_cursor.moveToFirst()) {
        _result = new PropertyTypeInfo();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Integer _tmpTypeId;
        if (_cursor.isNull(_cursorIndexOfTypeId)) {
          _tmpTypeId = null;
        } else {
          _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
        }
        _result.setTypeId(_tmpTypeId);
        final Integer _tmpOrder;
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmpOrder = null;
        } else {
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        }
        _result.setOrder(_tmpOrder);
        final String _tmpHtaccessLang1;
        if (_cursor.isNull(_cursorIndexOfHtaccessLang1)) {
          _tmpHtaccessLang1 = null;
        } else {
          _tmpHtaccessLang1 = _cursor.getString(_cursorIndexOfHtaccessLang1);
        }
        _result.setHtaccessLang1(_tmpHtaccessLang1);
        final String _tmpHtAccessLang2;
        if (_cursor.isNull(_cursorIndexOfHtaccessLang2)) {
          _tmpHtAccessLang2 = null;
        } else {
          _tmpHtAccessLang2 = _cursor.getString(_cursorIndexOfHtaccessLang2);
        }
        _result.setHtAccessLang2(_tmpHtAccessLang2);
        final Integer _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        }
        _result.parentId = _tmpParentId;
        final String _tmpTitleLang1;
        if (_cursor.isNull(_cursorIndexOfTitleLang1)) {
          _tmpTitleLang1 = null;
        } else {
          _tmpTitleLang1 = _cursor.getString(_cursorIndexOfTitleLang1);
        }
        _result.setTitleLang1(_tmpTitleLang1);
        final String _tmpTitleLang2;
        if (_cursor.isNull(_cursorIndexOfTitleLang2)) {
          _tmpTitleLang2 = null;
        } else {
          _tmpTitleLang2 = _cursor.getString(_cursorIndexOfTitleLang2);
        }
        _result.setTitleLang2(_tmpTitleLang2);
        final String _tmpTitleAlt1Lang1;
        if (_cursor.isNull(_cursorIndexOfTitleAlt1Lang1)) {
          _tmpTitleAlt1Lang1 = null;
        } else {
          _tmpTitleAlt1Lang1 = _cursor.getString(_cursorIndexOfTitleAlt1Lang1);
        }
        _result.setTitleAlt1Lang1(_tmpTitleAlt1Lang1);
        final String _tmpTitleAlt1Lang2;
        if (_cursor.isNull(_cursorIndexOfTitleAlt1Lang2)) {
          _tmpTitleAlt1Lang2 = null;
        } else {
          _tmpTitleAlt1Lang2 = _cursor.getString(_cursorIndexOfTitleAlt1Lang2);
        }
        _result.setTitleAlt1Lang2(_tmpTitleAlt1Lang2);
        final String _tmpAreaPreferred;
        if (_cursor.isNull(_cursorIndexOfAreaPreferred)) {
          _tmpAreaPreferred = null;
        } else {
          _tmpAreaPreferred = _cursor.getString(_cursorIndexOfAreaPreferred);
        }
        _result.setAreaPreferred(_tmpAreaPreferred);
      } else {
        _result = null;
      }
      // Null means no row has this value in htaccess_lang_1, or slug itself was null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable form of getPropertyTypeBySlug, with the same match on htaccess_lang_1 only. It
   * re-emits on any change to property_types, so a row that later gains this slug appears without
   * a new call.
   */
  @Override
  public LiveData<PropertyTypeInfo> getPropertyTypeBySlugLiveData(String slug) {
    final String _sql = "SELECT * FROM property_types WHERE htaccess_lang_1=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The slug is bound once; later refreshes reuse it, including a NULL binding, which then
    // yields null on every run.
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"property_types"}, false, new Callable<PropertyTypeInfo>() {
      @Override
      public PropertyTypeInfo call() throws Exception {
        // A run that throws, for example when a column is missing, does not deliver a value to
        // observers.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfHtaccessLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "htaccess_lang_1");
          final int _cursorIndexOfHtaccessLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "htaccess_lang_2");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfTitleLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang_1");
          final int _cursorIndexOfTitleLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang_2");
          final int _cursorIndexOfTitleAlt1Lang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_alt1_lang_1");
          final int _cursorIndexOfTitleAlt1Lang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_alt1_lang_2");
          final int _cursorIndexOfAreaPreferred = CursorUtil.getColumnIndexOrThrow(_cursor, "area_preferred");
          final PropertyTypeInfo _result;
          if(_cursor.moveToFirst()) {
            _result = new PropertyTypeInfo();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final Integer _tmpTypeId;
            if (_cursor.isNull(_cursorIndexOfTypeId)) {
              _tmpTypeId = null;
            } else {
              _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            }
            _result.setTypeId(_tmpTypeId);
            final Integer _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            }
            _result.setOrder(_tmpOrder);
            final String _tmpHtaccessLang1;
            if (_cursor.isNull(_cursorIndexOfHtaccessLang1)) {
              _tmpHtaccessLang1 = null;
            } else {
              _tmpHtaccessLang1 = _cursor.getString(_cursorIndexOfHtaccessLang1);
            }
            _result.setHtaccessLang1(_tmpHtaccessLang1);
            final String _tmpHtAccessLang2;
            if (_cursor.isNull(_cursorIndexOfHtaccessLang2)) {
              _tmpHtAccessLang2 = null;
            } else {
              _tmpHtAccessLang2 = _cursor.getString(_cursorIndexOfHtaccessLang2);
            }
            _result.setHtAccessLang2(_tmpHtAccessLang2);
            final Integer _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            }
            _result.parentId = _tmpParentId;
            final String _tmpTitleLang1;
            if (_cursor.isNull(_cursorIndexOfTitleLang1)) {
              _tmpTitleLang1 = null;
            } else {
              _tmpTitleLang1 = _cursor.getString(_cursorIndexOfTitleLang1);
            }
            _result.setTitleLang1(_tmpTitleLang1);
            final String _tmpTitleLang2;
            if (_cursor.isNull(_cursorIndexOfTitleLang2)) {
              _tmpTitleLang2 = null;
            } else {
              _tmpTitleLang2 = _cursor.getString(_cursorIndexOfTitleLang2);
            }
            _result.setTitleLang2(_tmpTitleLang2);
            final String _tmpTitleAlt1Lang1;
            if (_cursor.isNull(_cursorIndexOfTitleAlt1Lang1)) {
              _tmpTitleAlt1Lang1 = null;
            } else {
              _tmpTitleAlt1Lang1 = _cursor.getString(_cursorIndexOfTitleAlt1Lang1);
            }
            _result.setTitleAlt1Lang1(_tmpTitleAlt1Lang1);
            final String _tmpTitleAlt1Lang2;
            if (_cursor.isNull(_cursorIndexOfTitleAlt1Lang2)) {
              _tmpTitleAlt1Lang2 = null;
            } else {
              _tmpTitleAlt1Lang2 = _cursor.getString(_cursorIndexOfTitleAlt1Lang2);
            }
            _result.setTitleAlt1Lang2(_tmpTitleAlt1Lang2);
            final String _tmpAreaPreferred;
            if (_cursor.isNull(_cursorIndexOfAreaPreferred)) {
              _tmpAreaPreferred = null;
            } else {
              _tmpAreaPreferred = _cursor.getString(_cursorIndexOfAreaPreferred);
            }
            _result.setAreaPreferred(_tmpAreaPreferred);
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
        // The pooled statement is released at garbage collection, as for the other LiveData
        // queries in this class.
        _statement.release();
      }
    });
  }

  /**
   * Suspend form of getPropertyTypesSync. CoroutinesRoom.execute runs the Callable on Room's query
   * executor and resumes the continuation with the list. The returned Object follows Kotlin's
   * convention for suspend functions called from Java: it is either the result or a marker meaning
   * the coroutine suspended.
   */
  @Override
  public Object propertyTypesOnSuspend(Continuation<? super List<? extends PropertyTypeInfo>> continuation) {
    final String _sql = "SELECT * FROM property_types";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Handed to CoroutinesRoom.execute so that coroutine cancellation can be passed on. The cursor
    // query inside call() is opened with null instead of this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the read outside a transaction; the suspend form needs no
    // assertNotSuspendingTransaction guard because it does not block the calling thread.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends PropertyTypeInfo>>() {
      @Override
      public List<? extends PropertyTypeInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfHtaccessLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "htaccess_lang_1");
          final int _cursorIndexOfHtaccessLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "htaccess_lang_2");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfTitleLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang_1");
          final int _cursorIndexOfTitleLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang_2");
          final int _cursorIndexOfTitleAlt1Lang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_alt1_lang_1");
          final int _cursorIndexOfTitleAlt1Lang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_alt1_lang_2");
          final int _cursorIndexOfAreaPreferred = CursorUtil.getColumnIndexOrThrow(_cursor, "area_preferred");
          // An empty table resumes the coroutine with an empty list rather than null.
          final List<PropertyTypeInfo> _result = new ArrayList<PropertyTypeInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PropertyTypeInfo _item;
            _item = new PropertyTypeInfo();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Integer _tmpTypeId;
            if (_cursor.isNull(_cursorIndexOfTypeId)) {
              _tmpTypeId = null;
            } else {
              _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            }
            _item.setTypeId(_tmpTypeId);
            final Integer _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            }
            _item.setOrder(_tmpOrder);
            final String _tmpHtaccessLang1;
            if (_cursor.isNull(_cursorIndexOfHtaccessLang1)) {
              _tmpHtaccessLang1 = null;
            } else {
              _tmpHtaccessLang1 = _cursor.getString(_cursorIndexOfHtaccessLang1);
            }
            _item.setHtaccessLang1(_tmpHtaccessLang1);
            final String _tmpHtAccessLang2;
            if (_cursor.isNull(_cursorIndexOfHtaccessLang2)) {
              _tmpHtAccessLang2 = null;
            } else {
              _tmpHtAccessLang2 = _cursor.getString(_cursorIndexOfHtaccessLang2);
            }
            _item.setHtAccessLang2(_tmpHtAccessLang2);
            final Integer _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            }
            // parent_id is written directly to the parentId field here as well, so a NULL column
            // stays null.
            _item.parentId = _tmpParentId;
            final String _tmpTitleLang1;
            if (_cursor.isNull(_cursorIndexOfTitleLang1)) {
              _tmpTitleLang1 = null;
            } else {
              _tmpTitleLang1 = _cursor.getString(_cursorIndexOfTitleLang1);
            }
            _item.setTitleLang1(_tmpTitleLang1);
            final String _tmpTitleLang2;
            if (_cursor.isNull(_cursorIndexOfTitleLang2)) {
              _tmpTitleLang2 = null;
            } else {
              _tmpTitleLang2 = _cursor.getString(_cursorIndexOfTitleLang2);
            }
            _item.setTitleLang2(_tmpTitleLang2);
            final String _tmpTitleAlt1Lang1;
            if (_cursor.isNull(_cursorIndexOfTitleAlt1Lang1)) {
              _tmpTitleAlt1Lang1 = null;
            } else {
              _tmpTitleAlt1Lang1 = _cursor.getString(_cursorIndexOfTitleAlt1Lang1);
            }
            _item.setTitleAlt1Lang1(_tmpTitleAlt1Lang1);
            final String _tmpTitleAlt1Lang2;
            if (_cursor.isNull(_cursorIndexOfTitleAlt1Lang2)) {
              _tmpTitleAlt1Lang2 = null;
            } else {
              _tmpTitleAlt1Lang2 = _cursor.getString(_cursorIndexOfTitleAlt1Lang2);
            }
            _item.setTitleAlt1Lang2(_tmpTitleAlt1Lang2);
            final String _tmpAreaPreferred;
            if (_cursor.isNull(_cursorIndexOfAreaPreferred)) {
              _tmpAreaPreferred = null;
            } else {
              _tmpAreaPreferred = _cursor.getString(_cursorIndexOfAreaPreferred);
            }
            _item.setAreaPreferred(_tmpAreaPreferred);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the LiveData versions, the statement is released right after the run, because a
          // suspend call executes its Callable once.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Matches one argument against both title columns and returns the first row found, or null.
   * COLLATE NOCASE applies only to the second comparison. title_lang_2 therefore matches ignoring
   * ASCII case, while title_lang_1 uses the column's own collation. A stored title_lang_1 of Villa
   * is not found by villa unless title_lang_2 also holds a case variant of it.
   */
  @Override
  public PropertyTypeInfo getPropertyTypeByTitleSync(String titleLang1) {
    final String _sql = "SELECT * FROM property_types WHERE title_lang_1 = ?  OR title_lang_2 = ? COLLATE NOCASE";
    // Two slots, both filled with the same string, because the OR tests the value against two
    // columns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null titleLang1 binds NULL to both slots, and since = never matches NULL, the method then
    // returns null.
    if (titleLang1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, titleLang1);
    }
    // Slot 2 gets the same value as slot 1; the parameter name titleLang1 does not limit the match
    // to title_lang_1.
    _argIndex = 2;
    if (titleLang1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, titleLang1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfHtaccessLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "htaccess_lang_1");
      final int _cursorIndexOfHtaccessLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "htaccess_lang_2");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfTitleLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang_1");
      final int _cursorIndexOfTitleLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang_2");
      final int _cursorIndexOfTitleAlt1Lang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_alt1_lang_1");
      final int _cursorIndexOfTitleAlt1Lang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_alt1_lang_2");
      final int _cursorIndexOfAreaPreferred = CursorUtil.getColumnIndexOrThrow(_cursor, "area_preferred");
      final PropertyTypeInfo _result;
      // Without an ORDER BY, when both columns match different rows, which row comes first depends
      // on SQLite.
      if(_cursor.moveToFirst()) {
        _result = new PropertyTypeInfo();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Integer _tmpTypeId;
        if (_cursor.isNull(_cursorIndexOfTypeId)) {
          _tmpTypeId = null;
        } else {
          _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
        }
        _result.setTypeId(_tmpTypeId);
        final Integer _tmpOrder;
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmpOrder = null;
        } else {
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        }
        _result.setOrder(_tmpOrder);
        final String _tmpHtaccessLang1;
        if (_cursor.isNull(_cursorIndexOfHtaccessLang1)) {
          _tmpHtaccessLang1 = null;
        } else {
          _tmpHtaccessLang1 = _cursor.getString(_cursorIndexOfHtaccessLang1);
        }
        _result.setHtaccessLang1(_tmpHtaccessLang1);
        final String _tmpHtAccessLang2;
        if (_cursor.isNull(_cursorIndexOfHtaccessLang2)) {
          _tmpHtAccessLang2 = null;
        } else {
          _tmpHtAccessLang2 = _cursor.getString(_cursorIndexOfHtaccessLang2);
        }
        _result.setHtAccessLang2(_tmpHtAccessLang2);
        final Integer _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        }
        _result.parentId = _tmpParentId;
        final String _tmpTitleLang1;
        if (_cursor.isNull(_cursorIndexOfTitleLang1)) {
          _tmpTitleLang1 = null;
        } else {
          _tmpTitleLang1 = _cursor.getString(_cursorIndexOfTitleLang1);
        }
        _result.setTitleLang1(_tmpTitleLang1);
        final String _tmpTitleLang2;
        if (_cursor.isNull(_cursorIndexOfTitleLang2)) {
          _tmpTitleLang2 = null;
        } else {
          _tmpTitleLang2 = _cursor.getString(_cursorIndexOfTitleLang2);
        }
        _result.setTitleLang2(_tmpTitleLang2);
        final String _tmpTitleAlt1Lang1;
        if (_cursor.isNull(_cursorIndexOfTitleAlt1Lang1)) {
          _tmpTitleAlt1Lang1 = null;
        } else {
          _tmpTitleAlt1Lang1 = _cursor.getString(_cursorIndexOfTitleAlt1Lang1);
        }
        _result.setTitleAlt1Lang1(_tmpTitleAlt1Lang1);
        final String _tmpTitleAlt1Lang2;
        if (_cursor.isNull(_cursorIndexOfTitleAlt1Lang2)) {
          _tmpTitleAlt1Lang2 = null;
        } else {
          _tmpTitleAlt1Lang2 = _cursor.getString(_cursorIndexOfTitleAlt1Lang2);
        }
        _result.setTitleAlt1Lang2(_tmpTitleAlt1Lang2);
        final String _tmpAreaPreferred;
        if (_cursor.isNull(_cursorIndexOfAreaPreferred)) {
          _tmpAreaPreferred = null;
        } else {
          _tmpAreaPreferred = _cursor.getString(_cursorIndexOfAreaPreferred);
        }
        _result.setAreaPreferred(_tmpAreaPreferred);
      } else {
        // Null when neither title column matches, under the collation rules described above.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Suspend lookup of htaccess_lang_1 for a type_id; the parameter is named id but binds to
   * type_id. It returns null both when no row matches and when the matching row holds NULL, so
   * callers cannot tell these two cases apart.
   */
  @Override
  public Object getSlugById(int id, Continuation<? super String> continuation) {
    final String _sql = "select htaccess_lang_1 from property_types where type_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int widens to long for slot 1, the only placeholder.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            // Column index 0 is used without a name lookup because the SELECT lists exactly one
            // column. getString would return null for NULL anyway, so this check only makes the
            // null case explicit.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            // No row for this type_id gives null, the same value as a NULL slug.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released after the single run; the continuation then resumes with
          // _result.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Same two-column pattern as getPropertyTypeByTitleSync, but over htaccess_lang_1 and
   * htaccess_lang_2; NOCASE again covers only htaccess_lang_2. The first matching row is returned,
   * or null when none matches or typeName is null.
   */
  @Override
  public PropertyTypeInfo getPropertyTypeByNameSync(String typeName) {
    final String _sql = "SELECT * FROM property_types WHERE htaccess_lang_1 = ?  OR htaccess_lang_2 = ? COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (typeName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, typeName);
    }
    // Slot 2 repeats typeName, so one argument is tested against both slug columns.
    _argIndex = 2;
    if (typeName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, typeName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfHtaccessLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "htaccess_lang_1");
      final int _cursorIndexOfHtaccessLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "htaccess_lang_2");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfTitleLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang_1");
      final int _cursorIndexOfTitleLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang_2");
      final int _cursorIndexOfTitleAlt1Lang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_alt1_lang_1");
      final int _cursorIndexOfTitleAlt1Lang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_alt1_lang_2");
      final int _cursorIndexOfAreaPreferred = CursorUtil.getColumnIndexOrThrow(_cursor, "area_preferred");
      final PropertyTypeInfo _result;
      // Only the first row is used, even if the value matches one row in htaccess_lang_1 and
      // another in htaccess_lang_2.
      if(_cursor.moveToFirst()) {
        _result = new PropertyTypeInfo();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Integer _tmpTypeId;
        if (_cursor.isNull(_cursorIndexOfTypeId)) {
          _tmpTypeId = null;
        } else {
          _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
        }
        _result.setTypeId(_tmpTypeId);
        final Integer _tmpOrder;
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmpOrder = null;
        } else {
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        }
        _result.setOrder(_tmpOrder);
        final String _tmpHtaccessLang1;
        if (_cursor.isNull(_cursorIndexOfHtaccessLang1)) {
          _tmpHtaccessLang1 = null;
        } else {
          _tmpHtaccessLang1 = _cursor.getString(_cursorIndexOfHtaccessLang1);
        }
        _result.setHtaccessLang1(_tmpHtaccessLang1);
        final String _tmpHtAccessLang2;
        if (_cursor.isNull(_cursorIndexOfHtaccessLang2)) {
          _tmpHtAccessLang2 = null;
        } else {
          _tmpHtAccessLang2 = _cursor.getString(_cursorIndexOfHtaccessLang2);
        }
        _result.setHtAccessLang2(_tmpHtAccessLang2);
        final Integer _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        }
        _result.parentId = _tmpParentId;
        final String _tmpTitleLang1;
        if (_cursor.isNull(_cursorIndexOfTitleLang1)) {
          _tmpTitleLang1 = null;
        } else {
          _tmpTitleLang1 = _cursor.getString(_cursorIndexOfTitleLang1);
        }
        _result.setTitleLang1(_tmpTitleLang1);
        final String _tmpTitleLang2;
        if (_cursor.isNull(_cursorIndexOfTitleLang2)) {
          _tmpTitleLang2 = null;
        } else {
          _tmpTitleLang2 = _cursor.getString(_cursorIndexOfTitleLang2);
        }
        _result.setTitleLang2(_tmpTitleLang2);
        final String _tmpTitleAlt1Lang1;
        if (_cursor.isNull(_cursorIndexOfTitleAlt1Lang1)) {
          _tmpTitleAlt1Lang1 = null;
        } else {
          _tmpTitleAlt1Lang1 = _cursor.getString(_cursorIndexOfTitleAlt1Lang1);
        }
        _result.setTitleAlt1Lang1(_tmpTitleAlt1Lang1);
        final String _tmpTitleAlt1Lang2;
        if (_cursor.isNull(_cursorIndexOfTitleAlt1Lang2)) {
          _tmpTitleAlt1Lang2 = null;
        } else {
          _tmpTitleAlt1Lang2 = _cursor.getString(_cursorIndexOfTitleAlt1Lang2);
        }
        _result.setTitleAlt1Lang2(_tmpTitleAlt1Lang2);
        final String _tmpAreaPreferred;
        if (_cursor.isNull(_cursorIndexOfAreaPreferred)) {
          _tmpAreaPreferred = null;
        } else {
          _tmpAreaPreferred = _cursor.getString(_cursorIndexOfAreaPreferred);
        }
        _result.setAreaPreferred(_tmpAreaPreferred);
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
   * First row matching htAccess against htaccess_lang_1 or htaccess_lang_2. Null when nothing matches.
   */
  @Override
  public PropertyTypeInfo getPropertyTypeByhtAccess(String htAccess) {
    // Unlike getPropertyTypeByNameSync, neither comparison carries COLLATE NOCASE, so both columns
    // are compared with their own collation, and a value that differs only in case can fail here
    // yet match there.
    final String _sql = "SELECT * FROM property_types WHERE htaccess_lang_1=? OR htaccess_lang_2=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (htAccess == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, htAccess);
    }
    // The same value fills slot 2; a null htAccess binds NULL to both slots, which matches
    // nothing.
    _argIndex = 2;
    if (htAccess == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, htAccess);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfHtaccessLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "htaccess_lang_1");
      final int _cursorIndexOfHtaccessLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "htaccess_lang_2");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfTitleLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang_1");
      final int _cursorIndexOfTitleLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang_2");
      final int _cursorIndexOfTitleAlt1Lang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_alt1_lang_1");
      final int _cursorIndexOfTitleAlt1Lang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_alt1_lang_2");
      final int _cursorIndexOfAreaPreferred = CursorUtil.getColumnIndexOrThrow(_cursor, "area_preferred");
      final PropertyTypeInfo _result;
      // Which row is first when several match is not fixed, since the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new PropertyTypeInfo();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Integer _tmpTypeId;
        if (_cursor.isNull(_cursorIndexOfTypeId)) {
          _tmpTypeId = null;
        } else {
          _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
        }
        _result.setTypeId(_tmpTypeId);
        final Integer _tmpOrder;
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmpOrder = null;
        } else {
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        }
        _result.setOrder(_tmpOrder);
        final String _tmpHtaccessLang1;
        if (_cursor.isNull(_cursorIndexOfHtaccessLang1)) {
          _tmpHtaccessLang1 = null;
        } else {
          _tmpHtaccessLang1 = _cursor.getString(_cursorIndexOfHtaccessLang1);
        }
        _result.setHtaccessLang1(_tmpHtaccessLang1);
        final String _tmpHtAccessLang2;
        if (_cursor.isNull(_cursorIndexOfHtaccessLang2)) {
          _tmpHtAccessLang2 = null;
        } else {
          _tmpHtAccessLang2 = _cursor.getString(_cursorIndexOfHtaccessLang2);
        }
        _result.setHtAccessLang2(_tmpHtAccessLang2);
        final Integer _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        }
        _result.parentId = _tmpParentId;
        final String _tmpTitleLang1;
        if (_cursor.isNull(_cursorIndexOfTitleLang1)) {
          _tmpTitleLang1 = null;
        } else {
          _tmpTitleLang1 = _cursor.getString(_cursorIndexOfTitleLang1);
        }
        _result.setTitleLang1(_tmpTitleLang1);
        final String _tmpTitleLang2;
        if (_cursor.isNull(_cursorIndexOfTitleLang2)) {
          _tmpTitleLang2 = null;
        } else {
          _tmpTitleLang2 = _cursor.getString(_cursorIndexOfTitleLang2);
        }
        _result.setTitleLang2(_tmpTitleLang2);
        final String _tmpTitleAlt1Lang1;
        if (_cursor.isNull(_cursorIndexOfTitleAlt1Lang1)) {
          _tmpTitleAlt1Lang1 = null;
        } else {
          _tmpTitleAlt1Lang1 = _cursor.getString(_cursorIndexOfTitleAlt1Lang1);
        }
        _result.setTitleAlt1Lang1(_tmpTitleAlt1Lang1);
        final String _tmpTitleAlt1Lang2;
        if (_cursor.isNull(_cursorIndexOfTitleAlt1Lang2)) {
          _tmpTitleAlt1Lang2 = null;
        } else {
          _tmpTitleAlt1Lang2 = _cursor.getString(_cursorIndexOfTitleAlt1Lang2);
        }
        _result.setTitleAlt1Lang2(_tmpTitleAlt1Lang2);
        final String _tmpAreaPreferred;
        if (_cursor.isNull(_cursorIndexOfAreaPreferred)) {
          _tmpAreaPreferred = null;
        } else {
          _tmpAreaPreferred = _cursor.getString(_cursorIndexOfAreaPreferred);
        }
        _result.setAreaPreferred(_tmpAreaPreferred);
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
   * Reports the type converters that reading and writing this table needs. The list is empty
   * because every column maps to Integer or String, which the binding and cursor calls above
   * handle directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
