/*
 * Implements CurrencyUnitsDao for the currency_units table on a RoomDatabase. Writes go through an
 * insertion adapter, built once in the constructor, that binds each CurrencyInfo field to an
 * INSERT OR REPLACE statement. A shared DELETE statement empties the table. Reads map every column
 * of a cursor row onto a new CurrencyInfo and turn SQL NULL into null fields; the single-row
 * lookups keep only the first matching row and return null when nothing matches. The LiveData
 * lookup keeps its bound query statement across re-runs and releases it only when its callable is
 * finalized, while the blocking queries release theirs as soon as the cursor is closed.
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

import com.talrinia.common.model.api6.CurrencyInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each write opens its own transaction on __db. Each blocking read first checks that it is not
 * running inside a suspending transaction.
 */
@SuppressWarnings("unchecked")
public final class CurrencyUnitsDao_Impl implements CurrencyUnitsDao {
  /**
   * Database that every statement and query runs against; it also supplies the invalidation
   * tracker that drives the LiveData lookup.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT text and the binding logic, and rebinds the statement for each CurrencyInfo
   * passed to insert.
   */
  private final EntityInsertionAdapter<CurrencyInfo> __insertionAdapterOfCurrencyInfo;

  /**
   * Reusable DELETE statement; every acquire must be paired with a release so that later calls can
   * reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public CurrencyUnitsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCurrencyInfo = new EntityInsertionAdapter<CurrencyInfo>(__db) {
      @Override
      public String createQuery() {
        // Columns and placeholders line up one to one, and bind fills placeholders 1 to 9 in this
        // order. nullif(?, 0) turns a bound id of 0 into NULL, so an entity whose id is 0 is
        // written with a NULL id rather than 0. Any other id, for example 7, is written as 7, and
        // OR REPLACE overwrites a row that conflicts with it.
        return "INSERT OR REPLACE INTO `currency_units` (`id`,`country_id`,`paypal_abbreviate`,`bank_code`,`rate`,`currency_title_lang_1`,`currency_title_lang_2`,`title_lang_1`,`title_lang_2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CurrencyInfo value) {
        // The id is always bound as a number; the nullif in the SQL decides whether it reaches the
        // table as that number or as NULL.
        stmt.bindLong(1, value.getId());
        // Each nullable field binds SQL NULL when it is absent, because unboxing a null Integer
        // into bindLong would throw.
        if (value.getCountryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCountryId());
        }
        // Strings follow the same rule: a null value binds NULL instead of being passed to
        // bindString.
        if (value.getPaypalAbbriviate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPaypalAbbriviate());
        }
        if (value.getBankCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBankCode());
        }
        // The rate is written with bindDouble but read back through getFloat into a Float.
        if (value.getRate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getRate());
        }
        if (value.getCurrencyTitleLang1() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCurrencyTitleLang1());
        }
        if (value.getCurrencyTitleLang2() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCurrencyTitleLang2());
        }
        if (value.getTitleLang1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTitleLang1());
        }
        if (value.getTitleLang2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTitleLang2());
        }
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row in one statement, with no WHERE clause and no parameters.
        final String _query = "DELETE FROM currency_units";
        return _query;
      }
    };
  }

  @Override
  public void saveOrEditCurrencyUnits(List<CurrencyInfo> currencyUnitsList) {
    // This method blocks, so it fails fast when it is called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // All rows go in inside one transaction. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back the whole batch. An empty list commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCurrencyInfo.insert(currencyUnitsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in finally after the
    // transaction ends, so it goes back for reuse even when the delete throws.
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
  public LiveData<CurrencyInfo> getCurrencyUnit(int  bankCode) {
    final String _sql = "SELECT * FROM currency_units WHERE bank_code=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bankCode);
    // Watches currency_units: whenever that table is written while the LiveData is active, the
    // callable runs again and emits a new result, so saveOrEditCurrencyUnits and nukeTable both
    // reach observers. The false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"currency_units"}, false, new Callable<CurrencyInfo>() {
      @Override
      public CurrencyInfo call() throws Exception {
        // Every re-run reuses the same bound statement, which is why it is not released after this
        // query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so the mapping does not depend on the column
          // order of SELECT *; a missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
          final int _cursorIndexOfPaypalAbbriviate = CursorUtil.getColumnIndexOrThrow(_cursor, "paypal_abbreviate");
          final int _cursorIndexOfBankCode = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_code");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfCurrencyTitleLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_title_lang_1");
          final int _cursorIndexOfCurrencyTitleLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_title_lang_2");
          final int _cursorIndexOfTitleLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang_1");
          final int _cursorIndexOfTitleLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang_2");
          final CurrencyInfo _result;
          // Only the first row is mapped. If several rows share the bank code the rest are
          // ignored, and an empty result emits null.
          if(_cursor.moveToFirst()) {
            _result = new CurrencyInfo();
            // Unlike every other column, id is read with no NULL check.
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            final Integer _tmpCountryId;
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _tmpCountryId = null;
            } else {
              _tmpCountryId = _cursor.getInt(_cursorIndexOfCountryId);
            }
            _result.setCountryId(_tmpCountryId);
            final String _tmpPaypalAbbriviate;
            if (_cursor.isNull(_cursorIndexOfPaypalAbbriviate)) {
              _tmpPaypalAbbriviate = null;
            } else {
              _tmpPaypalAbbriviate = _cursor.getString(_cursorIndexOfPaypalAbbriviate);
            }
            _result.setPaypalAbbriviate(_tmpPaypalAbbriviate);
            final String _tmpBankCode;
            if (_cursor.isNull(_cursorIndexOfBankCode)) {
              _tmpBankCode = null;
            } else {
              _tmpBankCode = _cursor.getString(_cursorIndexOfBankCode);
            }
            _result.setBankCode(_tmpBankCode);
            final Float _tmpRate;
            if (_cursor.isNull(_cursorIndexOfRate)) {
              _tmpRate = null;
            } else {
              _tmpRate = _cursor.getFloat(_cursorIndexOfRate);
            }
            _result.setRate(_tmpRate);
            final String _tmpCurrencyTitleLang1;
            if (_cursor.isNull(_cursorIndexOfCurrencyTitleLang1)) {
              _tmpCurrencyTitleLang1 = null;
            } else {
              _tmpCurrencyTitleLang1 = _cursor.getString(_cursorIndexOfCurrencyTitleLang1);
            }
            _result.setCurrencyTitleLang1(_tmpCurrencyTitleLang1);
            final String _tmpCurrencyTitleLang2;
            if (_cursor.isNull(_cursorIndexOfCurrencyTitleLang2)) {
              _tmpCurrencyTitleLang2 = null;
            } else {
              _tmpCurrencyTitleLang2 = _cursor.getString(_cursorIndexOfCurrencyTitleLang2);
            }
            _result.setCurrencyTitleLang2(_tmpCurrencyTitleLang2);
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
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when the mapping throws.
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
  public CurrencyInfo getCurrencyUnitByBankCode(String  bankCode) {
    final String _sql = "SELECT * FROM currency_units WHERE bank_code=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds SQL NULL. bank_code = NULL is never true in SQL, so a null argument always
    // returns null.
    if (bankCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bankCode);
    }
    // Checked only after binding; a violation throws before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
      final int _cursorIndexOfPaypalAbbriviate = CursorUtil.getColumnIndexOrThrow(_cursor, "paypal_abbreviate");
      final int _cursorIndexOfBankCode = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_code");
      final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
      final int _cursorIndexOfCurrencyTitleLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_title_lang_1");
      final int _cursorIndexOfCurrencyTitleLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_title_lang_2");
      final int _cursorIndexOfTitleLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang_1");
      final int _cursorIndexOfTitleLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang_2");
      final CurrencyInfo _result;
      // As in the LiveData variant, only the first matching row becomes the result.
      if(_cursor.moveToFirst()) {
        _result = new CurrencyInfo();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        final Integer _tmpCountryId;
        if (_cursor.isNull(_cursorIndexOfCountryId)) {
          _tmpCountryId = null;
        } else {
          _tmpCountryId = _cursor.getInt(_cursorIndexOfCountryId);
        }
        _result.setCountryId(_tmpCountryId);
        final String _tmpPaypalAbbriviate;
        if (_cursor.isNull(_cursorIndexOfPaypalAbbriviate)) {
          _tmpPaypalAbbriviate = null;
        } else {
          _tmpPaypalAbbriviate = _cursor.getString(_cursorIndexOfPaypalAbbriviate);
        }
        _result.setPaypalAbbriviate(_tmpPaypalAbbriviate);
        final String _tmpBankCode;
        if (_cursor.isNull(_cursorIndexOfBankCode)) {
          _tmpBankCode = null;
        } else {
          _tmpBankCode = _cursor.getString(_cursorIndexOfBankCode);
        }
        _result.setBankCode(_tmpBankCode);
        final Float _tmpRate;
        if (_cursor.isNull(_cursorIndexOfRate)) {
          _tmpRate = null;
        } else {
          _tmpRate = _cursor.getFloat(_cursorIndexOfRate);
        }
        _result.setRate(_tmpRate);
        final String _tmpCurrencyTitleLang1;
        if (_cursor.isNull(_cursorIndexOfCurrencyTitleLang1)) {
          _tmpCurrencyTitleLang1 = null;
        } else {
          _tmpCurrencyTitleLang1 = _cursor.getString(_cursorIndexOfCurrencyTitleLang1);
        }
        _result.setCurrencyTitleLang1(_tmpCurrencyTitleLang1);
        final String _tmpCurrencyTitleLang2;
        if (_cursor.isNull(_cursorIndexOfCurrencyTitleLang2)) {
          _tmpCurrencyTitleLang2 = null;
        } else {
          _tmpCurrencyTitleLang2 = _cursor.getString(_cursorIndexOfCurrencyTitleLang2);
        }
        _result.setCurrencyTitleLang2(_tmpCurrencyTitleLang2);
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
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released to the pool; once released, the
      // statement must not be used again.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CurrencyInfo> getCurrencyUnits() {
    // Sorting follows SQLite's comparison of the stored values. Text codes compare character by
    // character, so "10" comes before "9".
    final String _sql = "SELECT * FROM currency_units order by bank_code asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
      final int _cursorIndexOfPaypalAbbriviate = CursorUtil.getColumnIndexOrThrow(_cursor, "paypal_abbreviate");
      final int _cursorIndexOfBankCode = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_code");
      final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
      final int _cursorIndexOfCurrencyTitleLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_title_lang_1");
      final int _cursorIndexOfCurrencyTitleLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_title_lang_2");
      final int _cursorIndexOfTitleLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang_1");
      final int _cursorIndexOfTitleLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang_2");
      // Sized from the row count up front, so the list does not have to grow while it is filled.
      final List<CurrencyInfo> _result = new ArrayList<CurrencyInfo>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and an
      // empty cursor skips the loop.
      while(_cursor.moveToNext()) {
        final CurrencyInfo _item;
        _item = new CurrencyInfo();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final Integer _tmpCountryId;
        if (_cursor.isNull(_cursorIndexOfCountryId)) {
          _tmpCountryId = null;
        } else {
          _tmpCountryId = _cursor.getInt(_cursorIndexOfCountryId);
        }
        _item.setCountryId(_tmpCountryId);
        final String _tmpPaypalAbbriviate;
        if (_cursor.isNull(_cursorIndexOfPaypalAbbriviate)) {
          _tmpPaypalAbbriviate = null;
        } else {
          _tmpPaypalAbbriviate = _cursor.getString(_cursorIndexOfPaypalAbbriviate);
        }
        _item.setPaypalAbbriviate(_tmpPaypalAbbriviate);
        final String _tmpBankCode;
        if (_cursor.isNull(_cursorIndexOfBankCode)) {
          _tmpBankCode = null;
        } else {
          _tmpBankCode = _cursor.getString(_cursorIndexOfBankCode);
        }
        _item.setBankCode(_tmpBankCode);
        final Float _tmpRate;
        if (_cursor.isNull(_cursorIndexOfRate)) {
          _tmpRate = null;
        } else {
          _tmpRate = _cursor.getFloat(_cursorIndexOfRate);
        }
        _item.setRate(_tmpRate);
        final String _tmpCurrencyTitleLang1;
        if (_cursor.isNull(_cursorIndexOfCurrencyTitleLang1)) {
          _tmpCurrencyTitleLang1 = null;
        } else {
          _tmpCurrencyTitleLang1 = _cursor.getString(_cursorIndexOfCurrencyTitleLang1);
        }
        _item.setCurrencyTitleLang1(_tmpCurrencyTitleLang1);
        final String _tmpCurrencyTitleLang2;
        if (_cursor.isNull(_cursorIndexOfCurrencyTitleLang2)) {
          _tmpCurrencyTitleLang2 = null;
        } else {
          _tmpCurrencyTitleLang2 = _cursor.getString(_cursorIndexOfCurrencyTitleLang2);
        }
        _item.setCurrencyTitleLang2(_tmpCurrencyTitleLang2);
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
        // Each row becomes its own new object; no instance is reused between rows.
        _result.add(_item);
      }
      return _result;
    } finally {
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
