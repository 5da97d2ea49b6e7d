package com.talrinia.common.model.detailSearch.buildingDetail

import com.google.gson.annotations.SerializedName

/**
 * One term clause.
 */
data class BuildingDetailMustItem(
    @SerializedName("term")
    val term: BuildingDetailTerm? = null
)
