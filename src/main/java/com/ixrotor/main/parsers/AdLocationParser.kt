/*
 * Reads an ad's coordinates from JSON fields for a base parser and copies them, as strings, onto
 * the location attached to the ad.
 */
package com.ixrotor.main.parsers

import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.pm.parsers.PropertyInfoParserBase
import org.json.JSONObject

class AdLocationParser : PropertyInfoParserBase() {
    override fun setLocationOnPropertyInfo(propertyInfo: AdInfo, info: LocationInfo?) {
        val locationInfo = info
        // A null location leaves the ad's location unchanged.
        if (locationInfo != null) {
            locationInfo.longitude = propertyInfo.adLongitude.toString()
            locationInfo.latitude = propertyInfo.adLatitude.toString()
            propertyInfo.location = locationInfo
        }
    }

    override fun getAdLatitude(jsonObject: JSONObject): Double {
        // optDouble returns NaN instead of throwing when the key is absent or not numeric.
        return jsonObject.optDouble("latitude")
    }

    override fun getAdLongitude(jsonObject: JSONObject): Double {
        return jsonObject.optDouble("longitude")
    }

}
