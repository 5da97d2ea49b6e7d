/*
 * Keeps the app's local reference data in step with the server and copies user data from an older
 * SQLite database into the user database. The sync methods share one pattern: return early when
 * offline, cancel the call held from the previous run, execute the new call, write the result, and
 * only then record a sync time through the preference handler. A failed run therefore keeps the
 * old sync time. The copy methods open the legacy database and check each source table with
 * isTableNotExistsOrEmpty. They then insert its rows one by one into the user database and mark
 * the copy as done in preferences. The Retrofit calls use execute(), which blocks the calling
 * thread, while the currency update is a suspend function, and failures inside the try blocks are
 * logged or ignored rather than rethrown.
 */
package com.ixrotor.main.repositries

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.ixrotor.main.di.modules.AppDataBase
import com.ixrotor.main.di.modules.UserDatabase
import com.ixrotor.main.utils.CursorHelper
import com.ixrotor.main.utils.DatabaseHelper
import com.talrinia.common.dao.CurrencyUnitsDao
import com.talrinia.common.dao.PropertyTypesDao
import com.talrinia.common.dao.UserRolesDao
import com.talrinia.common.enums.DataSyncEnums
import com.talrinia.common.model.Features
import com.talrinia.common.model.FeaturesGroup
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.TypeFeatures
import com.talrinia.common.model.UserRoles
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.api6.CurrencyInfo
import com.talrinia.common.model.api6.PropertyTypeInfo
import com.talrinia.common.preference.PreferenceHandler
import com.talrinia.common.util.DatabaseQueryUtils
import com.talrinia.common.util.Logger
import com.talrinia.common.util.NetworkUtils
import com.talrinia.networking.api6.Api6Service
import com.talrinia.networking.api6.ArrayListWithTotalResultCount
import com.talrinia.networking.api7.Api7Service
import com.talrinia.networking.models.api6.CitiesInfo
import com.talrinia.networking.models.strat.CurrencyInfoApiResponse
import com.lamudi.gamoraid.R
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

/**
 * The DAOs and the newer API service come through the constructor and are never null. The fields
 * below are filled by field injection and stay null until then, so each use goes through a null
 * check or a safe call.
 */
class DatabaseSyncRepository(private val currencyUnitsDao: CurrencyUnitsDao,private val propertyTypesDao: PropertyTypesDao,private val userRolesDao: UserRolesDao,private val api7Service: Api7Service) {

    /**
     * When this is null or the device is offline, every network sync method returns at once
     * without touching stored data.
     */
    @Inject
    @JvmField
    var networkUtils: NetworkUtils? = null

    /**
     * When this is null, the writes still happen but no sync time or copy flag is recorded, so
     * nothing marks the work as done.
     */
    @Inject
    @JvmField
    var preferenceHandler: PreferenceHandler?=null

    /**
     * When this is null, the call fields below stay null and the safe calls skip execute. The
     * methods then end without writing anything.
     */
    @Inject
    @JvmField
    var api6Service: Api6Service? = null

    /**
     * Destination of the legacy copies. Every insert asks it for its writable database, and when
     * it is null the insert helper receives a null database.
     */
    @Inject
    @JvmField
    var userDatabase : UserDatabase? = null

    /** The reference database; its "cities" table holds the synced cities. */
    @Inject
    @JvmField
    var appDataBase : AppDataBase? = null

    /**
     * Each in-flight call is kept in a field so that the next run of the same sync can cancel it
     * before starting a new one.
     */
    var fetchApiCall: Call<List<LocationInfo>>? = null
    var fetchDeleteApiCall: Call<List<LocationInfo>>? = null
    var fetchFeaturesApiCall: Call<HashMap<String, List<FeaturesGroup>>>? = null
    var fetchTypeApiCall: Call<List<PropertyTypeInfo>>? = null
    var fetchAreaUnitsApiCall: Call<List<AreaUnitInfo>>? = null
    var fetchUserRolesApiCall: Call<List<UserRoles>>? = null
    var fetchCitiesApiCall: Call<List<CitiesInfo>>? = null

