package com.talrinia.browselisting.listing.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrinia.browselisting.enums.AdvancedFilterEnum
import com.talrinia.browselisting.listing.enums.QuickFilterEnum
import com.talrinia.browselisting.listing.model.InlineAdvancedFilterModel
import com.talrinia.browselisting.listing.model.InlineAreaFiltersModelRevision1
import com.talrinia.browselisting.listing.model.InlineBathsFiltersModel
import com.talrinia.browselisting.listing.model.InlineBedsFiltersModelRevision1
import com.talrinia.browselisting.listing.model.InlineCompletionStatusFiltersModel
import com.talrinia.browselisting.listing.model.InlineFilterModel
import com.talrinia.browselisting.listing.model.InlineFurnishingStatusFiltersModel
import com.talrinia.browselisting.listing.model.InlineLocationsFiltersModelRevision1
import com.talrinia.browselisting.listing.model.InlinePriceFiltersModelRevision1
import com.talrinia.browselisting.listing.model.InlineRentalFrequencyFiltersModel
import com.talrinia.browselisting.listing.model.QuickFilter
import com.talrinia.browselisting.repository.DLDRepository
import com.talrinia.browselisting.repository.EmailAlertRepository
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.model.Agency
import com.talrinia.common.model.KeyValueModel
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.api7.InlineLocationObjectModel
import com.talrinia.common.model.api7.ManageAlertsResponseModel
import com.talrinia.recommenderovation.recommender.repository.RecommenderRepository
import com.mapbox.geojson.Feature
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

open class SearchResultsViewModelBase(application: Application) : BaseViewModel(application) {
    @JvmField
    var createAlert: MutableLiveData<ManageAlertsResponseModel> = MutableLiveData()
    private val dldRepository: DLDRepository = DLDRepository()
    private val recommenderRepository: RecommenderRepository = RecommenderRepository()
    private val emailAlertRepository: EmailAlertRepository = EmailAlertRepository()
    @JvmField
    val propertySearchQueryModel = MutableLiveData<PropertySearchQueryModel>()
    private var isFiltersRevision = false

    fun convertValueToIds(selectedValues: List<String>, keyValueModelList: List<KeyValueModel<*>>): List<Int> {
        // A "+" is stripped before matching, so "5+" matches key "5". Results follow the order of
        // keyValueModelList, and a key selected twice still yields one id.
        return keyValueModelList.filter { selectedValues.any { value -> value.replace("+","") == it.key  } }.map { it.id }
    }

    open fun createAlert(context: Context): MutableLiveData<ManageAlertsResponseModel> {
        return emailAlertRepository.createAlert(this, createAlert, getPropertySearchQueryModel(), context)
    }

    open fun flowTypeOffplanRailEvent(): String {
        // Remote config values outside control and variants 1 to 5 map to an empty event name.
        return when (offPlanRailRemoteConfig()) {
            GADataLayerEnums.CONTROL.value -> GADataLayerEnums.OFFPLAN_RAIL_CONTROL.value
            GADataLayerEnums.VARIANT_1.value -> GADataLayerEnums.OFFPLAN_RAIL_VARIANT_1.value
            GADataLayerEnums.VARIANT_2.value -> GADataLayerEnums.OFFPLAN_RAIL_VARIANT_2.value
            GADataLayerEnums.VARIANT_3.value -> GADataLayerEnums.OFFPLAN_RAIL_VARIANT_3.value
            GADataLayerEnums.VARIANT_4.value -> GADataLayerEnums.OFFPLAN_RAIL_VARIANT_4.value
            GADataLayerEnums.VARIANT_5.value -> GADataLayerEnums.OFFPLAN_RAIL_VARIANT_5.value
            else -> ""
        }
    }

    private var propertiesInClickJob: Job? = null

    fun generateFeatureListFromHashMap(features: List<Feature>) {
        // Cancelling the previous job keeps a slower, older click from posting its result after a
        // newer one.
        propertiesInClickJob?.cancel()
        propertiesInClickJob = viewModelScope.launch(Dispatchers.Default) {
            // Only the first feature is read. Its "features" property is a JSON array whose
            // entries are parsed back into Feature objects.
            val featuresObj = features[0].getProperty("features")
            if(featuresObj != null){
                val featuresCLuster = featuresObj.asJsonArray
                val featuresListNew = mutableListOf<Feature>()
                for(feature in featuresCLuster){
                    val featureNew = Feature.fromJson(feature.toString())
                    featuresListNew.add(featureNew)
                }

                // postValue is used because this runs on Dispatchers.Default, off the main thread.
                propertiesMap.postValue(PropertiesResultMapHelper().createPropertiesResultMapModelList(
                        featuresListNew
                ))
            }
        }
    }

