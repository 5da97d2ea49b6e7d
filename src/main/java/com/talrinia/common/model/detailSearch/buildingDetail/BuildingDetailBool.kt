package com.talrinia.common.model.detailSearch.buildingDetail

import com.google.gson.annotations.SerializedName

/**
 * Bool query: every clause must match.
 */
data class BuildingDetailBool(
    @SerializedName("must")
    var must: List<BuildingDetailMustItem>? = null
)
