/*
 * Implements the listing repository on top of LegionApiService: each method checks connectivity
 * through networkUtils, calls one endpoint and turns the HTTP outcome into a Resource (wrapped in
 * an Event for the Sync variants and quick delete) rather than throwing. Several suspend methods
 * share one mapping: a successful reply becomes success with the body and status code, a 422 with
 * an error body becomes an error carrying the first message extracted by handleError, and other
 * codes or caught exceptions become error results. postQuickDelete works differently, enqueueing a
 * Retrofit call and returning a MutableLiveData that the callback fills in later. User-facing
 * texts are read from ColorIds string resources through the application.
 */
package com.talrinia.pm.repository

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ids.resources.ColorIds
import com.talrinia.common.UserManager
import com.talrinia.common.dao.PropertyTypesDao
import com.talrinia.common.model.FeaturesWithGroup
import com.talrinia.common.model.Resource
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.preference.PreferenceHandler
import com.talrinia.common.util.Event
import com.talrinia.common.util.Logger
import com.talrinia.common.util.NetworkUtils
import com.talrinia.networking.api6.ArrayListWithTotalResultCount
import com.talrinia.networking.models.PriceCheckModel
import com.talrinia.networking.models.legion.QuickDeleteModel
import com.talrinia.pm.network.deserializers.FeaturesParser
import com.talrinia.pm.network.service.LegionApiService
import com.talrinia.pm.utils.ErrorHelpers
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response
import java.util.Locale

/**
 * Application and networkUtils are handed to the parent repository; the other constructor values
 * are exposed as properties, and legionService is open so a subclass can supply its own service.
 */
