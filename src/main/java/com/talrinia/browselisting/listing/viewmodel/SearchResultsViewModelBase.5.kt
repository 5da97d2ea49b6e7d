package com.talrinia.browselisting.listing.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData as k0_2
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.enums.QuickFilterEnum
import com.talrinia.browselisting.listing.interfaces.UpdateUICallback
import com.talrinia.browselisting.listing.model.InlineFilterModel
import com.talrinia.browselisting.listing.model.QuickFilter
import com.talrinia.browselisting.model.MapProperty
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.enums.FurnishingStatus
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.enums.PropertyTypeEnum
import com.talrinia.common.model.KeyValueModel
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.api7.InlineLocationObjectModel
import com.talrinia.common.util.Configuration
import ss.h_2
import yr.s_2
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Locale

open class SearchResultsViewModelBase(application: Application) : BaseViewModel(application) {

    private var propertyType: String? = null
    private var updateUICallback: UpdateUICallback? = null
    private val mapPropertiesList = HashMap<String, MapProperty>()
    @JvmField
    var quickFilters = ArrayList<QuickFilter>()

    fun getCurrencyList(languageEnum: LanguageEnum): List<KeyValueModel<*>> {
        val languageKeyValueList = Configuration.currencyInfos
        // The copy is shallow: the list is new, but its KeyValueModel entries are the same objects
        // held by Configuration.currencyList, so setting key and value below changes those shared
        // entries too.
        val currencyList = ArrayList(Configuration.currencyList) as ArrayList<KeyValueModel<Any?>>

        // An entry whose value matches no bankCode, or any entry when currencyInfos is null, keeps
        // its original key and value.
        for (keyValueModel in currencyList) {
            val currencyInfo =
                languageKeyValueList?.firstOrNull { keyValueModel.value == it.bankCode }
            if (currencyInfo != null) {
                keyValueModel.value = currencyInfo
                keyValueModel.key = currencyInfo.getTitle(languageEnum)
            }
        }

        return currencyList


    }

    private var isCommuteMappingRequired: Boolean = false
    private var purposeCategoryHashCode: Int = 0
    private var allFilterExceptPurposeCategoryHashCode: Int = 0

    private var currentPropertiesCount = 0
    @JvmField
    var pageNumber = 0
    @JvmField
    var isFromPropertyDetail: Boolean = false
    fun getCurrentPageNumber(): Int {
        // Unless opened from property detail, the page number is derived from the loaded count,
        // e.g. 60 loaded properties give 60.floorDiv(25) = 2, and 24 give 0.
        return if (isFromPropertyDetail) pageNumber else currentPropertiesCount.floorDiv(25)

    }

    private var isFromSaveSearch: Boolean = false
    fun getCurrentRemarketingPageNumber(): Int {
        return currentPropertiesCount.floorDiv(25)

    }

    fun getFurnishingStatusList(): List<FurnishingStatus>? {
        return s_2.n(
            *arrayOf(
                FurnishingStatus.ALL,
                FurnishingStatus.FURNISHED,
                FurnishingStatus.UNFURNISHED
            )
        )
    }

    private val inlineFilters = ArrayList<InlineFilterModel>()
    fun getInlineModelList(): List<InlineFilterModel?> {
        // Only filters not yet added whose position lies below the loaded count pass, e.g. with 30
        // properties loaded a filter at position 30 waits.
        val filteredList = inlineFilters.filter { model: InlineFilterModel ->

            !(model.isAdded || model.filterPosition >= currentPropertiesCount)

        }
        // Marking them added means each inline filter is returned at most once across calls.
        filteredList.forEach { it.isAdded = true }
        return filteredList
    }

    fun getInlineFiltersLocations(model: PropertySearchQueryModel?): k0_2<List<InlineLocationObjectModel>>? {
        return getListingRepository().getInlineFilterLocations(
            this, getDefaultParentLocationSlug(), model
        )
    }

