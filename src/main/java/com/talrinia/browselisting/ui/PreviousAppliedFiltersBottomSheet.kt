/*
 * Shows the filters of an earlier property search as chips in a bottom sheet so the user can carry
 * chosen ones into the current search. onCreate reads both search models from the arguments and
 * asks the view model for filter aggregations. The observer set up in onCreateView then fills the
 * shared filters list through createFilters, which checks each filter against the aggregations, or
 * through createFiltersFallback, which does no check. updateBottomSheetView then shows the list.
 * On apply, updateSearchQueryModel copies the values behind the active chips from the previous
 * model into the current one and hands the result to the listener.
 */
package com.talrinia.browselisting.ui

import com.talrinia.common.model.ApiLoading
import com.talrinia.common.model.ApiSuccess
import com.talrinia.browselisting.model.FilterResponseModel
import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.enums.AdvancedFilterEnum
import com.talrinia.browselisting.enums.PreviousAppliedFilterTypeEnum
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.browselisting.model.Aggregations
import com.talrinia.browselisting.model.PreviousAppliedFilter
import com.talrinia.common.base.BaseBottomSheetFragment
import com.talrinia.common.enums.CompletionStatusEnum
import com.talrinia.common.enums.FurnishingStatus
import com.talrinia.common.enums.PropertyTypeEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.api6.PropertyTypeInfo
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.ConversionUtils
import com.talrinia.common.util.Logger
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch
import utils.BottomSheetUtils
import java.util.Locale
import kotlin.math.roundToInt
import kotlin.math.roundToLong

/**
 * Dialog fragment backed by SearchResultsViewModelBase. The view model is shared between loading
 * the aggregations and merging the chosen filters, because both read its propertySearchQueryModel.
 */
class PreviousAppliedFiltersBottomSheet : BaseBottomSheetFragment<SearchResultsViewModelBase, ViewDataBinding>() {
    companion object {
        /**
         * Argument key for a string resource id used as the rental frequency chip label. 0 means
         * no frequency was chosen, and no frequency chip is built in that case.
         */
        const val SELECTED_FREQUENCY = "selected_frequency"

        var IS_FIRST_TIME = true
    }

    /**
     * Nullable view references are filled in initUi. Code that runs before onViewCreated sees them
     * as null.
     */
    private var rvPreviousAppliedFilters: RecyclerView? = null
    private var tvClose: TextView? = null
    private var tvApplyFilters: TextView? = null
    private lateinit var shimmerView: ShimmerFrameLayout

    /**
     * Set by the host. It receives the merged model on apply, and onDismiss on close or cancel.
     */
    var listener: PreviousAppliedFilterBottomSheetListener? = null

    /**
     * Single list instance handed to the adapter at construction. The two builder methods append
     * to it and updateBottomSheetView reports the inserted range. Nothing here clears it, so each
     * builder call adds to what is already there.
     */
    private val filters: ArrayList<PreviousAppliedFilter> = arrayListOf()
    private val adapter = PreviousAppliedFiltersAdapter(filters)

    /**
     * The earlier search whose filters are offered as chips. Chip positions index into its beds,
     * baths and keywords lists.
     */
    private var previousSearchQueryModel: PropertySearchQueryModel? = null
    /**
     * Read from the SELECTED_FREQUENCY argument in onCreate. Stays 0 when the argument is absent.
     */
    private var selectedFrequency: Int = 0

    override fun getLayoutRes(): Int = R.layout.bottom_sheet_previous_applied_filters

    override fun getTheme(): Int = R.style.expandingBottomSheetDialogFragmentTheme

    override fun getViewModel() = SearchResultsViewModelBase::class.java

    override fun getFirebaseScreenName(): String? = null

    /**
     * Returning true means views are looked up by id in initUi instead of through a binding.
     */
    override fun isToNotUseViewBinding() = true

