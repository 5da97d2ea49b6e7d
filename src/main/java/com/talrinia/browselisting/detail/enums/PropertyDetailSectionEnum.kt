/*
 * Each section constant bundles four Android resource ids: a background colour, a description
 * string, an icon drawable and a title string. The fields are var, so a reassignment changes that
 * constant everywhere. MAPS_SECTION and NEARBY_SECTION differ only in title, and
 * FLOOR_PLAN_SECTION reuses the trends icon.
 */
package com.talrinia.browselisting.detail.enums

import com.talrinia.browselisting.R

enum class PropertyDetailSectionEnum(
    var bgColor: Int,
    var description: Int,
    var icon: Int,
    var title: Int
) {
    MAPS_SECTION(
        R.color.near_by_bg_color, R.string.nearby_description,
        R.drawable.ic_location_nearby_24, R.string.STR_LOC_NEARBY
    ),
    COMMUTE_SECTION(
        R.color.commute_bg_color, R.string.commute_description,
        R.drawable.ic_commute_24, R.string.COMMUTE_TITLE
    ),
    NEARBY_SECTION(
        R.color.near_by_bg_color, R.string.nearby_description,
        R.drawable.ic_location_nearby_24, R.string.NAERBY_TITLE
    ),

    MORTGAGE_SECTION(
        R.color.mortgage_bg_color, R.string.MORTGAGE_DESCRIPTION,
        R.drawable.ic_mortgage_home_24, R.string.MORTGAGE_TITLE
    ),

    TREND_INDICES_SECTION(
        R.color.trends_bg_color, R.string.TRENDS_DESCRIPTION,
        R.drawable.ic_trends_bar_24, R.string.TRENDS_TITLE
    ),
    FLOOR_PLAN_SECTION(
        R.color.splash_bg_color, R.string.STR_FLOOR_PLAN_DESCRIPTION,
        R.drawable.ic_trends_bar_24, R.string.STR_FLOOR_PLAN
    )
}
