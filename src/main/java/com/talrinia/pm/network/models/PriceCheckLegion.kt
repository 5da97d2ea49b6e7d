package com.talrinia.pm.network.models

import com.google.gson.annotations.SerializedName as c_2

/**
 * Holds status, classification and message as non-nullable Strings, each under the name given in
 * its annotation.
 */
data class PriceCheckLegion(
    @field:c_2("status")
    val status: String,
    @field:c_2("classification")
    val classification: String,
    @field:c_2("message")
    val message: String
)
