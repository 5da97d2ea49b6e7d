/*
 * Implements each callback it overrides from the property detail item click listener with an empty
 * body. An instance can be passed wherever that listener is required, and taps, chip selections,
 * scroll requests and share actions are then ignored.
 */
package com.talrinia.browselisting.detailrevision2

import com.talrinia.browselisting.detailrevision2.enums.PropertyDetailViewEnumRevision2
import com.talrinia.browselisting.detailrevision2.listeners.PropertyDetailRevision2ItemClickListener
import com.talrinia.common.model.Agency

/**
 * No-op implementation of PropertyDetailRevision2ItemClickListener.
 */
class NoOpPropertyDetailClickListener : PropertyDetailRevision2ItemClickListener {
    override fun onReadFullDescriptionClick() {}
    override fun onViewLessClicked() {}
    override fun onViewMoreClicked() {}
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
    /**
     * The request to disable parent scrolling is dropped, so the parent keeps scrolling as before.
     */
    override fun onDisableParentScroll() {}
    override fun onHeaderClick() {}
    override fun onCopyPropertyIdClick(propertyId: CharSequence) {}
    override fun onRetryClick() {}
    /**
     * Both the item, which may be null, and its position are ignored.
     */
    override fun onQuickItemSelectedListener(item: String?, position: Int) {}
    override fun onTypeChipClick(pvRevision: PropertyDetailViewEnumRevision2) {}
    override fun statsViewListener(id: Int, title: String, position: Int) {}
    /**
     * The message is discarded and nothing is sent.
     */
    override fun onQuickWhatsAppClick(message: String) {}
}
