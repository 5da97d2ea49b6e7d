/*
 * Keeps an ordered list of detail sections, each a kind plus its data, and draws each one in its
 * own ComposeView row. Every add method goes through addOrUpdate, which skips kinds missing from
 * the configured order, replaces the data of a kind already in the list, and otherwise inserts the
 * kind at the slot the order gives it; the remove methods delete by kind. onCreateViewHolder maps
 * the view type back to a holder, and onBindViewHolder casts the stored data to the model that
 * holder expects. The recommended and amenities updates change the stored model in place and then
 * redraw that row.
 */
package com.talrinia.browselisting.detailrevision2.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.browselisting.detailrevision2.DetailViewListeners
import com.talrinia.browselisting.detailrevision2.adapters.model.PropertyDetailDataModelRevision2
import com.talrinia.browselisting.detailrevision2.enums.PropertyDetailViewEnumRevision2
import com.talrinia.browselisting.detailrevision2.viewholders.AgencyInfoViewHolderRevision2
import com.talrinia.browselisting.detailrevision2.viewholders.DetailSectionUiModel
import com.talrinia.browselisting.detailrevision2.viewholders.LocationNearbyViewHolderRevision2
import com.talrinia.browselisting.detailrevision2.viewholders.PriceTrendsDataModel
import com.talrinia.browselisting.detailrevision2.viewholders.PropertyDetailFeaturesAmenitiesViewHolderRevision2
import com.talrinia.browselisting.detailrevision2.viewholders.PropertyDetailHeaderViewHolderRevison2
import com.talrinia.browselisting.detailrevision2.viewholders.PropertyDetailsViewHolderRevision2
import com.talrinia.browselisting.detailrevision2.viewholders.RecommendedPropertisViewCompose
import com.talrinia.browselisting.detailrevision2.viewholders.RecommendedSectionUiModel
import com.talrinia.browselisting.detailrevision2.viewholders.ReportPropertyViewHolderRevision2
import com.talrinia.browselisting.detailrevision2.viewholders.ZameenToolsViewHolderRevision2
import com.talrinia.browselisting.ui.MultiViewListingAdapter
import com.talrinia.common.model.Amenities
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.legion.PriceTrends
import com.talrinia.common.model.ui.AdInfo

/**
 * The sections of the Revision 2 detail list. Sections are added as their data arrives and always
 * stand in the order the view model configures; adding a section that is already there replaces
 * its data. Every section draws itself with Compose inside its row.
 */
