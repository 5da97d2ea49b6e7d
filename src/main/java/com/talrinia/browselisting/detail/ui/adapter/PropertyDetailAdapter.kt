/*
 * Drives the detail screen's section list. Every public add, remove and update method funnels into
 * three helpers: addOrUpdate inserts a section by its rank in order, remove drops one, and refresh
 * lets a caller mark the stored model and then redraws that row. pageLoadComplete caps the visible
 * item count at one and decides which notify calls are sent, so hidden changes surface on a single
 * full reload. onCreateViewHolder maps each PropertyDetailViewEnum's type number to a layout and
 * holder. onBindViewHolder casts the stored model to its holder's type, and several holders read
 * the listing from the view model at bind time. The header's height is reported once per callback.
 */
package com.talrinia.browselisting.detail.ui.adapter

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.HeaderSizeCallback
import com.talrinia.browselisting.detail.PropertyDetailItemClickListener
import com.talrinia.browselisting.detail.enums.PropertyDetailViewEnum
import com.talrinia.browselisting.detail.model.BarDetailsData
import com.talrinia.browselisting.detail.model.LineChartData
import com.talrinia.browselisting.detail.model.PopularLocationsData
import com.talrinia.browselisting.detail.model.ProjectInformationModel
import com.talrinia.browselisting.detail.model.PropertyBuildingDetailsData
import com.talrinia.browselisting.detail.model.PropertyHistoryData
import com.talrinia.browselisting.detail.model.RegulatoryInfo
import com.talrinia.browselisting.detail.ui.viewholders.MyPropertyFinancialConsiderationViewHolder
import com.talrinia.browselisting.detail.ui.viewholders.MyPropertySectionActionButtons
import com.talrinia.browselisting.detail.ui.viewholders.MyPropertySectionPropertyPerformance
import com.talrinia.browselisting.detail.ui.viewholders.MyPropertyUpgradePropertyViewHolder
import com.talrinia.browselisting.detail.ui.viewholders.ProjectInformationViewHolder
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
import com.talrinia.browselisting.detail.ui.viewholders.PropertyDetailViewHolderBase
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.browselisting.listing.model.AdModel
import com.talrinia.browselisting.ui.MultiViewListingAdapter
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.model.Agent
import com.talrinia.common.model.Amenities
import com.talrinia.common.model.AreaAndBuildingGuides
import com.talrinia.common.model.CommuteLocationInfo
import com.talrinia.common.model.FloorPlanImage
import com.talrinia.common.model.FloorPlanModel
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.api6.AreaUnitInfo

/**
 * The detail screen's section list. Each section is one item of [propertyDetailList]; sections are
 * kept in the place that [order] gives them, whatever the order they are added in, and adding a
 * section that is already there replaces its data. Each item carries its section's UI model, whose
 * isChanged flag tells the holder to redraw.
 */
