package com.talrinia.browselisting.parser

import com.talrinia.common.model.PropertyInfo
import org.json.JSONObject

/**
 * Reads the position of a listing hit: the "_geoloc" (search index) or "geography" (listing api)
 * object, each with "lat" and "lng".
 */
open class PropertyLocationInfoParserBase {

    open fun parsePropertyLocation(propertyInfo: PropertyInfo, propertyObject: JSONObject) {
        val geo = propertyObject.optJSONObject("_geoloc") ?: propertyObject.optJSONObject("geography") ?: return
        if (geo.has("lat") && geo.has("lng")) {
            propertyInfo.latitude = geo.optDouble("lat")
            propertyInfo.longitude = geo.optDouble("lng")
        }
    }
}
