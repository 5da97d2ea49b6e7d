/*
 * Loads and prepares DLD data for a property detail screen. Most fetch methods first check that
 * the property has the fields they need, then launch a coroutine in viewModelScope and pull a flow
 * from DLDRepository. Each flow goes through an onEach helper and a collector helper; both receive
 * this view model, and the backing states are internal rather than private, so code in the same
 * module can write to them. Raw transaction hits are split into rent and sale lists of
 * PropertyHistoryData, with converted amounts and formatted dates. Chart, monthly and
 * popular-location processing is delegated to the repository together with the area and currency
 * repositories.
 */
package com.talrinia.browselisting.detail.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrinia.browselisting.detail.enums.TransactionTypeEnum
import com.talrinia.browselisting.detail.model.LineChartData
import com.talrinia.browselisting.detail.model.PopularLocationsData
import com.talrinia.browselisting.detail.model.ProjectInformationModel
import com.talrinia.browselisting.detail.model.PropertyHistoryData
import com.talrinia.browselisting.detail.model.TransactionHistoryList
import com.talrinia.browselisting.repository.DLDRepository
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiLoading
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.detailSearch.TrakheesiResponse
import com.talrinia.common.model.detailSearch.buildingDetail.BuildingDetailResponse
import com.talrinia.common.model.detailSearch.matchedProperty.MatchedPropertyResponse
import com.talrinia.common.model.detailSearch.monthy.HitsItem
import com.talrinia.common.model.detailSearch.monthy.MonthlyPriceTrendResponse
import com.talrinia.common.model.detailSearch.quarterly.QuarterlyPriceTrendResponse
import com.talrinia.common.model.detailSearch.transactionDetail.TransactionDetailResponse
import com.talrinia.common.util.ConversionUtils
import com.talrinia.common.util.DateUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date
import kotlin.math.roundToInt

/**
 * Base class providing common DLD functionality
 */
