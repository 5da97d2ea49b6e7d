/*
 * Parses a JSON array of per-listing statistics into a map from sku to PropertyStats and posts it,
 * or an error, through one LiveData. Each element's counts are read as strings, converted to
 * integers and stored back as text fields. A body that parses to anything other than an array
 * still posts success with an empty map. Failure, empty-body and HTTP-error handling match
 * ListingStatsCallback, except that there is no dashboard LiveData to update.
 */
package com.ixrotor.main.repositories

import android.content.Context
import androidx.lifecycle.MutableLiveData
import okhttp3.ResponseBody
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.model.Resource
import com.talrinia.common.model.api6.PropertyStats
import com.talrinia.common.util.StringUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener
import java.io.IOException

class PropertyStatsCallback(private val propertyStatsLiveData: MutableLiveData<Resource<HashMap<String, PropertyStats>>?>, private val context: Context?) : Callback<ResponseBody> {

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        // Every transport failure is posted with status 500.
        propertyStatsLiveData.value = Resource.error(t.message ?: "",500)
        t.printStackTrace()
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        val result: HashMap<String, PropertyStats> = HashMap<String, PropertyStats>()
        // A cancelled call with a successful response matches neither branch and posts nothing.
        if (!call.isCanceled && response.isSuccessful) {
            if (response.body() != null) {
                lateinit var strJSON: String

                try {
                    strJSON = response.body()!!.string()
                    var c: Any? = JSONTokener(strJSON).nextValue()
                    if (c is JSONArray) {
                        var length: Int = (c ).length()
                        for (i in 0 until length) {
                            var dashboardStats = PropertyStats()
                            // The initializer still reads the outer array c; the new JSONObject c
                            // shadows it only from this line on.
                            var c: JSONObject = (c).optJSONObject(i)
                            var sku: String? = null
                            if (c.has("sku")) {
                                sku = c.optString("sku")

                            }
                            // Each count starts at 0 for every element, so a missing key yields
                            // "0" in the stored text.
                            var propertyViews: Int? = 0
                            if (c.has("views")) {
                                var views: String? = c.optString("views")
                                propertyViews =
                                    propertyViews?.plus(StringUtils.toInt(views, 0))
                            }
                            var totalLeads: Int? = 0
                            if (c.has("leads")) {
                                var leads: String? = c.optString("leads")
                                totalLeads = totalLeads?.plus(StringUtils.toInt(leads, 0))
                            }
                            var leadCountPhone: Int? = 0
                            if (c.has("lead_count_phone")) {
                                var phoneLeads: String? = c.optString("lead_count_phone")
                                leadCountPhone =
                                    leadCountPhone?.plus(StringUtils.toInt(phoneLeads, 0))
                            }
                            var leadCountEmail: Int? = 0
                            if (c.has("lead_count_email")) {
                                var emailLeads: String? = c.optString("lead_count_email")
                                leadCountEmail =
                                    leadCountEmail?.plus(StringUtils.toInt(emailLeads, 0))
                            }
                            var leadCountSms: Int? = 0
                            if (c.has("lead_count_sms")) {
                                var smsLeads: String? = c.optString("lead_count_sms")
                                leadCountSms =
                                    leadCountSms?.plus(StringUtils.toInt(smsLeads, 0))
                            }
                            var leadCountWhatsAppLeads: Int? = 0
                            if (c.has("lead_count_whatsapp")) {
                                var whatsAppLeads: String? = c.optString("lead_count_whatsapp")
                                leadCountWhatsAppLeads =
                                    leadCountWhatsAppLeads?.plus(StringUtils.toInt(whatsAppLeads, 0))
                            }
                            // The counts are never null here, so each field becomes the decimal
                            // text of its integer; for example, 0 becomes "0".
                            dashboardStats.propertyViews = propertyViews?.let { it.toInt() }.toString()
                            dashboardStats.totalLeads = totalLeads?.let { it.toInt() }.toString()
                            dashboardStats.smsLeads = leadCountSms?.let { it.toInt() }.toString()
                            dashboardStats.phoneLeads = leadCountPhone?.let { it.toInt() }.toString()
                            dashboardStats.whatsappLeads = leadCountWhatsAppLeads?.let { it.toInt() }.toString()
                            dashboardStats.emailLeads = leadCountEmail?.let { it.toInt() }.toString()
                            // Elements without an sku are dropped, and a repeated sku replaces the
                            // earlier entry.
                            sku?.let { result.put(it,dashboardStats) }
                        }
                    }

                } catch (e: JSONException) {
                    // Read and parse failures are posted as an error Resource.
                    propertyStatsLiveData.value = Resource.error(e.message ?: "", response.code())
                    // Returning here skips the success post, so only the error is delivered.
                    return
                } catch (e: IOException) {
                    propertyStatsLiveData.value = Resource.error(e.message ?: "", response.code())
                    return
                }
                propertyStatsLiveData.value =
                    Resource.success(result, response.code())
            } else {
                propertyStatsLiveData.value = Resource.error("",response.code())
            }


        } else if(response.isSuccessful == false){
            context?.getString(
                ErrorResponseEnum.API_REQUEST_FAILURE.messageDetails
            )
            var errorBody: String? = null
            try {
                response.errorBody()
                // An IOException while reading the error body is rethrown unchecked and escapes
                // the callback without setting the LiveData.
                errorBody = response.errorBody()?.string()
            } catch (e: IOException) {
                throw RuntimeException(e)
            }
            // A 401 maps to unauthorized even with a null body. Other codes use the body text,
            // else the generic failure string. If both are null, a null value is posted.
            propertyStatsLiveData.value =
                if (response.code() == 401) {
                    Resource.unauthorized(errorBody)
                } else {
                    (errorBody
                        ?: context?.getString(
                            ErrorResponseEnum.API_REQUEST_FAILURE.messageDetails
                        ))?.let { Resource.error(it,response.code()) }
                }
        }
    }
}
