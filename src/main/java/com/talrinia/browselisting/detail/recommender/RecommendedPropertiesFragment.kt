/*
 * Shows recommended listings under a detail screen. onCreateView reads the search query and the
 * listing from the arguments, builds the adapter over the shared recommendedProperties list and
 * starts loading, so the adapter exists before any result can arrive. Loading chains two
 * view-model LiveData: first the recommended ids, then the listings for those ids, which replace
 * the list contents in place. A card tap starts the detail activity with the listing and the
 * search query. A heart tap goes through toggleFavorite and, on success, updates the listing's
 * flag, redraws its row and calls the open snack-bar hooks that subclasses fill in.
 */
package com.talrinia.browselisting.detail.recommender

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.enums.ListingAdapterViewTypeEnum
import com.talrinia.browselisting.ui.MultiViewListingAdapter
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.FirebaseScreensValue
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.ActivityLogSearchQueryModel
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.Status
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.repositories.CurrencyRepository
import com.talrinia.common.util.BaseStringResourceFormatter
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase
import com.talrinia.common.util.constrainsts.BaseFilterConstraints

/**
 * Listings recommended for the open listing (or, without one, for the user), under the detail
 * screen: ids from the recommender, then the listings themselves, in a horizontal or vertical
 * list. A tap opens the listing's detail; the heart saves or removes it (a guest is asked to log
 * in first where the flavour requires it). The section hides itself when there is nothing to show.
 */
