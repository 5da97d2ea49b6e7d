/*
 * Request body with an optional limit, serialized by Gson as "limit".
 */
package com.talrinia.networking.elastic_search.models

import com.google.gson.annotations.SerializedName

data class AllListings(
    @SerializedName("limit")
    var limit: Int? = null
)
