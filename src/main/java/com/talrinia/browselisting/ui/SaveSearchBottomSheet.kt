/*
 * Shows a bottom sheet for naming and saving the current property search. onCreate reads the
 * fragment arguments into fields and into the view model's search id, name and query.
 * onViewCreated binds the views, and addFilters turns the query into localized chip labels shown
 * in a wrapping list. Save checks the title, then submitSaveSearch sends the request through the
 * view model and observes the result. It reports loading, a message and the outcome to
 * dialogListener, then dismisses. View-model events are passed on to the same listener.
 */
package com.talrinia.browselisting.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.enums.AdvancedFilterEnum
import com.talrinia.browselisting.listing.ui.dialog.SaveSearchDialog
import com.talrinia.browselisting.viewmodel.SavedSearchedViewModelBase
import com.talrinia.common.base.BaseBottomSheetFragment
import com.talrinia.common.enums.CompletionStatusEnum
import com.talrinia.common.enums.FurnishingStatus
import com.talrinia.common.enums.PropertyTypeEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.Resource
import com.talrinia.common.model.Status
import com.talrinia.common.util.ConversionUtils
import com.talrinia.common.util.Logger
import com.talrinia.common.util.Utils
import com.talrinia.networking.models.api6.SavedSearchInfo
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.Locale

class SaveSearchBottomSheet : BaseBottomSheetFragment<SavedSearchedViewModelBase, ViewDataBinding>() {

    /**
     * Chip labels built by addFilters. The same list instance is handed to the adapter, so it is
     * cleared and refilled on each build rather than replaced.
     */
    private val filters = ArrayList<String>()
    private var tvTitle: TextView? = null
    private var etSearchTitle: EditText? = null
    private var tvError: TextView? = null
    private var llSaveSearchTitle: LinearLayout? = null
    private var tvSearchTitle: TextView? = null
    private var tvEditButton: TextView? = null
    private var rvFilters: RecyclerView? = null
    private var tvSaveButton: TextView? = null
    private var tvCancelButton: TextView? = null
    private var filtersAdapter: SaveSearchFilterChipAdapter? = null
    /**
     * Non-null only when the arguments carry an existing saved search. Its presence decides
     * whether the keyboard opens on show and which name prefills the title field.
     */
    private var savedSearchInfo: SavedSearchInfo? = null
    /**
     * Receives the save text, loading state, result message and forwarded view-model events. Every
     * call to it is null-safe, so the sheet still works without a listener.
     */
    var dialogListener: SaveSearchBottomSheetListener? = null
    private var propertySearchQueryModel: PropertySearchQueryModel? = null
    /**
     * A string resource id for the rent frequency chip. 0 means no frequency and no chip.
     */
    private var selectedFrequency = 0

    override fun getLayoutRes(): Int {
        return R.layout.bottom_sheet_save_search
    }

    override fun getViewModel(): Class<SavedSearchedViewModelBase> {
        return SavedSearchedViewModelBase::class.java
    }

    override fun getFirebaseScreenName(): String? {
        return null
    }