    /**
     * Back press or an outside touch reports onDismiss, just like the close button, so the host
     * handles every non-apply exit the same way.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onDismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Two Parcelables are read. previous_search_query_model holds the earlier search, and
        // propertySearchQueryModel holds the current one that the chips will be merged into.
        val filterModel: PropertySearchQueryModel?

        filterModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33 and up uses the typed getParcelable overload. The else branch uses the older
            // untyped call for lower API levels.
            previousSearchQueryModel =
                arguments?.getParcelable(
                    "previous_search_query_model",
                    PropertySearchQueryModel::class.java
                )
            arguments?.getParcelable(
                "propertySearchQueryModel",
                PropertySearchQueryModel::class.java
            )
        } else {
            previousSearchQueryModel = arguments?.getParcelable("previous_search_query_model")
            arguments?.getParcelable("propertySearchQueryModel")
        }

        // With no current model there is no fetch, so the observer gets no result to build chips
        // from.
        filterModel?.let {
            // Stores the current model in the view model. updateSearchQueryModel and the purpose
            // checks in both builders read it back from there.
            viewModel.propertySearchQueryModel.value = it

            // The aggregations are requested for the current search's first location and purpose,
            // narrowed by the previous search's property type id, if one exists. The result comes
            // back through filterModelForPreviousFiltersState.
            viewModel.fetchFilterAggregateForPreviousAppliedFilters(
                getLocationId(it),
                it.purpose.id,
                previousSearchQueryModel?.propertyType?.typeId?.toString()
            )
        }

        // A missing argument yields 0 from getInt, which turns off the frequency chip.
        selectedFrequency = arguments?.getInt(SELECTED_FREQUENCY) ?: 0
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Opens the sheet fully expanded instead of peeking.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registers the aggregation observer before the view is returned. Results that arrive must
        // not reach the builders before initUi has set shimmerView, because updateBottomSheetView
        // reads that lateinit field.
        addObservers()
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi(view)
    }

    private fun initUi(view: View) {
        rvPreviousAppliedFilters = view.findViewById(R.id.rv_previous_applied_filters)
        rvPreviousAppliedFilters?.apply {
            // Turning the item animator off means the bulk insert notified in
            // updateBottomSheetView shows without per-item animation.
            itemAnimator = null
            adapter = this@PreviousAppliedFiltersBottomSheet.adapter
            (layoutManager as? FlexboxLayoutManager)?.apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
            }
        }

        tvApplyFilters = view.findViewById<TextView>(R.id.tv_apply_filters)?.apply {
            setOnClickListener {
                // Only chips the adapter reports as active are merged. The listener receives the
                // updated current model before the sheet closes.
                listener?.onApplyFilters(updateSearchQueryModel(adapter.getActiveFilters()))
                dismissAllowingStateLoss()
            }
        }

        tvClose = view.findViewById<TextView>(R.id.tv_close)?.apply {
            setOnClickListener {
                listener?.onDismiss()
                dismissAllowingStateLoss()
            }
        }

        // Shimmer placeholder that stays visible until updateBottomSheetView hides it.
        shimmerView = view.findViewById(R.id.shimmer_view_container)
    }

    /**
     * Builds chips only for previous filters that still match something in the aggregations for
     * the current location and purpose. The order is TruCheck, property type, frequency, price,
     * beds, baths, area, furnishing, completion status, advanced filter, keywords. If no chip
     * survives, it falls back to the unchecked builder.
     */
    internal fun createFilters(aggregations: Aggregations) {
        val languageEnum = viewModel.languageConfigurationUtils.getLanguageEnum()

        // Locale from the app's language preference, used to format every chip label.
        val locale = Locale(viewModel.preferenceHandler.language)

        // With no previous model nothing is added, and the empty-list check at the end sends
        // control to the fallback.
        previousSearchQueryModel?.let { model ->
            if (model.isTrucheckEnabled) {
                filters.add(
                    PreviousAppliedFilter(
                        filter = getString(R.string.STR_TRU_CHECK),
                        type = PreviousAppliedFilterTypeEnum.TRU_CHECK
                    )
                )
            }

            // The residential type id produces no chip. Any other type produces a chip only when
            // its id appears among the propertyIdList bucket keys.
            if (model.propertyType != null) {
                if (model.propertyType?.typeId != PropertyTypeEnum.RESIDENTIAL.getTypeId(context)) {
                    if (hasPropertyId(aggregations, model.propertyType!!)) {
                        filters.add(
                            PreviousAppliedFilter(
                                filter = model.propertyType!!.getTitle(languageEnum),
                                type = PreviousAppliedFilterTypeEnum.PROPERTY_TYPE
                            )
                        )
                    }
                }
            } else if (model.typeParentId == PropertyTypeEnum.COMMERCIAL.getTypeId(context)) {
                // A previous search with only the commercial parent and no concrete type gets a
                // single chip. updateSearchQueryModel recognises it by comparing its text to this
                // same string.
                filters.add(
                    PreviousAppliedFilter(
                        filter = resources.getString(R.string.STR_COMMERCIAL),
                        type = PreviousAppliedFilterTypeEnum.PROPERTY_TYPE
                    )
                )
            }

            // The frequency chip needs both the previous and the current search to be for rent,
            // plus a chosen frequency resource.
            if (model.purpose?.id == PurposeEnum.to_rent.id) {
                if (viewModel.propertySearchQueryModel.value?.purpose?.id == PurposeEnum.to_rent.id
                    && selectedFrequency != 0) {
                    // A null previous frequency is looked up in the buckets as "Any". The chip
                    // text always comes from selectedFrequency, not from this value.
                    val frequency = model.frequency ?: "Any"
                    if (hasRentalFrequency(aggregations, frequency)) {
                        filters.add(
                            PreviousAppliedFilter(
                                filter = getString(selectedFrequency),
                                type = PreviousAppliedFilterTypeEnum.RENTAL_FREQUENCY
                            )
                        )
                    }
                }
            }

            // Both previous bounds are converted with the default currency unit before the overlap
            // test, so they are compared on the same scale as the aggregated prices. The label
            // below is built from the unconverted model values.
            if (hasPriceWithinRange(
                    aggregations,
                    ConversionUtils.convertPrice(
                        viewModel.currencyRepository.getDefaultCurrencyUnit(),
                        model.priceMin.toDouble()
                    ).toLong(),
                    ConversionUtils.convertPrice(
                        viewModel.currencyRepository.getDefaultCurrencyUnit(),
                        model.priceMax.toDouble()
                    ).toLong()
                )
            ) {
                // If both bounds are 0, no price limit was set and no chip is added.
                if (model.priceMin != 0L || model.priceMax != 0L) {
                    var minPrice: String =
                        ConversionUtils.getConvertedPriceLabel(
                            model.priceMin,
                            viewModel.currencyRepository
                        )

                    // Writes 0 back into the previous model if the min was null, so the
                    // comparisons that follow see a number.
                    model.priceMin = model.priceMin ?: 0L
                    // Rounding to one decimal decides whether the short amount is whole. For
                    // example, 3,000,000 reduces to 3.0, which is whole, so the label becomes "3"
                    // followed by the symbol from getAmountSymbolByAmount. 2,500,000 reduces to
                    // 2.5, so the label from getConvertedPriceLabel is kept.
                    val minDecimal: Double =
                        String.format(Locale.ENGLISH, "%.1f", getConvertedPrice(model.priceMin)).toDouble()
                    if (minDecimal % 1.0 == 0.0) {
                        minPrice = String.format(
                            locale,
                            "%s%s",
                            minDecimal.toInt(),
                            viewModel.currencyRepository.getAmountSymbolByAmount(model.priceMin)
                                ?: ""
                        )
                    }

                    // The max goes through the same whole-number shortening as the min.
                    var maxPrice: String =
                        ConversionUtils.getConvertedPriceLabel(model.priceMax, viewModel.currencyRepository)

                    model.priceMax = model.priceMax ?: 0L
                    val maxDecimal: Double =
                        String.format(Locale.ENGLISH, "%.1f", getConvertedPrice(model.priceMax)).toDouble()
                    if (maxDecimal % 1.0 == 0.0) {
                        maxPrice = String.format(
                            locale,
                            "%s%s",
                            maxDecimal.toInt(),
                            viewModel.currencyRepository.getAmountSymbolByAmount(model.priceMax)
                                ?: ""
                        )
                    }

                    val currencyTitle = viewModel.currencyRepository.selectedCurrencyUnit.getCurrencyTitle(languageEnum)
                    val isRTL = resources.getBoolean(R.bool.is_right_to_left)

                    val formattedMinPrice: String
                    val formattedMaxPrice: String
                    val localizedCurrencyTitle: String

                    // The variable names do not match their roles here. In LTR the currency title
                    // comes before each amount. In RTL each amount comes first and the title
                    // follows, which is why maxPrice is overwritten with the title only after
                    // formattedMaxPrice has captured the amount.
                    if (isRTL) {
                        formattedMinPrice = minPrice
                        formattedMaxPrice = maxPrice
                        localizedCurrencyTitle = currencyTitle
                        maxPrice = currencyTitle
                    } else {
                        formattedMinPrice = currencyTitle
                        formattedMaxPrice = currencyTitle
                        localizedCurrencyTitle = minPrice
                    }

                    // Equal bounds make a single value chip, such as the title and the min amount
                    // in LTR.
                    if (model.priceMin == model.priceMax) {
                        filters.add(
                            PreviousAppliedFilter(
                                filter = String.format(
                                    locale,
                                    "%s %s",
                                    formattedMinPrice,
                                    localizedCurrencyTitle
                                ),
                                type = PreviousAppliedFilterTypeEnum.PRICE
                            )
                        )
                    } else {
                        // An unset min (0) shows the bare min label with no currency title. An
                        // unset max (0) shows the Any string, so a chip might read "title 1M -
                        // Any".
                        val min =
                            if (model.priceMin != 0L) String.format(
                                locale,
                                "%s %s",
                                formattedMinPrice,
                                localizedCurrencyTitle
                            ) else
                                minPrice
                        val max =
                            if (model.priceMax != 0L) String.format(
                                locale,
                                "%s %s",
                                formattedMaxPrice,
                                maxPrice
                            ) else
                                getString(R.string.STR_ANY)

                        filters.add(
                            PreviousAppliedFilter(
                                filter = String.format(
                                    locale,
                                    "%s - %s",
                                    min,
                                    max
                                ),
                                type = PreviousAppliedFilterTypeEnum.PRICE
                            )
                        )
                    }
                }
            }

            // Each bed count becomes its own chip if it is found in the beds buckets. The position
            // is the index into the previous beds list, so updateSearchQueryModel can copy that
            // exact entry back.
            model.beds?.forEachIndexed { index, bedCount ->
                if (hasBed(aggregations, bedCount)) {
                    // "0" is shown as the studio label, "1" uses the singular bed word, and every
                    // other value uses the plural, lowercased.
                    when (bedCount) {
                        "0" -> {
                            filters.add(
                                PreviousAppliedFilter(
                                    filter = getString(R.string.STR_STUDIO),
                                    type = PreviousAppliedFilterTypeEnum.BEDS,
                                    position = index
                                )
                            )
                        }

                        "1" -> {
                            filters.add(
                                PreviousAppliedFilter(
                                    filter = String.format(
                                        locale,
                                        "%s %s",
                                        bedCount,
                                        getString(R.string.STR_TXT_BED).lowercase()
                                    ),
                                    type = PreviousAppliedFilterTypeEnum.BEDS,
                                    position = index
                                )
                            )
                        }

                        else -> {
                            filters.add(
                                PreviousAppliedFilter(
                                    filter = String.format(
                                        locale,
                                        "%s %s",
                                        bedCount,
                                        getString(R.string.STR_TXT_BEDS).lowercase()
                                    ),
                                    type = PreviousAppliedFilterTypeEnum.BEDS,
                                    position = index
                                )
                            )
                        }
                    }
                }
            }

            // Baths follow the same per-entry pattern as beds: "1" is singular, anything else is
            // plural, and the position indexes the previous baths list.
            model.baths?.forEachIndexed { index, bathCount ->
                if (hasBath(aggregations, bathCount)) {
                    if (bathCount == "1") {
                        filters.add(
                            PreviousAppliedFilter(
                                filter = String.format(
                                    locale,
                                    "%s %s",
                                    bathCount,
                                    getString(R.string.STR_BATH).lowercase()
                                ),
                                type = PreviousAppliedFilterTypeEnum.BATHS,
                                position = index
                            )
                        )
                    } else {
                        filters.add(
                            PreviousAppliedFilter(
                                filter = String.format(
                                    locale,
                                    "%s %s",
                                    bathCount,
                                    getString(R.string.STR_BATHS).lowercase()
                                ),
                                type = PreviousAppliedFilterTypeEnum.BATHS,
                                position = index
                            )
                        )
                    }
                }
            }

            // For the aggregation test the area is converted with the Square Feet unit. The chip
            // text below uses the user's default area unit instead.
            val areaMinInt = ConversionUtils.convertArea(
                viewModel.areaRepository.getAreaUnitByTitle("Square Feet"),
                model.areaMin
            ).toInt()
            val areaMaxInt = ConversionUtils.convertArea(
                viewModel.areaRepository.getAreaUnitByTitle("Square Feet"),
                model.areaMax
            ).toInt()

            // Same overlap rule as price, with a max of 0 meaning no upper bound. For example, a
            // query of 1500..0 against an aggregate of 200..1200 fails because 1500 is greater
            // than 1200.
            if (hasAreaWithinRange(aggregations, areaMinInt, areaMaxInt)) {
                // If both bounds are 0, no area limit was set and no chip is added.
                if (model.areaMin != 0.0 || model.areaMax != 0.0) {
                    val areaMin = ConversionUtils.convertArea(
                        viewModel.areaRepository.getDefaultSelectedAreaUnit(),
                        model.areaMin
                    ).toInt()
                    val areaMax = ConversionUtils.convertArea(
                        viewModel.areaRepository.getDefaultSelectedAreaUnit(),
                        model.areaMax
                    ).toInt()
                    val areaUnit =
                        viewModel.areaRepository.getDefaultSelectedAreaUnit().getAreaUnitTitle(
                            false,
                            languageEnum
                        )

                    // Equal bounds give one value followed by the unit title.
                    if (model.areaMin == model.areaMax) {
                        filters.add(
                            PreviousAppliedFilter(
                                filter = String.format(
                                    locale,
                                    "%s %s",
                                    ConversionUtils.getCommaFormattedNumber(areaMin),
                                    areaUnit
                                ),
                                type = PreviousAppliedFilterTypeEnum.AREA
                            )
                        )
                    } else {
                        // The unit is placed once, after the last number. With min 500 and max
                        // 2000 the chip is "500 - 2000 unit", and with min 1000 and max 0 it is
                        // "1000 unit - Any", each number passed through getCommaFormattedNumber.
                        val areaMinString =
                            if (model.areaMax == 0.0) String.format(
                                locale,
                                "%s %s",
                                ConversionUtils.getCommaFormattedNumber(areaMin),
                                areaUnit
                            ) else
                                ConversionUtils.getCommaFormattedNumber(areaMin)
                        val areaMaxString =
                            if (model.areaMax != 0.0) String.format(
                                locale,
                                "%s %s",
                                ConversionUtils.getCommaFormattedNumber(areaMax),
                                areaUnit
                            ) else
                                getString(R.string.STR_ANY)

                        filters.add(
                            PreviousAppliedFilter(
                                filter = String.format(
                                    locale,
                                    "%s - %s",
                                    areaMinString,
                                    areaMaxString
                                ),
                                type = PreviousAppliedFilterTypeEnum.AREA
                            )
                        )
                    }
                }
            }

            // Only the furnished and unfurnished values produce a chip, and only when the status
            // string appears in the furnishing buckets. Any other status adds nothing.
            if (model.furnishingStatus == FurnishingStatus.FURNISHED.furnishingStatus) {
                if (hasFurnishingStatus(aggregations, model.furnishingStatus)) {
                    filters.add(
                        PreviousAppliedFilter(
                            filter = String.format(locale, "%s", getString(FurnishingStatus.FURNISHED.displayText)),
                            type = PreviousAppliedFilterTypeEnum.FURNISHING_STATUS
                        )
                    )
                }
            } else if (model.furnishingStatus == FurnishingStatus.UNFURNISHED.furnishingStatus) {
                if (hasFurnishingStatus(aggregations, model.furnishingStatus)) {
                    filters.add(
                        PreviousAppliedFilter(
                            filter = String.format(locale, "%s", getString(FurnishingStatus.UNFURNISHED.displayText)),
                            type = PreviousAppliedFilterTypeEnum.FURNISHING_STATUS
                        )
                    )
                }
            }

            // Bucket key of the completion status in the aggregations
            val completionStatus = when (model.completionStatus) {
                "completed" -> {
                    "ready"
                }

                "under-construction" -> {
                    "off_plan"
                }

                else -> {
                    ""
                }
            }

                // A completion chip needs both the current and the previous search to be for sale.
                // The bucket key mapped above must also appear in the completion-status buckets.
                if (viewModel.propertySearchQueryModel.value?.purpose?.id == PurposeEnum.for_sale.id) {
                    if (model.purpose?.id == PurposeEnum.for_sale.id) {
                        if (model.completionStatus == CompletionStatusEnum.READY.value) {
                            if (hasCompletionStatus(aggregations, completionStatus)) {
                                filters.add(
                                    PreviousAppliedFilter(
                                        filter = String.format(
                                            locale,
                                            "%s",
                                            getString(CompletionStatusEnum.READY.displayText)
                                        ),
                                        type = PreviousAppliedFilterTypeEnum.COMPLETION_STATUS
                                    )
                                )
                            }
                        } else if (model.completionStatus == CompletionStatusEnum.OFF_PLAN.value) {
                            if (hasCompletionStatus(aggregations, completionStatus)) {
                                filters.add(
                                    PreviousAppliedFilter(
                                        filter = String.format(
                                            locale,
                                            "%s",
                                            getString(CompletionStatusEnum.OFF_PLAN.displayText)
                                        ),
                                        type = PreviousAppliedFilterTypeEnum.COMPLETION_STATUS
                                    )
                                )
                            }
                        }
                    }
                }

            // Bucket key of the advanced filter in the aggregations
            val advancedFilter = when (model.advancedFilter) {
                "floorPlanID" -> {
                    "floor_plan"
                }

                "panoramaCount" -> {
                    "360_tours"
                }

                "videoCount" -> {
                    "video_tours"
                }

                else -> {
                    "none"
                }
            }

            // The bucket key is tested first. Each option's position (0 floor plans, 1 videos, 2
            // virtual tours) is not read by updateSearchQueryModel for this type, which copies the
            // previous advancedFilter whole.
            when (model.advancedFilter) {
                "floorPlanID" -> {
                    if (hasAdvancedFilter(aggregations, advancedFilter)) {
                        filters.add(
                            PreviousAppliedFilter(
                                filter = String.format(
                                    locale,
                                    "%s %s",
                                    getString(R.string.STR_WITH),
                                    getString(AdvancedFilterEnum.FLOOR_PLANS.value)
                                ),
                                type = PreviousAppliedFilterTypeEnum.ADVANCED_FILTER,
                                position = 0
                            )
                        )
                    }
                }

                "panoramaCount" -> {
                    if (hasAdvancedFilter(aggregations, advancedFilter)) {
                        filters.add(
                            PreviousAppliedFilter(
                                filter = String.format(
                                    locale,
                                    "%s %s",
                                    getString(R.string.STR_WITH),
                                    getString(AdvancedFilterEnum.VIRTUAL_TOURS.value)
                                ),
                                type = PreviousAppliedFilterTypeEnum.ADVANCED_FILTER,
                                position = 2
                            )
                        )
                    }
                }

                "videoCount" -> {
                    if (hasAdvancedFilter(aggregations, advancedFilter)) {
                        filters.add(
                            PreviousAppliedFilter(
                                filter = String.format(
                                    locale,
                                    "%s %s",
                                    getString(R.string.STR_WITH),
                                    getString(AdvancedFilterEnum.VIDEOS.value)
                                ),
                                type = PreviousAppliedFilterTypeEnum.ADVANCED_FILTER,
                                position = 1
                            )
                        )
                    }
                }

            }

            // Keywords get no aggregation check. Each becomes a chip whose position indexes the
            // previous keywords list.
            model.keywords?.forEachIndexed { index, keyword ->
                filters.add(
                    PreviousAppliedFilter(
                        filter = keyword,
                        type = PreviousAppliedFilterTypeEnum.KEYWORDS,
                        position = index
                    )
                )
            }
        }

        // If every previous filter was filtered out, or there was no previous model, the unchecked
        // builder runs instead, so the sheet is not left empty when filters existed.
        if(filters.isEmpty()) {
            createFiltersFallback()
            return
        }

        updateBottomSheetView()
    }

