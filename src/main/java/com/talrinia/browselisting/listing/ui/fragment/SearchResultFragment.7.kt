package com.talrinia.browselisting.listing.ui.fragment

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.enums.QuickFilterEnum
import com.talrinia.browselisting.listing.interfaces.OnLoadPopularAreaItemData
import com.talrinia.browselisting.listing.interfaces.OnPurposeBottomSheetCallback
import com.talrinia.browselisting.listing.interfaces.OnSliderBottomSheetCallback
import com.talrinia.browselisting.listing.interfaces.QuickFilterEventsListener
import com.talrinia.browselisting.listing.interfaces.UpdateUICallback
import com.talrinia.browselisting.listing.model.QuickFilter
import com.talrinia.browselisting.listing.ui.adapter.ListingAdapter
import com.talrinia.browselisting.listing.ui.bottomsheet.PriceSliderBottomSheet
import com.talrinia.browselisting.listing.ui.bottomsheet.PurposeBottomSheet
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.model.Agency
import com.talrinia.common.model.ErrorResponse
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.util.EndlessRecyclerViewScrollListener
import com.facebook.shimmer.ShimmerFrameLayout
import com.yalantis.phoenix.PullToRefreshView

/**
 * Base search-results screen for any SearchResultsViewModelBase. It handles quick-filter chip
 * removal and clicks and routes view-model events by request id. Subclasses may override the open
 * sheet openers.
 */