    override fun getTheme(): Int {
        return R.style.expandingBottomSheetDialogFragmentTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments, nothing here is set and the view model keeps whatever id, name and
        // query it already had.
        arguments?.let {
            savedSearchInfo = it.getParcelable<SavedSearchInfo>("savedSearchInfo")
            if (savedSearchInfo != null) {
                viewModel.searchName = savedSearchInfo?.name
                // An empty id is not copied, so the view model keeps its previous searchId in that
                // case.
                if (!savedSearchInfo?.searchId.isNullOrEmpty()) {
                    viewModel.searchId = savedSearchInfo?.searchId
                }
            } else {
                // A new search clears both values, so submitSaveSearch passes a null id.
                viewModel.searchId = null
                viewModel.searchName = null
            }
            // The query is read twice: once for the fragment's chip labels and once for the view
            // model that builds the request.
            propertySearchQueryModel = it.getParcelable("propertySearchQueryModel")
            viewModel.propertySearchQueryModel =
                it.getParcelable("propertySearchQueryModel")

            selectedFrequency = it.getInt(SELECTED_FREQUENCY, 0)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Runs once the dialog window is shown, when the Material sheet container exists and can
        // be looked up by id.
        dialog.setOnShowListener {
            val bottomSheetInternal =
                dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheetInternal?.let {
                // Only a new search opens the keyboard on the title. When editing, the title is
                // prefilled from savedSearchInfo instead.
                if (savedSearchInfo == null) {
                    etSearchTitle?.requestFocus()
                    Utils.showSoftKeyboard(activity, etSearchTitle)
                }
                // Expansion is posted 200 ms later instead of being set right away. Both steps sit
                // inside the null check, so nothing happens if the container is missing.
                it.postDelayed(
                    {
                        BottomSheetBehavior.from(it)
                            .setState(BottomSheetBehavior.STATE_EXPANDED)
                    },
                    200
                )
            }
        }

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi(view)
    }

    private fun initUi(view: View) {

        tvTitle = view.findViewById(R.id.tv_title)
        etSearchTitle = view.findViewById(R.id.et_save_search_title)
        etSearchTitle?.setText(savedSearchInfo?.name)
        tvError = view.findViewById(R.id.tv_error)
        llSaveSearchTitle = view.findViewById(R.id.ll_save_search_title)
        tvSearchTitle = view.findViewById(R.id.tv_search_title)
        tvSearchTitle?.text = savedSearchInfo?.name
        tvEditButton = view.findViewById(R.id.tv_edit_button)
        // Swaps the read-only name row for the editable field, puts the cursor after the existing
        // name and opens the keyboard.
        tvEditButton?.setOnClickListener(View.OnClickListener { v ->
            llSaveSearchTitle?.visibility = View.GONE
            etSearchTitle?.let {
                it.visibility = View.VISIBLE
                it.isFocusableInTouchMode = true
                it.requestFocus()
                it.setText(savedSearchInfo?.name)
                // When there is no saved name, the cursor falls back to position 0.
                it.setSelection(savedSearchInfo?.name?.length ?: 0)
                Utils.showSoftKeyboard(activity, it)
            }
        })

        rvFilters = view.findViewById(R.id.rv_filters)
        rvFilters?.let {
            // Row direction with wrapping lets chips of different widths flow onto as many lines
            // as needed.
            it.layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
        }
        // Must run after rvFilters is bound, because addFilters sets the adapter on it.
        addFilters()
        tvSaveButton = view.findViewById(R.id.tv_save_btn)
        tvSaveButton?.setOnClickListener(View.OnClickListener { view1 ->
            if (etSearchTitle?.text.isNullOrBlank()) {
                etSearchTitle?.error = ""
                etSearchTitle?.setHintTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.save_search_hint_error_color
                    )
                )
                tvError?.visibility = View.VISIBLE
            } else {
                Utils.hideSoftKeyboard(etSearchTitle)
                etSearchTitle?.error = null
                etSearchTitle?.setHintTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.save_search_hint_color
                    )
                )
                tvError?.visibility = View.GONE
                // The request starts before onSaveClick, so the listener is told the trimmed title
                // while the request is already under way.
                submitSaveSearch(view1)
                dialogListener?.onSaveClick(etSearchTitle?.text?.trim()?.toString() ?: "")
            }
        })
        tvCancelButton = view.findViewById(R.id.tv_cancel_btn)
        tvCancelButton?.setOnClickListener(View.OnClickListener {
            dismiss()
        })
        // These last four lines always leave the sheet in input mode, with the title field shown
        // and the read-only name row hidden, whatever the arguments were.
        tvTitle?.text = context?.getString(R.string.STR_SAVE_SEARCH)
        llSaveSearchTitle?.visibility = View.GONE
        etSearchTitle?.visibility = View.VISIBLE
        tvSaveButton?.text = context?.getString(R.string.STR_SAVE_SEARCH_SAVE)
    }

    private fun addFilters() {
        // A local copy lets the smart-cast and `!!` checks below act on one stable reference.
        // Chips are added in a fixed order: purpose, location, TruCheck, type, frequency, price,
        // beds, baths, area, furnishing, completion, advanced filter, keywords, agency.
        val queryModel = propertySearchQueryModel
        filters.clear()
        val languageEnum = viewModel.languageConfigurationUtils.getLanguageEnum()
        val currentLanguageLocale = Locale(viewModel.preferenceHandler.language)
        // With no context, no chips are added, but the adapter is still set with an empty list.
        context?.let {
            if (queryModel?.purpose != null) {
                filters.add(PurposeEnum.getTitleFromSingleRefernce(queryModel.purpose.slug, it))
            }

            if (!queryModel?.locationList.isNullOrEmpty()) {
                // Several locations collapse to the first title plus a count; for example, three
                // locations become "First +2".
                val title = if (queryModel?.locationList!!.size > 1) {
                    String.format(
                        currentLanguageLocale,
                        "%s +%s",
                        queryModel.locationList!![0].getTitle(languageEnum.value),
                        queryModel.locationList!!.size - 1
                    )
                } else {
                    queryModel.locationList!![0].getTitle(languageEnum.value)
                }
                filters.add(title)
            }

            val isTruCheckEnabled = queryModel?.isTrucheckEnabled ?: false
            if (isTruCheckEnabled) {
                val title = it.getString(R.string.STR_TRU_CHECK)
                filters.add(title)
            }

            // With no specific type, the parent id can still give a Residential or Commercial
            // chip. Any other parent id adds nothing.
            if (queryModel?.propertyType == null) {
                if (queryModel?.typeParentId == PropertyTypeEnum.RESIDENTIAL.getTypeId(context)) {
                    val title = it.getString(R.string.STR_RESIDENTIAL)
                    filters.add(title)
                } else if (queryModel?.typeParentId == PropertyTypeEnum.COMMERCIAL.getTypeId(context)) {
                    val title = it.getString(R.string.STR_COMMERCIAL)
                    filters.add(title)
                }
            } else {
                queryModel.propertyType?.let { propertyType ->
                    filters.add(propertyType.getTitle(languageEnum))
                }
            }

            // The frequency chip appears only for rental searches with a non-zero resource id.
            if ((queryModel?.purpose?.id == PurposeEnum.to_rent.id)) {
                if (selectedFrequency != 0) {
                    val title = it.getString(selectedFrequency)
                    filters.add(title)
                }
            }

            // A price chip is added when either bound is non-zero.
            if (queryModel?.priceMin != 0L || queryModel?.priceMax != 0L) {
                var priceMin = ConversionUtils.getConvertedPriceLabel(
                    queryModel?.priceMin,
                    viewModel.currencyRepository
                )
                val minPriceValue = queryModel?.priceMin ?: 0L

                val convertedMinPrice =
                    String.format(Locale.ENGLISH, "%.1f", getConvertedPrice(minPriceValue)).toDouble()

                // Whole scaled values replace the default label with a short form. For example,
                // 2,000,000 scales to 2.0, which is whole, so the label becomes "2" plus the
                // repository's amount symbol. A value of 1,250,000 scales to 1.25, formats to
                // "1.3" and keeps the label from getConvertedPriceLabel.
                if (convertedMinPrice % 1 == 0.0) {
                    priceMin = String.format(
                        currentLanguageLocale,
                        "%s%s",
                        convertedMinPrice.toInt(),
                        viewModel.currencyRepository.getAmountSymbolByAmount(minPriceValue)
                            ?: ""
                    )

                }
                var priceMax = ConversionUtils.getConvertedPriceLabel(
                    queryModel?.priceMax,
                    viewModel.currencyRepository
                )

                val maxPriceValue = queryModel?.priceMax ?: 0L
                val convertedMaxPrice =
                    String.format(Locale.ENGLISH, "%.1f", getConvertedPrice(maxPriceValue)).toDouble()
                if (convertedMaxPrice % 1 == 0.0) {
                    priceMax = String.format(
                        currentLanguageLocale,
                        "%s%s",
                        convertedMaxPrice.toInt(),
                        viewModel.currencyRepository.getAmountSymbolByAmount(maxPriceValue)
                            ?: ""
                    )
                }
                val currencyUnit =
                    viewModel.currencyRepository.selectedCurrencyUnit.getCurrencyTitle(
                        languageEnum
                    )

                // The RTL flag swaps the order of amount and currency in each price part.
                val isRTL = it.resources.getBoolean(R.bool.is_right_to_left)

                // Equal bounds give one value: "currency price" in LTR or "price currency" in RTL.
                if (queryModel?.priceMin == queryModel?.priceMax) {
                    val title = String.format(
                        currentLanguageLocale,
                        "%s %s",
                        if (isRTL) priceMin else currencyUnit,
                        if (isRTL) currencyUnit else priceMin
                    )
                    filters.add(title)
                } else {
                    // In a range, each non-zero bound gets the currency unit. A zero maximum is
                    // shown as the "Any" string, giving "AED 1 - Any" style text.
                    if (queryModel?.priceMin != 0L) {
                        priceMin = String.format(
                            currentLanguageLocale,
                            "%s %s",
                            if (isRTL) priceMin else currencyUnit,
                            if (isRTL) currencyUnit else priceMin
                        )
                    }
                    if (queryModel?.priceMax != 0L) {
                        priceMax = String.format(
                            currentLanguageLocale,
                            "%s %s",
                            if (isRTL) priceMax else currencyUnit,
                            if (isRTL) currencyUnit else priceMax
                        )
                    } else priceMax = it.getString(R.string.STR_ANY)
                    val title = String.format(currentLanguageLocale, "%s - %s", priceMin, priceMax)
                    filters.add(title)
                }
            }

            // Bed and bath chips are skipped for commercial searches.
            if (!queryModel?.beds.isNullOrEmpty() && !isCommercialProperty(queryModel as PropertySearchQueryModel)) {
                val title = if (queryModel.beds!!.size == 1) {
                    // Bed value "0" is shown as Studio. A single "1" takes the singular word and
                    // other single values the plural; for example, ["2"] becomes "2 beds".
                    if (queryModel.beds!!.first() == "0") {
                        it.getString(R.string.STR_STUDIO)
                    } else String.format(
                        currentLanguageLocale,
                        "%s %s",
                        queryModel.beds!!.first(),
                        if (queryModel.beds!!.first() == "1") it.getString(R.string.STR_TXT_BED)
                        else it.getString(R.string.STR_TXT_BEDS)
                    )
                } else {
                    // Several values are joined with the unit chosen by the last value; for
                    // example, ["0","1","2"] becomes "Studio, 1, 2" plus the plural word.
                    String.format(
                        currentLanguageLocale,
                        "%s %s",
                        queryModel.beds!!.joinToString(", ",
                        transform = { bed ->
                            if (bed == "0") it.getString(R.string.STR_STUDIO) else bed
                        }),
                        if (queryModel.beds!!.last() == "1") it.getString(R.string.STR_TXT_BED)
                        else it.getString(R.string.STR_TXT_BEDS)
                    )
                }
                filters.add(title)
            }

            if (!queryModel?.baths.isNullOrEmpty() && !isCommercialProperty(queryModel as PropertySearchQueryModel)) {
                val title = String.format(
                    currentLanguageLocale,
                    "%s %s",
                    queryModel.baths!!.joinToString(", "),
                    if (queryModel.baths!!.size == 1 && queryModel.baths!!.first() == "1") it.getString(
                        R.string.STR_BATH
                    )
                    else it.getString(R.string.STR_BATHS)
                )
                filters.add(title)
            }

            // Areas are converted into the repository's default unit before display, and the unit
            // title is appended to the shown parts.
            if (queryModel?.areaMin != 0.0 || queryModel?.areaMax != 0.0) {

                var areaMin = ConversionUtils.convertArea(
                    viewModel.areaRepository.defaultSelectedAreaUnit,
                    queryModel?.areaMin
                ).toString()
                var areaMax = ConversionUtils.convertArea(
                    viewModel.areaRepository.defaultSelectedAreaUnit,
                    queryModel?.areaMax
                ).toString()
                val areaUnit =
                    viewModel.areaRepository.defaultSelectedAreaUnit.getAreaUnitTitle(
                        false,
                        languageEnum
                    )

                // Equal bounds give one value with its unit.
                if (queryModel?.areaMin == queryModel?.areaMax) {
                    val title = String.format(currentLanguageLocale, "%s %s", areaMin, areaUnit)
                    filters.add(title)
                } else {

                    // With an open maximum, the minimum carries the unit and the maximum reads
                    // "Any". Otherwise only the maximum carries the unit, as in "100 - 200 sqft".
                    if (queryModel?.areaMax == 0.0) {
                        areaMin = String.format(currentLanguageLocale, "%s %s", areaMin, areaUnit)
                    }
                    if (queryModel?.areaMax != 0.0) {
                        areaMax = String.format(currentLanguageLocale, "%s %s", areaMax, areaUnit)
                    } else areaMax = it.getString(R.string.STR_ANY)
                    val title = String.format(currentLanguageLocale, "%s - %s", areaMin, areaMax)
                    filters.add(title)
                }

            }

            if (queryModel?.furnishingStatus != null) {
                // Only the furnished and unfurnished values produce a chip. Any other status adds
                // nothing.
                if (queryModel.furnishingStatus == FurnishingStatus.FURNISHED.furnishingStatus) {
                    val title = String.format(
                        currentLanguageLocale,
                        "%s", getString(FurnishingStatus.FURNISHED.displayText)
                    )
                    filters.add(title)
                } else if (queryModel.furnishingStatus == FurnishingStatus.UNFURNISHED.furnishingStatus) {
                    val title =
                        String.format(
                            currentLanguageLocale,
                            "%s", getString(FurnishingStatus.UNFURNISHED.displayText)
                        )
                    filters.add(title)
                }

            }

            if (queryModel?.completionStatus != null) {
                // The completion status chip is shown only for sale searches, and only for the
                // READY and OFF_PLAN values.
                if (queryModel?.purpose?.id == PurposeEnum.for_sale.id) {
                    if (queryModel?.completionStatus == CompletionStatusEnum.READY.value) {
                        val title = String.format(
                            currentLanguageLocale,
                            "%s", getString(CompletionStatusEnum.READY.displayText)
                        )
                        filters.add(title)
                    } else if (queryModel?.completionStatus == CompletionStatusEnum.OFF_PLAN.value) {
                        val title = String.format(
                            currentLanguageLocale,
                            "%s", getString(CompletionStatusEnum.OFF_PLAN.displayText)
                        )
                        filters.add(title)
                    }
                }
            }
            if (queryModel?.advancedFilter != null) {
                // Each of the three recognised keys becomes "With" plus the feature name. Unknown
                // keys add no chip.
                when (queryModel?.advancedFilter) {
                    "videoCount" -> {
                        val title = String.format(
                            currentLanguageLocale,
                            "%s %s", it.getString(R.string.STR_WITH),
                            it.getString(AdvancedFilterEnum.VIDEOS.value)
                        )
                        filters.add(title)
                    }
                    "panoramaCount" -> {
                        val title = String.format(
                            currentLanguageLocale,
                            "%s %s", it.getString(R.string.STR_WITH),
                            it.getString(AdvancedFilterEnum.VIRTUAL_TOURS.value)
                        )
                        filters.add(title)
                    }
                    "floorPlanID" -> {
                        val title = String.format(
                            currentLanguageLocale,
                            "%s %s", it.getString(R.string.STR_WITH),
                            it.getString(AdvancedFilterEnum.FLOOR_PLANS.value)
                        )
                        filters.add(title)
                    }
                    else -> {
                    }
                }
            }

            if (!queryModel?.keywords.isNullOrEmpty()) {
                // Keywords collapse like locations: the first keyword plus the count of the
                // others.
                val title = if (queryModel!!.keywords!!.size > 1) {
                    String.format(
                        currentLanguageLocale,
                        "%s +%s",
                        queryModel!!.keywords!!.first(),
                        queryModel!!.keywords!!.size - 1
                    )
                } else {
                    queryModel!!.keywords!!.first()
                }
                filters.add(title)
            }

            if (!queryModel?.agencyList.isNullOrEmpty()) {
                // Agencies collapse the same way, using the first agency's title.
                val title = if (queryModel!!.agencyList!!.size > 1) {
                    String.format(
                        currentLanguageLocale, "%s +%s",
                        queryModel!!.agencyList!!.first().title,
                        queryModel!!.agencyList!!.size - 1
                    )
                } else {
                    queryModel!!.agencyList!!.first().title
                }
                filters.add(title)
            }
        }

        // A new adapter is built on every call instead of notifying the old one.
        filtersAdapter = SaveSearchFilterChipAdapter(filters)
        rvFilters?.adapter = filtersAdapter
    }

    private fun isCommercialProperty(queryModelStored: PropertySearchQueryModel): Boolean {
        // True when either the parent type id or the selected type's id equals the commercial type
        // id.
        return queryModelStored.typeParentId == PropertyTypeEnum.COMMERCIAL.typeId || queryModelStored.propertyType?.typeId == PropertyTypeEnum.COMMERCIAL.typeId
    }

    // Reduces the price to its leading unit (thousands, millions, ...) for the short label
    private fun getConvertedPrice(minimumPriceStored: Long): Double {
        var convertedPrice = minimumPriceStored.toDouble()
        // Each pass divides by 1000 until the value is below 1000. For example, 1,250,000 becomes
        // 1250 and then 1.25. Values already below 1000 come back unchanged.
        while (convertedPrice >= 1000) {
            convertedPrice /= 1000
        }

        return convertedPrice
    }

    private fun submitSaveSearch(view: View) {
        try {
            Utils.hideSoftKeyboard(view)
            // Tapping outside no longer cancels the sheet while the request is pending.
            dialog?.setCanceledOnTouchOutside(false)
            // The id is read before the name is updated. It stays null for a new search, as set in
            // onCreate.
            val searchId = viewModel.searchId
            viewModel.searchName = etSearchTitle?.text!!.trim().toString()
            val postServerRequest: LiveData<Resource<SavedSearchInfo>> =
                viewModel
                    .makeQueryAndprocessServerRequest(
                        searchId
                    )
            // Observing with the view lifecycle owner ties the callback to the sheet's view, so
            // results are delivered only while that view exists.
            postServerRequest.observe(
                viewLifecycleOwner
            ) { result: Resource<SavedSearchInfo> ->
                if (result.status === Status.LOADING) {
                    dialogListener?.onApiLoading(true)
                } else {
                    // Any non-loading status ends loading for the listener, builds a message from
                    // the response code and then dismisses the sheet.
                    dialogListener?.onApiLoading(false)
                    val isSuccess = result.status === Status.SUCCESS
                    // Only 401, 409, 412 and 500 get specific messages. Other failures map to the
                    // server error text, and success maps to the success text.
                    val message = when (result.code) {
                        401 -> {
                            getString(R.string.str_unauthorised_saved_search)
                        }
                        409 -> {
                            getString(R.string.str_duplicate_saved_search)
                        }
                        412 -> {
                            getString(R.string.save_searches_maxlimit_error)
                        }
                        500 -> {
                            getString(R.string.STR_SERVER_ERROR)
                        }
                        else -> {
                            if (isSuccess) getString(R.string.str_saved_search_success)
                            else getString(R.string.STR_SERVER_ERROR)
                        }
                    }
                    // This is called for error codes as well as success. The flag tells the
                    // cases apart.
                    dialogListener?.onSavedSearchSuccess(
                        result.data,
                        message,
                        isSuccess,
                        viewModel.searchName
                    )
                    dismiss()
                }
            }
            // The window is hidden, not dismissed, so the fragment and its observer stay alive
            // until the result callback calls dismiss.
            dialog?.hide()
        } catch (e: Exception) {
            // Any exception while starting the request is logged, and the sheet stays hidden.
            Logger.logCrashlyticsException(e)
        }
    }


     /**
      * Adds the title callback on top of the dialog listener's methods, which include the loading,
      * result and observer callbacks used here.
      */
     interface SaveSearchBottomSheetListener : SaveSearchDialog.SaveSearchDialogListener {
        fun onSaveClick(text: String)
    }

    override fun onObserve(event: ViewModelEventsEnum, `object`: Any?) {
        super.onObserve(event, `object`)
        // The single-argument form forwards a fixed 1 as the numeric argument. The payload is cast
        // to String before it is passed on.
        dialogListener?.notifyDialogObserver(event, 1, `object` as String?)
    }

    override fun onObserve(event: ViewModelEventsEnum, arg1: Int, `object`: Any?) {
        super.onObserve(event, arg1, `object`)
        // Forwards the caller's numeric argument unchanged, along with the payload cast to String.
        dialogListener?.notifyDialogObserver(event, arg1, `object` as String?)
    }

    companion object {

        /**
         * Argument key for the frequency string resource id read in onCreate. A missing key reads
         * as 0.
         */
        const val SELECTED_FREQUENCY = "selected_frequency"
    }
}
