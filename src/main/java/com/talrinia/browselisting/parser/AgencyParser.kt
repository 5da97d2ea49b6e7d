package com.talrinia.browselisting.parser

import com.talrinia.common.enums.SellerEntityType
import com.talrinia.common.model.Agency
import com.talrinia.common.model.ResponseWrapper
import com.talrinia.common.util.Configuration
import org.json.JSONObject

/**
 * Reads a page of the agencies index (the agency filter's list, recent agencies and the agencies
 * of a saved filter) into Agency objects, with the total hit count of the query.
 */
object AgencyParser {

    /** Null when there is no response; a hit without an object is skipped. */
    @JvmStatic
    fun parseAgencyResultsOfAlgolia(response: JSONObject?, language: String?): ResponseWrapper<Agency>? {
        if (response == null) return null
        val agencies = ArrayList<Agency>()
        val hits = response.optJSONArray("hits")
        if (hits != null) {
            for (i in 0 until hits.length()) {
                val hit = hits.optJSONObject(i) ?: continue
                agencies.add(parseAgency(hit))
            }
        }
        return ResponseWrapper(response.optLong("nbHits", agencies.size.toLong()), "", 200, agencies)
    }

    private fun parseAgency(obj: JSONObject): Agency {
        val agency = Agency()
        agency.externalID = obj.optString("externalID", obj.optString("objectID"))
        agency.id = obj.optString("id", agency.externalID)
        agency.name = localized(obj, "name")
        agency.title = agency.name
        agency.slug = obj.optString("slug")
        agency.logo = obj.optJSONObject("logo")?.optString("url") ?: obj.optString("logo", null)
        agency.tier = obj.optString("tier", null)
        agency.product = obj.optString("product", null)
        agency.location = localized(obj, "location")
        agency.locationTitle = agency.location
        agency.type = SellerEntityType.AGENCY
        return agency
    }

    /** The field in the configured language, else the plain field. */
    private fun localized(obj: JSONObject, field: String): String {
        if (Configuration.LANGUAGE_CONFIGURATION.isNotEmpty()) {
            val value = obj.optString(field + "_" + Configuration.LANGUAGE_CONFIGURATION)
            if (value.isNotEmpty()) return value
        }
        return obj.optString(field)
    }
}
