/*
 * Sends analytics to MoEngage, but only when the is_moengage_enabled boolean resource is true.
 * pushEventToMoEngage first normalizes the neighbourhood-name entry of the given Bundle in place,
 * so the caller's bundle is changed too. It then copies every key as a string attribute and tracks
 * the named event. trackUserAttributes copies profile fields to MoEngage and derives first and
 * last names by splitting the full name on spaces. Any exception there goes to Crashlytics.
 */
package com.ixrotor.main.utils

import android.content.Context
import android.os.Bundle
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.ixrotor.main.analytics.enums.AnalyticsParamKey
import com.talrinia.common.model.useraccounts.UserDataInfo
import com.talrinia.common.util.Logger
import com.lamudi.gamoraid.R
import java.util.Locale

open class MoEngageTracker {

    companion object {

        private fun modifyLocationEventsForMoEngage(bundle: Bundle) {

            val key = AnalyticsParamKey.LOC_NEIGHBOURHOOD_NAME.value

            if (bundle.containsKey(key)) {

                // getString returns null for a missing or non-string value, and in that case null
                // is written back under the key.
                bundle.putString(key, bundle.getString(key)?.let { modifyLocationValue(it) })

            }
        }

        // Lowercases the value, strips one leading/trailing "|" or ";" and turns spaces and ";" into "-"
        private fun modifyLocationValue(input: String): String {

            // Example: "|Kemang Selatan;" is lowercased, loses the leading "|" and then the
            // trailing ";", and becomes "kemang-selatan". The "|" checks run before the ";"
            // checks, so at most one of each is removed from each end.
            var locationName = input.lowercase(Locale.getDefault())

            if (locationName.startsWith("|")) {
                locationName = locationName.drop(1)
            }
            if (locationName.endsWith("|")) {
                locationName = locationName.dropLast(1)
            }
            if (locationName.startsWith(";")) {
                locationName = locationName.drop(1)
            }
            if (locationName.endsWith(";")) {
                locationName = locationName.dropLast(1)
            }

            locationName = locationName.replace(" ", "-")
            locationName = locationName.replace(";", "-")

            return locationName
        }

        fun pushEventToMoEngage(bundle: Bundle?, eventName: String?, context: Context) {

            // Nothing is sent if the flag is off or the bundle is null. A null eventName skips
            // tracking, but the bundle has still been normalized by then.
            if (context.resources.getBoolean(R.bool.is_moengage_enabled)) {

                if (bundle != null) {

                    val eventAttributes = Properties()

                    // This must run before the copy loop so that the attributes carry the
                    // normalized location value.
                    modifyLocationEventsForMoEngage(bundle)

                    for (key in bundle.keySet()) {
                        // Non-string values come through getString as null attributes.
                        eventAttributes.addAttribute(key, bundle.getString(key))
                    }

                    eventName?.let {
                        MoEAnalyticsHelper.INSTANCE.trackEvent(
                                context,
                                it, eventAttributes
                        )
                    }
                }
            }
        }

        fun trackUserAttributes(context: Context, userDataInfo: UserDataInfo) {

            // If any setter throws, the remaining setters are skipped and the exception is only
            // logged.
            try {

                if (context.resources.getBoolean(R.bool.is_moengage_enabled)) {


                    MoEAnalyticsHelper.INSTANCE.setUniqueId(context, userDataInfo?.profile?.id.orEmpty())
                    MoEAnalyticsHelper.INSTANCE.setUserName(context, userDataInfo?.profile?.name.orEmpty())
                    MoEAnalyticsHelper.INSTANCE.setMobileNumber(context, userDataInfo?.profile?.phoneNumber?.mobile.orEmpty())
                    MoEAnalyticsHelper.INSTANCE.setEmailId(context, userDataInfo?.profile?.email.orEmpty())

                    // Example: "Ana Maria Santos" splits to three parts, giving first name "Ana"
                    // and last name "Santos", with the middle part dropped. With a trailing space,
                    // "Ana " splits to ["Ana", ""], so the last name becomes empty.
                    val output = Regex(" ").split(userDataInfo.profile.name, 0).toTypedArray()

                    if (output?.isNotEmpty()!!) {
                        MoEAnalyticsHelper.INSTANCE.setFirstName(context, output[0])
                    } else {
                        MoEAnalyticsHelper.INSTANCE.setFirstName(context, userDataInfo?.profile?.name.orEmpty())
                    }

                    // A one-word name gives index 0, so no last name is set.
                    val lastNameIndex = output.size - 1

                    if (lastNameIndex > 0) {
                        MoEAnalyticsHelper.INSTANCE.setLastName(context, output[lastNameIndex])
                    }

                }

            } catch (ex: Exception) {
                Logger.logCrashlyticsException(ex)
            }
        }
    }

}