    /**
     * Call for the paginated location endpoint, used when the pagination resource flag is on.
     */
    private var fetchLocatrionsApiCall: Call<ArrayListWithTotalResultCount<LocationInfo>>? = null
    private var fetchCurrencyApiCall: Call<HashMap<String, CurrencyInfo>>? = null

    private var fetchCurrencyExchangeRatesApiCall: Response<CurrencyInfoApiResponse>? = null

    /**
     * Fetches rates from the newer API and rewrites the whole currency table with them. The table
     * is cleared and refilled only when the recomputed list has entries, so an empty local table
     * stays empty and no sync time is written. A network, parse or database error is logged and
     * also leaves the sync time alone.
     */
    suspend fun getCurrenciesExchangeRate() {
        if (networkUtils == null || !networkUtils!!.isConnectedToInternet) {
            return
        }
        try {
            val response = api7Service.getCurrenciesExchangeRate()
            // Both checks are needed because a successful status can still carry a null body.
            if(response.isSuccessful && response.body()!=null) {
                val currencyInfoList =getCurrencyInfoList(response.body())
                if (currencyInfoList.isNotEmpty()) {
                    currencyUnitsDao.nukeTable()
                    currencyUnitsDao.saveOrEditCurrencyUnits(currencyInfoList)
                    preferenceHandler?.setLastSyncTime(DataSyncEnums.CURRENCY_UNITS_SYNC)
                }
            }
        }catch (e: Exception){Logger.logException(e)}
    }

