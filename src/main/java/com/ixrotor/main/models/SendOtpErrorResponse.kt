package com.ixrotor.main.models

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields may be null, and statusCode is kept as text, not a number.
 */
data class SendOtpErrorResponse(
    @c_2("status_code")
    val statusCode: String?,
    @c_2("status_text")
    val statusText: String?
)
