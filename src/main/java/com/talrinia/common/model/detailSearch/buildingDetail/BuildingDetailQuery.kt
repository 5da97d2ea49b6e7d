package com.talrinia.common.model.detailSearch.buildingDetail

import com.google.gson.annotations.SerializedName

/**
 * The query of a buildings search.
 */
data class BuildingDetailQuery(
    @SerializedName("bool")
    var bool: BuildingDetailBool? = null
)
