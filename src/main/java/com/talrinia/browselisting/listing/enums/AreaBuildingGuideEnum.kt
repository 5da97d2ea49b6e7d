package com.talrinia.browselisting.listing.enums

/** The two kinds of location guide shown on the detail screen; type is stored on the guide. */
enum class AreaBuildingGuideEnum(val type: String) {
    AREA_GUIDE("area_guide"),
    BUILDING_GUIDE("building_guide")
}
