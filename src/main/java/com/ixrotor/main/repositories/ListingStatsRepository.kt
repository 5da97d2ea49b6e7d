/*
 * Issues the listing-statistics requests and two listing actions, and supplies the JSON helpers
 * that ListingStatsCallback uses. getListingStats and getListingStatsList call the same endpoint
 * through tobleroneServiceApp and return a LiveData at once. ListingStatsCallback or
 * PropertyStatsCallback fills that LiveData when the response arrives, and with no connection it
 * is filled immediately with a no-internet Resource. enableAutoRenew and republishAdListing are
 * suspend functions that call the inherited tobleroneService and return their Resource directly.
 * networkUtils and tobleroneService are not declared here, so they come from
 * MyPropertiesRepositoryApp.
 */
package com.ixrotor.main.repositories

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talrinia.common.model.Resource
import com.talrinia.common.model.api6.PropertyStats
import com.talrinia.common.util.StringUtils
import com.talrinia.networking.R
import com.talrinia.pm.extended.viewmodels.MyPropertiesRepositoryApp
import services.TobleroneServiceApp
import okhttp3.ResponseBody
import retrofit2.Call
import stats.model.ChartPoint
import stats.model.PropertyStats2
import org.json.JSONArray
import org.json.JSONObject

class ListingStatsRepository(val application: Application, private val tobleroneServiceApp: TobleroneServiceApp) :
        MyPropertiesRepositoryApp(application) {

    fun getListingStats(
            context: Context?,
            startDate: String?,
            endDate: String?,
            dashboardStatsLiveData: LiveData<PropertyStats2>?
    ): LiveData<Resource<PropertyStats2>?> {
        // A new LiveData is created on each call, and the result arrives after this method
        // returns, so callers must observe the returned object.
        val liveData: MutableLiveData<Resource<PropertyStats2>?> = MutableLiveData<Resource<PropertyStats2>?>()
        if (networkUtils.isConnectedToInternet) {
            val queryParams: HashMap<String, Any> = HashMap<String, Any>()
            // A null date omits that query parameter entirely.
            if (startDate != null) {
                queryParams["start_date"] = startDate
            }
            if (endDate != null) {
                queryParams["end_date"] = endDate
            }
            val call: Call<ResponseBody> = tobleroneServiceApp.getListingStats(queryParams)
            // The callback updates both the dashboard LiveData passed in and the LiveData returned
            // here.
            call.enqueue(ListingStatsCallback(dashboardStatsLiveData,liveData,context,this@ListingStatsRepository))
        } else {
            // If context is null, the LiveData is left with a null value.
            liveData.value = context?.getString(R.string.NO_INTERNET_CONNECTIVITY)?.let { Resource.errorNoInternet(it) }
        }
        return liveData
    }

    fun getListingStatsList(context: Context?): LiveData<Resource<HashMap<String, PropertyStats>>?> {
        val liveData: MutableLiveData<Resource<HashMap<String, PropertyStats>>?> = MutableLiveData<Resource<HashMap<String, PropertyStats>>?>()
        if (networkUtils.isConnectedToInternet) {
            val queryParams: HashMap<String, Any> = HashMap<String, Any>()
            // No date parameters are sent here. PropertyStatsCallback reads only an array body,
            // into a map keyed by sku.
            val call: Call<ResponseBody> = tobleroneServiceApp.getListingStats(queryParams)
            call.enqueue(PropertyStatsCallback(liveData,context))
        } else {
            liveData.value = context?.getString(R.string.NO_INTERNET_CONNECTIVITY)?.let { Resource.errorNoInternet(it) }
        }
        return liveData
    }

    suspend fun enableAutoRenew(listingId: String?, enable: Boolean): Resource<Boolean> {
        val errorMessage: StringBuilder = StringBuilder()
        if (!networkUtils.isConnectedToInternet) {
            networkUtils.context?.getString(R.string.NO_INTERNET_CONNECTIVITY)?.let { errorMessage.append(it) }
            return Resource.errorNoInternet(errorMessage.toString())
        }
        // Any exception, including a failed non-null assertion on the response, becomes a
        // server-error Resource.
        return try {
            val querryParams:HashMap<String?,Boolean?> = HashMap()
            querryParams.put("autoRenew",enable)
            val response = tobleroneService.autoRenewListing(listingId,querryParams)!!
            // The Resource succeeds whenever the call returned, carrying response.isSuccessful, so
            // an HTTP error yields success(false) rather than an error.
            Resource.success(response.isSuccessful)
        } catch (e: Exception) {
            val errorMessageFinal = networkUtils.context?.getString(com.talrinia.locations.R.string.STR_SERVER_ERROR)
            errorMessageFinal?.let { errorMessage.append(it) }
            return Resource.error(errorMessage.toString())
        }
    }

    suspend fun republishAdListing(listingId: String?): Resource<String> {
        val errorMessage: StringBuilder = StringBuilder()
        if (!networkUtils.isConnectedToInternet) {
            networkUtils.context?.getString(R.string.NO_INTERNET_CONNECTIVITY)?.let { errorMessage.append(it) }
            return Resource.errorNoInternet(errorMessage.toString())
        }
        // listingId must be non-null. This method has no try block, so a thrown network or
        // assertion exception reaches the caller.
        return tobleroneService.republishAdListing(listingId!!)!!.let { response ->
            if(response.isSuccessful){
                // A successful republish carries an empty string as its data.
                Resource.success("", response.code())
            }else{
                val errorBody = response.errorBody()?.string()
                // The error body text is used when present; otherwise the generic server-error
                // string is used.
                errorBody?.let { errorMessage.append(it) } ?: run {
                    val defaultErrorMessage = networkUtils.context?.getString(com.talrinia.locations.R.string.STR_SERVER_ERROR)
                    defaultErrorMessage?.let { errorMessage.append(it) }
                }
                Resource.error(errorMessage.toString(), response.code())
            }
        }
    }

    internal fun calculateTotalLeadsAndViews(
        jsonArray: JSONArray,
        dashboardStats: PropertyStats2
    ) {
        var totalLeads: Int? = 0
        var leadsByPhone: Int? = 0
        var leadsBySms: Int? = 0
        var leadsByEmail: Int? = 0
        var leadsByOlx: Int? = 0
        var leadByWhatsApp: Int? = 0
        var propertyViews: Int? = 0
        val length: Int = jsonArray.length()
        // Each array element is one record, and the counts are summed across all of them. sku is
        // overwritten each time, so the last element that has one wins.
        for (i in 0 until length) {
            val c: JSONObject = jsonArray.optJSONObject(i)
            if (c.has("sku")) {
                dashboardStats.sku = c.optString("sku")
            }
            if (c.has("views")) {
                val views: String? = c.optString("views")
                // Counts are read as strings and converted by StringUtils.toInt, with 0 passed as
                // the fallback argument.
                propertyViews =
                    propertyViews?.plus(StringUtils.toInt(views, 0))
            }
            if (c.has("leads")) {
                val leads: String? = c.optString("leads")
                totalLeads = totalLeads?.plus(StringUtils.toInt(leads, 0))
            }
            if (c.has("lead_count_phone")) {
                val leadCountPhone: String? = c.optString("lead_count_phone")
                leadsByPhone =
                    leadsByPhone?.plus(StringUtils.toInt(leadCountPhone, 0))
            }
            if (c.has("lead_count_email")) {
                val leadCountEmail: String? = c.optString("lead_count_email")
                leadsByEmail =
                    leadsByEmail?.plus(StringUtils.toInt(leadCountEmail, 0))
            }
            if (c.has("lead_count_sms")) {
                val leadCountSms: String? = c.optString("lead_count_sms")
                leadsBySms =
                    leadsBySms?.plus(StringUtils.toInt(leadCountSms, 0))
            }
            if (c.has("lead_count_whatsapp")) {
                val leadCountWhatsApp: String? = c.optString("lead_count_whatsapp")
                leadByWhatsApp =
                    leadByWhatsApp?.plus(StringUtils.toInt(leadCountWhatsApp, 0))
            }
            if (c.has("lead_count_olx")) {
                val leadCountOlx: String? = c.optString("lead_count_olx")
                leadsByOlx =
                    leadsByOlx?.plus(StringUtils.toInt(leadCountOlx, 0))
            }
        }
        // The sums overwrite these fields, so earlier values in dashboardStats do not carry over.
        // A count missing from every element sets its field to 0.
        dashboardStats.totalViews = propertyViews ?: 0
        dashboardStats.totalLeadCountEmail = leadsByEmail ?: 0
        dashboardStats.totalLeadCountPhone = leadsByPhone ?: 0
        dashboardStats.totalLeadCountSms = leadsBySms ?: 0
        dashboardStats.totalLeadCountOLX = (leadsByOlx ?: 0)
        dashboardStats.totalLeadCountWhatsapp = leadByWhatsApp ?: 0

    }

    /**
     * Sums the values for every key the iterator yields: {"d1":2,"d2":5} gives 7, and a null
     * iterator gives 0. The iterator is consumed, so each call needs a fresh keys() iterator.
     */
    internal fun calculateTotalValues(json: JSONObject?, iter: Iterator<String?>?): Int {
        var totalViews: Int = 0
        if (iter != null) {
            while (iter.hasNext()) {
                val key: String? = iter.next()
                if (json != null) {
                    // getInt throws JSONException for a missing or non-numeric value, and the
                    // exception propagates to the caller's catch.
                    totalViews =
                        totalViews.plus(json.getInt(key ?: String()))
                }
            }
        }
        return totalViews
    }

    /**
     * Builds one ChartPoint per key in iterator order, with the key as the date and its integer
     * value as the count. If json is null, the points carry only the date.
     */
    internal fun geChartDataPoints(
        json: JSONObject?,
        iter: Iterator<*>?
    ): ArrayList<ChartPoint> {
        val list: ArrayList<ChartPoint> = ArrayList<ChartPoint>()
        if (iter != null) {
            while (iter.hasNext()) {
                val point: ChartPoint = ChartPoint()
                // Keys are cast to String, so the iterator must yield strings, as
                // JSONObject.keys() does.
                val key: String = iter.next() as String
                point.date = key
                if (json != null) {
                    val value: Int = json.getInt(key)
                    point.statsCount = value
                }
                list.add(point)
            }
        }
        return list
    }

    /**
     * Does the same conversion as geChartDataPoints but keyed by date, so callers can merge counts
     * for the same day. The iterator is non-null here, and since a JSONObject holds each key once,
     * each date appears once.
     */
    internal fun geChartPointsMap(
        json: JSONObject?,
        iter: Iterator<*>
    ): HashMap<String?, ChartPoint?> {
        val result: HashMap<String?, ChartPoint?> = HashMap<String?, ChartPoint?>()
        while (iter.hasNext()) {
            val point: ChartPoint = ChartPoint()
            val key: String = iter.next() as String
            point.date = key
            if (json != null) {
                val value: Int = json.getInt(key)
                point.statsCount = value
            }
            result[key] = point
        }
        return result
    }
}