class PropertyDetailAdapter(
    private val searchQueryModel: PropertySearchQueryModel?,
    private val viewModel: DetailActivityViewModelBase,
    private val order: Array<PropertyDetailViewEnum>,
    private val listener: PropertyDetailItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** One section of the list: its type and its UI model (null for sections without data). */
    data class PropertyDetailItem(val pageType: PropertyDetailViewEnum, var data: Any?)

    /**
     * Always sorted by rank, and it holds every section even while only the first one is shown.
     */
    val propertyDetailList: ArrayList<PropertyDetailItem> = ArrayList()

    /**
     * A main-thread handler shared by the floor-plan holders; onViewRecycled tells each of them to
     * drop its callbacks.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Together with isHeaderSizeReported, this means each callback is called at most once, until
     * setHeaderSizeCallback installs a new one.
     */
    private var headerSizeCallback: HeaderSizeCallback? = null
    private var isHeaderSizeReported = false
    /**
     * Remembered so that a recommended section created later starts with the latest value.
     */
    private var isRecommendedV1Enabled = false

    /**
     * While false, only the header is listed: pages that are not on screen yet (the neighbours in
     * the swipe pager) build the rest of the list when the user first moves the sheet.
     */
    private var pageLoadComplete = true

    // region list bookkeeping

    fun getIndexOf(type: PropertyDetailViewEnum): Int = propertyDetailList.indexOfFirst { it.pageType == type }

    /**
     * Uses getIndexOf, which returns -1 when the section is absent.
     */
    fun containsView(type: PropertyDetailViewEnum): Boolean = getIndexOf(type) != -1

    private fun getItem(type: PropertyDetailViewEnum): PropertyDetailItem? = propertyDetailList.firstOrNull { it.pageType == type }

    /**
     * A type missing from order ranks after every listed type. For example, with order [HEADER,
     * CHIPS, AGENCY], HEADER is 0, AGENCY is 2 and NATIVE_ADS is 3, so it goes to the end.
     */
    private fun rank(type: PropertyDetailViewEnum): Int = order.indexOf(type).let { if (it == -1) order.size else it }

    /** Adds the section at its place in [order], or replaces the data of the one already there. */
    private fun addOrUpdate(type: PropertyDetailViewEnum, data: Any?) {
        // An existing section keeps its place; only its model is swapped and its row redrawn.
        val index = getIndexOf(type)
        if (index != -1) {
            propertyDetailList[index].data = data
            notifyVisibleItemChanged(index)
            return
        }
        // Inserts before the first section ranked strictly higher, so types of equal rank (only
        // unlisted ones) keep the order they were added in. For example, with [HEADER, AGENCY],
        // adding CHIPS finds AGENCY at index 1 and inserts at 1; an empty list inserts at 0.
        val insertAt = propertyDetailList.indexOfFirst { rank(it.pageType) > rank(type) }
            .takeIf { it != -1 } ?: propertyDetailList.size
        propertyDetailList.add(insertAt, PropertyDetailItem(type, data))
        // Before the page load completes only the first item is listed, so an insert behind it
        // changes nothing on screen.
        if (pageLoadComplete) {
            // Here the visible count is the real count, so a precise insert animation fits.
            notifyItemInserted(insertAt)
        } else if (insertAt == 0) {
            // The one visible item is now a different section, or the count has gone from 0 to 1,
            // so the whole set is reported as changed.
            notifyDataSetChanged()
        }
    }

    private fun remove(type: PropertyDetailViewEnum) {
        val index = getIndexOf(type)
        if (index == -1) return
        propertyDetailList.removeAt(index)
        // Mirrors addOrUpdate: while the count is capped, only removing index 0 changes what is
        // shown, because the next section becomes the single visible one.
        if (pageLoadComplete) notifyItemRemoved(index) else if (index == 0) notifyDataSetChanged()
    }

    /** Redraws the section of [type] once its model is marked changed. */
    private fun refresh(type: PropertyDetailViewEnum, mark: (Any?) -> Unit = {}) {
        // Absent sections are skipped silently, so update calls made before the matching add do
        // nothing.
        val index = getIndexOf(type)
        if (index == -1) return
        // The default mark does nothing, so a call without a block only rebinds the row; the
        // holder then draws from what the model and the view model hold.
        mark(propertyDetailList[index].data)
        notifyVisibleItemChanged(index)
    }

    private fun notifyVisibleItemChanged(index: Int) {
        // While the count is capped, changes to hidden rows are not sent; setPageLoadCompleted's
        // full reload draws them later.
        if (index < itemCount) notifyItemChanged(index)
    }

    // endregion

    // region page load and callbacks

    fun setPageLoadComplete(isComplete: Boolean) {
        // Only sets the flag and notifies nothing, so the caller is responsible for reloading;
        // setPageLoadCompleted is the variant that does reload.
        pageLoadComplete = isComplete
    }

    fun isPageLoadComplete(): Boolean = pageLoadComplete

    fun setPageLoadCompleted() {
        // A second call, or a call when the count was never capped, does nothing.
        if (pageLoadComplete) return
        pageLoadComplete = true
        // The count jumps from at most 1 to the full size, so the whole set is reloaded.
        notifyDataSetChanged()
    }

    fun setHeaderSizeCallback(callback: HeaderSizeCallback) {
        headerSizeCallback = callback
        // Reset so the new callback receives the height on the next header bind.
        isHeaderSizeReported = false
    }

    fun setIsRecommendedV1Enabled(isEnabled: Boolean) {
        // Stored for RECOMMENDED models created later and pushed into the current one, if there is
        // one.
        isRecommendedV1Enabled = isEnabled
        refresh(PropertyDetailViewEnum.RECOMMENDED) {
            (it as? PropertyDetailRecommendedPropertiesViewHolder.RecommendedUiModel)?.apply {
                isRecommendedV1Enabled = isEnabled
                isChanged = true
            }
        }
    }

    // endregion

    // region header, chips, description

    fun addHeaderView(areaUnit: AreaUnitInfo?) {
        // On the first add there is no current model, so the flag defaults to true.
        val current = getItem(PropertyDetailViewEnum.HEADER)?.data as? PropertyDetailHeaderViewHolder.HeaderUiModel
        // The availability flag set by updateHeader survives a rebuild of the list.
        addOrUpdate(
            PropertyDetailViewEnum.HEADER,
            PropertyDetailHeaderViewHolder.HeaderUiModel(areaUnit, current?.isSoldOrRented ?: true)
        )
    }

    /** Redraws the header; [showBadges] (verification badges, off for sold or rented listings) when given. */
    fun updateHeader(showBadges: Boolean? = null) {
        // Calling with no argument leaves the flag as it is and only marks the model to redraw.
        refresh(PropertyDetailViewEnum.HEADER) {
            (it as? PropertyDetailHeaderViewHolder.HeaderUiModel)?.apply {
                showBadges?.let { flag -> isSoldOrRented = flag }
                isChanged = true
            }
        }
    }

    fun updateAreaUnit(areaUnit: AreaUnitInfo?) {
        // Only the area unit changes; the flag is kept.
        refresh(PropertyDetailViewEnum.HEADER) {
            (it as? PropertyDetailHeaderViewHolder.HeaderUiModel)?.apply {
                this.areaUnit = areaUnit
                isChanged = true
            }
        }
    }

    /** Adds the chips row, or brings its chips up to date when it is already there. */
    fun addChipsView() {
        // The chips are added once; later calls only recompute their visibilities against the
        // sections present at that moment.
        if (containsView(PropertyDetailViewEnum.CHIPS)) {
            updateChipsVisibility()
        } else {
            addOrUpdate(PropertyDetailViewEnum.CHIPS, newChipsModel())
        }
    }

    /** The trends and history chips show only while their sections are in the list. */
    fun updateChipsVisibility() {
        refresh(PropertyDetailViewEnum.CHIPS) {
            (it as? PropertyDetailChipsViewHolder.ChipsUiModel)?.apply {
                propertyInfo = viewModel.getPropertyInfo()
                // The visibilities reflect the sections present at the time of this call;
                // removePropertyHistory does not refresh the chips itself.
                priceTrendsChipVisibility = if (containsView(PropertyDetailViewEnum.TRENDS_HEADER)) View.VISIBLE else View.GONE
                transactionChipVisibility = if (containsView(PropertyDetailViewEnum.PROPERTY_HISTORY)) View.VISIBLE else View.GONE
                isChanged = true
            }
        }
    }

    /**
     * Uses the same rule as updateChipsVisibility, so the chips' first draw matches a later
     * update.
     */
    private fun newChipsModel() = PropertyDetailChipsViewHolder.ChipsUiModel(
        viewModel.getPropertyInfo(),
        if (containsView(PropertyDetailViewEnum.TRENDS_HEADER)) View.VISIBLE else View.GONE,
        if (containsView(PropertyDetailViewEnum.PROPERTY_HISTORY)) View.VISIBLE else View.GONE
    )

    fun addDescriptionView() {
        // Replacing an existing description builds a fresh model, so a LOADING or ERROR state set
        // earlier is not carried over.
        addOrUpdate(
            PropertyDetailViewEnum.DESCRIPTION,
            PropertyDetailDescriptionViewHolder.DescriptionUiModel(viewModel.getPropertyInfo())
        )
    }

    fun showDescriptionLoading() = setDescriptionState(PropertyDetailDescriptionViewHolder.DescriptionState.LOADING)

    fun showDescriptionError() = setDescriptionState(PropertyDetailDescriptionViewHolder.DescriptionState.ERROR)

    private fun setDescriptionState(state: PropertyDetailDescriptionViewHolder.DescriptionState) {
        // A missing description is added directly in the requested state; an existing one keeps
        // its place, takes the state, and picks up the latest listing.
        if (!containsView(PropertyDetailViewEnum.DESCRIPTION)) {
            addOrUpdate(
                PropertyDetailViewEnum.DESCRIPTION,
                PropertyDetailDescriptionViewHolder.DescriptionUiModel(viewModel.getPropertyInfo(), state)
            )
            return
        }
        refresh(PropertyDetailViewEnum.DESCRIPTION) {
            (it as? PropertyDetailDescriptionViewHolder.DescriptionUiModel)?.apply {
                propertyInfo = viewModel.getPropertyInfo()
                this.state = state
                isChanged = true
            }
        }
    }

    // endregion

    // region information sections

    fun addInformationView(list: List<PropertyBuildingDetailsData>) {
        // The general and validated sections share one holder and layout; they differ only in the
        // flag given to InformationUiModel.
        addOrUpdate(PropertyDetailViewEnum.PROPERTY_INFORMATION, PropertyDetailInformationViewHolder.InformationUiModel(list, false))
    }

    fun updatePropertyInformation(list: List<PropertyBuildingDetailsData>) {
        // Falls back to a plain add when the section is missing, so callers need not check first.
        if (!containsView(PropertyDetailViewEnum.PROPERTY_INFORMATION)) {
            addInformationView(list)
            return
        }
        refresh(PropertyDetailViewEnum.PROPERTY_INFORMATION) {
            (it as? PropertyDetailInformationViewHolder.InformationUiModel)?.apply {
                informationList = list
                isChanged = true
            }
        }
    }

    fun addValidatedInformationView(list: List<PropertyBuildingDetailsData>) {
        addOrUpdate(PropertyDetailViewEnum.VALIDATED_INFORMATION, PropertyDetailInformationViewHolder.InformationUiModel(list, true))
    }

    fun addBuildingsView(list: ArrayList<PropertyBuildingDetailsData>) {
        // The divider has no model and is added alongside the buildings; its rank in order decides
        // where it sits.
        addOrUpdate(PropertyDetailViewEnum.BUILDINGS, PropertyDetailBuildingViewHolder.BuildingsUIModel(list, false))
        addOrUpdate(PropertyDetailViewEnum.BUILDING_AMENITIES_DIVIDER, null)
    }

    fun showMoreBuildings() = setBuildingsExpanded(true)

    fun showLessBuilding() = setBuildingsExpanded(false)

    private fun setBuildingsExpanded(expanded: Boolean) {
        // showMoreBuildings and showLessBuilding only flip isExpanded on the stored model.
        refresh(PropertyDetailViewEnum.BUILDINGS) {
            (it as? PropertyDetailBuildingViewHolder.BuildingsUIModel)?.apply {
                isExpanded = expanded
                isChanged = true
            }
        }
    }

    fun addProjectInformationSection(model: ProjectInformationModel) {
        // The model is stored as given, with no wrapper, and bound directly with the app language.
        addOrUpdate(PropertyDetailViewEnum.PROJECT_INFORMATION, model)
    }

    fun addPropertyHistory(saleList: List<PropertyHistoryData>?, rentList: List<PropertyHistoryData>?) {
        addOrUpdate(PropertyDetailViewEnum.PROPERTY_HISTORY, PropertyDetailHistoryViewHolder.HistoryUiModel(saleList, rentList))
    }

    /**
     * Removing history does not hide its chip; updateChipsVisibility must follow.
     */
    fun removePropertyHistory() = remove(PropertyDetailViewEnum.PROPERTY_HISTORY)

    fun addCommuteInfo(contourA: Int, contourB: Int, commuteLocationA: CommuteLocationInfo?, commuteLocationB: CommuteLocationInfo?) {
        addOrUpdate(PropertyDetailViewEnum.COMMUTE_INFORMATION, CommuteUiModel(contourA, contourB, commuteLocationA, commuteLocationB))
    }

    fun removeCommuteInfo() = remove(PropertyDetailViewEnum.COMMUTE_INFORMATION)

    // endregion

    // region floor plans, amenities, guides, sections

    fun addLinkedFloorPlanView(imageList: List<FloorPlanImage>, modelList: List<FloorPlanModel>) {
        // The lists are copied, so later changes to the caller's lists do not reach the section; a
        // null floorPlanViewType becomes "".
        addOrUpdate(
            PropertyDetailViewEnum.LINKED_FLOOR_PLAN,
            PropertyDetailLinkedFloorPlanViewHolder.LinkedFloorPlanUiModel(
                ArrayList(imageList), ArrayList(modelList), viewModel.floorPlanViewType ?: ""
            )
        )
    }

    fun removeLinkedFloorPlanView() = remove(PropertyDetailViewEnum.LINKED_FLOOR_PLAN)

    fun updateLinkedFloorPlanViewType(viewType: String) {
        refresh(PropertyDetailViewEnum.LINKED_FLOOR_PLAN) {
            (it as? PropertyDetailLinkedFloorPlanViewHolder.LinkedFloorPlanUiModel)?.apply {
                this.viewType = viewType
                isChanged = true
            }
        }
    }

    fun addAmenitiesView() {
        // Copies the listing's amenities at call time, collapsed; a missing listing or a null list
        // gives an empty list.
        val amenities = ArrayList<Amenities>(viewModel.getPropertyInfo()?.amenities ?: emptyList())
        addOrUpdate(PropertyDetailViewEnum.AMENITIES, PropertyDetailAmenitiesViewHolder.AmenitiesUiModel(amenities, false))
    }

    fun removeAmenitiesView() = remove(PropertyDetailViewEnum.AMENITIES)

    fun updateAmenities(amenities: List<Amenities>?) {
        refresh(PropertyDetailViewEnum.AMENITIES) {
            (it as? PropertyDetailAmenitiesViewHolder.AmenitiesUiModel)?.apply {
                // null clears the list rather than leaving the old amenities in place.
                this.amenities = ArrayList(amenities ?: emptyList())
                isChanged = true
            }
        }
    }

    fun showMoreAmenities() = setAmenitiesExpanded(true)

    fun showLessAmenities() = setAmenitiesExpanded(false)

    private fun setAmenitiesExpanded(expanded: Boolean) {
        refresh(PropertyDetailViewEnum.AMENITIES) {
            (it as? PropertyDetailAmenitiesViewHolder.AmenitiesUiModel)?.apply {
                isExpanded = expanded
                isChanged = true
            }
        }
    }

    fun addGuidesView(guides: List<AreaAndBuildingGuides>) {
        // Later changes go through updateGuides, which copies the list.
        addOrUpdate(PropertyDetailViewEnum.GUIDES, PropertyDetailGuidesViewHolder.GuidesUiModel(guides))
    }

    fun updateGuides(guides: List<AreaAndBuildingGuides>) {
        refresh(PropertyDetailViewEnum.GUIDES) {
            (it as? PropertyDetailGuidesViewHolder.GuidesUiModel)?.apply {
                this.guides = ArrayList(guides)
                isChanged = true
            }
        }
    }

    /**
     * SECTIONS carries no model; its holder binds from the view model's listing each time.
     */
    fun addSectionsView() = addOrUpdate(PropertyDetailViewEnum.SECTIONS, null)

    // endregion

    // region trends

    /** The trends title and the divider that closes the trends block. */
    fun addTrendsView() {
        // Each of the two items lands at its own rank; the trends chip keys off TRENDS_HEADER
        // being present.
        addOrUpdate(PropertyDetailViewEnum.TRENDS_HEADER, null)
        addOrUpdate(PropertyDetailViewEnum.TRENDS_DIVIDER, null)
    }

    fun addLineChart(data: List<LineChartData>) {
        // Copied so the chart keeps the data it was added with.
        addOrUpdate(PropertyDetailViewEnum.LINE_CHART, PropertyDetailLineChartViewHolder.LineChartUiModel(ArrayList(data)))
    }

    fun addBarChart(data: BarDetailsData) {
        addOrUpdate(PropertyDetailViewEnum.BAR_CHART, PropertyDetailBarChartViewHolder.BarChartUiModel(data))
    }

    fun addPopularSectionsView(data: List<PopularLocationsData>) {
        // Stored as a bare list; bind keeps only the PopularLocationsData elements.
        addOrUpdate(PropertyDetailViewEnum.POPULAR_LOCATIONS, ArrayList(data))
    }

    // endregion

    // region agency, ads, recommended

    fun addAgencyView(agent: Agent?, regulatoryInfoList: List<RegulatoryInfo>) {
        // Reviews count, regulatory flag and permit URL come from a previous model, so a repeat
        // add only replaces the agent and the regulatory list; a first add uses 0, false and null.
        val current = getItem(PropertyDetailViewEnum.AGENCY)?.data as? PropertyDetailAgencyViewHolder.AgencyUiModel
        addOrUpdate(
            PropertyDetailViewEnum.AGENCY,
            PropertyDetailAgencyViewHolder.AgencyUiModel(
                agent, regulatoryInfoList, current?.reviewsCount ?: 0,
                current?.showRegulatory ?: false, current?.permitRedirectUrl
            )
        )
    }

    fun removeAgencyView() = remove(PropertyDetailViewEnum.AGENCY)

    fun updateAgentInfo(agent: Agent?, regulatoryInfoList: List<RegulatoryInfo>) {
        // Like a repeat add, but it does nothing when the agency section is absent.
        refresh(PropertyDetailViewEnum.AGENCY) {
            (it as? PropertyDetailAgencyViewHolder.AgencyUiModel)?.apply {
                this.agent = agent
                this.regulatoryInfoList = regulatoryInfoList
                isChanged = true
            }
        }
    }

    fun updateAgentReviewsCount(reviewsCount: Int?) {
        refresh(PropertyDetailViewEnum.AGENCY) {
            (it as? PropertyDetailAgencyViewHolder.AgencyUiModel)?.apply {
                // A null count shows as 0.
                this.reviewsCount = reviewsCount ?: 0
                isChanged = true
            }
        }
    }

    fun updateRegulatoryInformationView(showRegulatory: Boolean, permitRedirectUrl: String?) {
        // Sets both values together, so a null URL clears one set earlier.
        refresh(PropertyDetailViewEnum.AGENCY) {
            (it as? PropertyDetailAgencyViewHolder.AgencyUiModel)?.apply {
                this.showRegulatory = showRegulatory
                this.permitRedirectUrl = permitRedirectUrl
                isChanged = true
            }
        }
    }

    /**
     * The ad model is stored as given; its holder is bound even with a null model.
     */
    fun addNativeAds(adModel: AdModel) = addOrUpdate(PropertyDetailViewEnum.NATIVE_ADS, adModel)

    fun addRecommendedPropertiesView(
        fetchRecommendedList: Boolean,
        showRecommendations: Boolean,
        altIdForRecommendations: ArrayList<String>,
        recommendedPropertiesAdapter: MultiViewListingAdapter?
    ) {
        // A re-add builds a new model, so the state set by the show methods starts over.
        addOrUpdate(
            PropertyDetailViewEnum.RECOMMENDED,
            PropertyDetailRecommendedPropertiesViewHolder.RecommendedUiModel(
                fetchRecommendedList, showRecommendations, altIdForRecommendations,
                recommendedPropertiesAdapter, isRecommendedV1Enabled = isRecommendedV1Enabled
            )
        )
    }

    fun removeRecommendedPropertiesView() = remove(PropertyDetailViewEnum.RECOMMENDED)

    fun showRecommendedLoader() = setRecommendedState(PropertyDetailRecommendedPropertiesViewHolder.RecommendedState.LOADING)

    fun showRecommendedError() = setRecommendedState(PropertyDetailRecommendedPropertiesViewHolder.RecommendedState.ERROR)

    /** The shared listing adapter already holds [list]; the section shows it. */
    fun showRecommendedList(list: List<PropertyInfo>) {
        // Any list moves the section to LIST, but an empty one also sets showRecommendations to
        // false.
        refresh(PropertyDetailViewEnum.RECOMMENDED) {
            (it as? PropertyDetailRecommendedPropertiesViewHolder.RecommendedUiModel)?.apply {
                state = PropertyDetailRecommendedPropertiesViewHolder.RecommendedState.LIST
                showRecommendations = list.isNotEmpty()
                isChanged = true
            }
        }
    }

    private fun setRecommendedState(state: PropertyDetailRecommendedPropertiesViewHolder.RecommendedState) {
        // Used for the LOADING and ERROR states; it changes nothing else in the model.
        refresh(PropertyDetailViewEnum.RECOMMENDED) {
            (it as? PropertyDetailRecommendedPropertiesViewHolder.RecommendedUiModel)?.apply {
                this.state = state
                isChanged = true
            }
        }
    }

    // endregion

    // region my property

    /** The upgrade (hot listing) card, for the owner's active listing. */
    fun addMyPropertyActionSectionView() = addOrUpdate(PropertyDetailViewEnum.MY_PROPERTY_UPGRADE_PROPERTY, null)

    /**
     * The owner sections carry no model; their holders read the view model when bound.
     */
    fun addMyPropertyFinancialConsiderationView() =
        addOrUpdate(PropertyDetailViewEnum.MY_PROPERTY_FINANCIAL_COMPLIANCE_CONSIDERATION, null)

    fun addMyPropertySectionPropertyPerformance() =
        addOrUpdate(PropertyDetailViewEnum.MY_PROPERTY_SECTION_PROPERTY_PERFORMANCE, null)

    fun addMyPropertySectionActionButtons() = addOrUpdate(PropertyDetailViewEnum.MY_PROPERTY_SECTION_ACTION_BUTTONS, null)

    /**
     * A rebind only; the upgrade holder reads the quota from the view model.
     */
    fun updateQuotaInfo() = refresh(PropertyDetailViewEnum.MY_PROPERTY_UPGRADE_PROPERTY)

    /** The owner's sections that depend on the listing's status. */
    fun updatePropertyStatus() {
        // Both status-dependent owner sections are rebound; each does nothing if absent.
        refresh(PropertyDetailViewEnum.MY_PROPERTY_SECTION_ACTION_BUTTONS)
        refresh(PropertyDetailViewEnum.MY_PROPERTY_UPGRADE_PROPERTY)
    }

    // endregion

    // region RecyclerView.Adapter

    override fun getItemCount(): Int =
        if (pageLoadComplete) propertyDetailList.size else minOf(1, propertyDetailList.size)

    /**
     * Uses the enum's own type number, which onCreateViewHolder maps back.
     */
    override fun getItemViewType(position: Int): Int = propertyDetailList[position].pageType.type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // first throws if no enum value has this number, and if two values share a number the
        // first one declared wins.
        val type = PropertyDetailViewEnum.values().first { it.type == viewType }
        val inflater = LayoutInflater.from(parent.context)
        fun inflate(layout: Int): View = inflater.inflate(layout, parent, false)
        // The when is an expression over the enum, so every value needs a branch here, and a new
        // value will not compile until one is added.
        return when (type) {
            PropertyDetailViewEnum.HEADER -> PropertyDetailHeaderViewHolder(inflate(R.layout.property_detail_header_view), listener)
            PropertyDetailViewEnum.CHIPS -> PropertyDetailChipsViewHolder(inflate(R.layout.property_detail_chips_view), listener)
            PropertyDetailViewEnum.DESCRIPTION -> PropertyDetailDescriptionViewHolder(inflate(R.layout.property_detail_description_view), listener)
            PropertyDetailViewEnum.GUIDES -> PropertyDetailGuidesViewHolder(inflate(R.layout.property_detail_guides_view), listener)
            PropertyDetailViewEnum.AMENITIES -> PropertyDetailAmenitiesViewHolder(
                inflate(R.layout.property_detail_amenities_view), viewModel.getAmenityDrawableMap(), listener
            )
            PropertyDetailViewEnum.SECTIONS -> PropertyDetailSectionsViewHolder(inflate(R.layout.property_detail_sections_view), listener)
            PropertyDetailViewEnum.AGENCY -> PropertyDetailAgencyViewHolder(inflate(R.layout.property_detail_agency_view), listener)
            PropertyDetailViewEnum.LINKED_FLOOR_PLAN -> PropertyDetailLinkedFloorPlanViewHolder(
                inflate(R.layout.property_detail_linked_floor_plan_view), handler, listener
            )
            PropertyDetailViewEnum.RECOMMENDED -> PropertyDetailRecommendedPropertiesViewHolder(
                inflate(R.layout.property_detail_recommended_view), listener
            )
            // The same listener object is given for both of the holder's listener parameters.
            PropertyDetailViewEnum.PROPERTY_INFORMATION, PropertyDetailViewEnum.VALIDATED_INFORMATION ->
                PropertyDetailInformationViewHolder(inflate(R.layout.property_detail_information_view), listener, listener)
            PropertyDetailViewEnum.LINE_CHART -> PropertyDetailLineChartViewHolder(inflate(R.layout.property_detail_line_chart_view), listener)
            PropertyDetailViewEnum.BAR_CHART -> PropertyDetailBarChartViewHolder(inflate(R.layout.property_detail_bar_chart_view), listener)
            PropertyDetailViewEnum.BUILDINGS -> PropertyDetailBuildingViewHolder(inflate(R.layout.property_detail_buildings_view), listener)
            PropertyDetailViewEnum.POPULAR_LOCATIONS -> PopularLocationsViewHolder(inflate(R.layout.property_detail_popular_locations_view))
            PropertyDetailViewEnum.TRENDS_HEADER -> TitleViewHolder(inflate(R.layout.property_detail_trends_header_view))
            // The for-sale flag is taken from the listing when the holder is created, not when it
            // is bound.
            PropertyDetailViewEnum.PROPERTY_HISTORY -> PropertyDetailHistoryViewHolder(
                inflate(R.layout.property_detail_history_view), listener,
                viewModel.getPropertyInfo()?.purpose == PurposeEnum.for_sale.slug
            )
            // Dividers and the trends title share TitleViewHolder and differ only by layout.
            PropertyDetailViewEnum.TRENDS_DIVIDER, PropertyDetailViewEnum.BUILDING_AMENITIES_DIVIDER ->
                TitleViewHolder(inflate(R.layout.property_detail_divider_view))
            PropertyDetailViewEnum.NATIVE_ADS -> PropertyDetailNativeAdsViewHolder(inflate(R.layout.property_detail_native_ads_view), listener)
            PropertyDetailViewEnum.COMMUTE_INFORMATION -> CommuteViewHolder(inflate(R.layout.property_detail_commute_view))
            PropertyDetailViewEnum.MY_PROPERTY_UPGRADE_PROPERTY -> MyPropertyUpgradePropertyViewHolder(
                inflate(R.layout.my_property_upgrade_property_view), listener
            )
            PropertyDetailViewEnum.MY_PROPERTY_FINANCIAL_COMPLIANCE_CONSIDERATION -> MyPropertyFinancialConsiderationViewHolder(
                inflate(R.layout.my_property_financial_consideration_view)
            )
            PropertyDetailViewEnum.MY_PROPERTY_SECTION_PROPERTY_PERFORMANCE -> MyPropertySectionPropertyPerformance(
                inflate(R.layout.my_property_section_property_performance), listener
            )
            PropertyDetailViewEnum.MY_PROPERTY_SECTION_ACTION_BUTTONS -> MyPropertySectionActionButtons(
                inflate(R.layout.my_property_section_action_buttons), viewModel, listener
            )
            PropertyDetailViewEnum.PROJECT_INFORMATION -> ProjectInformationViewHolder(
                inflate(R.layout.property_detail_project_information_view), listener
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // position is always below propertyDetailList.size, because getItemCount never exceeds it.
        val item = propertyDetailList[position]
        val data = item.data
        // Each branch casts the stored model to its holder's type and skips the bind when the cast
        // fails; sections without models bind from the view model instead, and the native ad is
        // bound even with a null model.
        when (holder) {
            is PropertyDetailHeaderViewHolder -> {
                // Without a listing or a header model the header stays as it was, but its size is
                // still reported.
                if (viewModel.getPropertyInfo() != null && data is PropertyDetailHeaderViewHolder.HeaderUiModel) {
                    holder.bind(viewModel, searchQueryModel, data)
                }
                reportHeaderSize(holder.itemView)
            }
            is PropertyDetailChipsViewHolder -> (data as? PropertyDetailChipsViewHolder.ChipsUiModel)?.let { holder.bind(it) }
            is PropertyDetailDescriptionViewHolder -> (data as? PropertyDetailDescriptionViewHolder.DescriptionUiModel)?.let { holder.bind(it) }
            is PropertyDetailGuidesViewHolder -> (data as? PropertyDetailGuidesViewHolder.GuidesUiModel)?.let { holder.bind(it) }
            is PropertyDetailAmenitiesViewHolder -> (data as? PropertyDetailAmenitiesViewHolder.AmenitiesUiModel)?.let { holder.bind(it) }
            is PropertyDetailSectionsViewHolder -> holder.bind(viewModel.getPropertyInfo())
            is PropertyDetailAgencyViewHolder ->
                (data as? PropertyDetailAgencyViewHolder.AgencyUiModel)?.let { holder.bind(it, viewModel.getPropertyInfo()) }
            is PropertyDetailLinkedFloorPlanViewHolder ->
                (data as? PropertyDetailLinkedFloorPlanViewHolder.LinkedFloorPlanUiModel)?.let { holder.bind(viewModel, it) }
            is PropertyDetailRecommendedPropertiesViewHolder ->
                (data as? PropertyDetailRecommendedPropertiesViewHolder.RecommendedUiModel)?.let { holder.bind(it) }
            is PropertyDetailInformationViewHolder ->
                (data as? PropertyDetailInformationViewHolder.InformationUiModel)?.let { holder.bind(it) }
            is PropertyDetailLineChartViewHolder -> (data as? PropertyDetailLineChartViewHolder.LineChartUiModel)?.let { holder.bind(it) }
            is PropertyDetailBarChartViewHolder -> (data as? PropertyDetailBarChartViewHolder.BarChartUiModel)?.let { holder.bind(it) }
            is PropertyDetailBuildingViewHolder -> (data as? PropertyDetailBuildingViewHolder.BuildingsUIModel)?.let { holder.bind(it) }
            is PopularLocationsViewHolder -> holder.bind((data as? List<*>)?.filterIsInstance<PopularLocationsData>() ?: emptyList())
            is PropertyDetailHistoryViewHolder -> (data as? PropertyDetailHistoryViewHolder.HistoryUiModel)?.let { holder.bind(it) }
            is PropertyDetailNativeAdsViewHolder -> holder.bind(data as? AdModel)
            is CommuteViewHolder -> (data as? CommuteUiModel)?.let { holder.bind(it) }
            is MyPropertyUpgradePropertyViewHolder -> holder.bind(viewModel)
            is MyPropertyFinancialConsiderationViewHolder -> holder.bind(viewModel.getPropertyInfo())
            is MyPropertySectionPropertyPerformance -> holder.bind(viewModel)
            is MyPropertySectionActionButtons -> holder.bind()
            is ProjectInformationViewHolder ->
                (data as? ProjectInformationModel)?.let { holder.bind(it, viewModel.preferenceHandler.language) }
            is TitleViewHolder -> holder.bind(item.pageType)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // The floor-plan holder was given the shared handler, so it drops its callbacks before
        // being reused for another position.
        if (holder is PropertyDetailLinkedFloorPlanViewHolder) holder.removeAllCallbacks()
    }

    /** Tells the sheet the header's height once it is laid out, so the sheet can peek at it. */
    private fun reportHeaderSize(headerView: View) {
        // With no callback, or once the height has been reported, nothing is posted.
        val callback = headerSizeCallback ?: return
        if (isHeaderSizeReported) return
        // Posting waits until after layout, when the height is known.
        headerView.post {
            // A zero height is neither reported nor marked, so a later bind tries again; the flag
            // is checked again because several posts can be queued before the first one runs.
            if (headerView.height > 0 && !isHeaderSizeReported) {
                isHeaderSizeReported = true
                callback.onHeaderSizeAcquired(headerView.height)
            }
        }
    }

    // endregion

    // region small sections

    data class CommuteUiModel(
        val contourA: Int,
        val contourB: Int,
        val commuteLocationA: CommuteLocationInfo?,
        val commuteLocationB: CommuteLocationInfo?
    )

    /** Travel time from the listing to the user's commute places (A and B). */
    class CommuteViewHolder(view: View) : PropertyDetailViewHolderBase(view) {
        private val tvCommuteA: TextView? = view.findViewById(R.id.tv_commute_a)
        private val tvCommuteB: TextView? = view.findViewById(R.id.tv_commute_b)

        /**
         * For example, with A set and B null, one row shows and the section stays visible; with
         * both null, the section is hidden.
         */
        fun bind(model: CommuteUiModel) {
            bindRow(tvCommuteA, model.commuteLocationA, model.contourA)
            bindRow(tvCommuteB, model.commuteLocationB, model.contourB)
            setSectionVisible(model.commuteLocationA != null || model.commuteLocationB != null)
        }

        private fun bindRow(textView: TextView?, location: CommuteLocationInfo?, minutes: Int) {
            if (location == null) {
                textView?.visibility = View.GONE
                return
            }
            textView?.visibility = View.VISIBLE
            // A null place name shows as empty beside the minutes.
            textView?.text = itemView.context.getString(R.string.lbl_commute_time, minutes, location.name ?: "")
        }
    }

    /** Average price per area unit in the popular locations around the listing. */
    class PopularLocationsViewHolder(view: View) : PropertyDetailViewHolderBase(view) {
        private val llLocations: LinearLayout? = view.findViewById(R.id.ll_popular_locations)

        fun bind(locations: List<PopularLocationsData>) {
            // Cleared first, because holders are reused and old rows would otherwise remain.
            llLocations?.removeAllViews()
            val inflater = LayoutInflater.from(itemView.context)
            locations.forEach { location ->
                val row = inflater.inflate(R.layout.property_detail_building_row, llLocations, false)
                row.findViewById<TextView>(R.id.buildingTitle)?.text = location.locTitle
                row.findViewById<TextView>(R.id.buildingValue)?.text =
                    listOfNotNull(location.avgPsf, location.convertedArea).joinToString(" / ")
                // Reuses the building row layout, with its info icon hidden.
                row.findViewById<View>(R.id.infoIcon)?.visibility = View.GONE
                llLocations?.addView(row)
            }
            // An empty list hides the section.
            setSectionVisible(locations.isNotEmpty())
        }
    }

    /** The trends title, and the dividers between blocks of sections. */
    class TitleViewHolder(view: View) : PropertyDetailViewHolderBase(view) {
        private val tvTitle: TextView? = view.findViewById(R.id.tv_trends_title)

        fun bind(type: PropertyDetailViewEnum) {
            // Dividers bind nothing, so their look comes from the layout alone.
            if (type == PropertyDetailViewEnum.TRENDS_HEADER) tvTitle?.setText(R.string.detail_trends_title)
        }
    }

    // endregion
}
