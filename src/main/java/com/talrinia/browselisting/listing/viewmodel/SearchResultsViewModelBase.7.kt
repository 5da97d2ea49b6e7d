package com.talrinia.browselisting.listing.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.model.QuickFilter
import com.talrinia.browselisting.repository.ListingRepository
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.enums.PropertyTypeEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.StringUtils
import com.talrinia.recommenderovation.ovations.enums.MetricEntityEnum
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum
import com.talrinia.recommenderovation.ovations.models.OvationChatMetricInfo
import com.talrinia.recommenderovation.ovations.models.OvationMetricInfo
import com.talrinia.recommenderovation.ovations.repository.OvationRepository
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import okhttp3.ResponseBody
import java.util.ArrayList
import java.util.Collections

/**
 * Base view model for search results: builds the quick-filter tabs and the recommendation and
 * search-interaction request bodies, and sends Ovation metrics.
 */
open class SearchResultsViewModelBase(application: Application) : BaseViewModel(application) {
    private val listingRepository: ListingRepository
    @JvmField
    val propertySearchQueryModel: MutableLiveData<PropertySearchQueryModel>
    private var propertyType: String? = null
    lateinit var quickFilters: ArrayList<QuickFilter>
    private val ovationRepository: OvationRepository

    /**
     * Returns null when there is no search model.
     */
    fun getRentalFrequencyQuickFilter(): QuickFilter? {
        val model = getPropertySearchQueryModel()

        return if (model != null) {
            val filter =
                QuickFilter(com.talrinia.browselisting.listing.enums.QuickFilterEnum.FILTER_RENTAL_FREQUENCY)

            // Fall back to the default rental frequency when none is selected
            val rentFrequency = Configuration.defaultRentalFrequency.takeIf { model.frequency.isNullOrEmpty() }
            // takeIf yields the default only when frequency is null or empty; otherwise the
            // model's own frequency is used.
            filter.setSelectedValue(rentFrequency ?: model.frequency)
            filter

        } else {
            null
        }
    }

    fun getTrucheckQuickFilter(): QuickFilter? {
        val model = getPropertySearchQueryModel()

        return if (model != null) {
            val filter =
                QuickFilter(com.talrinia.browselisting.listing.enums.QuickFilterEnum.FILTER_TRUCHECK)

            if (model.isTrucheckEnabled) {
                // The selected value is a string resource id. When Trucheck is off, the filter is
                // left with no selected value.
                filter.setSelectedValue(R.string.new_lbl_quick_filter_trucheck_first)
            }
            filter
        } else {
            null
        }
    }

    fun getTabPositionOfPropertyType(typeId: Int): Int {
        val application = getApplication<Application>()
        val commercialId = PropertyTypeEnum.COMMERCIAL.getTypeId(application)

        var tabPosition = 0
        // Commercial maps to tab 2 and plots to tab 1. Residential and any other id stay on tab 0.
        if (typeId == commercialId) {
            tabPosition = 2

        } else if (typeId != PropertyTypeEnum.RESIDENTIAL.getTypeId(application)) {
            if (typeId == PropertyTypeEnum.PLOTS.getTypeId(application)) {
                tabPosition = 1
            }
        }

        return tabPosition
    }

