/*
 * Shows favourite listings on top of a shared base fragment and adds analytics, status bar colour,
 * an undo snackbar and a leads-button handler. Events go to appBaseViewModel, which is scoped to
 * the activity. Item actions go to the screen's own viewModel. When the parent is
 * FavouritesSavedSearchFragment, onResume reads its isVisible and isSavedSearchTab to decide
 * whether to log a page view. It also reports connection loss to that parent. The leads handler is
 * tied to the current view lifecycle, so it is cached per view and only read once the view exists.
 */
package com.ixrotor.main.browselisting.ui

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewStub
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import com.ixrotor.main.adapters.ViewTypeListingAdapter
import com.ixrotor.main.base.AppViewModel
import com.ixrotor.main.detail.ui.PropertyDetailsActivity
import com.ixrotor.main.leadsbutton.AppLeadsLogger
import com.ixrotor.main.leadsbutton.LeadsButtonClickHandler
import com.ixrotor.main.viewmodels.AppFavouritesViewModel
import com.ixrotor.main.views.activities.home.HomeActivity
import com.talrinia.browselisting.leadsButtonModule.LeadsClickListener
import com.talrinia.browselisting.listing.RecentlyViewedHelper
import com.talrinia.browselisting.listing.enums.ListingAdapterViewTypeEnum
import com.talrinia.browselisting.ui.MultiViewListingAdapter
import com.talrinia.browselisting.ui.PropertyViewedContactedBottomSheet
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.interfaces.StatusBarStyleListener
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.util.AppAlerts
import com.talrinia.common.util.BaseStringResourceFormatter
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase
import com.talrinia.common.util.constrainsts.BaseFilterConstraints
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lamudi.gamoraid.R

