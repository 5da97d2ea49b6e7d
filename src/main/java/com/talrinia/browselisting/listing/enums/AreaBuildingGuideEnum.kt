package com.talrinia.browselisting.listing.enums

/** The kind of a location guide shown on the detail screen. */
enum class AreaBuildingGuideEnum(val type: String) {
    AREA_GUIDE("area_guide"),
    BUILDING_GUIDE("building_guide")
}
