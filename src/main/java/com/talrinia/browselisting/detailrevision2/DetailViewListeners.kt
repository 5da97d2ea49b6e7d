/*
 * Merges the click listener interfaces of the Revision 2 section holders into one type, so one
 * screen object can be handed to each of those holders. A member of the merged interfaces that
 * gets no body here stays abstract and must be implemented by whatever class uses this listener.
 */
package com.talrinia.browselisting.detailrevision2

import com.talrinia.browselisting.detailrevision2.enums.PropertyDetailViewEnumRevision2
import com.talrinia.browselisting.detailrevision2.viewholders.AgencyInfoViewHolderRevision2
import com.talrinia.browselisting.detailrevision2.viewholders.LocationNearbyViewHolderRevision2
import com.talrinia.browselisting.detailrevision2.viewholders.PropertyDetailFeaturesAmenitiesViewHolderRevision2
import com.talrinia.browselisting.detailrevision2.viewholders.PropertyDetailHeaderViewHolderRevison2
import com.talrinia.browselisting.detailrevision2.viewholders.PropertyDetailsViewHolderRevision2
import com.talrinia.browselisting.detailrevision2.viewholders.RecommendedSectionClickListener
import com.talrinia.browselisting.detailrevision2.viewholders.ReportPropertyViewHolderRevision2
import com.talrinia.browselisting.detailrevision2.viewholders.ZameenToolsViewHolderRevision2
import com.talrinia.common.model.Agency

/**
 * The clicks of every section of the Revision 2 detail list in one listener; each click does
 * nothing unless the screen overrides it.
 */
interface DetailViewListeners :
    PropertyDetailHeaderViewHolderRevison2.DetailHeaderClickListenerRevision2,
    PropertyDetailsViewHolderRevision2.PropertyDetailsClickListener,
    PropertyDetailFeaturesAmenitiesViewHolderRevision2.ViewMoreListener,
    LocationNearbyViewHolderRevision2.LocationNearbyClickListener,
    ZameenToolsViewHolderRevision2.ZameenToolsClickListener,
    AgencyInfoViewHolderRevision2.AgencyInfoClickListener,
    ReportPropertyViewHolderRevision2.ReportPropertyClickListener,
    RecommendedSectionClickListener {
    /**
     * Each name below overrides a member of one of the merged interfaces; if a signature there
     * changes, the matching line here stops compiling.
     */
    override fun onVerifiedBadgeClickListener() {}
    override fun onReadFullDescriptionClick() {}
    override fun onViewMoreClicked() {}
    override fun onViewLessClicked() {}
    override fun onNearbyLocationClick() {}
    /**
     * The only default taking a section value; it ignores which type chip was tapped.
     */
    override fun onTypeChipClick(type: PropertyDetailViewEnumRevision2) {}
    override fun onPlotFinderClickListener() {}
    override fun onSearchTrendsClickListener() {}
    override fun onHomeLoanClickListener() {}
    override fun onConstructionCostViewCLickListener() {}
    override fun onViewMorePropertiesClick(agency: Agency) {}
    /**
     * The agency id, title text and position of a logo tap are all dropped by this default.
     */
    override fun onAgencyLogoClickListener(id: Int, titleTextString: String, position: Int) {}
    override fun onReportPropertyClicked() {}
    /**
     * With this empty default, whatever calls onErrorClick does nothing until a screen overrides
     * it.
     */
    override fun onErrorClick() {}
}
