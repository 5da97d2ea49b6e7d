package com.talrinia.browselisting.listing.viewmodel

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.algolia.search.saas.AlgoliaException
import com.talrinia.browselisting.R
import com.talrinia.browselisting.databinding.LayoutFilterPropertyTypeTabsBinding
import com.talrinia.browselisting.detail.enums.OffPlanTypeEnum
import com.talrinia.browselisting.detail.model.OffPlanItem
import com.talrinia.browselisting.listing.PropertyInfoResponse
import com.talrinia.browselisting.listing.model.InlineLocationsFiltersModelRevision1
import com.talrinia.browselisting.listing.model.RecentlyViewedProperty
import com.talrinia.browselisting.model.FilterResponseModel
import com.talrinia.browselisting.model.MapProperty
import com.talrinia.browselisting.parser.FilterResponseParser
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.enums.PropertyTypeEnum
import com.talrinia.common.enums.PropertyViewedStatusEnum
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.KeyValueModel
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.filter.FilterPriceModel
import com.talrinia.common.util.Configuration
import com.google.android.material.tabs.TabLayout
import com.mapbox.geojson.Feature
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Collections
import kotlin.math.log10
import kotlin.math.roundToInt

// This file shows part of the class SearchResultsViewModelBase. This part holds the code that
// fetches, sorts and builds the map, price and inline filter data. Members it uses that are
// declared in other parts of the class:
// fun convertValueToIds(selectedValues: List<String>, keyValueModelList: List<KeyValueModel<*>>): List<Int>
// fun createInlineFilterModelList()
// fun getBreadCrumbSize(location: LocationInfo): Int
// fun initInlineModels(inlineModel: InlineFilterUIModel)
// fun shouldFetchDealOfTheWeek(): Boolean
// fun fetchSortedMapProperties(list: List<MapProperty>, s: String, z: Boolean): List<MapProperty>
// private fun getListingProductScoreForSort(property: MapProperty, z: Boolean): Int
// private fun priceScalingJob(list: List<Int>, d: Double, d1: Double): Job
// val algoliaManager: AlgoliaManagerBase
// val inlineFilterModelLiveData: MutableLiveData<InlineFilterUIModel>
// val listingRepository: ListingRepository
// val locationsRepository: LocationsRepository
// val propertySearchQueryModel: PropertySearchQueryModel?
open class SearchResultsViewModelBase : BaseViewModel() {
    private var dealOfTheWeekRequest: Deferred<PropertyInfo?>? = null
    private val propertyInfoList: MutableLiveData<ApiResult<PropertyInfoResponse>> =
        MutableLiveData()
    private val mapPropertiesAgainstLatLng: HashMap<String, ArrayList<MapProperty>> =
        HashMap<String, ArrayList<MapProperty>>()
    private var featuresWithPropertyCount: ArrayList<Feature> = ArrayList<Feature>()
    private val mapPropertiesList = HashMap<String, MapProperty>()
    private lateinit var inlineLocationsFiltersModelRevision1: InlineLocationsFiltersModelRevision1
    private var initialZoom: Double? = null
    private var initialLatitude: Double? = null
    private var initialLongitude: Double? = null
    private val _mapFeatureLiveData = MutableLiveData<ApiResult<List<Feature>>>()
    private val clickedClusterMapProperties = ArrayList<MapProperty>()
    private var updatePriceJob: Job? = null
    internal val _filterPriceState = MutableStateFlow(FilterPriceModel())

