package com.talrinia.networking.api8

import com.talrinia.common.UserManager
import com.talrinia.common.preference.PreferenceHandler

var API_Key = "YOUR_API_KEY"

var HEADER_AUTH = "Authorization"
var HEADER_LANGUAGE = "Localization"
var HEADER_X_API_KEY = "x-api-key"

/**
 * Builds a new map on every call and reads userManager.authToken each time, so a changed token
 * applies to the next request.
 */
fun getAuthHeaders(  userManager: UserManager,
                     preferenceHandler: PreferenceHandler
) : HashMap<String,String>  {

    val headers = HashMap<String, String>()

    headers[HEADER_AUTH] = "Bearer ${userManager.authToken}"
    headers[HEADER_X_API_KEY] = API_Key
    headers[HEADER_LANGUAGE] = com.talrinia.common.util.Configuration.getLanguageEnum(preferenceHandler).value
    headers["Content-Type"] = "application/json"
    headers["Accept"] = "application/json"

    return headers
}
