/*
 * Reads and writes rows of the `area_unit_constraint` table through Room, where each row links a
 * property type and a location to an area unit. Writes either upsert whole models with INSERT OR
 * REPLACE, or change only the area unit of rows that match a property type and location pair.
 * Reads turn cursor rows back into `AreaUnitConstraintModel` objects, either for every row or for
 * one location. Each write runs inside its own transaction, and shared statements are released
 * after use so they can be reused.
 */
package com.talrinia.common.util.constrainsts.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talrinia.common.model.AreaUnitConstraintModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AreaUnitConstraintDao_Impl implements AreaUnitConstraintDao {
  private final RoomDatabase __db;

  /**
   * Built once per DAO and shared by both save methods, so the single and list upserts use the
   * same statement and binding.
   */
  private final EntityInsertionAdapter<AreaUnitConstraintModel> __insertionAdapterOfAreaUnitConstraintModel;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAreaUnitConstraint;

  public AreaUnitConstraintDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAreaUnitConstraintModel = new EntityInsertionAdapter<AreaUnitConstraintModel>(__db) {
      @Override
      public String createQuery() {
        // The `nullif(?, 0)` binds an id of 0 as NULL rather than 0. OR REPLACE removes any row
        // that clashes on a unique or primary key and writes the new values in its place.
        return "INSERT OR REPLACE INTO `area_unit_constraint` (`id`,`property_type_id`,`area_unit_id`,`location_id`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AreaUnitConstraintModel value) {
        // Binding indexes follow the column list above: 1 is id, 2 is property_type_id, 3 is
        // area_unit_id and 4 is location_id.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getPropertyTypeId());
        statement.bindLong(3, value.getAreaUnitId());
        statement.bindLong(4, value.getLocationId());
      }
    };
    this.__preparedStmtOfUpdateAreaUnitConstraint = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only area_unit_id changes. The WHERE can match no rows, in which case nothing is
        // inserted, or several rows, which all get the same unit.
        final String _query = "UPDATE area_unit_constraint SET area_unit_id =? WHERE property_type_id =? AND location_id =?";
        return _query;
      }
    };
  }

  @Override
  public void saveOrUpdateAreaUnitConstraints(final List<AreaUnitConstraintModel> areaUnitConstraintModels) {
    __db.assertNotSuspendingTransaction();
    // All models in the list are inserted in one transaction. If any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the whole batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAreaUnitConstraintModel.insert(areaUnitConstraintModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAreaUnitConstraint(final int propertyTypeId, final int areaUnitId,
      final int locationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAreaUnitConstraint.acquire();
    int _argIndex = 1;
    // The area unit is bound first even though it is the second parameter, because its placeholder
    // in SET comes before the WHERE ones. For example, update(5, 2, 9) runs SET area_unit_id=2
    // WHERE property_type_id=5 AND location_id=9.
    _stmt.bindLong(_argIndex, areaUnitId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, propertyTypeId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, locationId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement is released in finally, so it goes back for reuse even when the
      // update throws.
      __preparedStmtOfUpdateAreaUnitConstraint.release(_stmt);
    }
  }

  @Override
  public List<AreaUnitConstraintModel> getAllAreaUnitConstraint() {
    final String _sql = "SELECT * FROM area_unit_constraint";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, and a missing column throws instead of reading the wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPropertyTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_type_id");
      final int _cursorIndexOfAreaUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "area_unit_id");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      // An empty table gives an empty list, never null.
      final List<AreaUnitConstraintModel> _result = new ArrayList<AreaUnitConstraintModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _tmpPropertyTypeId;
        _tmpPropertyTypeId = _cursor.getInt(_cursorIndexOfPropertyTypeId);
        final int _tmpAreaUnitId;
        _tmpAreaUnitId = _cursor.getInt(_cursorIndexOfAreaUnitId);
        final int _tmpLocationId;
        _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
        // The constructor takes only the three foreign values, so the row id is set afterwards
        // through setId.
        final AreaUnitConstraintModel _item = new AreaUnitConstraintModel(_tmpPropertyTypeId,_tmpAreaUnitId,_tmpLocationId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even if the mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AreaUnitConstraintModel> getAllAreaUnitConstraintLocationBase(final int locationId) {
    final String _sql = "SELECT * FROM area_unit_constraint WHERE location_id=?";
    // The second argument is the number of bound parameters, here just location_id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, locationId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPropertyTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_type_id");
      final int _cursorIndexOfAreaUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "area_unit_id");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final List<AreaUnitConstraintModel> _result = new ArrayList<AreaUnitConstraintModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _tmpPropertyTypeId;
        _tmpPropertyTypeId = _cursor.getInt(_cursorIndexOfPropertyTypeId);
        final int _tmpAreaUnitId;
        _tmpAreaUnitId = _cursor.getInt(_cursorIndexOfAreaUnitId);
        final int _tmpLocationId;
        _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
        final AreaUnitConstraintModel _item = new AreaUnitConstraintModel(_tmpPropertyTypeId,_tmpAreaUnitId,_tmpLocationId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void saveOrUpdateAreaUnitConstraint(final AreaUnitConstraintModel constraintModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAreaUnitConstraintModel.insert(constraintModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list because every column of this entity is stored as a plain integer with no
   * type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
