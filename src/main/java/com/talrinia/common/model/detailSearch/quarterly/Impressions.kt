package com.talrinia.common.model.detailSearch.quarterly

import com.google.gson.annotations.SerializedName

/**
 * Sort order on impressions ("asc" or "desc").
 */
data class Impressions(
    @SerializedName("order")
    val order: String? = null
)
