/*
 * Gives Room access to the currency_units table: a batch insert that replaces rows with a clashing
 * key, a full clear, and reads by bank_code, either observed or direct, or of all rows in
 * ascending bank code.
 */
package com.talrinia.common.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.talrinia.common.model.api6.CurrencyInfo;

import java.util.List;

/** The currencies of table currency_units. */
@Dao
public interface CurrencyUnitsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveOrEditCurrencyUnits(List<CurrencyInfo> currencyUnitsList);

    @Query("DELETE FROM currency_units")
    void nukeTable();

    /**
     * The LiveData is emitted again whenever the table changes.
     */
    @Query("SELECT * FROM currency_units WHERE bank_code=:bankCode")
    LiveData<CurrencyInfo> getCurrencyUnit(int bankCode);

    @Query("SELECT * FROM currency_units WHERE bank_code=:bankCode")
    CurrencyInfo getCurrencyUnitByBankCode(String bankCode);

    @Query("SELECT * FROM currency_units order by bank_code asc")
    List<CurrencyInfo> getCurrencyUnits();
}
