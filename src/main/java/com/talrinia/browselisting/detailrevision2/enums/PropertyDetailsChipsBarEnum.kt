/*
 * Pairs each chip of the bar with its title string and the section kind it scrolls to. That kind
 * is what getIndexInListofView takes to find the row's position. Only five sections have chips.
 */
package com.talrinia.browselisting.detailrevision2.enums

import androidx.annotation.StringRes
import com.talrinia.browselisting.R

/**
 * Chips of the Revision 2 detail screen's bar: each scrolls the list to its section.
 */
enum class PropertyDetailsChipsBarEnum(@StringRes val title: Int, val section: PropertyDetailViewEnumRevision2) {
    MAP_SECTION(R.string.detail_chip_location, PropertyDetailViewEnumRevision2.LOCATION_NEARBY),
    ZAMEEN_TOOLS_SECTION(R.string.detail_chip_tools, PropertyDetailViewEnumRevision2.ZAMEEN_TOOLS),
    PRICE_TRENDS_SECTION(R.string.detail_chip_price_trends, PropertyDetailViewEnumRevision2.PRICE_TRENDS),
    AGENCY_SECTION(R.string.detail_chip_agency, PropertyDetailViewEnumRevision2.AGENCY_INFO),
    RECOMMENDED_SECTION(R.string.detail_chip_recommended, PropertyDetailViewEnumRevision2.RECOMMENDED),
}