    // getQuickFiltersTabList
    open fun getQuickFiltersTabList(isToRefreshQuickFiltersApplyState: Boolean): ArrayList<QuickFilter> {
        // The cached list is returned as is unless it is empty or a refresh is asked for.
        // quickFilters must be assigned before this call, or the lateinit access throws.
        if (quickFilters.isEmpty() || isToRefreshQuickFiltersApplyState) {
            // This clears and refills the same list instance, so callers holding an earlier
            // returned reference see the rebuilt contents.
            quickFilters.clear()
            // The order of adds is the tab order: the dummy item first, FILTER_MORE always last,
            // and bed and bath only for a residential parent type.
            quickFilters.add(QuickFilter(com.talrinia.browselisting.listing.enums.QuickFilterEnum.FILTER_ITEM_DUMMY))
            quickFilters.add(QuickFilter(com.talrinia.browselisting.listing.enums.QuickFilterEnum.FILTER_SORT))
            quickFilters.add(QuickFilter(com.talrinia.browselisting.listing.enums.QuickFilterEnum.FILTER_LOCATION))
            quickFilters.add(QuickFilter(com.talrinia.browselisting.listing.enums.QuickFilterEnum.FILTER_PROPERTY_TYPE))
            quickFilters.add(QuickFilter(com.talrinia.browselisting.listing.enums.QuickFilterEnum.FILTER_PRICE))
            quickFilters.add(QuickFilter(com.talrinia.browselisting.listing.enums.QuickFilterEnum.FILTER_AREA_RANGE))

            val model = getPropertySearchQueryModel()
            if (model != null) {
                val application = getApplication<Application>()
                if (PropertyTypeEnum.RESIDENTIAL.getTypeId(application) == model.typeParentId) {
                    quickFilters.add(QuickFilter(com.talrinia.browselisting.listing.enums.QuickFilterEnum.FILTER_BED_ROOM))
                    quickFilters.add(QuickFilter(com.talrinia.browselisting.listing.enums.QuickFilterEnum.FILTER_BATH_ROOM))
                }
            }

            quickFilters.add(QuickFilter(com.talrinia.browselisting.listing.enums.QuickFilterEnum.FILTER_MORE))
            // Tab state is refreshed only after the list is complete.
            updateQuickFilterTabsState()
        }

        return quickFilters
    }

    /**
     * Delegates to the overload with the current search model.
     */
    open fun getSelectedFrequencyId(): Int {
        return getSelectedFrequencyId(getPropertySearchQueryModel())
    }

    open fun getResultHeadingTitle(
        context: Context,
        resultCount: String,
        locationInfo: LocationInfo?
    ): String {
        val headerTitle =
            context.getString(R.string.search_listing_action_bar_result_count_lbl)
        val delimeterTotalListingCount = StringUtils.getDelimeterString(resultCount)
        return String.format(headerTitle, delimeterTotalListingCount)
    }

    fun getRecommendedListingsByIds(ids: List<Double>): LiveData<ApiResult<List<PropertyInfo>>> {
        val recommendedPropertiesLiveData = MutableLiveData<ApiResult<List<PropertyInfo>>>()
        // The work runs off the main thread, hence postValue. Each call returns a new LiveData
        // that gets its value later, and the work is cancelled with viewModelScope.
        viewModelScope.launch(Dispatchers.Default) {
            val searchListingResultsApiResult =
                getListingRepository().getRecommendedPropertiesAgainstIds(ids, getApplication())
            recommendedPropertiesLiveData.postValue(searchListingResultsApiResult)
        }
        return recommendedPropertiesLiveData
    }

    /**
     * Returns an empty object when the model is null. Locations come only from the hierarchy of
     * the first entry in locationList, and "location" is an empty array when there is none.
     */
    fun getRecommendedPropertiesRequestBody(propertySearchQueryModel: PropertySearchQueryModel?): JsonObject {
        val jsonObject = JsonObject()

        if (propertySearchQueryModel != null) {
            jsonObject.addProperty("clientID", Configuration.gaClientId)
            jsonObject.addProperty("sessionID", getUserManager().getUniqueUserId(getPreferenceHandler()))
            jsonObject.addProperty("purpose", propertySearchQueryModel.purpose.slug)
            val location = JsonArray()
            propertySearchQueryModel.locationList?.firstOrNull()?.hierarchy?.let {
                val orderLocationList = it
                for (locationInfo in orderLocationList) {
                    val eachLocationObject = JsonObject()
                    eachLocationObject.addProperty(
                        "externalID",
                        locationInfo.locationId
                    )

                    eachLocationObject.addProperty("id", locationInfo.originalId)
                    eachLocationObject.addProperty("level", locationInfo.level)

                    // Only the primary language writes "name"; every other language writes the key
                    // "name_" plus LANGUAGE_CONFIGURATION, with titleLang1 as the value in both
                    // cases.
                    if (getLanguageConfigurationUtils().getLanguageEnum() == LanguageEnum.PRIMARY_LANGUAGE) {
                        eachLocationObject.addProperty("name", locationInfo.titleLang1)
                    } else {
                        eachLocationObject.addProperty(
                            "name_" + Configuration.LANGUAGE_CONFIGURATION,
                            locationInfo.titleLang1
                        )
                    }

                    eachLocationObject.addProperty("slug", locationInfo.locationKey)
                    // slug and slug_l1 both carry locationKey.
                    eachLocationObject.addProperty("slug_l1", locationInfo.locationKey)

                    eachLocationObject.addProperty("type", locationInfo.type)

                    location.add(eachLocationObject)
                }
            }

            jsonObject.add("location", location)

            val category = JsonArray()
            val eachCategoryObject = JsonObject()
            // Falls back to typeParentId when no property type is selected. nameCompact and slug
            // are added only when one is.
            eachCategoryObject.addProperty("externalID", propertySearchQueryModel.propertyType?.typeId ?: propertySearchQueryModel.typeParentId)

            eachCategoryObject.addProperty("name", "Properties")
            eachCategoryObject.addProperty("nameSingularWithPreposition", "a property")
            // "parent" is sent as the text "null", not as a JSON null.
            eachCategoryObject.addProperty("parent", "null")

            propertySearchQueryModel.propertyType?.let {
                eachCategoryObject.addProperty("nameCompact", it.titleLang1)
                eachCategoryObject.addProperty(
                    "slug",
                    it.htaccessLang1
                )
            }

            category.add(eachCategoryObject)
            jsonObject.add("category", category)
        }

        return jsonObject
    }