open class PMModuleListingRepositoryLegion(
    application: Application,
    networkUtils: NetworkUtils,
    open val legionService: LegionApiService,
    val propertyTypesDao: PropertyTypesDao,
    val preferenceHandler: PreferenceHandler,
    val userManager: UserManager,
    val errorHelpers : ErrorHelpers
) : PMModuleListingRepository(application, networkUtils) {

    private var getMyAdsApiCall: Call<ArrayListWithTotalResultCount<AdInfo>>? = null

    /**
     * Each read builds a fresh MutableLiveData that nothing in this class ever sets, so feature
     * data has to be fetched through getAllFeaturesSync instead.
     */
    override val allFeatures: LiveData<Event<Resource<List<FeaturesWithGroup>>>> get() {
        return MutableLiveData()
    }

    /**
     * Offline gives errorNoInternet with resLowerD; a successful call returns resLowerX2 with the
     * status code; a 422 carrying a body returns the server's first error; anything else,
     * including a thrown exception, returns resLowerQ0.
     */
    override suspend fun deleteAd(adId: String, type: String): Resource<String> {
        if(!networkUtils.isConnectedToInternet()){
            return Resource.errorNoInternet(application.getString(ColorIds.resLowerD))
        }
        try {
            val response = legionService.deleteListingAd(adId, type)
            if (response.isSuccessful()) {
                return Resource.success(
                    application.getString(ColorIds.resLowerX2),
                    response.code()
                )
            } else if(response.code() == 422 && response.errorBody() != null) {
                // handleError parses the body as JSON inside this try, so a malformed 422 body
                // throws and falls through to the resLowerQ0 error below.
                return Resource.error(handleError(response.errorBody()))
            } else {
                return Resource.error(application.getString(ColorIds.resLowerQ0))
            }
        }catch (t: Exception){
            t.printStackTrace()
        }
        return Resource.error(application.getString(ColorIds.resLowerQ0))
    }

    /**
     * The service call only takes the ad id, so showHideAction does not steer the request; it only
     * picks the success text, where 1 gives resLowerD2 and any other value gives resLowerC2.
     */
    override suspend fun toggleAdVisibility(adId: String, showHideAction: Int): Resource<String> {
        if(!networkUtils.isConnectedToInternet()){
            return Resource.errorNoInternet(application.getString(ColorIds.resLowerD))
        }
        try {
            val response = legionService.toggleAdVisibility(adId)
            if (response.isSuccessful()) {
                var successString =
                    if (showHideAction == 1) application.getString(
                        ColorIds.resLowerD2
                    ) else application.getString(ColorIds.resLowerC2)
                return Resource.success(successString, response.code())
            } else if(response.code() == 422 && response.errorBody() != null) {
                return Resource.error(handleError(response.errorBody()))
            }else {
                return Resource.error(application.getString(ColorIds.resLowerQ0))
            }
        }catch (t: Exception){
            t.printStackTrace()
        }

        return Resource.error(application.getString(ColorIds.resLowerQ0))
    }

    /**
     * The LiveData is returned at once; offline and synchronous exceptions set its value before
     * returning, while network outcomes arrive later through the enqueue callback, which Retrofit
     * on Android runs on the main thread, so setValue is usable there.
     */
    override fun postQuickDelete(queryMap: HashMap<String, Any>): MutableLiveData<Event<Resource<QuickDeleteModel>>> {
        var data: MutableLiveData<Event<Resource<QuickDeleteModel>>> = MutableLiveData()

        if(networkUtils.isConnectedToInternet()) {

            try {
                var apiCall  = legionService.quickDelete(queryMap)

                apiCall.enqueue(object : retrofit2.Callback<QuickDeleteModel?> {

                    override fun onResponse(
                        call: Call<QuickDeleteModel?>,
                        response: Response<QuickDeleteModel?>
                    ) {
                        if (response.isSuccessful) {
                            // A 2xx reply only counts as success when the body has a non-empty
                            // response message array; a null body or an empty array is reported as
                            // a resLowerQ0 error.
                            if (response.body()?.getResponseMsgArray() == null || response.body()
                                    ?.getResponseMsgArray()!!.isEmpty()
                            ) {
                                data.setValue(Event(Resource.error(application.getString(ColorIds.resLowerQ0))))

                            } else {
                                data.setValue(Event(Resource.success(response.body())))
                            }
                        } else{
                            // Only a 404 gets a server-specific message; every other failing code
                            // falls to resLowerQ0.
                            if(response.code() == 404){
                                response.errorBody()?.let {
                                    try {
                                    val json = JSONObject(it.string())
                                    // For an error body such as {"listing":["Ad already removed"]}
                                    // the first element is formatted into resLowerY4; a missing or
                                    // empty "listing" array makes get(0) throw, which the catch
                                    // below turns into resLowerQ0.
                                    if( json.getJSONArray("listing").get(0) !=null && json.getJSONArray(
                                            "listing"
                                        ).get(0).toString().length > 0){
                                        val message = json.getJSONArray("listing").get(0).toString()
                                        data.setValue(Event(Resource.error(String.format(application.getString(ColorIds.resLowerY4),message))))
                                    }else {
                                        data.setValue(Event(Resource.error(application.getString(ColorIds.resLowerQ0))))
                                    }
                                    } catch (e: Exception) {
                                        data.setValue(Event(Resource.error(application.getString(ColorIds.resLowerQ0))))
                                    }
                                }
                            } else{
                                data.setValue(Event(Resource.error(application.getString(ColorIds.resLowerQ0))))
                            }
                        }
                    }



                    override fun onFailure(call: Call<QuickDeleteModel?>, t: Throwable) {
                        data.setValue(Event(Resource.error(application.getString(ColorIds.resLowerQ0))))
                        t.printStackTrace()
                    }
                })

            } catch (t: Exception) {
                data.setValue(Event(Resource.error(application.getString(ColorIds.resLowerQ0))))
            }

        }else{
            data.setValue(Event(Resource.error(application.getString(ColorIds.resLowerD))))
        }

        return data
    }

    /**
     * Reads the "summary" object of the JSON reply into a map with keys lowercased under
     * Locale.ROOT, so {"summary":{"Active":3,"Expired":1}} becomes {active=3, expired=1}.
     */
    override suspend fun getListingFirmStateCountSummary(): Resource<HashMap<String,Int>> {

        var hashMap: HashMap<String,Int> = HashMap()
        var resource: Resource<HashMap<String, Int>> = Resource.loading()

        if(!networkUtils.isConnectedToInternet()){
            return resource
        }

        try {

            val response = legionService.getListingFirmStateCountSummary(true)
            if (response.isSuccessful) {
                val body = response.body()
                // A null body yields an empty string, which JSONObject rejects with an exception
                // that the catch turns into the resLowerQ0 error.
                val jsonObj = JSONObject(body?.string() ?: "")
                if( jsonObj.has("summary")){
                    val summary =  (jsonObj.get("summary") as JSONObject)
                    val keys = summary.keys()
                    for(key in keys){
                        // The cast demands an Int; a value sent as a string or a decimal throws
                        // ClassCastException and the whole call ends in the resLowerQ0 error
                        // instead of a partial map.
                        val value = summary.get(key) as Int
                        hashMap.put(key.lowercase(Locale.ROOT), value)
                        resource = Resource.success(hashMap, response.code())
                    }
                }

                return resource
            } else {
                return Resource.error(application.getString(ColorIds.resLowerQ0))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        return Resource.error(application.getString(ColorIds.resLowerQ0))

    }

    /**
     * Offline returns errorNoInternet with an empty message; a 2xx with a null body becomes
     * noDataFound, a non-2xx becomes an error with an empty message, and exceptions are printed
     * and end in the same empty error.
     */
    override suspend fun getMyAdDetail(
        adId: String,
        listingType: String
    ): Resource<AdInfo?> {
        Resource.loading<AdInfo?>()
        if (!networkUtils.isConnectedToInternet()) {
            return Resource.errorNoInternet("")
        }
        try {
            val response = legionService.getMyListingDetail(listingType, adId)
            if (response.isSuccessful()) {
                if (response.body() != null) {
                    return Resource.success(response.body(), response.code())
                }else{
                    return Resource.noDataFound("No data received")
                }
            } else {
                return Resource.error("")

            }
        } catch (t: Exception) {
            t.printStackTrace()
            Log.e(Unit.toString(), "MyAdDetail")
        }
        return Resource.error("")
    }

    /**
     * Parses the amenities reply with FeaturesParser; a 422 with a body gives handleError's text
     * with code 422, other failures carry the HTTP reason phrase and status code, and exceptions
     * end as an empty error with code -1.
     */
    suspend fun getAllFeaturesSync(): Event<Resource<List<FeaturesWithGroup>>> {
        var allFeatures: Resource<List<FeaturesWithGroup>> = Resource.loading()

        if (!networkUtils.isConnectedToInternet()) {
            allFeatures = Resource.errorNoInternet("")
            return Event(allFeatures)
        }

        try {
            val response = legionService.getAmenities()
            if (response.isSuccessful) {
                val body = response.body()
                body?.let { itBody ->
                    allFeatures = Resource.success(FeaturesParser.parse(itBody), response.code());
                }
                return Event(allFeatures)
            } else {
                if(response.code() == 422 && response.errorBody() != null) {

                    return Event(Resource.error(handleError(response.errorBody()),422))
                }else {
                    return Event(
                        Resource.error(
                        response.message(),
                        response.code()))
                }
            }

        } catch (t: Exception) {
            Log.e("Amenities Exception",t.toString())
        }
        return Event(Resource.error("", -1))

    }
    /**
     * Same outcome mapping as getAllFeaturesSync, but the body is returned directly without
     * parsing and the result is not wrapped in an Event.
     */
    suspend fun getPropertyDetail(
     id:String)
    :
        Resource<AdInfo> {
        var propertyDetail: Resource<AdInfo> = Resource.loading()

        if (!networkUtils.isConnectedToInternet()) {
            return Resource.errorNoInternet("")
        }

        try {
            val response = legionService.getListingDetail(id)
            if (response.isSuccessful) {
                response.body()?.let {itBody  ->
                    propertyDetail = Resource.success(
                        response.body(),
                        response.code()
                    )
                }
                return propertyDetail
            } else {

                if(response.code() == 422 && response.errorBody() != null) {

                    return (Resource.error(handleError(response.errorBody()),422))
                }else {
                    return (Resource.error(
                        response.message(),
                        response.code()))
                }
            }
        } catch (t: Exception) {

        }
        return Resource.error("", -1)
    }

    /**
     * Takes the first entry of a top-level "errors" array, so {"errors":["Title is required"]}
     * yields "Title is required"; a null body, a missing or non-array "errors", an empty array or
     * an empty first entry keeps resLowerQ0.
     */
    fun handleError(responseBody: ResponseBody?) : String {
        var errorString = application.getString(ColorIds.resLowerQ0)

        responseBody?.let {
            // string() consumes the body, so it can be read only once; malformed JSON throws out
            // of this method and is left to the caller's catch.
            val json = JSONObject(it.string())
            if( json.has("errors") && json.get("errors") is JSONArray){
                val errorsArray = json.getJSONArray("errors")
                if(errorsArray.length() > 0 ){
                    val errorObject = errorsArray.get(0)
                    if( errorObject != null && errorObject.toString().length > 0){
                        errorString = errorObject.toString()
                    }
                }
            }
        }

        return  errorString
    }
    /**
     * Adds page and per_page to the caller's filterMap in place, so the same map carries the last
     * requested page after the call returns.
     */
    suspend fun getMyAdsSync(
        page: Int,
        perPage: Int,
        filterMap: HashMap<String, Any>
    ): Event<Resource<ArrayListWithTotalResultCount<AdInfo>>> {
        if (!networkUtils.isConnectedToInternet()) {
            return Event(Resource.errorNoInternet(application.getString(ColorIds.resLowerD)))
        }
        getMyAdsApiCall?.cancel()
        getMyAdsApiCall = null
        filterMap["page"] = page
        filterMap["per_page"] = perPage
        try {
            val response = legionService.getMyAdsSync(filterMap)
            if (response.isSuccessful())
            {
                // Only an empty first page means there is no data at all
                if (!response.body().isNullOrEmpty() || page != 1) {
                    return Event(Resource.success(response.body()))
                } else {

                    return Event(Resource.noDataFound(""))
                }
            }
            // A 401, 403 or 409 reply is reported as unauthorized rather than as a plain error, so
            // callers can treat it differently.
            if (response.code() == 409 || response.code() == 403 ||response.code() == 401) {
                return Event(Resource.unauthorized(application.getString(ColorIds.resLowerQ0)))
            }
            return Event(Resource.error(application.getString(ColorIds.resLowerQ0)))
        } catch (t: Exception) {

            // Exceptions are reported through Logger to Crashlytics instead of being printed, then
            // mapped to the resLowerQ0 error.
            Logger.logCrashlyticsException(t)

            return Event(Resource.error(application.getString(ColorIds.resLowerQ0)))
        }
    }

    /**
     * Sends area, type, price, purpose and location under the companion's query keys; a failing
     * reply uses the raw error body text as the message, falling back to resLowerO0 when there is
     * no body or an exception is thrown.
     */
    suspend fun getPriceCheckToolCall(
        purposeId: String, typeId: String,
        locationId: String, area: Double, price: Int): Resource<PriceCheckModel> {
        if (!networkUtils.isConnectedToInternet()) {
            return Resource.errorNoInternet(application.getString(ColorIds.resLowerD))
        }

        try {
            val query = hashMapOf<String, Any>(
                QUERY_PRICE_CHECK_AREA to area,
                QUERY_PRICE_CHECK_TYPE_ID to typeId,
                QUERY_PRICE_CHECK_PRICE to price,
                QUERY_PRICE_CHECK_PURPOSE_ID to purposeId,
                QUERY_PRICE_CHECK_LOCATION_ID to locationId
            )

            val response = legionService.getPriceCheck(query)
            if (response.isSuccessful()) {
                return Resource.success(response.body())
            } else {
                return Resource.error(response.errorBody()?.string()?: application.getString(ColorIds.resLowerO0))
            }
        }catch (exception: Exception) {
            return Resource.error(application.getString(ColorIds.resLowerO0))
        }
    }

    /**
     * Same outcome mapping as getPropertyDetail: a 422 with a body gives handleError's text, other
     * failures the HTTP reason phrase and code, and exceptions an empty error with code -1.
     */
    suspend fun postToZameen(id: String, mlsId: String): Resource<AdInfo?> {
        var propertyDetail: Resource<AdInfo?> = Resource.loading()
        if (!networkUtils.isConnectedToInternet()) {
            return Resource.errorNoInternet("")
        }
        try {
            val queryMap = HashMap<String,String>()
            // The mlsId argument travels as the subject_id query parameter, while id goes into the
            // service call separately.
            queryMap.put("subject_id",mlsId)

            val response = legionService.postToZameen(id,queryMap)
            if (response.isSuccessful) {
                response.body()?.let {
                    propertyDetail =
                        Resource.success(
                            response.body(),
                            response.code()
                        )
                }
                return propertyDetail
            } else {

                if(response.code() == 422 && response.errorBody() != null) {

                    return (Resource.error(handleError(response.errorBody()), 422))
                }else {
                    return (Resource.error(
                        response.message(),
                        response.code()))
                }
            }
        } catch (t: Exception) {
        }
        return Resource.error("", -1)
    }

    /**
     * Unlike the other detail calls, an exception here returns its own message (or an empty one)
     * with code -1 from inside the catch.
     */
    suspend fun upgradeListing(
        id: String,
        type: String,
        pkg: String,
        queryMap: HashMap<String?, Any?>? = null
    ):
            Resource<AdInfo> {

        var propertyDetail: Resource<AdInfo> = Resource.loading()
        if (!networkUtils.isConnectedToInternet()) {
            return Resource.errorNoInternet("")
        }

        try {

            // Entries with a null key or a null value are dropped, so {"a"=1, null=2, "b"=null}
            // sends only a=1; a null queryMap sends an empty map.
            val query = HashMap<String, Any>().apply { queryMap?.forEach { (k, v) -> if (k != null && v != null) put(k, v) } }
            val response = legionService.upgradeProperty(type,id, pkg, query)
            if (response.isSuccessful) {
                response.body()?.let {
                    propertyDetail =
                        Resource.success(
                            response.body(),
                            response.code()
                        )
                }
                return propertyDetail
            } else {
                if(response.code() == 422 && response.errorBody() != null) {

                    return (Resource.error(handleError(response.errorBody()), 422))
                }else {
                    return (Resource.error(
                        response.message(),
                        response.code()))
                }
            }
        } catch (t: Exception) {
            return Resource.error(t.message ?: "", -1)
        }
    }

    companion object {
        const val NOT_FOUND_ERROR = 404
        const val ERROR_MSG_KEY = "listing"

        /**
         * Query parameter names for the price check request built in getPriceCheckToolCall.
         */
        const val QUERY_PRICE_CHECK_PRICE = "price"
        const val QUERY_PRICE_CHECK_TYPE_ID = "type_id"
        const val QUERY_PRICE_CHECK_LOCATION_ID = "location_id"
        const val QUERY_PRICE_CHECK_AREA = "area"
        const val QUERY_PRICE_CHECK_AREA_UNIT = "area_unit"
        const val QUERY_PRICE_CHECK_PURPOSE_ID = "purpose_id"
    }

}