open class SearchResultFragment<VM : SearchResultsViewModelBase> :
    BaseFragment<VM, ViewDataBinding>(),
    QuickFilterEventsListener,
    UpdateUICallback,
    OnLoadPopularAreaItemData {

    private var mShimmerViewContainer: ShimmerFrameLayout? = null
    private var mShimmerHeaderContainer: ShimmerFrameLayout? = null

    private var scrollListener: EndlessRecyclerViewScrollListener? = null

    private var recyclerSearchResults: RecyclerView? = null
    private var listingAdapter: ListingAdapter? = null
    private var pullToRefresh: PullToRefreshView? = null

    private var parentLayout: View? = null

    /**
     * Cleared in onPause so code reading it can tell the fragment is no longer resumed.
     */
    private var isResume: Boolean = false

    override fun onPause() {
        super.onPause()
        this.isResume = false
        // Both shimmer containers get f() and are hidden on pause, and the heading is shown, so a
        // later resume does not start with a stale placeholder over the heading.
        mShimmerViewContainer?.stopShimmer()
        mShimmerViewContainer?.setVisibility(View.GONE)
        mShimmerHeaderContainer?.stopShimmer()
        mShimmerHeaderContainer?.setVisibility(View.GONE)
        setHeadingTextVisibility(View.VISIBLE)
    }

    /**
     * The shared query model is edited in place and then pushed back. If the view model has no
     * query model, the ?. edits are skipped but update is still called with null.
     */
    override fun onQuickFilterRemoved(filter: QuickFilter?) {
        val model = viewModel.getPropertySearchQueryModel()
        when (filter?.getQuickFilterEnum()) {
            QuickFilterEnum.FILTER_LOCATION -> {
                // The chip's selected value must be a LocationInfo. A null or other value makes
                // this cast throw.
                val selectedLocInfo = filter.getSelectedValue() as LocationInfo
                model?.getLocationList()?.remove(selectedLocInfo)
                viewModel.updatePropertySearchQueryModel(model)
            }

            QuickFilterEnum.FILTER_EXCLUDE_LOCATION -> {
                val excludeRemovedLocInfo =
                    filter.getSelectedValue() as LocationInfo
                model?.getExcludedLocationsList()?.remove(excludeRemovedLocInfo)
                viewModel.updatePropertySearchQueryModel(model)

                //Re initializing action bar title.
                viewModel.setActionBarTitle(viewModel.getPropertyText(), getContext())
            }

            QuickFilterEnum.FILTER_AGENCY -> {
                // An agency chip with no selected value removes nothing and pushes no update.
                if (filter.getSelectedValue() != null) {
                    val selectedAgencyInfo = filter.getSelectedValue() as Agency
                    model?.getAgencyList()?.remove(selectedAgencyInfo)
                    viewModel.updatePropertySearchQueryModel(model)
                }
            }

            QuickFilterEnum.FILTER_PRICE -> {
                model?.setPriceMin(0L)
                model?.setPriceMax(0L)
                viewModel.updatePropertySearchQueryModel(model)
            }

            QuickFilterEnum.FILTER_AREA -> {
                model?.setAreaMax(0.0)
                model?.setAreaMin(0.0)
                viewModel.updatePropertySearchQueryModel(model)
            }

            QuickFilterEnum.FILTER_PROPERTY_TYPE -> {
                model?.setPropertyType(null)
                model?.setTypeParentId(1)
                viewModel.updatePropertySearchQueryModel(model)
            }

            QuickFilterEnum.FILTER_BED -> {
                // Beds and baths are reset to new empty lists, not null.
                model?.setBeds(ArrayList<Int?>())
                viewModel.updatePropertySearchQueryModel(model)
            }

            QuickFilterEnum.FILTER_BATH -> {
                model?.setBaths(ArrayList<Int?>())
                viewModel.updatePropertySearchQueryModel(model)
            }

            QuickFilterEnum.FILTER_CLASSIFICATIONS -> {
                val selectedChipText = filter.getSelectedValue() as String
                // The classification is found by matching the chip label against localized
                // strings. A label matching none of them still triggers an update with no change.
                if (selectedChipText == getString(R.string.lbl_quick_chip_verified_ads)) {
                    model?.setVerifiedEnabled(false)
                } else if (selectedChipText == getString(R.string.lbl_quick_chip_video_ads)) {
                    model?.setVideoAdsEnabled(false)
                } else if (selectedChipText == getString(R.string.lbl_quick_chip_image_ads)) {
                    model?.setAdsWithImagesFilterEnabled(false)
                }
                viewModel.updatePropertySearchQueryModel(model)
            }

            QuickFilterEnum.FILTER_KEYWORDS -> {
                val selectedChipKeyword = filter.getSelectedValue() as String
                model?.getKeywords()?.remove(selectedChipKeyword)
                viewModel.updatePropertySearchQueryModel(model)
            }

            else -> {}
        }
    }

    override fun onQuickFilterChipClicked(
        filter: QuickFilter?,
        view: View?
    ) {
        // Clicks arriving while the fragment is detached are ignored.
        val context: Context = context ?: return
        if ((viewModel.propertySearchQueryModel.getValue() == null) && context.getResources()
                .getBoolean(R.bool.is_quick_filter_chips_click_enabled)
        ) {
            return
        }

        when (filter?.getQuickFilterEnum()) {
            // Location and exclude-location chips open the same selector.
            QuickFilterEnum.FILTER_LOCATION, QuickFilterEnum.FILTER_EXCLUDE_LOCATION -> onLocationQuickFilterSelected()
            QuickFilterEnum.FILTER_AREA -> onAreaQuickFilterSelected()
            QuickFilterEnum.FILTER_PRICE -> onPriceQuickFilterSelected()
            QuickFilterEnum.FILTER_BED -> onBedBathQuickFilterSelected(true)
            QuickFilterEnum.FILTER_BATH -> onBedBathQuickFilterSelected(false)
            QuickFilterEnum.FILTER_CLASSIFICATIONS -> openClassificationFilterBottomSheet()
            QuickFilterEnum.FILTER_PROPERTY_TYPE -> onPropertyTypeQuickFilterSelected()
            QuickFilterEnum.FILTER_KEYWORDS -> openFilter(
                view, filter
            )
            // The agency handler needs the chip view, so a click with a null view does nothing.
            QuickFilterEnum.FILTER_AGENCY -> {
                if (view != null) {
                    onAgencyQuickFilterClicked(view)
                }
            }

            else -> {}
        }
    }

    open fun onPriceQuickFilterSelected() {
        logQuickFilterClickedEvent(getResources().getString(R.string.new_lbl_quick_filter_price))
        if (getContext() == null) return
        val priceSliderBottomSheet = PriceSliderBottomSheet(
            requireContext(), R.style.bottomSheetDialogTheme,
            this.viewModel, object : OnSliderBottomSheetCallback {
                override fun onDismissDialog() {
                    onQuickFilterBottomSheetDismiss(QuickFilterEnum.FILTER_PRICE)
                }

                override fun onShowDialog() {
                    onQuickFilterBottomSheetShow(QuickFilterEnum.FILTER_PRICE)
                }

                override fun onResetValue() {
                    onQuickFilterBottomSheetResetValue(QuickFilterEnum.FILTER_PRICE)
                }

                override fun onApplyBtnClicked(
                    valueMin: String,
                    valueMax: String
                ) {
                    logQuickFilterApplyEvent(
                        getResources().getString(R.string.price_filter_event),
                        valueMin
                    )
                    logQuickFilterApplyEvent(
                        getResources().getString(R.string.price_max_filter_event),
                        valueMax
                    )
                }

                override fun onTileSelected(tile: String?) {
                    onQuickFilterBottomSheetTileSelected(tile, QuickFilterEnum.FILTER_PRICE)
                }

                override fun onUnitChanged(unit: String?) {
                    onQuickFilterBottomSheetUnitChanged(unit, QuickFilterEnum.FILTER_PRICE)

                }
            })

        // The sheet view exists only once the dialog is shown, so its height is forced to
        // MATCH_PARENT here. If the Material design_bottom_sheet view is not found, the default
        // height stays.
        priceSliderBottomSheet.setOnShowListener { dialog: DialogInterface? ->
            val bottomSheet = priceSliderBottomSheet.getWindow()
                ?.findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val layoutParams = bottomSheet.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT // set height as max as possible
                bottomSheet.setLayoutParams(layoutParams)
            }
        }

        priceSliderBottomSheet.show()
    }

    protected fun onPropertyFavoriteClicked(
        propertyId: String, favorite: Boolean?,
        selectedIndex: Int
    ) {
        // A user with no id is sent to login instead, unless is_show_favourites_without_login is
        // true. In that case the favorite action is not performed here.
        if (viewModel.getUserManager().getUserId() == null && !(getResources()
                .getBoolean(R.bool.is_show_favourites_without_login))
        ) {
            startLoginFlow(
                selectedIndex,
                110
            )
            return
        }
        performPropertyFavoriteAction(
            favorite,
            selectedIndex
        )
    }

    fun onPropertyTypeQuickFilterSelected() {
        logQuickFilterClickedEvent(getResources().getString(R.string.property_type_filter_event))
        if (getContext() == null) return

        val propertyTypeBottomSheet = this.viewModel
            .getPropertyTypeBottomSheet()

        val bundle = Bundle()
        val propertySearchQueryModel = viewModel.getPropertySearchQueryModel()
        // The parcelable may be null when no property type is selected yet.
        bundle.putParcelable(
            "property_type_info",
            propertySearchQueryModel?.getPropertyType()
        )
        // The parent id is added only when a query model exists.
        viewModel.getPropertySearchQueryModel()?.let { queryModel ->
            bundle.putInt(
                "property_type_parent_id",
                queryModel.getTypeParentId()
            )
        }
        propertyTypeBottomSheet.setArguments(bundle)

        propertyTypeBottomSheet.show(getParentFragmentManager(), "PropertyTypeBottomSheet")
        // Registered after show and bound to the view lifecycle. A repeat registration for the
        // same key replaces the earlier listener, so repeated clicks do not stack handlers.
        getParentFragmentManager()
            .setFragmentResultListener(
                "property_type_info_result",
                getViewLifecycleOwner()
            ) { _: String, result: Bundle ->
                val queryModel = viewModel.getPropertySearchQueryModel()
                // A result without the selected key leaves the query model untouched.
                if (queryModel != null && result.containsKey("property_type_info_selected")) {
                    queryModel.setPropertyType(result.getParcelable("property_type_info_selected"))
                    viewModel.updatePropertySearchQueryModel(queryModel)
                }
            }
    }


    open fun onPurposeQuickFilterSelected() {
        logQuickFilterClickedEvent(getResources().getString(R.string.purpose_filter_event))
        if (getContext() == null) return

        // Unlike the price sheet, this one keeps its default height.
        val purposeBottomSheet = PurposeBottomSheet(
            requireContext(), R.style.bottomSheetDialogTheme,
            this.viewModel, object : OnPurposeBottomSheetCallback {
                override fun onDismissDialog() {
                    onQuickFilterBottomSheetDismiss(QuickFilterEnum.FILTER_PURPOSE)
                }

                override fun onShowDialog() {
                    onQuickFilterBottomSheetShow(QuickFilterEnum.FILTER_PURPOSE)
                }

                override fun onApplyBtnClicked(value: String) {
                    logQuickFilterApplyEvent(
                        getResources().getString(R.string.purpose_filter_event),
                        value
                    )
                }

                override fun onTileSelected(tileName: String?) {
                    onQuickFilterBottomSheetTileSelected(tileName, QuickFilterEnum.FILTER_PURPOSE)

                }
            })

        purposeBottomSheet.show()
    }

    override fun onObserve(
        event: ViewModelEventsEnum,
        id: Int,
        data: Any?
    ) {
        super.onObserve(event, id, data)
        // Events delivered after the fragment is detached are dropped, since the handlers below
        // need resources and context.
        if (this.isAdded()) {
            // Events are routed by request id. Any id not listed here is ignored.
            when (id) {
                1 -> when (event) {
                    ViewModelEventsEnum.ON_API_CALL_START -> showProgress()

                    ViewModelEventsEnum.ON_API_CALL_STOP -> hideProgress()
                    // For id 1 the failure payload is shown as a snack message, and only while the
                    // fragment is visible.
                    ViewModelEventsEnum.ON_API_REQUEST_FAILURE -> if (this.isVisible()) {
                        showSnack(data as String?, R.color.red)
                    }

                    ViewModelEventsEnum.NO_INTERNET_CONNECTION -> {
                        // With more than one item in the adapter the list stays and only a snack
                        // is shown. Otherwise the list and parent layout are hidden in favour of
                        // the no-connection error view.
                        if ((this.listingAdapter != null) && (this.listingAdapter!!.getItemCount() > 1)) {
                            showSnack(
                                R.string.no_internet_connection_found,
                                R.color.red
                            )
                        } else {
                            this.recyclerSearchResults?.setVisibility(View.GONE)
                            this.parentLayout?.setVisibility(View.GONE)
                            errorViewHelper?.setErrorViewVisibility(View.VISIBLE)
                            val context = getContext()
                            if (context != null) {
                                errorViewHelper?.setError(
                                    context, (ErrorResponse.Builder(
                                        ErrorResponseEnum.NO_INTERNET_CONNECTION
                                    )).build()
                                )
                            }
                        }
                        // Runs in both branches, so the scroll listener, the pull-to-refresh
                        // spinner and the progress indicator are reset after a no-connection
                        // event.
                        this.scrollListener?.resetState()
                        this.pullToRefresh?.setRefreshing(false)
                        this.hideProgress()
                    }

                    else -> {}
                }

                2 -> when (event) {
                    ViewModelEventsEnum.ON_API_CALL_START -> this.showProgress()
                    ViewModelEventsEnum.ON_API_CALL_STOP -> this.hideProgress()
                    // For id 2 the raw failure payload goes to showSnackOrDialog, and a null
                    // payload shows nothing.
                    ViewModelEventsEnum.ON_API_REQUEST_FAILURE -> if (data != null) {
                        showSnackOrDialog(data)
                    }

                    ViewModelEventsEnum.NO_INTERNET_CONNECTION -> {
                        if ((this.listingAdapter != null) && (this.listingAdapter!!.getItemCount() > 1)) {
                            showSnack(
                                R.string.no_internet_connection_found,
                                R.color.red
                            )
                        } else {
                            this.recyclerSearchResults?.setVisibility(View.GONE)
                            this.errorViewHelper?.setErrorViewVisibility(View.VISIBLE)
                            val context = getContext()
                            if (context != null) {
                                this.errorViewHelper?.setError(
                                    context, (ErrorResponse.Builder(
                                        ErrorResponseEnum.NO_INTERNET_CONNECTION
                                    )).build()
                                )
                            }
                            // Same outcome as id 1, but the parent layout is hidden after the
                            // error is set.
                            parentLayout?.setVisibility(View.GONE)
                        }
                        this.scrollListener?.resetState()
                        this.pullToRefresh?.setRefreshing(false)
                        this.hideProgress()
                    }

                    else -> {}
                }

                3 -> when (event) {
                    ViewModelEventsEnum.ON_API_CALL_START -> this.showProgress()
                    ViewModelEventsEnum.ON_API_CALL_STOP -> this.hideProgress()
                    ViewModelEventsEnum.ON_API_REQUEST_FAILURE -> {
                        // Unlike ids 1 and 2, a failure for id 3 hides progress directly before
                        // reporting.
                        this.hideProgress()
                        if (data != null) {
                            showSnackOrDialog(data)
                        }
                    }
                    // Id 3 alone handles ON_DATA_ALREADY_EXIST, with the payload passed as a
                    // String.
                    ViewModelEventsEnum.ON_DATA_ALREADY_EXIST -> onEmailAlreadyExist(data as String?)
                    ViewModelEventsEnum.NO_INTERNET_CONNECTION -> {
                        // For id 3 a lost connection only shows a snack and never swaps in the
                        // error view.
                        showSnack(
                            R.string.no_internet_connection_found,
                            R.color.red
                        )
                        this.hideProgress()
                    }
                    else -> {}
                }

                // Ids 32 and 33 only report errors as snacks. Start and stop events are ignored,
                // so no progress indicator is shown for them.
                32, 33 -> when (event) {
                    ViewModelEventsEnum.NO_INTERNET_CONNECTION -> showSnack(
                        R.string.no_internet_connection_found,
                        R.color.red
                    )
                    ViewModelEventsEnum.ON_API_REQUEST_FAILURE -> showSnack(
                        ErrorResponseEnum.API_REQUEST_FAILURE.getMessageDetails(),
                        R.color.red
                    )
                    else -> {}
                }

                else -> {}
            }
        }
    }
}
