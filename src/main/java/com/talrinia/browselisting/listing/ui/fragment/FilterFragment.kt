/*
 * Runs the property search filter screen. Every widget reads its starting state from the view
 * model's shared PropertySearchQueryModel and writes the user's choice straight back into that
 * same object. Most handlers then call fetchPriceAggregateAlgolia and
 * updatePostPropertySearchQueryModelJob, so the price data and the result count follow the new
 * filters. onViewCreated inflates the view stubs, binds the views in initViews, builds the
 * selection adapters in initUI, draws the location and agency chips and finally sets up the price
 * and area sliders, so each step can rely on fields the earlier ones assigned. Two price UIs exist
 * side by side: with isFiltersRevision the RangeSlider, two price edit texts and the price bars
 * are used, otherwise PriceUnitSelectionView and the range dialogs. The companion's handlers take
 * the fragment as an argument to reach its private members, and the many empty open hooks let
 * subclasses add analytics or layout-specific behaviour.
 */
package com.talrinia.browselisting.listing.ui.fragment

import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.talrinia.browselisting.FiltersNameEnum
import com.talrinia.browselisting.R
import com.talrinia.browselisting.enums.AdvancedFilterEnum
import com.talrinia.browselisting.listing.interfaces.FilterSearchInterface
import com.talrinia.browselisting.listing.interfaces.OnLoadPopularAreaItemData
import com.talrinia.browselisting.listing.interfaces.ScrollToViewListener
import com.talrinia.browselisting.listing.ui.AreaUnitSelectionView
import com.talrinia.browselisting.listing.ui.AreaUnitSelectionViewRev1
import com.talrinia.browselisting.listing.ui.PriceUnitSelectionView
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.browselisting.repository.RangesRepository
import com.talrinia.common.adapter.SelectedItemsAdapter
import com.talrinia.common.adapter.SelectionAdapter
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.CompletionStatusEnum
import com.talrinia.common.enums.FurnishingStatus
import com.talrinia.common.model.Agency
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiLoading
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.KeyValueModel
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.api6.PropertyTypeInfo
import com.talrinia.common.util.MarginItemDecoration
import com.eyalbira.loadingdots.LoadingDots
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.slider.BaseOnSliderTouchListener
import com.google.android.material.slider.RangeSlider
import com.nex3z.flowlayout.FlowLayout
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import android.text.TextUtils
import android.content.Intent
import android.graphics.Point
import android.view.ViewGroup
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.model.CommuteLocationInfo
import com.talrinia.common.model.filter.FilterPriceModel
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.Utils
import com.talrinia.locations.model.CommuteLocationEnum
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.ArrayList
import kotlin.math.roundToInt
import android.widget.RadioButton
import com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity
import com.talrinia.common.enums.PropertyTypeEnum
import com.talrinia.browselisting.ui.FilterScreenTruCheckBottomSheet
import com.talrinia.common.util.Logger
import com.talrinia.common.util.MultiLangMarginItemDecoration
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.lifecycle.viewModelScope
import com.talrinia.browselisting.smartshare.ui.activity.SmartShareActivity
import com.talrinia.browselisting.ui.CommuteTravelTimeInfoBottomSheet
import com.talrinia.common.util.StringUtils
import kotlinx.coroutines.Dispatchers
import android.content.DialogInterface
import android.view.View.GONE
import android.view.View.VISIBLE
import com.talrinia.browselisting.listing.ui.dialog.RangesDialog
import com.talrinia.common.util.ConversionUtils
import java.util.HashMap
import com.talrinia.browselisting.listing.enums.QuickFilterEnum
import com.talrinia.browselisting.listing.model.QuickFilter
import com.talrinia.common.ui.CheckableLinearLayout
import kotlin.math.ceil
import kotlin.math.round
import kotlin.math.roundToLong
import androidx.recyclerview.widget.GridLayoutManager
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.talrinia.browselisting.enums.CommuteBasedSearchOnboarding
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.PurposeModel
import android.animation.ValueAnimator
import kotlin.math.abs
import kotlin.math.min
import com.talrinia.common.enums.RentalFrequencyEnum
import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.isVisible
import android.app.Activity.RESULT_OK
import android.os.Bundle
import com.talrinia.browselisting.FiltersNameEnum.AGENCY_FILTER
import com.talrinia.browselisting.FiltersNameEnum.AREA_FILTER
import com.talrinia.browselisting.FiltersNameEnum.AREA_MAX_FILTER
import com.talrinia.browselisting.FiltersNameEnum.PRICE_FILTER
import com.talrinia.browselisting.FiltersNameEnum.PRICE_MAX_FILTER
import com.talrinia.common.enums.analytics.GADataLayerEnums
import android.os.Build
import android.view.ViewStub
import com.talrinia.browselisting.ui.PreviousAppliedFiltersBottomSheet
import com.talrinia.common.enums.LanguageEnum
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.JustifyContent
import com.talrinia.browselisting.listing.model.RangesModel
import com.talrinia.browselisting.listing.ui.activity.AddAgencyActivity
import com.talrinia.browselisting.ui.AddAgencyActivityRevision1
import android.view.animation.AlphaAnimation
import android.widget.Toast
import android.widget.RelativeLayout
import android.view.Gravity
import androidx.core.view.children
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.util.AppAlerts
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.widget.HorizontalScrollView
import com.talrinia.browselisting.ui.AddKeywordsActivityBase
import com.talrinia.locations.ui.activity.AddLocationActivity
import com.talrinia.locations.ui.activity.AddLocationActivityRevision1
import com.talrinia.locations.ui.activity.SelectCityActivity
import com.talrinia.common.model.browsebycategory.PopularAreaRangeItem
import com.talrinia.browselisting.listing.presenter.SearchResultsPresenterBase


/**
 * Generic over the view model type so subclasses can bind their own SearchResultsViewModelBase
 * subtype; getViewModel returns that base class cast to VM, and getLayoutRes picks
 * fragment_filter. The listener interfaces implemented here are handed to the price and area unit
 * views through setInteractionListener and setScrollToViewListener, so their seekbar callbacks and
 * scroll requests land in onPriceSeekbarValueChanged, onAreaSeekbarValueChanged and ScrollToView.
 */
