package com.talrinia.browselisting.listing.ui.fragment

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.BuildConfig
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.interfaces.OnLoadPopularAreaItemData
import com.talrinia.browselisting.listing.interfaces.ScrollToViewListener
import com.talrinia.browselisting.listing.ui.AreaUnitSelectionView
import com.talrinia.browselisting.listing.ui.PriceUnitSelectionView
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.browselisting.ui.PreviousAppliedFiltersBottomSheet
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.enums.PropertyTypeEnum
import com.talrinia.common.enums.RentalFrequencyEnum
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.StringUtils
import com.google.android.flexbox.FlexboxLayoutManager
import java.util.Locale

/**
 * Filter screen for a search-results view model. It binds the filter widgets, the commute-based
 * search card, the smart share summary card and the developer-first sort toggle to
 * viewModel.propertySearchQueryModel, which is edited in place.
 */
open class FilterFragment<VM : SearchResultsViewModelBase> : BaseFragment<VM, ViewDataBinding>(),
    ScrollToViewListener, OnLoadPopularAreaItemData,
    PriceUnitSelectionView.OnPriceUnitInteractionListener,
    AreaUnitSelectionView.OnAreaUnitInteractionListener {

    companion object {
        val TAG: String = FilterFragment::class.java.simpleName
    }


    // commute and smart share
    private var commuteCardLayout: View? = null
    private var advanceFiltersLayout: ConstraintLayout? = null
    private var agencyLayoutGroup: View? = null
    private var currencyUnitTitleTv: TextView? = null

    private var buyRentCommuteTitle: TextView? = null
    private var commuteSwitch: SwitchCompat? = null
    private var llLocationContainer: LinearLayout? = null
    private var recyclerPropertyTypeParent: RecyclerView? = null
    private var recyclerSubCategory: RecyclerView? = null
    private var llCommuteLocationContainer: LinearLayout? = null
    private var llCommuteLocationAContainer: LinearLayout? = null
    private var tvCommuteLocationATitle: TextView? = null
    private var ivRemoveCommuteLocationA: ImageView? = null
    private var llCommuteLocationBContainer: LinearLayout? = null
    private var tvCommuteLocationBTitle: TextView? = null
    private var ivRemoveCommuteLocationB: ImageView? = null
    private var ivTravelTimeInfo: ImageView? = null
    private var tvTravelTimeTooltip: TextView? = null
    private var sbTravelTime: SeekBar? = null


    private var smartShareCardLayout: View? = null
    private var tvSmartSharePropertyType: TextView? = null
    private var tvSmartSharePurpose: TextView? = null
    private var tvSmartShareLocation: TextView? = null
    private var tvSmartShareBeds: TextView? = null
    private var grpSmartShareBeds: Group? = null
    private var advanceFiltersLayoutGroup: View? = null


    private var developerFirstGroup: View? = null
    private var developerFirstSwitch: SwitchCompat? = null

    private var cbsOnboardingLayout: View? = null
    private var cbsOnboardingNext: TextView? = null
    private var cbsOnboardingSkip: TextView? = null
    private var clCommuteCard: ConstraintLayout? = null
    private var closeCbsOnboardingView: View? = null


    private var mView: View? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setting a ViewStub to VISIBLE inflates it and replaces it in the hierarchy. This must
        // happen before initViews so that lookups find the inflated views. The safe call skips
        // stubs absent from this layout.
        arrayOf(
            R.id.stub_rent_frequency_constraint_group,
            R.id.stub_group_bedrooms,
            R.id.stub_group_baths,
            R.id.stub_area_range_constraint_group,
            R.id.stub_furnishing_status_constraint_group,
            R.id.stub_completion_constraint_group,
            R.id.stub_advanced_filter_constraint_group,
            R.id.stub_keyword_layout_group,
            R.id.stub_agency_layout_group
        ).forEach {
            view.findViewById<ViewStub>(it)?.apply {
                visibility = View.VISIBLE
            }
        }

        initViews(view)
        if (viewModel.isAdvancedFiltersEnabled()) {
            // Uses the advanced filters layout when it was found, otherwise falls back to the
            // group view. Only one of them is shown.
            advanceFiltersLayout?.apply {
                visibility = View.VISIBLE
            } ?: getAdvanceFiltersLayoutGroup()?.apply {
                visibility = View.VISIBLE
            }
        }

        getBtnBack()?.setOnClickListener {
            handleBackClick()
        }
        // Order matters: the view model filters are cleared first, then the widgets are reset,
        // then the previous filters are set on the view model.
        getTvResetFilters()?.setOnClickListener {
            viewModel.clearAllFiltersV1()
            clearAllFilters()
            viewModel.setPreviousFilters()
        }

        recyclerPropertyTypeParent?.layoutManager = FlexboxLayoutManager(context).apply {
            T(0)
            V(0)
        }
        recyclerSubCategory?.layoutManager = FlexboxLayoutManager(context).apply {
            T(0)
            V(0)
        }


        val currencyInfo = viewModel.propertySearchQueryModel?.currencyInfo ?: viewModel.currencyRepository.selectedCurrencyUnit

        // A typeParentId of 0 counts as unset. It becomes COMMERCIAL only when the selected
        // property type is the commercial one; otherwise, including when there is no property
        // type, it becomes RESIDENTIAL.
        if (viewModel.propertySearchQueryModel?.typeParentId == 0) {
            val isCommercial = viewModel.propertySearchQueryModel?.propertyType?.let {
                it.typeId == PropertyTypeEnum.COMMERCIAL.getTypeId(context)
            } ?: false
            if (isCommercial) {
                viewModel.propertySearchQueryModel?.typeParentId =
                    PropertyTypeEnum.COMMERCIAL.getTypeId(context)
            } else {
                viewModel.propertySearchQueryModel?.typeParentId =
                    PropertyTypeEnum.RESIDENTIAL.getTypeId(context)
            }
        }

        // Agency and product tier are cleared every time this screen's view is created.
        viewModel.propertySearchQueryModel?.agencyTier = null
        viewModel.propertySearchQueryModel?.productTier = null

        updateAreaUnitTitle()
        setTrucheckSwitch()
        // The unit title keeps its layout text when neither the query model nor the currency
        // repository gives a currency.
        if (currencyInfo != null)
            getCurrencyUnitTitleTv()?.text = String.format(
                resources.getString(R.string.filter_unit_lbl),
                currencyInfo.getCurrencyTitle(Configuration.getLanguageEnum(viewModel.preferenceHandler))
            )
        // commute and smart share changes
        commuteSwitch?.setOnCheckedChangeListener { _, b ->
            viewModel.propertySearchQueryModel?.isCommuteBasedSearchEnabled = b
            // Turning commute on opens place search for location A. Turning it off clears both
            // locations, resets the travel time to the default and reruns the contour/filter task.
            if (isAdded) {
                if (b) {
                    viewModel.PlaceAutoComplete.value = PlaceAutoComplete.CommutePlaceAutoCompleteA
                    safeNavigate(R.id.action_filter_to_place_auto_search)
                } else {
                    viewModel.propertySearchQueryModel?.commuteLocationA = null
                    viewModel.propertySearchQueryModel?.commuteLocationB = null
                    viewModel.propertySearchQueryModel?.travelTime = Configuration.TRAVEL_TIME_DEFAULT
                    viewModel.startPropertyContourFilterSortTask()
                    updateUI()
                }
            }
        }
        // The checked listener is already attached. If this changes the checked state, the
        // listener runs with the restored value.
        viewModel.propertySearchQueryModel?.let { propertySearchQueryModel ->
            commuteSwitch?.isChecked = propertySearchQueryModel.isCommuteBasedSearchEnabled
        }
        llCommuteLocationAContainer?.setOnClickListener {
            viewModel.PlaceAutoComplete.value = PlaceAutoComplete.CommutePlaceAutoCompleteA
            safeNavigate(R.id.action_filter_to_place_auto_search)
        }
        // Removing a location restores the placeholder title and reruns the task. The other
        // location is kept.
        ivRemoveCommuteLocationA?.setOnClickListener {
            viewModel.propertySearchQueryModel?.commuteLocationA = null
            ivRemoveCommuteLocationA?.visibility = View.GONE
            tvCommuteLocationATitle?.setText(R.string.from)
            viewModel.startPropertyContourFilterSortTask()
            updateUI()
        }
        if (viewModel.propertySearchQueryModel?.commuteLocationA != null) {
            tvCommuteLocationATitle?.text =
                viewModel.propertySearchQueryModel?.commuteLocationA?.name
            ivRemoveCommuteLocationA?.visibility = View.VISIBLE
        }

        llCommuteLocationBContainer?.setOnClickListener {
            viewModel.PlaceAutoComplete.value = PlaceAutoComplete.CommutePlaceAutoCompleteB
            safeNavigate(R.id.action_filter_to_place_auto_search)
        }
        ivRemoveCommuteLocationB?.setOnClickListener {
            viewModel.propertySearchQueryModel?.commuteLocationB = null
            ivRemoveCommuteLocationB?.visibility = View.GONE
            tvCommuteLocationBTitle?.setText(R.string.to)
            viewModel.startPropertyContourFilterSortTask()
            updateUI()
        }
        if (viewModel.propertySearchQueryModel?.commuteLocationB != null) {
            tvCommuteLocationBTitle?.text = viewModel.propertySearchQueryModel!!.commuteLocationB.name
            ivRemoveCommuteLocationB?.visibility = View.VISIBLE
        }
        ivTravelTimeInfo?.setOnClickListener {
            openWebViewFragment(viewModel.preferenceHandler.webBaseURL + viewModel.preferenceHandler.travelTimeUrl,
                BuildConfig.BUILD_TYPE)
        }
        sbTravelTime?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Round to the nearest multiple of 15 and add the 15-minute offset
                val selectedTime = (15 * (progress / 15 + if (progress % 15 > 7) 2 else 1))
                if (viewModel.propertySearchQueryModel != null)
                    viewModel.propertySearchQueryModel?.travelTime = selectedTime
                tvTravelTimeTooltip?.text =
                    String.format(
                        Locale(viewModel.preferenceHandler.language),
                        "%s %s",
                        selectedTime,
                        getString(R.string.STR_MINUTES)
                    )
                tvTravelTimeTooltip?.visibility = View.VISIBLE
                if (sbTravelTime != null) {
                    // This uses the raw progress, not the rounded time.
                    setTooltipPosition(sbTravelTime!!.progress)
                }
                updateSliderTicks(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                viewModel.propertySearchQueryModel?.let {
                    onCommuteTravelTimeSelected(it.travelTime)
                    // Snaps the thumb back to the rounded value. For example, a release at
                    // progress 20 gives travelTime 30 and progress 15.
                    seekBar.setProgress(it.travelTime - 15)
                }
                if (tvTravelTimeTooltip != null) {
                    tvTravelTimeTooltip?.visibility = View.VISIBLE
                    if (sbTravelTime != null) {
                        setTooltipPosition(sbTravelTime!!.progress)
                    }
                }
                updateSliderTicks(seekBar.progress)
                viewModel.startPropertyContourFilterSortTask()
            }
        })

        viewModel.propertySearchQueryModel?.let { propertySearchQueryModel ->
            sbTravelTime?.setProgress(propertySearchQueryModel.travelTime - 15)
            updateSliderTicks(propertySearchQueryModel.travelTime - 15)
        }
        if (tvTravelTimeTooltip != null && viewModel.propertySearchQueryModel != null) {
            tvTravelTimeTooltip?.text = String.format(
                Locale(viewModel.preferenceHandler.language),
                "%s %s",
                viewModel.propertySearchQueryModel?.travelTime,
                getString(R.string.STR_MINUTES)
            )
            if (sbTravelTime != null) {
                setTooltipPosition(sbTravelTime!!.progress)
            }
            // Delayed 250 ms so the seek bar and the card are laid out before the tooltip and
            // onboarding are positioned. The fragment may be detached by then, hence the isAdded
            // check.
            tvTravelTimeTooltip?.postDelayed({
                if (tvTravelTimeTooltip != null) {
                    tvTravelTimeTooltip?.visibility = View.VISIBLE
                    setTooltipPosition(sbTravelTime!!.progress)
                    if (!isAdded || mView == null || mView!!.rootView == null) return@postDelayed
                    val previouslyDismissed = viewModel.preferenceHandler.isCommuteOnboardingViewDismissed
                    // A null preference counts as not dismissed.
                    if (previouslyDismissed == null || !(previouslyDismissed)) {
                        if (cbsOnboardingLayout != null) {
                            cbsOnboardingLayout?.visibility = View.VISIBLE
                        }
                        if (clCommuteCard != null && cbsOnboardingLayout != null) {
                            val cardCoordinate = IntArray(2)
                            clCommuteCard?.getLocationOnScreen(cardCoordinate)
                            // Example: with the card's top at screen y 600, the margin becomes
                            // 560. Below Lollipop the 40 goes through Utils.dpFromPx.
                            val newMarginTop =
                                cardCoordinate[1] - if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) Utils.dpFromPx(
                                    40
                                ) else 40
                            // Throws a ClassCastException if the onboarding layout's parent is not
                            // a LinearLayout.
                            val layoutParams = cbsOnboardingLayout?.layoutParams as LinearLayout.LayoutParams
                            layoutParams.topMargin = newMarginTop
                            cbsOnboardingLayout?.layoutParams = layoutParams
                        }
                    }
                }
            }, 250)
        }
        // onBoardingView
        cbsOnboardingLayout?.setOnClickListener { view1 -> view1.visibility = View.GONE }
        cbsOnboardingNext?.setOnClickListener { view1 ->
            view1.visibility = View.GONE
            if (clCommuteCard != null) {
                val cardCoordinate = IntArray(2)
                clCommuteCard?.getLocationOnScreen(cardCoordinate)
                // Scrolls to the card's screen y plus 40, the mirror of the onboarding margin
                // offset.
                mView!!.scrollY =
                    cardCoordinate[1] + if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) Utils.dpFromPx(
                        40
                    ) else 40
            }
            // Next replaces the remove icons with forward arrows and shows both of them, so the
            // location rows read as tappable.
            ivRemoveCommuteLocationA?.setImageResource(R.drawable.ic_dark_arrow_forward_ios_24)
            ivRemoveCommuteLocationB?.setImageResource(R.drawable.ic_dark_arrow_forward_ios_24)
            ivRemoveCommuteLocationA?.visibility = View.VISIBLE
            ivRemoveCommuteLocationB?.visibility = View.VISIBLE
            viewModel.preferenceHandler.isCommuteOnboardingViewDismissed = true
        }
        cbsOnboardingSkip?.setOnClickListener { view1 ->
            cbsOnboardingLayout?.visibility = View.GONE
            if (clCommuteCard != null) {
                val cardCoordinate = IntArray(2)
                clCommuteCard?.getLocationOnScreen(cardCoordinate)
                mView!!.scrollY =
                    cardCoordinate[1] + if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) Utils.dpFromPx(
                        40
                    ) else 40
            }
            viewModel.preferenceHandler.isCommuteOnboardingViewDismissed = true
        }
        closeCbsOnboardingView?.setOnClickListener { view1 ->
            cbsOnboardingLayout?.visibility = View.GONE
            if (clCommuteCard != null) {
                val cardCoordinate = IntArray(2)
                clCommuteCard?.getLocationOnScreen(cardCoordinate)
                mView!!.scrollY =
                    cardCoordinate[1] + if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) Utils.dpFromPx(
                        40
                    ) else 40
            }
            viewModel.preferenceHandler.isCommuteOnboardingViewDismissed = true
        }
        // While onboarding has not been dismissed, the first tap on the card shows it. A tap while
        // it is visible hides it and stores it as dismissed.
        clCommuteCard?.setOnClickListener { view1 ->
            if (viewModel.preferenceHandler.isCommuteOnboardingViewDismissed != null && viewModel.preferenceHandler.isCommuteOnboardingViewDismissed == true) cbsOnboardingLayout?.visibility =
                View.GONE
            else if (clCommuteCard != null) {
                if (cbsOnboardingLayout?.visibility == View.GONE) cbsOnboardingLayout?.visibility =
                    View.VISIBLE
                else {
                    cbsOnboardingLayout?.visibility = View.GONE
                    viewModel.preferenceHandler.isCommuteOnboardingViewDismissed = true
                }
            }
        }

        if (viewModel.isSmartShareFlow && viewModel.smartShareProperty != null) {
            buyRentCommuteTitle?.visibility = View.GONE
            commuteSwitch?.visibility = View.GONE
            val smartShareProperty = viewModel.smartShareProperty
            smartShareCardLayout?.visibility = View.VISIBLE
            tvSmartSharePropertyType?.text = smartShareProperty?.getPropertyType(
                context,
                viewModel.preferenceHandler
            )
            tvSmartSharePurpose?.text = smartShareProperty?.getPurposeString(context)
            // Takes the last entry of the location list. An empty list throws here.
            tvSmartShareLocation?.text = smartShareProperty!!.location[smartShareProperty.location.size - 1]
                .getName(LanguageEnum.fromString(viewModel.preferenceHandler.language))
            if (tvSmartShareBeds != null) {
                // Rooms of 0 or -1 show as Studio only when showStudioLogic allows it. Otherwise
                // the count is shown with the plural form, e.g. "2 Beds".
                val bedsStr: CharSequence = if ((smartShareProperty.rooms == 0 || smartShareProperty.rooms == -1) && smartShareProperty.showStudioLogic()) {
                    getString(R.string.STR_STUDIO)
                } else {
                    StringUtils.formatNumberInLocale(smartShareProperty.rooms) + " " +
                            resources.getQuantityString(
                                R.plurals.numberOfBeds,
                                smartShareProperty.rooms,
                                smartShareProperty.rooms
                            )
                }
                val baths = String.format(
                    "%s %s",
                    StringUtils.formatNumberInLocale(smartShareProperty.baths),
                    resources.getQuantityString(
                        R.plurals.numberOfBaths,
                        smartShareProperty.baths,
                        smartShareProperty.baths
                    )
                )

                // Joins both parts with a comma, e.g. "2 Beds, 1 Bath". An empty result hides the
                // beds group.
                val beds: CharSequence = if (bedsStr.isNotEmpty() && baths.isNotEmpty()) {
                    String.format("%s, %s", bedsStr, baths)
                } else if (bedsStr.isNotEmpty()) {
                    bedsStr
                } else if (baths.isNotEmpty()) {
                    baths
                } else {
                    ""
                }
                if (beds.isNotEmpty()) {
                    grpSmartShareBeds?.visibility = View.VISIBLE
                    tvSmartShareBeds?.text = beds
                } else {
                    grpSmartShareBeds?.visibility = View.GONE
                }
            }
        } else {
            // Outside smart share the commute title and switch are shown here, but the remote
            // config check below can hide them again.
            buyRentCommuteTitle?.visibility = View.VISIBLE
            commuteSwitch?.visibility = View.VISIBLE
            smartShareCardLayout?.visibility = View.GONE
        }
        initUI()
        addChildViewsFlowLayout()
        addChildViewsToAgencyFlowLayout()
        scrollUIIfRequired()
        updateNoOfPropertiesSearchButton()
        if (viewModel.isFiltersRevision) {
            initPriceSelectionV1()
            setAreaSliderRev1Value()
        } else {
            setPriceSliderValue()
            setAreaSliderValue()
        }

        // The location picker and the commute location rows are shown in turn: at most one is
        // visible, and neither when commute search is on but is_nbs_enabled is false.
        llLocationContainer?.visibility =
            if (viewModel.propertySearchQueryModel != null && viewModel.propertySearchQueryModel!!.isCommuteBasedSearchEnabled) View.GONE else View.VISIBLE
        // Remote config can turn commute search off for every flow. This runs after the smart
        // share branch, so it has the last word.
        if (!viewModel.firebaseRemoteConfig().getBoolean("is_nbs_enabled")) {
            commuteSwitch?.visibility = View.GONE
            buyRentCommuteTitle?.visibility = View.GONE
        }
        llCommuteLocationContainer?.visibility =
            if (viewModel.firebaseRemoteConfig().getBoolean("is_nbs_enabled") && viewModel.propertySearchQueryModel != null && viewModel.propertySearchQueryModel?.isCommuteBasedSearchEnabled == true) View.VISIBLE else View.GONE

        // Smart share always hides the commute card and the agency group, whatever the remote
        // config says.
        if (viewModel.isSmartShareFlow) {
            // make sure commute card is hidden
            commuteCardLayout?.visibility = View.GONE
            agencyLayoutGroup?.visibility = View.GONE
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // The previous filters sheet is considered only when commute search is off or this is
            // smart share, and the results screen is not being opened directly.
            if ((viewModel.propertySearchQueryModel == null || viewModel.propertySearchQueryModel?.isCommuteBasedSearchEnabled == false || viewModel.isSmartShareFlow) && !viewModel.isToOpenResultScreen) {
                if (viewModel.hasValidPreviousFilters() && FilterSearchBaseFragment.SHOULD_OPEN_PREVIOUS_APPLIED_FILTERS) {
                    // IS_FIRST_TIME is a static flag, so the sheet is shown at most once while it
                    // stays false, not once per fragment.
                    if (PreviousAppliedFiltersBottomSheet.IS_FIRST_TIME) {
                        PreviousAppliedFiltersBottomSheet.IS_FIRST_TIME = false
                        val previousAppliedFiltersBottomSheet = PreviousAppliedFiltersBottomSheet()
                        val args = Bundle()
                        args.putParcelable(
                            "propertySearchQueryModel",
                            viewModel.propertySearchQueryModel
                        )
                        args.putParcelable(
                            "previous_search_query_model",
                            viewModel.previousSearchQueryModel
                        )
                        // Maps the previous search's frequency for the sheet. No match or a value
                        // of 0 becomes YEARLY's value, ANY's value becomes 0, and any other value
                        // passes through.
                        val currentFrequency = ((viewModel.frequencyList.firstOrNull { it.id == viewModel.getSelectedFrequencyId(viewModel.previousSearchQueryModel) })?.value as? Int
                            ?: 0).let {
                            when (it) {
                                0 -> RentalFrequencyEnum.YEARLY.value
                                RentalFrequencyEnum.ANY.value -> 0
                                else -> it
                            }
                        }
                        args.putInt(
                            "selected_frequency",
                            currentFrequency
                        )
                        previousAppliedFiltersBottomSheet.arguments = args
                        previousAppliedFiltersBottomSheet.setListener(PreviousAppliedFiltersListener(this@FilterFragment))
                        // Shown after 200 ms. Context and isAdded are checked again because the
                        // fragment can be detached by then.
                        mView?.postDelayed({
                            if (context != null && isAdded) {
                                onPreviousAppliedFilterBottomSheetShown()
                                previousAppliedFiltersBottomSheet.show(
                                    childFragmentManager,
                                    null
                                )
                            }
                        }, 200)
                    }
                }
            }
        }

        // Developer First sort toggle initialization
        developerFirstGroup?.visibility = if (viewModel.shouldShowDeveloperFirstSort()) View.VISIBLE else View.GONE
        
        // Set before the listener is attached, so restoring the state does not rerun the task.
        developerFirstSwitch?.isChecked = viewModel.propertySearchQueryModel?.sort == Configuration.DEVELOPER_FIRST

        // Developer First sort toggle listener
        developerFirstSwitch?.setOnCheckedChangeListener { _, b ->
            if (b) {
                // Set developerFirst when switch is ON
                viewModel.propertySearchQueryModel?.sort = Configuration.DEVELOPER_FIRST
            } else {
                // Set relevance when switch is OFF
                viewModel.propertySearchQueryModel?.sort = Configuration.SORT_BY_PUBLISH_DATE_RELEVANCE
            }
            // Every toggle reruns the task. Turning it off always sets relevance by publish date,
            // not whatever sort was used before.
            viewModel.startPropertyContourFilterSortTask()
        }
    }
}
