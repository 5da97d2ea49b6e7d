package com.talrinia.networking.models

import com.google.gson.annotations.SerializedName
import com.talrinia.common.model.api6.PropertyStats

/**
 * Stats of the user's listings, as returned by get_my_property_stats.
 */
class PropertyStatsResponseModel {
    @SerializedName("stats")
    var stats: PropertyStats? = null
}
