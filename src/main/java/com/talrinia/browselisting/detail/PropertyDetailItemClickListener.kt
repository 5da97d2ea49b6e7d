/*
 * One contract that gathers the click callbacks of every property detail view holder, so a single
 * implementer can be handed to each holder as its listener. Each callback comes from one of the
 * parent interfaces and is redeclared here without a body. Under Kotlin rules that leaves it
 * abstract, so an implementer must supply all of them, even any a parent gave a default body. Taps
 * on headers, sections, charts, floor plans, ads and listing actions all land in that one object.
 */
package com.talrinia.browselisting.detail

import android.widget.ImageView
import com.talrinia.browselisting.detail.enums.PropertyDetailViewEnum
import com.talrinia.browselisting.detail.enums.TransactionTypeEnum
import com.talrinia.browselisting.detail.ui.viewholders.MyPropertySectionActionButtons
import com.talrinia.browselisting.detail.ui.viewholders.MyPropertySectionPropertyPerformance
import com.talrinia.browselisting.detail.ui.viewholders.MyPropertyUpgradePropertyViewHolder
import com.talrinia.browselisting.detail.ui.viewholders.PropertyDetailAgencyViewHolder
import com.talrinia.browselisting.detail.ui.viewholders.PropertyDetailAmenitiesViewHolder
import com.talrinia.browselisting.detail.ui.viewholders.PropertyDetailBarChartViewHolder
import com.talrinia.browselisting.detail.ui.viewholders.PropertyDetailBuildingViewHolder
import com.talrinia.browselisting.detail.ui.viewholders.PropertyDetailChipsViewHolder
import com.talrinia.browselisting.detail.ui.viewholders.PropertyDetailDescriptionViewHolder
import com.talrinia.browselisting.detail.ui.viewholders.PropertyDetailGuidesViewHolder
import com.talrinia.browselisting.detail.ui.viewholders.PropertyDetailHeaderViewHolder
import com.talrinia.browselisting.detail.ui.viewholders.PropertyDetailHistoryViewHolder
import com.talrinia.browselisting.detail.ui.viewholders.PropertyDetailInformationViewHolder
import com.talrinia.browselisting.detail.ui.viewholders.PropertyDetailLineChartViewHolder
import com.talrinia.browselisting.detail.ui.viewholders.PropertyDetailLinkedFloorPlanViewHolder
import com.talrinia.browselisting.detail.ui.viewholders.PropertyDetailNativeAdsViewHolder
import com.talrinia.browselisting.detail.ui.viewholders.PropertyDetailRecommendedPropertiesViewHolder
import com.talrinia.browselisting.detail.ui.viewholders.PropertyDetailSectionsViewHolder
import com.talrinia.browselisting.detail.ui.viewholders.ValidatedClickListener
import com.talrinia.browselisting.listing.model.AdModel
import com.talrinia.common.model.PropertyInfo

/**
 * Adding a view holder's listener means adding its interface to this list. Any of its methods that
 * should be forced on implementers also need a bodiless override below.
 */
interface PropertyDetailItemClickListener : PropertyDetailHeaderViewHolder.DetailHeaderClickListener,
    PropertyDetailChipsViewHolder.DetailChipsClickListener,
    PropertyDetailDescriptionViewHolder.DetailDescriptionClickListener,
    PropertyDetailLinkedFloorPlanViewHolder.DetailLinkedFloorPlanListener,
    PropertyDetailHistoryViewHolder.PropertyHistoryClickListener,
    PropertyDetailAmenitiesViewHolder.DetailAmenitiesClickListener,
    PropertyDetailSectionsViewHolder.DetailSectionsClickListener,
    PropertyDetailAgencyViewHolder.DetailAgencyClickListener,
    PropertyDetailGuidesViewHolder.DetailGuidesClickListener,
    PropertyDetailRecommendedPropertiesViewHolder.DetailRecommendedClickListener,
    PropertyDetailLineChartViewHolder.LineChartClickListener,
    PropertyDetailBarChartViewHolder.BarChartClickListener,
    PropertyDetailBuildingViewHolder.DetailBuildingClickListener, ValidatedClickListener,
    PropertyDetailInformationViewHolder.InformationClickListener,
    PropertyDetailNativeAdsViewHolder.NativeAdsClickListener,
    MyPropertyUpgradePropertyViewHolder.UpgradePropertyClickListener,
    MyPropertySectionPropertyPerformance.OnLeadStatsClickListener,
    MyPropertySectionActionButtons.MyPropertySectionActionButtonClickListener {
    /**
     * Redeclaring a parent method with override and no body makes it abstract here.
     */
    override fun onViewFloorPlansClick()

    override fun onViewPriceTrendsClick()

    override fun scrollUp()

    override fun onViewPropertyHistoryClick()

    override fun onViewVideosClick()

    override fun onViewVirtualToursClick()

    override fun onViewOnMapClick()

    override fun onMortgageSectionClick()

    override fun onBuildingCheckedIconClick()

    /**
     * The show-less and show-more callbacks come in pairs, for buildings and for amenities. The
     * implementer gets a separate call for each direction.
     */
    override fun onShowLessBuildingsClick()

    override fun onShowMoreBuildingsClick()

    override fun onTruCheckClick()

    override fun onUpgradePropertyInfoClick()

    override fun onShowLessAmenitiesClick()

    override fun onShowMoreAmenitiesClick()

    /**
     * The enum is nullable, so implementers must handle a call with no view kind.
     */
    override fun onValidatedCheckedIconClick(enum: PropertyDetailViewEnum?)

    /**
     * The chosen value is a TransactionTypeEnum, which carries both a category string and a
     * display string resource.
     */
    override fun onPurposeChangeClick(enum: TransactionTypeEnum)
    override fun onQrCodeClick(url: String)
    override fun showPropertyStats()

    override fun onActivateItemClick()

    /**
     * Both the ad unit id and the ad model may be null, so implementers must check them before
     * use.
     */
    override fun onAdClick(adUnitId: String?, adModel: AdModel?)

    override fun onAgencyDetailClick()

    override fun onAgentInfoClick()

    override fun onBarChartClicked(title: String)

    override fun onCommuteSectionClick()

    override fun onDeActivateItemClick()

    override fun onDeleteItemClick()

    override fun onDescriptionClick(description: String?)

    /**
     * The contact detail is typed Any?, so the implementer must test its runtime type before using
     * it.
     */
    override fun onDescriptionContactDetailClick(contactDetail: Any?)

    override fun onDescriptionEmailClick(propertyInfo: PropertyInfo)

    override fun onEditItemClick()

    override fun onErrorClick()

    /**
     * The tapped ImageView is passed along with the item position.
     */
    override fun onFloorPlanClick(position: Int, imageView: ImageView)

    override fun onFloorPlanSectionClick()

    override fun onGuidesClick(url: String?, title: String?)

    override fun onHeaderClick()

    override fun onHistoryCheckedIconClick()

    override fun onHotPropertyClick()

    override fun onInfoIconClick(type: Int, text: String)

    override fun onLeaveReviewClick()

    override fun onLineChartClicked(title: String)

    override fun onMapSectionClick()

    override fun onNearbySectionClick()

    override fun onReportAdClick()

    /**
     * The caller reports the position together with its expanded flag. The implementer gets that
     * state rather than tracking it itself.
     */
    override fun onSeeMoreClick(position: Int, isExpanded: Boolean)

    override fun onShareItemClick()

    override fun onTrendsIndicesSectionClick()
}
