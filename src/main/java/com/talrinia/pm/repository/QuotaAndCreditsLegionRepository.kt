/*
 * Wraps a Retrofit legion service for quota, credits and product upgrades, and turns each HTTP
 * reply into a Resource. The suspend methods return the Resource directly. The overrides of the
 * abstract repository instead launch work on Dispatchers.IO and return a LiveData that starts at
 * loading and later receives one Event. Every path checks networkUtils first and answers
 * errorNoInternet without a request when offline. A 422 reply is read through handleError for the
 * server's first error text; other failures carry the HTTP message and code, and thrown exceptions
 * become an error with code -1.
 */
package com.talrinia.pm.repository

import android.app.Application
import okhttp3.ResponseBody
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import resources.R
import com.talrinia.common.model.QuotaCreditsInfo
import com.talrinia.common.model.Resource
import com.talrinia.common.model.ZoneFactorModel
import com.talrinia.common.model.legion.CreditsResponseModel
import com.talrinia.common.model.legion.QuotaResponseModel
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.util.Event
import com.talrinia.common.util.NetworkUtils
import com.talrinia.pm.network.service.LegionApiService
import org.json.JSONArray
import org.json.JSONObject
import java.util.HashMap

/**
 * networkUtils is not stored here; the base class keeps it as a property, and every method below
 * reads it from there.
 */
