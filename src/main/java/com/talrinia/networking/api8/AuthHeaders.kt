/*
 * Keeps the header names and the listing image category as top-level values, and builds the JSON
 * request headers for the API.
 */
package com.talrinia.networking.api8

import com.talrinia.common.UserManager
import com.talrinia.common.preference.PreferenceHandler
import com.talrinia.common.util.Configuration

var AD_IMAGES_CATEGORY_ID = "7"
var AD_IMAGES_CATEGORY_KEY = "listing_image"

var HEADER_AUTH: String = "Authorization"
var HEADER_API_KEY: String = "x-api-key"
var HEADER_LANGUAGE: String = "Localization"
var API_KEY = Configuration.API8_API_KEY

fun getAuthHeaders(
    userManager: UserManager,
    preferenceHandler: PreferenceHandler
): HashMap<String, String> {
    // A new map is built on each call, so the token and language are read at that moment.
    return HashMap<String, String>().apply {
        put(HEADER_AUTH, "Bearer " + userManager.authToken)
        put(HEADER_API_KEY, API_KEY)
        put(HEADER_LANGUAGE, Configuration.getLanguageEnum(preferenceHandler).value)
        put("Content-Type", "application/json")
        put("Accept", "application/json")
    }
}