    fun getAgencyIds(agencyList: List<Agency>): String {
        val sb = StringBuilder("")
        agencyList.forEach { agency ->
            sb.append("${agency.id};")
        }
        // Each id is followed by a semicolon and the whole string starts with one, so ids 3 and 7
        // give ";3;7;". An empty list gives ";".
        return ";$sb"
    }

    private lateinit var inlineFurnishingFilterModel: InlineFurnishingStatusFiltersModel
    private lateinit var inlineCompletionFilterModel: InlineCompletionStatusFiltersModel
    private lateinit var inlineFrequencyFilterModel : InlineRentalFrequencyFiltersModel
    private lateinit var inlineAdvancedFilterModel: InlineAdvancedFilterModel
    private lateinit var inlinePriceFiltersModelRevision1: InlinePriceFiltersModelRevision1
    private lateinit var inlineBedsFiltersModelRevision1: InlineBedsFiltersModelRevision1
    private lateinit var inlineBathsFiltersModel: InlineBathsFiltersModel
    private lateinit var inlineAreaFiltersModelRevision1: InlineAreaFiltersModelRevision1
    private lateinit var inlineLocationsFiltersModelRevision1: InlineLocationsFiltersModelRevision1
    private val appliedQuickFiltersList = arrayListOf<QuickFilter>()
    private val inlineFilters = arrayListOf<InlineFilterModel>()

    /**
     * Rebuilds the list from scratch each call. The add order fixes which filter gets which
     * position below, so reordering these lines moves filters on screen.
     */
    fun createInlineFilterModelList(){
        inlineFilters.clear()
        if (shouldAddLocationInlineFilter()) inlineFilters.add(inlineLocationsFiltersModelRevision1)
        if (shouldAddPriceInlineFilter()) inlineFilters.add(inlinePriceFiltersModelRevision1)
        if (shouldAddAreaInlineFilter()) inlineFilters.add(inlineAreaFiltersModelRevision1)
        if (shouldAddRentFrequencyInlineFilter()) inlineFilters.add(inlineFrequencyFilterModel)
        if (shouldAddBedsInlineFilter()) inlineFilters.add(inlineBedsFiltersModelRevision1)
        if (shouldAddBathsInlineFilter()) inlineFilters.add(inlineBathsFiltersModel)
        if (shouldAddFurnishingInlineFilter()) inlineFilters.add(inlineFurnishingFilterModel)
        if (shouldAddCompletionInlineFilter()) inlineFilters.add(inlineCompletionFilterModel)
        if (shouldAddAdvancedInlineFilter()) inlineFilters.add(inlineAdvancedFilterModel)
        inlineFilters.getOrNull(0)?.setFilterPosition(7)
        inlineFilters.getOrNull(1)?.setFilterPosition(13)
        // The first filter sits at position 7 and the second at 13; each later one is 5 further
        // on, so the third is at 18 and the fourth at 23. The loop runs one index past the end,
        // where getOrNull returns null, and for fewer than three filters it does nothing.
        for (filter in 0..inlineFilters.size-2){
            inlineFilters.getOrNull(filter+2)?.setFilterPosition(13 + 5 * (filter+1))
        }
    }

    fun getAppliedFiltersAdapterList(context: Context?):ArrayList<QuickFilter>{
        // The list is built once and then reused; the same mutable instance is returned each time.
        // If building yields nothing, the next call tries again.
        if (appliedQuickFiltersList.isEmpty()) {
            val list = if (isQuickFiltersEnabled()) getAppliedQuickFilters(context) else getNewAppliedFilters()
            appliedQuickFiltersList.addAll(list)
        }
        return appliedQuickFiltersList
    }

    fun getAdvancedFilterEvent(advanceFilter: String): String{
        return when(advanceFilter){
            AdvancedFilterEnum.FLOOR_PLANS.key -> GADataLayerEnums.ADV_FILTER_FLOORPLAN.value
            AdvancedFilterEnum.VIRTUAL_TOURS.key -> GADataLayerEnums.ADV_FILTER_VIRTUAL_360.value
            AdvancedFilterEnum.VIDEOS.key -> GADataLayerEnums.ADV_FILTER_VIDEO.value
            else -> ""
        }
    }

