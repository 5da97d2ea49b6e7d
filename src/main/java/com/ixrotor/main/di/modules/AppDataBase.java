/*
 * Room database type with accessors for currency unit, user role and property type DAOs;
 * priceUnitsDao returns the currency units DAO.
 */
package com.ixrotor.main.di.modules;

import androidx.room.RoomDatabase;

import com.talrinia.common.dao.CurrencyUnitsDao;
import com.talrinia.common.dao.PropertyTypesDao;
import com.talrinia.common.dao.UserRolesDao;

public abstract class AppDataBase extends RoomDatabase {
    public abstract CurrencyUnitsDao priceUnitsDao();

    public abstract UserRolesDao userRolesDao();

    public abstract PropertyTypesDao propertyTypesDao();

}
