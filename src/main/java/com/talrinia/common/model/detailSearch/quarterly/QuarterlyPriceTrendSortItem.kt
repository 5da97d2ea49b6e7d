package com.talrinia.common.model.detailSearch.quarterly

import com.google.gson.annotations.SerializedName

/**
 * Sort by impressions.
 */
data class QuarterlyPriceTrendSortItem(
    @SerializedName("impressions")
    val impressions: Impressions? = null
)
