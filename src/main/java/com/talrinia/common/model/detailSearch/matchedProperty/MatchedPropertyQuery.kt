package com.talrinia.common.model.detailSearch.matchedProperty

import com.google.gson.annotations.SerializedName

/**
 * The query of a matched-properties search.
 */
data class MatchedPropertyQuery(
    @SerializedName("bool")
    var bool: MatchedPropertyBool? = null
)