    // joins the location titles, each followed by ";", behind a leading ";"
    fun getLocName(list: List<LocationInfo>?): String {
        // A null or empty list gives ";", and titles "A" and "B" give ";A;B;".
        val builder = StringBuilder()
        if (list != null) {
            for (info in list) {
                builder.append(info.titleLang1 + ";")
            }
        }
        return ";$builder"
    }

    // location chip text built from the applied search
    fun getLocationQuickFilter(): QuickFilter? {
        val model = getPropertySearchQueryModel()
        return if (model != null) {
            // Titles are joined with ", ", so "A", "B" and "C" give "A, B, C".
            var locations = ""

            val queryLocationInfoList = model.locationList

            if (queryLocationInfoList != null && queryLocationInfoList.size > 0) {
                for (info in queryLocationInfoList) {
                    if (locations == null || locations.isEmpty()) {
                        locations = info.getTitle(getPreferenceHandler().language)
                    } else {
                        // get the location name by current language
                        val locationName =
                            info.getTitle(getPreferenceHandler().language)
                        locations += ", $locationName"
                    }
                }
            }
            // No applied search, or no location titles, means no location chip.
            if (locations == null || locations.isEmpty()) {
                return null
            }
            val filter = QuickFilter(QuickFilterEnum.FILTER_LOCATION)
            if (h_2.Q(locations, ",", false, 2, null)) {
                val language =
                    if (getPreferenceHandler().language == Configuration.PRIMARY_LANGUAGE)
                        Configuration.PRIMARY_LANGUAGE
                    else
                        Configuration.SECONDARY_LANGUAGE
                // The number after "+" is the count of comma-separated parts minus one, e.g. three
                // joined titles give 2.
                locations = String.format(
                    Locale(language ?: Configuration.SECONDARY_LANGUAGE),
                    "%s +%s",
                    s_2.d0(locations.split(",")), locations.split(",").size - 1
                )
            }

            filter.selectedValue = locations
            filter
        } else null
    }

    fun getLocationsListAgainstSlugs(
        list: List<InlineLocationObjectModel>,
        model: PropertySearchQueryModel?
    ): LiveData<List<LocationInfo>> {
        return getLocationsRepository().getLocationsListAgainstSlugs(
            extractLocationSlugs(list, model, getFirstSelectedLocationLevel())
        )
    }

    @Synchronized
    open fun getMapBaseSearchResult(forceFetch: Boolean) {
        val searchQueryModel = getPropertySearchQueryModel()
        if (searchQueryModel != null) {
            val purpose = searchQueryModel.purpose.slug
            // A typeParentId of 0 skips the whole refresh, and the stored hash codes are then left
            // unchanged.
            val typeParentId: Int = searchQueryModel.propertyType?.typeId ?: searchQueryModel.typeParentId
            if (typeParentId != 0) {
                val purposeCategoryChanged =
                    searchQueryModel.purposeCategoryHashCode != purposeCategoryHashCode
                val otherFiltersChanged =
                    searchQueryModel.allFilterExceptPurposeCategoryHashCode != allFilterExceptPurposeCategoryHashCode
                // The stored hash codes are updated before the branch, so the next call compares
                // against this search even if the fetch below fails.
                purposeCategoryHashCode = searchQueryModel.purposeCategoryHashCode
                allFilterExceptPurposeCategoryHashCode = searchQueryModel.allFilterExceptPurposeCategoryHashCode
                // The stored hash codes start at 0, so the first call refetches unless the model's
                // purpose-category hash is also 0.
                if (!purposeCategoryChanged && !forceFetch) {
                    // only the other filters changed: filter the already loaded map properties again
                    if (otherFiltersChanged) {
                        // The task gets a copy of the map, so later changes to mapPropertiesList
                        // do not reach it.
                        startClusterFilterTask(HashMap(mapPropertiesList))
                    }
                } else {
                    // A purpose-category change or forceFetch drops the current map values and
                    // loads them again.
                    isCommuteMappingRequired = true
                    clearInitialMapValues()
                    startMapSearchFetchDataTask(purpose, typeParentId)
                }
            }
        }
    }