    // Builds the filters without checking them against the aggregations
    private fun createFiltersFallback() {
        // Produces the same chips and label formats as createFilters, but without any aggregation
        // checks. It is used when the fetch gives no aggregate, or when every checked chip was
        // dropped.
        val languageEnum = viewModel.languageConfigurationUtils.getLanguageEnum()

        val locale = Locale(viewModel.preferenceHandler.language)

        // Without an attached context this adds nothing, but updateBottomSheetView still runs.
        context?.let { context ->
            previousSearchQueryModel?.let { model ->
                if (model.isTrucheckEnabled) {
                    filters.add(
                        PreviousAppliedFilter(
                            filter = context.getString(R.string.STR_TRU_CHECK),
                            type = PreviousAppliedFilterTypeEnum.TRU_CHECK
                        )
                    )
                }
            }

            // A residential type is skipped. Any other non-null type is added without the bucket
            // lookup.
            if (previousSearchQueryModel?.propertyType != null) {
                if (previousSearchQueryModel?.propertyType?.typeId != PropertyTypeEnum.RESIDENTIAL.getTypeId(
                        context
                    )
                ) {
                    filters.add(
                        PreviousAppliedFilter(
                            filter = previousSearchQueryModel?.propertyType?.getTitle(languageEnum)!!,
                            type = PreviousAppliedFilterTypeEnum.PROPERTY_TYPE
                        )
                    )
                }
            } else if (previousSearchQueryModel?.typeParentId == PropertyTypeEnum.COMMERCIAL.getTypeId(
                    context
                )
            ) {
                filters.add(
                    PreviousAppliedFilter(
                        filter = resources.getString(R.string.STR_COMMERCIAL),
                        type = PreviousAppliedFilterTypeEnum.PROPERTY_TYPE
                    )
                )
            }

            // The previous and current purposes must both be for rent, and a frequency resource
            // must be set. No bucket check is made here.
            if (previousSearchQueryModel?.purpose?.id == PurposeEnum.to_rent.id
                && viewModel.propertySearchQueryModel.value?.purpose?.id == PurposeEnum.to_rent.id && selectedFrequency != 0
            ) {
                filters.add(
                    PreviousAppliedFilter(
                        filter = context.getString(selectedFrequency),
                        type = PreviousAppliedFilterTypeEnum.RENTAL_FREQUENCY
                    )
                )
            }

             // Price labels are built exactly as in createFilters, but the null-to-0 defaults go
             // into local values instead of being written back to the model.
             if (previousSearchQueryModel?.priceMin != 0L || previousSearchQueryModel?.priceMax != 0L) {
                 var minPrice: String =
                     ConversionUtils.getConvertedPriceLabel(
                         previousSearchQueryModel?.priceMin,
                         viewModel.currencyRepository
                     )

                 val minPriceValue = previousSearchQueryModel?.priceMin ?: 0L
                 val minDecimal: Double =
                     String.format(Locale.ENGLISH, "%.1f", getConvertedPrice(minPriceValue)).toDouble()
                 if (minDecimal % 1.0 == 0.0) {
                     minPrice = String.format(
                         locale,
                         "%s%s",
                         minDecimal.toInt(),
                         viewModel.currencyRepository.getAmountSymbolByAmount(minPriceValue)
                             ?: ""
                     )
                 }

                 var maxPrice: String =
                     ConversionUtils.getConvertedPriceLabel(previousSearchQueryModel?.priceMax, viewModel.currencyRepository)

                 val maxPriceValue = previousSearchQueryModel?.priceMax ?: 0L
                 val maxDecimal: Double =
                     String.format(Locale.ENGLISH, "%.1f", getConvertedPrice(maxPriceValue)).toDouble()
                 if (maxDecimal % 1.0 == 0.0) {
                     maxPrice = String.format(
                         locale,
                         "%s%s",
                         maxDecimal.toInt(),
                         viewModel.currencyRepository.getAmountSymbolByAmount(maxPriceValue)
                             ?: ""
                     )
                 }

                 val currencyTitle = viewModel.currencyRepository.selectedCurrencyUnit.getCurrencyTitle(languageEnum)
                 val isRTL = resources.getBoolean(R.bool.is_right_to_left)

                 val formattedMinPrice: String
                 val formattedMaxPrice: String
                 val localizedCurrencyTitle: String

                 if (isRTL) {
                     formattedMinPrice = minPrice
                     formattedMaxPrice = maxPrice
                     localizedCurrencyTitle = currencyTitle
                     maxPrice = currencyTitle
                 } else {
                     formattedMinPrice = currencyTitle
                     formattedMaxPrice = currencyTitle
                     localizedCurrencyTitle = minPrice
                 }

                 // With equal bounds the model values are compared directly, and one value chip is
                 // built, as in createFilters.
                 if (previousSearchQueryModel?.priceMin == previousSearchQueryModel?.priceMax) {
                     filters.add(
                         PreviousAppliedFilter(
                             filter = String.format(
                                 locale,
                                 "%s %s",
                                 formattedMinPrice,
                                 localizedCurrencyTitle
                             ),
                             type = PreviousAppliedFilterTypeEnum.PRICE
                         )
                     )
                 } else {
                     val min =
                         if (previousSearchQueryModel?.priceMin != 0L) String.format(
                             locale,
                             "%s %s",
                             formattedMinPrice,
                             localizedCurrencyTitle
                         ) else
                             minPrice
                     val max =
                         if (previousSearchQueryModel?.priceMax != 0L) String.format(
                             locale,
                             "%s %s",
                             formattedMaxPrice,
                             maxPrice
                         ) else
                             context.getString(R.string.STR_ANY)

                     filters.add(
                         PreviousAppliedFilter(
                             filter = String.format(
                                 locale,
                                 "%s - %s",
                                 min,
                                 max
                             ),
                             type = PreviousAppliedFilterTypeEnum.PRICE
                         )
                     )
                 }
            }

            // The bed and bath chips match createFilters without the bucket checks, and use the
            // same index-based positions.
            previousSearchQueryModel?.beds?.forEachIndexed { index, bedCount ->
                when (bedCount) {
                    "0" -> {
                        filters.add(
                            PreviousAppliedFilter(
                                filter = context.getString(R.string.STR_STUDIO),
                                type = PreviousAppliedFilterTypeEnum.BEDS,
                                position = index
                            )
                        )
                    }

                    "1" -> {
                        filters.add(
                            PreviousAppliedFilter(
                                filter = String.format(
                                    locale,
                                    "%s %s",
                                    bedCount,
                                    context.getString(R.string.STR_TXT_BED).lowercase()
                                ),
                                type = PreviousAppliedFilterTypeEnum.BEDS,
                                position = index
                            )
                        )
                    }

                    else -> {
                        filters.add(
                            PreviousAppliedFilter(
                                filter = String.format(
                                    locale,
                                    "%s %s",
                                    bedCount,
                                    context.getString(R.string.STR_TXT_BEDS).lowercase()
                                ),
                                type = PreviousAppliedFilterTypeEnum.BEDS,
                                position = index
                            )
                        )
                    }
                }
            }

            previousSearchQueryModel?.baths?.forEachIndexed { index, bathCount ->
                if (bathCount == "1") {
                    filters.add(
                        PreviousAppliedFilter(
                            filter = String.format(
                                locale,
                                "%s %s",
                                bathCount,
                                context.getString(R.string.STR_BATH).lowercase()
                            ),
                            type = PreviousAppliedFilterTypeEnum.BATHS,
                            position = index
                        )
                    )
                } else {
                    filters.add(
                        PreviousAppliedFilter(
                            filter = String.format(
                                locale,
                                "%s %s",
                                bathCount,
                                context.getString(R.string.STR_BATHS).lowercase()
                            ),
                            type = PreviousAppliedFilterTypeEnum.BATHS,
                            position = index
                        )
                    )
                }
            }

            // The area conversion here uses the default selected unit directly. No Square Feet
            // conversion is done, because no range test runs.
            if (previousSearchQueryModel?.areaMin != 0.0
                || previousSearchQueryModel?.areaMax != 0.0
            ) {
                val areaMin = ConversionUtils.convertArea(
                    viewModel.areaRepository.defaultSelectedAreaUnit, previousSearchQueryModel?.areaMin
                ).toInt()

                val areaMax = ConversionUtils.convertArea(
                    viewModel.areaRepository.defaultSelectedAreaUnit, previousSearchQueryModel?.areaMax
                ).toInt()

                val areaUnit =
                    viewModel.areaRepository.defaultSelectedAreaUnit.getAreaUnitTitle(false, languageEnum)

                if (previousSearchQueryModel?.areaMin == previousSearchQueryModel?.areaMax) {
                    filters.add(
                        PreviousAppliedFilter(
                            filter = String.format(
                                locale,
                                "%s %s",
                                ConversionUtils.getCommaFormattedNumber(areaMin),
                                areaUnit
                            ),
                            type = PreviousAppliedFilterTypeEnum.AREA
                        )
                    )
                } else {
                    val areaMinString =
                        if (previousSearchQueryModel?.areaMax == 0.0) String.format(
                            locale,
                            "%s %s",
                            ConversionUtils.getCommaFormattedNumber(areaMin),
                            areaUnit
                        ) else
                            ConversionUtils.getCommaFormattedNumber(areaMin)
                    val areaMaxString =
                        if (previousSearchQueryModel?.areaMax != 0.0) String.format(
                            locale,
                            "%s %s",
                            ConversionUtils.getCommaFormattedNumber(areaMax),
                            areaUnit
                        ) else
                            context.getString(R.string.STR_ANY)

                    filters.add(
                        PreviousAppliedFilter(
                            filter = String.format(
                                locale,
                                "%s - %s",
                                areaMinString,
                                areaMaxString
                            ),
                            type = PreviousAppliedFilterTypeEnum.AREA
                        )
                    )
                }
            }

            previousSearchQueryModel?.furnishingStatus?.let { furnishingStatus ->
                if (furnishingStatus == FurnishingStatus.FURNISHED.furnishingStatus) {
                    filters.add(
                        PreviousAppliedFilter(
                            filter = String.format(locale, "%s", getString(FurnishingStatus.FURNISHED.displayText)),
                            type = PreviousAppliedFilterTypeEnum.FURNISHING_STATUS
                        )
                    )
                } else if (furnishingStatus == FurnishingStatus.UNFURNISHED.furnishingStatus) {
                    filters.add(
                        PreviousAppliedFilter(
                            filter = String.format(locale, "%s", getString(FurnishingStatus.UNFURNISHED.displayText)),
                            type = PreviousAppliedFilterTypeEnum.FURNISHING_STATUS
                        )
                    )
                }
            }

            // Completion status is only considered when the current search is for sale. The
            // previous purpose and the READY or OFF_PLAN value then pick the chip.
            if (viewModel.propertySearchQueryModel.value?.purpose?.id == PurposeEnum.for_sale.id) {
                previousSearchQueryModel?.completionStatus?.let { completionStatus ->
                    if (previousSearchQueryModel?.purpose?.id == PurposeEnum.for_sale.id) {
                        if (completionStatus == CompletionStatusEnum.READY.value) {
                            filters.add(
                                PreviousAppliedFilter(
                                    filter = String.format(
                                        locale,
                                        "%s",
                                        getString(CompletionStatusEnum.READY.displayText)
                                    ),
                                    type = PreviousAppliedFilterTypeEnum.COMPLETION_STATUS
                                )
                            )
                        } else if (completionStatus == CompletionStatusEnum.OFF_PLAN.value) {
                            filters.add(
                                PreviousAppliedFilter(
                                    filter = String.format(
                                        locale,
                                        "%s",
                                        getString(CompletionStatusEnum.OFF_PLAN.displayText)
                                    ),
                                    type = PreviousAppliedFilterTypeEnum.COMPLETION_STATUS
                                )
                            )
                        }
                    }
                }
            }

            // These positions match the ones createFilters assigns to the same advanced filter
            // options.
            previousSearchQueryModel?.advancedFilter?.let { advancedFilter ->
                when (advancedFilter) {
                    "floorPlanID" -> {
                        filters.add(
                            PreviousAppliedFilter(
                                filter = String.format(
                                    locale,
                                    "%s %s",
                                    context.getString(R.string.STR_WITH),
                                    context.getString(AdvancedFilterEnum.FLOOR_PLANS.value)
                                ),
                                type = PreviousAppliedFilterTypeEnum.ADVANCED_FILTER,
                                position = 0
                            )
                        )
                    }

                    "panoramaCount" -> {
                        filters.add(
                            PreviousAppliedFilter(
                                filter = String.format(
                                    locale,
                                    "%s %s",
                                    context.getString(R.string.STR_WITH),
                                    context.getString(AdvancedFilterEnum.VIRTUAL_TOURS.value)
                                ),
                                type = PreviousAppliedFilterTypeEnum.ADVANCED_FILTER,
                                position = 2
                            )
                        )
                    }

                    "videoCount" -> {
                        filters.add(
                            PreviousAppliedFilter(
                                filter = String.format(
                                    locale,
                                    "%s %s",
                                    context.getString(R.string.STR_WITH),
                                    context.getString(AdvancedFilterEnum.VIDEOS.value)
                                ),
                                type = PreviousAppliedFilterTypeEnum.ADVANCED_FILTER,
                                position = 1
                            )
                        )
                    }

                }
            }

            previousSearchQueryModel?.keywords?.forEachIndexed { index, keyword ->
                filters.add(
                    PreviousAppliedFilter(
                        filter = keyword,
                        type = PreviousAppliedFilterTypeEnum.KEYWORDS,
                        position = index
                    )
                )
            }
        }

        updateBottomSheetView()
    }

