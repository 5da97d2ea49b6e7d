package com.talrinia.browselisting.listing.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrinia.browselisting.R
import com.talrinia.browselisting.communication.CommunicationManager
import com.talrinia.browselisting.listing.model.InlineAdvancedFilterModel
import com.talrinia.browselisting.listing.model.InlineAreaFiltersModelRevision1
import com.talrinia.browselisting.listing.model.InlineBathsFiltersModel
import com.talrinia.browselisting.listing.model.InlineBedsFiltersModelRevision1
import com.talrinia.browselisting.listing.model.InlineCompletionStatusFiltersModel
import com.talrinia.browselisting.listing.model.InlineFurnishingStatusFiltersModel
import com.talrinia.browselisting.listing.model.InlinePriceFiltersModelRevision1
import com.talrinia.browselisting.listing.model.InlineRentalFrequencyFiltersModel
import com.talrinia.browselisting.listing.model.QuickFilter
import com.talrinia.browselisting.model.FilterResponseModel
import com.talrinia.browselisting.model.MapProperty
import com.talrinia.browselisting.repository.AgencyRepository
import com.talrinia.browselisting.ui.LeadButton
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.enums.CompletionStatusEnum
import com.talrinia.common.enums.FurnishingStatus
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.enums.RentalFrequencyEnum
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.manager.AlgoliaManagerBase
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.Isochrone
import com.talrinia.common.model.KeyValueModel
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.util.BaseStringResourceFormatter
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.constrainsts.BaseFilterConstraints
import com.talrinia.locations.model.CommuteLocationEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

