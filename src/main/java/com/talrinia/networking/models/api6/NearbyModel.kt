package com.talrinia.networking.models.api6

import com.google.gson.annotations.SerializedName

/**
 * A place near a listing (get_nearby_place_widget); the server groups them by category.
 */
class NearbyModel {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("distance")
    var distance: String? = null

    @SerializedName("latitude")
    var latitude: Double? = null

    @SerializedName("longitude")
    var longitude: Double? = null
}