open class DLDViewModelBase(application: Application, private val dldRepository: DLDRepository) :
    BaseViewModel(application) {

    var flowType: String? = null
    /**
     * Set to true only by processAverageRentResponse when it yields a non-empty value; nothing in
     * this class resets it to false.
     */
    var isAverageRentLoaded: Boolean = false
    /**
     * The no-argument fetchDLDTransactionDetailsV1 reads this field. Assign it before calling that
     * method, or the call does nothing.
     */
    var propertyInfo: PropertyInfo? = null
    
    // DLD specific StateFlows
    internal val _monthlySearchState = MutableStateFlow<ApiResult<MonthlyPriceTrendResponse?>>(ApiLoading)
    /**
     * Every read-only state here starts as ApiLoading and keeps that value until its internal
     * backing flow is written.
     */
    val monthlySearchState = _monthlySearchState.asStateFlow()

    /**
     * Holds the formatted average-rent price string produced for the latest-only monthly trend.
     */
    internal val _averageRentState = MutableStateFlow<ApiResult<String?>>(ApiLoading)
    val averageRentState = _averageRentState.asStateFlow()

    internal val _quarterlyDetailState = MutableStateFlow<ApiResult<QuarterlyPriceTrendResponse?>>(ApiLoading)
    val quarterlyDetailState = _quarterlyDetailState.asStateFlow()

    internal val _transactionDetailState = MutableStateFlow<ApiResult<TransactionDetailResponse?>>(ApiLoading)
    val transactionDetailState = _transactionDetailState.asStateFlow()

    internal val _matchedPropertyState = MutableStateFlow<ApiResult<MatchedPropertyResponse?>>(ApiLoading)
    val matchedPropertyState = _matchedPropertyState.asStateFlow()

    internal val _buildingDetailState = MutableStateFlow<ApiResult<BuildingDetailResponse?>>(ApiLoading)
    val buildingDetailState = _buildingDetailState.asStateFlow()
    
    /**
     * Because this is a var, assigning a new instance leaves existing observers on the old
     * LiveData. fetchTrakheesiPermitStatus posts to whichever instance is current at that moment.
     */
    var trakheesiPermitLiveData: MutableLiveData<ApiResult<TrakheesiResponse?>> = MutableLiveData()

    /**
     * Neither listingPosition nor listingType is read by the methods in this class.
     */
    var listingPosition: Int = -1
    var listingType: String = ""

    /**
     * Written only by fetchDLDTransactionDetailsV1, which moves it from ApiLoading to ApiSuccess
     * or ApiError.
     */
    private val _propertyHistoryDataState = MutableStateFlow<ApiResult<TransactionHistoryList?>>(ApiLoading)
    val propertyHistoryDataState: StateFlow<ApiResult<TransactionHistoryList?>> = _propertyHistoryDataState
    private val _errorLiveData = MutableLiveData<Boolean>()
    /**
     * It is exposed as MutableLiveData, so outside code can set it as well. This class only ever
     * posts true, and does so when the repository call fails.
     */
    val errorLiveData: MutableLiveData<Boolean> = _errorLiveData
    /**
     * Set to true when a to_rent property has rent history; nothing here sets it back to false.
     */
    private val _hideSalePurpose = MutableStateFlow(false)
    val hideSalePurpose: StateFlow<Boolean> = _hideSalePurpose

    /**
     * Receives a value only for for_sale purposes. For other purposes it never emits.
     */
    private val _serviceChargesLiveData = MutableLiveData<ApiResult<String?>>()
    val serviceChargesLiveData: LiveData<ApiResult<String?>> = _serviceChargesLiveData

    // Project Information
    internal val _projectInformationState = MutableStateFlow<ApiResult<ProjectInformationModel?>>(ApiLoading)
    val projectInformationState: StateFlow<ApiResult<ProjectInformationModel?>> = _projectInformationState

    /**
     * Get transaction type based on DLD category, or null when the category is unknown
     */
    // The transaction kind as the history list shows it ("Rent", "Sale", ...); null when unknown.
    private fun getTransactionTypeText(type: TransactionTypeEnum?): String? =
        type?.let { getApplication<Application>().getString(it.displayText) }

    /**
     * The input and each enum's transactionCategory are lowercased before comparison, so matching
     * ignores letter case. The MORTGAGES entry's category maps to the MORTGAGE constant. A null or
     * unmatched category returns null, and getTransactionTypeText then also gives null.
     */
    private fun getDLDTransactionType(categoryType: String?): TransactionTypeEnum? {
        val type = categoryType?.lowercase()
        val dldTransactionType: TransactionTypeEnum? = when (type) {
            TransactionTypeEnum.RENT.transactionCategory.lowercase() -> {
                TransactionTypeEnum.RENT
            }

            TransactionTypeEnum.BUY.transactionCategory.lowercase() -> {
                TransactionTypeEnum.BUY
            }

            TransactionTypeEnum.MORTGAGES.transactionCategory.lowercase() -> {
                TransactionTypeEnum.MORTGAGE
            }

            TransactionTypeEnum.OTHER.transactionCategory.lowercase() -> {
                TransactionTypeEnum.OTHER
            }

            else -> {
                null
            }
        }
        return dldTransactionType
    }

    /**
     * Process average rent response and convert values
     */
    internal fun processAverageRentResponse(
        response: MonthlyPriceTrendResponse,
        propertyModel: PropertyInfo?
    ): String {
        // Only the first hit is used. Its prevAvgPsfAed is a per-area value, multiplied by the
        // property's area converted to the default unit. Example: "85.5" with an area that
        // converts to 1200.4 gives a rounded area of 1200, then 85.5 × 1200 = 102600.0, floored to
        // 102600, then formatted in the selected currency.
        var averageRentValue: String? = null
        val priceTrendHits = response.hits?.hits
        if (priceTrendHits != null) {
            val priceTrendHit = priceTrendHits.firstOrNull()
            if (priceTrendHit != null) {
                val averageRent = priceTrendHit.source?.prevAvgPsfAed
                // Only the exact text "0" is rejected. "0.0" passes this check and produces a zero
                // amount.
                if (averageRent?.isNotEmpty() == true && averageRent != "0") {
                    averageRent.let { unit ->
                        // Convert to default unit
                        val area = (ConversionUtils.getConvertedAreaDouble(
                            areaRepository.stratDefaultAreaUnit,
                            areaRepository.api6DefaultUnit,
                            propertyModel?.area,
                            2
                        ) ?: Double.NaN).takeUnless { it.isNaN() }?.roundToInt() ?: return ""

                        var convertedValue = unit.toDouble() * area
                        // Flooring drops the fractional part before currency conversion, so
                        // 1234.99 becomes 1234.0.
                        convertedValue = Math.floor(convertedValue)
                        // convertPrice can return null, and getConvertedPrice guards against the
                        // same case. A null here makes the method return "" and leaves the flag
                        // unset.
                        val value = currencyRepository.convertPrice(convertedValue, currencyRepository.selectedCurrencyUnit)
                        averageRentValue = value
                    }
                }
            }
        }
        if ((averageRentValue ?: "").isNotEmpty()) {
            this.isAverageRentLoaded = true
        }
        return averageRentValue ?: ""
    }

    /**
     * Fetch average rent from DLD
     */
    fun fetchAverageRent(propertyInfo: PropertyInfo, locLevel: Int) {
        // Nothing happens without propertyTypeInfo. The repository call matches
        // fetchMonthlyPriceTrends except that latestOnly is true.
        if (propertyInfo.propertyTypeInfo != null) {

            //monthly trend
            viewModelScope.launch(Dispatchers.IO) {
                val averageRentFlow = dldRepository.fetchMonthlyPriceTrends(
                    request = propertyInfo,
                    id = locLevel,
                    latestOnly = true
                )
                // Collection runs on Dispatchers.IO until the flow completes or viewModelScope is
                // cancelled. The collector also gets propertyInfo, unlike the other collectors
                // here.
                averageRentFlow
                    .onEach(averageRentOnEach(this@DLDViewModelBase))
                    .collect(averageRentCollector(this@DLDViewModelBase, propertyInfo))
            }
        }
    }

    /**
     * Fetch DLD building details
     */
    fun fetchDLDBuildingDetails(propertyInfo: PropertyInfo) {
        // Building details, like transactions and quarterly trends, are only requested when
        // propertyExtraFields is present.
        if (propertyInfo.propertyExtraFields != null) {
            viewModelScope.launch(Dispatchers.IO) {
                val buildingDetailsFlow = dldRepository.fetchDLDBuildingDetails(propertyInfo)
                buildingDetailsFlow
                    .onEach(buildingDetailsOnEach(this@DLDViewModelBase))
                    .collect(buildingDetailsCollector(this@DLDViewModelBase))
            }
        }
    }

    /**
     * Fetch DLD matched property details
     */
    fun fetchDLDMatchedPropertyDetails(propertyInfo: PropertyInfo) {
        // A null or empty dldPropertySK makes the return exit fetchDLDMatchedPropertyDetails
        // itself, because let is inline, so no coroutine is launched.
        propertyInfo.propertyExtraFields?.let { propertyExtraFields ->
            if (propertyExtraFields.dldPropertySK.isNullOrEmpty()) return
            viewModelScope.launch(Dispatchers.IO) {
                val matchedPropertyFlow = dldRepository.fetchDLDMatchedPropertyDetails(propertyInfo)
                matchedPropertyFlow
                    .onEach(matchedPropertyOnEach(this@DLDViewModelBase))
                    .collect(matchedPropertyCollector(this@DLDViewModelBase))
            }
        }
    }

    /**
     * Fetch DLD transactions details
     */
    fun fetchDLDTransactionDetails(propertyInfo: PropertyInfo) {
        // This method collects the repository's fetchDLDTransactionDetailsV1 flow. The no-argument
        // fetchDLDTransactionDetailsV1 below calls the repository's one-shot
        // fetchDLDTransactionDetails instead.
        if (propertyInfo.propertyExtraFields != null) {
            viewModelScope.launch(Dispatchers.IO) {
                val transactionDetailFlow = dldRepository.fetchDLDTransactionDetailsV1(propertyInfo)
                transactionDetailFlow
                    .onEach(transactionDetailsOnEach(this@DLDViewModelBase))
                    .collect(transactionDetailsCollector(this@DLDViewModelBase))
            }
        }
    }

    /**
     * A transactionDetailResponse already cached on propertyInfo is used without a network call.
     * Otherwise one suspending repository call supplies it. Both branches feed the private
     * processTransactionDetailResponse overload.
     */
    fun fetchDLDTransactionDetailsV1() {
        if (propertyInfo?.propertyExtraFields != null) {
            viewModelScope.launch(Dispatchers.IO) {
                // Resetting to ApiLoading on every call makes repeated calls show loading again.
                // Writing StateFlow.value is allowed from the IO thread.
                _propertyHistoryDataState.value = ApiLoading
                if (propertyInfo?.transactionDetailResponse != null) {
                    val transactionHistoryList = processTransactionDetailResponse(propertyInfo?.transactionDetailResponse!!)
                    // A to_rent listing with any rent rows hides the sale purpose.
                    if (isToDropSalePurpose(propertyInfo?.purpose, transactionHistoryList.rentList))
                        _hideSalePurpose.value = true
                    _propertyHistoryDataState.value = ApiSuccess(transactionHistoryList)
                } else {
                    val result = dldRepository.fetchDLDTransactionDetails(propertyInfo!!)

                    if (result is ApiSuccess) {
                        val transactMap = result.data as TransactionDetailResponse
                        val transactionHistoryList = processTransactionDetailResponse(transactMap)

                        if (isToDropSalePurpose(propertyInfo?.purpose, transactionHistoryList.rentList))
                            _hideSalePurpose.value = true

                        _propertyHistoryDataState.value = ApiSuccess(transactionHistoryList)
                    } else {
                        // Any result that is not ApiSuccess, including ApiLoading, counts as a
                        // failure. postValue is used because this coroutine runs off the main
                        // thread.
                        _propertyHistoryDataState.value = ApiError()
                        _errorLiveData.postValue(true)
                    }
                }
            }

        }
    }

    /**
     * Fetch monthly price trends
     */
    fun fetchMonthlyPriceTrends(propertyInfo: PropertyInfo, locLevel: Int) {
        // Requests the full monthly series (latestOnly = false) for the given location level.
        if (propertyInfo.propertyTypeInfo != null) {
            viewModelScope.launch(Dispatchers.IO) {
                val monthlyPriceFlow = dldRepository.fetchMonthlyPriceTrends(
                    request = propertyInfo,
                    id = locLevel,
                    latestOnly = false
                )
                monthlyPriceFlow
                    .onEach(monthlyPriceOnEach(this@DLDViewModelBase))
                    .collect(monthlyPriceCollector(this@DLDViewModelBase))
            }
        }
    }

    /**
     * Fetch quarterly price trends
     */
    fun fetchQuarterlyPriceTrends(propertyInfo: PropertyInfo) {
        // Quarterly trends depend on propertyExtraFields, not propertyTypeInfo.
        if (propertyInfo.propertyExtraFields != null) {
            viewModelScope.launch(Dispatchers.IO) {
                val quarterlyPriceFlow = dldRepository.fetchQuarterlyPriceTrends(propertyInfo)
                quarterlyPriceFlow
                    .onEach(quarterlyPriceOnEach(this@DLDViewModelBase))
                    .collect(quarterlyPriceCollector(this@DLDViewModelBase))
            }
        }
    }

    /**
     * Fetch recommended properties
     */
    fun fetchRecommendedProperties(propertyId: String): MutableLiveData<ApiResult<List<Double?>?>> {
        // Each call creates and returns a new LiveData, which the caller must observe. The
        // coroutine uses viewModelScope's default main dispatcher, which is why setValue is
        // allowed here.
        val recommendedProperties = MutableLiveData<ApiResult<List<Double?>?>>()
        viewModelScope.launch {
            val apiResult = dldRepository.fetchRecommendedPropertiesIds(propertyId)
            recommendedProperties.setValue(apiResult)
        }
        return recommendedProperties
    }

    /**
     * Fetch project information
     */
    fun fetchProjectInformation(listingId: String) {
        // There is no precondition check. The language comes from fallBackLanguage, and the onEach
        // helper takes no view model, unlike the others.
        viewModelScope.launch {
            val language = languageConfigurationUtils.fallBackLanguage().toString()
            val projectInformationFlow = dldRepository.fetchProjectInformation(language, listingId)
            projectInformationFlow
                .onEach(projectInformationOnEach())
                .collect(projectInformationCollector(this@DLDViewModelBase))
        }
    }

    /**
     * Get service charges
     */
    fun fetchServiceCharges(purpose: String, locationId: String, typeId: String) {
        // Purposes other than for_sale return at once, leaving serviceChargesLiveData without a
        // new value.
        if (purpose != PurposeEnum.for_sale.slug) return
        viewModelScope.launch {
            _serviceChargesLiveData.postValue(
                dldRepository.fetchServiceCharges(locationId, typeId)
            )
        }
    }

    /**
     * Fetch Trakheesi permit status
     */
    fun fetchTrakheesiPermitStatus(propertyId: String) {
        // Always launches, with no check on propertyId. The result is posted to the current
        // trakheesiPermitLiveData instance.
        viewModelScope.launch {
            trakheesiPermitLiveData.postValue(
                dldRepository.fetchTrakheesiPermitStatus(propertyId)
            )
        }
    }

    /**
     * Read through on every access, so it follows changes in currencyRepository.
     */
    val currencyUnit: String get() = currencyRepository.currencyUnit

    /**
     * A null from convertPrice becomes "0".
     */
    fun getConvertedPrice(price: Double): String =
        currencyRepository.convertPrice(price, currencyRepository.selectedCurrencyUnit) ?: "0"

    /**
     * Pure delegation; this view model only supplies its area and currency repositories.
     */
    fun processDLDMonthlyData(
        propertyInfo: PropertyInfo,
        hitlist: List<HitsItem>?
    ): Pair<Double, Double> =
        dldRepository.processDLDMonthlyData(propertyInfo, hitlist, areaRepository, currencyRepository)

    /**
     * Formats chart points through the repository using the current currency settings.
     */
    fun processLineChartData(hitlist: List<HitsItem>): ArrayList<LineChartData> =
        dldRepository.processLineChartData(hitlist, currencyRepository)

    /**
     * Delegates with the area repository, currency repository and preference handler.
     */
    fun processPopularLocations(
        locInfos: List<LocationInfo>,
        popularLocationsData: ArrayList<PopularLocationsData>,
        propertyInfo: PropertyInfo
    ) = dldRepository.processPopularLocations(
        locInfos, popularLocationsData, propertyInfo, areaRepository, currencyRepository, preferenceHandler
    )

    /**
     * Appends to the caller's lists without clearing them. Rows whose category equals "Rent",
     * ignoring case, go to rentPurposeList; all others, including null categories, go to
     * salePurposeList. The transaction date uses "dd MMMM yyyy" and start/end dates use
     * "dd/MM/yyyy". A converted amount X with currency unit U becomes "X U" when
     * isFromOriginalPropertyModel is true, otherwise "U X".
     */
    fun processTransactionDetailResponse(
         isFromOriginalPropertyModel: Boolean,
         salePurposeList: ArrayList<PropertyHistoryData>,
         rentPurposeList: ArrayList<PropertyHistoryData>,
         propertyInfo: PropertyInfo
     ): Unit {


    // With no response or a null hits list, both lists are left exactly as passed in.
    if (propertyInfo.transactionDetailResponse?.hits?.hits != null) {



        val hitsList: List<com.talrinia.common.model.detailSearch.transactionDetail.HitsItem?>? = propertyInfo.transactionDetailResponse?.hits?.hits


                for (hits in hitsList!!) {
                    if (hits?.source?.transactionCategoryL1Name.equals("Rent", ignoreCase = true)) {

                        val transactionType = getDLDTransactionType(hits?.source?.transactionCategoryL1Name)

                        var txDate = ""

                        // Dates are formatted only when present; missing ones stay "".
                        if (hits?.source?.dateTransactionNk.isNullOrEmpty().not()) {
                            txDate = com.talrinia.common.util.DateUtils.getFormattedDateStr(
                                hits?.source?.dateTransactionNk,
                                "yyyy-MM-dd HH:mm:ss",
                                "dd MMMM yyyy"
                            )
                        }

                        var amount = "0"
                        if (!hits?.source?.transactionAmount.isNullOrEmpty()) {

                            amount = currencyRepository.convertPrice(hits?.source?.transactionAmount?.toDouble(), currencyRepository.selectedCurrencyUnit)
                            amount = if (isFromOriginalPropertyModel) "$amount ${currencyRepository.currencyUnit}" else "${currencyRepository.currencyUnit} $amount"
                        }

                        var startDate = ""
                        if (!hits?.source?.dateStartNk.isNullOrEmpty()) {
                            startDate = com.talrinia.common.util.DateUtils.getFormattedDateStr(
                                hits?.source?.dateStartNk,
                                "yyyy-MM-dd",
                                "dd/MM/yyyy"
                            )
                        }

                        var endDate:Date? = null
                        var endDateStr = ""
                        if (!hits?.source?.dateEndNk.isNullOrEmpty()) {
                            endDate = com.talrinia.common.util.DateUtils.convertStringTODate(hits?.source?.dateEndNk, "yyyy-MM-dd")

                            endDateStr = com.talrinia.common.util.DateUtils.getFormattedDateStr(
                                hits?.source?.dateEndNk,
                                "yyyy-MM-dd",
                                "dd/MM/yyyy"
                            )
                        }

                        // True only when contractStatus is exactly "Active" (case-sensitive,
                        // unlike the category check) and the parsed end date is strictly after the
                        // current moment. A missing or unparsed end date gives false.
                        val isEjariVerified = ("Active" == hits?.source?.contractStatus && endDate != null && endDate.compareTo(
                            Calendar.getInstance().time
                        ) > 0)

                        rentPurposeList.add(
                            PropertyHistoryData(
                                getTransactionTypeText(transactionType), amount, txDate,
                                startDate, endDateStr, isEjariVerified
                            )
                        )
                    } else {

                        val transactionType = getDLDTransactionType(hits?.source?.transactionCategoryL1Name)

                        var txDate = ""

                        if (hits?.source?.dateTransactionNk.isNullOrEmpty().not()) {
                            txDate = com.talrinia.common.util.DateUtils.getFormattedDateStr(
                                hits?.source?.dateTransactionNk,
                                "yyyy-MM-dd HH:mm:ss",
                                "dd MMMM yyyy"
                            )
                        }

                        var amount = "0"
                        if (!hits?.source?.transactionAmount.isNullOrEmpty()) {

                            amount = currencyRepository.convertPrice(hits?.source?.transactionAmount?.toDouble(), currencyRepository.selectedCurrencyUnit)
                            amount = if (isFromOriginalPropertyModel) "$amount ${currencyRepository.currencyUnit}" else "${currencyRepository.currencyUnit} $amount"
                        }

                        // Sale rows pass "" for both dates and leave the verification flag to the
                        // PropertyHistoryData default.
                        salePurposeList.add(PropertyHistoryData(getTransactionTypeText(transactionType), amount, txDate, "", ""))
                    }
                }


        }


    }

    /**
     * Returns fresh lists. Unlike the public overload, amounts carry no currency unit and all
     * dates use the "dd MMM yyyy" pattern.
     */
    private fun processTransactionDetailResponse(res: TransactionDetailResponse): TransactionHistoryList {
        // These lists are new on each call, so repeated processing never accumulates rows.
        val rentPurposeList: MutableList<PropertyHistoryData> = ArrayList()
        val salePurposeList: MutableList<PropertyHistoryData> = ArrayList()
        // A null hits list yields two empty lists instead of an error.
        for (hits in res.hits?.hits.orEmpty()) {
            val transactionType = getDLDTransactionType(hits?.source?.transactionCategoryL1Name)

            // A missing amount gives "0". Otherwise getConvertedPrice formats it without a
            // currency unit, and non-numeric text throws NumberFormatException.
            val amount = if (!hits?.source?.transactionAmount.isNullOrEmpty()) {
                getConvertedPrice((hits?.source?.transactionAmount ?: "0").toDouble())
            } else {
                "0"
            }

            var txDate = ""
            if (!hits?.source?.dateTransactionNk.isNullOrEmpty()) {
                txDate = DateUtils.getFormattedDateStr(
                    hits?.source?.dateTransactionNk,
                    "yyyy-MM-dd HH:mm:ss",
                    "dd MMM yyyy"
                )
            }

            // Uses the same case-insensitive "Rent" split as the public overload.
            if (hits?.source?.transactionCategoryL1Name.equals("Rent", ignoreCase = true)) {
                var startDate = ""
                if (!hits?.source?.dateStartNk.isNullOrEmpty()) {
                    startDate = DateUtils.getFormattedDateStr(
                        hits?.source?.dateStartNk,
                        "yyyy-MM-dd",
                        "dd MMM yyyy"
                    )
                }

                var endDate: Date? = null
                var endDateStr = ""
                if (!hits?.source?.dateEndNk.isNullOrEmpty()) {
                    endDate = DateUtils.convertStringTODate(hits?.source?.dateEndNk, "yyyy-MM-dd")

                    endDateStr = DateUtils.getFormattedDateStr(
                        hits?.source?.dateEndNk,
                        "yyyy-MM-dd",
                        "dd MMM yyyy"
                    )
                }

                // Same rule as the public overload: exact "Active" status and an end date strictly
                // in the future.
                val isEjariVerified = ("Active" == hits?.source?.contractStatus && endDate != null && endDate.compareTo(
                    Calendar.getInstance().time
                ) > 0)

                rentPurposeList.add(
                    PropertyHistoryData(
                        getTransactionTypeText(transactionType), amount, txDate,
                        startDate, endDateStr, isEjariVerified
                    )
                )
            } else {
                // Sale rows pass only type, amount and date; the remaining fields take their
                // constructor defaults.
                salePurposeList.add(PropertyHistoryData(getTransactionTypeText(transactionType), amount, txDate))
            }
        }
        // The sale list is passed first and the rent list second, matching what
        // fetchDLDTransactionDetailsV1 reads as rentList.
        return TransactionHistoryList(salePurposeList, rentPurposeList)
    }

    /**
     * Example: purpose to_rent with two rent rows gives true. A for_sale purpose, or to_rent with
     * no rent rows, gives false.
     */
    private fun isToDropSalePurpose(purpose: String?, list: List<PropertyHistoryData>) =
        purpose == PurposeEnum.to_rent.slug && list.isNotEmpty()

    // virtual functions
    protected open fun logPurposeChangeEvent(transactionTypeEnum: TransactionTypeEnum) {}
    /**
     * Both hooks are empty here and are not called by this class; subclasses override them to log
     * events.
     */
    protected open fun logBottomSheetMaximise() {}
}