    // location and excluded location filters that are not in the given list
    fun getNewAppliedLocationFilters(initialLocations: List<LocationInfo>?): List<QuickFilter?> {

        val filters = ArrayList<QuickFilter>()
        var model = getPropertySearchQueryModel()
        if (model != null) {
            val queryLocationInfoList = model.locationList
            if (queryLocationInfoList != null && queryLocationInfoList.size > 0) {
                for (info in queryLocationInfoList) {
                    // A null initialLocations adds nothing, and matching relies on LocationInfo
                    // equality.
                    if (initialLocations != null && !initialLocations.contains(info)) {
                        val filter = QuickFilter(QuickFilterEnum.FILTER_LOCATION)
                        filter.selectedValue = info
                        filters.add(filter)
                    }
                }
            }
        }
        // The model is read again, so excluded locations come from the current search.
        model = getPropertySearchQueryModel()
        if (model != null) {
            val queryLocationInfoList = model.excludedLocationsList
            if (queryLocationInfoList != null && queryLocationInfoList.size > 0) {
                for (info in queryLocationInfoList) {
                    if (initialLocations != null && !initialLocations.contains(info)) {
                        val filter = QuickFilter(QuickFilterEnum.FILTER_EXCLUDED_LOCATION)
                        filter.selectedValue = info
                        filters.add(filter)
                    }
                }
            }
        }

        return filters
    }

    fun getNewAppliedFilters(context: Context?): List<QuickFilter?> {

        val filters = ArrayList<QuickFilter>()

        // An empty list makes every applied location and excluded location a new chip.
        val locationFilters = getNewAppliedLocationFilters(ArrayList())

        //location
        if (locationFilters.isNotEmpty()) {
            filters.addAll(locationFilters)
        }

        //----------- price start filter
        val priceQuickFilter = getPriceQuickFilter()
        priceQuickFilter?.let { filters.add(it) }
        //----------- price end filter

        //area start filter
        val areaRangeQuickFilter = getAreaRangeQuickFilter()
        areaRangeQuickFilter?.let { filters.add(it) }
        //area end filter

        //Bed start filter
        val bedRoomQuickFilter = getBedRoomQuickFilter()
        bedRoomQuickFilter?.let { filters.add(it) }
        //Bed end filter

        //Bath start filter
        val bathRoomQuickFilter = getBathRoomQuickFilter()
        bathRoomQuickFilter?.let { filters.add(it) }
        //Bath end filter

        //More start filter=>
        val moreFilters = getNewAppliedMoreFilters()
        if (moreFilters.isNotEmpty()) {
            filters.addAll(moreFilters)
        }

        //property type
        val propertyTypeFilter = getPropertyTypeQuickFilter()
        propertyTypeFilter?.let { filters.add(it) }

        //Agency filter
        val agencyFilter = getAgencyQuickFilter(filters)
        if (agencyFilter != null) {
            filters.addAll(agencyFilter)
        }


        //Keyword

        val allKeywordAppliedFilters = getAllKeywordAppliedQuickFilters()
        // Chips come out in this order: locations, price, area, beds, baths, more, property type,
        // agency, keywords.
        if (allKeywordAppliedFilters.isNotEmpty()) {
            filters.addAll(allKeywordAppliedFilters)
        }
        return filters
    }

