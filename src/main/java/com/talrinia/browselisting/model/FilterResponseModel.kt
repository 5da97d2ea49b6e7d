/*
 * Maps a filter search response to its aggregations and hits.
 */
package com.talrinia.browselisting.model

import com.google.gson.annotations.SerializedName

data class FilterResponseModel(
    @SerializedName("aggregations") val aggregations: Aggregations,
    @SerializedName("hits") val responseHit: Hit,
)
