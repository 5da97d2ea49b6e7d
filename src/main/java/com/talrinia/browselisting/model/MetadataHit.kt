package com.talrinia.browselisting.model

import com.google.gson.annotations.SerializedName

/**
 * One hit of the filter aggregate reply: the location it was made for, with its child and nearby
 * locations as JSON lists of locations.
 */
data class MetadataHit(
    @SerializedName("_source") val source: MetadataHitSource = MetadataHitSource()
)

data class MetadataHitSource(
    @SerializedName("selected_location_id") val selectedLocationId: String = "",
    @SerializedName("selected_location_level") val selectedLocationLevel: String = "0",
    @SerializedName("child_locations_json") val childLocationsJson: String = "",
    @SerializedName("nearby_locations_json") val nearbyLocationsJson: String = ""
)
