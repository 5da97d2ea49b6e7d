/*
 * Carries the status, classification and message strings that Gson reads from a price-check
 * response.
 */
package com.talrinia.pm.network.models

import com.google.gson.annotations.SerializedName

data class PriceCheckLegion(
    @field:SerializedName("status")
    val status: String,
    @field:SerializedName("classification")
    val classification: String,
    @field:SerializedName("message")
    val message: String
)