    // chips for the enabled "more" filters of the applied search
    fun getNewAppliedMoreFilters(): List<QuickFilter> {
        val moreFilters = ArrayList<QuickFilter>()
        val model = getPropertySearchQueryModel()
        if (model != null) {
            val verifiedAds = model.isVerifiedEnabled()
            val videoAds = model.isVideoAdsEnabled()
            val imageAds = model.isAdsWithImagesFilterEnabled()
            // Chips are added in the order verified, video, image, one for each enabled flag.
            if (verifiedAds) {
                val quickFilter = QuickFilter(QuickFilterEnum.FILTER_MORE)
                quickFilter!!.selectedValue =
                    getApplication<Application>().getResources().getString(R.string.lbl_quick_chip_verified_ads)
                moreFilters.add(quickFilter)
            }
            if (videoAds) {
                val quickFilter1 = QuickFilter(QuickFilterEnum.FILTER_MORE)
                quickFilter1!!.selectedValue =
                    getApplication<Application>().getResources().getString(R.string.lbl_quick_chip_video_ads)
                moreFilters.add(quickFilter1)
            }
            if (imageAds) {
                val quickFilter1 = QuickFilter(QuickFilterEnum.FILTER_MORE)
                quickFilter1!!.selectedValue =
                    getApplication<Application>().getResources().getString(R.string.lbl_quick_chip_image_ads)
                moreFilters.add(quickFilter1)
            }
        }
        return moreFilters
    }

    // bed room chip text built from the applied search
    fun getNewBedRoomQuickFilter(): QuickFilter? {
        var priceStatus: QuickFilter? = null
        val model = getPropertySearchQueryModel()
        if (model != null) {
            // Without selected beds no chip is returned.
            if (model.beds == null || model.beds.isEmpty()) {
                return priceStatus
            }
            // The beds are copied, so the changes below never touch model.beds.
            val beds: MutableList<String?> = Collections.synchronizedList(ArrayList())
            beds.addAll(model.beds)

            s_2.w(beds)
            var updateAge: String = beds.joinToString(",")
            if (h_2.L(updateAge, "0", false, 2, null)) {
                updateAge = h_2.H(
                    updateAge,
                    "0",
                    updateUICallback!!.getStringById(R.string.lbl_quick_filter_lbl_studio),
                    false,
                    4,
                    null
                )
            }
            // A lone "0" bed value gets no suffix after its text.
            if (beds.size == 1 && beds.contains("0")) {
                //do nothing
            } else {
                if (beds.size > 0) {
                    updateAge += if (updateUICallback != null) {
                        if (h_2.Q(
                                updateAge,
                                updateUICallback!!.getStringById(R.string.lbl_quick_filter_lbl_studio),
                                false,
                                2,
                                null
                            )
                        ) beds.removeAt(
                            0
                        )
                        // The callback is given the list after the removal above.
                        val updateCallbackTemp = updateUICallback!!
                        " " + updateCallbackTemp.onBedsFilterUpdated(beds)
                    } else {
                        " " + getApplication<Application>().resources.getQuantityString(
                            R.plurals.numberOfBeds,
                            beds.size - if (beds.contains("0")) 1 else 0
                        )
                    }
                }
            }
            priceStatus = QuickFilter(QuickFilterEnum.FILTER_BED_ROOM_NEW)
            priceStatus!!.selectedValue = updateAge
        }
        return priceStatus
    }

    // bath room chip text built from the applied search
    fun getNewBathRoomQuickFilter(): QuickFilter? {
        var priceStatus: QuickFilter? = null
        val model = getPropertySearchQueryModel()
        if (model != null) {
            // Without selected baths no chip is returned.
            if (model.baths == null || model.baths.isEmpty()) {
                return priceStatus
            }
            val baths: MutableList<String?> = java.util.Collections.synchronizedList(ArrayList())
            baths.addAll(model.baths)
            // Values are joined with "," and then a suffix is appended, e.g. baths "1" and "2"
            // give "1,2" followed by the plural text for 2.
            var updateBaths: String = baths.joinToString(",")
            updateBaths += if (updateUICallback != null) {
                " " + updateUICallback!!.onBathsFilterUpdated(baths)
            } else {
                " " + getApplication<Application>().resources.getQuantityString(
                    R.plurals.numberOfBaths,
                    model.baths.size
                )
            }
            priceStatus = QuickFilter(QuickFilterEnum.FILTER_BATH_ROOM_NEW)
            priceStatus!!.selectedValue = updateBaths
        }
        return priceStatus
    }