class FavouritesFragment :
    com.talrinia.browselisting.ui.FavouritesFragment<AppFavouritesViewModel>(),
    StatusBarStyleListener {

    /**
     * This stays null until onViewCreated looks it up, and it keeps the view from the latest
     * onViewCreated call.
     */
    private var snackBarAnchor: View? = null

    /**
     * Returns the anchor only when the host is HomeActivity; any other host gets null, whether or
     * not the anchor was found.
     */
    private fun getAnchorView(): View? {
        if (activity is HomeActivity) {
            return snackBarAnchor
        }
        return null
    }

    /**
     * Reads the remote config flag each time it is called, and setupShimmerLayout checks this flag
     * first when picking a placeholder layout.
     */
    fun isShowLeadsdButton(): Boolean =
        FirebaseRemoteConfig.getInstance().getBoolean("is_show_card_view_cta")

    /**
     * Obtained with activityViewModels, so other fragments in the same activity share this
     * instance and its events.
     */
    private val appBaseViewModel: AppViewModel by activityViewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appBaseViewModel.pushEvent(
            FcmEventsEnums.EVENT_OPEN_SCREEN,
            PageNamesEnum.PAGE_FAVORITES,
            null,
            null
        )
    }

    /**
     * The parent shows the error only when bottom navigation is on and this fragment sits inside
     * FavouritesSavedSearchFragment; otherwise only the base handling runs.
     */
    override fun onNoInternetConnection() {
        super.onNoInternetConnection()
        if (viewModel.isBottomNavEnabled() && parentFragment is FavouritesSavedSearchFragment) {
            (parentFragment as FavouritesSavedSearchFragment).showNoInternetError()
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs a page view only while the parent is visible and not on the saved-search tab. The
        // flag is then cleared, so one resume is skipped. For example, if the flag is true on this
        // resume, no event is sent and the flag becomes false, so the next resume logs.
        if (parentFragment != null && parentFragment is FavouritesSavedSearchFragment
            && (parentFragment as FavouritesSavedSearchFragment).isVisible
        ) {
            if (!(parentFragment as FavouritesSavedSearchFragment).isSavedSearchTab) {
                appBaseViewModel.pushEvent(
                    FcmEventsEnums.EVENT_PAGE_VIEW,
                    PageNamesEnum.PAGE_FAVORITES,
                    null,
                    null
                )
            }
        }
        // This is cleared after the check above so the skip covers only the current resume;
        // clearing it first would make the check always log.
        if (parentFragment is FavouritesSavedSearchFragment) {
            (parentFragment as FavouritesSavedSearchFragment).isSavedSearchTab = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lookup comes after super.onViewCreated because the view it searches is the one that
        // call was given. It gives null if the layout has no such id.
        snackBarAnchor = view.findViewById<View>(R.id.snack_bar_anchor)
    }

    override fun onViewedContactedBadgeClicked(
        propertyInfo: PropertyInfo,
        displayDate: String,
        position: Int
    ) {
        // The click is logged before the sheet opens. Dismissing the sheet logs a minimize event
        // with the same property and position.
        viewModel.logViewedContactedBadgeClickedEvent(propertyInfo, position)
        val propertyViewedContactedBottomSheet = PropertyViewedContactedBottomSheet(
            requireContext(),
            R.style.bottomSheetDialogTheme,
            propertyInfo.propertyViewedStatusEnum,
            displayDate
        )
        propertyViewedContactedBottomSheet.setOnDismissListener {
            viewModel.logViewedContactedBottomSheetMinimizeEvent(propertyInfo, position)
        }
        propertyViewedContactedBottomSheet.show()
    }

    override fun setupShimmerLayout(view: View?) {
        // The layout is picked in order: the remote flag wins, then the fat-card bool resource,
        // then the default. For example, flag false and bool true gives the fat-card shimmer.
        // layoutResource must be set before inflate. Once inflated, a ViewStub leaves the
        // hierarchy, so a second call finds no stub and skips this block.
        val shimmerLayout = view?.findViewById<ViewStub>(R.id.viewStubShimmer)
        shimmerLayout?.apply {
            layoutResource = if (isShowLeadsdButton()) {
                R.layout.layout_listing_shimmer_2
            } else if (shimmerLayout.resources.getBoolean(R.bool.is_fat_card_enabled)) {
                R.layout.layout_listing_shimmer_fat_card
            } else {
                R.layout.layout_listing_shimmer_1
            }
            inflate()
        }
        // This is looked up after inflation because the shimmer container comes from the inflated
        // layout.
        mShimmerViewContainer =
            view?.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
    }

    override fun showRemoveFavoriteSnackBar(
        propertyInfo: PropertyInfo,
        propertyId: String,
        position: Int
    ) {
        // No snackbar, and so no undo, is offered unless the enable_snack_bar_favorites resource
        // is true.
        if (resources.getBoolean(R.bool.enable_snack_bar_favorites)) {
            AppAlerts.showFavoritesSnackBar(
                pullToRefreshView,
                context,
                getString(R.string.snack_bar_msg_remove_favorite),
                getString(R.string.snack_bar_action_lbl_undo_favorite),
                Gravity.BOTTOM,
                getAnchorView()
            ) {
                // Undo marks the property as favourite again and puts it back at index 0, whatever
                // its earlier position. It then notifies the adapter of that single insert,
                // refreshes the list state through onDataReceivedV2 and logs the undo.
                viewModel.toggleFavorite(propertyId, true)
                propertyInfo.isFavourite = true
                viewModel.propertyInfoList.add(0, propertyInfo)
                listingAdapter?.notifyItemInserted(0)
                rvFavorites?.smoothScrollBy(0, 0)
                onDataReceivedV2()
                viewModel.logUndoFromSnackBar()
            }
        }
    }

    override fun getViewModel(): Class<AppFavouritesViewModel> {
        return AppFavouritesViewModel::class.java
    }

    override val filterSearchActivityClassName: Class<FilterSearchActivity>
        get() = FilterSearchActivity::class.java

    /**
     * These two are kept as a pair: a cached listener counts as valid only while its stored owner
     * matches the current viewLifecycleOwner.
     */
    private var cachedLeadsClickListener: LeadsClickListener? = null
    private var cachedLeadsLifecycleOwner: LifecycleOwner? = null

    /**
     * Built on first use for each view because viewLifecycleOwner is only valid while a view
     * exists. Reading it earlier throws IllegalStateException, so first use must come after the
     * view is created.
     */
    private val leadsButtonClickListener: LeadsClickListener
        get() {
        val owner = viewLifecycleOwner
        // The cache is reused only when the stored owner is the same object (===) as the current
        // one. A recreated view has a new owner, so a new handler is built and replaces both
        // cached values.
        cachedLeadsClickListener?.takeIf { cachedLeadsLifecycleOwner === owner }?.let { return it }
        return LeadsButtonClickHandler(
            preferenceHandler = viewModel.preferenceHandler,
            fragmentManager = this.childFragmentManager,
            userManager = viewModel.appUserManager,
            lifecycleOwner = viewLifecycleOwner,
            context = context,
            appBaseViewModel = appBaseViewModel,
            leadsLogger = AppLeadsLogger(
                appBaseViewModel, PageNamesEnum.PAGE_FAVORITES, ""
            ),
            leadsUseCase = viewModel.leadsUseCase,
            sourceEnum = MetricSourceEnum.FAVORITES
        ).also {
            cachedLeadsClickListener = it
            cachedLeadsLifecycleOwner = owner
        }
    }

    /**
     * Returns the handler built for the current view.
     */
    override val leadsClickListener: LeadsClickListener
        get() = leadsButtonClickListener

    /**
     * Passes every argument on unchanged and in the same order to ViewTypeListingAdapter, which is
     * returned as the base adapter type.
     */
    override fun getMultiViewListAdapter(
        context: Context,
        propertyInfos: List<PropertyInfo>,
        mapBoxStaticImageGenerator: MapBoxStaticImageGeneratorBase,
        currencyUtils: com.talrinia.common.repositories.CurrencyRepository,
        areaUtils: AreaRepository,
        queryModel: PropertySearchQueryModel?,
        constraints: BaseFilterConstraints?,
        onClickListener: MultiViewListingAdapter.OnClickListener,
        adapterViewTypeEnum: ListingAdapterViewTypeEnum,
        isSingleAreaPresent: Boolean,
        stringResourceFormattor: BaseStringResourceFormatter,
        isGhostFilterApplied: Boolean,
        recentlyViewedHelper: RecentlyViewedHelper?
    ): MultiViewListingAdapter {

        return ViewTypeListingAdapter(
            context,
            propertyInfos,
            mapBoxStaticImageGenerator,
            currencyUtils,
            areaUtils,
            queryModel,
            constraints,
            onClickListener,
            adapterViewTypeEnum,
            isSingleAreaPresent,
            stringResourceFormattor,
            isGhostFilterApplied,
            recentlyViewedHelper
        )
    }

    override val propertyDetailClassName: Class<PropertyDetailsActivity>
        get() = PropertyDetailsActivity::class.java

    /**
     * Returns a colour resource id, not a resolved colour value.
     */
    override fun getStatusBarBgColor(): Int {
        return com.talrinia.networking.R.color.white
    }

    /**
     * The call is passed straight to viewModel, which logs the unfavourite event.
     */
    override fun logUnFavouritePropEvent() {
        viewModel.logUnFavouritePropEvent()
    }

}
