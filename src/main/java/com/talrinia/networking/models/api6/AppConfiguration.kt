package com.talrinia.networking.models.api6

import com.google.gson.annotations.SerializedName

/**
 * App settings the api6 server reports, among them the address it sees the device under.
 */
class AppConfiguration {
    @SerializedName("ip_address")
    var ipAddress: String? = null
}
