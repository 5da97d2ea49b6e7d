package com.talrinia.common.model.detailSearch.matchedProperty

import com.google.gson.annotations.SerializedName

/**
 * Term on the land-department property key.
 */
data class MatchedPropertyTerm(
    @SerializedName("dld_property_sk")
    val dldPropertySK: String? = null
)
