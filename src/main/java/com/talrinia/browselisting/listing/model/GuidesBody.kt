package com.talrinia.browselisting.listing.model

import com.google.gson.annotations.SerializedName
import com.talrinia.common.model.AreaAndBuildingGuides

/**
 * The guides of a listing's location: its area guide and its building guide, either may be absent.
 */
data class GuidesBody(
    @SerializedName("areaGuideLink") val areaGuideLink: AreaAndBuildingGuides? = null,
    @SerializedName("buildingGuideLink") val buildingGuideLink: AreaAndBuildingGuides? = null
)
