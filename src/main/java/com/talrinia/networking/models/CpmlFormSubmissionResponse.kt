package com.talrinia.networking.models

import com.google.gson.annotations.SerializedName

/**
 * The server's answer to a submitted project lead form.
 */
class CpmlFormSubmissionResponse {
    @SerializedName("lead_id")
    var leadId: String? = null

    @SerializedName("message")
    var message: String? = null
}