    open fun getNewQuickFiltersOrder(): List<QuickFilterEnum?> {
        val newItemQuickFilter: QuickFilterEnum = QuickFilterEnum.FILTER_ITEM_DUMMY
        val locationQuickFilter: QuickFilterEnum = QuickFilterEnum.FILTER_LOCATION
        val purposeQuickFilter: QuickFilterEnum = QuickFilterEnum.FILTER_PURPOSE
        val propertyTypeQuickFilter: QuickFilterEnum = QuickFilterEnum.FILTER_PROPERTY_TYPE

        val rentalFrequencyQuickFilter: QuickFilterEnum = QuickFilterEnum.FILTER_RENTAL_FREQUENCY

        val bedRoomQuickFilter: QuickFilterEnum = QuickFilterEnum.FILTER_BED_ROOM_NEW
        val priceQuickFilter: QuickFilterEnum = QuickFilterEnum.FILTER_PRICE_NEW
        val areaQuickFilter: QuickFilterEnum = QuickFilterEnum.FILTER_AREA_RANGE_NEW
        val bathRoomQuickFilter: QuickFilterEnum = QuickFilterEnum.FILTER_BATH_ROOM_NEW
        val moreQuickFilter: QuickFilterEnum = QuickFilterEnum.FILTER_ALL
        val resetQuickFilter: QuickFilterEnum = QuickFilterEnum.FILTER_RESET_ALL
        // FILTER_ITEM_DUMMY comes first and FILTER_RESET_ALL last.
        return s_2.n(
            *arrayOf(
                newItemQuickFilter, purposeQuickFilter, locationQuickFilter,
                propertyTypeQuickFilter, rentalFrequencyQuickFilter,
                bedRoomQuickFilter, priceQuickFilter, areaQuickFilter, bathRoomQuickFilter,
                moreQuickFilter, resetQuickFilter
            )
        )
    }

    open fun getNewQuickFiltersTabList(isOnCreate: Boolean): ArrayList<QuickFilter> {
        // The shared quickFilters list is rebuilt in place, and that same instance is returned, so
        // earlier holders see the new tabs.
        quickFilters.clear()
        quickFilters.add(QuickFilter(QuickFilterEnum.FILTER_ITEM_DUMMY)) //dummy to hold related chips tab

        quickFilters.add(QuickFilter(QuickFilterEnum.FILTER_PURPOSE)) // tab for rent and buy

        // The location tab is only added when isFromSaveSearch is set.
        if (isFromSaveSearch) {
            quickFilters.add(QuickFilter(QuickFilterEnum.FILTER_LOCATION)) // add location tab
        }

        quickFilters.add(QuickFilter(QuickFilterEnum.FILTER_PROPERTY_TYPE).apply {
            selectedValue = PropertyTypeEnum.RESIDENTIAL.getTypeName(getApplication<Application>())
        }) // to open property type category

        quickFilters.add(QuickFilter(QuickFilterEnum.FILTER_RENTAL_FREQUENCY)) // for rental filter

        // Commercial parent types get no bed tab, and no bath tab below.
        if (!isParentTypeIdCommercial()) {
            quickFilters.add(QuickFilter(QuickFilterEnum.FILTER_BED_ROOM_NEW)) // add bed room tab
        }
        quickFilters.add(QuickFilter(QuickFilterEnum.FILTER_PRICE_NEW)) // add price tab

        quickFilters.add(QuickFilter(QuickFilterEnum.FILTER_AREA_RANGE_NEW))  // add area/land size/space tab

        if (!isParentTypeIdCommercial()) {
            quickFilters.add(QuickFilter(QuickFilterEnum.FILTER_BATH_ROOM_NEW)) // add bathroom tab
        }
        quickFilters.add(QuickFilter(QuickFilterEnum.FILTER_ALL)) // add more filters tab
        quickFilters.add(QuickFilter(QuickFilterEnum.FILTER_RESET_ALL)) // add reset all tab
        return quickFilters
    }

}