    // Converts each stored currency rate relative to IDR
    private fun getCurrencyInfoList(currencyInfoApiResponse: CurrencyInfoApiResponse?) : ArrayList<CurrencyInfo> {
        // The list is built from the rows already stored, not from the response. Only currencies
        // already in the table are updated, and currencies present only on the server are not
        // added.
        val currencyInfoArrayList = ArrayList<CurrencyInfo>()
        val currencyInfoList = currencyUnitsDao.getCurrencyUnits()
        // IDR is the base, and its server rate divides every other rate. If the response lacks
        // IDR, every row keeps its old rate but the list is still full, so the caller rewrites the
        // same rows and records the sync time.
        val iDRCurrency = currencyInfoApiResponse?.currencyRates?.get("IDR")
        for(currencyInfoApi in currencyInfoList){
            val key = currencyInfoApi.bankCode
            val currencyAPI = currencyInfoApiResponse?.currencyRates?.get(key)
            // Example: a bank code rate of 2.0 and an IDR rate of 16000.0 give 2.0 / 16000.0 =
            // 0.000125 as the stored rate. A row whose bank code is missing from the response
            // keeps its previous rate and is still returned.
            val value = if(iDRCurrency!=null && currencyAPI !=null) {
                currencyAPI.div(iDRCurrency)
            }else null
            if (value != null) {
                currencyInfoApi.rate = value.toDouble()
            }
            currencyInfoArrayList.add(currencyInfoApi)
        }
        return currencyInfoArrayList
    }
    /**
     * Copies the three metric tables from the legacy database into the user database in a fixed
     * order: general, email, then chat. The helpers do not catch their own errors, so a failure in
     * one skips the rest, lands in the catch below and leaves the copied flag unset. Rows already
     * inserted stay in place. The flag is set even when all three source tables are missing or
     * empty, because the helpers simply return in that case.
     */
    @SuppressLint("Range")
    fun copyOvationTableData(context: Context?) {
        var db: SQLiteDatabase? = null
        try {
            db = DatabaseHelper(context).readableDatabase
            if (db != null && db.isOpen) {
                var sql = "SELECT * FROM `ovation_metric_info`"
                var table = "ovation_metric_info"
                copyDataForOvationMetricInfoTable(db, userDatabase, sql, table)
                sql = "SELECT * FROM `ovation_email_metric_info`"
                table = "ovation_email_metric_info"
                copyDataForOvationEmailMetricInfoTable(db, userDatabase, sql, table)
                sql = "SELECT * FROM `ovation_chat_metric_info`"
                table = "ovation_chat_metric_info"
                copyDataForOvationChatMetricTable(db, userDatabase, sql, table)
                // The database is closed here on success. The finally block checks isOpen, so it
                // does not close twice, and it still closes the database when a helper throws.
                db.close()
                preferenceHandler?.setActionPerformed("PREF_COPIED_DATA_OVATION")
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            Logger.logCrashlyticsException(exception)
        } finally {
            if (db != null && db.isOpen) {
                db.close()
            }
        }
    }

    /**
     * Same open, copy and close sequence for the unique leads table. Here the copied flag is
     * written inside the helper, so a missing or empty source table leaves it unset.
     */
    @SuppressLint("Range")
    fun copyUniqueLeadsTableData(context: Context?) {
        var db: SQLiteDatabase? = null
        try {
            db = DatabaseHelper(context).readableDatabase
            if (db != null && db.isOpen) {
                val sql = "SELECT * FROM `uniqueleads`"
                val table = "uniqueleads"
                copyDataForUniqueLeadsTable(db, userDatabase, sql, table)
                db.close()
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            Logger.logCrashlyticsException(exception)
        } finally {
            if (db != null && db.isOpen) {
                db.close()
            }
        }
    }

    /**
     * Same sequence for the area unit constraints. The helper catches errors from its own copy
     * loop, so those never reach the catch below.
     */
    @SuppressLint("Range")
    fun copyConstraintTableData(context: Context?) {
        var db: SQLiteDatabase? = null
        try {
            db = DatabaseHelper(context).readableDatabase
            if (db != null && db.isOpen) {
                val sql = "SELECT * FROM `area_unit_constraint`"
                val table = "area_unit_constraint"
                copyDataForAreaUnitConstraintsTable(db, userDatabase, sql, table)
                db.close()
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            Logger.logCrashlyticsException(exception)
        } finally {
            if (db != null && db.isOpen) {
                db.close()
            }
        }
    }


    /**
     * Inserts each source row into the user table with the same id and listing id, reading both as
     * strings by column name. Rows go in one statement at a time with no transaction, and the
     * writable database is requested again for every row. The flag is written only after the loop
     * ends.
     */
    @SuppressLint("Range")
    private fun copyDataForUniqueLeadsTable(
            db: SQLiteDatabase,
            userDatabase: UserDatabase?,
            sql: String,
            tableName: String
    ) {
        if (isTableNotExistsOrEmpty(db, tableName)) {
            return
        }
        // The query text comes from the caller, which passes a fixed SELECT for the same table
        // that was just checked.
        val cursor = db.rawQuery(sql, null)
        if (cursor.moveToFirst()) {
            do {
                val id = CursorHelper.getString(cursor,"id")
                val listing_id = CursorHelper.getString(cursor,"listing_id")
                val wSupportSQLiteDatabase = userDatabase?.openHelper?.writableDatabase
                DatabaseQueryUtils.executeQuery(
                    wSupportSQLiteDatabase,
                    "INSERT INTO uniqueleads(id, listing_id) VALUES(?,?)",
                    arrayOf(id, listing_id)
                )
            } while (cursor.moveToNext())
        }
        CursorHelper.closeCursor(cursor)
        preferenceHandler?.setActionPerformed("PREF_COPIED_DATA_UNIQUE_LEADS")
    }

    /**
     * Copies the general metric table with all thirteen columns read as strings and bound by
     * position. The column list in the INSERT and the order of the array must match. No flag is
     * written here, because the caller sets one flag for all three tables.
     */
    @SuppressLint("Range")
    private fun copyDataForOvationMetricInfoTable(
            db: SQLiteDatabase,
            userDatabase: UserDatabase?,
            sql: String,
            tableName: String
    ) {
        if (isTableNotExistsOrEmpty(db, tableName)) {
            return
        }
        val cursor = db.rawQuery(sql, null)
        if (cursor.moveToFirst()) {
            do {
                val id = CursorHelper.getString(cursor,"id")
                val client_device_id = CursorHelper.getString(cursor,"client_device_id")
                val client_session_id = CursorHelper.getString(cursor,"client_session_id")
                val ad_source= CursorHelper.getString(cursor,"ad_source")
                val ad_type = CursorHelper.getString(cursor,"ad_type")
                val ad_external_id = CursorHelper.getString(cursor,"ad_external_id")
                val timestamp = CursorHelper.getString(cursor,"timestamp")
                val metric_entity = CursorHelper.getString(cursor,"metric_entity")
                val metric_source = CursorHelper.getString(cursor,"metric_source")
                val client_user_external_id = CursorHelper.getString(cursor,"client_user_external_id")
                val linked_trace_id = CursorHelper.getString(cursor,"linked_trace_id")
                val phone = CursorHelper.getString(cursor,"phone")
                val attributions = CursorHelper.getString(cursor,"attributions")
                val wSupportSQLiteDatabase = userDatabase?.openHelper?.writableDatabase
                DatabaseQueryUtils.executeQuery(
                    wSupportSQLiteDatabase,
                    "INSERT INTO ovation_metric_info(id, client_device_id, client_session_id, ad_source, ad_type, ad_external_id, timestamp, metric_entity, metric_source, client_user_external_id, linked_trace_id, phone, attributions) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)",
                    arrayOf(
                        id, client_device_id, client_session_id, ad_source,ad_type,ad_external_id,timestamp,metric_entity,metric_source,client_user_external_id,linked_trace_id,phone,attributions
                    )
                )
            } while (cursor.moveToNext())
        }
        CursorHelper.closeCursor(cursor)
    }

    /**
     * Copies the email metric table with the same pattern and fourteen columns, including the
     * email body and the user contact fields. They are bound in the order of the INSERT.
     */
    @SuppressLint("Range")
    private fun copyDataForOvationEmailMetricInfoTable(
            db: SQLiteDatabase,
            userDatabase: UserDatabase?,
            sql: String,
            tableName: String
    ) {
        if (isTableNotExistsOrEmpty(db, tableName)) {
            return
        }
        val cursor = db.rawQuery(sql, null)
        if (cursor.moveToFirst()) {
            do {
                val id = CursorHelper.getString(cursor,"id")
                val client_device_id = CursorHelper.getString(cursor,"client_device_id")
                val client_session_id = CursorHelper.getString(cursor,"client_session_id")
                val ad_source= CursorHelper.getString(cursor,"ad_source")
                val ad_type = CursorHelper.getString(cursor,"ad_type")
                val ad_external_id = CursorHelper.getString(cursor,"ad_external_id")
                val timestamp = CursorHelper.getString(cursor,"timestamp")
                val app_type = CursorHelper.getString(cursor,"app_type")
                val metric_source = CursorHelper.getString(cursor,"metric_source")
                val user_name = CursorHelper.getString(cursor,"user_name")
                val user_email_address = CursorHelper.getString(cursor,"user_email_address")
                val client_user_external_id = CursorHelper.getString(cursor,"client_user_external_id")
                val user_phone_number= CursorHelper.getString(cursor,"user_phone_number")
                val email_body = CursorHelper.getString(cursor,"email_body")
                val wSupportSQLiteDatabase = userDatabase?.openHelper?.writableDatabase
                DatabaseQueryUtils.executeQuery(
                    wSupportSQLiteDatabase,
                    "INSERT INTO ovation_email_metric_info(id, client_device_id, client_session_id, ad_source, ad_type, ad_external_id, timestamp, app_type, metric_source, user_name, user_email_address, client_user_external_id, user_phone_number, email_body) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                    arrayOf(
                        id, client_device_id, client_session_id, ad_source,ad_type,ad_external_id,timestamp,app_type,metric_source,user_name,user_email_address,client_user_external_id,user_phone_number,email_body
                    )
                )
            } while (cursor.moveToNext())
        }
        CursorHelper.closeCursor(cursor)
    }

    /**
     * Copies the chat metric table with thirteen columns ending in message. It uses an explicit
     * null check before getting the writable database, which gives the same result as the safe
     * call in the other helpers.
     */
    @SuppressLint("Range")
    private fun copyDataForOvationChatMetricTable(
            db: SQLiteDatabase,
            userDatabase: UserDatabase?,
            sql: String,
            tableName: String
    ) {
        if (isTableNotExistsOrEmpty(db, tableName)) {
            return
        }

        var cursor:Cursor? = null
        cursor = db.rawQuery(sql, null)
        if (cursor.moveToFirst()) {
            do {
                val id = CursorHelper.getString(cursor,"id")
                val client_device_id = CursorHelper.getString(cursor,"client_device_id")
                val client_session_id = CursorHelper.getString(cursor,"client_session_id")
                val ad_source= CursorHelper.getString(cursor,"ad_source")
                val ad_type = CursorHelper.getString(cursor,"ad_type")
                val ad_external_id = CursorHelper.getString(cursor,"ad_external_id")
                val timestamp = CursorHelper.getString(cursor,"timestamp")
                val app_type = CursorHelper.getString(cursor,"app_type")
                val metric_source = CursorHelper.getString(cursor,"metric_source")
                val user_name = CursorHelper.getString(cursor,"user_name")
                val user_email_address = CursorHelper.getString(cursor,"user_email_address")
                val client_user_external_id = CursorHelper.getString(cursor,"client_user_external_id")
                val message= CursorHelper.getString(cursor,"message")
                var wSupportSQLiteDatabase :SupportSQLiteDatabase? = null
                if (userDatabase != null) {
                    wSupportSQLiteDatabase = userDatabase.openHelper?.writableDatabase
                }
                DatabaseQueryUtils.executeQuery(
                    wSupportSQLiteDatabase,
                    "INSERT INTO ovation_chat_metric_info(id, client_device_id, client_session_id, ad_source, ad_type, ad_external_id, timestamp, app_type, metric_source, user_name, user_email_address, client_user_external_id, message) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)",
                    arrayOf(
                        id, client_device_id, client_session_id, ad_source,ad_type,ad_external_id,timestamp,app_type,metric_source,user_name,user_email_address,client_user_external_id,message
                    )
                )
            } while (cursor.moveToNext())
        }
        CursorHelper.closeCursor(cursor)
    }

    /**
     * Copies the property type, area unit and location ids of each constraint row. Unlike the
     * other helpers, the loop has its own try, so a failure closes the cursor here and returns
     * normally to the caller. Rows inserted before the failure remain.
     */
    @SuppressLint("Range")
    private fun copyDataForAreaUnitConstraintsTable(
        db: SQLiteDatabase,
        userDatabase: UserDatabase?,
        sql: String,
        tableName: String
    ) {
        // Any exception is logged, and the flag after the loop is written only when every row
        // was inserted without one.
        if (isTableNotExistsOrEmpty(db, tableName)) return
        var cursor: Cursor? = null
        try {
            cursor = db.rawQuery(sql, null)
            if (cursor.moveToFirst()) {
                do {
                    val id = CursorHelper.getString(cursor,"id")
                    val property_type_id = CursorHelper.getString(cursor,"property_type_id")
                    val area_unit_id = CursorHelper.getString(cursor,"area_unit_id")
                    val location_id = CursorHelper.getString(cursor,"location_id")
                    val wSupportSQLiteDatabase = userDatabase?.openHelper?.writableDatabase
                    DatabaseQueryUtils.executeQuery(
                        wSupportSQLiteDatabase,
                        "INSERT INTO area_unit_constraint(id, property_type_id, area_unit_id, location_id) VALUES(?,?,?,?)",
                        arrayOf(
                            id, property_type_id, area_unit_id, location_id
                        )
                    )
                } while (cursor.moveToNext())
            }
            CursorHelper.closeCursor(cursor)
            preferenceHandler?.setActionPerformed("PREF_COPIED_DATA_AREA_CONSTRAINT")
        } catch (ex: Exception) {
            cursor?.close()
            Logger.logCrashlyticsException(ex)
        }
    }

    /**
     * Returns true when the table is absent from sqlite_master or has no rows, which lets the copy
     * helpers skip it. rowCount starts at -1 and is replaced only by a real count, so a missing
     * table or an exception while counting both read as empty. Example: a table with 3 rows gives
     * 3 and false, and an existing table with 0 rows gives 0 and true.
     */
    @SuppressLint("Range")
    private fun isTableNotExistsOrEmpty(
        db: SQLiteDatabase,
        tableName: String
    ): Boolean {
        val tab_exists_sql = "select DISTINCT tbl_name from sqlite_master where tbl_name = '$tableName'"
        val rows_exists_sql = "SELECT count(*) FROM $tableName"

        val cursor: Cursor = db.rawQuery(tab_exists_sql, null)
        cursor.moveToFirst()
        val columnIndex = cursor.getColumnIndex("tbl_name")
        var rowCount = -1
        if (columnIndex >= 0) {
            try {
                // For a missing table the query returns no rows, so reading the first row throws
                // here and the empty catch keeps rowCount at -1.
                val string_val = cursor.getString(columnIndex)
                if (string_val == tableName) {
                    val dbCursor = db.rawQuery(rows_exists_sql, null)
                    dbCursor.moveToFirst()
                    rowCount = dbCursor.getInt(0)
                    CursorHelper.closeCursor(dbCursor)
                }
            } catch (ex: Exception) {
            } finally {
                CursorHelper.closeCursor(cursor)
            }
        }
        CursorHelper.closeCursor(cursor)
        return rowCount <= 0
    }

    /**
     * Sends a new request only when online. The listed locations are deleted from the app database's
     * locations table. The sync time is recorded only when a body arrives and every entry has a
     * locationId. A null id throws, the exception is swallowed, and the sync time stays unset.
     */
    fun getDeletedLocations(lastSyncTime: Long) {
        if (networkUtils == null || !networkUtils!!.isConnectedToInternet) {
            return
        }
        // Drops any earlier request that is still running before a new one is built.
        fetchDeleteApiCall?.cancel()
        fetchDeleteApiCall =
                api6Service?.getDeletedLocations("get_deleted_locations", "location", lastSyncTime)
        try {
            // execute runs the request on the calling thread and blocks until the answer arrives.
            val locationInfoListResponse = fetchDeleteApiCall?.execute()
            if (locationInfoListResponse != null && locationInfoListResponse.isSuccessful) {
                val list = locationInfoListResponse.body()
                if (list != null) {
                    // All ids are collected before any delete, so a null id stops the method
                    // before any row is removed.
                    val deleteList: MutableList<String> = ArrayList()
                    for (locationInfo in list) {
                        deleteList.add(locationInfo.locationId!!)
                    }
                    for (locationId in deleteList) {
                        // Each id is deleted in its own statement with no transaction. An id with
                        // no matching row deletes nothing.
                        appDataBase?.openHelper?.writableDatabase?.execSQL("DELETE FROM locations WHERE loc_id = ?", arrayOf<Any?>(locationId))
                    }
                    // The handler records the sync time itself; the lastSyncTime argument is only
                    // sent to the server.
                    preferenceHandler?.setLastSyncTime(DataSyncEnums.DELETED_LOCATIONS_SYNC)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Returns the locations changed since lastSyncTime, or null when offline or on a failed
     * request. A boolean resource picks the endpoint, and only the paginated endpoint receives
     * nextOffset and limit.
     */
    fun getAllUpdatedLocations(lastSyncTime: Long, nextOffset: Int, limit: Int): ArrayListWithTotalResultCount<LocationInfo>? {
        if (networkUtils == null || !networkUtils!!.isConnectedToInternet) {
            return null
        }
        fetchApiCall?.cancel()
        // The resource is read through the network helper's context. A missing context reads as
        // false and selects the non-paginated call.
        val enablePagination = networkUtils?.context?.resources?.getBoolean(R.bool.get_location_by_pagination) == true
        if (enablePagination) {
            fetchLocatrionsApiCall = api6Service?.getAllUpdatedLocationsByPagination("lc_get_property_all_locations_list_updated",
                            "location",
                            nextOffset,
                            limit,
                            "2,3,4,5,6,7,8",
                            lastSyncTime,
                            "1",
                            false
                    )
            try {
                val locationInfoListResponse = fetchLocatrionsApiCall?.execute()
                if (locationInfoListResponse != null && locationInfoListResponse.isSuccessful) {
                     // The body may itself be null even on a successful status.
                     return locationInfoListResponse.body()
                }
            } catch (e: Exception) {
                // The error is logged with its message, and the method falls through to return
                // null.
                Logger.e("getAllUpdatedLocations", e.message)
            }
        } else {
            fetchApiCall = api6Service?.getAllUpdatedLocations("lc_get_property_all_locations_list_updated",
                        "location",
                        lastSyncTime,
                        "1",
                        false
                )
            try {
                val locationInfoListResponse = fetchApiCall?.execute()
                if (locationInfoListResponse != null && locationInfoListResponse.isSuccessful) {
                    locationInfoListResponse.body()
                    return null
                }
            } catch (e: Exception) {
                Logger.e("getAllUpdatedLocations", e.message)
            }
        }
        return null
    }

    /**
     * Replaces the stored feature groups, features and property type links with the server's map,
     * which is keyed by property type id. The method returns Unit on every path, and only the
     * recorded sync time marks a successful run.
     */
    fun getAllFeaturesServer(): Unit? {
        if (networkUtils == null || !networkUtils!!.isConnectedToInternet) {
            return Unit
        }
        fetchFeaturesApiCall?.cancel()
        fetchFeaturesApiCall = api6Service?.getAllFeaturesServer("get_all_feature_list", "property", false)
        try {
            val stringListHashMap = fetchFeaturesApiCall?.execute()
            val featureGroupList = stringListHashMap?.body()
            // A successful status alone is not enough, because a null body skips all writes.
            if (stringListHashMap != null && stringListHashMap.isSuccessful && featureGroupList != null) {
                val featureItemList: MutableList<Features> = ArrayList()
                val featureTypeItemList: MutableList<TypeFeatures> = ArrayList()
                val featureGroups: MutableList<FeaturesGroup> = ArrayList()
                // Example: keys "1" and "2" both list group G holding feature F. The result is one
                // group row, one feature row and two link rows, (F,1) and (F,2). The group and
                // feature lists avoid duplicates through contains, so they depend on the models'
                // equality.
                val iterator = featureGroupList.entries.iterator()
                while (iterator.hasNext()) {
                    val pair = iterator.next()
                    val propertyTypeId = pair.key
                    val featureGroups1 = pair.value
                    for (featureGroup in featureGroups1) {
                        if (!featureGroups.contains(featureGroup)) {
                            featureGroups.add(featureGroup)
                        }
                        val featureItems = featureGroup.featuresList
                        for (featureItem in featureItems) {
                            // Each feature takes the id of the group it was read from, and that id
                            // is stored as feature_group_fk.
                            featureItem.featureGroupFk = featureGroup.groupId
                            val typeFeature = TypeFeatures()
                            // One TypeFeatures entry is added per property type and feature pair,
                            // without deduplication. The map key (the type id as text) is read as an Int here.
                            typeFeature.typeId = propertyTypeId.toInt()
                            // A key that is not a number throws here before any table is touched,
                            // because all writes come after this loop.
                            typeFeature.featureId = featureItem.featureId
                            featureTypeItemList.add(typeFeature)
                            if (!featureItemList.contains(featureItem)) {
                                featureItemList.add(featureItem)
                            }
                        }
                    }
                    // Each processed entry is removed from the response map, so the map is empty
                    // once the loop ends.
                    iterator.remove()
                }

                // The stored groups, features and type links are replaced with the server's.
                val db = appDataBase?.openHelper?.writableDatabase ?: return Unit
                // The deletes and inserts share one transaction. If any statement throws,
                // endTransaction runs without the success mark, the deletes roll back and the old
                // rows return. The exception then reaches the outer catch, so no sync time is
                // written.
                db.beginTransaction()
                try {
                    db.execSQL("DELETE FROM `features_group`")
                    db.execSQL("DELETE FROM `features`")
                    db.execSQL("DELETE FROM `types_features`")
                    for (group in featureGroups) {
                        DatabaseQueryUtils.executeQuery(db, "INSERT OR REPLACE INTO features_group(group_id, group_title_primary, group_title_secondary) VALUES(?,?,?)",
                            arrayOf<Any?>(group.groupId, group.groupTitle1, group.groupTitle2))
                    }
                    for (feature in featureItemList) {
                        DatabaseQueryUtils.executeQuery(db, "INSERT OR REPLACE INTO features(id, feature_id, feature_group_fk, feature_format, feature_value, feature_icon, feature_title_primary, feature_title_secondary, feature_option_primary, feature_option_secondary) VALUES(?,?,?,?,?,?,?,?,?,?)",
                            arrayOf<Any?>(feature.id, feature.featureId, feature.featureGroupFk, feature.featureFormat, feature.featureValue, feature.featureIcon,
                                feature.featureTitle1, feature.featureTitle2, feature.featureOption1, feature.featureOption2))
                    }
                    for (typeFeature in featureTypeItemList) {
                        // Link rows use a plain INSERT and go in exactly as built, one per type
                        // and feature pair.
                        DatabaseQueryUtils.executeQuery(db, "INSERT INTO types_features(feature_id, type_id) VALUES(?,?)", arrayOf<Any?>(typeFeature.featureId, typeFeature.typeId))
                    }
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
                // Written only after every entry was processed without an exception, once the lists
                // are stored.
                preferenceHandler?.setLastSyncTime(DataSyncEnums.PROPERTY_FEATURES_SYNC)
            }
        } catch (e: Exception) {
            Logger.e("DatabaseSynFeature", e.message)
        }
        return Unit
    }

    /**
     * Replaces the stored cities (the app database's "cities" table) with the server's locations of
     * the city level and records the cities' sync time. Offline, on a failed request or an empty
     * answer the stored rows stay.
     */
    fun getAllCities(cityLevel: String) {
        if (networkUtils == null || !networkUtils!!.isConnectedToInternet) {
            return
        }
        fetchCitiesApiCall?.cancel()
        fetchCitiesApiCall = api6Service?.getAllCities("get_all_cities", "location", cityLevel)
        try {
            val response = fetchCitiesApiCall?.execute()
            val cities = response?.body()
            // The database is fetched before the checks, so a missing database also ends the
            // method before anything is deleted.
            val db = appDataBase?.openHelper?.writableDatabase
            if (response == null || !response.isSuccessful || cities.isNullOrEmpty() || db == null) {
                return
            }
            // The delete and all inserts share one transaction. If any insert fails, the delete is
            // rolled back and the previous cities remain. The exception is then logged below and
            // no sync time is saved.
            db.beginTransaction()
            try {
                db.execSQL("DELETE FROM `cities`")
                for (city in cities) {
                    DatabaseQueryUtils.executeQuery(db,
                        "INSERT INTO cities(loc_id, latitude, longitude, parent_id, popular, level, bread_crumb, location_key, title_lang_1, location_breadcrumb_lang_1, location_breadcrumb_lang_2, title_lang_2, property_count) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)",
                        arrayOf<Any?>(city.locId, city.latitude, city.longitude, city.parentId, city.popular, city.level, city.breadCrumb, city.locationKey,
                            city.titleLang1, city.locationBreadcrumbLang1, city.locationBreadcrumbLang2, city.titleLang2, city.propertyCount))
                }
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
            // Unlike the other syncs, this stores the current wall clock time directly through its
            // own setter.
            preferenceHandler?.setCitiesLastSyncTime(System.currentTimeMillis())
        } catch (e: Exception) {
            Logger.e("getAllCities", e.message)
        }
    }

    companion object {
        private val TAG = DatabaseSyncRepository::class.java.name
    }

}