    fun getAgencyQuickFilter(appliedQuickFilters: List<QuickFilter>): List<QuickFilter>? {
        getPropertySearchQueryModel()?.run {
            // Returns null when there is no query model or it has no agencies. Agencies already
            // shown as a quick filter are left out.
            if (agencyList.isNullOrEmpty()) return null
            val qfAgencyList = agencyList.filter { agency ->
                appliedQuickFilters.none { it.selectedValue == agency }
            }
            val agencyList = mutableListOf<QuickFilter>()
            qfAgencyList.forEach {
                val filter = QuickFilter(QuickFilterEnum.FILTER_AGENCY)
                filter.setSelectedValue(it)
                agencyList.add(filter)
            }
            return agencyList
        }
        return null
    }

    fun getAdvancedQuickFilter(): QuickFilter? {
        getPropertySearchQueryModel()?.let {
            // A null or empty advancedFilter gives no chip.
            if (it.advancedFilter.isNullOrEmpty()) return null
            return QuickFilter(QuickFilterEnum.FILTER_ADVANCED).apply {
                setSelectedValue(it.advancedFilter)
            }
        }
        return null
    }

    fun getAllKeywordAppliedQuickFilters(): List<QuickFilter> {
        val list = arrayListOf<QuickFilter>()
        getPropertySearchQueryModel()?.run {
            this.keywords.forEach {
                val filter = QuickFilter(QuickFilterEnum.FILTER_KEYWORD)
                filter.setSelectedValue(it)
                list.add(filter)
            }
        }
        return list
    }

    fun getAdvancedFiltersList(): List<AdvancedFilterEnum> {
        return listOf(AdvancedFilterEnum.FLOOR_PLANS, AdvancedFilterEnum.VIDEOS, AdvancedFilterEnum.VIRTUAL_TOURS)
    }

    fun extractLocationSlugs(locationsList: List<InlineLocationObjectModel>, propertySearchQueryModel: PropertySearchQueryModel?, noOfSelectedLocations: Int): List<InlineLocationObjectModel> {
        val listToMake = mutableListOf<InlineLocationObjectModel>()
        // The cap of 5 applies only when a location is already selected and more than 5 are
        // offered. Otherwise every offered location is kept.
        val listSize = if (noOfSelectedLocations > 0 && locationsList.size > 5 ) 5 else locationsList.size
        propertySearchQueryModel?.locationList?.takeIf { it.isNotEmpty() }?.let { selectedLocations ->
            for (i in locationsList) {
                // Locations already in the query are skipped. The method returns as soon as the
                // kept count reaches listSize. If any were skipped under the uncapped size, the
                // count never reaches it and the loop runs to the end.
                if (!selectedLocations.any { it.locationKey != null && it.locationKey == i.locationInfo.locationKey }) {
                    listToMake.add(i)
                }
                if (listToMake.size == listSize) {
                    return listToMake
                }
            }
        } ?: run {
            listToMake.addAll(locationsList.subList(0, listSize))
            return listToMake
        }
        return listToMake
    }

    private var filterAggregateJob: Job? = null

    fun fetchFilterAggregate(context: Context?, searchQueryModel: PropertySearchQueryModel) {
        // Only the latest query is collected; an earlier fetch still running is cancelled.
        filterAggregateJob?.cancel()
        filterAggregateJob = viewModelScope.launch(Dispatchers.IO) {
            getDldRepository()?.fetchFilterAggregate(searchQueryModel)?.catch(fetchFilterAggregateErrorHandler())?.collect(fetchFilterAggregateCollector(context, this@SearchResultsViewModelBase, searchQueryModel))
        }
    }

    fun fetchPriceAggregateAlgolia(context: Context?) {
        // Nothing is requested unless the filters revision is on.
        if (!isFiltersRevision()) return

        context?.let { cont ->
            getAlgoliaManager().getCancellablePriceDistributionRequest()?.cancel()
            getAlgoliaManager().getCancellablePriceAggregateRequest()?.cancel()

            // Without a default currency unit, the filter string is empty.
            val priceDistributionFilterString = getCurrencyRepository().getDefaultCurrencyUnit()?.let {
                makeSearchQueryFiltersWithoutPrice(cont, propertySearchQueryModel.value, getAreaUnitForSearch(), it)
            } ?: ""
            val keywordsString = propertySearchQueryModel.value?.keywords?.joinToString(" ") ?: ""

            getAlgoliaManager().getPriceAggregate({ _, _ -> }, priceDistributionFilterString, keywordsString)
        }
    }

    fun fetchRecommendedPropertiesIds(): LiveData<MutableList<Double>?> {
        return recommenderRepository.getRecommendedPropertiesIds(this, getRecommendedPropertiesRequestBody(getPropertySearchQueryModel()))
    }
}
