package com.talrinia.networking.elastic_search.models

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field has a default, so this can be built with no arguments; scoreMode stays null until
 * set.
 */
data class ProcessedConfiguration(
    @c_2("functions")
    var functions: ArrayList<Functions> = arrayListOf(),

    @c_2("scoreMode")
    var scoreMode: String? = null,

    @c_2("allListings")
    var allListings: AllListings? = AllListings()
)
