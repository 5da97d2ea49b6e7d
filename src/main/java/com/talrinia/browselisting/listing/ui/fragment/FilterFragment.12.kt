package com.talrinia.browselisting.listing.ui.fragment

import android.animation.ValueAnimator
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.enums.CommuteBasedSearchOnboarding
import com.talrinia.browselisting.listing.interfaces.OnLoadPopularAreaItemData
import com.talrinia.browselisting.listing.interfaces.ScrollToViewListener
import com.talrinia.browselisting.listing.ui.AreaUnitSelectionView
import com.talrinia.browselisting.listing.ui.PriceUnitSelectionView
import com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.common.adapter.SelectedItemsAdapter
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.PropertyTypeEnum
import com.talrinia.common.util.ConversionUtils
import com.talrinia.common.util.StringUtils

open class FilterFragment<VM : SearchResultsViewModelBase> : BaseFragment<VM, ViewDataBinding>(),
    ScrollToViewListener, OnLoadPopularAreaItemData,
    PriceUnitSelectionView.OnPriceUnitInteractionListener,
    AreaUnitSelectionView.OnAreaUnitInteractionListener {
    lateinit var selectedKeywordsAdapter: SelectedItemsAdapter<String>
    private lateinit var priceBarsLinearLayout: LinearLayout

    private var cbsOnboardingLayout: View? = null
    private var cbsOnboardingLocationAContainer: View? = null
    private var cbsOnboardingLocationBContainer: View? = null
    private var cbsOnboardingView: View? = null
    private var cbsOnboardingNext: TextView? = null
    private var cbsOnboardingSkip: TextView? = null
    private var tvCbsOnboardingTitle: TextView? = null
    private var tvCbsOnboardingInfo: TextView? = null

    private var llCommuteLocationContainer: LinearLayout? = null
    private var llCommuteLocationAParentContainer: LinearLayout? = null
    private var llCommuteLocationBParentContainer: LinearLayout? = null
    private var llCommuteLocationAContainer: LinearLayout? = null
    private var tvCommuteLocationATitle: TextView? = null
    private var tvCommuteError: TextView? = null
    private var selectedKeywordsRecyclerView: RecyclerView? = null

    private var areaMinTv: TextView? = null
    private var areaMaxTv: TextView? = null

    private fun showCommuteLocationError() {
        tvCommuteError?.visibility = View.VISIBLE
        // requireContext throws if the fragment is detached, so this must only run while it is
        // attached.
        llCommuteLocationAContainer?.background = ContextCompat.getDrawable(requireContext(), R.drawable.commute_location_container_error)
        tvCommuteLocationATitle?.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.commute_add_address_error_hint_color))
    }

    private var mView: View? = null

    private fun updateOnboardingInfo(onboarding: CommuteBasedSearchOnboarding) {
        tvCbsOnboardingTitle?.text = getString(onboarding.titleResId)
        tvCbsOnboardingInfo?.text = getString(onboarding.infoResId)

        // A resource id of -1 means this step has no positive button, so the button is hidden.
        if (onboarding.positiveButtonResId != -1) {
            cbsOnboardingNext?.visibility = View.VISIBLE
            cbsOnboardingNext?.text = getString(onboarding.positiveButtonResId)
        } else {
            cbsOnboardingNext?.visibility = View.GONE
        }

        // A resource id of -1 means this step has no negative button.
        if (onboarding.negativeButtonResId != -1) {
            cbsOnboardingSkip?.visibility = View.VISIBLE
            cbsOnboardingSkip?.text = getString(onboarding.negativeButtonResId)
        } else {
            cbsOnboardingSkip?.visibility = View.GONE
        }
    }

    private fun updateKeywordsLayoutVisibility() {
        // The keyword list is hidden when the adapter is empty. This throws if
        // selectedKeywordsAdapter has not been assigned yet.
        selectedKeywordsRecyclerView?.visibility =
            if (selectedKeywordsAdapter.itemCount == 0) View.GONE else View.VISIBLE
    }

    private fun updateParentPropertyType(
        parentPropertyType: PropertyTypeEnum,
        haveChildren: Boolean
    ) {
        setBedsAndBathVisibility(haveChildren)

        // Beds and baths are cleared when the type has no children, so hidden selections do not
        // stay in the query.
        if (!haveChildren) {
            viewModel.propertySearchQueryModel?.beds?.clear()
            viewModel.propertySearchQueryModel?.baths?.clear()
        }

        viewModel.propertySearchQueryModel?.typeParentId = PropertyTypeEnum.RESIDENTIAL.getTypeId(context)

        val queryModel = viewModel.propertySearchQueryModel

        // Reset Property Type if Land (Plots) or Commercial is selected
        val isLandOrCommercial = queryModel?.propertyType?.isParentPropertyType(PropertyTypeEnum.COMMERCIAL.getTypeId(context)) == true ||
                                 queryModel?.propertyType?.isParentPropertyType(PropertyTypeEnum.PLOTS.getTypeId(context)) == true

        // A child type from a land or commercial parent is dropped once the residential parent is
        // set.
        if (isLandOrCommercial) {
            queryModel?.propertyType = null
        }

        getPropertyTypeById(parentPropertyType.getTypeId(context))
        updateAreaUnitTitle()
        (activity as? FilterSearchActivity)?.loadBrowseByCategoryData(this)
        onPropertyPurposeSelected()
        // This runs after the query model is updated, so the job sees the new parent, property
        // type and cleared beds and baths.
        viewModel.updatePostPropertySearchQueryModelJob()

        loadInlineFilterLocations()
        // Only the slider that matches the active filter layout is refreshed.
        if (viewModel.isFiltersRevision) {
            updateAreaRangeRev1Slider()
        } else {
            updateAreaRangeSlider()
        }

        scrollToInitialPosition()
    }

    private fun updateAreaValue() {
        val propertySearchQueryModel = viewModel.propertySearchQueryModel

        if (areaMinTv != null) {
            val fromValue = ConversionUtils.getConvertedArea(
                viewModel.areaRepository.stratDefaultAreaUnit, propertySearchQueryModel?.areaInfo, propertySearchQueryModel?.areaMin, 0
            )
            // The placeholder text is shown only for exactly 0.0. A null areaMin is not equal to
            // 0.0, so it falls through to the converted value.
            areaMinTv?.text = if (propertySearchQueryModel?.areaMin == 0.0) {
                getString(R.string.STR_MIN_AREA)
            } else {
                StringUtils.getDelimeterString(fromValue)
            }
        }

        if (areaMaxTv != null) {
            val toValue = ConversionUtils.getConvertedArea(
                viewModel.areaRepository.stratDefaultAreaUnit, propertySearchQueryModel?.areaInfo, propertySearchQueryModel?.areaMax, 0
            )
            areaMaxTv?.text = if (propertySearchQueryModel?.areaMax == 0.0) {
                getString(R.string.STR_MAX_AREA)
            } else {
                StringUtils.getDelimeterString(toValue)
            }
        }
    }

    fun updatePriceBars(percentages: List<Double>) {
        val barsLayout = priceBarsLinearLayout
        val animationDuration = 400L

        // Bars are matched to percentages by index. Percentages beyond the layout's child count
        // are skipped, and bars without a percentage keep their current height.
        percentages.forEachIndexed { index, targetPercent ->
            val bar = barsLayout.getChildAt(index) ?: return@forEachIndexed
            val currentHeight = bar.height

            // Non-zero bars get 5% extra height as long as that stays below the full height
            val targetHeightValue = when {
                targetPercent == 0.0 -> 0
                // With D as the _90sdp dimension, 0.5 gives 0.55 × D, while 0.97 gives 0.97 × D
                // because 1.02 is not below 1.0.
                targetPercent + 0.05 < 1.0 ->
                    ((0.05 + targetPercent) * barsLayout.resources.getDimension(R.dimen._90sdp)).toInt()
                else -> (targetPercent * barsLayout.resources.getDimension(R.dimen._90sdp)).toInt()
            }

            // Each bar animates from its current measured height, so a call made during an earlier
            // animation continues from wherever that animation had reached.
            ValueAnimator.ofInt(currentHeight, targetHeightValue).apply {
                duration = animationDuration
                addUpdateListener {
                    // Height changes only take effect after the params are reassigned, so this
                    // runs on every animation frame.
                    val params = bar.layoutParams as LinearLayout.LayoutParams
                    params.height = it.animatedValue as Int
                    bar.layoutParams = params
                }
                start()
            }
        }
    }

    companion object {
        // Places the commute onboarding hint over location A
        private fun showCbsOnboardingLocationA(filterFragment: FilterFragment<*>) {
            // A child's y is relative to its parent, so the offsets of each nested container are
            // added up. This throws if any of these views is unbound.
            val currentPosition = filterFragment.mainScroll!!.y +
                    filterFragment.mView!!.findViewById<View>(R.id.location_constraint_group).y +
                    filterFragment.llCommuteLocationContainer!!.y +
                    filterFragment.llCommuteLocationAParentContainer!!.y

            filterFragment.cbsOnboardingLayout?.visibility = View.VISIBLE
            filterFragment.cbsOnboardingLocationAContainer?.visibility = View.VISIBLE
            filterFragment.cbsOnboardingLocationBContainer?.visibility = View.GONE
            filterFragment.cbsOnboardingView?.y = currentPosition
        }

        // Places the commute onboarding hint over location B
        private fun showCbsOnboardingLocationB(filterFragment: FilterFragment<*>) {
            // This uses the same offset chain as location A, ending at the B parent container
            // instead.
            val currentPosition = filterFragment.mainScroll!!.y +
                    filterFragment.mView!!.findViewById<View>(R.id.location_constraint_group).y +
                    filterFragment.llCommuteLocationContainer!!.y +
                    filterFragment.llCommuteLocationBParentContainer!!.y

            filterFragment.cbsOnboardingLayout?.visibility = View.VISIBLE
            filterFragment.cbsOnboardingLocationAContainer?.visibility = View.GONE
            filterFragment.cbsOnboardingLocationBContainer?.visibility = View.VISIBLE
            filterFragment.cbsOnboardingView?.y = currentPosition
        }
    }
}
