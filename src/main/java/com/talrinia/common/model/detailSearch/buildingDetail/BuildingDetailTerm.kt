package com.talrinia.common.model.detailSearch.buildingDetail

import com.google.gson.annotations.SerializedName

/**
 * Term on the building key.
 */
data class BuildingDetailTerm(
    @SerializedName("dld_building_nk")
    val dldBuildingNK: String? = null
)