open class SearchResultsViewModelBase(
    val communicationManager: CommunicationManager,
    val agencyRepository: AgencyRepository,
    open val algoliaManager: AlgoliaManagerBase,
    open val baseStringResourceFormatter: BaseStringResourceFormatter
) : BaseViewModel() {
    companion object {
        /**
         * The value is in milliseconds, since withTimeout takes a Long of milliseconds, so 15 *
         * 1000 gives 15000 ms, or 15 s.
         */
        const val TIME_OUT_IN_SECOND: Long = 15 * 1000L


    }

    // Map properties grouped by their lat/lng key
    private val mapPropertiesAgainstLatLng: HashMap<String, ArrayList<MapProperty>> = HashMap()

    private val actionBarTitle: MutableLiveData<String> = MutableLiveData()
    val bedList: List<KeyValueModel<*>> = ArrayList()

    val bathList: List<KeyValueModel<*>> = ArrayList()

    private var recommendedPropertiesIds: ArrayList<Double>? = null

    private lateinit var inlineFurnishingFilterModel: InlineFurnishingStatusFiltersModel

    private lateinit var inlineCompletionFilterModel: InlineCompletionStatusFiltersModel

    private lateinit var inlineFrequencyFilterModel: InlineRentalFrequencyFiltersModel

    private lateinit var inlineAdvancedFilterModel: InlineAdvancedFilterModel

    private lateinit var inlinePriceFiltersModelRevision1: InlinePriceFiltersModelRevision1

    private lateinit var inlineBedsFiltersModelRevision1: InlineBedsFiltersModelRevision1

    private lateinit var inlineBathsFiltersModel: InlineBathsFiltersModel

    private lateinit var inlineAreaFiltersModelRevision1: InlineAreaFiltersModelRevision1

    val clickedClusterMapProperties: ArrayList<MapProperty> = ArrayList()

    var allFilterExceptPurposeCategoryHashCode: Int = 0

    val appliedQuickFiltersList: ArrayList<QuickFilter> = ArrayList()

    open var adCountPerPage = 0

    open fun generatePropertyContourMap() { }

    open fun generatePropertyContourMap(
        commuteLocationEnum: CommuteLocationEnum
    ) { }

    open fun cancelCommuteBasedTasks(isAutoRetryToggleOn: Boolean) {

    }

    open fun cancelPropertyContourFilterSortTask() {
    }

    open fun cancelPropertyContourMapTask(
        job: Job?,
        commuteLocationEnum: CommuteLocationEnum
    ) {
    }

    open fun cancelPropertyContourMapTask(commuteLocationEnum: CommuteLocationEnum) {
    }

    private val _filterModelForPreviousFiltersState: MutableStateFlow<ApiResult<FilterResponseModel>> =
        MutableStateFlow(ApiResult.idle())


    /**
     * The default returns a LiveData that never emits.
     */
    open fun fetchIsochronesAgainstLocation(lat: Double, lng: Double) : LiveData<ApiResult<List<Isochrone>>> = MutableLiveData()

    /**
     * Returns the current sortedCommuteData reference, not a copy, so later in-place changes show
     * through.
     */
    val commuteData: List<MapProperty>
        get() = sortedCommuteData

    private fun shouldAddCompletionInlineFilter(): Boolean {
        // This is only for sale searches with no completion status, or with ALL. A null query
        // model gives false. Because of short-circuiting, the lateinit model is only read once the
        // earlier checks pass, and reading it before assignment throws.
        return getPropertySearchQueryModel()?.purpose?.slug == PurposeEnum.for_sale.slug && (getPropertySearchQueryModel()?.completionStatus.isNullOrEmpty() || getPropertySearchQueryModel()?.completionStatus == CompletionStatusEnum.ALL.value) && inlineCompletionFilterModel.data.isNotEmpty()
    }

    private fun shouldAddAdvancedInlineFilter(): Boolean {
        // A null query model counts as no advanced filter, so this then reads the lateinit model.
        return getPropertySearchQueryModel()?.advancedFilter.isNullOrEmpty() && inlineAdvancedFilterModel.data.isNotEmpty()
    }

    private fun shouldAddRentFrequencyInlineFilter(): Boolean {
        // This is only for rent searches whose frequency is unset or YEARLY.
        return getPropertySearchQueryModel()?.purpose?.slug == PurposeEnum.to_rent.slug && (getPropertySearchQueryModel()?.frequency.isNullOrEmpty() || getPropertySearchQueryModel()?.frequency == RentalFrequencyEnum.YEARLY.key) && inlineFrequencyFilterModel.data.isNotEmpty()
    }

    private fun shouldAddFurnishingInlineFilter(): Boolean {
        // A null query model counts as unset furnishing, so this always reaches the lateinit model
        // in that case.
        return (getPropertySearchQueryModel()?.furnishingStatus.isNullOrEmpty() || getPropertySearchQueryModel()?.furnishingStatus == FurnishingStatus.ALL.furnishingStatus) && inlineFurnishingFilterModel.data.isNotEmpty()
    }

    private fun shouldAddPriceInlineFilter(): Boolean {
        // Both bounds must be 0, meaning no price range is chosen. A null query model makes null
        // == 0L false, so the filter is skipped.
        return getPropertySearchQueryModel()?.priceMin == 0L && getPropertySearchQueryModel()?.priceMax == 0L && inlinePriceFiltersModelRevision1.priceMax > 0
    }

    private fun shouldAddAreaInlineFilter(): Boolean {
        // This follows the same rule as price, with 0.0 meaning no area bound is set.
        return getPropertySearchQueryModel()?.areaMin == 0.0 && getPropertySearchQueryModel()?.areaMax == 0.0 && inlineAreaFiltersModelRevision1.areaMax > 0
    }

    private fun shouldAddBedsInlineFilter(): Boolean {
        // Bed and bath inline filters are never offered for commercial parent types.
        return getPropertySearchQueryModel()?.beds.isNullOrEmpty() && inlineBedsFiltersModelRevision1.beds.isNotEmpty() && isParentTypeIdCommercial().not()
    }

    private fun shouldAddBathsInlineFilter(): Boolean {
        return getPropertySearchQueryModel()?.baths.isNullOrEmpty() && inlineBathsFiltersModel.baths.isNotEmpty() && isParentTypeIdCommercial().not()
    }



    private var sortedCommuteData: ArrayList<MapProperty> = ArrayList()


    fun getActionBarTitle(): MutableLiveData<String> {
        return actionBarTitle
    }

    fun getAllMapProperties(): List<MapProperty> {
        // Flattens every lat/lng group into a new list. The order follows HashMap iteration and is
        // not stable.
        return ArrayList(mapPropertiesAgainstLatLng.values.flatten())
    }


    fun getCommuteDataSize(): Int {
        return sortedCommuteData.size
    }

    open fun getAreaUnitTitle(areaUnit: AreaUnitInfo): String {
        return areaUnit.getTitle(Configuration.getLanguageEnum(preferenceHandler))
    }

    open fun getAreaUnitForSearch(): AreaUnitInfo? {
        // Falls back to the repository's default unit when the query model or its areaInfo is
        // null.
        return getPropertySearchQueryModel()?.areaInfo ?: areaRepository.getDefaultSelectedAreaUnit()
    }
    open fun createAd(context : Context?) {
    }

    open fun excludedLocationsCount(): Int {
        return 0
    }

    fun clearRecommendedPropertiesIds() {
        recommendedPropertiesIds = null
    }

    /**
     * Each read returns a new, empty LiveData that never emits unless overridden.
     */
    open val citiesFromAlgolia: LiveData<List<LocationInfo>>
        get() = MutableLiveData()

    open fun getAreaUnitConstraints(): BaseFilterConstraints {
        return BaseFilterConstraints()
    }

    open fun getCitiesLastSyncTime(): Long {
        return 0
    }


    open val backgroundColor: Int
        get() {
            // Uses background_color_3 while the leads button is shown, and white otherwise.
            return (if (isShowLeadsButton()) R.color.background_color_3 else null) ?: R.color.white
        }



    fun fetchFilterAggregateForPreviousAppliedFilters(
        locId: String,
        purpose: String,
        propertyTypeId: String?
    ) {
        // The request runs on IO so it stays off the main thread. The result or error is published
        // through _filterModelForPreviousFiltersState.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // When the time runs out, the request block is cancelled and the state gets a 408
                // ApiError. Any other exception is not caught here.
                withTimeout(TIME_OUT_IN_SECOND) {
                    fetchFilterAggregateForPreviousAppliedFiltersRequest(locId,purpose,propertyTypeId)
                }
            } catch (ex: TimeoutCancellationException) {
                // 408: request timeout
                _filterModelForPreviousFiltersState.value =
                    ApiError(errorCode = 408)

            }
        }
    }

    /**
     * Runs on Default because scaling is CPU work. The returned Job lets the caller cancel it.
     */
    private fun priceScalingJob(scaledPrices : List<Int>,minScaledPrice: Double,maxScaledPrice: Double): Job =
        viewModelScope.launch(Dispatchers.Default) {

            priceScalingJobBlock(scaledPrices,minScaledPrice,maxScaledPrice)

        }

    open fun addPropertyForUniqueLead(
        propertyInfo: PropertyInfo,
        leadsButtonEnum: LeadButton.LeadButtonsEnum,
        pageNamesEnum: PageNamesEnum
    ) {
    }




}