open class QuotaAndCreditsLegionRepository(
    networkUtils: NetworkUtils,
    private val application: Application,
    private val legionService: LegionApiService
) : QuotaAndCreditsRepository(networkUtils) {

    // Returns the first entry of the "errors" array, or the server-not-reachable text if there is none.
    private fun handleError(body: ResponseBody?): String {
        // This default is kept when the body is null, lacks an errors array, has an empty array,
        // or has a first entry that prints as empty.
        var errorString = application.getString(R.string.SERVER_NOT_REACHABLE_ERROR)
        body?.let {
            // string() consumes the body, so it can be read only once; text that is not a JSON
            // object makes JSONObject throw, and the callers' catch blocks turn that into
            // error("", -1).
            val error = JSONObject(it.string())
            if (error.has("errors")) {
                if (error.get("errors") is JSONArray) {
                    val errorsArray = error.getJSONArray("errors")

                    if (errorsArray.length() > 0) {
                        // Example: {"errors":["Invalid location"]} yields "Invalid location"; a
                        // first entry that is not a string yields its toString form, such as a
                        // nested object's JSON text.
                        val errorObj = errorsArray.get(0)
                        if (errorObj != null && errorObj.toString().isNotEmpty()) {
                            errorString = errorObj.toString()
                        }
                    }
                }
            }
        }

        return errorString
    }

    suspend fun getPropertyQuotaConsumption(
        legionServiceBearerToken: String?,
        applicationVersion: String?
    ): Resource<QuotaResponseModel> {
        // Stays loading when a successful reply has no body, and that loading value is then
        // returned.
        var quotaResponse: Resource<QuotaResponseModel> = Resource.loading()
        if (!networkUtils.isConnectedToInternet()) {
            return Resource.errorNoInternet("")
        } else {
            try {
                // The !! checks sit inside the try, so a null token or version throws and ends as
                // error("", -1) with no request sent.
                val response = legionService.quotaConsumption(
                    legionServiceBearerToken!!,
                    applicationVersion!!
                )
                return when {
                    response.isSuccessful -> {
                        val responseBody = response.body()
                        if (responseBody != null) {
                            quotaResponse = Resource.success(responseBody, response.code())
                        }
                        quotaResponse
                    }
                    // Only 422 replies have their body parsed for a message; other codes use the
                    // HTTP reason phrase.
                    response.code() == 422 -> {
                        val errorBody = response.errorBody()
                        if (errorBody != null) {
                            Resource.error(handleError(errorBody), 422)
                        } else {
                            Resource.error(response.message(), response.code())
                        }

                    }
                    else -> Resource.error(response.message(), response.code())
                }
            } catch (e: Exception) {
                // Any exception from the call or from handleError maps to empty text with code -1.
                return Resource.error("", -1)
            }
        }
    }


    suspend fun getPropertyCreditsConsumption(
        page: Int,
        itemCount: Int,
        legionServiceBearerToken: String?
    ): Resource<CreditsResponseModel> {
        // Same flow as the quota call, except that a null token is sent as empty text instead of
        // throwing.
        var creditsResponse: Resource<CreditsResponseModel> = Resource.loading()
        if (!networkUtils.isConnectedToInternet()) {
            return Resource.errorNoInternet("")
        } else {
            try {
                val response = legionService.creditsConsumption(
                    page, itemCount,
                    legionServiceBearerToken ?: ""
                )
                return when {
                    response.isSuccessful -> {
                        val responseBody = response.body()
                        if (responseBody != null) {
                            creditsResponse = Resource.success(responseBody, response.code())
                        }
                        creditsResponse
                    }
                    response.code() == 422 -> {
                        val errorBody = response.errorBody()
                        if (errorBody != null) {
                            Resource.error(handleError(errorBody), 422)
                        } else {
                            Resource.error(response.message(), response.code())
                        }

                    }
                    else -> Resource.error(response.message(), response.code())
                }
            } catch (e: Exception) {
                return Resource.error("", -1)
            }
        }
    }

    /**
     * Unlike the two methods above, results carry no HTTP code and a 422 body is not parsed.
     */
    suspend fun getUserQuotaAndCredits(bearerToken: String?): Resource<QuotaCreditsInfo?> {
        return try {
            // The connectivity check is inside the try, so an exception from it also ends as
            // error("").
            if(!networkUtils.isConnectedToInternet()) {
                return Resource.errorNoInternet("")
            }
            val response = legionService.getQuotaCreditsInfo(bearerToken ?: "")
            if(response.isSuccessful) {
                // A success reply with no body yields success(null), which the nullable return
                // type allows.
                return Resource.success(response.body())
            }
            else {
                // The failure message is errorBody()'s text, or empty when there is no error
                // body.
                Resource.error(response.errorBody()?.string() ?: "")
            }
        }
        catch (e: Exception) {
            Resource.error("")
        }
    }

    /** The seller's quota and credits as LiveData, for callers that are not coroutines. */
    fun getUserQuotaAndCreditsLiveData(subjectId: String?): LiveData<Event<Resource<QuotaCreditsInfo>>> {
        // Nothing is posted until the coroutine finishes, so observers see no loading state first.
        val data = MutableLiveData<Event<Resource<QuotaCreditsInfo>>>()
        // The scope is created per call and tied to no lifecycle, so the request runs to the end
        // even if nothing observes the result.
        CoroutineScope(Dispatchers.IO).launch {
            // The cast only drops the nullable type argument; a null body still arrives as success
            // with null data.
            @Suppress("UNCHECKED_CAST")
            data.postValue(Event(getUserQuotaAndCredits(subjectId) as Resource<QuotaCreditsInfo>))
        }
        return data
    }

    /**
     * The header map is not read; the upgrade request body is an empty map.
     */
    override fun postUpgradeProduct(
        header: HashMap<String, String>,
        adInfo: AdInfo,
        productName: String,
        userId: String
    ): LiveData<Event<Resource<AdInfo>>> = upgrade(adInfo, productName, userId, HashMap())

    /**
     * Same as above, but the body carries staff_id.
     */
    override fun postUpgradeProduct(
        header: HashMap<String, String>,
        adInfo: AdInfo,
        productName: String,
        userId: String,
        staffId: String
    ): LiveData<Event<Resource<AdInfo>>> = upgrade(adInfo, productName, userId, hashMapOf("staff_id" to staffId))

    // Spends the seller's credits on product productName (hot, superhot, ...) for the ad.
    private fun upgrade(adInfo: AdInfo, productName: String, userId: String, body: HashMap<String, Any>): LiveData<Event<Resource<AdInfo>>> {
        // Observers see loading at once, before any request is made.
        val data = MutableLiveData<Event<Resource<AdInfo>>>(Event(Resource.loading()))
        if (!networkUtils.isConnectedToInternet()) {
            // This uses setValue, not postValue, so this branch must run on the main thread, as
            // LiveData requires.
            data.value = Event(Resource.errorNoInternet(""))
            return data
        }
        CoroutineScope(Dispatchers.IO).launch {
            val result: Resource<AdInfo> = try {
                // A missing propertyId is sent as empty text.
                val response = legionService.upgradeProperty(adInfo.propertyId ?: "", productName, userId, body)
                val upgraded = response.body()
                when {
                    // A success code with no body falls through to the 422 check and then to an
                    // error with the message and code.
                    response.isSuccessful && upgraded != null -> Resource.success(upgraded, response.code())
                    // errorBody() may be null here; handleError then returns the
                    // server-not-reachable text.
                    response.code() == 422 -> Resource.error(handleError(response.errorBody()), 422)
                    else -> Resource.error(response.message(), response.code())
                }
            } catch (e: Exception) {
                Resource.error("", -1)
            }
            // postValue is used because this runs on an IO thread.
            data.postValue(Event(result))
        }
        return data
    }

    override fun getQuotaAndZoneFactorDetails(
        header: HashMap<String, String>,
        purposeId: String,
        locationId: String,
        propertyType: String?
    ): LiveData<Event<Resource<ZoneFactorModel>>> = zoneFactor {
        // header[HEADER_USER_ID] falls back to empty text when the map lacks that key; purposeId
        // and propertyType are not read.
        legionService.quotaConsumption(locationId, header[HEADER_USER_ID] ?: "")
    }

    override fun getZoneFactorByProductId(
        header: HashMap<String, String>,
        productId: String,
        adId: String,
        propertyType: Int
    ): LiveData<Event<Resource<ZoneFactorModel>>> = zoneFactor {
        // A non-numeric adId or productId becomes 0, so "12a" gives 0; propertyType is not read.
        legionService.creditsConsumption(adId.toIntOrNull() ?: 0, productId.toIntOrNull() ?: 0, header[HEADER_USER_ID] ?: "")
    }

    // Reads a consumption reply into the zone factor model (same JSON names).
    private fun zoneFactor(call: suspend () -> retrofit2.Response<*>): LiveData<Event<Resource<ZoneFactorModel>>> {
        val data = MutableLiveData<Event<Resource<ZoneFactorModel>>>(Event(Resource.loading()))
        if (!networkUtils.isConnectedToInternet()) {
            data.value = Event(Resource.errorNoInternet(""))
            return data
        }
        CoroutineScope(Dispatchers.IO).launch {
            val result: Resource<ZoneFactorModel> = try {
                val response = call()
                val body = response.body()
                when {
                    response.isSuccessful && body != null -> {
                        val gson = Gson()
                        // Gson turns the reply into a JSON tree and reads it back as
                        // ZoneFactorModel, so fields match by serialized name and unmatched names
                        // are ignored.
                        Resource.success(gson.fromJson(gson.toJsonTree(body), ZoneFactorModel::class.java), response.code())
                    }
                    response.code() == 422 -> Resource.error(handleError(response.errorBody()), 422)
                    else -> Resource.error(response.message(), response.code())
                }
            } catch (e: Exception) {
                Resource.error("", -1)
            }
            data.postValue(Event(result))
        }
        return data
    }

    companion object {
        // Header of the auth header map that names the signed-in user (subject of the quota).
        const val HEADER_USER_ID = "user_id"
    }
}