open class RecommendedPropertiesFragment() : BaseFragment<RecommendedPropertiesViewModelBase, ViewDataBinding>(),
    MultiViewListingAdapter.OnClickListener {

    /**
     * Sets the card type and source screen that the no-argument constructor leaves at their
     * defaults; when the fragment is recreated through the no-argument constructor, these two
     * fields start again from the defaults below.
     */
    constructor(listingType: ListingAdapterViewTypeEnum, sourceScreensValue: FirebaseScreensValue) : this() {
        this.listingType = listingType
        this.sourceScreensValue = sourceScreensValue
    }

    /**
     * Decides both the view type given to the adapter and the scroll direction:
     * VIEW_TYPE_HORIZONTAL scrolls horizontally, and every other value scrolls vertically.
     */
    var listingType: ListingAdapterViewTypeEnum = ListingAdapterViewTypeEnum.VIEW_TYPE_HORIZONTAL
    var sourceScreensValue: FirebaseScreensValue = FirebaseScreensValue.property_detail_page

    /**
     * The adapter is handed this very list, so the loader clears and refills it in place and then
     * notifies the adapter rather than building a new list.
     */
    protected val recommendedProperties: MutableList<PropertyInfo> = ArrayList()
    protected var listAdapter: MultiViewListingAdapter? = null
    /**
     * Read from the arguments under "propertySearchQueryModel" and null when absent; it is passed
     * to the adapter, to the detail screen under "property_search_query_model", and to
     * onFavoriteActionSuccess.
     */
    private var searchQueryModel: PropertySearchQueryModel? = null

    override fun getLayoutRes(): Int = R.layout.fragment_recommended_properties

    override fun getViewModel(): Class<RecommendedPropertiesViewModelBase> = RecommendedPropertiesViewModelBase::class.java

    override fun isToNotUseViewBinding(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The !! throws if the base class returns no view.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        searchQueryModel = arguments?.getParcelable("propertySearchQueryModel")
        // Without a listing argument, the view model's propertyInfo is left as it is.
        arguments?.getParcelable<PropertyInfo>(PropertyInfo.TAG)?.let { viewModel.propertyInfo = it }
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_recommended_properties)
        // The two trailing trues are isCompact and isEmbadded; the default getMultiViewListAdapter
        // turns them into false for the adapter's !isEmbadded && !isCompact argument.
        val adapter = getMultiViewListAdapter(
            view.context, recommendedProperties, viewModel.getMapBoxStaticImageGenerator(),
            viewModel.currencyRepository, viewModel.areaRepository, searchQueryModel,
            viewModel.getAreaUnitConstraints(), this, listingType, true,
            viewModel.getStringResourceFormatter(), true
        )
        listAdapter = adapter
        // A missing RecyclerView id makes the safe calls skip both the layout manager and the
        // adapter, but loading still runs.
        recyclerView?.layoutManager = LinearLayoutManager(
            view.context,
            if (listingType == ListingAdapterViewTypeEnum.VIEW_TYPE_HORIZONTAL) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL,
            false
        )
        recyclerView?.adapter = adapter
        // The root view is passed so the loader can show or hide the whole section.
        loadRecommendations(view)
        return view
    }

    private fun loadRecommendations(view: View) {
        // Hidden first, so an empty section never shows while the ids load or when the load fails.
        view.visibility = View.GONE
        // Observing with viewLifecycleOwner stops both observers when the fragment's view is
        // destroyed.
        viewModel.getRecommendedListingIds().observe(viewLifecycleOwner) { resource ->
            val ids = resource?.data
            // A non-success status or a null or empty id list leaves the section hidden, and no
            // listings are requested.
            if (resource?.status != Status.SUCCESS || ids.isNullOrEmpty()) return@observe
            // Asks for the listings of exactly the returned ids; each successful emission of ids
            // starts another such request.
            viewModel.getRecommendedListingByIds(ids).observe(viewLifecycleOwner) { listings ->
                recommendedProperties.clear()
                // A null result leaves the list empty, and the line below then hides the section.
                listings?.let { recommendedProperties.addAll(it) }
                listAdapter?.notifyDataSetChanged()
                // For example, 0 listings gives GONE and 3 listings give VISIBLE.
                view.visibility = if (recommendedProperties.isEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    /** The list adapter; flavours supply their card layouts. */
    open fun getMultiViewListAdapter(
        context: Context,
        propertyInfos: MutableList<PropertyInfo>,
        mapBoxStaticImageGenerator: MapBoxStaticImageGeneratorBase,
        currencyUtils: CurrencyRepository,
        areaUtils: AreaRepository,
        model: PropertySearchQueryModel?,
        constraints: BaseFilterConstraints?,
        onClickListener: MultiViewListingAdapter.OnClickListener,
        viewType: ListingAdapterViewTypeEnum,
        isCompact: Boolean,
        stringResourceFormatter: BaseStringResourceFormatter,
        isEmbadded: Boolean
    ): MultiViewListingAdapter = MultiViewListingAdapter(
        context, propertyInfos, mapBoxStaticImageGenerator, currencyUtils, areaUtils, model, constraints,
        onClickListener, viewType, false, stringResourceFormatter, !isEmbadded && !isCompact, false
    )

    /** The detail screen a recommended listing opens in. */
    open fun getPropertyDetailClassName(): Class<*>? = activity?.javaClass

    /**
     * Runs before the detail screen is started, so an override sees every tap, including taps that
     * open nothing; it does nothing here.
     */
    open fun onListingItemClicked(propertyInfo: PropertyInfo, position: Int, viewType: ListingAdapterViewTypeEnum?) {}

    /**
     * true leads to the saved snack bar; false leads to the removal snack bar with the listing's
     * externalID and row position, and a null info on removal shows nothing.
     */
    open fun onFavoriteActionSuccess(info: PropertyInfo?, model: PropertySearchQueryModel?, isFavorite: Boolean, position: Int) {
        if (isFavorite) showFavoriteSnackBar() else info?.let { showRemoveFavoriteSnackBar(it, it.externalID, position) }
    }

    /**
     * Both snack-bar hooks are empty here, so this class shows no feedback on its own.
     */
    open fun showFavoriteSnackBar() {}

    open fun showRemoveFavoriteSnackBar(propertyInfo: PropertyInfo, propertyId: String, position: Int) {}

    /** A guest tapped the heart; flavours open their login for the result. */
    open fun startLoginFlow(requestCode: Int, pageRequestCode: Int) {}

    /**
     * Called by the adapter for a card tap.
     */
    override fun onItemClick(position: Int, propertyInfo: PropertyInfo, view: View?, viewType: ListingAdapterViewTypeEnum?, footerView: View?, listingType: Int) {
        onListingItemClicked(propertyInfo, position, viewType)
        // By default this is the hosting activity's own class, so the listing opens in a new
        // instance of the current screen; a fragment with no activity returns null and starts
        // nothing.
        val detailClass = getPropertyDetailClassName() ?: return
        startActivity(Intent(context, detailClass).apply {
            // The listing goes under PropertyInfo.KEY, while this fragment's own argument uses
            // PropertyInfo.TAG.
            putExtra(PropertyInfo.KEY, propertyInfo)
            putExtra("property_search_query_model", searchQueryModel)
        })
    }

    override fun onFavoriteClick(propertyInfo: PropertyInfo, favStatus: Boolean?, position: Int) {
        // An explicit favStatus wins; otherwise the current flag is inverted. For example,
        // isFavourite true with favStatus null requests removal (false).
        val isFavorite = favStatus ?: !propertyInfo.isFavourite
        viewModel.toggleFavorite(propertyInfo.externalID, isFavorite).observe(viewLifecycleOwner) { result ->
            if (result is ApiSuccess) {
                // The local flag changes only after ApiSuccess; any other result leaves the row
                // and flag as they were.
                propertyInfo.setIsFavourite(isFavorite)
                // Redraws by the position given at tap time.
                listAdapter?.notifyItemChanged(position)
                onFavoriteActionSuccess(propertyInfo, searchQueryModel, isFavorite, position)
            }
        }
    }

    /**
     * The badge, recent-search and logging callbacks below are no-ops in this class.
     */
    override fun onHistoryBadgeClick(propertyInfo: PropertyInfo, position: Int, historyBadgeOrigin: PageNamesEnum) {}

    override fun onTruCheckBadgeClick(propertyInfo: PropertyInfo, position: Int) {}

    override fun onViewedContactedBadgeClick(propertyInfo: PropertyInfo, time: String, position: Int) {}

    override fun onOffPlanBadgeClick(propertyInfo: PropertyInfo, position: Int) {}

    override fun onRecentSearchesClick(activityLogSearchQueryModel: ActivityLogSearchQueryModel, position: Int) {}

    override fun logMorePhotosEvent(propertyInfo: PropertyInfo, listingType: Int, position: Int) {}

    override fun logLastImageSwipeEvent(propertyInfo: PropertyInfo, listingType: Int, position: Int) {}
}
