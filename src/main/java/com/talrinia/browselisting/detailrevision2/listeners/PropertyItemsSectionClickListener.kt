package com.talrinia.browselisting.detailrevision2.listeners

import com.talrinia.common.model.Agency

/**
 * Clicks inside the Revision 2 detail sections: description, agency, tools, nearby, report,
 * header, copy id and the error/retry views.
 */
interface PropertyItemsSectionClickListener {
    fun onReadFullDescriptionClick()
    fun onViewLessClicked()
    fun onViewMoreClicked()
    fun onViewMorePropertiesClick(agency: Agency)
    fun onPlotFinderClickListener()
    fun onHomeLoanClickListener()
    fun onConstructionCostViewCLickListener()
    fun onSearchTrendsClickListener()
    fun onVerifiedBadgeClickListener()
    fun onNearbyLocationClick()
    fun onReportPropertyClicked()
    fun onAgencyLogoClickListener(id: Int, titleTextString: String, position: Int)
    fun onErrorClick()
    fun onHeaderClick()
    fun onCopyPropertyIdClick(propertyId: CharSequence)
    fun onRetryClick()

    /** The screen a section's action came from; sections that do not report it ignore it. */
    fun getFrom(from: String?) {}
}