open class PropertyDetailRevision2Adapter(
    private val searchQueryModel: PropertySearchQueryModel?,
    private val viewModel: DetailActivityViewModelBase,
    private val order: Array<PropertyDetailViewEnumRevision2>,
    private val listeners: DetailViewListeners,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Sections in display order. Each kind appears at most once, because addOrUpdate replaces an
     * existing entry instead of adding a second one, so a lookup by kind finds a single row.
     */
    private val items = ArrayList<PropertyDetailDataModelRevision2>()

    override fun getItemCount(): Int = items.size

    /**
     * The view type is the kind's type number, which onCreateViewHolder maps back to a holder
     * class.
     */
    override fun getItemViewType(position: Int): Int = items[position].pageType.type

    /** Position of the section of that kind, -1 when the list does not hold it. */
    fun getIndexInListofView(type: PropertyDetailViewEnumRevision2): Int =
        items.indexOfFirst { it.pageType == type }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each row is a new ComposeView with the composeView id, because the section holders look
        // up their compose host with findViewById(R.id.composeView); without this id that lookup
        // finds nothing.
        val view = ComposeView(context).apply {
            id = R.id.composeView
            // Full width and wrapped height, so each row takes the height of its composed content.
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // Kinds without a branch here, such as PRICE_TRENDS or UPGRADE_CREDITS, throw. None of
        // this class's add methods insert those kinds.
        return when (viewType) {
            PropertyDetailViewEnumRevision2.HEADER.type -> PropertyDetailHeaderViewHolderRevison2(view, listeners)
            PropertyDetailViewEnumRevision2.PROPERTY_DETAILS.type -> PropertyDetailsViewHolderRevision2(view, listeners)
            PropertyDetailViewEnumRevision2.FEATURES_AND_AMENITIES.type ->
                PropertyDetailFeaturesAmenitiesViewHolderRevision2(view, viewModel, listeners)
            PropertyDetailViewEnumRevision2.LOCATION_NEARBY.type -> LocationNearbyViewHolderRevision2(view, listeners)
            PropertyDetailViewEnumRevision2.ZAMEEN_TOOLS.type -> ZameenToolsViewHolderRevision2(view, listeners)
            PropertyDetailViewEnumRevision2.AGENCY_INFO.type -> AgencyInfoViewHolderRevision2(view, listeners)
            PropertyDetailViewEnumRevision2.REPORT_PROPERTY.type -> ReportPropertyViewHolderRevision2(view, listeners)
            // The recommended row uses the inner holder declared at the end of this class.
            PropertyDetailViewEnumRevision2.RECOMMENDED.type -> RecommendedViewHolder(view)
            else -> throw IllegalArgumentException("No section of view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch casts the data with as?. A model of the wrong type reaches the header,
        // details and tools holders as null, and skips the bind for amenities and recommended. The
        // location and agency holders bind from the view model only.
        val data = items[position].data
        when (holder) {
            is PropertyDetailHeaderViewHolderRevison2 ->
                holder.bind(viewModel, data as? PropertyDetailHeaderViewHolderRevison2.HeaderUiModel)
            is PropertyDetailsViewHolderRevision2 -> holder.bind(viewModel, data as? DetailSectionUiModel)
            is PropertyDetailFeaturesAmenitiesViewHolderRevision2 ->
                (data as? PropertyDetailFeaturesAmenitiesViewHolderRevision2.AmenitiesUiModel)?.let { holder.bind(it) }
            is LocationNearbyViewHolderRevision2 -> holder.bind(viewModel)
            is ZameenToolsViewHolderRevision2 ->
                holder.bind(viewModel, data as? ZameenToolsViewHolderRevision2.ZameenToolsDataModel)
            is AgencyInfoViewHolderRevision2 -> holder.bind(viewModel)
            is RecommendedViewHolder -> (data as? RecommendedSectionUiModel)?.let { holder.bind(it) }
        }
    }

    /** Puts the section at its place in the configured order, or replaces the data of one there. */
    private fun addOrUpdate(type: PropertyDetailViewEnumRevision2, data: Any?) {
        // Kinds absent from the order array are ignored, so the order decides which sections can
        // appear at all.
        if (!order.contains(type)) return
        val existing = getIndexInListofView(type)
        // The kind is already shown: its data is swapped and the row redrawn in place, and its
        // position is kept.
        if (existing != -1) {
            items[existing].data = data
            notifyItemChanged(existing)
            return
        }
        // The slot is the number of present sections that the order places before this kind.
        // Example: with order [HEADER, PROPERTY_DETAILS, LOCATION_NEARBY, AGENCY_INFO] and items
        // [HEADER, AGENCY_INFO], adding LOCATION_NEARBY (order index 2) counts only HEADER (index
        // 0), so it goes in at 1, between them. This keeps the list sorted by the order whatever
        // sequence the data arrives in.
        val index = items.count { order.indexOf(it.pageType) < order.indexOf(type) }
        items.add(index, PropertyDetailDataModelRevision2(type, data))
        notifyItemInserted(index)
    }

    private fun remove(type: PropertyDetailViewEnumRevision2) {
        // Removing a kind that is not in the list does nothing.
        val index = getIndexInListofView(type)
        if (index != -1) {
            items.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /**
     * Returns the current model of a kind, or null when the kind is absent. The update methods
     * read the model through it and change it in place.
     */
    private fun dataOf(type: PropertyDetailViewEnumRevision2): Any? =
        items.firstOrNull { it.pageType == type }?.data

    fun addHeaderView(areaUnit: AreaUnitInfo?, searchQueryModel: PropertySearchQueryModel?) =
        addOrUpdate(
            PropertyDetailViewEnumRevision2.HEADER,
            PropertyDetailHeaderViewHolderRevison2.HeaderUiModel(areaUnit, searchQueryModel)
        )

    /** The details section; the view model's ad is what it draws, the flags are its load state. */
    fun addPropertyDetails(adInfo: AdInfo, showLoader: Boolean, showError: Boolean) {
        // While the details are loading or have failed and the row already exists, the row is only
        // redrawn with its current model.
        val existing = getIndexInListofView(PropertyDetailViewEnumRevision2.PROPERTY_DETAILS)
        if ((showLoader || showError) && existing != -1) {
            notifyItemChanged(existing)
            return
        }
        // The area unit comes from the header section's model, so the details share the header's
        // unit once the header is added; without a header it is null. The search query here is the
        // constructor's.
        val header = dataOf(PropertyDetailViewEnumRevision2.HEADER) as? PropertyDetailHeaderViewHolderRevison2.HeaderUiModel
        addOrUpdate(
            PropertyDetailViewEnumRevision2.PROPERTY_DETAILS,
            DetailSectionUiModel(header?.areaUnit, searchQueryModel)
        )
    }

    fun showDescriptionError() {
        // Only redraws the details row; does nothing when the row is absent.
        val index = getIndexInListofView(PropertyDetailViewEnumRevision2.PROPERTY_DETAILS)
        if (index != -1) notifyItemChanged(index)
    }

    fun addReportPropertyViewHolder() =
        addOrUpdate(PropertyDetailViewEnumRevision2.REPORT_PROPERTY, ReportPropertyViewHolderRevision2.ReportPropertyDataModel())

    fun addLocationNearby(adInfo: AdInfo?) =
        addOrUpdate(PropertyDetailViewEnumRevision2.LOCATION_NEARBY, LocationNearbyViewHolderRevision2.LocationNearbyDataModel(adInfo))

    /**
     * The stored data is the AdInfo itself, though the agency holder binds from the view model.
     */
    fun addAgencyInfo(adInfo: AdInfo?) = addOrUpdate(PropertyDetailViewEnumRevision2.AGENCY_INFO, adInfo)

    /** The amenities section starts collapsed; its groups come from the view model. */
    fun addAmenitiesView() = addOrUpdate(
        PropertyDetailViewEnumRevision2.FEATURES_AND_AMENITIES,
        PropertyDetailFeaturesAmenitiesViewHolderRevision2.AmenitiesUiModel(ArrayList(), false)
    )

    fun updateAmenities(amenities: List<Amenities>?) {
        val model = dataOf(PropertyDetailViewEnumRevision2.FEATURES_AND_AMENITIES)
                // Returns early unless addAmenitiesView ran first. Null amenities become an empty
                // list, and the items are copied into a new ArrayList so the model does not hold
                // the caller's list.
                as? PropertyDetailFeaturesAmenitiesViewHolderRevision2.AmenitiesUiModel ?: return
        model.amenities = ArrayList(amenities.orEmpty())
        // The index is valid here because dataOf has just found the section.
        notifyItemChanged(getIndexInListofView(PropertyDetailViewEnumRevision2.FEATURES_AND_AMENITIES))
    }

    fun addZameenTools(adInfo: AdInfo, searchQueryModel: PropertySearchQueryModel?, address: String?) =
        addOrUpdate(
            PropertyDetailViewEnumRevision2.ZAMEEN_TOOLS,
            ZameenToolsViewHolderRevision2.ZameenToolsDataModel(adInfo, searchQueryModel, address)
        )

    /**
     * State of the price trends section. Its chart holder (PriceTrendsViewHolderRevision2, drawn by
     * PriceTrendsViewHolderCompose) is not in this build yet, so the state is kept here and the
     * list shows no price trends row.
     */
    var priceTrendsData: PriceTrendsDataModel? = null
        private set

    fun showPriceTrendsLoader() {
        // Starts a new state flagged as loading, with no ad and no trends yet.
        priceTrendsData = PriceTrendsDataModel(null, searchQueryModel, null, true, false, false)
    }

    fun showPriceTrendsError() {
        // Changes an existing state only; before any loader or update call the state is null and
        // this does nothing.
        priceTrendsData?.apply {
            showLoader = false
            showError = true
            isLoaded = false
        }
    }

    fun updatePriceTrends(
        adInfo: AdInfo?,
        searchQueryModel: PropertySearchQueryModel?,
        priceTrends: PriceTrends?,
        showLoader: Boolean,
        showError: Boolean
    ) {
        // Replaces the whole state each time; isLoaded is passed as false on this path.
        priceTrendsData = PriceTrendsDataModel(adInfo, searchQueryModel, priceTrends, showLoader, showError, false)
    }

    /**
     * The preference handler comes from the viewModel parameter, not from the adapter's own view
     * model.
     */
    fun addRecommendedPropertiesView(
        showLoader: Boolean,
        showError: Boolean,
        recommendedProperties: List<PropertyInfo>,
        adapter: MultiViewListingAdapter?,
        viewModel: DetailActivityViewModelBase
    ) = addOrUpdate(
        PropertyDetailViewEnumRevision2.RECOMMENDED,
        RecommendedSectionUiModel(showError, showLoader, recommendedProperties, adapter, viewModel.preferenceHandler)
    )

    private fun updateRecommended(change: (RecommendedSectionUiModel) -> Unit) {
        // Common path for the recommended state changes: does nothing when the section is absent,
        // otherwise changes the stored model and then redraws its row.
        val model = dataOf(PropertyDetailViewEnumRevision2.RECOMMENDED) as? RecommendedSectionUiModel ?: return
        change(model)
        notifyItemChanged(getIndexInListofView(PropertyDetailViewEnumRevision2.RECOMMENDED))
    }

    fun showRecommendedLoader() = updateRecommended { it.showLoader = true; it.showError = false }

    fun showRecommendedError() = updateRecommended { it.showLoader = false; it.showError = true }

    fun showRecommendedList(recommendedProperties: List<PropertyInfo>) = updateRecommended {
        it.showLoader = false
        it.showError = false
        it.recommendedProperties = recommendedProperties
        // The nested listing adapter, when there is one, is also told that its whole data set
        // changed.
        it.adapter?.notifyDataSetChanged()
    }

    /** The upgrade-credits section of the owner's view; the seller flavour supplies it. */
    open fun addUpdateUpgradeCreditsView(
        adInfo: AdInfo,
        searchQueryModel: PropertySearchQueryModel?,
        isLoading: Boolean,
        actionType: String?
    ) {
    }

    /**
     * Each remove call targets one kind through remove, so calling it twice, or for a section that
     * was never added, is a no-op.
     */
    fun removeAmenitiesView() = remove(PropertyDetailViewEnumRevision2.FEATURES_AND_AMENITIES)
    fun removeRecommendedPropertiesView() = remove(PropertyDetailViewEnumRevision2.RECOMMENDED)
    fun removePropertyAgencyView() = remove(PropertyDetailViewEnumRevision2.AGENCY_INFO)
    fun removePropertyDetailHeaderView() = remove(PropertyDetailViewEnumRevision2.HEADER)
    fun removePropertyDetailView() = remove(PropertyDetailViewEnumRevision2.PROPERTY_DETAILS)
    /** This list holds no quick-query section (the lead buttons bar carries WhatsApp). */
    fun removeQuickQueryWhatsappView() {}
    fun removeZameenToolsView() = remove(PropertyDetailViewEnumRevision2.ZAMEEN_TOOLS)
    fun removeLocationAndNearbyView() = remove(PropertyDetailViewEnumRevision2.LOCATION_NEARBY)

    /** The recommended listings in a horizontal list, with loader and retry text. */
    private inner class RecommendedViewHolder(private val composeView: ComposeView) :
        RecyclerView.ViewHolder(composeView) {
        init {
            // The composition is disposed only when the view tree's lifecycle is destroyed, not
            // when the row is detached, so scrolling the row off screen keeps its content.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }

        fun bind(model: RecommendedSectionUiModel) {
            // A copy of the model is passed, so in-place changes made through updateRecommended
            // show only after notifyItemChanged rebinds the row.
            composeView.setContent { RecommendedPropertisViewCompose(Modifier, model.copy(), listeners) }
        }
    }
}
