package com.talrinia.common.model.detailSearch.matchedProperty

import com.google.gson.annotations.SerializedName

/**
 * Bool query with its one must clause.
 */
data class MatchedPropertyBool(
    @SerializedName("must")
    var must: MatchedPropertyMustItem? = null
)
