/*
 * Gson-mapped error body whose status code and text are both nullable strings.
 */
package com.ixrotor.main.models

import com.google.gson.annotations.SerializedName

data class SendOtpErrorResponse(
    @SerializedName("status_code")
    val statusCode: String?,
    @SerializedName("status_text")
    val statusText: String?
)
