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
import com.talrinia.common.util.loadingdots.LoadingDots
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.slider.BaseOnSliderTouchListener
import com.google.android.material.slider.RangeSlider
import com.nex3z.flowlayout.FlowLayout
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Filter screen shared by listing searches. Subclasses pick the view model, which must extend
 * SearchResultsViewModelBase. The fragment also receives price and area unit callbacks from the
 * selection views.
 */
open class FilterFragment<VM : SearchResultsViewModelBase> : BaseFragment<VM, ViewDataBinding>(),
    ScrollToViewListener,
    OnLoadPopularAreaItemData , PriceUnitSelectionView.OnPriceUnitInteractionListener, AreaUnitSelectionView.OnAreaUnitInteractionListener{

    companion object {
        val TAG: String = FilterFragment::class.java.simpleName
        const val PRIMARY_CATEGORY_PARENT_ID = 1
        const val PREVIOUS_SEARCH_QUERY_MODEL = "previous_search_query_model"
        const val KEY_SCREEN_NAME = "from_screen_name"
        /**
         * Indices into the relative compound drawable array, which is ordered start, top, end,
         * bottom.
         */
        private const val DRAWABLE_START_INDEX = 0
        private const val DRAWABLE_END_INDEX = 2
    }
    lateinit var rvSelectedLocations: RecyclerView
    lateinit var rvSelectedAgencies: RecyclerView
    private lateinit var flowLayout: FlowLayout
    private lateinit var flowLayoutKeywords: FlowLayout
    private lateinit var flowLayoutAgency: FlowLayout
    private lateinit var selectedKeywordsRecyclerView: RecyclerView
    private val mKeywordList: MutableList<String> = ArrayList()
    lateinit var selectedKeywordsAdapter: SelectedItemsAdapter<String>
    lateinit var selectedLocationsAdapter: SelectedItemsAdapter<LocationInfo>
    private lateinit var mainScroll: ScrollView
    private lateinit var linearLocation: LinearLayout
    private lateinit var llLocationContainer: LinearLayout
    private lateinit var searchTv: TextView
    private lateinit var resetTv: TextView
    private lateinit var tvResetFilters: TextView
    private lateinit var recyclerPropertyType: RecyclerView
    private lateinit var recyclerPropertyTypeParent: RecyclerView
    private lateinit var recyclerSubCategory: RecyclerView
    private lateinit var recyclerAdvancedFilters: RecyclerView
    private lateinit var subCategoryTitle: TextView
    lateinit var priceToolTip: TextView
    private lateinit var priceMinTv: TextView
    private lateinit var priceMaxTv: TextView
    private lateinit var areaUnitTitleTv: TextView
    private lateinit var currencyUnitTitleTv: TextView
    private lateinit var areaMinTv: TextView
    private lateinit var areaMaxTv: TextView
    private lateinit var priceBarsLinearLayout: LinearLayout
    private lateinit var locationClickView: View
    private lateinit var clearBtn: TextView
    private lateinit var layoutAgency: LinearLayout
    private lateinit var ivAgecnyArrow: ImageView
    private lateinit var etAgency: EditText
    private lateinit var clearAllAgenciesView: View
    lateinit var rangesRepository: RangesRepository
    /**
     * Lazy, so the font is loaded on first use. That first use must come after the fragment is
     * attached, because requireContext throws otherwise. getFont may return null.
     */
    val empgBold: Typeface? by lazy { ResourcesCompat.getFont(requireContext(), R.font.empg_bold) }
    val empgReg: Typeface? by lazy { ResourcesCompat.getFont(requireContext(), R.font.empg_regular) }
    private lateinit var btnBack: ImageButton
    private val isInitialTooltipSet: Boolean = true
    private lateinit var parentPropertyTypeAdapter: SelectionAdapter<PropertyTypeInfo>
    private lateinit var propertyTypeAdapter: SelectionAdapter<PropertyTypeInfo>
    private lateinit var subCategoryAdapter: SelectionAdapter<PropertyTypeInfo>
    private lateinit var furnishingStatusAdapter: SelectionAdapter<FurnishingStatus>
    private lateinit var frequencySelectionAdapter: SelectionAdapter<KeyValueModel<*>>
    private lateinit var advancedFilterAdapter: SelectionAdapter<AdvancedFilterEnum>
    private lateinit var completionStatusAdapter: SelectionAdapter<CompletionStatusEnum>
    private lateinit var bedSelectionAdapter: SelectionAdapter<KeyValueModel<*>>
    private lateinit var bathSelectionAdapter: SelectionAdapter<KeyValueModel<*>>
    private lateinit var furnishingStatusGroup: View
    private lateinit var advanceFiltersLayoutGroup: View
    private lateinit var rentFrequencySectionGroup: View
    private lateinit var completionStatusGroup: View
    private lateinit var agencyLayoutGroup: View
    private lateinit var priceEtMin: EditText
    private lateinit var priceEtMax: EditText
    private lateinit var groupBedrooms: View
    private lateinit var groupBaths: View
    private lateinit var ccClearBtn: View
    private lateinit var purposeRadioGroup: RadioGroup
    private lateinit var tabRadioGroup: RadioGroup

    /**
     * Locale.US symbols keep the grouping separator a comma whatever the device locale, and the
     * pattern has no decimals. For example, 1234567 becomes "1,234,567".
     */
    private val priceFormatter = DecimalFormat("#,###", DecimalFormatSymbols(Locale.US))


    private lateinit var rentalItemDecoration: MarginItemDecoration
    private lateinit var keywordLayoutGroup: View

    private lateinit var advanceFiltersLayout: ConstraintLayout

    /**
     * Protected so subclasses can reach the price range slider.
     */
    protected lateinit var priceUnitSelectionViewV1: RangeSlider
    private lateinit var tvTravelTimeTooltip: TextView

    private lateinit var sbTravelTime: SeekBar

    private lateinit var lottieAnimationView: LottieAnimationView
    private lateinit var threeDots: LoadingDots

    private var hasDisplayedPreviousFilterBottomSheet = false

    private lateinit var filterSearchInterface: FilterSearchInterface

    private lateinit var rentFrequencySection: ConstraintLayout
    private lateinit var bedTitleTv: TextView
    private lateinit var bathTitleTv: TextView
    private lateinit var bedBathListItemDecoration: MarginItemDecoration

    /**
     * Onboarding steps are counted from 1.
     */
    private var onboardingStep = 1

    private lateinit var recyclerBeds: RecyclerView

    private lateinit var recyclerBaths: RecyclerView

    private lateinit var recyclerFurnishingStatus: RecyclerView

    private lateinit var recyclerCompletionStatus: RecyclerView

    private lateinit var areaUnitSelectionView: AreaUnitSelectionView

    private lateinit var areaUnitSelectionViewRev1: AreaUnitSelectionViewRev1

    private lateinit var priceUnitSelectionView: PriceUnitSelectionView

    private var fromScreen: String = ""

    /**
     * One entry per filter, so a later value for the same filter replaces the earlier one.
     */
    private var hashMapOfEvents: HashMap<FiltersNameEnum, String> = HashMap()

    private lateinit var agencyLayout: ConstraintLayout

    private lateinit var clBathsFilter: ConstraintLayout

    private lateinit var clBedsFilter: ConstraintLayout

    private lateinit var ivTravelTimeInfo: ImageView

    private lateinit var clCommuteCard: ConstraintLayout

    private lateinit var llCommuteLocationContainer: LinearLayout
    private lateinit var tvCommuteError: TextView

    private lateinit var commuteCardLayout: View
    private lateinit var commuteSwitch: SwitchCompat
    private lateinit var maxTravelTimeLayout: View
    private lateinit var llCommuteLocationAContainer: LinearLayout
    private lateinit var llCommuteLocationBContainer: LinearLayout
    private lateinit var ivRemoveCommuteLocationA: ImageView
    private lateinit var ivRemoveCommuteLocationB: ImageView

    private lateinit var fbSliderTicks: FlexboxLayout

    private lateinit var llCommuteLocationAParentContainer: LinearLayout
    private lateinit var llCommuteLocationBParentContainer: LinearLayout

    private lateinit var tvCommuteLocationATitle: TextView
    private lateinit var tvCommuteLocationBTitle: TextView

    private lateinit var cbsOnboardingView: View
    private lateinit var cbsOnboardingLayout: View
    private lateinit var closeCbsOnboardingView: View
    private lateinit var cbsOnboardingSkip: TextView
    private lateinit var cbsOnboardingNext: TextView
    private lateinit var cbsOnboardingLocationAContainer: View
    private lateinit var cbsOnboardingLocationBContainer: View

    private lateinit var tvCbsOnboardingTitle: TextView
    private lateinit var tvCbsOnboardingInfo: TextView

    private lateinit var buyRentCommuteTitle: TextView

    private lateinit var smartShareCardLayout: View
    private lateinit var tvSmartSharePurpose: TextView
    private lateinit var tvSmartShareLocation: TextView
    private lateinit var tvSmartSharePropertyType: TextView
    private lateinit var tvSmartShareBeds: TextView
    private lateinit var grpSmartShareBeds: Group

    private lateinit var developerFirstGroup: View
    private lateinit var developerFirstSwitch: SwitchCompat

    private lateinit var truCheckConstraintGroup: View
    private lateinit var truCheckConstraint: ConstraintLayout
    private lateinit var truCheckSwitch: SwitchCompat

    private lateinit var mView: View

    private lateinit var selectedAgenciesAdapter: SelectedItemsAdapter<Agency>

    private lateinit var dividerBeds : View
    private lateinit var dividerBaths : View

    /**
     * Watchers parse the typed price text on every change and pass the result on together with the
     * cursor offset.
     */
    private val minPriceTextWatcher = object : TextWatcher {
        // Text with no digits, and any run of more than 19 digits (which overflows Long), falls
        // back to 0. For example, "1,250" gives 1250.
        override fun onTextChanged(minStringPrice: CharSequence?, start: Int, before: Int, count: Int) {
            // Only the digits of the typed text count as the price
            val minPrice = minStringPrice?.let { Regex("\\D").replace(it, "") }?.toLongOrNull() ?: 0L
            // start + count is the end offset of the changed span. For example, inserting "5" at
            // index 3 gives 4.
            updatePriceMinMaxText(min = minPrice, isMin = true, count = start + count)
        }

        override fun afterTextChanged(min: Editable?) {
            // Do Nothing
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            // Do Nothing
        }
    }

    private val maxPriceTextWatcher = object : TextWatcher {
        // Text with no digits, and any run of more than 19 digits (which overflows Long), falls
        // back to 0. For example, "8,000" gives 8000.
        override fun onTextChanged(maxStringPrice: CharSequence?, start: Int, before: Int, count: Int) {
            // Only the digits of the typed text count as the price
            val maxPrice = maxStringPrice?.let { Regex("\\D").replace(it, "") }?.toLongOrNull() ?: 0L
            // start + count is the end offset of the changed span, as in the minimum watcher.
            updatePriceMinMaxText(max = maxPrice, isMin = false, count = start + count)
        }

        override fun afterTextChanged(max: Editable?) {
            // Do Nothing
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            // Do Nothing
        }
    }

    private val onSliderV1TouchListener = object : BaseOnSliderTouchListener<RangeSlider> {
        override fun onStartTrackingTouch(slider: RangeSlider) {
            // Do Nothing
        }

        // The search query is rebuilt only once the drag is released, not on every intermediate
        // value.
        override fun onStopTrackingTouch(slider: RangeSlider) {
            priceToolTip.visibility = View.INVISIBLE

            viewModel.updatePostPropertySearchQueryModelJob()
        }

    }

    /**
     * Only user drags show the tooltip, so values set from code leave it hidden.
     */
    private val onSliderV1ChangeListener: RangeSlider.OnChangeListener = RangeSlider.OnChangeListener { _, _, fromUser ->
        if (fromUser) {
            priceToolTip.visibility = View.VISIBLE
        }
    }

    /**
     * Updates the search button for a non-commute search. A null query model compares unequal to
     * false, so nothing changes until the model exists.
     */
    private val noOfPropertiesObserver = Observer<Int> { noOfProperties ->

        if (viewModel.propertySearchQueryModel?.isCommuteBasedSearchEnabled == false) {
            // Price bars are highlighted only in the filters revision and only when a count
            // arrived.
            if(viewModel.isFiltersRevision && noOfProperties != null) {
                highlightPriceBarAgainstPositivePropertyCount(noOfProperties)
            }

            val searchText = getString(R.string.filter_search_btn_property_count).format(noOfProperties?.let { viewModel?.getSearchTextString(it) })
            getSearchTv()?.text = searchText
            // The count has arrived, so the loading dots are stopped.
            showHideDotsAnimation(false)
        }
    }

    /**
     * Drives the search button from the API result of a non-commute search. Loading shows the
     * dots, and an error falls back to the generic label.
     */
    private val numberOfProperties = Observer<ApiResult<Int>> {
        if (viewModel.propertySearchQueryModel?.isCommuteBasedSearchEnabled == false) {
            when (it) {
                is ApiLoading -> {
                    showHideDotsAnimation(true)
                }
                is ApiError -> {
                    showHideDotsAnimation(false)
                    getSearchTv()?.text = getString(R.string.show_properties)
                }
                is ApiSuccess -> {
                    if(viewModel.isFiltersRevision) {
                        highlightPriceBarAgainstPositivePropertyCount(it.data)
                    }
                    showHideDotsAnimation(false)
                    val text = getString(R.string.filter_search_btn_property_count).format(it.data.let { viewModel?.getSearchTextString(it) })
                    getSearchTv()?.text = text
                }
            }
        }
    }
    /**
     * Drives the search button while commute search is on. A count is shown only when at least one
     * commute location is set.
     */
    private val numberOfCommutePropertiesObserver = Observer<ApiResult<Int>> {
        if(viewModel.propertySearchQueryModel?.isCommuteBasedSearchEnabled == true) {
            if (viewModel.propertySearchQueryModel?.commuteLocationA != null  || viewModel.propertySearchQueryModel?.commuteLocationB != null) {
                when (it) {
                    is ApiSuccess -> {
                        val count = it.data
                        if(viewModel.isFiltersRevision) {
                           highlightPriceBarAgainstPositivePropertyCount(count)
                        }
                        // A count of -1 gets the generic label instead of a number.
                        val text = if (count != -1) {
                            // The count is formatted in the user's preferred language rather than
                            // the device default.
                            String.format(
                                Locale(viewModel.preferenceHandler.language),
                                getString(R.string.filter_search_btn_property_count),
                                viewModel.getSearchTextString(count)
                            )
                        } else {
                            getString(R.string.show_properties)
                        }
                        getSearchTv()?.text = text
                        showHideDotsAnimation(false)
                    }
                    else -> {
                        getSearchTv()?.text = ""
                        showHideDotsAnimation(true)
                    }
                }
            } else {
                getSearchTv()?.text = getString(R.string.show_properties)
                showHideDotsAnimation(false)
            }
        }
    }
}
