package com.talrinia.common.model.detailSearch.matchedProperty

import com.google.gson.annotations.SerializedName

/**
 * One term clause.
 */
data class MatchedPropertyMustItem(
    @SerializedName("term")
    val term: MatchedPropertyTerm? = null
)
