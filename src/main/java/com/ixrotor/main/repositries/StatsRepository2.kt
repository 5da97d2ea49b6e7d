/*
 * Sends listing and deal statistics to the API 6 stats endpoint. One Retrofit service is built
 * when the class is constructed and is shared by every report method. Each method reads its values
 * from the caller's map, skips the request when the required id is missing, then sends the request
 * synchronously with execute(). Any thrown exception is printed and logged rather than passed to
 * the caller. The phone, SMS and WhatsApp reports also send the stored user auth key, read fresh
 * from preferences on each call.
 */
package com.ixrotor.main.repositries

import android.content.Context
import com.ixrotor.main.AppApplication
import com.ixrotor.main.analytics.enums.StatsParamKey
import com.talrinia.common.UserManager
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.preference.PreferenceHandler
import com.talrinia.common.util.ApiUtilsBase
import com.talrinia.common.util.Logger
import com.talrinia.networking.api6.Api6HttpClient
import com.talrinia.networking.api6.Api6Service
import com.talrinia.networking.api6.EnvelopeConverterFactory
import com.talrinia.networking.enums.RequestEnvelopType
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.Retrofit
import java.util.HashMap

open class StatsRepository2 {
    /**
     * Built once, during construction, so creating an instance also builds the HTTP client and
     * converters.
     */
    private val api6Service: Api6Service = getApi6Service()