    fun getSortString(sort: String?): String {
        var sortString: String? = null
        if (sort != null) {
            // Keys are matched by substring and checked in this order, so a sort string containing
            // several keys takes the earliest. A null or unmatched sort falls back to the popular
            // sort.
            when {
                sort.contains(Configuration.DATE_HIGH_TO_LOW) -> {
                    sortString = Configuration.SORT_STRING_NEWEST
                }
                sort.contains(Configuration.PRICE_HIGH_TO_LOW) -> {
                    sortString = Configuration.SORT_STRING_PRICE_HIGH
                }
                sort.contains(Configuration.PRICE_LOW_TO_HIGH) -> {
                    sortString = Configuration.SORT_STRING_PRICE_LOW
                }
                sort.contains(Configuration.TRUCHECK_SORT) -> {
                    sortString = Configuration.TRUCHECK_SORT
                }
                else -> {
                    sortString = Configuration.SORT_STRING_POPULAR
                }
            }
        }

        return sortString ?: Configuration.SORT_STRING_POPULAR
    }

    /**
     * Returns an empty object when the model is null.
     */
    fun getSearchInteractionRequestBody(propertySearchQueryModel: PropertySearchQueryModel?): JsonObject {
        val jsonObject = JsonObject()
        val gson = Gson()

        if (propertySearchQueryModel != null) {
            jsonObject.addProperty("purpose", propertySearchQueryModel.purpose.slug)

            // The area object is sent when either bound is positive, and then both bounds are sent
            // even if one is zero.
            if (propertySearchQueryModel.areaMin > 0.0 || propertySearchQueryModel.areaMax > 0.0) {
                val area = JsonObject()
                area.addProperty("min", propertySearchQueryModel.areaMin)
                area.addProperty("max", propertySearchQueryModel.areaMax)
                jsonObject.add("area", area)
            }

            val minPrice = propertySearchQueryModel.priceMin
            // Both bounds go through toLong() before the > 0 test, so any fractional part is
            // dropped and a bound below 1 counts as unset.
            if (minPrice.toLong() > 0 || propertySearchQueryModel.priceMax.toLong() > 0) {
                val price = JsonObject()
                price.addProperty("min", propertySearchQueryModel.priceMin)
                price.addProperty("max", propertySearchQueryModel.priceMax)
                jsonObject.add("price", price)
            }

            // rentFrequency is sent only for the rent purpose.
            if (propertySearchQueryModel.purpose.slug == PurposeEnum.to_rent.slug) {
                jsonObject.addProperty("rentFrequency", propertySearchQueryModel.frequency)
            }

            propertySearchQueryModel.beds?.let {
                // The values are copied into a new list first, so stripping the "+" leaves the
                // model's own list unchanged. For example, ["2", "5+"] becomes ["2", "5"].
                val list = Collections.synchronizedList(ArrayList<String>())
                list.addAll(it)
                // Strip the "+" of open-ended values such as "5+"
                for (index in list.indices) {
                    list[index] = list[index].replace("+", "")
                }
                val jsonArray = gson.toJsonTree(list)
                jsonObject.add("beds", jsonArray)
            }

            propertySearchQueryModel.baths?.let {
                val list = Collections.synchronizedList(ArrayList<String>())
                list.addAll(it)
                // Strip the "+" of open-ended values such as "5+"
                for (index in list.indices) {
                    list[index] = list[index].replace("+", "")
                }
                val jsonArray = gson.toJsonTree(list)
                jsonObject.add("baths", jsonArray)
            }

            jsonObject.addProperty("clientID", Configuration.gaClientId)
            jsonObject.addProperty("sessionID", getUserManager().getUniqueUserId(getPreferenceHandler()))

            getUserManager().getEmail()?.let {
                jsonObject.addProperty("userEmail", it)
            }

            // Only the first location's id is sent.
            propertySearchQueryModel.locationList?.firstOrNull()?.let {
                jsonObject.addProperty("locationID", it.locationId)
            }

            propertySearchQueryModel.propertyType?.let {
                jsonObject.addProperty("categoryID", it.typeId)
            }
        }

        return jsonObject
    }