    private fun canAddMapProperty(
        existingProperty: MapProperty?,
        newProperty: MapProperty,
        language: String,
        isMapQueryChanged: Boolean
    ): Boolean {
        // Returns true when the first argument sorts before the second. The order is lower listing
        // product score, then lower verifiedScore, then higher score, then later createdAt. A tie
        // on every step returns false.
        if (existingProperty == null) return false // Skip if no existing property

        // Step 1: Compare by listing product score
        val productIdExisting =
            getListingProductScoreForSort(existingProperty, isMapQueryChanged)
        val productIdNew = getListingProductScoreForSort(newProperty, isMapQueryChanged)

        if (productIdExisting != productIdNew) {
            return productIdExisting < productIdNew
        }

        // Step 2: Compare by verified score
        val verifiedExisting = existingProperty.verifiedScore
        val verifiedNew = newProperty.verifiedScore
        if (verifiedExisting != verifiedNew) {
            return verifiedExisting < verifiedNew
        }

        // Step 3: Compare by score (use scoreL1 for non-primary languages only)
        val scoreExisting = existingProperty.score!!.toLong()
            .takeIf { language == Configuration.PRIMARY_LANGUAGE } ?: existingProperty.scoreL1

        val scoreNew = newProperty.score!!.toLong()
            .takeIf { language == Configuration.PRIMARY_LANGUAGE } ?: newProperty.scoreL1

        if (scoreExisting != scoreNew) {
            return scoreExisting > scoreNew // Higher score first
        }

        // Step 4: Compare by creation date (newest first)
        return existingProperty.createdAt > newProperty.createdAt
    }

    private fun dealOfTheWeekRequest(result: ApiResult<PropertyInfoResponse>) {
        // The coroutine is launched only when shouldFetchDealOfTheWeek allows it. It runs in
        // viewModelScope, so it is cancelled when the ViewModel is cleared.
        if (shouldFetchDealOfTheWeek()) {
            viewModelScope.launch { loadDealOfTheWeek(result) }
        }
    }

    internal fun fetchInitialPropertiesFromList(
        listingItems: List<MapProperty>,
        language: String,
        isMapQueryChanged: Boolean
    ): List<MapProperty> {
        // At 24 items or fewer the whole list is simply sorted, so the bounded insertion below
        // only runs for larger inputs.
        if (listingItems.size <= 24) return fetchSortedMapProperties(
            listingItems,
            language,
            isMapQueryChanged
        )

        val topProperties = mutableListOf<MapProperty>() // This will hold the top 24 properties

        // Bounded insertion sort: topProperties stays ordered and never holds more than 24 items,
        // so each input costs at most 24 comparisons instead of sorting the whole list.
        for (newProperty in listingItems) {
            // Find the first position the new property ranks ahead of
            var insertAtIndex = 0
            for (mapProperty in topProperties) {
                // The new property goes first in the call, so a true result means it ranks ahead
                // of mapProperty. On a full tie it lands after the equal items already placed.
                if (canAddMapProperty(newProperty, mapProperty, language, isMapQueryChanged)) {
                    break
                }
                insertAtIndex++
            }

            // Insert the new property at the found index if it's within the top 24
            if (insertAtIndex < 24) {
                topProperties.add(insertAtIndex, newProperty)
            }

            // If the list exceeds 24 elements, remove the last (least relevant) one
            if (topProperties.size > 24) {
                topProperties.removeAt(24)
            }
        }

        return topProperties
    }

    private fun handlePriceAggregateResponse(
        viewModel: SearchResultsViewModelBase,
        filterString: String,
        algoliaSearchKeyword: String,
        response: JSONObject?,
        error: AlgoliaException?
    ) {
        if (response != null && error == null) {
            val total = response.optInt("nbHits")
            val results = response.optJSONArray("hits")

            // Hit index grows with the log of the hit count. For example, nbHits 999 gives
            // log10(1000) = 3, so the price of hit 3 is read, and nbHits 0 gives index 0.
            val investmentIndex = (log10((total + 1).toDouble())).roundToInt()
            val totalHitsSlot72 = results?.optJSONObject(0)?.optDouble("price", 0.0) ?: 0.0
            // optJSONObject returns null when the index is past the returned hits, so that price
            // falls back to 0.0.
            val totalHitsSlot25 =
                results?.optJSONObject(investmentIndex)?.optDouble("price", 0.0) ?: 0.0

            // Reset the price state when the first hit has no price
            if (totalHitsSlot72 == 0.0) {
                viewModel._filterPriceState.value = FilterPriceModel()
                return
            }

            viewModel.algoliaManager.getPriceDistribution(
                totalHitsSlot25.toFloat(), // Convert to Float
                filterString,
                { result, error ->
                    if (result != null && error == null) {
                        // Cancels the previous scaling job first, so only the newest distribution
                        // updates the price state.
                        viewModel.updatePriceJob?.cancel()
                        val priceDistributionList = ArrayList<Int>()
                        val resultsArray = result.optJSONArray("results")
                        if (resultsArray != null) {
                            for (index in 0 until resultsArray.length()) {
                                val priceObject = resultsArray.optJSONObject(index)
                                // A missing bucket object or nbHits counts as 0, which keeps the
                                // list the same length as resultsArray.
                                priceDistributionList.add(priceObject?.optInt("nbHits") ?: 0)
                            }
                        }
                        viewModel.updatePriceJob = viewModel.priceScalingJob(
                            priceDistributionList,
                            totalHitsSlot25,
                            totalHitsSlot72
                        )
                    }
                },
                algoliaSearchKeyword
            )
        }
    }


