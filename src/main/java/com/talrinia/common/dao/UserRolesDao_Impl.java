/*
 * Implements UserRolesDao for the user_roles table on a RoomDatabase. Role lists are written
 * through an INSERT OR REPLACE adapter keyed by user_role_id and cleared with a shared DELETE
 * statement, each inside its own transaction. Both reads map every cursor row to a new UserRoles
 * with NULL columns becoming null strings. One read returns the whole table. The other builds its
 * SQL at call time with one placeholder per excluded id, so its statement text changes with the
 * length of the list.
 */
package com.talrinia.common.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talrinia.common.model.UserRoles;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class UserRolesDao_Impl implements UserRolesDao {
  /**
   * Database that every statement and query in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT text and rebinds it for each UserRoles in a saved list.
   */
  private final EntityInsertionAdapter<UserRoles> __insertionAdapterOfUserRoles;

  /**
   * Reusable DELETE statement; nukeTable always pairs acquire with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public UserRolesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserRoles = new EntityInsertionAdapter<UserRoles>(__db) {
      @Override
      public String createQuery() {
        // user_role_id is bound exactly as given, so OR REPLACE replaces any row whose key
        // conflicts with it instead of failing.
        return "INSERT OR REPLACE INTO `user_roles` (`user_role_id`,`user_role_title_lang_1`,`user_role_title_lang_2`,`user_role_type_lang_1`,`user_role_type_lang_2`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserRoles value) {
        stmt.bindLong(1, value.getUserRoleId());
        // Each title and type string binds SQL NULL when it is null rather than passing null to
        // bindString.
        if (value.getUserRoleTitleLang1() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserRoleTitleLang1());
        }
        if (value.getUserRoleTitleLang2() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserRoleTitleLang2());
        }
        if (value.getUserRoleTypeLang1() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserRoleTypeLang1());
        }
        if (value.getUserRoleTypeLang2() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserRoleTypeLang2());
        }
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes all roles, with no condition and no parameters.
        final String _query = "DELETE FROM user_roles";
        return _query;
      }
    };
  }

  @Override
  public void saveOrEditUserRoles(List<UserRoles> userRoleList) {
    // The whole list is inserted inside one transaction: either every role is stored or, if an
    // insert throws, none are. An empty list commits nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserRoles.insert(userRoleList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the statement is
    // returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public List<UserRoles> getUserRoles() {
    final String _sql = "SELECT * FROM user_roles";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Fails fast when this blocking read runs inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_role_id");
      final int _cursorIndexOfUserRoleTitleLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_role_title_lang_1");
      final int _cursorIndexOfUserRoleTitleLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_role_title_lang_2");
      final int _cursorIndexOfUserRoleTypeLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_role_type_lang_1");
      final int _cursorIndexOfUserRoleTypeLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_role_type_lang_2");
      // Presized to the cursor's row count.
      final List<UserRoles> _result = new ArrayList<UserRoles>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserRoles _item;
        _item = new UserRoles();
        _item.setUserRoleId(_cursor.getInt(_cursorIndexOfUserRoleId));
        final String _tmpUserRoleTitleLang1;
        if (_cursor.isNull(_cursorIndexOfUserRoleTitleLang1)) {
          _tmpUserRoleTitleLang1 = null;
        } else {
          _tmpUserRoleTitleLang1 = _cursor.getString(_cursorIndexOfUserRoleTitleLang1);
        }
        _item.setUserRoleTitleLang1(_tmpUserRoleTitleLang1);
        final String _tmpUserRoleTitleLang2;
        if (_cursor.isNull(_cursorIndexOfUserRoleTitleLang2)) {
          _tmpUserRoleTitleLang2 = null;
        } else {
          _tmpUserRoleTitleLang2 = _cursor.getString(_cursorIndexOfUserRoleTitleLang2);
        }
        _item.setUserRoleTitleLang2(_tmpUserRoleTitleLang2);
        final String _tmpUserRoleTypeLang1;
        if (_cursor.isNull(_cursorIndexOfUserRoleTypeLang1)) {
          _tmpUserRoleTypeLang1 = null;
        } else {
          _tmpUserRoleTypeLang1 = _cursor.getString(_cursorIndexOfUserRoleTypeLang1);
        }
        _item.setUserRoleTypeLang1(_tmpUserRoleTypeLang1);
        final String _tmpUserRoleTypeLang2;
        if (_cursor.isNull(_cursorIndexOfUserRoleTypeLang2)) {
          _tmpUserRoleTypeLang2 = null;
        } else {
          _tmpUserRoleTypeLang2 = _cursor.getString(_cursorIndexOfUserRoleTypeLang2);
        }
        _item.setUserRoleTypeLang2(_tmpUserRoleTypeLang2);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserRoles> getUserRoles(List<Integer> filterIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM user_roles WHERE user_role_id NOT IN  (");
    final int _inputSize = filterIds.size();
    // Appends one comma-separated ? per id: for [3, 5] the SQL ends in NOT IN  (?,?). An empty
    // list leaves the parentheses empty and binds nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed parameters come before the list, so the argument count equals the list size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the ids to placeholders 1, 2 and so on, in list order. A null id binds SQL NULL. Under
    // SQL rules, NOT IN with a NULL in its list is never true, so a single null in filterIds makes
    // the query return no rows.
    for (Integer _item : filterIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // The statement is fully bound before the query runs; its text depends on this call's list, so
    // it is released rather than kept.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_role_id");
      final int _cursorIndexOfUserRoleTitleLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_role_title_lang_1");
      final int _cursorIndexOfUserRoleTitleLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_role_title_lang_2");
      final int _cursorIndexOfUserRoleTypeLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_role_type_lang_1");
      final int _cursorIndexOfUserRoleTypeLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_role_type_lang_2");
      // Sized from the row count, so filling the list does not reallocate it.
      final List<UserRoles> _result = new ArrayList<UserRoles>(_cursor.getCount());
      // Each row visited produces one new UserRoles; rows are not reused between iterations.
      while(_cursor.moveToNext()) {
        final UserRoles _item_1;
        _item_1 = new UserRoles();
        _item_1.setUserRoleId(_cursor.getInt(_cursorIndexOfUserRoleId));
        final String _tmpUserRoleTitleLang1;
        if (_cursor.isNull(_cursorIndexOfUserRoleTitleLang1)) {
          _tmpUserRoleTitleLang1 = null;
        } else {
          _tmpUserRoleTitleLang1 = _cursor.getString(_cursorIndexOfUserRoleTitleLang1);
        }
        _item_1.setUserRoleTitleLang1(_tmpUserRoleTitleLang1);
        final String _tmpUserRoleTitleLang2;
        if (_cursor.isNull(_cursorIndexOfUserRoleTitleLang2)) {
          _tmpUserRoleTitleLang2 = null;
        } else {
          _tmpUserRoleTitleLang2 = _cursor.getString(_cursorIndexOfUserRoleTitleLang2);
        }
        _item_1.setUserRoleTitleLang2(_tmpUserRoleTitleLang2);
        final String _tmpUserRoleTypeLang1;
        if (_cursor.isNull(_cursorIndexOfUserRoleTypeLang1)) {
          _tmpUserRoleTypeLang1 = null;
        } else {
          _tmpUserRoleTypeLang1 = _cursor.getString(_cursorIndexOfUserRoleTypeLang1);
        }
        _item_1.setUserRoleTypeLang1(_tmpUserRoleTypeLang1);
        final String _tmpUserRoleTypeLang2;
        if (_cursor.isNull(_cursorIndexOfUserRoleTypeLang2)) {
          _tmpUserRoleTypeLang2 = null;
        } else {
          _tmpUserRoleTypeLang2 = _cursor.getString(_cursorIndexOfUserRoleTypeLang2);
        }
        _item_1.setUserRoleTypeLang2(_tmpUserRoleTypeLang2);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement both happen in finally, so an exception in
      // the mapping still frees them.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports that this DAO needs no type converter classes.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
