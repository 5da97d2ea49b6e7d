package com.talrinia.browselisting.listing.model

import com.google.gson.annotations.SerializedName
import com.talrinia.common.model.AreaAndBuildingGuides

/** The guides of a location ("api/areaGuideLink"): its area guide and its building guide, each optional. */
data class GuidesBody(
    @SerializedName("areaGuideLink")
    val areaGuideLink: AreaAndBuildingGuides? = null,
    @SerializedName("buildingGuideLink")
    val buildingGuideLink: AreaAndBuildingGuides? = null
)