    /**
     * The propertyType htaccessLang1 wins if present. Otherwise the parent type id maps to plots
     * or commercial, and any other value, including null, falls back to residential.
     */
    private fun getCategoryForPropertyCount(): String? =
        propertySearchQueryModel?.propertyType?.htaccessLang1
            ?: when (propertySearchQueryModel?.typeParentId) {
                PropertyTypeEnum.PLOTS.getTypeId(application) -> PropertyTypeEnum.PLOTS.getTypeName(application)
                PropertyTypeEnum.COMMERCIAL.getTypeId(application) -> PropertyTypeEnum.COMMERCIAL.getTypeName(
                    application
                )

                else -> PropertyTypeEnum.RESIDENTIAL.getTypeName(application)
            }

    private fun getIdsList(locationInfo: List<String>): List<Double> {
        val locationIds = mutableListOf<Double>()
        for (locationId in locationInfo) {
            // Ids that do not parse as numbers are skipped silently.
            locationId.toDoubleOrNull()?.let { locationIds.add(it) }
        }
        return locationIds
    }

    private fun getLocationIdsFromAlgolia(locationIds: List<LocationInfo>): List<LocationInfo> {
        return locationsRepository.getLocationsByIdsFromAlgoliaSync(
            locationIds.map { it.locationId },
            Configuration.DEFAULT_CITY_LEVEL
        )
    }

    private fun getLocationSlugForPropertyCount(): String {
        // A single location wins only when no pin-map location is set. Otherwise the selected city
        // slug is used, and an empty string is returned when there is neither.
        propertySearchQueryModel?.let {
            if (it.locationList?.size == 1 && !it.hasPinMapLocation()) return it.locationList!!.first().locationSlug
        }
        return if (propertySearchQueryModel?.selectedCity != null) {
            propertySearchQueryModel?.selectedCity!!.locationSlug
        } else {
            ""
        }
    }

    /**
     * True if any selected location has a breadcrumb size above 2. A null model or an empty list
     * gives false.
     */
    private fun isLocLevelGreaterThanTwo(propertySearchQueryModel: PropertySearchQueryModel?): Boolean =
        if (propertySearchQueryModel == null || propertySearchQueryModel.locationList.isNullOrEmpty()) {
            false
        } else {
            propertySearchQueryModel.locationList?.any { getBreadCrumbSize(it) > 2 } ?: false
        }

    internal fun processInlineFilterData(
        filterDropdownData: FilterResponseModel,
        propertySearchQueryModel: PropertySearchQueryModel?
    ) {
        val model =
            FilterResponseParser(propertySearchQueryModel = propertySearchQueryModel).convertToFilterUiModel(
                filterDropdownData
            )
        initInlineModels(model)
        // Runs on Dispatchers.Default because the Algolia lookup below is a synchronous call. The
        // result is therefore published with postValue.
        viewModelScope.launch(Dispatchers.Default) {
            val locationIds = getLocationIdsFromAlgolia(inlineLocationsFiltersModelRevision1.data)
            // Drops any returned location whose id is not in the current inline list.
            val filteredLocations =
                locationIds.filter { newLocation -> inlineLocationsFiltersModelRevision1.data.any { it.locationId == newLocation.locationId } }
            // Keep the order of the current inline locations
            val sortedLocations = filteredLocations.sortedWith(compareBy { location ->
                inlineLocationsFiltersModelRevision1.data.indexOfFirst { it.locationId == location.locationId }
            })
            inlineLocationsFiltersModelRevision1.data = ArrayList()
            inlineLocationsFiltersModelRevision1.data = sortedLocations
            model.locations.clear()
            model.locations.addAll(sortedLocations)
            //now add items in the list
            createInlineFilterModelList()
            inlineFilterModelLiveData.postValue(model)
        }

    }

