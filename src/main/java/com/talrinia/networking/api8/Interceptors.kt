package com.talrinia.networking.api8

import com.talrinia.common.UserManager
import com.talrinia.common.preference.PreferenceHandler

var API_Key = com.talrinia.common.util.Configuration.API8_API_KEY

var HEADER_X_API_KEY = "x-api-key"

// HEADER_AUTH, HEADER_LANGUAGE and getAuthHeaders are declared once, in AuthHeaders.kt.