    private var ingestChatLeadApiCall: Call<ResponseBody>? = null
    fun ingestChatLead(
        propertyId: String,
        message: String,
        externalId: Long
    ) {
        val indigoClienId = getUserManager().getUniqueUserId(getPreferenceHandler())
        val clientSessionId = Configuration.getClientSessionId(getApplication())

        val ovationChatMetricInfo = OvationChatMetricInfo(
            indigoClienId,
            clientSessionId,
            getUserManager().getUserId(),
            propertyId,
            externalId,
            MetricSourceEnum.SEARCH,
            getUserManager().getName(),
            getUserManager().getEmail(),
            message
        )

        val gson = Gson()
        // A plain Gson drops null fields such as a missing email. The object is then re-read as a
        // JsonElement tree, which is the form the repository takes.
        val json = gson.toJson(ovationChatMetricInfo, OvationChatMetricInfo::class.java)
        val jsonElement = gson.fromJson(json, JsonElement::class.java)

        ovationRepository.ingestChatLead(
            this,
            ingestChatLeadApiCall,
            jsonElement
        )
    }

    /**
     * A null list sends nothing; an empty list still sends an empty JSON array.
     */
    open fun ingestMetrics(
        suggestedSearchListingResults: MutableList<out PropertyInfo>?,
        source: MetricSourceEnum,
        value: Long
    ) {
        if (suggestedSearchListingResults != null) {
            val ovationMetricInfoList = ArrayList<OvationMetricInfo>()
            val indigoClienId = getUserManager().getUniqueUserId(getPreferenceHandler())
            val clientSessionId = Configuration.getClientSessionId(getApplication())
            for (i in suggestedSearchListingResults) {
                val metricInfo = getOvationInfoBuilder(
                    indigoClienId,
                    clientSessionId,
                    i.externalID,
                    MetricEntityEnum.AD,
                    source,
                    value,
                    null,
                    null
                )

                ovationMetricInfoList.add(metricInfo.build())
            }

            // serializeNulls keeps null fields as explicit JSON nulls instead of dropping them.
            val gson = GsonBuilder().serializeNulls().create()
            // The TypeToken carries the full generic list type, so Gson serializes each element as
            // OvationMetricInfo.
            val conversionType = object : TypeToken<ArrayList<OvationMetricInfo>>() {}.type
            val json = gson.toJson(ovationMetricInfoList, conversionType)
            val jsonElement = gson.fromJson(json, JsonElement::class.java)

            ovationRepository.ingestMetrics(this, null, jsonElement)
        }
    }

    /**
     * Sends a single JSON object rather than the array that ingestMetrics sends.
     */
    open fun ingestMetricsDOTW(
        propertyInfo: PropertyInfo,
        source: MetricSourceEnum,
        value: Long
    ) {
        val indigoClienId = getUserManager().getUniqueUserId(getPreferenceHandler())
        val clientSessionId = Configuration.getClientSessionId(getApplication())
        val metricsInfo = getOvationInfoBuilder(
            indigoClienId,
            clientSessionId,
            propertyInfo.externalID,
            MetricEntityEnum.AD,
            source,
            value,
            null,
            null
        )

        val gson = GsonBuilder().serializeNulls().create()
        val json = gson.toJson(metricsInfo.build(), OvationMetricInfo::class.java)
        val jsonElement = gson.fromJson(json, JsonElement::class.java)

        ovationRepository.ingestMetrics(this, null, jsonElement)
    }
}