    private fun shouldAddLocationInlineFilter(): Boolean {
        // Reads the lateinit inlineLocationsFiltersModelRevision1, so it throws if that field has
        // not been assigned yet. An absent location list counts as 0.
        return (propertySearchQueryModel?.locationList?.size
            ?: 0) < 5 && inlineLocationsFiltersModelRevision1.data.isNotEmpty()
    }

    open fun addMainOffPlanCard(
        propertyInfoList: List<PropertyInfo>,
        offplanItems: MutableList<OffPlanItem>,
        query: String?
    ) {
        with(offplanItems) {
            for (listingItem in propertyInfoList) {
                add(OffPlanItem(OffPlanTypeEnum.MAIN_TYPE_OFFPLAN, propertyInfo = listingItem, query))
            }
        }
    }

    fun addPropertyTypeTabs(
        context: Context,
        tabLayout: TabLayout
    ) {
        // Tabs are added at fixed positions 0, 1 and 2 in the order homes, plots, commercial. Each
        // view is inflated with no parent and not attached.
        val firstTab = tabLayout.newTab()
        firstTab.customView =
            DataBindingUtil.inflate<LayoutFilterPropertyTypeTabsBinding>(
                LayoutInflater.from(context),
                R.layout.layout_filter_property_type_tabs,
                null,
                false
            ).also { it.tabText = (context.getString(R.string.browsebycategory_lbl_homes)) }.root
        tabLayout.addTab(firstTab, 0)

        val secondTab = tabLayout.newTab()
        secondTab.customView = DataBindingUtil.inflate<LayoutFilterPropertyTypeTabsBinding>(
            LayoutInflater.from(context),
            R.layout.layout_filter_property_type_tabs,
            null,
            false
        ).also { it.tabText = (context.getString(R.string.browsebycategory_lbl_plots)) }.root
        tabLayout.addTab(secondTab, 1)

        val thirdTab = tabLayout.newTab()
        thirdTab.customView = DataBindingUtil.inflate<LayoutFilterPropertyTypeTabsBinding>(
            LayoutInflater.from(context),
            R.layout.layout_filter_property_type_tabs,
            null,
            false
        ).also { it.tabText = (context.getString(R.string.browsebycategory_lbl_commercial)) }.root
        tabLayout.addTab(thirdTab, 2)
    }

    open fun addToViewedProperties(propertyInfo: PropertyInfo) {
        // Records the property with CONTACTED status, keyed by externalID and updatedAt.
        listingRepository.addContactedFromCardProperty(
            RecentlyViewedProperty(
                propertyId = propertyInfo.externalID,
                propertyUpdatedTime = propertyInfo.updatedAt,
                viewedStatus = PropertyViewedStatusEnum.CONTACTED.viewedStatus
            )
        )
    }


    fun cancelPropertyContourMapTask(priceJob: Job?) {
        priceJob?.cancel()
    }

    fun clearInitialMapValues() {
        initialLatitude = null
        initialLongitude = null
        initialZoom = null
    }

    fun clearMapData() {
        mapPropertiesAgainstLatLng.clear()
        featuresWithPropertyCount.clear()
        mapPropertiesList.clear()
        // Sets the LiveData with setValue, so this must run on the main thread.
        _mapFeatureLiveData.value = null
        clickedClusterMapProperties.clear()
    }

    fun collectPropertyObjects(listingItems: List<Any>): List<PropertyInfo> {
        return listingItems.filterIsInstance<PropertyInfo>()
    }

    fun convertNewValueToIds(
        selectedValues: List<String>,
        keyValueModelList: List<KeyValueModel<*>>
    ): List<Int> {
        // synchronizedList wraps the given lists as views and does not copy them.
        val list = Collections.synchronizedList(selectedValues)
        val list2 = Collections.synchronizedList(keyValueModelList)
        return convertValueToIds(list, list2)
    }
}