    // Retrofit service for the stats requests of API 6
    private fun getApi6Service(): Api6Service {
        // Retrofit tries converter factories in the order they are added, so
        // EnvelopeConverterFactory gets the first chance at each type and Gson handles the rest.
        val api6Client = Retrofit.Builder()
            .baseUrl(ApiUtilsBase.getApi6BaseUrl())
            .client(
                Api6HttpClient(LanguageEnum.PRIMARY_LANGUAGE, RequestEnvelopType.STATS)
                    .getHTTPClient(HashMap())
            )
            .addConverterFactory(EnvelopeConverterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return api6Client.create(Api6Service::class.java)
    }

    fun reportPropertyImpressionStats(map: Map<String, Any?>) {
        // If stat_type is absent or null, Kotlin's toString on null yields the text "null", and
        // that text is sent. Appending "" leaves the value unchanged.
        val stat_type = map["stat_type"].toString() + ""
        // The safe call keeps a missing listing_id as null so the guard below can skip the
        // request.
        val listing_id = map["listing_id"]?.toString()
        try {
            if (!listing_id.isNullOrEmpty()) {
                val call = api6Service.reportPropertyImpressionStats(
                    "record_property_impression_and_views",
                    "stats",
                    listing_id,
                    stat_type,
                    UserManager.uuid
                )
                // execute() blocks the calling thread until the server answers. The response is
                // not read, so only thrown exceptions reach the catch block.
                call.execute()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.e("reportPropertyImpressionStats", e.message)
        }
    }

    /**
     * Sends the same action and service call as reportPropertyImpressionStats. Only the caller's
     * stat_type and the log tag differ.
     */
    fun reportPropertyViewStats(map: Map<String, Any?>) {
        val stat_type = map["stat_type"].toString() + ""
        val listing_id = map["listing_id"]?.toString()
        try {
            if (!listing_id.isNullOrEmpty()) {
                val call = api6Service.reportPropertyImpressionStats(
                    "record_property_impression_and_views",
                    "stats",
                    listing_id,
                    stat_type,
                    UserManager.uuid
                )
                call.execute()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.e("reportPropertyViewStats", e.message)
        }
    }

    fun reportPhoneViewStats(map: Map<String, Any?>) {
        // x_auth_user stays null when there is no application context, and null is then passed to
        // the service as is.
        val applicationContext: Context? = AppApplication.getInstance().applicationContext
        var x_auth_user: String? = null
        if (applicationContext != null) {
            val preferenceHandler = PreferenceHandler(applicationContext)
            x_auth_user = preferenceHandler.userAuthKey
        }
        // A missing ph_v is sent as the text "null".
        val ph_v = map["ph_v"].toString() + ""
        val listing_id = map["listing_id"]?.toString()
        try {
            if (!listing_id.isNullOrEmpty()) {
                val call = api6Service.reportPhoneViewStats(
                    "record_property_phone_view",
                    "stats",
                    listing_id,
                    ph_v,
                    UserManager.uuid,
                    x_auth_user
                )
                call.execute()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.e("reportPhoneViewStats", e.message)
        }
    }

    fun reportSmsViewStats(map: Map<String, Any?>) {
        val applicationContext: Context? = AppApplication.getInstance().applicationContext
        var x_auth_user: String? = null
        if (applicationContext != null) {
            val preferenceHandler = PreferenceHandler(applicationContext)
            x_auth_user = preferenceHandler.userAuthKey
        }
        // The default of "1" applies only when the key is absent. A key that is present with a
        // null value still gives "null", so {"ph_v": null} sends "null".
        val ph_v = if (map.containsKey("ph_v")) map["ph_v"].toString() else "1"
        val listing_id = map["listing_id"]?.toString()
        val source = "sms"
        // The trace id is sent only when its key is present with a non-null value. In every other
        // case null is passed.
        val x_trace_id =
            if (map.containsKey(StatsParamKey.OVATION_TRACE_ID.getValue()) && map[StatsParamKey.OVATION_TRACE_ID.getValue()] != null) map[StatsParamKey.OVATION_TRACE_ID.getValue()]?.toString() else null
        try {
            // This return happens before any request is built, so the call is skipped.
            if (listing_id.isNullOrEmpty()) {
                return
            }
            val call = api6Service.reportSMSWhatsappViewStats(
                "record_property_sms_view",
                "stats",
                listing_id,
                ph_v,
                source,
                UserManager.uuid,
                x_trace_id,
                x_auth_user
            )
            call.execute()
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.e("reportSmsViewStats", e.message)
        }
    }

    fun reportWhatsappViewStats(map: Map<String, Any?>) {
        val applicationContext: Context? = AppApplication.getInstance().applicationContext
        var x_auth_user: String? = null
        if (applicationContext != null) {
            val preferenceHandler = PreferenceHandler(applicationContext)
            x_auth_user = preferenceHandler.userAuthKey
        }
        // WhatsApp always reports ph_v as "1". It uses the SMS action and differs from it only by
        // its source value.
        val ph_v = "1"
        val listing_id = map["listing_id"]?.toString()
        val source = "whatsapp"
        val x_trace_id =
            if (map.containsKey(StatsParamKey.OVATION_TRACE_ID.getValue()) && map[StatsParamKey.OVATION_TRACE_ID.getValue()] != null) map[StatsParamKey.OVATION_TRACE_ID.getValue()]?.toString() else null
        try {
            if (listing_id.isNullOrEmpty()) {
                return
            }
            val call = api6Service.reportSMSWhatsappViewStats(
                "record_property_sms_view",
                "stats",
                listing_id,
                ph_v,
                source,
                UserManager.uuid,
                x_trace_id,
                x_auth_user
            )
            call.execute()
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.e("reportSmsViewStats", e.message)
        }
    }

    /**
     * This method is open, so subclasses can replace it. Unlike the listing methods, it checks the
     * already stringified id: a missing dotw_id becomes "null", which is not empty, so the request
     * is still sent.
     */
    open fun reportDOWImpressionStats(map: Map<String, Any?>) {
        val deal_imp = map["deal_imp"].toString() + ""
        val dotw_id = map["dotw_id"].toString() + ""
        try {
            if (dotw_id.isNotEmpty()) {
                val call = api6Service.reportDOWImpressionStats(
                    "record_dotw_stats",
                    "stats",
                    dotw_id,
                    deal_imp,
                    UserManager.uuid
                )
                call.execute()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.e("reportPropertyImpressionStats", e.message)
        }
    }

    open fun reportDOWViewStats(map: Map<String, Any?>) {
        // A missing id becomes "null" here too and passes the isNotEmpty check.
        val dotw_id = map["dotw_id"].toString() + ""
        try {
            if (dotw_id.isNotEmpty()) {
                // The fixed "1" takes the place of the deal_imp value that
                // reportDOWImpressionStats sends.
                val call = api6Service.reportDOWViewStats(
                    "record_dotw_stats",
                    "stats",
                    dotw_id,
                    "1",
                    UserManager.uuid
                )
                call.execute()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.e("reportPropertyViewStats", e.message)
        }
    }
}
