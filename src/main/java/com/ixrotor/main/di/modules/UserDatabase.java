/*
 * Room database type that groups DAO accessors for browsing activity logs and search queries,
 * favourites, recently viewed properties, recent agencies, recent cities and locations, ad info
 * and images, user data, area unit constraints, unique lead events and three ovation metric kinds
 * (general, email, chat). Every accessor is abstract, so DAOs are reached only through a concrete
 * subclass of this type. Several accessor names do not match their return types, so go by the
 * declared DAO type when picking one.
 */
package com.ixrotor.main.di.modules;

import androidx.room.RoomDatabase;

import com.talrinia.browselisting.dao.ActivityLogDao;
import com.talrinia.browselisting.dao.ActivityLogSearchQueryDao;
import com.talrinia.browselisting.dao.FavouritesDao;
import com.talrinia.browselisting.dao.PropertySearchQueryDao;
import com.talrinia.browselisting.dao.RecentAgenciesDao;
import com.talrinia.browselisting.dao.RecentlyViewedPropertiesDao;
import com.talrinia.browselisting.dao.UniqueLeadsEventsDao;
import com.talrinia.common.dao.UserDataInfoDao;
import com.talrinia.common.util.constrainsts.dao.AreaUnitConstraintDao;
import com.talrinia.locations.dao.RecentCitiesDao;
import com.talrinia.locations.dao.RecentLocationsDao;
import com.talrinia.pm.dao.AdImagesDao;
import com.talrinia.pm.dao.AdInfoDao;
import com.talrinia.recommenderovation.ovations.dao.OvationChatMetricDao;
import com.talrinia.recommenderovation.ovations.dao.OvationEmailMetricDao;
import com.talrinia.recommenderovation.ovations.dao.OvationMetricDao;

public abstract class UserDatabase extends RoomDatabase {
    public abstract AdInfoDao getAdInfoDao();

    public abstract ActivityLogDao activityLogDao();

    public abstract ActivityLogSearchQueryDao activityLogSearchQueryDao();

    public abstract AdImagesDao adImagesDao();

    public abstract UserDataInfoDao userDataInfoDao();

    public abstract RecentlyViewedPropertiesDao recentlyViewedPropertiesDao();

    public abstract OvationMetricDao ovationMetricDao();

    /**
     * Despite its name, this returns the OvationEmailMetricDao.
     */
    public abstract OvationEmailMetricDao ovationEmailMetricInfo();

    public abstract RecentCitiesDao recentCitiesDao();

    public abstract PropertySearchQueryDao propertySearchQueryDao();

    public abstract RecentLocationsDao recentLocationsDao();

    public abstract RecentAgenciesDao recentAgenciesDao();

    /**
     * Returns the UniqueLeadsEventsDao, not a model object.
     */
    public abstract UniqueLeadsEventsDao uniqueEventsModel();

    /**
     * Returns the AreaUnitConstraintDao, not a model object.
     */
    public abstract AreaUnitConstraintDao areaUnitConstraintModel();

    public abstract OvationChatMetricDao ovationChatMetricDao();

    public abstract FavouritesDao favouritesDao();

}
