/*
 * Implements UserDataInfoDao for the user_data table on a RoomDatabase. An insertion adapter built
 * in the constructor writes a UserDataInfo with INSERT OR REPLACE, turning profile and settings
 * into strings through DataTypeConverter and the login flag into 1 or 0; the reads reverse those
 * conversions. A shared UPDATE statement clears the login flag. Both read paths select rows where
 * is_login = 1 and map only the first one. One returns LiveData that re-runs whenever user_data
 * changes; the other blocks and returns straight away.
 */
package com.talrinia.common.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talrinia.common.dao.typeconverter.DataTypeConverter;
import com.talrinia.common.model.useraccounts.UserDataInfo;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class UserDataInfoDao_Impl implements UserDataInfoDao {
  /**
   * Database that every write, query and LiveData invalidation goes through.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserDataInfo> __insertionAdapterOfUserDataInfo;

  /**
   * Reusable UPDATE statement; each acquire is paired with a release in logoutUserData.
   */
  private final SharedSQLiteStatement __preparedStmtOfLogoutUserData;

  public UserDataInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserDataInfo = new EntityInsertionAdapter<UserDataInfo>(__db) {
      @Override
      public String createQuery() {
        // The id is bound as given, with no nullif: an id of 0 is stored as 0, and OR REPLACE
        // overwrites whatever row conflicts with that id.
        return "INSERT OR REPLACE INTO `user_data` (`id`,`profile`,`settings`,`user_type`,`is_login`,`password`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserDataInfo value) {
        stmt.bindLong(1, value.getId());
        final String _tmp;
        // Profile is stored as the string that DataTypeConverter produces; when the converter
        // returns null, the column gets NULL.
        _tmp = DataTypeConverter.fromProfileToString(value.getProfile());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        // Settings use the same rule as profile, through their own converter method.
        _tmp_1 = DataTypeConverter.fromSettingsToString(value.getSettings());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        if (value.getUserType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserType());
        }
        final int _tmp_2;
        // The boolean is stored as 1 or 0, which matches the is_login = 1 test used by every query
        // in this class.
        _tmp_2 = value.isLogin() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        // A null password binds NULL instead of reaching bindString.
        if (value.getPassword() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPassword());
        }
      }
    };
    this.__preparedStmtOfLogoutUserData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the flag on every logged-in row, not just one; when no row is logged in, nothing
        // changes.
        final String _query = "UPDATE user_data SET is_login = 0 WHERE is_login= 1";
        return _query;
      }
    };
  }

  @Override
  public void insertOrUpdateUserData(UserDataInfo userDataInfo) {
    __db.assertNotSuspendingTransaction();
    // A single row is written inside its own transaction; if the insert throws, endTransaction
    // rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserDataInfo.insert(userDataInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void logoutUserData() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after the
    // transaction ends, even when the update fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfLogoutUserData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfLogoutUserData.release(_stmt);
    }
  }

  @Override
  public LiveData<UserDataInfo> getLoginUserLiveData() {
    // Selects by the flag alone; if several rows have is_login = 1, only the first one returned is
    // mapped.
    final String _sql = "SELECT * FROM user_data WHERE is_login= 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs whenever user_data changes while observed, so insertOrUpdateUserData and
    // logoutUserData both push a new value. After a logout no row matches, and observers receive
    // null.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_data"}, false, new Callable<UserDataInfo>() {
      @Override
      public UserDataInfo call() throws Exception {
        // The bound statement is kept for later re-runs, so it is released only in finalize.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "profile");
          final int _cursorIndexOfSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "settings");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
          final int _cursorIndexOfIsLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_login");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final UserDataInfo _result;
          if(_cursor.moveToFirst()) {
            _result = new UserDataInfo();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            final String _tmpProfile;
            // A NULL column becomes a null string, which is passed straight to the converter; what
            // the converter returns for null becomes the field value.
            _tmpProfile = _cursor.isNull(_cursorIndexOfProfile) ? null : _cursor.getString(_cursorIndexOfProfile);
            _result.setProfile(DataTypeConverter.fromStringToProfile(_tmpProfile));
            final String _tmpSettings;
            _tmpSettings = _cursor.isNull(_cursorIndexOfSettings) ? null : _cursor.getString(_cursorIndexOfSettings);
            _result.setSettings(DataTypeConverter.fromStringToSettings(_tmpSettings));
            final String _tmpUserType;
            if (_cursor.isNull(_cursorIndexOfUserType)) {
              _tmpUserType = null;
            } else {
              _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
            }
            _result.setUserType(_tmpUserType);
            final boolean _tmpIsLogin;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLogin);
            // Any nonzero value reads as true: 1 gives true and 0 gives false.
            _tmpIsLogin = _tmp != 0;
            _result.setIsLogin(_tmpIsLogin);
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            _result.setPassword(_tmpPassword);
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

  @Override
  public UserDataInfo getLoggedInUser() {
    final String _sql = "SELECT * FROM user_data WHERE is_login= 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Fails fast when this blocking read is called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "profile");
      final int _cursorIndexOfSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "settings");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
      final int _cursorIndexOfIsLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_login");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final UserDataInfo _result;
      if(_cursor.moveToFirst()) {
        _result = new UserDataInfo();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpProfile;
        _tmpProfile = _cursor.isNull(_cursorIndexOfProfile) ? null : _cursor.getString(_cursorIndexOfProfile);
        _result.setProfile(DataTypeConverter.fromStringToProfile(_tmpProfile));
        final String _tmpSettings;
        _tmpSettings = _cursor.isNull(_cursorIndexOfSettings) ? null : _cursor.getString(_cursorIndexOfSettings);
        _result.setSettings(DataTypeConverter.fromStringToSettings(_tmpSettings));
        final String _tmpUserType;
        if (_cursor.isNull(_cursorIndexOfUserType)) {
          _tmpUserType = null;
        } else {
          _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
        }
        _result.setUserType(_tmpUserType);
        final boolean _tmpIsLogin;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLogin);
        _tmpIsLogin = _tmp != 0;
        _result.setIsLogin(_tmpIsLogin);
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        _result.setPassword(_tmpPassword);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first and the statement is released afterwards, both in finally, so
      // neither leaks when the mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports no converter classes; DataTypeConverter is reached through static calls inside the
   * binding and mapping code.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
