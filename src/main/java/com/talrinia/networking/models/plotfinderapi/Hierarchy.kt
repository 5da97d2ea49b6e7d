package com.talrinia.networking.models.plotfinderapi

import com.google.gson.annotations.SerializedName

/**
 * One level of a plot's location chain, with an id, a location type and a name, parsed by Gson.
 */
data class Hierarchy(
    @SerializedName("id")
    val id: Int,

    @SerializedName("location_type")
    val locationType: String,

    @SerializedName("name")
    val name: String
)