    private fun updateBottomSheetView() {
        // Once content is known, the material sheet container is passed to
        // BottomSheetUtils.setFullHeight. If the dialog or container is missing, this step is
        // skipped.
        dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let {
            BottomSheetUtils.setFullHeight(it)
        }

        // Swaps the shimmer placeholder for the list. shimmerView must already be set by initUi.
        shimmerView.visibility = View.GONE
        rvPreviousAppliedFilters?.visibility = View.VISIBLE
        // Reports the whole list as inserted from index 0. This matches a first fill of an empty
        // list.
        rvPreviousAppliedFilters?.adapter?.notifyItemRangeInserted(0, filters.size)
    }

    /**
     * Collects the aggregation state for the view's lifetime. Each non-loading result triggers
     * exactly one builder call.
     */
    private fun addObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view lifecycle is at least CREATED, and is cancelled when
            // it drops below that.
            viewModel.filterModelForPreviousFiltersState.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.CREATED
            ).collect { result ->
                // Loading keeps the shimmer; an error gives no aggregate.
                if (result is ApiLoading<*>) return@collect
                // Any result that is not an ApiSuccess, or a success with null data, becomes null
                // here and goes to the fallback builder.
                val filterAggregate = (result as? ApiSuccess<FilterResponseModel>)?.data
                val isEmptyFilterModel = filterAggregate == null


                if (isEmptyFilterModel) {
                    createFiltersFallback()
                    return@collect
                }

                // A success whose aggregations are null calls neither builder, so the shimmer
                // stays visible.
                filterAggregate?.aggregations?.let { aggregations ->
                    createFilters(aggregations)
                }
            }
        }
    }

    /**
     * Mutates the current model held by the view model in place, copying values from the previous
     * model for each active chip. Returns that same instance, or null if no current model is set.
     */
    private fun updateSearchQueryModel(filtersList: List<PreviousAppliedFilter>?): PropertySearchQueryModel? {
        val model = viewModel.propertySearchQueryModel.value

        // When no active chip is a frequency chip, the current frequency is cleared. A null list
        // skips this, because none() is then not evaluated.
        if(filtersList?.none {it.type == PreviousAppliedFilterTypeEnum.RENTAL_FREQUENCY} == true ) {
            model?.frequency = null
        }

        // Duplicate chip types are safe for scalar fields, since those are overwritten with the
        // same previous value. Beds, baths and keywords append one entry per chip.
        filtersList?.forEach {
            when(it.type) {
                PreviousAppliedFilterTypeEnum.PURPOSE -> {
                    model?.purpose = previousSearchQueryModel?.purpose
                }

                PreviousAppliedFilterTypeEnum.TRU_CHECK -> {
                    model?.isTrucheckEnabled = previousSearchQueryModel?.isTrucheckEnabled?: false
                }

                PreviousAppliedFilterTypeEnum.PROPERTY_TYPE -> {
                    // The commercial chip is told apart by its text. It sets the commercial parent
                    // and removes any concrete type.
                    if(it.filter == resources.getString(R.string.STR_COMMERCIAL)){
                        model?.typeParentId = PropertyTypeEnum.COMMERCIAL.getTypeId(context)
                        model?.propertyType = null
                    } else {
                        model?.propertyType = previousSearchQueryModel?.propertyType
                        // Takes the parent from the copied type. If there is none, it keeps the
                        // current parent, which must then be non-null because of the !! operator.
                        model?.typeParentId = model?.propertyType?.parentId?: model?.typeParentId!!
                    }
                }

                PreviousAppliedFilterTypeEnum.RENTAL_FREQUENCY -> {
                    model?.frequency = previousSearchQueryModel?.frequency
                }

                PreviousAppliedFilterTypeEnum.PRICE -> {
                    model?.priceMin = previousSearchQueryModel?.priceMin
                    model?.priceMax = previousSearchQueryModel?.priceMax
                }

                PreviousAppliedFilterTypeEnum.BEDS -> {
                    // A missing list is created first. Then the previous entry at the chip's
                    // position is appended to whatever beds the current search already had.
                    model?.beds = model?.beds?: arrayListOf()

                    model?.beds?.add(
                        previousSearchQueryModel?.beds?.get(it.position)
                    )
                }

                PreviousAppliedFilterTypeEnum.BATHS -> {
                    model?.baths = model?.baths?: mutableListOf()

                    model?.baths?.add(
                        previousSearchQueryModel?.baths?.get(it.position)
                    )
                }

                PreviousAppliedFilterTypeEnum.AREA -> {
                    model?.areaMin = previousSearchQueryModel?.areaMin ?: 0.0
                    model?.areaMax = previousSearchQueryModel?.areaMax ?: 0.0
                }

                PreviousAppliedFilterTypeEnum.FURNISHING_STATUS -> {
                    model?.furnishingStatus = previousSearchQueryModel?.furnishingStatus
                }

                PreviousAppliedFilterTypeEnum.COMPLETION_STATUS -> {
                    model?.completionStatus = previousSearchQueryModel?.completionStatus
                }

                PreviousAppliedFilterTypeEnum.ADVANCED_FILTER -> {
                    model?.advancedFilter = previousSearchQueryModel?.advancedFilter
                }

                PreviousAppliedFilterTypeEnum.KEYWORDS -> {
                    // Keywords are appended by position, the same way as beds and baths.
                    model?.keywords = model?.keywords?: arrayListOf()
                    model?.keywords?.add(
                        previousSearchQueryModel?.keywords?.get(it.position)
                    )
                }

                else -> {}
            }
        }

        // Whenever TruCheck ends up enabled after the merge, the sort is forced to
        // Configuration.TRUCHECK_SORT.
        if(model?.isTrucheckEnabled == true) {
            model?.sort = Configuration.TRUCHECK_SORT
        }

        return model
    }

    /**
     * Matches the type id, as a string, against the bucket keys exactly.
     */
    private fun hasPropertyId(aggregations: Aggregations, propertyType: PropertyTypeInfo): Boolean {
        return aggregations.propertyIdList.buckets.map { it.key }
            .contains(propertyType.typeId.toString())
    }

    /**
     * Joins every frequency bucket's string form with commas and searches for the key as a
     * substring. hasBed, hasBath, hasFurnishingStatus, hasCompletionStatus and hasAdvancedFilter
     * work the same way.
     */
    private fun hasRentalFrequency(aggregations: Aggregations, key: String): Boolean {
        return aggregations.rentFrequency.buckets.joinToString(separator = ",").contains(key)
    }

    /**
     * This is an interval overlap test between the query range and the aggregate range. For
     * example, a query of 500..1000 against an aggregate of 800..5000 passes. A max of 0 means no
     * upper bound.
     */
    private fun hasPriceWithinRange(aggregations: Aggregations, min: Long, max: Long): Boolean {
        // Aggregate bounds are rounded to Long before comparing. A query min of 0 passes whenever
        // the aggregate max rounds to 0 or more.
        return min <= aggregations.priceMax.value.roundToLong() && (max == 0L || aggregations.priceMin.value.roundToLong() <= max)
    }

    private fun hasBed(aggregations: Aggregations, key: String): Boolean {
        return aggregations.beds.buckets.joinToString(separator = ",").contains(key)
    }

    private fun hasBath(aggregations: Aggregations, key: String): Boolean {
        return aggregations.bath.buckets.joinToString(separator = ",").contains(key)
    }

    // Divides by 1000 until the value drops below 1000, for the short price label
    private fun getConvertedPrice(price: Long): Double {
        // For example, 2,500,000 becomes 2500 and then 2.5. A value under 1000, such as 750, is
        // returned unchanged, and negatives never enter the loop.
        var convertedPrice = price.toDouble()
        while (convertedPrice >= 1000) {
            convertedPrice /= 1000.0
        }
        return convertedPrice
    }

    private fun hasAreaWithinRange(aggregations: Aggregations, min: Int, max: Int): Boolean {
        // The same overlap test as price, done on Int values after rounding the aggregate bounds.
        return min <= aggregations.areaMax.value.roundToInt() && (max == 0 || aggregations.areaMin.value.roundToInt() <= max)
    }

    private fun hasFurnishingStatus(aggregations: Aggregations, key: String): Boolean {
        return aggregations.furnishingStatus.buckets.joinToString(separator = ",").contains(key)
    }

    private fun hasCompletionStatus(aggregations: Aggregations, key: String): Boolean {
        return aggregations.completionStatus.buckets.joinToString(separator = ",").contains(key)
    }

    private fun hasAdvancedFilter(aggregations: Aggregations, key: String): Boolean {
        return aggregations.advancedFilter.buckets.joinToString(separator = ",").contains(key)
    }

    private fun getLocationId(model: PropertySearchQueryModel): String {
        // Uses only the first location's id, and falls back to an empty id when the list is null
        // or empty.
        return model.locationList?.getOrNull(0)?.locationId?: ""
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Adds the sheet through its own transaction with commit. Any exception raised is passed
        // to Logger.logCrashlyticsException instead of being thrown to the caller.
        try {
            manager.beginTransaction().apply {
                add(this@PreviousAppliedFiltersBottomSheet, tag)
                commit()
            }
        } catch (e: Exception) {
            Logger.logCrashlyticsException(e)
        }
    }

    /**
     * Implemented by the host. onApplyFilters receives the model returned by
     * updateSearchQueryModel, which may be null, and onDismiss marks a close without applying.
     */
    interface PreviousAppliedFilterBottomSheetListener {
        fun onApplyFilters(searchQueryModel: PropertySearchQueryModel?)
        fun onDismiss()
    }
}
