/*
 * Gson-mapped configuration with a list of score functions, an optional scoreMode string and an
 * AllListings object. Every field is mutable and has a default value.
 */
package com.talrinia.networking.elastic_search.models

import com.google.gson.annotations.SerializedName

data class ProcessedConfiguration(
    @SerializedName("functions")
    var functions: ArrayList<Functions> = arrayListOf(),

    @SerializedName("scoreMode")
    var scoreMode: String? = null,

    @SerializedName("allListings")
    var allListings: AllListings? = AllListings()
)
