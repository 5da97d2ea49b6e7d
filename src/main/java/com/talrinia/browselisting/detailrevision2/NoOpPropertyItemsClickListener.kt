/*
 * Gives each callback that the property items section click listener overrides an empty body. A
 * section built with it ignores description, view more or less, agency, report, copy and retry
 * taps.
 */
package com.talrinia.browselisting.detailrevision2

import com.talrinia.browselisting.detailrevision2.listeners.PropertyItemsSectionClickListener
import com.talrinia.common.model.Agency

/**
 * No-op implementation of PropertyItemsSectionClickListener.
 */
class NoOpPropertyItemsClickListener : PropertyItemsSectionClickListener {
    override fun onReadFullDescriptionClick() {}
    override fun onViewLessClicked() {}
    override fun onViewMoreClicked() {}
    /**
     * The agency argument is not used.
     */
    override fun onViewMorePropertiesClick(agency: Agency) {}
    override fun onPlotFinderClickListener() {}
    override fun onHomeLoanClickListener() {}
    override fun onConstructionCostViewCLickListener() {}
    override fun onSearchTrendsClickListener() {}
    override fun onVerifiedBadgeClickListener() {}
    override fun onNearbyLocationClick() {}
    override fun onReportPropertyClicked() {}
    override fun onAgencyLogoClickListener(id: Int, titleTextString: String, position: Int) {}
    override fun onErrorClick() {}
    override fun onHeaderClick() {}
    /**
     * The property id is not copied anywhere.
     */
    override fun onCopyPropertyIdClick(propertyId: CharSequence) {}
    override fun onRetryClick() {}
}