open class FilterFragment<VM : SearchResultsViewModelBase> : BaseFragment<VM, ViewDataBinding>(),
    ScrollToViewListener,
    OnLoadPopularAreaItemData , PriceUnitSelectionView.OnPriceUnitInteractionListener, AreaUnitSelectionView.OnAreaUnitInteractionListener{


    /**
     * Constants and handlers; each handler takes the fragment explicitly, which lets it read
     * private fields such as priceEtMin or onboardingStep of whichever instance is passed in.
     */
    companion object {
        val TAG: String = FilterFragment::class.java.simpleName
        /**
         * Holds 1, the same value getParentPropertyTypes passes as a literal when it asks the view
         * model for the top-level property types.
         */
        const val PRIMARY_CATEGORY_PARENT_ID = 1
        /**
         * Holds the same text as the key under which onViewCreated stores
         * viewModel.previousSearchQueryModel in the previous-filters bottom sheet arguments.
         */
        const val PREVIOUS_SEARCH_QUERY_MODEL = "previous_search_query_model"
        /**
         * Holds the same text as the argument key onCreate reads into fromScreen.
         */
        const val KEY_SCREEN_NAME = "from_screen_name"
        /**
         * Positions of the start and end entries in the start, top, end, bottom order of a
         * TextView's relative compound drawable array.
         */
        private const val DRAWABLE_START_INDEX = 0
        private const val DRAWABLE_END_INDEX = 2



        /**
         * Handles a RangeSlider change on the revision price UI. Programmatic value changes
         * (fromUser false) return at once, so setting slider values from code never writes back
         * into the query. Both thumbs are snapped: a value at or below jump goes to the nearest
         * price step, one above it to the ceiling-rounded maximum. Example with stepSize 5,000: a
         * thumb at 12,400 becomes round(2.48) × 5,000 = 10,000.
         */
        @JvmStatic
        fun onSliderV1Changed(
            fragment: FilterFragment<*>,
            slider: RangeSlider,
            value: Float,
            fromUser: Boolean
        ) {
            if (!fromUser) {
                return
            }

            // The cast throws ClassCastException if filterPriceState holds anything other than a
            // FilterPriceModel; jump is the value beyond which a thumb counts as the top of the
            // range.
            val priceState = fragment.viewModel.filterPriceState.value as FilterPriceModel
            val jump = priceState.jump

            val minValue = slider.values[0]
            val maxValue = slider.values[1]

            // Above jump the thumb maps to roundToCeil(max): for a max of 2,345,600 that is
            // ceil(2,345.6) × 1,000 = 2,346,000, which keeps a thumb at the far end on a round
            // figure no lower than the real maximum.
            val min = if (minValue > jump) {
                fragment.roundToCeil(priceState.max)
            } else {
                fragment.roundToClosestV1(minValue)
            }

            val max = if (maxValue > jump) {
                fragment.roundToCeil(priceState.max)
            } else {
                fragment.roundToClosestV1(maxValue)
            }

            // status is the value of the thumb that moved; it only drives the tooltip text and
            // position, while min and max go into the query.
            val status =
            if (value > jump) {
                fragment.roundToCeil(priceState.max)
            } else {
                fragment.roundToClosestV1(value)
            }
            // The query model is updated on the calling thread before the posted work starts,
            // so that work sees the new bounds.
            fragment.viewModel.propertySearchQueryModel.value?.priceMin = min
            fragment.viewModel.propertySearchQueryModel.value?.priceMax = max

            fragment.viewModel.viewModelScope.launch(Dispatchers.Main) {
                fragment.applySliderPrices(min, max)
            }

            val etMin = fragment.priceEtMin
            // The watcher is detached while the formatted text is set, otherwise setText would run
            // updatePriceMinMaxText, which would clamp again, rewrite both fields and post another
            // query job on every slider step. Reattaching it keeps typing live, and setSelection
            // puts the caret after the last digit.
            etMin.removeTextChangedListener(fragment.minPriceTextWatcher)
            etMin.setText(fragment.priceFormatter.format(min))
            etMin.setSelection(etMin.length())
            etMin.addTextChangedListener(fragment.minPriceTextWatcher)

            // Same detach, format and reattach for the maximum field, so 250000 shows as 250,000
            // without triggering maxPriceTextWatcher.
            val etMax = fragment.priceEtMax
            etMax.removeTextChangedListener(fragment.maxPriceTextWatcher)
            etMax.setText(fragment.priceFormatter.format(max))
            etMax.setSelection(etMax.length())
            etMax.addTextChangedListener(fragment.maxPriceTextWatcher)

            // updatePriceSelectionV1 is called with its defaults, so it reads the priceMin and
            // priceMax just written above and enables only the bars inside the new range.
            fragment.updatePriceTooltipV1(status.toFloat())
            fragment.updatePriceSelectionV1()
        }

        /**
         * Logs the close with the name Cross and the current step, then hides the overlay;
         * closeCbsOnboarding also hides the same layout.
         */
        private fun onCbsOnboardingCloseClicked(fragment: FilterFragment<*>, v: View) {
            fragment.closeCbsOnboarding("Cross", fragment.onboardingStep)
            fragment.cbsOnboardingLayout?.visibility = View.GONE
        }

        /**
         * Logs the Next button's text with the step it was pressed on, then advances the step:
         * from 1, showCbsOnboarding moves the hint to location B; from 2, the step becomes 3 and
         * the overlay is hidden.
         */
        private fun onCbsOnboardingNextClicked(fragment: FilterFragment<*>, v: View) {
            fragment.viewModel.logCbsFilterOnboardingClickEvent(
                fragment.cbsOnboardingNext?.text.toString(),
                fragment.onboardingStep
            )
            fragment.onboardingStep++
            fragment.showCbsOnboarding()
        }

        /**
         * Removing commute location A: the shared filter-sort task and A's contour map task are
         * cancelled before A is dropped from the model and its title and remove icon are cleared.
         * If B is also unset nothing is left to sort by, so only the commute count is refreshed;
         * if B remains, the filter-sort task starts again with B alone.
         */
        private fun onCommuteLocationAClicked(fragment: FilterFragment<*>, view: View) {
            fragment.viewModel.cancelPropertyContourFilterSortTask()
            fragment.viewModel.run {
                cancelPropertyContourMapTask(CommuteLocationEnum.A)
                removeCommuteLocationA()
                fragment.removeCommuteLocation(CommuteLocationEnum.A)
            }

            val commuteLocationB = fragment.viewModel.getPropertySearchQueryModel()?.commuteLocationB
            if (commuteLocationB == null) {
                fragment.viewModel.updateNumberOfCommuteProperties()
            } else {
                fragment.viewModel.startPropertyContourFilterSortTask()
            }
        }

        /**
         * Mirror of onCommuteLocationAClicked for location B: cancel both tasks, remove B, then
         * either refresh the count when A is unset or restart the filter-sort task with A.
         */
        private fun onCommuteLocationBClicked(fragment: FilterFragment<*>, view: View) {
            fragment.viewModel.cancelPropertyContourFilterSortTask()

            fragment.viewModel.run {
                cancelPropertyContourMapTask(CommuteLocationEnum.B)
                removeCommuteLocationB()
                fragment.removeCommuteLocation(CommuteLocationEnum.B)
            }

            val commuteLocationA = fragment.viewModel.getPropertySearchQueryModel()?.commuteLocationA
            if (commuteLocationA == null) {
                fragment.viewModel.updateNumberOfCommuteProperties()
            } else {
                fragment.viewModel.startPropertyContourFilterSortTask()
            }
        }

        /**
         * The onTravelTimeInfoClicked hook runs before the travel-time info sheet is shown, so a
         * subclass can record the tap first.
         */
        private fun onCommuteInfoClicked(fragment: FilterFragment<*>, view: View) {
            fragment.onTravelTimeInfoClicked()
            CommuteTravelTimeInfoBottomSheet(fragment.requireContext()).show()
        }

        /**
         * Checked selects Configuration.DEVELOPER_FIRST and unchecked Configuration.POPULARITY;
         * the developer-first switch listener set in onViewCreated writes
         * SORT_BY_PUBLISH_DATE_RELEVANCE for its off state instead. The query job is posted after
         * the sort is written.
         */
        private fun onSortChanged(fragment: FilterFragment<*>, button: CompoundButton, isChecked: Boolean) {
            fragment.viewModel.run {
                getPropertySearchQueryModel()?.sort =
                    if (isChecked) {
                        Configuration.DEVELOPER_FIRST
                    } else {
                        Configuration.POPULARITY
                    }
                updatePostPropertySearchQueryModelJob()
            }
        }

        /**
         * The keyboard is hidden first, then the close is routed by host, first match wins: a
         * SmartShareActivity goes through filterSearchInterface, a FilterSearchActivity through
         * its own onClose, and a FilterSearchBaseFragment parent through its onClose. With none of
         * these hosts the tap only hides the keyboard.
         */
        private fun onCloseClicked(fragment: FilterFragment<*>, view: View) {
            Utils.hideSoftKeyboard(fragment.activity)
            if (fragment.activity is SmartShareActivity<*>) {
                fragment.filterSearchInterface?.handleClose()
            } else if (fragment.activity is FilterSearchActivity<*>) {
                (fragment.activity as? FilterSearchActivity<*>)?.onClose(view)
            } else if (fragment.parentFragment is FilterSearchBaseFragment<*>) {
                (fragment.parentFragment as? FilterSearchBaseFragment<*>)?.onClose(view)
            }
        }


        /**
         * Runs when the commute switch flips. Turning commute search on hides the advanced-filter,
         * agency, keyword, TruCheck and commute-card sections and swaps the location container for
         * the commute one; turning it off shows them again and hides the loading dots. The count
         * observers are then registered again so the search button follows the new mode, and on
         * first use the onboarding is shown.
         */
        private fun onCommuteSwitchChanged(fragment: FilterFragment<*>, buttonView: CompoundButton?, isChecked: Boolean){


            fragment.viewModel.toggleCommuteSearch(isChecked)

            fragment.advanceFiltersLayoutGroup?.visibility = if (isChecked) GONE else VISIBLE
            fragment.agencyLayoutGroup?.visibility = if (isChecked) GONE else VISIBLE
            fragment.keywordLayoutGroup?.visibility = if (isChecked) GONE else VISIBLE

            if(!isChecked){
                fragment.threeDots?.visibility = GONE
            }

            fragment.truCheckConstraintGroup?.visibility = if (isChecked) GONE else VISIBLE
            fragment.commuteCardLayout?.visibility = if (isChecked) GONE else VISIBLE

            val propertySearchQueryModel = fragment.viewModel.propertySearchQueryModel.value

            // onCommuteSearchToggled fires when the model is missing or its commute flag, read
            // after toggleCommuteSearch has run, differs from isChecked.
            if (!(propertySearchQueryModel != null && propertySearchQueryModel.isCommuteBasedSearchEnabled == isChecked)) {
                fragment.onCommuteSearchToggled(isChecked)
            }

            if (isChecked) {
                // With commute on, the filter-sort task starts when either location A or B is set;
                // with neither set it is not started, and numberOfCommutePropertiesObserver shows
                // the plain show-properties text.
                if (fragment.viewModel.propertySearchQueryModel.value?.commuteLocationA != null) {
                    fragment.viewModel.startPropertyContourFilterSortTask()
                } else {
                    if ((fragment.viewModel.propertySearchQueryModel.value?.commuteLocationB != null)) {
                        fragment.viewModel.startPropertyContourFilterSortTask()
                    }
                }
            }


            // updateNoOfPropertiesSearchButton removes each observer before observing again, so
            // repeated toggles leave a single registration of each.
            fragment.updateNoOfPropertiesSearchButton()
            fragment.llLocationContainer?.visibility = if (isChecked) GONE else VISIBLE
            fragment.llCommuteLocationContainer?.visibility =  if (isChecked) VISIBLE else GONE
            fragment.maxTravelTimeLayout?.visibility = if (isChecked) VISIBLE else GONE
            if (isChecked) {
                // shouldShowCbsOnboarding is true only on its very first call (it stores false
                // then), so the open event and the hint appear once; later toggles skip both.
                if (fragment.shouldShowCbsOnboarding()) {
                    fragment.viewModel.logCbsFilterOnboardingOpenEvent()
                    fragment.showCbsOnboarding()
                }
            }
        }

        private fun onAreaRangeDialogDismissed(areaRangesDialog: RangesDialog, fragment: FilterFragment<*>, dialogInterface: DialogInterface) {
            if (areaRangesDialog.selectedPosition != 0) {
                if (fragment.viewModel.propertySearchQueryModel != null) {
                    fragment.viewModel.propertySearchQueryModel.value?.setAreaMin(if (areaRangesDialog.selectedValueMin == fragment.getString(R.string.STR_MIN_AREA)) "0" else ConversionUtils.getConvertedArea(fragment.viewModel.propertySearchQueryModel.value?.areaInfo, fragment.viewModel.areaRepository.stratDefaultAreaUnit, StringUtils.toDouble(StringUtils.getUnDelimeterString(areaRangesDialog.selectedValueMin), 0.0), 5))
                }
                if (fragment.viewModel.propertySearchQueryModel != null) {
                    fragment.viewModel.propertySearchQueryModel.value?.setAreaMax(if (areaRangesDialog.selectedValueMax == fragment.getString(R.string.STR_MAX_AREA)) "0" else ConversionUtils.getConvertedArea(fragment.viewModel.propertySearchQueryModel.value?.areaInfo, fragment.viewModel.areaRepository.stratDefaultAreaUnit, StringUtils.toDouble(StringUtils.getUnDelimeterString(areaRangesDialog.selectedValueMax), 0.0), 5))
                }
                // The price aggregate is refetched before the query job is posted. Analytics get
                // the dialog's displayed text rather than the converted value, and only for bounds
                // that are not placeholders; updateAreaValue then redraws both area labels from
                // the model.
                fragment.viewModel.fetchPriceAggregateAlgolia(fragment.context)
                fragment.viewModel.updatePostPropertySearchQueryModelJob()
                if (areaRangesDialog.selectedValueMin != fragment.getString(R.string.STR_MIN_AREA)) {
                    fragment. hashMapOfEvents[FiltersNameEnum.AREA_FILTER] = areaRangesDialog.selectedValueMin
                }
                if (areaRangesDialog.selectedValueMax != fragment.getString(R.string.STR_MAX_AREA)) {
                    fragment.hashMapOfEvents[FiltersNameEnum.AREA_MAX_FILTER] = areaRangesDialog.selectedValueMax
                }
                fragment.updateAreaValue()
            }
        }

        /**
         * Price counterpart of onAreaRangeDialogDismissed. It runs only while the fragment is
         * attached, because getString needs a context and throws otherwise. Unlike area, the
         * dialog text is passed to setPriceMin and setPriceMax as it is, with only the
         * placeholders STR_MIN_PRICE and STR_MAX_PRICE turned into "0"; no aggregate refetch
         * happens here, only the query job and updatePriceValue.
         */
        private fun onPriceRangeDialogDismissed(fragment: FilterFragment<*>, priceRangesDialog: RangesDialog, dialog: DialogInterface) {
            if (fragment.isAdded) {
                if (priceRangesDialog.selectedPosition != 0) {
                    if (fragment.viewModel.propertySearchQueryModel != null) {
                        fragment.viewModel.propertySearchQueryModel.value?.setPriceMin(if (priceRangesDialog.selectedValueMin == fragment.getString(R.string.STR_MIN_PRICE)) "0" else priceRangesDialog.selectedValueMin)
                    }
                    if (fragment.viewModel.propertySearchQueryModel != null) {
                        fragment.viewModel.propertySearchQueryModel.value?.setPriceMax(if (priceRangesDialog.selectedValueMax == fragment.getString(R.string.STR_MAX_PRICE)) "0" else priceRangesDialog.selectedValueMax)
                    }
                    fragment.viewModel.updatePostPropertySearchQueryModelJob()
                    if (priceRangesDialog.selectedValueMin != fragment.getString(R.string.STR_MIN_PRICE)) {
                        fragment.hashMapOfEvents[FiltersNameEnum.PRICE_FILTER ] = priceRangesDialog.selectedValueMin
                    }
                    if (priceRangesDialog.selectedValueMax != fragment.getString(R.string.STR_MAX_PRICE)) {
                        fragment.hashMapOfEvents[FiltersNameEnum.PRICE_MAX_FILTER] = priceRangesDialog.selectedValueMax
                    }
                    fragment.updatePriceValue()
                }
            }
        }

        // Places the commute onboarding hint over location A
        private fun showCbsOnboardingLocationA(filterFragment: FilterFragment<*>) {
            // Each y is relative to its own parent, so adding the y of the scroll view, the
            // location group, the commute container and A's parent container places the hint at
            // A's top within the fragment layout. The !! on the commute containers throws if the
            // layout lacks them.
            val currentPosition = filterFragment.mainScroll!!.y +
                    filterFragment.mView!!.findViewById<View>(R.id.location_constraint_group).y +
                    filterFragment.llCommuteLocationContainer!!.y +
                    filterFragment.llCommuteLocationAParentContainer!!.y

            // Only the A part of the hint is shown and B's is hidden, so a single pointer marks
            // the field being explained.
            filterFragment.cbsOnboardingLayout?.visibility = View.VISIBLE
            filterFragment.cbsOnboardingLocationAContainer?.visibility = View.VISIBLE
            filterFragment.cbsOnboardingLocationBContainer?.visibility = View.GONE
            filterFragment.cbsOnboardingView?.y = currentPosition
        }

        // Places the commute onboarding hint over location B
        private fun showCbsOnboardingLocationB(filterFragment: FilterFragment<*>) {
            // Same offset sum as for location A, ending with B's parent container instead of A's.
            val currentPosition = filterFragment.mainScroll!!.y +
                    filterFragment.mView!!.findViewById<View>(R.id.location_constraint_group).y +
                    filterFragment.llCommuteLocationContainer!!.y +
                    filterFragment.llCommuteLocationBParentContainer!!.y

            filterFragment.cbsOnboardingLayout?.visibility = View.VISIBLE
            filterFragment.cbsOnboardingLocationAContainer?.visibility = View.GONE
            filterFragment.cbsOnboardingLocationBContainer?.visibility = View.VISIBLE
            filterFragment.cbsOnboardingView?.y = currentPosition
        }

        const val KEY_LIST_AGENCY = "agency"
        /**
         * Its value equals the literal 616 used in initKeywordsSearchV1Click, so both keyword
         * screens report back to the same onActivityResult branch.
         */
        const val REQUEST_CODE_SELECT_KEYWORD = 616

        /**
         * Its value equals the literal 1000 used by openAddCommuteLocationActivity, which is how
         * onActivityResult recognises the commute location result.
         */
        const val REQUEST_CODE_COMMUTE_LOCATION = 1000

        // Request code of the agency selection screen
        const val REQUEST_CODE_SELECT_AGENCY = 305


        /**
         * Passed as the last setAreaRange argument when a property type change resets the area
         * range; the same value appears as a literal in the other setAreaRange and setPriceRange
         * calls.
         */
        const val RESET_MAX_PROGRESS = 101

        /**
         * View ids of the filter sections, indexed by the FILTER_SELECTED_POS argument.
         * scrollUIIfRequired acts only on an index above 0, so layout_purpose is never a scroll
         * target, and an index of 7 or more falls outside the array and throws.
         */
        var filterArrayId = intArrayOf(
            R.id.layout_purpose,
            R.id.layout_commute_description,
            R.id.group_location,
            R.id.layout_price,
            R.id.layout_area,
            R.id.agency,
            R.id.layout_bed_bath,
        )
        /**
         * Argument key holding the index into filterArrayId of the section to scroll to and dim
         * when the screen opens.
         */
        const val FILTER_SELECTED_POS: String = "filter_selected_pos"

        /** Values of resultCode: nothing to restore, or leave the refine flow for home. */
        const val NO_RESTORE_VIEW_VAL = -1
        /**
         * onViewStateRestored calls navigateBackToHome only when resultCode equals this value; the
         * default NO_RESTORE_VIEW_VAL does nothing.
         */
        const val CLOSE_REFINE_FLOW = 1
    }

    /**
     * Recycler of selected locations on the add_location_rev1_enabled layout;
     * addChildViewsFlowLayout looks it up with !! on every rebuild, which throws if the layout
     * lacks it.
     */
    var rvSelectedLocations: RecyclerView? = null

    /**
     * Recycler for selected agencies when is_new_add_agency_screen is set; assigned with !! in
     * addChildViewsToAgencyFlowLayout.
     */
    var rvSelectedAgencies: RecyclerView? = null

    /**
     * Location chip container on the older layout, set in initViews; being lateinit, any read
     * before initViews throws UninitializedPropertyAccessException.
     */
    private lateinit var flowLayout: FlowLayout

    /**
     * Keyword chip container; initViews does not set it, so it stays null until
     * addChildViewToKeywordFlowLayout or addClearAllKeywordsButton first looks it up.
     */
    private var flowLayoutKeywords: FlowLayout? = null

    /**
     * Agency chip container, assigned only by the old-screen branch of
     * addChildViewsToAgencyFlowLayout when enable_agency_filter is on; being lateinit, reads
     * before that branch has run throw.
     */
    private lateinit var flowLayoutAgency: FlowLayout

    private var selectedKeywordsRecyclerView: RecyclerView? = null

    /**
     * Mirror of the model's keywords for the old flow layout, used to build the semicolon-joined
     * analytics value; the add and remove paths update it together with the model, and
     * updateUiWithSearchQueryModel clears it before rebuilding.
     */
    private val mKeywordList: MutableList<String> = ArrayList()

    /**
     * Set only by initKeywordLayoutRevision1 for the new keyword UI, which replaces it on every
     * call; updateKeywordsLayoutVisibility reads it and throws before the first assignment.
     */
    lateinit var selectedKeywordsAdapter: SelectedItemsAdapter<String>

    /**
     * Created once by addChildViewsFlowLayout on the rev1 layout and emptied and refilled on later
     * rebuilds; resetValues empties it too.
     */
    var selectedLocationsAdapter: SelectedItemsAdapter<LocationInfo>? = null

    lateinit var mainScroll: ScrollView

    private var linearLocation: LinearLayout? = null

    private var llLocationContainer: LinearLayout? = null

    lateinit var searchTv: TextView

    private var resetTv: TextView? = null

    lateinit var tvResetFilters: TextView

    private var recyclerPropertyType: RecyclerView? = null

    private var recyclerPropertyTypeParent: RecyclerView? = null

    private var recyclerSubCategory: RecyclerView? = null

    private var recyclerAdvancedFilters: RecyclerView? = null

    private var subCategoryTitle: TextView? = null

    lateinit var priceToolTip: TextView

    private var priceMinTv: TextView? = null

    private var priceMaxTv: TextView? = null

    lateinit var areaUnitTitleTv: TextView

    lateinit var currencyUnitTitleTv: TextView

    private var areaMinTv: TextView? = null

    private var areaMaxTv: TextView? = null

    /**
     * Row of price bars under the revision slider; child i covers prices from i × stepSize, and
     * updatePriceSelectionV1 walks the first 50 children.
     */
    private lateinit var priceBarsLinearLayout: LinearLayout

    private var locationClickView: View? = null

    private var clearBtn: TextView? = null

    private var layoutAgency: LinearLayout? = null

    private var ivAgecnyArrow: ImageView? = null

    private var etAgency: EditText? = null

    private var clearAllAgenciesView: View? = null

    /**
     * lateinit and never assigned in this class, so the range dialogs need it set from outside
     * before they open.
     */
    lateinit var rangesRepository: RangesRepository

    /**
     * Bold font for a checked option; lazy, so it is loaded on first use and needs an attached
     * context at that moment, since requireContext throws otherwise. empgReg below is the
     * unchecked counterpart.
     */
    val empgBold: Typeface? by lazy { ResourcesCompat.getFont(requireContext(), R.font.empg_bold) }

    val empgReg: Typeface? by lazy { ResourcesCompat.getFont(requireContext(), R.font.empg_regular) }

    lateinit var btnBack: ImageButton

    private val isInitialTooltipSet: Boolean = true

    private var parentPropertyTypeAdapter: SelectionAdapter<PropertyTypeInfo>? = null

    private var propertyTypeAdapter: SelectionAdapter<PropertyTypeInfo>? = null

    private var subCategoryAdapter: SelectionAdapter<PropertyTypeInfo>? = null

    private var furnishingStatusAdapter: SelectionAdapter<FurnishingStatus>? = null

    private var frequencySelectionAdapter: SelectionAdapter<KeyValueModel<*>>? = null

    private var advancedFilterAdapter: SelectionAdapter<AdvancedFilterEnum>? = null

    private var completionStatusAdapter: SelectionAdapter<CompletionStatusEnum>? = null

    lateinit var bedSelectionAdapter: SelectionAdapter<KeyValueModel<*>>

    private var bathSelectionAdapter: SelectionAdapter<KeyValueModel<*>>? = null

    private var furnishingStatusGroup: View? = null

    lateinit var advanceFiltersLayoutGroup: View

    private var rentFrequencySectionGroup: View? = null

    private var completionStatusGroup: View? = null

    private var agencyLayoutGroup: View? = null

    /**
     * The price edit texts exist only on the revision layout; initViews assigns them only when
     * isFiltersRevision is true, so every path that touches them assumes that mode.
     */
    private lateinit var priceEtMin: EditText

    private lateinit var priceEtMax: EditText

    var groupBedrooms: View? = null

    var groupBaths: View? = null

    private lateinit var ccClearBtn: View

    lateinit var purposeRadioGroup: RadioGroup

    lateinit var tabRadioGroup: RadioGroup


    /**
     * Groups thousands with commas whatever the device locale, e.g. 1250000 becomes 1,250,000;
     * updatePriceMinMaxText counts these commas to keep the caret in place.
     */
    private val priceFormatter = DecimalFormat("#,###", DecimalFormatSymbols(Locale.US))



    private var rentalItemDecoration: MarginItemDecoration? = null

    private lateinit var keywordLayoutGroup: View


    private var advanceFiltersLayout: ConstraintLayout? = null


    /**
     * Revision price slider, assigned in initViews only when isFiltersRevision is true.
     */
    protected lateinit var priceUnitSelectionViewV1: RangeSlider

    private var tvTravelTimeTooltip: TextView? = null


    private var sbTravelTime: SeekBar? = null


    /**
     * Pulse animation view, looked up in initUI with !!, which throws (and is caught there) if the
     * layout has none.
     */
    var lottieAnimationView: LottieAnimationView? = null

    /**
     * Loading dots on the search button; showHideDotsAnimation blanks the button text while they
     * are shown.
     */
    lateinit var threeDots: LoadingDots


    /**
     * Set once the FILTER_SELECTED_POS scroll has been passed over, so later calls of
     * scrollUIIfRequired do not scroll to and dim a section.
     */
    var hasDisplayedPreviousFilterBottomSheet = false


    /**
     * Host callbacks, set in onAttach from the activity or else from a FilterSearchBaseFragment
     * parent; null when neither applies, and every use is a safe call.
     */
    private var filterSearchInterface: FilterSearchInterface? = null


    private var rentFrequencySection: ConstraintLayout? = null

    lateinit var bedTitleTv: TextView

    lateinit var bathTitleTv: TextView

    private var bedBathListItemDecoration: MarginItemDecoration? = null


    /**
     * Commute onboarding step: 1 points at location A, 2 at location B, any other value hides the
     * overlay. Next increments it, and nothing in this class sets it back.
     */
    private var onboardingStep = 1


    private var recyclerBeds: RecyclerView? = null


    private var recyclerBaths: RecyclerView? = null


    private var recyclerFurnishingStatus: RecyclerView? = null


    private var recyclerCompletionStatus: RecyclerView? = null


    private var areaUnitSelectionView: AreaUnitSelectionView? = null


    private var areaUnitSelectionViewRev1: AreaUnitSelectionViewRev1? = null


    private var priceUnitSelectionView: PriceUnitSelectionView? = null


    /**
     * Canonical class name of the opening screen, taken from arguments. When it equals
     * MapBaseSearchFragment's canonical name, the completion, furnishing, agency, keyword and
     * advanced sections stay hidden. close clears it after a valid apply.
     */
    var fromScreen: String = ""


    /**
     * Last chosen value per filter for analytics; handlers overwrite entries, and an empty string
     * marks a filter that was cleared.
     */
    var hashMapOfEvents: HashMap<FiltersNameEnum, String?> = HashMap()


    private var agencyLayout: ConstraintLayout? = null


    private var clBathsFilter: ConstraintLayout? = null


    private var clBedsFilter: ConstraintLayout? = null


    private var ivTravelTimeInfo: ImageView? = null


    private var clCommuteCard: ConstraintLayout? = null


    private var llCommuteLocationContainer: LinearLayout? = null

    private var tvCommuteError: TextView? = null


    private var commuteCardLayout: View? = null

    private var commuteSwitch: SwitchCompat? = null

    private var maxTravelTimeLayout: View? = null

    private var llCommuteLocationAContainer: LinearLayout? = null

    private var llCommuteLocationBContainer: LinearLayout? = null

    private var ivRemoveCommuteLocationA: ImageView? = null

    private var ivRemoveCommuteLocationB: ImageView? = null


    private var fbSliderTicks: FlexboxLayout? = null


    private var llCommuteLocationAParentContainer: LinearLayout? = null

    private var llCommuteLocationBParentContainer: LinearLayout? = null


    private var tvCommuteLocationATitle: TextView? = null

    private var tvCommuteLocationBTitle: TextView? = null


    private var cbsOnboardingView: View? = null

    private var cbsOnboardingLayout: View? = null

    private var closeCbsOnboardingView: View? = null

    private var cbsOnboardingSkip: TextView? = null

    private var cbsOnboardingNext: TextView? = null

    private var cbsOnboardingLocationAContainer: View? = null

    private var cbsOnboardingLocationBContainer: View? = null


    private var tvCbsOnboardingTitle: TextView? = null

    private var tvCbsOnboardingInfo: TextView? = null


    private var buyRentCommuteTitle: TextView? = null


    private var smartShareCardLayout: View? = null

    private var tvSmartSharePurpose: TextView? = null

    private var tvSmartShareLocation: TextView? = null

    private var tvSmartSharePropertyType: TextView? = null

    private var tvSmartShareBeds: TextView? = null

    private var grpSmartShareBeds: Group? = null


    private var developerFirstGroup: View? = null

    private var developerFirstSwitch: SwitchCompat? = null


    private var truCheckConstraintGroup: View? = null

    private var truCheckConstraint: ConstraintLayout? = null

    var truCheckSwitch: SwitchCompat? = null


    /**
     * Root view returned by onCreateView; used where lookups must run against the fragment's own
     * layout.
     */
    private lateinit var mView: View


    /**
     * Chip adapter for the new agency screen; created once, then emptied and refilled by
     * addChildViewsToAgencyFlowLayout.
     */
    private var selectedAgenciesAdapter: SelectedItemsAdapter<Agency>? = null


    private var dividerBeds: View? = null

    private var dividerBaths: View? = null


    /**
     * Watches the minimum price field. With non-digits stripped, 1,2a50 gives 1250; an empty field
     * or a number too long for a Long gives 0. Only min is passed, so updatePriceMinMaxText reads
     * max from the other field through its default. start + count is the caret position right
     * after the typed characters.
     */
    private val minPriceTextWatcher = object : TextWatcher {
        override fun onTextChanged(minStringPrice: CharSequence?, start: Int, before: Int, count: Int) {
            // Only the digits of the typed text count as the price
            val minPrice = minStringPrice?.let { Regex("\\D").replace(it, "") }?.toLongOrNull() ?: 0L
            updatePriceMinMaxText(min = minPrice, isMinRangeFocused = true, initialCaretPos = start + count)
        }

        override fun afterTextChanged(min: Editable?) {
            // Do Nothing
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            // Do Nothing
        }
    }


    /**
     * Maximum-field counterpart of minPriceTextWatcher; here only max is passed and min is read
     * from priceEtMin through the default.
     */
    private val maxPriceTextWatcher = object : TextWatcher {
        override fun onTextChanged(maxStringPrice: CharSequence?, start: Int, before: Int, count: Int) {
            // Only the digits of the typed text count as the price
            val maxPrice = maxStringPrice?.let { Regex("\\D").replace(it, "") }?.toLongOrNull() ?: 0L
            updatePriceMinMaxText(max = maxPrice, isMinRangeFocused = false, initialCaretPos = start + count)
        }

        override fun afterTextChanged(max: Editable?) {
            // Do Nothing
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            // Do Nothing
        }
    }


    /**
     * Touch listener for the revision slider: the query job is posted only when the finger lifts,
     * not on each step of a drag, and the tooltip is hidden at the same moment.
     */
    private val onSliderV1TouchListener = object : RangeSlider.OnSliderTouchListener {

        override fun onStartTrackingTouch(slider: RangeSlider) {
            // Do Nothing
        }

        override fun onStopTrackingTouch(slider: RangeSlider) {
            priceToolTip.visibility = View.INVISIBLE

            viewModel.updatePostPropertySearchQueryModelJob()
        }

    }


    /**
     * Shows the tooltip only for changes made by the user; values set from code leave it as it is.
     */
    private val onSliderV1ChangeListener: RangeSlider.OnChangeListener = RangeSlider.OnChangeListener { _, _, fromUser ->
        if (fromUser) {
            priceToolTip.visibility = View.VISIBLE
        }
    }


    /**
     * Older count observer, used when useNewNumberPropertiesObserver is false. It acts only when
     * the model exists and commute search is off; a null model makes the comparison false and the
     * update is skipped. With the filters revision, a non-null count also updates the bar
     * highlight under the upper thumb.
     */
    private val noOfPropertiesObserver = Observer<Int> { noOfProperties ->

        if (viewModel.propertySearchQueryModel.value?.isCommuteBasedSearchEnabled == false) {
            if(viewModel.isFiltersRevision && noOfProperties != null) {
                highlightPriceBarAgainstPositivePropertyCount(noOfProperties)
            }

            val searchText = getString(R.string.filter_search_btn_property_count).format(noOfProperties?.let { viewModel?.getSearchTextString(it) })
            searchTv?.text = searchText
            showHideDotsAnimation(false)
        }
    }


    /**
     * Newer count observer. Loading shows the dots, an error falls back to the plain
     * show-properties text, and success updates the bars (revision only) and formats the count
     * into the button text. Like the older observer it does nothing while commute search is on.
     */
    private val numberOfProperties = Observer<ApiResult<Int>> {
        if (viewModel.propertySearchQueryModel.value?.isCommuteBasedSearchEnabled == false) {
            when (it) {
                is ApiLoading -> {
                    showHideDotsAnimation(true)
                }
                is ApiError -> {
                    showHideDotsAnimation(false)
                    searchTv?.text = getString(R.string.show_properties)
                }
                is ApiSuccess -> {
                    if(viewModel.isFiltersRevision) {
                        highlightPriceBarAgainstPositivePropertyCount(it.data)
                    }
                    showHideDotsAnimation(false)
                    val text = getString(R.string.filter_search_btn_property_count).format(it.data.let { viewModel?.getSearchTextString(it) })
                    searchTv?.text = text
                }
            }
        }
    }

    /**
     * Commute count observer, active only while commute search is on. With neither location set it
     * shows the plain text; otherwise success formats the count in the user's language, a count of
     * -1 shows the plain text, and any other result (loading or error) blanks the button and shows
     * the dots.
     */
    private val numberOfCommutePropertiesObserver = Observer<ApiResult<Int>> {
        if(viewModel.propertySearchQueryModel.value?.isCommuteBasedSearchEnabled == true) {
            if (viewModel.propertySearchQueryModel.value?.commuteLocationA != null  || viewModel.propertySearchQueryModel.value?.commuteLocationB != null) {
                when (it) {
                    is ApiSuccess -> {
                        val count = it.data
                        if(viewModel.isFiltersRevision) {
                           highlightPriceBarAgainstPositivePropertyCount(count)
                        }
                        val text = if (count != -1) {
                            String.format(
                                Locale(viewModel.preferenceHandler.language),
                                getString(R.string.filter_search_btn_property_count),
                                viewModel.getSearchTextString(count)
                            )
                        } else {
                            getString(R.string.show_properties)
                        }
                        searchTv?.text = text
                        showHideDotsAnimation(false)
                    }
                    else -> {
                        searchTv?.text = ""
                        showHideDotsAnimation(true)
                    }
                }
            } else {
                searchTv?.text = getString(R.string.show_properties)
                showHideDotsAnimation(false)
            }
        }
    }


  /**
   * Removes one keyword chip from the old flow layout: the view, the model entry and the mirror
   * entry go together, then the query job is posted. When the last keyword is gone, the analytics
   * entry is emptied and the layout hidden and emptied, which also drops the clear-all button.
   */
  private fun onKeywordChipClicked(selectedChipView : View, selectedKeyword : String, v: View?){
    flowLayoutKeywords?.removeView(selectedChipView)
    viewModel.propertySearchQueryModel.value?.keywords?.remove(selectedKeyword)
    mKeywordList.remove(selectedKeyword)
    viewModel.updatePostPropertySearchQueryModelJob()

    if (viewModel.propertySearchQueryModel.value?.keywords?.isEmpty() == true) {
      hashMapOfEvents[FiltersNameEnum.KEYWORDS_FILTER] = ""
      flowLayoutKeywords?.visibility = View.GONE
      flowLayoutKeywords?.removeAllViews()

    }
  }


  /**
   * Removes an excluded-location chip. After the model and counts are updated, the map fragment
   * held by the parent's child fragment manager under the map view tag re-centres on the remaining
   * excluded locations, if that fragment exists and is a MapBaseSearchFragment. The chips and the
   * inline result locations are then rebuilt from the model.
   */
  private fun onLocationChipRemoved(chipLocationLayout: LinearLayout, location: LocationInfo, onClickListener: View){
    flowLayout?.removeView(chipLocationLayout)
    viewModel.propertySearchQueryModel.value?.excludedLocationsList?.remove(location)

    viewModel.fetchPriceAggregateAlgolia(context)

    viewModel.updatePostPropertySearchQueryModelJob()


    val fragment =
      if (parentFragment is FilterSearchBaseFragment<*>) parentFragment as FilterSearchBaseFragment<*> else null

    fragment?.childFragmentManager?.findFragmentByTag(
      getString(
        R.string.search_listing_lbl_map_view
      )
    )?.also { mapFragment ->

      // Update Map Position
      viewModel.propertySearchQueryModel.value?.let {

        (if (mapFragment is MapBaseSearchFragment<*>)
          mapFragment

        else
          null)?.updateMapPosition(it.excludedLocationsList)

      }
    }

    // Update Filters Locations Container
    addChildViewsFlowLayout()

    // Update Inline Locations Filters
    loadInlineFilterLocations()
  }


  /**
   * Removes an included-location chip. removeChipEvent runs before anything changes. The clear
   * button reads clear-all while more than one location remains: going from 3 to 2 keeps it, going
   * from 2 to 1 switches to the single-location text. The analytics entry empties when no
   * locations remain, and the map re-centres on the included list.
   */
  private fun onLocationChipRemovedTracked(chipLocationLayout: LinearLayout, location: LocationInfo, onClickListener: View){
    removeChipEvent()
    flowLayout?.removeView(chipLocationLayout)
    viewModel.propertySearchQueryModel.value?.locationList?.remove(location)

    if(viewModel.propertySearchQueryModel.value?.locationList != null && viewModel.propertySearchQueryModel.value?.locationList!!.size > 1 ){
      clearBtn?.text = getString(R.string.clear_all_text)
    } else{
      clearBtn?.text = getString(R.string.clear_text_selected_locations)
    }

    viewModel.fetchPriceAggregateAlgolia(context)

    viewModel.updatePostPropertySearchQueryModelJob()

    if (viewModel.propertySearchQueryModel.value?.locationList?.isEmpty() == true) {
      hashMapOfEvents[FiltersNameEnum.LOC_NAME] = ""
    }

    val fragment =
      if (parentFragment is FilterSearchBaseFragment<*>) parentFragment as FilterSearchBaseFragment<*> else null

    fragment?.childFragmentManager?.findFragmentByTag(
      getString(
        R.string.search_listing_lbl_map_view
      )
    )?.also { mapFragment ->

      // Update Map Position
      (if (mapFragment is MapBaseSearchFragment<*>)
        mapFragment

      else
        null)?.updateMapPosition(viewModel.propertySearchQueryModel.value?.locationList)
    }

    // Update Inline Locations Filters
    loadInlineFilterLocations()

    // Update Filters Locations Container
    addChildViewsFlowLayout()

  }


  /**
   * Clear-all for the old flow layout. Names are extracted before the list is cleared, since
   * logClearLocationsEvent needs them. Only included locations are cleared here, while
   * onClearAllLocationsClick also clears excluded ones, and the chips are not rebuilt from the
   * model afterwards.
   */
  private val onClearAllLocClickListener =
    View.OnClickListener { v: View ->
      flowLayout?.removeAllViews()
      val locNames = extractLocNames(viewModel.propertySearchQueryModel.value?.locationList)
      logClearLocationsEvent(locNames)
      viewModel.propertySearchQueryModel.value?.locationList?.clear()
      viewModel.fetchPriceAggregateAlgolia(context)
      viewModel.updatePostPropertySearchQueryModelJob()

    }


  /**
   * Removes one agency chip. When none remain, the analytics entry is emptied and the agency views
   * hidden; with is_clear_all_on_agencies_filter_enabled the clear-all text gives way to the arrow
   * again. The chips are then rebuilt from the model.
   */
  private fun onAgencyChipRemoved(chipAgencyLayout: LinearLayout, agency: Agency, onClickListener: View){
    flowLayoutAgency?.removeView(chipAgencyLayout)
    viewModel.propertySearchQueryModel.value?.agencyList?.remove(agency)

    viewModel.updatePostPropertySearchQueryModelJob()
    if (viewModel.propertySearchQueryModel.value?.agencyList?.isEmpty() == true) {
      hashMapOfEvents[FiltersNameEnum.AGENCY_FILTER] = ""
      flowLayoutAgency?.visibility = View.GONE
      layoutAgency?.visibility = View.GONE
      if(context?.resources?.getBoolean(R.bool.is_clear_all_on_agencies_filter_enabled) == true) {
        clearAllAgenciesView?.visibility = View.GONE
        ivAgecnyArrow?.visibility = View.VISIBLE
      }
    }

    addChildViewsToAgencyFlowLayout()
  }


  /**
   * Clears all keywords in the old flow layout. The emptiness check right after clear is true
   * whenever the model has a keyword list, so in that case the layout is hidden and the analytics
   * entry emptied.
   */
  private fun onClearAllKeywordsClicked(v : View?){
    flowLayoutKeywords?.removeAllViews()
    viewModel.propertySearchQueryModel.value?.keywords?.clear()
    viewModel.updatePostPropertySearchQueryModelJob()

    if (viewModel.propertySearchQueryModel.value?.keywords?.isEmpty() == true) {
      flowLayoutKeywords?.visibility = View.GONE
      hashMapOfEvents[FiltersNameEnum.KEYWORDS_FILTER] = ""
    }
  }


  // Taps on the filter sections open the matching picker, dialog or action.
  private fun onPriceRangeFromClick(v: View) = openPriceRangeDialog(v)
  private fun onEtAgencyClick(v: View) = openAddAgencyActivity(v)
  private fun onAgencyLayoutClick(v: View) = openAddAgencyActivity(v)
  private fun onAgencyLayoutGroupClick(v: View) = openAddAgencyActivity(v)
  private fun onAddLocationClick(v: View) = openLocationActivity(v)
  private fun onSelectedLocationsClick(v: View) = openLocationActivity(v)
  private fun onLocationEditClick(v: View) = openLocationActivity(v)
  private fun onMapButtonClick(v: View) = launchMapActivity(v)
  private fun onResetClick(v: View) = resetValues(v)
  private fun onSearchClick(v: View) = close(v)
  private fun onAreaMinClick(v: View) = openAreaRangeDialog(v)
  private fun onAreaMaxClick(v: View) = openAreaRangeDialog(v)
  private fun onPriceMinClick(v: View) = openPriceRangeDialog(v)
  private fun onPriceMaxClick(v: View) = openPriceRangeDialog(v)

  /** Names are logged before the included and excluded locations are cleared. */
  private fun onClearAllLocationsClick(v: View) {
    logClearLocationsEvent(extractLocNames(viewModel.propertySearchQueryModel.value?.locationList))
    clearAllSelectedLocations()
  }

  /**
   * Clears the agencies from the model and rebuilds the chips before the onAgencyCleared hook
   * runs.
   */
  private fun onClearAllAgenciesClick(v: View) {
    clearAllSelectedAgencies()
    onAgencyCleared()
  }


  /**
   * Adds one typed keyword. Empty text and a keyword already in the model are ignored. The keyword
   * goes into the model before the chip is made, so addChildViewToKeywordFlowLayout sees the new
   * size when it places the chip and decides on the clear-all button. Analytics get all keywords
   * joined by semicolons, e.g. pool and gym give "pool;gym".
   */
  private fun addKeywordToFlowLayout(keyword: String) {
    if (keyword.isEmpty()) {
      return
    }
    if (viewModel.propertySearchQueryModel.value?.keywords?.contains(keyword) == true){
      return
    }
    viewModel.propertySearchQueryModel.value?.keywords?.add(keyword)
    addChildViewToKeywordFlowLayout(keyword, true)
    mKeywordList.add(keyword)
    viewModel.updatePostPropertySearchQueryModelJob()
    hashMapOfEvents[FiltersNameEnum.KEYWORDS_FILTER] = TextUtils.join(";", mKeywordList)
  }


  /**
   * Clears the agencies and passes the same model object to updatePropertySearchQueryModel before
   * rebuilding the chips.
   */
  private fun clearAllSelectedAgencies() {
    viewModel.propertySearchQueryModel.value?.agencyList?.clear()
    viewModel.updatePropertySearchQueryModel(viewModel.propertySearchQueryModel.value)
    addChildViewsToAgencyFlowLayout()
  }


  /**
   * Clears both included and excluded locations, passes the model to
   * updatePropertySearchQueryModel and rebuilds the chips, which leaves the empty-location state
   * showing.
   */
  private fun clearAllSelectedLocations() {
    viewModel.propertySearchQueryModel.value?.locationList?.clear()
    viewModel.propertySearchQueryModel.value?.excludedLocationsList?.clear()
    viewModel.updatePropertySearchQueryModel(viewModel.propertySearchQueryModel.value)
    addChildViewsFlowLayout()
  }


  /**
   * Deselects every bed and bath option and empties both lists in the model;
   * setBedsAndBathVisibility calls it when those sections are hidden, so hidden choices do not
   * keep filtering.
   */
  private fun clearBedsAndBathsSelection() {
    bedSelectionAdapter?.deSelectAll()
    bathSelectionAdapter?.deSelectAll()
    viewModel.propertySearchQueryModel.value?.beds?.clear()
    viewModel.propertySearchQueryModel.value?.baths?.clear()
  }


  /**
   * Logs the close with its name and step, then hides the overlay; the step itself is left as it
   * is.
   */
  private fun closeCbsOnboarding(onboardingName: String, newOnboardingElapseTime: Int) {
    viewModel.logCbsFilterOnboardingCloseEvent(onboardingName, newOnboardingElapseTime)
    cbsOnboardingLayout?.visibility = View.GONE
  }


    /**
     * Completion status shows only for the for_sale purpose and only when the screen was not
     * opened from the map search; rent and any other purpose hide it.
     */
    private fun completionStatusVisibility(){

        val queryModel = viewModel.getPropertySearchQueryModel()

        // Hidden when opened from the map search screen
        if(fromScreen == MapBaseSearchFragment::class.java.canonicalName){

            completionStatusGroup?.visibility = View.GONE

        }else{

            if(queryModel?.purpose?.slug == PurposeEnum.for_sale.slug){

                completionStatusGroup?.visibility = View.VISIBLE

            }else{

                completionStatusGroup?.visibility = View.GONE
            }
        }
    }


    /**
     * Joins location titles in the user's language with a comma and space between them, e.g.
     * titles A and B give "A, B"; a null or empty list gives an empty string.
     */
    internal fun extractLocNames(list: List<LocationInfo>?): String {

        val locNames = StringBuilder()

        list?.forEach {

            locNames.append(it.getTitle(Configuration.getLanguageEnum(viewModel.preferenceHandler).value))

            if (list.indexOf(it) != list.size - 1) {
                locNames.append(", ")
            }
        }

        return locNames.toString()
    }


    /**
     * Starts the contour fetch for one commute location. The filter-sort task is cancelled and
     * both commute LiveData values are set to ApiLoading first, so the button shows the dots until
     * the new result arrives. latLng!! throws when the picked location is null. Each call adds a
     * new IsochroneResultHandler observer, for this location, to the LiveData the view model
     * returns.
     */
    private fun fetchIsochronesAgainstLocation(latLng: CommuteLocationInfo?, cle: CommuteLocationEnum) {

        viewModel.cancelPropertyContourFilterSortTask()
        viewModel.commutePropertyLiveData.setValue(ApiLoading)

        // Inside a FilterSearchBaseFragment, observe with the parent's view lifecycle owner
        val viewLifecycleOwner = if(parentFragment is FilterSearchBaseFragment<*>){
            requireParentFragment().viewLifecycleOwner
        }else{
            viewLifecycleOwner
        }

        viewModel.numberOfCommutePropertiesLiveData.setValue(ApiLoading)

        viewModel.isFetchingIsochrones = true
        val liveData = viewModel.fetchIsochronesAgainstLocation(latLng!!.lat, latLng.long)
        liveData.observe(viewLifecycleOwner, Observer(IsochroneResultHandler(cle, this)))
    }


    /**
     * Adds child's left and top to accumulatedOffset and climbs one parent per call until the
     * parent is mainParent. Example: a view at top 30 inside a layout at top 200 that sits
     * directly in the scroll view gives y = 30 + 200 = 230. If mainParent is not an ancestor, the
     * climb reaches a parent that is not a ViewGroup and the cast throws.
     */
    private fun getDeepChildOffset(
        mainParent: ViewGroup,
        parent: ViewParent,
        child: View,
        accumulatedOffset: Point
    ) {
        val parentGroup = parent as ViewGroup
        accumulatedOffset.x += child.left
        accumulatedOffset.y += child.top
        if (parentGroup == mainParent) {
            return
        }
        getDeepChildOffset(mainParent, parentGroup.parent, parentGroup, accumulatedOffset)
    }


    /**
     * Fills the parent property type row only on layouts that have it, using parent id 1 (the
     * value of PRIMARY_CATEGORY_PARENT_ID); a null list from the view model leaves the row empty.
     */
    private fun getParentPropertyTypes() {

        if(recyclerPropertyTypeParent!=null) {

            viewModel.getPropertyTypesByParentId(1)?.let {

                setParentPropTypeAdapter(it)

            }
        }
    }


    /**
     * A commercial parent type hides the bed and bath sections; this runs last in
     * setBedsAndBathVisibility, so it overrides a request there to show them.
     */
    private fun hideBedBathOnParentType(){

        clBathsFilter?.visibility = if(viewModel.isParentTypeIdCommercial()) View.GONE else View.VISIBLE
        clBedsFilter?.visibility = if(viewModel.isParentTypeIdCommercial()) View.GONE else View.VISIBLE
    }


    /**
     * Undoes showCommuteLocationError: hides the error text and restores the normal background and
     * hint colour, both on location A's container only.
     */
    private fun hideCommuteLocationError(){

        tvCommuteError?.visibility = View.GONE
        llCommuteLocationAContainer?.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.commute_location_container
            )
        tvCommuteLocationATitle?.setHintTextColor(ContextCompat.getColor(
                requireContext(),
                R.color.commute_add_address_hint_color
            ))
    }


    /**
     * Keeps a bar near the upper thumb in step with whether the current filters return anything.
     * The bar index is the upper thumb value (values[1]) divided by stepSize and rounded: 149,000
     * with a step of 5,000 gives round(29.8) = 30, so bars 29, 30 and 31 are checked. getChildAt
     * returns null outside the row, so edge indices are skipped.
     */
    private fun highlightPriceBarAgainstPositivePropertyCount(count: Int){


        val lastAppliedMinValue = priceUnitSelectionViewV1.values[1]
        val stepSize = (viewModel.filterPriceState.value as FilterPriceModel).stepSize
        val index = (lastAppliedMinValue / stepSize).roundToInt()

        val height1 = priceBarsLinearLayout.getChildAt(index - 1)
        val height2 = priceBarsLinearLayout.getChildAt(index)
        val height3 = priceBarsLinearLayout.getChildAt(index + 1)

        // With a positive count nothing changes if any of the three bars is already enabled;
        // otherwise the first one with a non-zero height is enabled, trying the middle bar, then
        // the left, then the right.
        if (count > 0) {

            if ((height1 != null && height1.isEnabled)
                || (height2 != null && height2.isEnabled)
                || (height3 != null && height3.isEnabled)
            ) {
                return
            }

            if (height2 != null && height2.height > 0) {

                height2.isEnabled = true

            } else if (height1 != null && height1.height > 0) {

                height1.isEnabled = true

            } else if (height3 != null && height3.height > 0) {

                height3.isEnabled = true
            }

        } else {
            // With no results, each of the three bars that has a height is disabled, so the
            // highlight under the thumb goes out.
            if (height2 != null && height2.height > 0) {

                if(height2.isEnabled)
                    height2.isEnabled = false
            }
            if (height1 != null && height1.height > 0) {
                    height1.isEnabled = false
            }
            if (height3 != null && height3.height > 0) {
                    height3.isEnabled = false
            }
        }
    }


    /**
     * Wires the older keyword input. The Done key and the add icon both trim the text (characters
     * up to a space count as blanks), add it through addKeywordToFlowLayout and clear the field;
     * onKeywordFilterAdded still receives the text when it was empty or a duplicate. Done keeps
     * focus for the next keyword, while the icon drops focus and always hides the keyboard.
     * Without an et_keyword view nothing is wired.
     */
    private fun initKeyWordsSearch(){

        val etKeyword = view?.findViewById<EditText>(R.id.et_keyword) ?: return

        etKeyword.setOnEditorActionListener { v, actionId, _ ->

            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {

                    val keyword = v.text.toString().trim { it <= ' ' }

                    addKeywordToFlowLayout(keyword)
                    v.setText("")

                    onKeywordFilterAdded(keyword)

                    if(viewModel.hideKeyboardOnKeywordDone()) {

                        Utils.hideSoftKeyboard(this@FilterFragment.activity)
                    }
                    // The scroll is posted so it runs after the new chip has been laid out and
                    // fullScroll can reach the real bottom.
                    if(viewModel.scrollToBottomAfterAddingKeywords()) {
                        this@FilterFragment.mainScroll?.post {

                            this@FilterFragment.mainScroll?.fullScroll(View.FOCUS_DOWN)
                        }
                    }
                    etKeyword.requestFocus()
                    true
                }
                else -> false
            }
        }

        val imageView = this.view?.findViewById<View>(R.id.iv_add_keyword)

        imageView?.setOnClickListener {

            val keyword = etKeyword.text.toString().trim { it <= ' ' }
            addKeywordToFlowLayout(keyword)

            Utils.hideSoftKeyboard(this@FilterFragment.activity)

            etKeyword.setText("")
            etKeyword.clearFocus()

            onKeywordFilterAdded(keyword)
        }
    }


    /**
     * Replaces the keyword adapter on every call and, when the layout has an fl_keywords recycler,
     * shows it as a horizontal list; its visibility then follows the adapter's item count.
     */
    private fun initKeywordLayoutRevision1(keywords: List<String>) {

        // OnKeywordRemoved runs when a single keyword is removed, OnKeywordsCleared when all are
        // cleared.
        selectedKeywordsAdapter = KeywordSelectedItemsAdapter(keywords, OnKeywordRemoved(this), OnKeywordsCleared(this))

        // A layout without the keyword list leaves the field unset.
        view?.findViewById<RecyclerView>(R.id.fl_keywords)?.apply {
            adapter = selectedKeywordsAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }?.let { selectedKeywordsRecyclerView = it }

        updateKeywordsLayoutVisibility()
    }


    /**
     * Opens the keyword picker with the current keywords. toMutableList on a collection returns an
     * ArrayList, so the safe cast keeps the copy; a null keyword list sends no list. The 616
     * request code is REQUEST_CODE_SELECT_KEYWORD's value.
     */
    private fun initKeywordsSearchV1Click(){

        val intent = Intent(context, this.getAddKeyWordsActivityClass())

        val list1: ArrayList<String>? = when (val keywords = viewModel.getPropertySearchQueryModel()?.keywords) {
            null -> null
            else -> keywords.toMutableList() as? ArrayList<String>
        }

        intent.putStringArrayListExtra("selected_keywords", list1)

        this.startActivityForResult(intent, 616)
    }


    /**
     * Sets up the revision price inputs. Each field is filled before its watcher is attached, so
     * the initial text does not run updatePriceMinMaxText. Only positive bounds are shown, e.g.
     * 2500000 as 2,500,000; 0 or a null bound leaves the field empty.
     */
    private fun initPriceSelectionV1(){


        priceUnitSelectionViewV1.apply {
            addOnChangeListener(onSliderV1ChangeListener)
            addOnSliderTouchListener(onSliderV1TouchListener)
        }

        if((viewModel.propertySearchQueryModel.value?.priceMin ?: 0L)>0L)
            this.priceEtMin.setText(priceFormatter.format(viewModel.propertySearchQueryModel.value?.priceMin))

        this.priceEtMin.addTextChangedListener(minPriceTextWatcher)

        if((viewModel.propertySearchQueryModel.value?.priceMax ?: 0L)>0L)
            this.priceEtMax.setText(priceFormatter.format(viewModel.propertySearchQueryModel.value?.priceMax))

        this.priceEtMax.addTextChangedListener(maxPriceTextWatcher)
    }


    /**
     * Wires the residential, commercial and plots tabs. Each branch stores the tab's parent id,
     * drops the selected property type if it belongs to another parent and reloads the subtypes
     * for the tab. Fetches, posting and analytics happen only when the button is pressed by the
     * user, so a programmatic check, like the one at the end of this method, only sets local
     * state. After any branch the bed and bath sections follow the model's canShowBedsBaths.
     */
    private fun initPropertyTypeRadioWidget(propertyTypeRb: RadioGroup) {
        val btnResidential = propertyTypeRb.findViewById<RadioButton>(R.id.residential_rb)
        val btnCommercial = propertyTypeRb.findViewById<RadioButton>(R.id.commercial_rb)
        propertyTypeRb.setOnCheckedChangeListener { group, checkedId ->
            val radioButton = group.findViewById<RadioButton>(checkedId)
            if (radioButton.isChecked) {
                if (checkedId == R.id.residential_rb) {
                    if (viewModel.isSelectionBold) {
                        btnResidential.typeface = empgBold
                        btnCommercial.typeface = empgReg
                    }
                    viewModel.getPropertySearchQueryModel()?.typeParentId=PropertyTypeEnum.RESIDENTIAL.getTypeId(context)
                    if(viewModel.getPropertySearchQueryModel()?.propertyType?.isParentPropertyType(
                            PropertyTypeEnum.COMMERCIAL.getTypeId(context)) == true || viewModel.getPropertySearchQueryModel()?.propertyType?.isParentPropertyType(
                            PropertyTypeEnum.PLOTS.getTypeId(context)) == true){
                        viewModel.getPropertySearchQueryModel()?.propertyType=null
                    }
                    getPropertyTypeById(PropertyTypeEnum.RESIDENTIAL.getTypeId(context))
                    updateAreaUnitTitle()

                    if (radioButton.isPressed) {
                        (activity as? FilterSearchActivity<*>)?.loadBrowseByCategoryData(this)
                        onPropertyPurposeSelected()
                        viewModel.fetchPriceAggregateAlgolia(context)
                        viewModel.updatePostPropertySearchQueryModelJob()
                        loadInlineFilterLocations()
                        hashMapOfEvents[FiltersNameEnum.PROPERTY_TYPE_FILTER] =
                            PropertyTypeEnum.RESIDENTIAL.getTypeName(context)
                    }
                } else if (checkedId == R.id.commercial_rb) {
                    if (viewModel.isSelectionBold) {
                        btnResidential.typeface = empgReg
                        btnCommercial.typeface = empgBold
                    }
                    viewModel.getPropertySearchQueryModel()?.typeParentId=PropertyTypeEnum.COMMERCIAL.getTypeId(context)
                    if(viewModel.getPropertySearchQueryModel()?.propertyType?.isParentPropertyType(
                            PropertyTypeEnum.RESIDENTIAL.getTypeId(context)) == true || viewModel.getPropertySearchQueryModel()?.propertyType?.isParentPropertyType(
                            PropertyTypeEnum.PLOTS.getTypeId(context)) == true){
                        viewModel.getPropertySearchQueryModel()?.propertyType=null
                    }
                    // With is_beds_and_baths_enabled_in_commercial, bed and bath choices are
                    // cleared when switching to commercial.
                    if (context?.resources?.getBoolean(R.bool.is_beds_and_baths_enabled_in_commercial) == true) {
                        viewModel.propertySearchQueryModel.value?.beds?.clear()
                        viewModel.propertySearchQueryModel.value?.baths?.clear()
                    }
                    getPropertyTypeById(PropertyTypeEnum.COMMERCIAL.getTypeId(context))
                    updateAreaUnitTitle()

                    if (radioButton.isPressed) {
                        (activity as? FilterSearchActivity<*>)?.loadBrowseByCategoryData(this)
                        onPropertyPurposeSelected()
                        viewModel.fetchPriceAggregateAlgolia(context)
                        viewModel.updatePostPropertySearchQueryModelJob()
                        loadInlineFilterLocations()
                        hashMapOfEvents[FiltersNameEnum.PROPERTY_TYPE_FILTER] =
                            PropertyTypeEnum.COMMERCIAL.getTypeName(context)
                    }
                }else if(checkedId== R.id.plots_rb){
                    // Plots always clears beds and baths and, unlike the other tabs, leaves the
                    // fonts alone and does no aggregate fetch or inline-location reload.
                    viewModel.getPropertySearchQueryModel()?.typeParentId=PropertyTypeEnum.PLOTS.getTypeId(context)
                    if(viewModel.getPropertySearchQueryModel()?.propertyType?.isParentPropertyType(
                            PropertyTypeEnum.COMMERCIAL.getTypeId(context)) == true || viewModel.getPropertySearchQueryModel()?.propertyType?.isParentPropertyType(
                            PropertyTypeEnum.RESIDENTIAL.getTypeId(context)) == true){
                        viewModel.getPropertySearchQueryModel()?.propertyType=null
                    }

                    getPropertyTypeById(PropertyTypeEnum.PLOTS.getTypeId(context))
                    viewModel.propertySearchQueryModel.value?.beds?.clear()
                    viewModel.propertySearchQueryModel.value?.baths?.clear()
                    updateAreaUnitTitle()
                    if (radioButton.isPressed) {
                        (activity as? FilterSearchActivity<*>)?.loadBrowseByCategoryData(this)
                        onPropertyPurposeSelected()
                        viewModel.updatePostPropertySearchQueryModelJob()
                    }
                }
            }
            viewModel.getPropertySearchQueryModel()?.let { setBedsAndBathVisibility(it.canShowBedsBaths()) }
        }

        // The initial tab comes from the model; a parent id that is neither residential nor
        // commercial, such as plots, leaves no tab checked.
        if (viewModel.getPropertySearchQueryModel()?.typeParentId == PropertyTypeEnum.RESIDENTIAL.getTypeId(context)) { //isResidential
            propertyTypeRb.check(R.id.residential_rb)
        } else if (viewModel.getPropertySearchQueryModel()?.typeParentId == PropertyTypeEnum.COMMERCIAL.getTypeId(context)) {
            propertyTypeRb.check(R.id.commercial_rb)
        }
    }





    // This method used to initialize UI and onClick Listener of Filter screen
    fun initUI() {
        // All setup runs inside one try block: any exception, such as a !! on a missing view, is
        // logged and every step after it is skipped, so the screen can come up with some listeners
        // unset.
        try {
            getParentPropertyTypes()
            locationClickView = (view?.findViewById(R.id.location_click))!!
            val decoration: RecyclerView.ItemDecoration
            // Layout direction picks the margins: left-to-right uses dedicated first and last item
            // margins for the bed, bath, furnishing, completion and frequency lists, right-to-left
            // uses no outer margin and _4ssp spacing.
            if (requireContext().resources.getBoolean(R.bool.is_right_to_left)
                == false
            ) {
                // Left to right
                decoration = MultiLangMarginItemDecoration(
                    resources.getDimension(R.dimen.filter_fragment_first_last_list_item_margin)
                        .toInt(),
                    resources.getDimension(R.dimen._3ssp).toInt(),
                    viewModel.preferenceHandler
                )
                bedBathListItemDecoration =
                    MarginItemDecoration(
                        resources.getDimension(R.dimen.filter_fragment_first_last_bed_bath_item_margin)
                            .toInt(),
                        resources.getDimension(R.dimen.filter_fragment_bed_bath_item_padding)
                            .toInt()
                    )

                rentalItemDecoration =
                    MarginItemDecoration(
                        resources.getDimension(R.dimen.filter_fragment_first_last_rental_item_margin)
                            .toInt(),
                        resources.getDimension(R.dimen.filter_fragment_bed_bath_item_padding)
                            .toInt()
                    )
            } else {
                // Right to left
                decoration = MultiLangMarginItemDecoration(
                    resources.getDimension(R.dimen.filter_fragment_first_last_list_item_margin_RTL)
                        .toInt(),
                    resources.getDimension(R.dimen._3ssp).toInt(),
                    viewModel.preferenceHandler
                )
                bedBathListItemDecoration = MarginItemDecoration(0, resources.getDimension(R.dimen._4ssp).toInt())
                rentalItemDecoration = MarginItemDecoration(0, resources.getDimension(R.dimen._4ssp).toInt())
            }

            // bedBathListItemDecoration is assigned in both branches above, so the !! here cannot
            // fail.
            recyclerPropertyType?.addItemDecoration(decoration)
            recyclerAdvancedFilters?.addItemDecoration(decoration)
            recyclerFurnishingStatus?.addItemDecoration(bedBathListItemDecoration!!)
            recyclerCompletionStatus?.addItemDecoration(bedBathListItemDecoration!!)
            recyclerBeds?.addItemDecoration(bedBathListItemDecoration!!)
            recyclerBaths?.addItemDecoration(bedBathListItemDecoration!!)

            setupPurposeUI()
            intializeFrequencyAdapter()
            setBedsAdapter()
            setBathsAdapter()

            // Existing keywords are drawn with the recycler adapter for the new keyword UI or as
            // flow layout chips for the old one.
            viewModel.propertySearchQueryModel.value?.keywords?.let { list ->
                if (viewModel.isNewKeywords) {
                    initKeywordLayoutRevision1(list)
                } else {
                    initializeKeywordFlowLayout(list)
                }
            }
            // The two !! throw, and are caught by the surrounding try, if the model is null or the
            // manager has no types for the parent id.
            setPropTypeAdapter(viewModel.propertyTypeManager.getPropertyTypeByParentId(viewModel.propertySearchQueryModel.value!!.typeParentId)!!)
            if (recyclerAdvancedFilters != null)
                setAdvancedFilterAdapter(viewModel.getAdvancedFiltersList())

            if (recyclerFurnishingStatus != null)
                setFurnishingStatusAdapter(viewModel.getFurnishingStatusList()!!)
           if (recyclerCompletionStatus != null)
                setCompletionStatusAdapter(viewModel.completionStatusList)

            initPropertyTypeWidget()

            /*
             If the feature flag for the new keyword search UI (V1) is enabled,
             we initialize the new keyword layout using the `initKeywordsSearchV1` method.
             Otherwise, we initialize the keyword search with the old method `initKeyWordsSearch`.
             Additionally, we set an OnClickListener on the `price_range_from` view for the old UI.
          */
 if (viewModel.isNewKeywords) {
     initKeywordsSearchV1()
 } else {
    initKeyWordsSearch()
    mView?.apply {
      findViewById<TextView>(R.id.price_range_from)
         ?.setOnClickListener { onPriceRangeFromClick(it) }
        }
     }

            // Add click listener to trucheck icon which will show trucheck bottom sheet
            mView?.findViewById<ImageView>(R.id.trucheck_icon)
                ?.setOnClickListener {
                    val bottomSheetDialog = FilterScreenTruCheckBottomSheet(requireContext(),R.style.bottomSheetDialogTheme)
                    bottomSheetDialog.show()
                }

            if (resources.getBoolean(R.bool.enable_agency_filter)) {

                // Hide completion status, furnishing status, agency, keywords and advance filters when opened from the map screen.
                if(fromScreen==MapBaseSearchFragment::class.java.canonicalName){
                    // These locals shadow the keywordLayoutGroup field; the constraint layout is
                    // preferred and the group is hidden only when that layout is missing.
                    val keywordLayout: ViewGroup? =
                        view?.findViewById<ConstraintLayout>(R.id.keyword_layout)
                    val keywordLayoutGroup: ViewGroup? =
                        view?.findViewById<ConstraintLayout>(R.id.keyword_layout_group)
                    completionStatusGroup?.visibility = View.GONE
                    furnishingStatusGroup?.visibility = View.GONE
                    if (agencyLayout != null)
                    {
                        agencyLayout?.visibility = View.GONE
                    }else if(agencyLayoutGroup != null)

                    {

                        agencyLayoutGroup?.visibility = View.GONE
                        flowLayoutAgency?.visibility = View.GONE


                    }
                    if (keywordLayout != null) {
                        keywordLayout.visibility = View.GONE
                    }else if(keywordLayoutGroup != null) {
                        keywordLayoutGroup?.visibility = View.GONE
                        flowLayoutKeywords?.visibility = View.GONE
                    }

                    if (advanceFiltersLayout != null) {
                        advanceFiltersLayout?.visibility = View.GONE
                    } else {
                        if (advanceFiltersLayoutGroup != null) {
                            advanceFiltersLayoutGroup?.visibility = View.GONE
                        }
                    }
                }


                // Only the first of etAgency, agencyLayout and agencyLayoutGroup present in the
                // layout gets the listener that opens the agency picker.
                if (etAgency != null) {

                    etAgency?.setOnClickListener {
                        onEtAgencyClick(it) }

                } else if (agencyLayout != null) {

                    agencyLayout?.setOnClickListener {
                        onAgencyLayoutClick(it) }
                } else {
                    agencyLayoutGroup?.setOnClickListener {
                        onAgencyLayoutGroupClick(it) }
                }

            } else {
                if (agencyLayout != null) {
                    agencyLayout?.visibility = View.GONE

                } else if (agencyLayoutGroup != null) {
                    agencyLayoutGroup?.visibility = View.GONE
                    flowLayoutAgency?.visibility = View.GONE
                }
            }


            view?.findViewById<View>(R.id.tv_clear_all_selected_locations)?.setOnClickListener {
                onClearAllLocationsClick(it) }

           // Closing the excluded-locations alert records it as shown in the view model, then lets
           // the subclass hook update its visibility.
           view?.findViewById<View>(R.id.iv_excluding_locations_dialog_close)?.setOnClickListener {
                viewModel.setExcludedLocationAlertShown()
                updateExcludeAlertVisibility()
            }

            view?.findViewById<View>(R.id.add_loc_et)?.setOnClickListener {
                onAddLocationClick(it) }
            view?.findViewById<View>(R.id.tv_selected_locations)?.setOnClickListener {
               onSelectedLocationsClick(it) }
            view?.findViewById<View>(R.id.et_loc)?.setOnClickListener {
              onLocationEditClick(it) }



            view?.findViewById<View>(R.id.map_button_container)?.setOnClickListener {
                onMapButtonClick(it) }

            val lottieAnimationView =
                view?.findViewById(R.id.lottie_pulse_animation) as LottieAnimationView?
            this.lottieAnimationView = lottieAnimationView!!
            resetTv?.setOnClickListener {
                onResetClick(it) }

            searchTv?.setOnClickListener {
                onSearchClick(it) }


            areaMinTv?.setOnClickListener {
                onAreaMinClick(it) }

            areaMaxTv?.setOnClickListener {
                onAreaMaxClick(it) }

            priceMinTv?.setOnClickListener {
                onPriceMinClick(it) }

            priceMaxTv?.setOnClickListener {
                onPriceMaxClick(it) }
            clearAllAgenciesView = (view?.findViewById(R.id.tv_clear_all_selected_agencies))!!
            clearAllAgenciesView?.setOnClickListener {
               onClearAllAgenciesClick(it) }
            // Price and area labels and the bed and bath sections are synced from the model last,
            // once all adapters exist.
            updatePriceValue()
            updateAreaValue()
            viewModel.propertySearchQueryModel.value?.let {
                setBedsAndBathVisibility(it.canShowBedsBaths())
            }
        } catch (e: Exception) {
            Logger.e(
                TAG, "Error while initialize UI components and message =" + e.message
            )
            e.printStackTrace()
        }
    }


    // Adds each keyword to the keyword flow layout, then the clear-all button if there are any.
    private fun initializeKeywordFlowLayout(list: List<String>) {
        // isFromTextEt false appends the chips in list order and skips the per-chip clear-all
        // logic, so the single clear-all button comes after all of them.
        for (keyword in list) {
            addChildViewToKeywordFlowLayout(keyword, false)
            mKeywordList.add(keyword)
        }
        if (list.isNotEmpty()) {
            addClearAllKeywordsButton()
        }
    }


    /**
     * Builds the rent frequency list when is_frequency_required is set and the layout has the
     * recycler. The item decoration is added only while no adapter exists yet, which keeps
     * repeated calls from resetValues from stacking margins; rentalItemDecoration!! needs initUI's
     * decoration setup to have run.
     */
    private fun intializeFrequencyAdapter() {
        val recyclerFrequency =
                view?.findViewById<RecyclerView>(R.id.recycler_frequency)

        if (resources.getBoolean(R.bool.is_frequency_required) && recyclerFrequency != null) {
            if (frequencySelectionAdapter == null) {
                recyclerFrequency.addItemDecoration(rentalItemDecoration!!)
            }
            frequencySelectionAdapter =
                    SelectionAdapter(
                            KeyValueModel<Any>().javaClass as Class<KeyValueModel<*>>,
                            context,
                            R.layout.row_filter_frequency
                    )

            frequencySelectionAdapter?.setData(
                    viewModel.selectedFrequencyId,
                    viewModel.frequencyList,
                    "id"
            )
            frequencySelectionAdapter?.setMultiSelection(false)

            frequencySelectionAdapter?.setOnAdapterCallBack(object :
                    SelectionAdapter.OnAdapterCallBack {
                override fun onBindViewHolder(
                        holder: SelectionAdapter.ViewHolder,
                        position: Int,
                        model: SelectionAdapter.ItemSelectionModel<*>
                ) {
                    val cbFrequency = holder.view.findViewById<CheckBox>(R.id.frequency_cb)
                    cbFrequency.isChecked = model.isChecked
                    cbFrequency.text =
                            StringUtils.getStringFromId(
                                    context,
                                    ((model.model) as KeyValueModel<*>).value as Int
                            )

                    cbFrequency.setOnClickListener {
                        frequencySelectionAdapter?.clickAction(position)
                    }

                    context?.let {
                        if (model.isChecked) {
                            if (viewModel.isSelectionBold) {
                                cbFrequency.typeface = empgBold
                            }
                        } else {
                            cbFrequency.typeface = empgReg
                        }
                    }
                }

                // Single selection: tapping the selected frequency deselects it and leaves
                // frequency null, so the last frequency in the list is selected again through
                // clickAction with its id. The analytics entry, the query job and, when the view
                // model asks for it, a price reset follow, and the price aggregate is refetched.
                override fun onItemSelected(position: Int) {
                    viewModel.getPropertySearchQueryModel()?.frequency =
                            (frequencySelectionAdapter?.selectedItem as KeyValueModel<*>?)?.key

                    if (viewModel.getPropertySearchQueryModel()?.frequency == null) {
                        frequencySelectionAdapter?.clickAction(
                                (viewModel.frequencyList[viewModel.frequencyList.size - 1] as KeyValueModel<*>).id
                        )
                    }

                    viewModel.getPropertySearchQueryModel()?.frequency?.also { freq ->
                        hashMapOfEvents[FiltersNameEnum.RENTAL_FREQUENCY] = freq
                    }

                    viewModel.updatePostPropertySearchQueryModelJob()

                    // Reset Price Data
                    frequencySelectionAdapter?.selectedItem?.also { frequency ->
                        if (viewModel.updatePriceRangeOnRentFrequencyChange()) {
                            setPriceSliderValue()
                            priceUnitSelectionView?.resetPriceValues()
                        }
                    }
                    viewModel.fetchPriceAggregateAlgolia(context)
                }
            })

            recyclerFrequency.setHasFixedSize(true)
            recyclerFrequency.adapter = frequencySelectionAdapter
            // Brings the selected frequency into view; the !! holds because the adapter was just
            // created.
            recyclerFrequency.scrollToPosition(frequencySelectionAdapter!!.selectedItemPosition)
        }
    }




    /**
     * UI side of removing a commute location: clears its title and hides its remove icon. The
     * model is changed by the view model's removeCommuteLocationA or removeCommuteLocationB.
     */
    internal fun removeCommuteLocation(cle: CommuteLocationEnum) {
        if (cle == CommuteLocationEnum.A) {
            tvCommuteLocationATitle?.text = ""
            ivRemoveCommuteLocationA?.visibility = GONE
        } else if (cle == CommuteLocationEnum.B) {
            tvCommuteLocationBTitle?.text = ""
            ivRemoveCommuteLocationB?.visibility = GONE
        }
    }



    /**
     * Opens the commute location picker with "A" or "B" as LOCATION_TITLE; onActivityResult
     * matches that extra against the CommuteLocationEnum titles. The intent comes from
     * addCommuteLocationActivityIntent, which is an empty Intent here unless a subclass supplies
     * one.
     */
    private fun openAddCommuteLocationActivity(type: String) {
        val addCommuteLocationActivityIntent = addCommuteLocationActivityIntent

        addCommuteLocationActivityIntent.putExtra("LOCATION_TITLE", type)

        startActivityForResult(addCommuteLocationActivityIntent, 1000)
    }


    /**
     * Removes the first item whose typeId equals TYPE; a null list or a missing id leaves the list
     * unchanged.
     */
    private fun removePropertyTypeItem(TYPE: Int, propertyTypes: MutableList<PropertyTypeInfo>?) {
        if(propertyTypes != null) {
            propertyTypes.find { it.typeId == TYPE }?.let {
                (propertyTypes as MutableList<PropertyTypeInfo?>?)?.remove(it)
            }
        }
    }


    /**
     * Rent frequency shows only when is_frequency_required is set and the purpose is to_rent; the
     * constraint layout is used if present, otherwise its group.
     */
    private fun rentFrequencyVisibility() {
        var bCheck = false
        val _model = viewModel.propertySearchQueryModel.value
        if (resources.getBoolean(R.bool.is_frequency_required)) {
            if (_model?.purpose?.slug == PurposeEnum.to_rent.slug) {
                bCheck = true
            }
        }
        if (rentFrequencySection != null) {
            if (!bCheck) rentFrequencySection?.visibility = GONE else rentFrequencySection?.visibility = VISIBLE
        } else if (rentFrequencySectionGroup != null) {
            if (!bCheck) rentFrequencySectionGroup?.visibility = GONE else rentFrequencySectionGroup?.visibility = VISIBLE
        }
    }


    /**
     * Finds the results fragment under the search result tag in the parent's child fragment
     * manager and resets its ad position; with no such parent or fragment nothing happens.
     */
    private fun resetAds() {
        var searchResultFragmentRevision1: SearchResultFragmentRevision1<*>? = null
        if (parentFragment is FilterSearchBaseFragment<*>) {
            val parent = parentFragment as FilterSearchBaseFragment<*>?
            searchResultFragmentRevision1 = parent?.childFragmentManager?.findFragmentByTag(getString(R.string.STR_SEARCH_RESULT)) as? SearchResultFragmentRevision1<*>
        }
        searchResultFragmentRevision1?.reinitiateAdsVariables()
    }


    /**
     * Clears both area bounds, resets whichever area slider is active, then refetches and posts,
     * so the count reflects no area filter.
     */
    private fun resetAreaUnitValues() {
        viewModel.propertySearchQueryModel.value?.areaMin = 0.0
        viewModel.propertySearchQueryModel.value?.areaMax = 0.0
        if (viewModel.isFiltersRevision) {
            areaUnitSelectionViewRev1?.resetAreaRangeValues()
        } else {
            areaUnitSelectionView?.resetAreaRangeValues()
        }
        viewModel.fetchPriceAggregateAlgolia(context)
        viewModel.updatePostPropertySearchQueryModelJob()
    }


    /**
     * Empties both price fields with their watchers detached; clearing the text would otherwise
     * run updatePriceMinMaxText and write a computed range back into the model.
     */
    private fun resetPriceEditTextV1(){
        priceEtMin.run {
            removeTextChangedListener(minPriceTextWatcher)
            text = null
            addTextChangedListener(minPriceTextWatcher)
        }

        priceEtMax.run {
            removeTextChangedListener(maxPriceTextWatcher)
            text = null
            addTextChangedListener(maxPriceTextWatcher)
        }
    }




    /**
     * Rounds a price to the nearest 1,000,000 from 100,000,000 up, to the nearest 10,000 from
     * 10,000,000, and to the nearest 1,000 below that. Example: 12,345,678 gives round(1,234.5678)
     * × 10,000 = 12,350,000, and 456,789 gives 457 × 1,000 = 457,000.
     */
    private fun roundToClosest(price: Float): Long {
        return when {
            price >= 1_000_000_000 -> {
                (price / 1000000f).roundToLong() * 1000000
            }
            price >= 100_000_000 -> {
                (price / 1000000f).roundToLong() * 1000000

            }
            price >= 10_000_000 -> {
                (price / 10000f).roundToLong() * 10_000
            }
            price >= 1_000_000 -> {
                (price / 1000f).roundToLong() * 1000
            }
            price >= 100_000 -> {
                (price / 1000f).roundToLong() * 1000
            }
            price >= 10_000 -> {
                (price / 1000f).roundToLong() * 1000
            }
            price >= 1_000 -> {
                (price / 1000f).roundToLong() * 1000
            }
            else -> {
                // Below 1,000 the result is 0 or 1,000; round sends halves to the even neighbour,
                // so 500 gives 0 and 600 gives 1,000.
                round(price / 1000f).roundToLong() * 1000

            }
        }
    }


    /**
     * Rounds a price up to the next grid line: 10,000,000 from a trillion up, 1,000,000 from
     * 100,000,000, 10,000 from 10,000,000, and 1,000 below that. Example: 2,345,600 gives
     * ceil(2,345.6) × 1,000 = 2,346,000, while an exact 3,000 stays 3,000.
     */
    private fun roundToCeil(price: Float): Long {
        return when {
            price >= 1_000_000_000_000 -> {
                ceil(price / 10000000f) * 10000000f
            }
            price >= 1_000_000_000 -> {
                ceil(price / 1000000f) * 1000000f
            }
            price >= 100_000_000 -> {
                ceil(price / 1000000f) * 1000000f

            }
            price >= 10_000_000 -> {
                ceil(price / 10000f) * 10000f
            }
            price >= 1_000_000 -> {
                ceil(price / 1000f) * 1000f
            }
            price >= 100_000 -> {
                ceil(price / 1000f) * 1000f
            }
            price >= 10_000 -> {
                ceil(price / 1000f) * 1000f
            }
            price >= 1_000 -> {
                ceil(price / 1000f) * 1000f
            }
            else -> {
                ceil(price / 1000f) * 1000f

            }
        }.toLong()
    }


    /**
     * Scrolls the property type list to posId; a negative id, meaning no selection, scrolls to the
     * first item.
     */
    private fun scrollToInitialPosition(posId: Int, fragment: FilterFragment<*>) {
        if (posId >= 0) {
            fragment.recyclerPropertyType?.smoothScrollToPosition(posId)
        } else {
            fragment.recyclerPropertyType?.smoothScrollToPosition(0)
        }
    }


    /**
     * Scrolls smoothly so the view ends up 300 px below the scroll view's top. A null view leaves
     * the offset at 0, and smoothScrollTo clamps the negative target to the top.
     */
    private fun scrollToView(scrollViewParent: ScrollView, view: View?) {
        // Get deepChild Offset
        val childOffset = Point()
        if (view != null) {
            val parent = view.parent
            getDeepChildOffset(scrollViewParent, parent, view, childOffset)
        }
        scrollViewParent.smoothScrollTo(0, (childOffset.y - 300))
    }


    /**
     * When FilterSearchActivity was opened from the keyword quick filter, scrolls the keyword
     * chips into view; other quick filters and hosts do nothing.
     */
    private fun scrollUIIfRequired(fragment: FilterFragment<*>) {
        if (fragment.isAdded && fragment.activity is FilterSearchActivity<*>) {
            val openedQuickFilter: QuickFilter? = (fragment.activity as? FilterSearchActivity<*>)?.openedQuickFilter
            val filterName = openedQuickFilter?.quickFilterEnum
            if (filterName == QuickFilterEnum.FILTER_KEYWORD) {
                fragment.scrollToView(fragment.mainScroll!!, fragment.flowLayoutKeywords)
            }
        }
    }


    /**
     * Builds the advanced filter list with nothing preselected; each row's checked state is
     * recomputed at bind time by comparing the item key with the model's advancedFilter, so the
     * model, not the adapter's stored selection, decides the check.
     */
    private fun setAdvancedFilterAdapter(advancedFilterList: List<AdvancedFilterEnum>) {
        advancedFilterAdapter =
            SelectionAdapter(AdvancedFilterEnum::class.java, context, R.layout.row_advanced_filter)
        advancedFilterAdapter?.setData(arrayListOf(), advancedFilterList)
        advancedFilterAdapter?.setMultiSelection(false)
        advancedFilterAdapter?.setOnAdapterCallBack(
            object : SelectionAdapter.OnAdapterCallBack {
                override fun onBindViewHolder(
                    holder: SelectionAdapter.ViewHolder,
                    position: Int,
                    itemModel: SelectionAdapter.ItemSelectionModel<*>
                ) {
                    val ivPropertyType =
                        holder.view.findViewById<ImageView>(R.id.property_type_iv)
                    val llItemPropertyType =
                        holder.view.findViewById<CheckableLinearLayout>(R.id.property_type_layout)
                    val tvTitlePropertyType =
                        holder.view.findViewById<CheckBox>(R.id.property_type_cb)
                    val model = itemModel.model as AdvancedFilterEnum
                    tvTitlePropertyType.text = model.getStringName(context)
                    val drawableId = model.resId
                    // An id of -1 means the item has no icon, so the image view keeps whatever it
                    // showed before.
                    if (drawableId != -1) {
                        ivPropertyType.setImageResource(drawableId)
                        itemModel.unCheckedDrawableId = drawableId
                    }

                    val propertySearchQueryModel = viewModel.propertySearchQueryModel

                    // Initial selection
                    val contain =
                        propertySearchQueryModel.value?.advancedFilter == model.key
                    itemModel.isChecked = contain
                    llItemPropertyType.isChecked = itemModel.isChecked

                    // Manage bold and plain for title
                    if (context != null) {
                        if (itemModel.isChecked) {
                            advancedFilterAdapter?.setLastSelectedPosition(position)
                            if (viewModel.isSelectionBold) {
                                tvTitlePropertyType.typeface = empgBold
                            }
                        } else {
                            tvTitlePropertyType.typeface = empgReg
                        }
                    }


                    val checkedDrawableId = model.checkedResId
                    if (checkedDrawableId != -1) {
                        itemModel.checkedDrawableId = checkedDrawableId
                        if (itemModel.isChecked && resources.getBoolean(R.bool.is_property_type_checked_drawable_enabled)) {
                            ivPropertyType.setImageResource(checkedDrawableId)
                        }
                    }
                    llItemPropertyType.setOnClickListener { v: View? ->
                        advancedFilterAdapter?.clickAction(
                            position
                        )
                    }
                }

                // A selection stores that item's key; a deselection stores an empty string and
                // redraws all rows so their checks recompute from the model. Analytics get the
                // view model's event text for the stored filter. The aggregate is refetched either
                // way, but no query job is posted here.
                override fun onItemSelected(position: Int) {
                    val selectedItem: AdvancedFilterEnum? = advancedFilterAdapter?.selectedItem
                    if (selectedItem != null) {
                        viewModel.setAdvancedFilter(advancedFilterList[position].key)
                        val filter = viewModel.propertySearchQueryModel.value?.advancedFilter
                        if (!filter.isNullOrEmpty()) {
                            hashMapOfEvents[FiltersNameEnum.ADVANCED_FILTERS] = viewModel.getAdvancedFilterEvent(
                                viewModel.propertySearchQueryModel.value!!.advancedFilter
                            )
                        }
                    } else {
                        viewModel.setAdvancedFilter("")
                        if (viewModel.propertySearchQueryModel != null) {
                            hashMapOfEvents[FiltersNameEnum.ADVANCED_FILTERS] = viewModel.getAdvancedFilterEvent(
                                viewModel.propertySearchQueryModel.value!!.advancedFilter
                            )
                        }
                        advancedFilterAdapter?.notifyDataSetChanged()
                    }

                    viewModel.fetchPriceAggregateAlgolia(context)
                }
            })
        recyclerAdvancedFilters?.setHasFixedSize(true)
        recyclerAdvancedFilters?.adapter = advancedFilterAdapter
    }


    /**
     * Builds the bath list with multi-selection; convertValueToIds turns the model's bath values
     * into list ids for the initial checks.
     */
    private fun setBathsAdapter() {
        bathSelectionAdapter = SelectionAdapter(
            KeyValueModel<Any>().javaClass as Class<KeyValueModel<*>>,
            context,
            R.layout.row_bed_bath
        )
        if (viewModel.propertySearchQueryModel != null) {
            bathSelectionAdapter?.setData(
                viewModel.convertValueToIds(
                    viewModel.propertySearchQueryModel.value!!.baths,
                    viewModel.bathList
                ),
                viewModel.bathList
            )
        }
        bathSelectionAdapter?.setMultiSelection(true)
        bathSelectionAdapter?.setOnAdapterCallBack( object : SelectionAdapter.OnAdapterCallBack {
            override fun onBindViewHolder(
                holder: SelectionAdapter.ViewHolder,
                position: Int,
                itemModel: SelectionAdapter.ItemSelectionModel<*>
            ) {
                val textCheckbox = holder.view.findViewById<CheckBox>(R.id.frequency_cb)
                textCheckbox.isChecked = itemModel.isChecked
                textCheckbox.text = StringUtils.getStringFromId(
                    context,
                    (itemModel.model as KeyValueModel<*>).value as Int
                )
                textCheckbox.setOnClickListener { fq: View? ->
                    bathSelectionAdapter?.clickAction(
                        position
                    )
                }
                // Manage bold and plain for title
                if (context != null) {
                    if (itemModel.isChecked) {
                        if (viewModel.isSelectionBold) {
                            textCheckbox.typeface = empgBold
                        }
                    } else {
                        textCheckbox.typeface = empgReg
                    }
                }
            }

            override fun onItemSelected(position: Int) {
                // setBaths receives every selected item, not just the tapped one, so the whole
                // multi-selection is stored at once before analytics, onBathFilterSelected and the
                // aggregate refetch.
                viewModel.setBaths(bathSelectionAdapter!!.selectedItems)
                if (viewModel.propertySearchQueryModel != null) {
                    hashMapOfEvents[FiltersNameEnum.BATHS_FILTER] = viewModel.getBathsCommaSeparatedList(
                        viewModel.propertySearchQueryModel.value!!.baths
                    )
                }
                onBathFilterSelected()
                viewModel.fetchPriceAggregateAlgolia(context)
            }
        })
        recyclerBaths?.setHasFixedSize(true)
        recyclerBaths?.adapter = bathSelectionAdapter
    }


    /**
     * Builds the bed list like the bath list, adding an optional grid and a scroll to the first
     * selected option. Each change stores all selected items through setBeds, refetches the
     * aggregate before the onBedFilterSelected hook, records the comma-separated beds for
     * analytics and reloads the inline locations.
     */
    protected fun setBedsAdapter() {
        bedSelectionAdapter = SelectionAdapter(
            KeyValueModel<Any>()::class.java as Class<KeyValueModel<*>>,
            context,
            R.layout.row_bed_bath
        )
        if (viewModel.getPropertySearchQueryModel() != null)
            bedSelectionAdapter?.setData(
                viewModel.convertValueToIds(
                    viewModel.getPropertySearchQueryModel()!!.beds,
                    viewModel.bedList
                ), viewModel.bedList
            )

        bedSelectionAdapter?.setMultiSelection(true)
        bedSelectionAdapter?.setOnAdapterCallBack(object :
            SelectionAdapter.OnAdapterCallBack {
            override fun onBindViewHolder(
                holder: SelectionAdapter.ViewHolder,
                position: Int,
                itemModel: SelectionAdapter.ItemSelectionModel<*>
            ) {
                val bedsCheckBox: CheckBox =
                    holder.view.findViewById(R.id.frequency_cb)
                bedsCheckBox.isChecked = itemModel.isChecked()
                val keyValueModel = itemModel.model as KeyValueModel<*>
                bedsCheckBox.text =
                    StringUtils.getStringFromId(context, keyValueModel.value as Int)

                bedsCheckBox.setOnClickListener { bedSelectionAdapter?.clickAction(position) }

                if (resources.getBoolean(R.bool.is_show_beds_bath_in_grid)) {
                    bedsBathGirdView(bedsCheckBox, position)
                }

                if (context != null) {
                    if (itemModel.isChecked()) {
                        if (viewModel.isSelectionBold) {
                            bedsCheckBox.typeface = empgBold
                        }
                    } else {
                        bedsCheckBox.typeface = empgReg
                    }
                }
            }

            override fun onItemSelected(position: Int) {

                viewModel.setBeds(bedSelectionAdapter!!.selectedItems)

                viewModel.fetchPriceAggregateAlgolia(context)
                onBedFilterSelected()

                if (viewModel.getPropertySearchQueryModel() != null) {
                    hashMapOfEvents[FiltersNameEnum.BEDS_FILTER] =
                        viewModel.getBedsCommaSeparatedList(viewModel.getPropertySearchQueryModel()!!.beds)
                }

                loadInlineFilterLocations()
            }

        })
        recyclerBeds?.setHasFixedSize(true)

        recyclerBeds?.adapter = bedSelectionAdapter


        // A grid of 7 spans where the first and last bed options take 2 each. With 8 options, item
        // 0 (2) plus items 1 to 5 (1 each) fill the first row, and item 6 (1) and item 7 (2) form
        // the second.
        if (resources.getBoolean(R.bool.is_show_beds_bath_in_grid)) {
            val layoutManager = GridLayoutManager(context, 7)
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    if (position == 0 || position == viewModel.bedList.size - 1) {
                        return 2
                    } else {
                        return 1
                    }
                }
            }
            recyclerBeds?.layoutManager = layoutManager
        }

        // Posted so it runs after the list has items; the first selected option is looked up in
        // bedList and scrolled to only when it was found (otherwise -1) and is not already the
        // first item.
        recyclerBeds?.post {
            // Brings the first selected bed option into view.
            val firstSelected = bedSelectionAdapter?.selectedItems?.firstOrNull()
                ?.let { viewModel.bedList.indexOf(it) } ?: -1
            if (firstSelected > 0) recyclerBeds?.scrollToPosition(firstSelected)
        }

    }


    /**
     * Completion status list, single selection, with nothing preselected; the check on each row is
     * recomputed from the model's completionStatus at bind time.
     */
    private fun setCompletionStatusAdapter(completionStatusList: List<CompletionStatusEnum>) {
        completionStatusAdapter = SelectionAdapter(
            CompletionStatusEnum::class.java,
            context,
            R.layout.row_filter_frequency
        )
        completionStatusAdapter?.setData(ArrayList(), completionStatusList)
        completionStatusAdapter?.setMultiSelection(false)

        completionStatusAdapter?.setOnAdapterCallBack(object :
            SelectionAdapter.OnAdapterCallBack {
            override fun onBindViewHolder(
                holder: SelectionAdapter.ViewHolder,
                position: Int,
                itemModel: SelectionAdapter.ItemSelectionModel<*>

            ) {
                val completionStatusEnumCheckBox: CheckBox =
                    holder.view.findViewById(R.id.frequency_cb)
                val completionStatusEnum = itemModel.model as CompletionStatusEnum
                completionStatusEnumCheckBox.text = getString(completionStatusEnum.displayText)

                itemModel.isChecked =
                    viewModel.getPropertySearchQueryModel()?.completionStatus == completionStatusEnum.value

                completionStatusEnumCheckBox.isChecked = itemModel.isChecked()

                if (context != null) {
                    if (itemModel.isChecked()) {
                        if (viewModel.isSelectionBold) {
                            completionStatusEnumCheckBox.typeface = empgBold
                        }
                    } else {
                        completionStatusEnumCheckBox.typeface = empgReg
                    }

                    completionStatusEnumCheckBox.setOnClickListener {
                        completionStatusAdapter?.clickAction(position)
                    }
                }

            }

            // A selection writes its value and records all, offplan or ready for analytics; a
            // deselection writes an empty string, still records all, and redraws so every row
            // unchecks.
            override fun onItemSelected(position: Int) {
                val selectedItem = completionStatusAdapter?.selectedItem
                if (selectedItem != null) {
                    viewModel.updateFilterCompletionStatus(completionStatusList[position].value)
                    hashMapOfEvents[FiltersNameEnum.COMPLETION_STATUS] =
                        when (completionStatusList[position]) {
                            CompletionStatusEnum.ALL -> {
                                "all"
                            }
                            CompletionStatusEnum.OFF_PLAN -> {
                                "offplan"
                            }
                            CompletionStatusEnum.READY -> {
                                "ready"
                            }
                        }
                } else {
                    viewModel.updateFilterCompletionStatus("")
                    hashMapOfEvents[FiltersNameEnum.COMPLETION_STATUS] = "all"
                    completionStatusAdapter?.notifyDataSetChanged()
                }

                viewModel.fetchPriceAggregateAlgolia(context)
            }

        })

        recyclerCompletionStatus?.setHasFixedSize(true)
        recyclerCompletionStatus?.adapter = completionStatusAdapter
    }


    /**
     * Furnishing status list built like the completion list; a row is checked when its status
     * equals the model's furnishingStatus.
     */
    private fun setFurnishingStatusAdapter(furnishingStatusList: List<FurnishingStatus>) {
        furnishingStatusAdapter = SelectionAdapter<FurnishingStatus>(
            FurnishingStatus::class.java,
            context,
            R.layout.row_filter_frequency
        )
        furnishingStatusAdapter?.setData(ArrayList(), furnishingStatusList)
        furnishingStatusAdapter?.setMultiSelection(false)

        furnishingStatusAdapter?.setOnAdapterCallBack(object :
            SelectionAdapter.OnAdapterCallBack {
            override fun onBindViewHolder(
                holder: SelectionAdapter.ViewHolder,
                position: Int,
                itemModel: SelectionAdapter.ItemSelectionModel<*>
            ) {
                val furnishingStatusCheckBox: CheckBox =
                    holder.view.findViewById(R.id.frequency_cb)
                val furnishingStatus = itemModel.model as FurnishingStatus
                furnishingStatusCheckBox.text = getString(furnishingStatus.displayText)

                itemModel.isChecked =
                    viewModel.getPropertySearchQueryModel()?.furnishingStatus == furnishingStatus.furnishingStatus

                furnishingStatusCheckBox.isChecked = itemModel.isChecked()

                if (context != null) {

                    if (itemModel.isChecked()) {
                        if (viewModel.isSelectionBold) {
                            furnishingStatusCheckBox.typeface = empgBold
                        }
                    } else {
                        furnishingStatusCheckBox.typeface = empgReg
                    }
                }

                furnishingStatusCheckBox.setOnClickListener {
                    furnishingStatusAdapter?.clickAction(position)
                }
            }

            // A selection writes its status and records all for ALL or the raw status otherwise; a
            // deselection writes an empty string and records all.
            override fun onItemSelected(position: Int) {
                val selectedItem = furnishingStatusAdapter?.selectedItem
                if (selectedItem != null) {
                    viewModel.updateFilterFurnishingStatus(furnishingStatusList[position].furnishingStatus)
                    hashMapOfEvents[FiltersNameEnum.FURNISHING_STATUS] =
                        when (furnishingStatusList[position]) {
                            FurnishingStatus.ALL -> {
                                "all"
                            }
                            else -> {
                                furnishingStatusList[position].furnishingStatus
                            }
                        }
                } else {
                    viewModel.updateFilterFurnishingStatus("")
                    hashMapOfEvents[FiltersNameEnum.FURNISHING_STATUS] = "all"
                    furnishingStatusAdapter?.notifyDataSetChanged()
                }

                viewModel.fetchPriceAggregateAlgolia(context)
            }
        })

        recyclerFurnishingStatus?.setHasFixedSize(true)

        recyclerFurnishingStatus?.adapter = furnishingStatusAdapter
    }


    /**
     * Builds the property type row for the current parent. setPropertyTypeToNull runs first, so a
     * parent type is never preselected as a subtype. With filter_property_type_select_all, item 0
     * is a select-all entry: it is selected when no type is set, and the item with typeId 0 is
     * titled with the select-all string. Without the flag, -1 means nothing is selected.
     */
    private fun setPropTypeAdapter(propertyTypes: List<PropertyTypeInfo>) {
        setPropertyTypeToNull()
        val isAllowed = context?.resources?.getBoolean(R.bool.filter_property_type_select_all)?: false
        propertyTypeAdapter = SelectionAdapter(
            PropertyTypeInfo::class.java,
            context,
            R.layout.row_property_type
        )
        propertyTypeAdapter?.setInitialPosition(if (isAllowed) 0 else -1)

        // Without a selected property type, fall back to "select all" (0) or no selection (-1)
        val propertyType = (viewModel as SearchResultsViewModelBase).propertySearchQueryModel.value?.propertyType
        val typeId = if (propertyType == null) {
            if (isAllowed) 0 else -1
        } else propertyType.typeId
        propertyTypeAdapter?.setData(
            typeId,
            propertyTypes,
            "typeId"
        )
        propertyTypeAdapter?.setMultiSelection(false)
        propertyTypeAdapter?.setOnAdapterCallBack(object :
            SelectionAdapter.OnAdapterCallBack {
            override fun onBindViewHolder(
                holder: SelectionAdapter.ViewHolder,
                position: Int,
                itemModel: SelectionAdapter.ItemSelectionModel<*>
            ) {
                val propertyImage = holder.view.findViewById<ImageView>(R.id.property_type_iv)
                val propertyTypeLayout = holder.view.findViewById<CheckableLinearLayout>(R.id.property_type_layout)
                val propertyTypeCheckBox = holder.view.findViewById<CheckBox>(R.id.property_type_cb)
                var propInfo: String? = (itemModel.model as PropertyTypeInfo).getTitle(Configuration.getLanguageEnum(
                    viewModel.preferenceHandler))

                if ((itemModel.model as PropertyTypeInfo).typeId == 0) {
                    propInfo = context?.resources?.getString(R.string.property_type_select_all)
                }

                propertyTypeCheckBox.text = propInfo

                // A result of -1 means no drawable, so the image is cleared.
                viewModel.getPropertyTypeDrawableUtils().getDrawableResource((itemModel.model as PropertyTypeInfo).typeId!!)
                    .takeIf { it != -1 }
                    ?.let {
                        propertyImage.setImageResource(it)
                        itemModel.setUnCheckedDrawableId(it)
                    } ?: propertyImage.setImageDrawable(null)

                if (itemModel.isChecked) {
                    propertyTypeLayout.isChecked = true
                }
                else
                    propertyTypeLayout.isChecked = false

                if (context != null) {
                    if (itemModel.isChecked) {
                        propertyTypeAdapter?.setLastSelectedPosition(position)
                        if (viewModel.isSelectionBold)
                            propertyTypeCheckBox.typeface = empgBold
                    } else {
                        propertyTypeCheckBox.typeface = empgReg
                    }
                }

                // The checked drawable is stored on the item model even for unchecked rows, so the
                // adapter has it when the row is tapped; it is shown now only on a checked row and
                // only with is_property_type_checked_drawable_enabled.
                viewModel.getPropertyTypeDrawableUtils().getCheckedDrawableResource((itemModel.model as PropertyTypeInfo).typeId!!)

                    .takeIf { it != -1 }
                    ?.let {
                        itemModel.setCheckedDrawableId(it)
                        if(itemModel.isChecked) {
                            if(resources.getBoolean(R.bool.is_property_type_checked_drawable_enabled))
                                propertyImage.setImageResource(it)
                        }
                    }
                propertyTypeLayout.setOnClickListener {
                    propertyTypeAdapter?.clickAction(position)
                }
            }

            // Position 0 under select-all clears the type and, for residential, shows beds and
            // baths. Another selected item becomes the type. A deselection falls back to the
            // parent of the previous type, looked up by parentId. Afterwards the inline locations,
            // aggregate and query job refresh, and the area unit and range follow the new type.
            override fun onItemSelected(position: Int) {
                onPropertyTypeSelected(propertyTypeAdapter?.selectedItem as? PropertyTypeInfo)
                val isSelect = resources.getBoolean(R.bool.filter_property_type_select_all)
                if (isSelect && position == 0) {
                    viewModel.propertySearchQueryModel.value?.propertyType = null
                    propertyTypeAdapter?.selectedItemPosition = 0
                    if (viewModel.propertySearchQueryModel.value?.typeParentId == PropertyTypeEnum.RESIDENTIAL.getTypeId(context))
                        setBedsAndBathVisibility(true)
                } else {
                    if (propertyTypeAdapter?.selectedItem as? PropertyTypeInfo != null) {
                        viewModel.propertySearchQueryModel.value?.propertyType = propertyTypeAdapter?.selectedItem as? PropertyTypeInfo
                        hashMapOfEvents.put(
                            FiltersNameEnum.PROPERTY_TYPE_FILTER,
                            (propertyTypeAdapter!!.selectedItem as PropertyTypeInfo).titleLang1
                        )
                    } else if (viewModel.propertySearchQueryModel.value?.propertyType != null) {
                        // Fall back to the parent property type of the current selection
                        viewModel.propertySearchQueryModel.value?.propertyType =
                            viewModel.propertySearchQueryModel.value?.propertyType?.parentId?.toInt()?.let {
                                (viewModel as SearchResultsViewModelBase).getPropertyTypeByTypeId(it)
                            }
                        if (resources.getBoolean(R.bool.filter_property_type_select_all)) {
                            propertyTypeAdapter?.selectedItemPosition = 0
                            propertyTypeAdapter?.notifyDataSetChanged()
                        }
                    }
                    val canShow = viewModel.propertySearchQueryModel.value?.canShowBedsBaths()
                    if (canShow != null) setBedsAndBathVisibility(canShow)
                }
                loadInlineFilterLocations()
                viewModel.fetchPriceAggregateAlgolia(context)
                viewModel.updatePostPropertySearchQueryModelJob()

                updateAreaUnitTitle()
                if(viewModel.isFiltersRevision) {
                    updateAreaRangeRev1Slider()
                } else {
                    updateAreaRangeSlider()
                }

            }
        })

        recyclerPropertyType?.setHasFixedSize(true)
        recyclerPropertyType?.adapter = propertyTypeAdapter
        // Scroll the selected property type into view relative to the middle of the visible items
        propertyTypeAdapter?.selectedItemPosition?.let {
            // Scrolls only when the selection is away from the middle visible item. Example: items
            // 0 to 4 visible give middle 2, so a selection at 6 is scrolled to after 100 ms.
            // Before the first layout both visible positions are -1, the middle is -1, and any
            // selection from 0 up scrolls. The casts need a LinearLayoutManager.
            if (it != SelectionAdapter.INITIAL_POSITION) {
                val firstDisCompletelyVisiblePosition =
                    (recyclerPropertyType?.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val lastDisCompletelyVisiblePosition =
                    (recyclerPropertyType?.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                val middlePositionOfViews = (firstDisCompletelyVisiblePosition + lastDisCompletelyVisiblePosition) / 2
                if (it > middlePositionOfViews) {
                    recyclerPropertyType?.postDelayed({
                        recyclerPropertyType?.smoothScrollToPosition(it)
                    }, 100)
                } else if (it < middlePositionOfViews) {
                    recyclerPropertyType?.postDelayed({
                        recyclerPropertyType?.smoothScrollToPosition(it)
                    }, 100)
                }
            }
        }
    }




    /**
     * With select-all enabled, a selected type that is itself the residential, commercial or plots
     * parent is cleared, so the subtype list starts on select-all instead of showing a parent as
     * chosen.
     */
    private fun setPropertyTypeToNull() {
        if (context?.resources?.getBoolean(R.bool.filter_property_type_select_all) == true) {
            if ((viewModel as SearchResultsViewModelBase).propertySearchQueryModel.value?.propertyType?.typeId == PropertyTypeEnum.RESIDENTIAL.getTypeId(
                    context
                ) ||
                (viewModel as SearchResultsViewModelBase).propertySearchQueryModel.value?.propertyType?.typeId == PropertyTypeEnum.COMMERCIAL.getTypeId(
                    context
                ) ||
                (viewModel as SearchResultsViewModelBase).propertySearchQueryModel.value?.propertyType?.typeId == PropertyTypeEnum.PLOTS.getTypeId(
                    context
                )
            ) (viewModel as SearchResultsViewModelBase).propertySearchQueryModel.value?.propertyType = null
        }
    }

    /**
     * Shows the TruCheck row only when is_trucheck_filter_enabled is set, a model exists and the
     * sort is POPULARITY or TRUCHECK_SORT, ignoring case; otherwise the row is hidden. The switch
     * starts from the model's TruCheck flag.
     */
    private fun setTrucheckSwitch() {
        val propertySearchQueryModel: PropertySearchQueryModel? = viewModel.getPropertySearchQueryModel()
        if (resources.getBoolean(R.bool.is_trucheck_filter_enabled) && propertySearchQueryModel != null) {
            if (truCheckConstraint != null) {
                truCheckConstraint!!.visibility =
                    if (propertySearchQueryModel.getSort()
                            .equals(Configuration.POPULARITY, true) ||
                        propertySearchQueryModel.getSort()
                            .equals(Configuration.TRUCHECK_SORT, true)
                    ) View.VISIBLE else View.GONE
            } else if (truCheckConstraintGroup != null) {
                truCheckConstraintGroup!!.visibility =
                    if (propertySearchQueryModel.getSort()
                            .equals(Configuration.POPULARITY, true) ||
                        propertySearchQueryModel.getSort()
                            .equals(Configuration.TRUCHECK_SORT, true)
                    ) View.VISIBLE else View.GONE
            }
            truCheckSwitch = (view?.findViewById<SwitchCompat>(R.id.trucheck_switch))!!
            truCheckSwitch?.isChecked = propertySearchQueryModel.isTrucheckEnabled()
            // The previous sort is saved to preferences before the toggle, then the sort switches
            // between TRUCHECK_SORT and POPULARITY and the model is passed to setValue, which
            // notifies every observer of the query model.
            truCheckSwitch?.setOnCheckedChangeListener { compoundButton: CompoundButton?, isChecked: Boolean ->
                val propertySearchQueryModel: PropertySearchQueryModel? =
                    viewModel.getPropertySearchQueryModel()
                viewModel.preferenceHandler.setLastSelectedSort(propertySearchQueryModel?.getSort())
                propertySearchQueryModel?.setTrucheckEnabled(isChecked)
                propertySearchQueryModel?.setSort(if (isChecked) Configuration.TRUCHECK_SORT else Configuration.POPULARITY)
                hashMapOfEvents.put(FiltersNameEnum.TRUCHECK_ENABLED, if (isChecked) "true" else "false")
                viewModel.propertySearchQueryModel.setValue(propertySearchQueryModel)
            }
        } else {
            if (truCheckConstraint != null) {
                truCheckConstraint!!.visibility = View.GONE
            } else if (truCheckConstraintGroup != null) {
                truCheckConstraintGroup!!.visibility = View.GONE
            }
        }
    }


    /**
     * Only the filters revision observes price bars: each emission redraws the bars through
     * PriceBarsUpdater and then runs setPriceSliderAndAreaTiles, and the collector started here
     * ends with the view's lifecycle.
     */
    private fun setupObservers() {
        if (viewModel.isFiltersRevision) {
            viewModel.priceBarsLiveData.observe(viewLifecycleOwner, Observer { bars ->
                PriceBarsUpdater(this)(bars)
                // The slider and area tiles are rebuilt from the new price bars.
                setPriceSliderAndAreaTiles()
            })
            // Each new price range redraws the slider; collection ends with the view.
            launchPriceSelectionCollector(viewLifecycleOwner.lifecycleScope)
        }
    }


    /**
     * Checks buy or rent from the model before the listener is attached, so the initial check does
     * not run it. With no purpose set nothing is checked, and the frequency and completion
     * sections keep their layout visibility.
     */
    private fun setupPurposeUI() {
        val propertySearchQueryModel: PropertySearchQueryModel? =
            viewModel.getPropertySearchQueryModel()

        purposeRadioGroup = (view?.findViewById(R.id.buy_rent_rg))!!
        purposeRadioGroup?.let {
            val rbRent = it.findViewById<RadioButton>(R.id.rent_rb)
            val rbBuy = it.findViewById<RadioButton>(R.id.buy_rb)

            if (null != propertySearchQueryModel?.getPurpose()) {
                if (propertySearchQueryModel.getPurpose()?.getSlug() == PurposeEnum.for_sale.getSlug()) {
                    if (viewModel.isSelectionBold) {
                        rbRent.setTypeface(empgReg)
                        rbBuy.setTypeface(empgBold)
                    }
                    purposeRadioGroup?.check(R.id.buy_rb)
                } else {
                    if (viewModel.isSelectionBold) {
                        rbBuy.setTypeface(empgReg)
                        rbRent.setTypeface(empgBold)
                    }
                    purposeRadioGroup?.check(R.id.rent_rb)
                }
                rentFrequencyVisibility()
                completionStatusVisibility()
            }

            purposeRadioGroup?.setOnCheckedChangeListener { radioGroup: RadioGroup, i: Int ->
                val checkedRadioButton = radioGroup.findViewById<RadioButton>(i)
                // Buy: completion defaults to ALL when unset, the purpose becomes for_sale and the
                // area values are recalculated. Fetches, the query job, inline locations and the
                // click event run only for a real press. The completion list is rebuilt, and
                // prices reset when the view model asks for it.
                if (i == R.id.buy_rb) {
                    if (viewModel.isSelectionBold) {
                        rbRent.setTypeface(empgReg)
                        rbBuy.setTypeface(empgBold)
                    }
                    if (viewModel.getPropertySearchQueryModel()?.getCompletionStatus() == null) {
                        viewModel.getPropertySearchQueryModel()?.setCompletionStatus(CompletionStatusEnum.ALL.value)
                    }
                    viewModel.getPropertySearchQueryModel()?.setPurpose(PurposeEnum.for_sale.getValue())
                    if (viewModel.updateAreaValues()) {
                        setPriceSliderAndAreaTiles()
                    }

                    if (checkedRadioButton.isPressed) {
                        viewModel.fetchPriceAggregateAlgolia(context)
                        viewModel.updatePostPropertySearchQueryModelJob()
                        loadInlineFilterLocations()
                        viewModel.logClickFilterEvent(PurposeEnum.for_sale.getValue())
                    }
                    if (completionStatusAdapter != null) {
                        completionStatusAdapter?.setData(ArrayList(), viewModel.completionStatusList)
                    }
                    if (completionStatusAdapter != null)
                        completionStatusAdapter?.notifyDataSetChanged()
                    if (viewModel.resetPriceOnPurposeChange()) {
                        setPriceSliderValue()
                        priceUnitSelectionView?.resetPriceValues()
                    }
                } else if (i == R.id.rent_rb) {

                    if (viewModel.isSelectionBold) {
                        rbBuy.setTypeface(empgReg)
                        rbRent.setTypeface(empgBold)
                    }
                    // Rent clears completion, sets the purpose to to_rent and moves the frequency
                    // back to Configuration.defaultRentalFrequency; the frequency list is then
                    // rebuilt around that value, so a rental search starts on the default
                    // frequency.
                    viewModel.getPropertySearchQueryModel()?.setCompletionStatus(null)
                    viewModel.getPropertySearchQueryModel()?.setPurpose(PurposeEnum.to_rent.getValue())
                    if (viewModel.updateAreaValues()) {
                        setPriceSliderAndAreaTiles()
                    }
                    if (checkedRadioButton.isPressed) {
                        viewModel.fetchPriceAggregateAlgolia(context)
                        viewModel.updatePostPropertySearchQueryModelJob()
                        loadInlineFilterLocations()
                        viewModel.logClickFilterEvent(PurposeEnum.to_rent.getValue())
                    }

                    viewModel.getPropertySearchQueryModel()
                        ?.setFrequency(Configuration.defaultRentalFrequency)
                    frequencySelectionAdapter?.setData(
                        viewModel.getSelectedFrequencyId(),
                        viewModel.getFrequencyList(),
                        "id"
                    )
                    if (frequencySelectionAdapter != null)
                        frequencySelectionAdapter!!.notifyDataSetChanged()
                    if (viewModel.resetPriceOnPurposeChange()) {
                        setPriceSliderValue()
                        priceUnitSelectionView?.resetPriceValues()
                    }
                }
                rentFrequencyVisibility()
                completionStatusVisibility()

                // In either branch the purpose is saved, and analytics get the purpose slug of the
                // model object captured when setupPurposeUI ran.
                viewModel.saveUserSelectedPurpose()
                val purposeModel: PurposeModel? =
                    propertySearchQueryModel?.getPurpose()
                if (purposeModel != null) {
                    hashMapOfEvents.put(FiltersNameEnum.PURPOSE_FILTER, purposeModel.getSlug())
                }


            }
        }
    }


    /**
     * The same string names the preferences file and the key. The first call finds no key, stores
     * false and returns true; every later call returns the stored false, so the onboarding is
     * offered once.
     */
    private fun shouldShowCbsOnboarding(): Boolean {
        val sharePref = activity?.getSharedPreferences(
            resources.getString(R.string.string_filter_onboarding_cbs),
            Context.MODE_PRIVATE
        )!!
        return if (sharePref.contains(resources.getString(R.string.string_filter_onboarding_cbs))) {
            sharePref.getBoolean(resources.getString(R.string.string_filter_onboarding_cbs), true)
        } else {
            // First visit: store the flag so the onboarding is shown only this once
            val edit = sharePref.edit()
            edit?.putBoolean(resources.getString(R.string.string_filter_onboarding_cbs), false)
            edit?.apply()
            true
        }
    }

    /**
     * Step 1 waits 500 ms before positioning, so the commute container has been laid out after the
     * switch change; step 2 only posts to the next frame.
     */
    private fun showCbsOnboarding() {
        when (onboardingStep) {
            1 -> {
                updateOnboardingInfo(CommuteBasedSearchOnboarding.FILTER_ONBOARDING_A)
                mainScroll?.postDelayed({
                    showCbsOnboardingLocationA(this)
                }, 500)

            }
            2 -> {
                updateOnboardingInfo(CommuteBasedSearchOnboarding.FILTER_ONBOARDING_B)
                mainScroll?.post {
                    showCbsOnboardingLocationB(this)
                }
            }
            else -> {
                cbsOnboardingLayout?.visibility = View.GONE
            }
        }
    }


    private fun showCommuteLocationError() {
        tvCommuteError?.visibility = View.VISIBLE
        llCommuteLocationAContainer?.background = ContextCompat.getDrawable(requireContext(), R.drawable.commute_location_container_error)
        tvCommuteLocationATitle?.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.commute_add_address_error_hint_color))
    }


    /**
     * Fills the hint's title and text; a button whose id in the onboarding value is -1 is hidden,
     * so a step can have Next, Skip, both or neither.
     */
    private fun updateOnboardingInfo(onboarding: CommuteBasedSearchOnboarding) {
        tvCbsOnboardingTitle?.text = getString(onboarding.titleResId)
        tvCbsOnboardingInfo?.text = getString(onboarding.infoResId)

        if (onboarding.positiveButtonResId != -1) {
            cbsOnboardingNext?.visibility = View.VISIBLE
            cbsOnboardingNext?.text = getString(onboarding.positiveButtonResId)
        } else {
            cbsOnboardingNext?.visibility = View.GONE
        }

        if (onboarding.negativeButtonResId != -1) {
            cbsOnboardingSkip?.visibility = View.VISIBLE
            cbsOnboardingSkip?.text = getString(onboarding.negativeButtonResId)
        } else {
            cbsOnboardingSkip?.visibility = View.GONE
        }
    }


    /**
     * Hides the keyword recycler while the adapter is empty; selectedKeywordsAdapter must already
     * be assigned.
     */
    internal fun updateKeywordsLayoutVisibility() {
        selectedKeywordsRecyclerView?.visibility =
            if (selectedKeywordsAdapter.itemCount == 0) View.GONE else View.VISIBLE
    }


    /**
     * Applies a parent property type choice. haveChildren decides whether beds and baths are
     * shown, and when false both lists are emptied. The model's parent id is set to RESIDENTIAL's
     * id whatever parentPropertyType is, while the subtype list is loaded for parentPropertyType.
     * A commercial or plots property type is dropped, then area, browse data, query job, inline
     * locations and the area slider are refreshed.
     */
    private fun updateParentPropertyType(
        parentPropertyType: PropertyTypeEnum,
        haveChildren: Boolean
    ) {
        setBedsAndBathVisibility(haveChildren)

        if (!haveChildren) {
            viewModel.propertySearchQueryModel.value?.beds?.clear()
            viewModel.propertySearchQueryModel.value?.baths?.clear()
        }

        viewModel.propertySearchQueryModel.value?.typeParentId = PropertyTypeEnum.RESIDENTIAL.getTypeId(context)

        val queryModel = viewModel.propertySearchQueryModel.value

        // Reset Property Type if Land (Plots) or Commercial is selected
        val isLandOrCommercial = queryModel?.propertyType?.isParentPropertyType(PropertyTypeEnum.COMMERCIAL.getTypeId(context)) == true ||
                                 queryModel?.propertyType?.isParentPropertyType(PropertyTypeEnum.PLOTS.getTypeId(context)) == true

        if (isLandOrCommercial) {
            queryModel?.propertyType = null
        }

        getPropertyTypeById(parentPropertyType.getTypeId(context))
        updateAreaUnitTitle()
        (activity as? FilterSearchActivity<*>)?.loadBrowseByCategoryData(this)
        onPropertyPurposeSelected()
        viewModel.updatePostPropertySearchQueryModelJob()

        loadInlineFilterLocations()
        if (viewModel.isFiltersRevision) {
            updateAreaRangeRev1Slider()
        } else {
            updateAreaRangeSlider()
        }

        scrollToInitialPosition()
    }


    /**
     * Redraws the two area labels: 0.0 shows the placeholder, any other value is converted from
     * the repository default unit and the query's area unit and shown with delimiters.
     */
    private fun updateAreaValue() {
        val propertySearchQueryModel = viewModel.propertySearchQueryModel

        if (areaMinTv != null) {
            val fromValue = ConversionUtils.getConvertedArea(
                viewModel.areaRepository.stratDefaultAreaUnit, propertySearchQueryModel.value?.areaInfo, propertySearchQueryModel.value?.areaMin, 0
            )
            areaMinTv?.text = if (propertySearchQueryModel.value?.areaMin == 0.0) {
                getString(R.string.STR_MIN_AREA)
            } else {
                StringUtils.getDelimeterString(fromValue)
            }
        }

        if (areaMaxTv != null) {
            val toValue = ConversionUtils.getConvertedArea(
                viewModel.areaRepository.stratDefaultAreaUnit, propertySearchQueryModel.value?.areaInfo, propertySearchQueryModel.value?.areaMax, 0
            )
            areaMaxTv?.text = if (propertySearchQueryModel.value?.areaMax == 0.0) {
                getString(R.string.STR_MAX_AREA)
            } else {
                StringUtils.getDelimeterString(toValue)
            }
        }
    }


    /**
     * Animates each bar over 400 ms to a height from its fraction in percentages; non-zero bars
     * get 0.05 extra while that stays under 1. Example with _90sdp at 270 px: 0.40 gives 0.45 ×
     * 270 = 121 px, 0.97 gives 261 px, 0.0 gives 0. Fractions without a matching bar are skipped.
     */
    fun updatePriceBars(percentages: List<Double>) {
        val barsLayout = priceBarsLinearLayout
        val animationDuration = 400L

        percentages.forEachIndexed { index, targetPercent ->
            val bar = barsLayout.getChildAt(index) ?: return@forEachIndexed
            val currentHeight = bar.height

            // Non-zero bars get 5% extra height as long as that stays below the full height
            val targetHeightValue = when {
                targetPercent == 0.0 -> 0
                targetPercent + 0.05 < 1.0 ->
                    ((0.05 + targetPercent) * barsLayout.resources.getDimension(R.dimen._90sdp)).toInt()
                else -> (targetPercent * barsLayout.resources.getDimension(R.dimen._90sdp)).toInt()
            }

            ValueAnimator.ofInt(currentHeight, targetHeightValue).apply {
                duration = animationDuration
                addUpdateListener {
                    val params = bar.layoutParams as LinearLayout.LayoutParams
                    params.height = it.animatedValue as Int
                    bar.layoutParams = params
                }
                start()
            }
        }
    }




    /**
     * @param min for minimum range value on screen
     * @param max for highest range value on screen
     */
    private fun updatePriceMinMaxText(
        min: Long = priceEtMin.text?.replace("\\D".toRegex(), "")?.toLongOrNull() ?: 0L,
        max: Long = priceEtMax.text?.replace("\\D".toRegex(), "")?.toLongOrNull() ?: 0L,
        isMinRangeFocused: Boolean,
        initialCaretPos: Int
    ) {
        // Clamps a typed price pair, rewrites both fields and writes the result into the query.
        // The defaults read the other field, so each watcher passes only its own side. The caret
        // steps below keep the cursor where the user typed even when formatting adds or removes a
        // comma.
        val priceMaxLimit = viewModel.filterPriceState.value.max.toLong()
        // Min typed: no max gives (min, limit); a min above max but within the limit pulls max up,
        // e.g. 600,000 against 500,000 gives (600,000, 600,000); a min above the limit gives
        // (limit, limit). Max typed: a max below min gives (max, max); a max above the limit gives
        // (min, limit).
        val (plotted_min: Long, plotted_max: Long) = when {
            isMinRangeFocused -> when {
                max == 0L -> {
                    Pair(
                        min,
                        priceMaxLimit
                    )
                }
                ((max + 1) <= min) && (min <= priceMaxLimit) -> {
                    Pair(min, min)
                }
                min > priceMaxLimit -> {
                    Pair(
                        priceMaxLimit,
                        priceMaxLimit
                    )
                }
                else -> {
                    Pair(min, max)
                }
            }
            else -> when {
                ((min + 1) <= max) && (max <= priceMaxLimit) -> {
                    Pair(min, max)
                }
                max < min -> {
                    Pair(max, max)
                }
                max > priceMaxLimit -> {
                    Pair(
                        min,
                        priceMaxLimit
                    )
                }
                else -> {
                    Pair(min, max)
                }
            }
        }

        /*after analyzing, update in viewModel as well*/
        priceEtMin.removeTextChangedListener(minPriceTextWatcher)
        val minCommaOccCount = priceEtMin.text.toString().count { (it == ',') }
        val minPriceValue = priceFormatter.format(plotted_min)
        // A formatted 0 replaces the text only when the field holds more than one character; an
        // empty field or a single typed character is kept, so clearing the minimum does not force
        // a 0 into it.
        if (minPriceValue != "0")
            priceEtMin.setText(minPriceValue)
        else {
            if (priceEtMin.length() > 1)
                priceEtMin.setText(minPriceValue)
            else
                priceEtMin.setText(priceEtMin.text)
        }
        val minCommaOccCountNew = priceEtMin.text.toString().count { (it == ',') }
        var minCaretPos: Int
        // Caret 0 stays 0; otherwise it moves one place right when a comma was added and one left
        // when one was removed. Typing a fourth digit into 100 gives 1,000, and caret 4 becomes 5;
        // min keeps it inside the text.
        minCaretPos = if (initialCaretPos == 0)
            0
        else if (minCommaOccCountNew > minCommaOccCount)
            initialCaretPos + 1
        else if (minCommaOccCountNew < minCommaOccCount)
            initialCaretPos - 1
        else initialCaretPos
        if (isMinRangeFocused) priceEtMin.setSelection(min(minCaretPos, priceEtMin.length()))
        priceEtMin.addTextChangedListener(minPriceTextWatcher)

        priceEtMax.removeTextChangedListener(maxPriceTextWatcher)
        val maxCommaOccCount = priceEtMax.text.toString().count { (it == ',') }
        priceEtMax.setText(priceFormatter.format(plotted_max))
        val maxCommaOccCountNew = priceEtMax.text.toString().count { (it == ',') }
        var maxCaretPos: Int
        maxCaretPos = if (initialCaretPos == 0)
            0
        else if (maxCommaOccCountNew > maxCommaOccCount)
            initialCaretPos + 1
        else if (maxCommaOccCountNew < maxCommaOccCount)
            initialCaretPos - 1
        else initialCaretPos
        if (!isMinRangeFocused) priceEtMax.setSelection(min(maxCaretPos, priceEtMax.length()))
        priceEtMax.addTextChangedListener(maxPriceTextWatcher)

        //to update post query.
        viewModel.propertySearchQueryModel.value?.priceMin = plotted_min
        viewModel.propertySearchQueryModel.value?.priceMax = plotted_max

        var pair = Pair(plotted_min, plotted_max)

        // onPriceSeekbarValueChanged is launched rather than called, so its analytics update runs
        // after this method returns and reads the model values written just above.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            onPriceSeekbarValueChanged(pair.first.toString(), pair.second.toString(), true)
        }

        viewModel.updatePostPropertySearchQueryModelJob()

        // Redraws the slider and bars from the model values just written, using the defaults.
        updatePriceSelectionV1()
    }


    /**
     * Moves the revision slider and the bar highlight to the applied prices, keeping them inside
     * the slider's range. A defaultMax of 0 means there is no price data: the bars are hidden and
     * the slider disabled with a dummy 0 to 0.1 range, since a RangeSlider needs valueFrom below
     * valueTo.
     */
    internal fun updatePriceSelectionV1(
        defaultMin: Float = 0.0f,
        defaultMax: Float = viewModel.filterPriceState.value.adjustedMax,
        customMin: Float = viewModel.propertySearchQueryModel.value?.priceMin?.toFloat() ?: defaultMin,
        customMax: Float = viewModel.propertySearchQueryModel.value?.priceMax?.toFloat() ?: defaultMax
    ) : Unit {
        //customMin, customMax : price applied (filters)
        //defaultMin, defaultMax : slider min, max values
        var safeCustomMin = customMin
        var safeCustomMax = customMax
        if(defaultMax == 0f) {
            priceBarsLinearLayout.visibility = View.GONE
            priceUnitSelectionViewV1.isEnabled = false
            priceUnitSelectionViewV1.valueFrom = 0.0f
            priceUnitSelectionViewV1.valueTo = 0.1f
            priceUnitSelectionViewV1.values = listOf(0f, 0.1f)
        }else{
            // Both prices 0: the fields are cleared and the thumbs go to the ends. A min with no
            // max: the min is capped at defaultMax and the max thumb goes to the end. A pair
            // outside defaultMin ≤ min ≤ max ≤ defaultMax is pulled in: both to the end when min
            // reaches defaultMax, both to the start when max is at or below defaultMin, max capped
            // when only it overshoots, the full range otherwise.
            if (customMin == 0f && customMax == 0f) {
                resetPriceEditTextV1()
                safeCustomMin = defaultMin
                safeCustomMax = defaultMax
            } else if (customMin > 0f && customMax == 0f) {//as customMax shows greater than max range
                safeCustomMin = customMin.coerceAtMost(defaultMax)
                safeCustomMax = defaultMax
            } else if (!(defaultMin <= customMin  && customMin <= customMax && customMax <= defaultMax)) {
                when {
                    customMin >= defaultMax -> {
                        safeCustomMin = defaultMax
                        safeCustomMax = defaultMax

                    } customMax <= defaultMin -> {
                    safeCustomMin = defaultMin
                    safeCustomMax = defaultMin
                }
                    customMax >= defaultMax && customMin < customMax -> {
                        safeCustomMin = customMin
                        safeCustomMax = defaultMax
                    } else -> {
                    safeCustomMin = defaultMin
                    safeCustomMax = defaultMax
                }

                }
            }

            priceBarsLinearLayout.visibility = View.VISIBLE
            priceUnitSelectionViewV1.isEnabled = true
            priceUnitSelectionViewV1.valueFrom = defaultMin
            priceUnitSelectionViewV1.valueTo = defaultMax
            priceUnitSelectionViewV1.values = listOf(safeCustomMin, safeCustomMax)

            val stepSize = viewModel.filterPriceState.value.stepSize.toFloat()

            //calculate which count of price bars will come under slider range
            val startingIndex = (safeCustomMin/stepSize).roundToInt()
            // Bars from startingIndex up to endingIndex are enabled. Example: defaultMax 500,000,
            // step 10,000, thumbs at 100,000 and 300,000 give start 10 and end |50 − 20| = 30, so
            // bars 10 to 29 light up. The formula counts on 50 bars ending at defaultMax.
            val endingIndex = abs(50 - (defaultMax - safeCustomMax)/stepSize).roundToInt()


            //iterate the bars and set them enabled/disabled accordingly
            for(index in 0 until 50) {
                val barView = priceBarsLinearLayout.getChildAt(index)
                barView?.let {
                    view -> view.isEnabled = !(index < startingIndex || index >= endingIndex)
                }
            }
        }
    }


    /**
     * Applies a range set from outside the fields; both values must be non-null, as !! throws
     * otherwise. Caret 0 with the minimum focused puts the minimum field's cursor at its start.
     */
    open fun onPriceRangeChangedV1(minValue: Float?, maxValue: Float?) {
        val priceStepSize = viewModel.priceStepSizeV1
        updatePriceTooltipV1(minValue!!)
        updatePriceMinMaxText(minValue.toLong(), maxValue!!.toLong(), true, 0)
    }


    /**
     * Rounds to the nearest price step, sending halves to the even multiple. With a step of 1,000:
     * 2,400 gives 2,000, 2,500 gives 2,000, 3,500 gives 4,000.
     */
    private fun roundToClosestV1(num: Float): Long {
        return (round(num/viewModel.priceStepSizeV1)*viewModel.priceStepSizeV1).toLong()
    }


    /**
     * Places the tooltip over the dragged thumb by scaling the value across the full screen width:
     * x = value ÷ (adjustedMax ÷ width) − half the tooltip. Example: width 1,080 px, adjustedMax
     * 1,000,000, value 250,000 and a 200 px tooltip give 270 − 100 = 170. Right-to-left mirrors
     * that from the right edge. The result is kept between the slider's left edge plus a thumb
     * width and its right edge minus a thumb width and the tooltip width.
     */
    private fun updatePriceTooltipV1(minValue: Float) {
        val adjustedMax: Float = viewModel.filterPriceState.value.adjustedMax
        val thumbWidth: Int =
            resources.getDimension(com.talrinia.browselisting.R.dimen._6sdp).toInt()

        val priceRangeRemainingPixels: Int =
            resources.displayMetrics.widthPixels
        val touchBounds_L: Int = priceUnitSelectionViewV1.left + thumbWidth
        val touchBounds_R: Int = priceUnitSelectionViewV1.right - thumbWidth

        val priceToolTip = priceToolTip
        priceToolTip.text = getString(
            com.talrinia.browselisting.R.string.filter_price_view_format,
            viewModel.currencyRepository.currencyUnit,
            priceFormatter.format(roundToClosestV1(minValue))
        )
        val finalX: Float
        if (priceToolTip.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            val screenWidth: Float = priceRangeRemainingPixels.toFloat()
            finalX = screenWidth - (minValue) / (adjustedMax
                    / (screenWidth)) - (priceToolTip.width / 2)
        } else
            finalX =
                (minValue / (adjustedMax / priceRangeRemainingPixels)) - (priceToolTip.width / 2)
        priceToolTip.x =
            if (finalX <= touchBounds_L)
                touchBounds_L.toFloat()
            else
                if (finalX >= touchBounds_R - priceToolTip.width)
                    (touchBounds_R - priceToolTip.width).toFloat()
                else
                    finalX
        priceToolTip.visibility = View.VISIBLE
    }


    /**
     * Older price labels: a stored 0 shows the min or max placeholder, anything else is shown with
     * delimiters.
     */
    private fun updatePriceValue() {
        val propertySearchQueryModel =
            viewModel.getPropertySearchQueryModel()
        priceMinTv?.let {
            it.text = if (
                propertySearchQueryModel != null &&
                propertySearchQueryModel.priceMin != null &&
                propertySearchQueryModel.priceMin == 0L
            ) {
                getString(com.talrinia.browselisting.R.string.STR_MIN_PRICE)
            } else {
                StringUtils.getDelimeterString(propertySearchQueryModel?.priceMin.toString())
            }
        }
        priceMaxTv?.let {
            it.text = if (
                propertySearchQueryModel == null ||
                propertySearchQueryModel.priceMax == null ||
                propertySearchQueryModel.priceMax != 0L
            ) {
                StringUtils.getDelimeterString(propertySearchQueryModel?.priceMax.toString())
            } else {
                getString(com.talrinia.browselisting.R.string.STR_MAX_PRICE)
            }
        }
    }


    /**
     * Refreshes the existing property type adapter with a new list, keeping the model's type
     * selected or falling back to select-all (0) or none (-1).
     */
    private fun updatePropTypeAdapter(list: List<PropertyTypeInfo>) {
        setPropertyTypeToNull()
        val propertySearchQueryModel =
            viewModel.getPropertySearchQueryModel()
        val selectedId = propertySearchQueryModel?.propertyType?.typeId ?:
        if (context?.resources?.getBoolean(com.talrinia.browselisting.R.bool.filter_property_type_select_all) == true)
            0
        else
            -1
        propertyTypeAdapter?.setData(selectedId, list, "typeId")
        propertyTypeAdapter?.notifyDataSetChanged()
    }


    /**
     * Redraws every filter widget from a given model; a null model does nothing. for_sale checks
     * buy and anything else checks rent.
     */
    fun updateUiWithSearchQueryModel(propertySearchQueryModel: PropertySearchQueryModel?) {
        if (propertySearchQueryModel == null) return
        purposeRadioGroup?.check(
            when (propertySearchQueryModel.purpose?.slug) {
                PurposeEnum.for_sale.slug -> R.id.buy_rb
                else -> R.id.rent_rb
            }
        )
        truCheckSwitch?.isChecked = propertySearchQueryModel.isTrucheckEnabled
        //validate selected tab
        if (propertySearchQueryModel.typeParentId == PropertyTypeEnum.RESIDENTIAL.getTypeId(
                context
            )
        ) {
            // When the matching tab is already checked and a type is chosen, the adapter is
            // reloaded with that type's siblings, the children of its parentId; otherwise the tab
            // is checked, and its listener reloads the subtypes.
            if (tabRadioGroup != null && tabRadioGroup?.checkedRadioButtonId == R.id.residential_rb && propertySearchQueryModel.propertyType != null) {
                if (propertyTypeAdapter != null) {
                    var id: Int
                    val typeId = propertySearchQueryModel.propertyType?.typeId
                    if (typeId == null) {
                        id =
                            if (context?.resources != null && (context?.resources?.getBoolean(R.bool.filter_property_type_select_all) == true)) 0 else -1
                    } else {
                        id = typeId
                    }
                    propertyTypeAdapter?.setData(
                        id,
                        (viewModel as SearchResultsViewModelBase).propertyTypeManager.getPropertyTypeByParentId(
                            propertySearchQueryModel.propertyType.parentId
                        ), "typeId"
                    )

                }
                propertyTypeAdapter?.notifyDataSetChanged()
            } else {
                tabRadioGroup?.check(R.id.residential_rb)
            }
        } else if (propertySearchQueryModel.typeParentId == PropertyTypeEnum.COMMERCIAL.getTypeId(
                context
            )
        ) {
            if (tabRadioGroup != null && tabRadioGroup?.checkedRadioButtonId == R.id.commercial_rb && propertySearchQueryModel.propertyType != null) {
                if (propertyTypeAdapter != null) {
                    var id: Int
                    val typeId = propertySearchQueryModel.propertyType?.typeId
                    if (typeId == null) {
                        id =
                            if (context?.resources != null && (context?.resources?.getBoolean(R.bool.filter_property_type_select_all) == true)) 0 else -1
                    } else {
                        id = typeId
                    }
                    propertyTypeAdapter?.setData(
                        id,
                        (viewModel as SearchResultsViewModelBase).propertyTypeManager.getPropertyTypeByParentId(
                            propertySearchQueryModel.propertyType.parentId
                        ), "typeId"
                    )
                }
                propertyTypeAdapter?.notifyDataSetChanged()
            } else {
                tabRadioGroup?.check(R.id.commercial_rb)
            }
        }
        frequencySelectionAdapter?.setData(
            (viewModel as SearchResultsViewModelBase).selectedFrequencyId,
            (viewModel as SearchResultsViewModelBase).frequencyList, "id"
        )
        frequencySelectionAdapter?.notifyDataSetChanged()

        //Set price range and price tag defaults...
        val priceMinDefaultTitle = propertySearchQueryModel.priceMin
            ?.let { if (it == 0L) getString(R.string.STR_MIN_PRICE) else null }
            ?: StringUtils.getDelimeterString(
                propertySearchQueryModel.priceMin.toString()
            )
        val priceMaxDefaultTitle = propertySearchQueryModel.priceMax
            ?.let { if (it == 0L) getString(R.string.STR_MAX_PRICE) else null }
            ?: StringUtils.getDelimeterString(
                propertySearchQueryModel.priceMax.toString()
            )
        // A price of 0 becomes the placeholder, anything else is shown with delimiters. The
        // revision writes into the edit texts while their watchers are attached, so these setText
        // calls also run updatePriceMinMaxText.
        if ((viewModel as SearchResultsViewModelBase).isFiltersRevision) {
            priceEtMin.setText(priceMinDefaultTitle)
            priceEtMax.setText(priceMaxDefaultTitle)
        } else {
            priceMinTv?.text = priceMinDefaultTitle
            priceMaxTv?.text = priceMaxDefaultTitle
        }

        priceUnitSelectionView?.setPriceRange(
            (viewModel as SearchResultsViewModelBase).propertySearchQueryModel,
            (viewModel as SearchResultsViewModelBase).currencyRepository,
            101
        )

        bedSelectionAdapter?.setData(
            (viewModel as SearchResultsViewModelBase).convertNewValueToIds(
                propertySearchQueryModel.beds, (viewModel as SearchResultsViewModelBase).bedList
            ), (viewModel as SearchResultsViewModelBase).bedList
        )
        bedSelectionAdapter?.notifyDataSetChanged()
        bathSelectionAdapter?.setData(
            (viewModel as SearchResultsViewModelBase).convertNewValueToIds(
                propertySearchQueryModel.baths, (viewModel as SearchResultsViewModelBase).bathList
            ), (viewModel as SearchResultsViewModelBase).bathList
        )
        bathSelectionAdapter?.notifyDataSetChanged()
        val minSqftValue: String = ConversionUtils.getConvertedArea(
            (viewModel as SearchResultsViewModelBase).areaRepository.stratDefaultAreaUnit,
            propertySearchQueryModel.areaInfo, propertySearchQueryModel.areaMin, 0
        )
        val maxSqftValue: String = ConversionUtils.getConvertedArea(
            (viewModel as SearchResultsViewModelBase).areaRepository.stratDefaultAreaUnit,
            propertySearchQueryModel.areaInfo, propertySearchQueryModel.areaMax, 0
        )
        areaMinTv?.text = if (propertySearchQueryModel.areaMin == 0.0) getString(R.string.STR_MIN_AREA)
        else StringUtils.getDelimeterString(minSqftValue)
        areaMaxTv?.text =
            if (propertySearchQueryModel.areaMax == 0.0) getString(R.string.STR_MAX_AREA)
            else StringUtils.getDelimeterString(maxSqftValue)

        if ((viewModel as SearchResultsViewModelBase).isFiltersRevision) {
            areaUnitSelectionViewRev1?.setAreaRange(
                (viewModel as SearchResultsViewModelBase).propertySearchQueryModel,
                (viewModel as SearchResultsViewModelBase).areaRepository,
                (viewModel as SearchResultsViewModelBase).getAreaUnitConstraints(),
                101
            )
        } else {
            areaUnitSelectionView?.setAreaRange(
                (viewModel as SearchResultsViewModelBase).propertySearchQueryModel,
                (viewModel as SearchResultsViewModelBase).areaRepository,
                (viewModel as SearchResultsViewModelBase).getAreaUnitConstraints(),
                101
            )
        }

        // An empty frequency is set to ANY before the frequency list is rebuilt a second time, so
        // the list reflects the defaulted value.
        if (propertySearchQueryModel.frequency.isNullOrEmpty()) {
            propertySearchQueryModel.frequency = RentalFrequencyEnum.ANY.key
        }
        frequencySelectionAdapter?.setData(
            (viewModel as SearchResultsViewModelBase).selectedFrequencyId,
            (viewModel as SearchResultsViewModelBase).frequencyList, "id"
        )
        frequencySelectionAdapter?.notifyDataSetChanged()

        // The last status in the list that matches the model wins; no match passes -1, leaving
        // every row unchecked.
        var selectedFurnishingStatusPos = -1
        for ((i, furnishingStatus) in (viewModel as SearchResultsViewModelBase).getFurnishingStatusList()!!.withIndex()) {
            if (furnishingStatus.furnishingStatus == propertySearchQueryModel.furnishingStatus) {
                selectedFurnishingStatusPos = i
            }
        }

        furnishingStatusAdapter?.setSelectedItemPosition(selectedFurnishingStatusPos)
        furnishingStatusAdapter?.notifyDataSetChanged()
        var completionStatusAdapterSelectedItem = -1
        for ((i, completionStatus) in (viewModel as SearchResultsViewModelBase).completionStatusList.withIndex()) {
            if (completionStatus.value.equals(propertySearchQueryModel.completionStatus)) {
                completionStatusAdapterSelectedItem = i
            }
        }
        completionStatusAdapter?.setSelectedItemPosition(completionStatusAdapterSelectedItem)
        completionStatusAdapter?.notifyDataSetChanged()

        var advancedFiltersSelectedItem = -1
        val filterSelected = propertySearchQueryModel.advancedFilter
        for ((i, completionStatus) in (viewModel as SearchResultsViewModelBase).getAdvancedFiltersList().withIndex()) {
            if (completionStatus.key.equals(filterSelected)) {
                advancedFiltersSelectedItem = i
            }
        }
        advancedFilterAdapter?.setSelectedItemPosition(advancedFiltersSelectedItem)
        advancedFilterAdapter?.notifyDataSetChanged()
        // Keywords are rebuilt only when the model has some; an empty list leaves the keyword
        // views as they were.
        if (!(viewModel as SearchResultsViewModelBase).propertySearchQueryModel.value?.keywords.isNullOrEmpty()) {
            if ((viewModel as SearchResultsViewModelBase).isNewKeywords) {
                initKeywordLayoutRevision1(
                    (viewModel as SearchResultsViewModelBase).propertySearchQueryModel.value?.keywords
                        ?: emptyList()
                )
            } else {
                flowLayoutKeywords?.removeAllViews()
                mKeywordList.clear()
                initializeKeywordFlowLayout((viewModel as SearchResultsViewModelBase).propertySearchQueryModel.value!!.keywords)
            }
        }
        addChildViewsToAgencyFlowLayout()
    }


    /**
     * Entry used by the price and area unit views through setScrollToViewListener; returns when
     * there is no view to scroll to.
     */
    override fun ScrollToView(view: View?) {
        if (mainScroll == null || view == null) return
        scrollToView(mainScroll!!, view)
    }


    /////////////////////
    //keywords stuff
    /////////////////////

    /**
     * Adds a keyword chip to the keywords flow layout
     */
    @SuppressLint("InflateParams")
    open fun addChildViewToKeywordFlowLayout(text: String, isFromTextEt: Boolean) {
        // The container is looked up again on each call with !!, which throws without fl_keywords.
        // A chip from typed input goes at index size − 1; since the model already holds the new
        // keyword, the clear-all button stays last: a second keyword lands at 1 in [chip1, clear],
        // giving [chip1, chip2, clear]. The first typed keyword (size 1) adds the clear-all button
        // after itself.
        flowLayoutKeywords = (view?.findViewById(R.id.fl_keywords))!!
        if (flowLayoutKeywords != null) {
            val layoutInflater = this.layoutInflater
            val keywordChild = layoutInflater.inflate(
                R.layout.view_holder_selected_item, null, false
            )
            val tvKeyword = keywordChild.findViewById<TextView?>(R.id.tv_item_text)
            tvKeyword?.text = text
            keywordChild.findViewById<View>(R.id.iv_remove_item)
                .setOnClickListener { view: View -> onKeywordChipClicked(keywordChild, text, view) }

            val keywordsList =
                viewModel.propertySearchQueryModel.value?.getKeywords()

            if (isFromTextEt && keywordsList != null) {
                flowLayoutKeywords?.addView(
                    keywordChild,
                    if (keywordsList.isEmpty()) 0 else keywordsList.size - 1
                )
            } else {
                flowLayoutKeywords?.addView(keywordChild)
            }

            flowLayoutKeywords?.visibility = View.VISIBLE

            if (keywordsList != null && keywordsList.size == 1 && isFromTextEt) {
                addClearAllKeywordsButton()
            }
        }
    }



    /**
     * setup each button with dynamic view to the flow layout
     */
    @SuppressLint("InflateParams")
    open fun addChildViewsFlowLayout() {
        // Redraws the selected locations. On the rev1 layout a horizontal recycler shows the
        // included locations only. Otherwise the flow layout shows the included locations or, when
        // there are none, the excluded ones, each chip with a close button, plus an add-more chip
        // while under LOCATION_SELECTION_LIMIT. The subclass hooks for the exclude alert and the
        // clear button run after either path.
        if (resources.getBoolean(R.bool.add_location_rev1_enabled)){
            rvSelectedLocations = (view?.findViewById(R.id.rv_selected_locations))!!
            val etSearchLocation:AppCompatEditText? = view?.findViewById(R.id.add_loc_et)
            if (viewModel.propertySearchQueryModel.value?.getLocationList()?.isNotEmpty() == true){
                val locationsList:MutableList<LocationInfo> = viewModel.propertySearchQueryModel.value?.getLocationList()?.let {
                    ArrayList(
                        it
                    )
                }?: ArrayList<LocationInfo>()
                // The copy is reversed, so the recycler shows the reverse of the stored order; the
                // model list itself is not reordered.
                locationsList.reverse()

                if (rvSelectedLocations != null) {
                    if (selectedLocationsAdapter==null){
                        selectedLocationsAdapter = LocationSelectedItemsAdapter(ArrayList(locationsList),
                            this,
                            OnLocationRemoved(this,etSearchLocation),
                            OnLocationsCleared(this,etSearchLocation)
                        )
                    }else {
                        selectedLocationsAdapter?.removeAllItems()
                        selectedLocationsAdapter?.addItems(locationsList)
                    }
                   rvSelectedLocations?.layoutManager =  LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false)
                   rvSelectedLocations?.adapter = selectedLocationsAdapter
                    // The aggregate is refetched on every rebuild that has locations, not only
                    // when the selection changed.
                    viewModel.fetchPriceAggregateAlgolia(context)

                    if (selectedLocationsAdapter?.getItemCount() == 0) {
                        rvSelectedLocations?.visibility = View.GONE
                    }else{
                        rvSelectedLocations?.visibility = View.VISIBLE
                    }
                    etSearchLocation?.let {
                        if (viewModel.propertySearchQueryModel.value?.getLocationList()?.isNotEmpty() == true)
                        {
                            it.setHint(R.string.location_lbl_search_locations_rev_1)
                        }else{
                            it.setHint(R.string.location_lbl_search_location_rev_1)
                        }
                    }
                }
            }else{
                rvSelectedLocations?.visibility = View.GONE
            }
        }else{


            if (viewModel.propertySearchQueryModel.value?.getLocationList()?.isNotEmpty() == true) {


                val locationsList: MutableList<LocationInfo>? =
                    viewModel.propertySearchQueryModel.value?.getLocationList()

                linearLocation?.setVisibility(View.VISIBLE)
                flowLayout?.setVisibility(View.VISIBLE)

                setLocationClickViewVisibility(View.GONE)
                updateLocationSection(true)
                // Existing chips are removed before the loop, so each rebuild draws the list from
                // scratch.
                if (flowLayout != null && flowLayout!!.getChildCount() > 0) {
                    flowLayout?.removeAllViews()
                }


                if (locationsList != null) {
                    for (locationInfo in locationsList) {

                        val layoutInflater: LayoutInflater = this.layoutInflater

                        val gridChild: View =
                            layoutInflater.inflate(R.layout.row_grid_locations, null, false)
                        val icLoc = gridChild.findViewById<ImageView?>(com.talrinia.locations.R.id.ic_loc)
                        val locNameTv: TextView = gridChild.findViewById(R.id.loc_name_tv)
                        val linear: LinearLayout = gridChild.findViewById(R.id.linear)
                        locNameTv.text =
                        locationInfo.getTitle(
                            com.talrinia.common.util.Configuration.getLanguageEnum(
                                viewModel.preferenceHandler
                            ).value
                        )

                        if (icLoc != null) {
                            if (locationInfo.radius > 0) {
                                icLoc.visibility = View.VISIBLE
                            }else{
                                icLoc.visibility = View.GONE
                            }
                        }


                        linear.setOnClickListener { v: View ->
                            openLocationActivity(v)
                        }
                        gridChild.findViewById<View>(R.id.close_ib)
                            .setOnClickListener { v: View ->
                                onLocationChipRemovedTracked(linear, locationInfo, v)
                            }

                        if (resources.getBoolean(R.bool.add_location_rev1_enabled)) {
                            val etSearchLocation = view?.findViewById<AppCompatEditText>(
                                R.id.add_loc_et
                            )
                            if (etSearchLocation != null) {
                                if (locationsList.isNotEmpty()) {
                                    etSearchLocation.setHint(R.string.location_lbl_search_locations_rev_1)
                                } else {
                                    etSearchLocation.setHint(R.string.location_lbl_search_location_rev_1)

                                }
                            }

                            flowLayout?.addView(linear, 0)
                        } else {
                            flowLayout?.addView(linear)
                        }

                    }
                }

                // Add more button must be the last of the chips
                if (locationsList != null && locationsList.size < com.talrinia.common.util.Configuration.LOCATION_SELECTION_LIMIT) {
                    if (context?.resources?.getBoolean(R.bool.is_add_more_locations_for_filter_enabled) == true
                    ) {

                        addMoreLocationChip()
                    }
                }
                if(resources.getBoolean(R.bool.add_location_rev1_enabled)){

                    clearBtn?.setPaddingRelative(
                        resources.getDimension(R.dimen._5sdp).toInt(),
                        resources.getDimension(R.dimen._8sdp).toInt(),
                        resources.getDimension(R.dimen._19sdp).toInt(),
                        resources.getDimension(R.dimen._10sdp).toInt()
                    )
                    if (locationsList != null && locationsList.size > 1){
                        clearBtn?.text = getString(R.string.clear_all_text)
                    }else{
                        clearBtn?.text = getString(R.string.clear_text_selected_locations)

                    }

                    clearBtn?.setOnClickListener { v: View ->
                        onClearAllLocClickListener.onClick(
                            v
                        )
                    }
                    flowLayout?.addView(ccClearBtn)
                }
            } else if (viewModel.propertySearchQueryModel.value?.getExcludedLocationsList() != null && !viewModel.propertySearchQueryModel.value?.getExcludedLocationsList().isNullOrEmpty()) {

                val locationsList: MutableList<LocationInfo>? =
                    viewModel.propertySearchQueryModel.value?.getExcludedLocationsList()

                linearLocation?.setVisibility(View.VISIBLE)
                flowLayout?.setVisibility(View.VISIBLE)

                setLocationClickViewVisibility(View.GONE)
                updateLocationSection(true)
                if (flowLayout != null && flowLayout!!.getChildCount() > 0) {
                    flowLayout?.removeAllViews()
                }


                if (locationsList != null) {
                    for (locationInfo in locationsList) {
                        val layoutInflater: LayoutInflater = this.layoutInflater

                        val gridChild: View = layoutInflater.inflate(
                            R.layout.row_grid_excluded_location,
                            null,
                            false
                        )

                        val linear: LinearLayout = gridChild.findViewById(R.id.linear)

                        val locNameTv: TextView = gridChild.findViewById(R.id.loc_name_tv)
                            locNameTv.text =
                            locationInfo.getTitle(
                                com.talrinia.common.util.Configuration.getLanguageEnum(
                                    viewModel.preferenceHandler
                                ).value
                            )

                        linear.setOnClickListener { v: View ->
                            openLocationActivity(
                                v
                            )
                        }
                        gridChild.findViewById<View>(R.id.close_ib)
                            .setOnClickListener { v: View ->
                                onLocationChipRemoved(
                                    linear,
                                    locationInfo,
                                    v
                                )
                            }

                        flowLayout?.addView(linear)
                    }
                }

                // Add more button must be the last of the chips
                if (locationsList != null && locationsList.size < com.talrinia.common.util.Configuration.LOCATION_SELECTION_LIMIT) {
                    if (context?.resources?.getBoolean(R.bool.is_add_more_locations_for_filter_enabled) == true
                    ) {

                        excludeMoreLocationChip()
                    }
                }
            } else {
                // No included or excluded locations: the section collapses, and the location click
                // view comes back only if chips had been showing.
                linearLocation?.visibility = View.GONE
                updateLocationSection(false)
                flowLayout?.setVisibility(View.GONE)
                if (flowLayout != null && flowLayout!!.getChildCount() > 0) {
                    flowLayout?.removeAllViews()
                    setLocationClickViewVisibility(View.VISIBLE)
                }


            }


        }
        updateExcludeAlertVisibility()
        setClearLocationVisibility()


    }


    /**
     * Redraws the selected agencies. The new agency screen uses a horizontal recycler whose
     * adapter is created once and refilled later. The old screen rebuilds chips: an empty list
     * hides the section, a non-empty one adds a chip per agency, shows the clear-all text in place
     * of the arrow when that flag is set, and adds an add-more chip below AGENCY_SELECTION_LIMIT
     * when its flag is set. A null agency list leaves the old views untouched.
     */
    open fun addChildViewsToAgencyFlowLayout() {
        if (viewModel.getPropertySearchQueryModel() != null) {
            if (resources.getBoolean(R.bool.is_new_add_agency_screen)) {
                rvSelectedAgencies = (view?.findViewById(R.id.rv_selected_agencies))!!
                rvSelectedAgencies?.let { recyclerView ->
                    val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    recyclerView.layoutManager = layoutManager
                    if (selectedAgenciesAdapter == null) {
                        selectedAgenciesAdapter = AgencySelectedItemsAdapter(viewModel.getPropertySearchQueryModel()!!.agencyList,
                            OnAgencyRemoved(this), OnAgenciesCleared(this))

                    } else {
                        selectedAgenciesAdapter?.removeAllItems()
                        viewModel.getPropertySearchQueryModel()?.agencyList?.let {
                            selectedAgenciesAdapter?.addItems(it)
                        }
                    }
                    recyclerView.adapter = selectedAgenciesAdapter
                    if (selectedAgenciesAdapter?.itemCount != null && (selectedAgenciesAdapter?.itemCount ?: 0) > 0) {
                        rvSelectedAgencies?.visibility = View.VISIBLE
                    } else {
                        rvSelectedAgencies?.visibility = View.GONE
                    }
                }
            } else {
                if (resources.getBoolean(R.bool.enable_agency_filter)) {
                    flowLayoutAgency = (view?.findViewById(R.id.fl_agency))!!
                    layoutAgency = (view?.findViewById(R.id.linear_agency))!!
                    if (flowLayoutAgency != null) {
                        if (viewModel.getPropertySearchQueryModel() != null) {
                            val agencyList = viewModel.getPropertySearchQueryModel()?.agencyList
                            if (agencyList != null) {

                                flowLayoutAgency?.visibility = View.VISIBLE
                                layoutAgency?.visibility = View.VISIBLE
                                if ((flowLayoutAgency?.childCount ?: 0) > 0) {
                                    flowLayoutAgency?.removeAllViews()
                                }
                                if (agencyList.isEmpty()) {
                                    if (context != null && resources != null) {
                                        if (resources.getBoolean(R.bool.is_clear_all_on_agencies_filter_enabled)) {
                                            clearAllAgenciesView?.visibility = View.GONE
                                            ivAgecnyArrow?.visibility = View.VISIBLE
                                        }
                                    }
                                    flowLayoutAgency?.visibility = View.GONE
                                    layoutAgency?.visibility = View.GONE
                                } else {
                                    flowLayoutAgency?.visibility = View.VISIBLE
                                    layoutAgency?.visibility = View.VISIBLE
                                    for (agency in agencyList) {
                                        val agencyTagView = LayoutInflater.from(context).inflate(R.layout.row_grid_agency, null, false)
                                        val layout = agencyTagView.findViewById<LinearLayout>(R.id.linear)
                                        val locationTV = agencyTagView.findViewById<TextView>(R.id.agecny_name_tv)
                                        locationTV.text = agency.title
                                        val closeImageButton = agencyTagView.findViewById<View>(R.id.close_ib)
                                        closeImageButton.setOnClickListener { view -> onAgencyChipRemoved(layout, agency, view) }
                                        flowLayoutAgency?.addView(layout)
                                    }
                                    clearAllAgenciesView = (view?.findViewById(R.id.tv_clear_all_selected_agencies))!!
                                    if (context != null && resources != null) {
                                        if (resources.getBoolean(R.bool.is_clear_all_on_agencies_filter_enabled)) {
                                            clearAllAgenciesView?.visibility = View.VISIBLE
                                            ivAgecnyArrow?.visibility = View.GONE
                                        }
                                    }
                                    if (agencyList.size < Configuration.AGENCY_SELECTION_LIMIT) {
                                        var isAddMoreChipEnabled = false
                                        if (context != null) {
                                            val resources = context!!.resources
                                            if (resources != null) {
                                                isAddMoreChipEnabled = resources.getBoolean(R.bool.is_add_more_chip_on_agencies_filter_enabled)
                                            }
                                        }
                                        if (isAddMoreChipEnabled) {
                                            addMoreAgencyChip()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Adds the clear-all keywords control when enable_clear_all_button is set; the click handler
     * goes on the inflated layout, and the view with id clear_text_selected_locations is what gets
     * added to the keyword container.
     */
    open fun addClearAllKeywordsButton() {
        if (!resources.getBoolean(R.bool.enable_clear_all_button)) return
        flowLayoutKeywords = (view?.findViewById(R.id.fl_keywords))!!
        val layout = layoutInflater.inflate(R.layout.selected_location_clear_btn, null, false)
        layout.setOnClickListener { view -> onClearAllKeywordsClicked(view) }
        val clearAllText = layout.findViewById<TextView>(R.id.clear_text_selected_locations)
        flowLayoutKeywords?.addView(clearAllText)
        flowLayoutKeywords?.visibility = View.VISIBLE
    }


    /**
     * Add-more chip for agencies; it opens the same picker as the agency field.
     */
    open fun addMoreAgencyChip() {
        val buttonAgencyAdd = LayoutInflater.from(activity).inflate(R.layout.row_grid_add_more_locations, null, false)
        val layoutAddbutton = buttonAgencyAdd.findViewById<LinearLayout>(R.id.linear)
        layoutAddbutton.setOnClickListener { view -> openAddAgencyActivity(view) }
        flowLayoutAgency?.addView(layoutAddbutton)
    }


    open fun addMoreLocationChip() {
        val buttonAdd = LayoutInflater.from(activity).inflate(R.layout.row_grid_add_more_locations, null, false)
        val layoutAddbutton = buttonAdd.findViewById<LinearLayout>(R.id.linear)
        layoutAddbutton.setOnClickListener { view -> openLocationActivity(view) }
        flowLayout?.addView(layoutAddbutton)
    }


    open fun excludeMoreLocationChip() {
        val excludeButton = LayoutInflater.from(activity).inflate(R.layout.row_exclude_more, null, false)
        val layoutExcludeButton = excludeButton?.findViewById<LinearLayout>(R.id.linear)
        layoutExcludeButton?.setOnClickListener { view -> openLocationActivity(view) }
        flowLayout?.addView(layoutExcludeButton)
    }


    /**
     * Applies the filters and closes. With commute search on and no location chosen, the error
     * shows, the screen scrolls to the top and nothing closes. Otherwise the commute hooks and
     * onShowResult run, and the screen closes only if the ranges are valid: priceMax 0 (no upper
     * bound) or priceMin ≤ priceMax, and the same for area. A min of 500,000 with a max of 300,000
     * shows the snack instead.
     */
    open fun close(view: View?) {
        if (viewModel.getPropertySearchQueryModel()?.isCommuteBasedSearchEnabled == true &&
                viewModel.getPropertySearchQueryModel()?.commuteLocationA == null &&
                viewModel.getPropertySearchQueryModel()?.commuteLocationB == null) {
            showCommuteLocationError()
            mainScroll?.smoothScrollTo(0, 0)
            viewModel.logNoCommuteLocationSelectedEvent()
            return
        }
        if (viewModel.getPropertySearchQueryModel()?.commuteLocationA != null) {
            onCommuteLocationSelected(CommuteLocationEnum.A, viewModel.getPropertySearchQueryModel()!!.commuteLocationA.name)
        }
        if (viewModel.getPropertySearchQueryModel()?.commuteLocationB != null) {
            onCommuteLocationSelected(CommuteLocationEnum.B, viewModel.getPropertySearchQueryModel()!!.commuteLocationB.name)
        }
        viewModel.isShowTapTarget.value = true

        onShowResult()
        Utils.hideSoftKeyboard(activity)
        if ((viewModel.propertySearchQueryModel.value!!.priceMax == 0L || viewModel.propertySearchQueryModel.value!!.priceMin.toLong() <= viewModel.propertySearchQueryModel.value!!.priceMax.toLong())
                && (viewModel.propertySearchQueryModel.value!!.areaMax == 0.0 || viewModel.propertySearchQueryModel.value!!.areaMin <= viewModel.propertySearchQueryModel.value!!.areaMax)) {
            fromScreen = ""
            // Ads are reset and reloaded for ordinary searches only; the smart share flow skips
            // them.
            if (!viewModel.isSmartShareFlow) {
                resetAds()
                viewModel.createAd(context)
                viewModel.loadAds()
            }
            filterSearchInterface?.handleClose()
        } else {
            if (context != null) showSnack(context?.getString(R.string.filter_price_area_snack_error_lbl))
        }
        // Runs whether or not the screen closed: a commute search with no commute data and no load
        // in progress starts the filter-sort task.
        if (viewModel.getPropertySearchQueryModel()?.isCommuteBasedSearchEnabled == true
                && viewModel.commutePropertyLiveData.value !is ApiLoading
                && viewModel.getCommuteDataSize() == 0) {
            viewModel.startPropertyContourFilterSortTask()
        }
    }

    /**
     * Loads the subtypes of propTypeId while the fragment is attached. With delete_home_type the
     * type whose id is roomId() is removed from the list. Layouts with a sub-category row fill it
     * when the id resolves to a type; other layouts update the main property type adapter.
     */
    fun getPropertyTypeById(propTypeId: Int) {
        if (isAdded) {
            val propertyTypeSub = viewModel.getPropertyTypeByParentId(propTypeId) as MutableList<PropertyTypeInfo>
            if (resources.getBoolean(R.bool.delete_home_type)) {
                removePropertyTypeItem(roomId(), propertyTypeSub)
            }
            if (recyclerSubCategory != null) {
                if (viewModel.getPropertyTypeByTypeId(propTypeId) != null) {
                    setSubCategoryAdapter(propertyTypeSub)
                }
            } else {
                updatePropTypeAdapter(propertyTypeSub)
            }
        }
    }


    /**
     * Back closes a visible commute onboarding overlay and returns true so the host consumes the
     * press; otherwise it returns false and the host handles back.
     */
    fun handleBackPress(): Boolean {
        val propertySearchQueryModel = viewModel.getPropertySearchQueryModel()
        if (propertySearchQueryModel?.isCommuteBasedSearchEnabled == true && cbsOnboardingLayout?.isVisible == true) {
            closeCbsOnboarding("Cross", onboardingStep)
            return true
        }
        return false
    }


    /**
     * Returns false when the layout has no property type radio group. tabRadioGroup is reassigned
     * only when the group is found.
     */
    open fun initPropertyTypeWidget() : Boolean {
        val group = view?.findViewById<RadioGroup>(R.id.property_type_rg_view) ?: return false
        tabRadioGroup = group
        initPropertyTypeRadioWidget(group)
        return true
    }


    /**
     * Looks up all views once per created view. The price and area widgets depend on
     * isFiltersRevision, so only one set of price fields is ever assigned. The clear button used
     * by the location chips is inflated detached and kept in ccClearBtn.
     */
    protected open fun initViews(view: View) {
        view.apply {
            mainScroll = findViewById(R.id.main_scroll)
            ivAgecnyArrow = findViewById(R.id.iv_agency_arrow)
            recyclerPropertyTypeParent = findViewById(R.id.recycler_property_type_parent)
            recyclerSubCategory = findViewById(R.id.recycler_subcategory)
            recyclerPropertyType = findViewById(R.id.recycler_property_type)
            recyclerFurnishingStatus = findViewById(R.id.recycler_furnishing_status)
            recyclerCompletionStatus = findViewById(R.id.recycler_completion_status)
            recyclerAdvancedFilters = findViewById(R.id.recycler_advanced_filter)
            recyclerBeds = findViewById(R.id.recycler_beds)
            recyclerBaths = findViewById(R.id.recycler_baths)
            flowLayout = findViewById<FlowLayout>(R.id.flow_layout)
            linearLocation = findViewById<LinearLayout>(R.id.linear_location)
            rentFrequencySection = findViewById<ConstraintLayout>(R.id.rent_frequency_constraint)
            rentFrequencySectionGroup = findViewById<View>(R.id.rent_frequency_constraint_group)
            completionStatusGroup = findViewById<View>(R.id.completion_constraint_group)
            furnishingStatusGroup = findViewById<View>(R.id.furnishing_status_constraint_group)
            etAgency = findViewById(R.id.et_agency)
            resetTv = findViewById(R.id.reset_tv)
            areaUnitTitleTv = findViewById(R.id.area_range_value_tv)
            currencyUnitTitleTv = findViewById(R.id.price_range_value_tv)
            priceMinTv = findViewById(R.id.price_range_from)
            priceMaxTv = findViewById(R.id.price_range_to)
            areaMinTv = findViewById(R.id.area_range_from)
            areaMaxTv = findViewById(R.id.area_range_to)
            subCategoryTitle = findViewById(R.id.sub_property_type_title_tv)
            truCheckConstraint = findViewById(R.id.trucheck_constraint)
            truCheckConstraintGroup = findViewById(R.id.trucheck_constraint_group)
            agencyLayout = findViewById<ConstraintLayout>(R.id.agency_layout)
            agencyLayoutGroup = findViewById<View>(R.id.agency_layout_group)
            advanceFiltersLayout = findViewById<ConstraintLayout>(R.id.advanced_filter_constraint)
            advanceFiltersLayoutGroup = findViewById(R.id.advanced_filter_constraint_group)
            keywordLayoutGroup = findViewById<View>(R.id.keyword_layout_group)
            searchTv = findViewById(R.id.search_tv)
            dividerBaths = findViewById(R.id.divider_baths)
            dividerBeds = findViewById(R.id.divider_bedrooms)
            bedTitleTv = findViewById(R.id.bed_title_tv)
            bathTitleTv = findViewById(R.id.bath_title_tv)
            btnBack = findViewById(R.id.cancel_ib_tb)
            tvResetFilters = findViewById(R.id.tv_reset_filters)

            if (viewModel.isFiltersRevision) {
                priceUnitSelectionViewV1 = findViewById<View>(R.id.price_range_selector) as RangeSlider
                priceEtMin = findViewById<View>(R.id.price_et_min) as EditText
                priceEtMax = findViewById<View>(R.id.price_et_max) as EditText
                priceToolTip = findViewById<View>(R.id.price_tooltip) as TextView
                priceBarsLinearLayout = findViewById<View>(R.id.ll_price_bars) as LinearLayout
                areaUnitSelectionViewRev1 =
                    findViewById<AreaUnitSelectionViewRev1>(R.id.area_range_selector)
            } else {
                priceUnitSelectionView =
                    findViewById<PriceUnitSelectionView>(R.id.price_range_selector)
                areaUnitSelectionView =
                    findViewById<AreaUnitSelectionView>(R.id.area_range_selector)
            }

            buyRentCommuteTitle = findViewById(R.id.buy_rent_commute_title)
            val view =
                layoutInflater.inflate(R.layout.selected_location_clear_btn, null, false)
            ccClearBtn = view
            clearBtn = (view?.findViewById(R.id.clear_text_selected_locations))!!

            cbsOnboardingLayout = findViewById(R.id.cbs_onboarding_layout)
            cbsOnboardingView = findViewById(R.id.cbs_onboarding_view)
            cbsOnboardingLocationAContainer = findViewById(R.id.cbs_location_a_container)
            cbsOnboardingLocationBContainer = findViewById(R.id.cbs_location_b_container)
            closeCbsOnboardingView = findViewById(R.id.iv_close_cbs_onboarding)
            tvCbsOnboardingTitle = findViewById(R.id.tv_cbs_onboarding_heading)
            tvCbsOnboardingInfo = findViewById(R.id.tv_cbs_onboarding_info)
            cbsOnboardingNext = findViewById(R.id.tv_cbs_onboarding_next)
            cbsOnboardingSkip = findViewById(R.id.tv_cbs_onboarding_skip)
            commuteSwitch = findViewById(R.id.commute_switch)
            llLocationContainer = findViewById(R.id.cl_location_container)
            llCommuteLocationContainer = findViewById(R.id.ll_commute_location_container)
            maxTravelTimeLayout = findViewById<View>(R.id.travel_time_constraint_group)
            ivTravelTimeInfo = findViewById(R.id.iv_travel_time_info)
            sbTravelTime = findViewById(R.id.sb_travel_time)
            fbSliderTicks = findViewById(R.id.fb_slider_ticks)
            tvTravelTimeTooltip = findViewById(R.id.tv_travel_time_tooltip)
            tvCommuteError = findViewById(R.id.tv_commute_error)
            threeDots = findViewById(R.id.dots_animation)

            commuteCardLayout = findViewById<View>(R.id.commute_card_group)
            clCommuteCard = findViewById<ConstraintLayout>(R.id.cl_filter_commute_card)
            llCommuteLocationAParentContainer =
                findViewById<LinearLayout>(R.id.ll_commute_location_a_parent)
            llCommuteLocationAContainer = findViewById<LinearLayout>(R.id.ll_commute_location_a)
            tvCommuteLocationATitle = findViewById(R.id.tv_commute_location_a)
            ivRemoveCommuteLocationA = findViewById(R.id.iv_remove_commute_location_a)
            llCommuteLocationBParentContainer =
                findViewById<LinearLayout>(R.id.ll_commute_location_b_parent)
            llCommuteLocationBContainer = findViewById<LinearLayout>(R.id.ll_commute_location_b)
            tvCommuteLocationBTitle = findViewById(R.id.tv_commute_location_b)
            ivRemoveCommuteLocationB = findViewById(R.id.iv_remove_commute_location_b)

            smartShareCardLayout = findViewById<View>(R.id.smart_share_card_group)
            tvSmartSharePropertyType = findViewById(R.id.tv_property_type)
            tvSmartSharePurpose = findViewById(R.id.tv_purpose)
            tvSmartShareLocation = findViewById(R.id.tv_property_location)
            tvSmartShareBeds = findViewById(R.id.tv_property_beds)
            grpSmartShareBeds = findViewById(R.id.smart_share_beds_group)

            developerFirstGroup = findViewById<View>(R.id.developer_first_constraint_group)
            developerFirstSwitch = findViewById(R.id.developer_first_switch)
            clBathsFilter = findViewById(R.id.group_baths)
            clBedsFilter = findViewById(R.id.group_bedrooms)
        }

    }



    /**
     * Asks the results fragment, found under the search result tag in the parent's child fragment
     * manager, to reload its inline locations; does nothing outside a FilterSearchBaseFragment.
     */
    open fun loadInlineFilterLocations() {
        if (parentFragment is FilterSearchBaseFragment<*>) {
            (if (parentFragment != null) (parentFragment as FilterSearchBaseFragment<*>).childFragmentManager.findFragmentByTag(
                getString(R.string.STR_SEARCH_RESULT)
            ) else null)?.apply {
                if (this is SearchResultFragmentRevision1<*>) {
                    (this as? SearchResultFragmentRevision1<*>)?.loadInlineFilterLocations()
                }
            }
        }
    }






    /**
     * An activity implementing FilterSearchInterface takes precedence over a
     * FilterSearchBaseFragment parent.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        when {
            context is FilterSearchInterface -> {
                filterSearchInterface = context
            }
            parentFragment is FilterSearchBaseFragment<*> -> {

                filterSearchInterface = parentFragment as FilterSearchBaseFragment<*>
            }
        }
    }


    /**
     * fromScreen falls back to SearchResultFragment's canonical name when arguments exist without
     * the key, and stays empty without arguments. The parent's FAB is disabled here and enabled
     * again in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            fromScreen = requireArguments().getString("from_screen_name", SearchResultFragment::class.java.canonicalName)
        }
        (parentFragment as? FilterSearchBaseFragment<*>)?.disableFabView()
    }


    /**
     * Starts the price aggregate fetch and the revision observers as soon as the view exists,
     * before onViewCreated sets up the widgets.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mView = (super.onCreateView(inflater, container, savedInstanceState))!!
        viewModel.fetchPriceAggregateAlgolia(context)
        setupObservers()

        return mView
    }


    /**
     * Records the model's current min and max for analytics, ignoring the passed strings; nothing
     * is recorded while the fragment is detached.
     */
    override fun onPriceSeekbarValueChanged(leftPrice: String?, rightPrice: String?, fromUser: Boolean) {
        if (isAdded) {
            if (viewModel.propertySearchQueryModel.value?.priceMin?.toString() != getString(R.string.STR_MIN_PRICE)) {
                hashMapOfEvents[PRICE_FILTER] = viewModel.propertySearchQueryModel.value?.priceMin.toString()
            }
            if (viewModel.propertySearchQueryModel.value?.priceMax?.toString() != getString(R.string.STR_MAX_PRICE)) {
                hashMapOfEvents[PRICE_MAX_FILTER] = viewModel.propertySearchQueryModel.value?.priceMax.toString()
            }
        }
    }


    /**
     * Records the area bounds for analytics as whole numbers, e.g. 1,234.6 becomes 1235, the
     * minimum only when above 0, then refetches the aggregate.
     */
    override fun onAreaSeekbarValueChanged(leftPrice: String?, rightPrice: String?, fromUser: Boolean) {
        if (viewModel.getPropertySearchQueryModel() != null) {
            if ((viewModel.propertySearchQueryModel.value?.areaMin ?: 0.0) > 0.0) {
                hashMapOfEvents[AREA_FILTER] =
                    viewModel.propertySearchQueryModel.value?.areaMin?.let { it.roundToInt() }
                        .toString()
            }
            if (viewModel.propertySearchQueryModel.value?.areaMax.toString() != getString(R.string.STR_MAX_AREA)) {
                hashMapOfEvents[AREA_MAX_FILTER] =
                    viewModel.propertySearchQueryModel.value?.areaMax?.let { it.roundToInt() }
                        .toString()
            }

            viewModel.fetchPriceAggregateAlgolia(context)
        }
    }


    /**
     * Only RESULT_OK results change state, and after any of them the price aggregate is refetched.
     * A cancelled commute pick still clears the error when a location is already set.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_COMMUTE_LOCATION -> {
                    data?.let {
                        val locationTitle = it.getStringExtra("LOCATION_TITLE")
                        val location = it.getParcelableExtra<CommuteLocationInfo>("SELECTED_LOCATION")
                        // The picked location replaces the previous one in its slot: the old one
                        // is removed through the view model first, then the new one is stored,
                        // shown and its contours fetched.
                        when (locationTitle) {
                            CommuteLocationEnum.A.title -> {
                                viewModel.removeCommuteLocationA()
                                viewModel.getPropertySearchQueryModel()?.commuteLocationA = location
                                tvCommuteLocationATitle?.text = location?.name
                                ivRemoveCommuteLocationA?.visibility = View.VISIBLE
                                fetchIsochronesAgainstLocation(location, CommuteLocationEnum.A)
                            }
                            CommuteLocationEnum.B.title -> {
                                viewModel.removeCommuteLocationB()
                                viewModel.getPropertySearchQueryModel()?.commuteLocationB = location
                                tvCommuteLocationBTitle?.text = location?.name
                                ivRemoveCommuteLocationB?.visibility = View.VISIBLE
                                fetchIsochronesAgainstLocation(location, CommuteLocationEnum.B)
                            }

                        }


                    }

                    if (viewModel.getPropertySearchQueryModel()?.commuteLocationA != null || viewModel.getPropertySearchQueryModel()?.commuteLocationB != null) {
                        hideCommuteLocationError()
                    }

                }

                REQUEST_CODE_SELECT_AGENCY -> {
                    if (data?.extras != null) {
                        data.let {

                            // A result without the agency list leaves the selection as it was;
                            // with one, the list replaces the model's agencies, and a non-empty
                            // list is scrolled into view 100 ms later, once its chips are laid
                            // out.
                            if (it.getParcelableArrayListExtra<Agency>(KEY_LIST_AGENCY) != null) {
                                val selectedAgencies = it.getParcelableArrayListExtra<Agency>(KEY_LIST_AGENCY)
                                viewModel.getPropertySearchQueryModel()?.agencyList = selectedAgencies

                                selectedAgencies?.let { agenciesList ->
                                    hashMapOfEvents[AGENCY_FILTER] = viewModel.getAgencyIds(agenciesList)
                                }
                                viewModel.updatePostPropertySearchQueryModelJob()
                                addChildViewsToAgencyFlowLayout()
                                if (selectedAgencies != null && selectedAgencies.isNotEmpty()) {
                                    mainScroll?.postDelayed({ scrollToView(mainScroll, flowLayoutAgency) }, 100)
                                    logEventOnAgencySelected(selectedAgencies, GADataLayerEnums.FILTER_SCREEN)
                                }
                            }
                        }
                    }
                }
                REQUEST_CODE_SELECT_KEYWORD -> {
                    // A missing list counts as no keywords, so returning from the picker with
                    // nothing selected clears them.
                    val keywordsList = data?.getStringArrayListExtra("selected_keywords") ?: listOf()
                    viewModel.keywordsList = keywordsList.toMutableList()

                    initKeywordLayoutRevision1(viewModel.keywordsList)
                    viewModel.propertySearchQueryModel.value?.keywords = viewModel.keywordsList
                    val addedKeywords = viewModel.keywordsList.toList()
                    // The hook runs for each keyword on the default dispatcher over a copy, so
                    // later changes to keywordsList do not affect the loop.
                    viewModel.viewModelScope.launch(Dispatchers.Default) {
                        for (word in addedKeywords)
                            onKeywordFilterAdded(word)
                    }
                    updateKeywordsLayoutVisibility()
                    viewModel.updatePostPropertySearchQueryModelJob()
                }
            }
            viewModel.fetchPriceAggregateAlgolia(context)
            return
        } else if (requestCode == REQUEST_CODE_COMMUTE_LOCATION) {
            if (viewModel.getPropertySearchQueryModel()?.commuteLocationA != null || viewModel.getPropertySearchQueryModel()?.commuteLocationB != null) {
                hideCommuteLocationError()
            }
        }
    }


    override fun onResume() {
        super.onResume()
        filterSearchInterface?.setTitle(getString(R.string.STR_FILTERS))
        hideShowPulseAnimation(viewModel.isMapListingFirstRun())
    }


    override fun onDestroy() {
        super.onDestroy()
        (parentFragment as? FilterSearchBaseFragment<*>)?.enableFabView()
    }





    /**
     * Making a ViewStub visible inflates its layout in place; the null-safe lookup skips stubs the
     * layout does not have. The stubs must be inflated before initViews, or the views inside them
     * would not be found.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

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
            advanceFiltersLayout?.apply {
                visibility = View.VISIBLE
            } ?: advanceFiltersLayoutGroup?.apply {
                visibility = View.VISIBLE
            }
        }

        btnBack?.setOnClickListener {
            onCloseClicked(this, it)
        }
        // The query model is reset first, then the widgets are redrawn from it.
        tvResetFilters?.setOnClickListener {
            resetValues(it)
        }

        recyclerPropertyTypeParent?.layoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }
        recyclerSubCategory?.layoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }


        val currencyInfo = viewModel.propertySearchQueryModel.value?.currencyInfo ?: viewModel.currencyRepository.selectedCurrencyUnit

        // A parent id of 0 counts as unset: it becomes commercial when the chosen type is the
        // commercial type itself, residential otherwise.
        if (viewModel.propertySearchQueryModel.value?.typeParentId == 0) {
            val isCommercial = viewModel.propertySearchQueryModel.value?.propertyType?.let {
                it.typeId == PropertyTypeEnum.COMMERCIAL.getTypeId(context)
            } ?: false
            if (isCommercial) {
                viewModel.propertySearchQueryModel.value?.typeParentId =
                    PropertyTypeEnum.COMMERCIAL.getTypeId(context)
            } else {
                viewModel.propertySearchQueryModel.value?.typeParentId =
                    PropertyTypeEnum.RESIDENTIAL.getTypeId(context)
            }
        }

        // Tier filters are cleared every time the screen opens; resetValues clears them as well.
        viewModel.propertySearchQueryModel.value?.agencyTier = null
        viewModel.propertySearchQueryModel.value?.productTier = null

        updateAreaUnitTitle()
        setTrucheckSwitch()
        if (currencyInfo != null)
            currencyUnitTitleTv?.text = String.format(
                resources.getString(R.string.filter_unit_lbl),
                currencyInfo.getCurrencyTitle(Configuration.getLanguageEnum(viewModel.preferenceHandler))
            )
        // commute and smart share changes
        // Turning commute on or off switches the location and commute sections and reruns the
        // contour/filter task when a commute location is set.
        commuteSwitch?.setOnCheckedChangeListener { buttonView, b ->
            if (isAdded) {
                onCommuteSwitchChanged(this, buttonView, b)
            }
        }
        // The switch listener is attached before isChecked is set here, so a model with commute
        // search on runs onCommuteSwitchChanged during setup, while a model with it off causes no
        // change and no callback.
        viewModel.propertySearchQueryModel.value?.let { propertySearchQueryModel ->
            commuteSwitch?.isChecked = propertySearchQueryModel.isCommuteBasedSearchEnabled
        }
        llCommuteLocationAContainer?.setOnClickListener {
            openAddCommuteLocationActivity("A")
        }
        // Removing a location clears its title and reruns the task. The other location is kept.
        ivRemoveCommuteLocationA?.setOnClickListener {
            onCommuteLocationAClicked(this, it)
        }
        if (viewModel.propertySearchQueryModel.value?.commuteLocationA != null) {
            tvCommuteLocationATitle?.text =
                viewModel.propertySearchQueryModel.value?.commuteLocationA?.name
            ivRemoveCommuteLocationA?.visibility = View.VISIBLE
        }

        llCommuteLocationBContainer?.setOnClickListener {
            openAddCommuteLocationActivity("B")
        }
        ivRemoveCommuteLocationB?.setOnClickListener {
            onCommuteLocationBClicked(this, it)
        }
        if (viewModel.propertySearchQueryModel.value?.commuteLocationB != null) {
            tvCommuteLocationBTitle?.text = viewModel.propertySearchQueryModel.value!!.commuteLocationB.name
            ivRemoveCommuteLocationB?.visibility = View.VISIBLE
        }
        ivTravelTimeInfo?.setOnClickListener {
            onCommuteInfoClicked(this, it)
        }
        sbTravelTime?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Examples of the rounding below: progress 22 gives 15 × (1 + 1) = 30, progress 23
            // gives 15 × (1 + 2) = 45, progress 0 gives 15.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Round to the nearest multiple of 15 and add the 15-minute offset
                val selectedTime = (15 * (progress / 15 + if (progress % 15 > 7) 2 else 1))
                if (viewModel.propertySearchQueryModel != null)
                    viewModel.propertySearchQueryModel.value?.travelTime = selectedTime
                tvTravelTimeTooltip?.text =
                    String.format(
                        Locale(viewModel.preferenceHandler.language),
                        "%s %s",
                        selectedTime,
                        getString(R.string.STR_MINUTES)
                    )
                tvTravelTimeTooltip?.visibility = View.VISIBLE
                if (sbTravelTime != null) {
                    setTooltipPosition(sbTravelTime!!.progress)
                }
                updateSliderTicks(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                viewModel.propertySearchQueryModel.value?.let {
                    onCommuteTravelTimeSelected(it.travelTime)
                    // The thumb is snapped back to travelTime − 15 so it rests on a tick, e.g. 30
                    // minutes puts it at progress 15.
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

        viewModel.propertySearchQueryModel.value?.let { propertySearchQueryModel ->
            sbTravelTime?.setProgress(propertySearchQueryModel.travelTime - 15)
            updateSliderTicks(propertySearchQueryModel.travelTime - 15)
        }
        if (tvTravelTimeTooltip != null && viewModel.propertySearchQueryModel != null) {
            tvTravelTimeTooltip?.text = String.format(
                Locale(viewModel.preferenceHandler.language),
                "%s %s",
                viewModel.propertySearchQueryModel.value?.travelTime,
                getString(R.string.STR_MINUTES)
            )
            if (sbTravelTime != null) {
                setTooltipPosition(sbTravelTime!!.progress)
            }
            // After 250 ms, once positions are known, the tooltip is placed and, unless the
            // onboarding was dismissed before, the overlay is shown with its top margin set to the
            // commute card's screen y minus 40. The cast needs the overlay's parent to be a
            // LinearLayout.
            tvTravelTimeTooltip?.postDelayed({
                if (tvTravelTimeTooltip != null) {
                    tvTravelTimeTooltip?.visibility = View.VISIBLE
                    setTooltipPosition(sbTravelTime!!.progress)
                    if (!isAdded || mView == null || mView!!.rootView == null) return@postDelayed
                    val previouslyDismissed = viewModel.preferenceHandler.isCommuteOnboardingViewDismissed
                    if (previouslyDismissed == null || !(previouslyDismissed)) {
                        if (cbsOnboardingLayout != null) {
                            cbsOnboardingLayout?.visibility = View.VISIBLE
                        }
                        if (clCommuteCard != null && cbsOnboardingLayout != null) {
                            val cardCoordinate = IntArray(2)
                            clCommuteCard?.getLocationOnScreen(cardCoordinate)
                            val newMarginTop =
                                cardCoordinate[1] - if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) Utils.dpFromPx(
                                    40
                                ) else 40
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
        // Next scrolls to the commute card, turns both remove icons into forward arrows and stores
        // the onboarding as dismissed, so it is not shown again.
        cbsOnboardingNext?.setOnClickListener { view1 ->
            view1.visibility = View.GONE
            if (clCommuteCard != null) {
                val cardCoordinate = IntArray(2)
                clCommuteCard?.getLocationOnScreen(cardCoordinate)
                mView!!.scrollY =
                    cardCoordinate[1] + if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) Utils.dpFromPx(
                        40
                    ) else 40
            }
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
        // Until dismissed, each tap on the commute card toggles the overlay; hiding it this way
        // also stores it as dismissed.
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

        // The smart share flow shows a summary card in place of the commute controls. The location
        // is the last entry of the property's location list. Rooms of 0 or -1 show the studio text
        // when the property uses studio logic; otherwise beds and baths are each shown as a number
        // with its plural label, joined by a comma.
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
            tvSmartShareLocation?.text = smartShareProperty!!.location[smartShareProperty.location.size - 1]
                .getName(LanguageEnum.fromString(viewModel.preferenceHandler.language))
            if (tvSmartShareBeds != null) {
                val bedsStr: CharSequence = if ((smartShareProperty!!.rooms == 0 || smartShareProperty!!.rooms == -1) && smartShareProperty!!.showStudioLogic()) {
                    getString(R.string.STR_STUDIO)
                } else {
                    StringUtils.formatNumberInLocale(smartShareProperty!!.rooms) + " " +
                            resources.getQuantityString(
                                R.plurals.numberOfBeds,
                                smartShareProperty!!.rooms,
                                smartShareProperty!!.rooms
                            )
                }
                val baths = String.format(
                    "%s %s",
                    StringUtils.formatNumberInLocale(smartShareProperty!!.baths),
                    resources.getQuantityString(
                        R.plurals.numberOfBaths,
                        smartShareProperty!!.baths,
                        smartShareProperty!!.baths
                    )
                )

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
            buyRentCommuteTitle?.visibility = View.VISIBLE
            commuteSwitch?.visibility = View.VISIBLE
            smartShareCardLayout?.visibility = View.GONE
        }
        // Chips and counts are drawn after initUI has created the adapters; the revision then sets
        // up the price fields and area slider, the older UI the two unit selection views.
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

        llLocationContainer?.visibility =
            if (viewModel.propertySearchQueryModel.value?.isCommuteBasedSearchEnabled == true) View.GONE else View.VISIBLE
        // The remote config key is_nbs_enabled gates commute search: when off, the switch and its
        // title are hidden and the commute location container stays hidden.
        if (!viewModel.firebaseRemoteConfig().getBoolean("is_nbs_enabled")) {
            commuteSwitch?.visibility = View.GONE
            buyRentCommuteTitle?.visibility = View.GONE
        }
        llCommuteLocationContainer?.visibility =
            if (viewModel.firebaseRemoteConfig().getBoolean("is_nbs_enabled") && viewModel.propertySearchQueryModel != null && viewModel.propertySearchQueryModel.value?.isCommuteBasedSearchEnabled == true) View.VISIBLE else View.GONE

        if (viewModel.isSmartShareFlow) {
            // make sure commute card is hidden
            commuteCardLayout?.visibility = View.GONE
            agencyLayoutGroup?.visibility = View.GONE
        }

        // Runs once the view is started. The previous filters sheet appears only for non-commute
        // or smart share searches that are not going straight to results, with valid previous
        // filters and the parent's flag on. IS_FIRST_TIME is set to false before showing, so this
        // path does not show the sheet again while that flag stays false.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            if ((viewModel.propertySearchQueryModel == null || viewModel.propertySearchQueryModel.value?.isCommuteBasedSearchEnabled == false || viewModel.isSmartShareFlow) && !viewModel.isToOpenResultScreen) {
                if (viewModel.hasValidPreviousFilters() && FilterSearchBaseFragment.SHOULD_OPEN_PREVIOUS_APPLIED_FILTERS) {
                    if (PreviousAppliedFiltersBottomSheet.IS_FIRST_TIME) {
                        PreviousAppliedFiltersBottomSheet.IS_FIRST_TIME = false
                        val previousAppliedFiltersBottomSheet = PreviousAppliedFiltersBottomSheet()
                        val args = Bundle()
                        args.putParcelable(
                            "propertySearchQueryModel",
                            viewModel.propertySearchQueryModel.value
                        )
                        args.putParcelable(
                            "previous_search_query_model",
                            viewModel.previousSearchQueryModel
                        )
                        // Frequency for the sheet: no matching frequency gives 0, which becomes
                        // YEARLY's value; ANY's value becomes 0; any other value is passed
                        // unchanged.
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
                        previousAppliedFiltersBottomSheet.listener = PreviousAppliedFiltersListener(this@FilterFragment)
                        // Shown 200 ms later, and only if the fragment is still attached by then.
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
        
        // Set before the listener is attached, so the initial state does not start the sort task.
        developerFirstSwitch?.isChecked = viewModel.propertySearchQueryModel.value?.sort == Configuration.DEVELOPER_FIRST

        // Developer First sort toggle listener
        developerFirstSwitch?.setOnCheckedChangeListener { _, b ->
            if (b) {
                // Set developerFirst when switch is ON
                viewModel.propertySearchQueryModel.value?.sort = Configuration.DEVELOPER_FIRST
            } else {
                // Set relevance when switch is OFF
                viewModel.propertySearchQueryModel.value?.sort = Configuration.SORT_BY_PUBLISH_DATE_RELEVANCE
            }
            viewModel.startPropertyContourFilterSortTask()
        }
    }


    /**
     * Inside a FilterSearchBaseFragment no flow layout is passed to the location picker; elsewhere
     * the location chip layout is. The onLocationOpen hook runs after the picker is started.
     */
    open fun openLocationActivity(view: View) {
        // When hosted inside a FilterSearchBaseFragment no layout is passed along
        if (null != parentFragment && parentFragment is FilterSearchBaseFragment<*>) {
            openLocationActivity(null as FlowLayout?)
        } else {
            openLocationActivity(flowLayout as FlowLayout?)
        }
        this.onLocationOpen()
    }


    /**
     * Opens the agency picker with the current agencies and city; the new and old screens take
     * different arguments, and the old one reports back under REQUEST_CODE_SELECT_AGENCY. The !!
     * on the model value throws if it is null.
     */
    open fun openAddAgencyActivity(view: View) {
        if (viewModel.propertySearchQueryModel != null) {
            if (resources.getBoolean(R.bool.is_new_add_agency_screen)) {
                AddAgencyActivityRevision1.open(
                    this,
                    viewModel.propertySearchQueryModel.value!!.agencyList as ArrayList<Agency>,
                    viewModel.propertySearchQueryModel.value!!.selectedCity,
                    getAddAgencyRevision1Class()
                )
            } else {
                AddAgencyActivity.open(
                    this,
                    null,
                    false,
                    flowLayoutAgency,
                    viewModel.propertySearchQueryModel.value!!.selectedCity,
                    viewModel.propertySearchQueryModel.value!!.agencyList,
                    REQUEST_CODE_SELECT_AGENCY,
                    getAddAgencyClass()
                )
            }
            this.onAgencyScreenOpen()
        }
    }


    /**
     * Opens the price range dialog seeded with the labels' current text. The ranges come from
     * rangesRepository, which must be set, and are computed only while a context exists; otherwise
     * the dialog gets null. On dismiss, onPriceRangeDialogDismissed applies the choice.
     */
    open fun openPriceRangeDialog(view: View) {
        val priceRangeFrom = this.view?.findViewById<TextView>(R.id.price_range_from)
        val priceRangeTo = this.view?.findViewById<TextView>(R.id.price_range_to)

        var rangesModel: RangesModel? = null

        context?.let {
            rangesModel = rangesRepository.getPriceRanges(
                it, viewModel.propertySearchQueryModel.value,
                viewModel.rangeGenerator
            )
        }

        val dialog = RangesDialog(
            requireContext(),
            R.style.RangeDialog, rangesModel, priceRangeFrom?.text?.toString(),
            priceRangeTo?.text?.toString()
        )
        dialog.setCancelable(true)
        //noinspection ConstantConditions
        dialog.window?.attributes?.windowAnimations = R.style.dialogAnimation
        dialog.show()

        dialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)
        dialog.setOnDismissListener { di: DialogInterface? ->
            onPriceRangeDialogDismissed(
                this@FilterFragment, dialog, di!!
            )
        }
    }


    /**
     * Area counterpart of openPriceRangeDialog; the ranges are computed only when the model
     * exists.
     */
    open fun openAreaRangeDialog(view: View) {
        val areaRangeFrom = this.view?.findViewById<TextView>(R.id.area_range_from)
        val areaRangeTo = this.view?.findViewById<TextView>(R.id.area_range_to)
        var rangesModel: RangesModel? = null
        viewModel.propertySearchQueryModel.value?.let {
            rangesModel = rangesRepository.getAreaRanges(it, viewModel.rangeGenerator)
        }
        val dialog = RangesDialog(
            requireContext(), R.style.RangeDialog, rangesModel, areaRangeFrom?.text.toString(),
            areaRangeTo?.text.toString()
        )
        dialog.setCancelable(true)
        //noinspection ConstantConditions
        dialog.window?.attributes?.windowAnimations = R.style.dialogAnimation
        dialog.show()
        dialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)
        dialog.setOnDismissListener { di: DialogInterface? ->
            onAreaRangeDialogDismissed(
                dialog, this@FilterFragment, di!!
            )

        }
    }


    /**
     * Resets every filter to its default and redraws the screen. Location and keyword lists are
     * emptied in the model, their views cleared, and the chips rebuilt from the model so the views
     * match it. In the smart share flow the agency list is kept. The purpose follows
     * IS_PURPOSE_BUY_DEFAULT through resetDefaultValues.
     */
    open fun resetValues(view: View?) {
        val buttonClick = AlphaAnimation(1f, 0.8f)
        if (view != null) view.startAnimation(buttonClick)

        mainScroll?.scrollTo(0, 0)
        viewModel.propertySearchQueryModel.value?.also {
            it.locationList = mutableListOf()
            it.excludedLocationsList = mutableListOf()
            it.keywords = mutableListOf()
        }

        setLocationClickViewVisibility(View.VISIBLE)
        flowLayout?.removeAllViews()
        selectedLocationsAdapter?.removeAllItems()
        rvSelectedLocations?.visibility = View.GONE
        flowLayoutKeywords?.removeAllViews()
        flowLayoutKeywords?.visibility = View.GONE
        flowLayoutAgency?.removeAllViews()
        flowLayoutAgency?.visibility = View.GONE
        layoutAgency?.visibility = View.GONE
        selectedAgenciesAdapter?.removeAllItems()
        rvSelectedAgencies?.visibility = View.GONE
        if (viewModel.isSmartShareFlow.not()) {
            viewModel.getPropertySearchQueryModel()?.agencyList?.clear()
        }

        addChildViewsFlowLayout()
        addChildViewsToAgencyFlowLayout()

        if ((context?.resources?.getBoolean(R.bool.IS_PURPOSE_BUY_DEFAULT) == true).not()) { //- default to rent
            viewModel.getPropertySearchQueryModel()?.resetDefaultValues(PurposeEnum.to_rent.value)
            purposeRadioGroup?.check(R.id.rent_rb)
        } else {
            viewModel.getPropertySearchQueryModel()!!.resetDefaultValues(PurposeEnum.for_sale.value)
            purposeRadioGroup?.check(R.id.buy_rb)
        }

        // The default parent type decides the checked tab; any value other than residential checks
        // commercial.
        val parentPropertyTypeId = viewModel.getDefaultParentPropertyTypeId(requireContext())
        viewModel.getPropertySearchQueryModel()?.typeParentId = parentPropertyTypeId
        if (parentPropertyTypeId == PropertyTypeEnum.RESIDENTIAL.getTypeId(context)) {
            resetParentPropertyType(R.id.residential_rb)
        } else {
            resetParentPropertyType(R.id.commercial_rb)
        }
        resetParentPropertyTypeTab(
            viewModel.getTabPositionOfPropertyType(
                viewModel.getPropertySearchQueryModel()!!.typeParentId
            )
        )

        // Every adapter is deselected; with select-all, the three property type lists go back to
        // position 0.
        propertyTypeAdapter?.deSelectAll()
        if (resources.getBoolean(R.bool.filter_property_type_select_all)) {
            propertyTypeAdapter?.selectedItemPosition = 0
            propertyTypeAdapter?.notifyDataSetChanged()
        }
        parentPropertyTypeAdapter?.deSelectAll()
        if (resources.getBoolean(R.bool.filter_property_type_select_all)) {
            parentPropertyTypeAdapter?.selectedItemPosition = 0
            parentPropertyTypeAdapter?.notifyDataSetChanged()
        }
        subCategoryAdapter?.deSelectAll()
        if (resources.getBoolean(R.bool.filter_property_type_select_all)) {
            subCategoryAdapter?.selectedItemPosition = 0
            subCategoryAdapter?.notifyDataSetChanged()
        }
        // An empty list hides the sub-category row and its title.
        setSubCategoryAdapter(arrayListOf())
        bedSelectionAdapter?.deSelectAll()
        bathSelectionAdapter?.deSelectAll()
        advancedFilterAdapter?.deSelectAll()
        furnishingStatusAdapter?.deSelectAll()
        completionStatusAdapter?.deSelectAll()

        if (viewModel.isFiltersRevision.not()) {
            setPriceSliderValue()
            priceUnitSelectionView?.resetPriceValues()
            setAreaSliderValue()
            areaUnitSelectionView?.resetAreaRangeValues()
        } else {
            setAreaSliderRev1Value()
            areaUnitSelectionViewRev1?.resetAreaRangeValues()
        }

        viewModel.getPropertySearchQueryModel()?.agencyTier = null
        viewModel.getPropertySearchQueryModel()?.productTier = null

        loadInlineFilterLocations()
        intializeFrequencyAdapter()
        viewModel.preferenceHandler.lastSelectedSort = Configuration.POPULARITY
        // Sort, TruCheck, video ads, verified, area, price, advanced filter, furnishing and
        // completion are reset on the model directly.
        viewModel.propertySearchQueryModel.value?.also {
            it.sort = Configuration.POPULARITY
            it.isTrucheckEnabled = false
            truCheckSwitch?.isChecked = false
            it.isVideoAdsEnabled = false
            it.isVerifiedEnabled = false
            it.isVerifiedEnabled = false
            it.areaMax = 0.0
            it.areaMin = 0.0
            it.priceMax = 0
            it.priceMin = 0
            it.advancedFilter = ""
            it.furnishingStatus = ""
            it.completionStatus = ""
        }

        viewModel.resetCommuteData()
        tvCommuteLocationATitle?.text = ""
        ivRemoveCommuteLocationA?.visibility = View.GONE
        tvCommuteLocationBTitle?.text = ""
        ivRemoveCommuteLocationB?.visibility = View.GONE
        // When this changes the progress, the travel time listener runs and writes 15 × (1 + 1) =
        // 30 minutes into the model.
        sbTravelTime?.progress = 15
        updateAreaValue()
        if (viewModel.isNewKeywords) {
            (selectedKeywordsRecyclerView?.adapter as SelectedItemsAdapter<*>).removeAllItems()
            updateKeywordsLayoutVisibility()
        }
        // The older UI redraws the price labels; the revision clears the fields with their
        // watchers detached, redraws the slider and refetches the aggregate.
        if (viewModel.isFiltersRevision.not()) {
            updatePriceValue()
        } else {
            resetPriceEditTextV1()
            updatePriceSelectionV1()
            viewModel.fetchPriceAggregateAlgolia(context)
        }
        viewModel.updatePostPropertySearchQueryModelJob()
        resetAds()

        onResetFilters()
        onResetClickFilters()
        Toast.makeText(context, getString(R.string.STR_FIELDS_RESET), Toast.LENGTH_SHORT)
            .show()
    }


    /**
     * Scrolls the property type list only while its selection is still the adapter's initial
     * position, 100 ms later so the list has been laid out.
     */
    open fun scrollToInitialPosition() {
        if (propertyTypeAdapter?.selectedItemPosition == SelectionAdapter.INITIAL_POSITION) {
            val selectedItemPosition = propertyTypeAdapter?.selectedItemPosition
            recyclerPropertyType?.postDelayed(
                Runnable { selectedItemPosition?.let { recyclerPropertyType?.scrollToPosition(it) } }, 100
            )
        }
    }


    /**
     * Gives the revision area view the model, the area repository and the unit constraints, and
     * connects its scroll and interaction callbacks to this fragment.
     */
    open fun setAreaSliderRev1Value() {
        areaUnitSelectionViewRev1?.setAreaRange(
            viewModel.propertySearchQueryModel,
            viewModel.areaRepository,
            viewModel.getAreaUnitConstraints(),
            101
        )
        areaUnitSelectionViewRev1?.setScrollToViewListener(this)
        areaUnitSelectionViewRev1?.setInteractionListener(this)
        (activity as? FilterSearchActivity<*>)?.loadBrowseByCategoryData(this)
    }

    
    // -------------------------------------------------------------------------
    // MARK: - Property Types
    // -------------------------------------------------------------------------

    open fun setParentPropTypeAdapter(propertyTypeInfos: List<PropertyTypeInfo>) {
        // Builds the parent property type row; it needs both the recycler and a model. The initial
        // selection is select-all (0) or none (-1) when no type is chosen, otherwise the view
        // model's initial selection id, and the subtypes for the current parent are loaded before
        // the callbacks are attached.
        if (recyclerPropertyTypeParent == null || viewModel.getPropertySearchQueryModel() == null) return
        
        setPropertyTypeToNull()
        parentPropertyTypeAdapter = SelectionAdapter<PropertyTypeInfo>(PropertyTypeInfo::class.java, context, R.layout.row_property_type)
        parentPropertyTypeAdapter?.setInitialPosition(if(context?.resources?.getBoolean(R.bool.filter_property_type_select_all) == true) 0 else -1)
        parentPropertyTypeAdapter?.setData(
            if(viewModel.getPropertySearchQueryModel()?.propertyType == null) {(if(context?.resources?.getBoolean(R.bool.filter_property_type_select_all) == true) 0 else -1)} else viewModel.getInitialSelectionPropertyTypeId(),
            propertyTypeInfos,
            "typeId"
        )
        parentPropertyTypeAdapter?.setMultiSelection(false)
        getPropertyTypeById(viewModel.getPropertySearchQueryModel()!!.typeParentId)
        parentPropertyTypeAdapter?.setOnAdapterCallBack(object : SelectionAdapter.OnAdapterCallBack {
            override fun onBindViewHolder(holder: SelectionAdapter.ViewHolder, position: Int, itemModel: SelectionAdapter.ItemSelectionModel<*>) {
                val layout = holder.view.findViewById<CheckableLinearLayout>(R.id.property_type_layout)
                val checkbox = holder.view.findViewById<CheckBox>(R.id.property_type_cb)
                val model = itemModel.model as PropertyTypeInfo
                checkbox.text = model.getTitle(Configuration.getLanguageEnum(viewModel.preferenceHandler))
                checkbox.isChecked = itemModel.isChecked
                
                layout.setOnClickListener{
                    parentPropertyTypeAdapter?.clickAction(position)
                }
            }

            // Selecting a parent stores its typeId as the parent id and the parent itself as the
            // property type, then reloads the subtypes, area unit and browse data. Deselecting one
            // while a type was set clears the subtypes and the type and sets the parent id to -1.
            override fun onItemSelected(position: Int) {
                if (parentPropertyTypeAdapter?.selectedItem != null) {
                    viewModel.getPropertySearchQueryModel()?.setTypeParentId((parentPropertyTypeAdapter!!.selectedItem as PropertyTypeInfo).typeId.toInt())
                    viewModel.getPropertySearchQueryModel()?.propertyType =  parentPropertyTypeAdapter?.selectedItem as PropertyTypeInfo?

                    val shouldReloadBedsBaths = context?.resources?.getBoolean(
                        R.bool.is_beds_and_baths_enabled_in_commercial
                    ) == true

                    if (shouldReloadBedsBaths) {
                        viewModel.propertySearchQueryModel.value?.beds?.clear()
                        viewModel.propertySearchQueryModel.value?.baths?.clear()
                    }

                    getPropertyTypeById(propertyTypeInfos[position].typeId.toInt())

                    //reset the current area data
                    updateAreaUnitTitle()

                    (activity as? FilterSearchActivity<*>)?.loadBrowseByCategoryData(this@FilterFragment)
                    viewModel.fetchPriceAggregateAlgolia(context)
                    viewModel.updatePostPropertySearchQueryModelJob()
                } else {
                    if (viewModel.getPropertySearchQueryModel()?.propertyType != null) {
                        if (subCategoryAdapter != null) {
                            setSubCategoryAdapter(ArrayList())
                        }
                        viewModel.getPropertySearchQueryModel()?.propertyType = null
                        viewModel.getPropertySearchQueryModel()?.setTypeParentId(-1)
                        if(resources.getBoolean(R.bool.filter_property_type_select_all)) {
                            parentPropertyTypeAdapter?.setSelectedItemPosition(0)
                            parentPropertyTypeAdapter?.notifyDataSetChanged()
                        }
                        viewModel.updatePostPropertySearchQueryModelJob()
                    }
                }

                viewModel.getPropertySearchQueryModel()?.let {
                    setBedsAndBathVisibility(it.canShowBedsBaths())
                }
                viewModel.fetchPriceAggregateAlgolia(context)
            }


        })
        recyclerPropertyTypeParent?.adapter = parentPropertyTypeAdapter
    }


    // -------------------------------------------------------------------------
    // MARK: - Slider Setups - Area/Price unit Selection view
    // -------------------------------------------------------------------------

    open fun setPriceSliderValue() {
        // Only the older price UI uses PriceUnitSelectionView; with the revision this returns at
        // once.
        if (viewModel.isFiltersRevision) return
        priceUnitSelectionView?.setPriceRange( viewModel.propertySearchQueryModel,  viewModel.currencyRepository, 101)
        priceUnitSelectionView?.setScrollToViewListener(this)
        priceUnitSelectionView?.setInteractionListener(this)
    }


    open fun setAreaSliderValue() {
        areaUnitSelectionView?.setAreaRange( viewModel.propertySearchQueryModel, viewModel.areaRepository, viewModel.getAreaUnitConstraints(), 101)
        areaUnitSelectionView?.setScrollToViewListener(this)
        areaUnitSelectionView?.setInteractionListener(this)
        (activity as? FilterSearchActivity<*>)?.loadBrowseByCategoryData(this)
    }



    /**
     * Set Beds and baths visibility based on hideBedsAndBaths param.
     *
     * @param hideBedsAndBaths beds and baths are shown if true; if false they are hidden and their selection is cleared.
     */
    open fun setBedsAndBathVisibility(hideBedsAndBaths: Boolean) {

        // When the scroll view's first child is a RelativeLayout each bed and bath view is toggled
        // separately; otherwise a group view is used when set. groupBedrooms and groupBaths are
        // not assigned in this class. Hiding also clears both selections, and
        // hideBedBathOnParentType runs last.
        val viewGroup = mainScroll?.getChildAt(0)
        if (viewGroup is RelativeLayout) {
            dividerBeds?.visibility = if(hideBedsAndBaths) VISIBLE else GONE
            bedTitleTv?.visibility = if(hideBedsAndBaths) VISIBLE else GONE
            recyclerBeds?.visibility = if(hideBedsAndBaths) VISIBLE else GONE
            dividerBaths?.visibility = if(hideBedsAndBaths) VISIBLE else GONE
            bathTitleTv?.visibility = if(hideBedsAndBaths) VISIBLE else GONE
            recyclerBaths?.visibility = if(hideBedsAndBaths) VISIBLE else GONE
        } else {

            if (groupBedrooms != null) groupBedrooms?.visibility =
                if (hideBedsAndBaths) VISIBLE else GONE
            else {
                dividerBeds?.visibility = if (hideBedsAndBaths) VISIBLE else GONE
                bedTitleTv?.visibility = if (hideBedsAndBaths) VISIBLE else GONE
                recyclerBeds?.visibility = if (hideBedsAndBaths) VISIBLE else GONE
            }

            if (groupBaths != null) groupBaths?.visibility =
                if (hideBedsAndBaths) VISIBLE else GONE
            else {
                dividerBaths?.visibility = if (hideBedsAndBaths) VISIBLE else GONE
                bathTitleTv?.visibility = if (hideBedsAndBaths) VISIBLE else GONE
                recyclerBaths?.visibility = if (hideBedsAndBaths) VISIBLE else GONE
            }
        }

        if (!hideBedsAndBaths) {
            clearBedsAndBathsSelection()
        }

        hideBedBathOnParentType()
    }



    /**
     * Registers the count observer the view model selects plus the commute observer, each removed
     * first so repeated calls leave one registration. The smart share flow shows fixed text and
     * registers none, and without enable_filter_search_property_count nothing changes.
     */
    open fun updateNoOfPropertiesSearchButton() {
        when {
            viewModel.isSmartShareFlow -> {
                searchTv?.text = getString(R.string.show_properties)
            }
            resources.getBoolean(R.bool.enable_filter_search_property_count) -> {
                if (viewModel.useNewNumberPropertiesObserver()) {
                    viewModel.numberOfPropertiesLiveData.removeObserver(numberOfProperties)
                    viewModel.numberOfPropertiesLiveData.observe(viewLifecycleOwner, numberOfProperties)
                } else {
                    viewModel.noOfPropertiesLiveData.removeObserver(noOfPropertiesObserver)
                    viewModel.noOfPropertiesLiveData.observe(viewLifecycleOwner, noOfPropertiesObserver)
                }
                viewModel.numberOfCommutePropertiesLiveData.removeObserver(numberOfCommutePropertiesObserver)
                viewModel.numberOfCommutePropertiesLiveData.observe(viewLifecycleOwner, numberOfCommutePropertiesObserver)
            }
        }


    }


    /**
     * Builds the sub-category row on layouts that have it, selecting the model's type or falling
     * back to select-all or none. The row and its title are hidden when the list is null or empty.
     */
    open fun setSubCategoryAdapter(subCategories: List<PropertyTypeInfo>?) {
        if (recyclerSubCategory != null) {
            setPropertyTypeToNull()
            subCategoryAdapter = SelectionAdapter(PropertyTypeInfo::class.java, context, R.layout.row_property_type)
            subCategoryAdapter!!.setInitialPosition(
                if (context?.resources?.getBoolean(R.bool.filter_property_type_select_all) == true) 0 else -1
            )
            val propertyType = viewModel.propertySearchQueryModel.value?.propertyType
            val typeId = if (propertyType == null) {
                if (context?.resources?.getBoolean(R.bool.filter_property_type_select_all) == true) 0 else -1
            } else {
                propertyType.typeId
            }
            subCategoryAdapter?.setData(
                typeId,
                subCategories,
                "typeId"
            )
            subCategoryAdapter?.setMultiSelection(false)

            if (subCategories != null && subCategories.isNotEmpty()
            ) {
                subCategoryTitle?.visibility = View.VISIBLE
                recyclerSubCategory?.visibility = View.VISIBLE
            } else {
                subCategoryTitle?.visibility = View.GONE
                recyclerSubCategory?.visibility = View.GONE
            }

            subCategoryAdapter?.setOnAdapterCallBack(object : SelectionAdapter.OnAdapterCallBack {

                override fun onBindViewHolder(
                    holder: SelectionAdapter.ViewHolder,
                    position: Int,
                    itemModel: SelectionAdapter.ItemSelectionModel<*>
                ) {
                    val layout: LinearLayout = holder.view.findViewById<CheckableLinearLayout>(R.id.property_type_layout)
                    val checkBox = holder.view.findViewById<CheckBox>(R.id.property_type_cb)
                    val data: PropertyTypeInfo = itemModel.model as PropertyTypeInfo
                    checkBox.text = data.getTitle(Configuration.getLanguageEnum(viewModel.preferenceHandler))
                    checkBox.isChecked = itemModel.isChecked
                    layout.setOnClickListener {
                        subCategoryAdapter?.clickAction(position)
                    }
                }

                // Position 0 under select-all clears the type. A selection becomes the type, and a
                // deselection falls back to the parent type. The aggregate and query job run on
                // every path, then the area unit and range follow.
                override fun onItemSelected(position: Int) {
                    if (resources.getBoolean(R.bool.filter_property_type_select_all) && position == 0) {
                        viewModel.propertySearchQueryModel.value?.propertyType = null
                        subCategoryAdapter?.selectedItemPosition = 0
                        subCategoryAdapter?.notifyDataSetChanged()
                    } else {
                        if (subCategoryAdapter?.selectedItem != null) {
                            viewModel.propertySearchQueryModel.value?.propertyType =
                                subCategoryAdapter?.selectedItem
                        } else {
                            if (viewModel.propertySearchQueryModel.value?.propertyType != null) {
                                // Fall back to the parent type of the deselected sub type
                                viewModel.propertySearchQueryModel.value?.propertyType =
                                    viewModel.propertySearchQueryModel.value?.propertyType?.parentId?.let {
                                        viewModel.getPropertyTypeByTypeId(it)
                                    }
                                viewModel.fetchPriceAggregateAlgolia(context)
                                viewModel.updatePostPropertySearchQueryModelJob()
                                if (resources.getBoolean(R.bool.filter_property_type_select_all)) {
                                    subCategoryAdapter?.selectedItemPosition = 0
                                    subCategoryAdapter?.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                    viewModel.fetchPriceAggregateAlgolia(context)
                    viewModel.updatePostPropertySearchQueryModelJob()
                    updateAreaUnitTitle()
                    if (viewModel.isFiltersRevision){
                        updateAreaRangeRev1Slider()
                    }else{
                       updateAreaRangeSlider()
                    }

                }
            })
            recyclerSubCategory?.adapter = subCategoryAdapter
        }
    }


    /**
     * Resets the revision area slider only when updateAreaValues reports a change;
     * resetAreaUnitValues then clears the bounds and posts the query.
     */
    protected open fun updateAreaRangeRev1Slider() {
        if (areaUnitSelectionViewRev1 != null && viewModel.updateAreaValues()) {
            areaUnitSelectionViewRev1?.setAreaRange(
                viewModel.propertySearchQueryModel,
                viewModel.areaRepository,
                viewModel.getAreaUnitConstraints(), RESET_MAX_PROGRESS
            )
            resetAreaUnitValues()
        }
    }



    /**
     * Same as updateAreaRangeRev1Slider for the older area view.
     */
    protected open fun updateAreaRangeSlider() {
        if (areaUnitSelectionView != null && viewModel.updateAreaValues()) {
            areaUnitSelectionView?.setAreaRange(
                viewModel.propertySearchQueryModel,
                viewModel.areaRepository,
                viewModel.getAreaUnitConstraints(), RESET_MAX_PROGRESS
            )
            resetAreaUnitValues()
        }
    }


    /**
     * When the view model has an area unit for the search, it is shown in the title and stored on
     * the model, and a changed area range posts the query job.
     */
    open fun updateAreaUnitTitle() {
        viewModel.areaUnitForSearch?.let {
            areaUnitTitleTv?.let { areaUnitTv ->
                areaUnitTv.text =
                    String.format(resources.getString(R.string.filter_unit_lbl), viewModel.getAreaUnitTitle(it))
            }
            viewModel.propertySearchQueryModel.value?.areaInfo = it
            if (viewModel.updateAreaValues()) {
                viewModel.updatePostPropertySearchQueryModelJob()
            }
        }
    }


    /**
     * Stores the chosen unit both as the repository default and on the query model.
     */
    open fun updateSelectedAreaUnit(areaUnitInfo: AreaUnitInfo?) {
        viewModel.areaRepository.setDefaultSelectedAreaUnit(areaUnitInfo)
        viewModel.propertySearchQueryModel.value?.areaInfo = areaUnitInfo
    }


    /**
     * Lights the ticks up to value ÷ 15, rounded down, and dims the rest. Example: value 32 gives
     * 2, so ticks 0 to 2 are active; value 0 leaves only tick 0 active.
     */
    fun updateSliderTicks(value: Int) {
        // Each tick stands for 15 units: highlight ticks up to the value, reset the rest
        val dividedBy = Math.floorDiv(value, 15)
        fbSliderTicks?.let { ticks ->
            ticks.children.forEachIndexed { index, view ->
                if (index <= dividedBy) {
                    view.backgroundTintList = ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.filter_travel_time_tick_active_color
                    )
                }
            }
            var i = ticks.childCount - 1
            while (i >= (dividedBy + 1)) {
                fbSliderTicks?.getChildAt(i)?.backgroundTintList = ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.filter_travel_time_tick_inactive_color
                )
                i--
            }
        }
    }


    /**
     * The horizontal bias is progress ÷ 45, e.g. 15 gives 0.33 and 45 gives 1.0, the right end.
     */
    fun setTooltipPosition (progress: Int) {
        tvTravelTimeTooltip?.let {
            val params = it.layoutParams as ConstraintLayout.LayoutParams
            params.horizontalBias = progress / 45f
            tvTravelTimeTooltip?.layoutParams = params
        }
    }


    /**
     * Showing the dots blanks the button text; hiding them leaves the text as the caller set it.
     */
    fun showHideDotsAnimation(show: Boolean) {

        threeDots?.let {
            if (show) {
                searchTv?.text = ""
                threeDots?.visibility = View.VISIBLE
            } else {
                threeDots?.visibility = View.GONE
            }
        }
    }


    /**
     * Shows a bottom snackbar on the scroll view while a context exists.
     */
    fun showSnack(message: String?) {
        context?.let {
            AppAlerts.showSnackBarWithoutAction(mainScroll, context, message, 0, Gravity.BOTTOM)
        }
    }




    /**
     * These class getters can be overridden so a subclass opens its own screens.
     */
    open fun getAddLocationRev1ClassName(): Class<out AddLocationActivityRevision1<*>?> {
        return AddLocationActivityRevision1::class.java
    }


    open fun getSelectCityClassName(): Class<out SelectCityActivity<*>?> {
        return SelectCityActivity::class.java
    }


    open fun getAddLocationClassName(): Class<out AddLocationActivity<*>?> {
        return AddLocationActivity::class.java
    }


    open fun getAddAgencyClass(): Class<out AddAgencyActivity?> {
        return AddAgencyActivity::class.java
    }


    open fun getAddKeyWordsActivityClass(): Class<out AddKeywordsActivityBase<*>?> {
        return AddKeywordsActivityBase::class.java
    }


    open fun getAddAgencyRevision1Class(): Class<out AddAgencyActivityRevision1<*>?> {
        return AddAgencyActivityRevision1::class.java
    }


    override fun getLayoutRes(): Int {
        return R.layout.fragment_filter
    }


    override fun isToUseActivityContext(): Boolean {
        return true
    }


    override fun isToNotUseViewBinding(): Boolean {
        return true
    }


    override fun getViewModel(): Class<VM>? {
        return SearchResultsViewModelBase::class.java as Class<VM>?
    }


    /**
     * Opens the location picker, either the rev1 builder or the older activity, with request code
     * 300, the model, the selected city and both location lists. The casts need those lists to be
     * ArrayList instances or null. Exclusion mode starts on when the view model reports excluded
     * locations.
     */
    private fun openLocationActivity(layout: FlowLayout?) {
        if (resources.getBoolean(R.bool.is_open_add_location_rev1)) {
            val builder: AddLocationActivityRevision1.IntentBuilder = AddLocationActivityRevision1.IntentBuilder()

            builder.isSingleSelection(false)
                .isShowPropertyCount(resources.getBoolean(R.bool.is_show_property_count))
                .view(layout, true, requireActivity())
                .propertySearchQueryModel(viewModel.propertySearchQueryModel.value)
                .selectedCity(viewModel.getSelectedCity())
                .selectedLocations(viewModel.propertySearchQueryModel.value?.locationList as ArrayList<LocationInfo>?)
                .excludedLocations(viewModel.propertySearchQueryModel.value?.excludedLocationsList as ArrayList<LocationInfo>?)
                .requestCode(300)
                .isExcludingLocations(viewModel.excludedLocationsCount() > 0)
                .showExcludeLocationCell(true)
                .locationTypesToShow(viewModel.getLocationTypesToShow() as ArrayList<Int>)
                .locationPurpose(viewModel.getLocationPurpose())
                .fromScreen("filter_search")
                .start(
                    requireActivity(),
                    300,
                    requireContext(),
                    getAddLocationRev1ClassName()
                )
        } else {
            AddLocationActivity.open(
                context as Activity?,
                false,
                resources.getBoolean(R.bool.is_show_property_count),
                layout,
                viewModel.propertySearchQueryModel.value,
                viewModel.getSelectedCity(),
                viewModel.propertySearchQueryModel.value?.locationList as ArrayList<LocationInfo>?,
                viewModel.propertySearchQueryModel.value?.excludedLocationsList as ArrayList<LocationInfo>?,
                300,
                viewModel.excludedLocationsCount() > 0,
                true,
                getAddLocationClassName(),
                viewModel.getLocationTypesToShow(),
                viewModel.getLocationPurpose(),
                "filter_search"
            )
        }
    }


    /**
     * Scrolls the UI if required.
     * This function determines if UI scrolling is necessary based on the arguments passed to it.
     */
    private fun scrollUIIfRequired() {
        // After two posts and a 200 ms delay, scrolls the section at the FILTER_SELECTED_POS index
        // to the top and dims its direct children to alpha 0.25. An index of 0 sets the sheet flag
        // instead. The !! throws when the section is not inside mainScroll.
        mainScroll?.post {
            (arguments?.getInt(FilterFragment.FILTER_SELECTED_POS, 0) ?: 0).let {index ->
                if (index > 0 && !hasDisplayedPreviousFilterBottomSheet) {
                    mainScroll?.post {
                        Handler(Looper.getMainLooper())
                            .postDelayed({
                                val childView =
                                    mainScroll?.findViewById(FilterFragment.filterArrayId[index]) as ViewGroup?
                                // 1. Offset of FilterView from the top of ScrollView
                                val areaOffset = childViewOffsetFromTop(childView!!)

                                // 2. Offset of FilterLayout from the top of ScrollView
                                var locationOffset =
                                    childViewOffsetFromTop(childView = this.view as View?)

                                // 3. Offset to scroll to
                                val intoffSet =
                                    (areaOffset)

                                // 4. Print both offsets
                                println("layout_area offset = $intoffSet")
                                println("avilable inner offset = $locationOffset")
                                // 5. Scroll to the target
                                mainScroll?.scrollTo(0, intoffSet)
                                for (index in 0 until childView.childCount) {
                                    (childView.getChildAt(index))
                                        .filterViewsAlpha()
                                }
                            }, 200)
                    }
                } else hasDisplayedPreviousFilterBottomSheet = true
            }
        }
    }


    // Sums the top offsets of the view and its parents up to the scroll view
    private fun childViewOffsetFromTop(childView: View?): Int {
        // For a view outside mainScroll, the climb stops at the root.
        var offset = 0
        offset += childView!!.top
        var parentView = childView.parent as? View
        // Each ancestor's top is added, up to but not including mainScroll. Example: child top 40
        // inside a parent at top 120 that sits directly in mainScroll gives 40 + 120 = 160.
        while (parentView != null && parentView !== mainScroll) {
            offset += parentView.top
            parentView = parentView.parent as? View
        }
        return offset
    }


    /**
     * Dims a view; 0.25 is the default alpha.
     */
    private fun View.filterViewsAlpha(
        alpha: Float = 0.25f
    ) {
        this.alpha = alpha
    }


    open fun onAdvanceFilterSelected() {}

    /**
     * The property type tabs and the purpose group show the query's values and write the user's
     * choice back into it. Only a tab group that is non-null at this point is set up; initUI does
     * not assign it, so a subclass must do so first.
     */
    protected open fun setUpPurposeGroup() {
        if (tabRadioGroup != null) {
            initPropertyTypeRadioWidget(tabRadioGroup)
        }
        setupPurposeUI()
    }


    /**
     * New keyword UI: tapping the field opens the picker with the current keywords and a
     * REQUEST_CODE_SELECT_KEYWORD result; the tag is set after the start.
     */
    private fun initKeywordsSearchV1() {
        view?.findViewById<EditText>(R.id.et_keyword)?.setOnClickListener { view ->
            startActivityForResult(
                Intent(view.context, getAddKeyWordsActivityClass()).putStringArrayListExtra(
                    "selected_keywords",
                    viewModel.getPropertySearchQueryModel()?.keywords?.let { ArrayList(it) }
                ),
                REQUEST_CODE_SELECT_KEYWORD
            )
            view.setTag("et_keyword")
        }
    }


    private fun setUpKeyWordsToSearch(selectedKeyWords: String?) {
        // Plain startActivity, so no REQUEST_CODE_SELECT_KEYWORD result comes back from a tap
        // that uses this listener.
        view?.findViewById<EditText>(R.id.et_keyword)?.apply {
            setOnClickListener {
                context.startActivity(
                    Intent(context, getAddKeyWordsActivityClass())
                )
            }
            setText(selectedKeyWords)
        }
    }



    open fun hideShowPulseAnimation(show: Boolean) {

    }


    open fun isToHideProgressBar(): Boolean {
        return false
    }


    /**
     * Shows the location chip row when any location is applied and the placeholder icon otherwise.
     * With no applied locations, chips are still built for a concrete city. The city row is built
     * last; both !! throw if the model or the city layout is missing.
     */
    open fun setUpLocationChipGroup(fromSearch: Boolean) {
        var locationList = view?.findViewById<HorizontalScrollView>(R.id.layout_location)
        val propertySearchQueryModel: PropertySearchQueryModel? = viewModel.propertySearchQueryModel.value
        // Each included and each excluded location is one applied chip.
        val appliedLocationChipCount = (propertySearchQueryModel?.locationList?.size ?: 0) +
                (propertySearchQueryModel?.excludedLocationsList?.size ?: 0)
        locationList?.isVisible = appliedLocationChipCount > 0
        view?.findViewById<View>(R.id.img_location)?.isVisible = appliedLocationChipCount < 1

        view?.findViewById<View>(R.id.flex_layout_location_chips)?.visibility = View.GONE

        // Chips are built when there are included or excluded locations.
        if (appliedLocationChipCount > 0) {
            addChildViewsFlowLayout()
        } else {
            propertySearchQueryModel?.selectedCity?.let {
                // A city locationId of -1 means no concrete city; the chip layout is then shown
                // empty.
                if (it.locationId != "-1") {
                    addChildViewsFlowLayout()
                } else {
                    view?.findViewById<View>(R.id.flex_layout_location_chips)?.visibility =
                        View.VISIBLE
                }
            }
        }
        val propertyCities = view?.findViewById<FlowLayout>(R.id.flex_layout_property_city_chips)
        addChildViewsCity(propertySearchQueryModel!!, propertyCities!!)
    }


    /** Shows the query's selected city as the one chip of the city row; no city leaves it empty. */
    private fun addChildViewsCity(propertySearchQueryModel: PropertySearchQueryModel, cityLayout: FlowLayout) {
        cityLayout.removeAllViews()
        val city = propertySearchQueryModel.selectedCity ?: return
        val cityChild = layoutInflater.inflate(R.layout.row_grid_locations, null, false)
        cityChild.findViewById<TextView>(R.id.loc_name_tv).text =
            city.getTitle(Configuration.getLanguageEnum(viewModel.preferenceHandler).value)
        cityChild.findViewById<View>(R.id.close_ib)?.visibility = View.GONE
        cityLayout.addView(cityChild)
        cityLayout.visibility = View.VISIBLE
    }


    fun isTruckCheckSelected(): Boolean? {
        return truCheckSwitch?.isChecked
    }


    open fun setUpAgencyChipGroup(fromSearch: Boolean) {

    }


    open fun updateTruCheckButton(trueCheckAvailable: Boolean) {

    }


    open fun setPriceFromSlider(priceStart: Float, priceEnd: Float, step: Float) {

    }


    open fun updateCurrencyUnitText(text: String) {

    }


    /**
     * Hands the location purpose to the presenter, which is created on first use.
     */
    open fun setUpLocationPurpose(locationPurpose: String, fromSearch: Boolean) {
        presenter.setupLocationPurpose(locationPurpose)
    }


    private fun setLocationClickViewVisibility(visibility: Int) {
        if(locationClickView != null) {
            locationClickView?.visibility = visibility
        }
    }


    open fun bedsBathGirdView(checkBox: CheckBox, position: Int) {

    }



    private fun onResetClickFilters() {

    }


    open fun logFilterChangedEvent(
        hashMapOfEvents: HashMap<FiltersNameEnum, String?>
    ) {
    }


    open fun logEventOnAgencySelected(selectedAgencies: List<Agency>, interactedFrom: GADataLayerEnums) {
    }


    /**
     * Navigates back to home when the stored result code asks to close the refine flow.
     **/

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // resultCode keeps NO_RESTORE_VIEW_VAL unless something assigns it, so by default nothing
        // happens on restore.
        super.onViewStateRestored(savedInstanceState)
        when (resultCode) {
            CLOSE_REFINE_FLOW -> {
                navigateBackToHome()
            }
        }

    }


    open fun navigateBackToHome() {

    }



    private fun logDataLayerEvent(params: MutableMap<String, String>?) {
    }



    protected fun updateGreyWaterMark(
        transitStr: String,
        locationStr: String,
        purpose: String?
    ) {

    }


    open fun launchMapActivity(v: View) {

    }


    open fun onThreeTravelModeSelected(travelMode: KeyValueModel<String>?, fromScreen: String?) {
        // The travel mode is stored before the commute results are worked out again for it.
        SearchFlowUtil.setTravelMode(travelMode)
        viewModel.startPropertyContourFilterSortTask()
    }


    open fun clearAllOnClick() {}

    open fun onUpgradeAgencyClick() {}

    /**
     * Hides the commute description and lets the crossed-eye icon show it while hiding the commute
     * layout; the corner triangle is turned upside down.
     */
    private fun initCommuteSection() {
        view?.findViewById<ConstraintLayout>(R.id.layout_commute_description)?.isVisible = false
        view?.findViewById<ImageView>(R.id.img_crossedEye)?.setOnClickListener {
            view?.findViewById<ConstraintLayout>(R.id.layout_commute_description)?.isVisible = true
            view?.findViewById<LinearLayout>(R.id.layout_commute)?.visibility = View.GONE
        }
        view?.findViewById<ImageView>(R.id.corner_triangle)?.rotation = 180f
    }


    /**
     * Created on first use with this fragment; used by the commute section and by
     * setUpLocationPurpose.
     */
    protected val presenter: SearchResultsPresenterBase by lazy { SearchResultsPresenterBase(this) }


    /**
     * Exposed as a plain field to Java code; onViewStateRestored reads it.
     */
    @JvmField
    protected var resultCode: Int = NO_RESTORE_VIEW_VAL


    /**
     * Sets up the commute section; its crossed-eye listener replaces the one from
     * initCommuteSection, so a tap shows the description, hides the location group and calls
     * onAdvanceFilterSelected. The fragment's view is then hidden and the scroll widget made
     * invisible until displayCommuteWidget.
     */
    protected open fun setUpCommuteSection() {
        initCommuteSection()
        view?.findViewById<ImageView>(R.id.img_crossedEye)?.setOnClickListener {
            (view?.findViewById(R.id.layout_commute_description) as View?)?.visibility = View.VISIBLE
            (view?.findViewById(R.id.group_location) as View?)?.visibility = View.GONE
            onAdvanceFilterSelected()
        }
        (view?.findViewById(R.id.bg_how_it_works) as View?)?.setOnClickListener {
            presenter.openCommuteBottomSheet("HowItWorks", childFragmentManager)
        }
        (view?.findViewById(R.id.tv_how_it_works) as View?)?.setOnClickListener {
            presenter.openCommuteBottomSheet("HowItWorks", childFragmentManager)
        }
        view?.findViewById<ConstraintLayout>(R.id.layout_commute_select_location_a)
            ?.setOnClickListener { openAddCommuteLocationActivity("A") }
        view?.findViewById<ConstraintLayout>(R.id.layout_commute_select_location_b)
            ?.setOnClickListener { openAddCommuteLocationActivity("B") }
        view?.findViewById<ConstraintLayout>(R.id.img_info)?.setOnClickListener {
            presenter.openCommuteBottomSheet("CrossedEye", childFragmentManager)
        }
        view?.visibility = View.GONE
        updateScrollWidgetVisibility(false, View.VISIBLE)

    }


    protected open val scrollWidget: View?
        get() = null


    /**
     * A gone widget is left alone. scroll true applies the given visibility; scroll false turns
     * VISIBLE into INVISIBLE and GONE into VISIBLE. With the default null widget nothing changes.
     */
    protected open fun updateScrollWidgetVisibility(scroll: Boolean, visibility: Int) {
        if ((scrollWidget?.visibility != View.GONE)) {
            if (scroll) {
                scrollWidget?.visibility = visibility
            } else if (visibility == View.VISIBLE) {
                scrollWidget?.visibility = View.INVISIBLE
            } else if (visibility == View.GONE) {
                scrollWidget?.visibility = View.VISIBLE
            }
        }
    }


    /**
     * Each read returns a new empty Intent here; openAddCommuteLocationActivity adds
     * LOCATION_TITLE to it.
     */
    open val addCommuteLocationActivityIntent: Intent

        /**
         * Creates Intent for AddCommuteLocationActivity
         */
        get() = Intent()


    /**
     * Marks the widget as shown, reports the model's travel time to the presenter, shows the
     * fragment's view and hides the scroll widget.
     */
    open fun displayCommuteWidget(purpose: List<KeyValueModel<String?>?>, fromScreen: String?) {
        SearchFlowUtil.setIsShownToUserATime(true)
        viewModel.propertySearchQueryModel.value?.let { presenter.onCommuteTimeSelected(it.travelTime) }
        view?.visibility = View.VISIBLE

        updateScrollWidgetVisibility(true, View.GONE)
    }


    open fun logClearLocationsEvent(locNames: String) {
    }


    protected open fun setPropTypeAdapter() {

    }




    fun onFailedToGetSearchResultCount() {
        showHideDotsAnimation(false)
    }


    override fun onPopularAreaItemDataChanged(map: HashMap<String, ArrayList<PopularAreaRangeItem>>?) {}


    open fun onShowResult() {}


    open fun onResetFilters() {}


    open fun onPropertyPurposeSelected() {}


    open fun onBedFilterSelected() {}


    open fun resetParentPropertyType(index: Int) {
        tabRadioGroup?.check(index)
    }


    open fun resetParentPropertyTypeTab(id: Int) {
        // Default implementation - override in subclasses
    }


    open fun onBathFilterSelected() {}


    open fun onPropertyTypeSelected(info: PropertyTypeInfo?) {}


    open fun onKeywordFilterAdded(input: String) {}


    open fun onTravelTimeInfoClicked() {}


    open fun onCommuteLocationSelected(commuteLocationEnum: CommuteLocationEnum, locationName: String) {
    }


    open fun onCommuteTravelTimeSelected(value: Int) {
    }


    open fun onCommuteSearchToggled(checked: Boolean) {
    }


    open fun onLocationOpen() {}


    open fun onAgencyCleared() {}


    open fun onAgencyRemoved(agency: Agency) {}


    open fun onAgencySelected(agencies: List<Agency>) {}


    open fun onAgencyScreenOpen() {}


    /**
     * Type id that getPropertyTypeById removes when delete_home_type is set.
     */
    open fun roomId(): Int {
        return 0 // Default implementation
    }


    open fun updateExcludeAlertVisibility() {
    }


    open fun setClearLocationVisibility() {
    }


    open fun removeChipEvent() {
    }


    open fun setPriceSliderAndAreaTiles() {
    }


    open fun updateLocationSection(forceShowLocation: Boolean) {
    }


    open fun onDismissPreviousAppliedFiltersBottomSheet() {
    }


    open fun onPreviousAppliedFilterBottomSheetShown() {
    }


    open fun onApplyPreviousAppliedFilters() {
    }
}


/** The span of one price bar under the slider; prices typed or dragged are rounded to it. */
internal val SearchResultsViewModelBase.priceStepSizeV1: Int
    get() = filterPriceState.value.stepSize

/**
 * Puts the ad position back to its start (after five listings, as SearchResultFragment begins), so
 * a new search places its ads afresh.
 */
internal fun SearchResultFragmentRevision1<*>.reinitiateAdsVariables() {
    adCurrentIndex = 5
}


/**
 * Loads the locations near the current search for the results' inline location row, which redraws
 * once they arrive.
 */
internal fun SearchResultFragmentRevision1<*>.loadInlineFilterLocations() {
    // The view model is cast to SearchResultsViewModelBase; a null LiveData skips observing, and
    // models without locationInfo are dropped before the handler redraws the row.
    val searchViewModel = viewModel as SearchResultsViewModelBase
    searchViewModel.getInlineFiltersLocations(searchViewModel.getPropertySearchQueryModel())
        ?.observe(viewLifecycleOwner) { models ->
            InlineLocationsLoadedHandler(this)(models.mapNotNull { it.locationInfo })
        }
}
