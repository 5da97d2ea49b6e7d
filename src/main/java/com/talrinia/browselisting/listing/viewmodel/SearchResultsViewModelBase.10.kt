package com.talrinia.browselisting.listing.viewmodel

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.PropertyInfoResponse
import com.talrinia.browselisting.listing.enums.QuickFilterEnum
import com.talrinia.browselisting.listing.model.QuickFilter
import com.talrinia.browselisting.model.MapProperty
import com.talrinia.browselisting.repository.ListingRepository
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.enums.PropertyTypeEnum
import com.talrinia.common.enums.PropertyViewedStatusEnum
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.util.Configuration
import com.talrinia.recommenderovation.ovations.enums.MetricEntityEnum
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum
import com.talrinia.recommenderovation.ovations.models.OvationMetricInfo
import com.talrinia.recommenderovation.ovations.repository.OvationRepository
import com.talrinia.recommenderovation.recommender.repository.RecommenderRepository
import com.google.gson.Gson
import com.google.gson.JsonElement
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

open class SearchResultsViewModelBase : BaseViewModel() {

    private lateinit var listingRepository: ListingRepository
    private lateinit var ovationRepository: OvationRepository
    private lateinit var recommenderRepository: RecommenderRepository
    private lateinit var propertyInfoList: MutableLiveData<ApiResult<PropertyInfoResponse>>
    private var recommendedPropertiesIds: ArrayList<Double>? = null
    private var isToOpenResultScreen = false
    private var isToAllowOpenFilter = false
    private var updatePropertySearchQueryModelJob: Job? = null
    private lateinit var ingestMetricsLiveData: MutableLiveData<JsonElement>
    private lateinit var actionBarTitle: MutableLiveData<String>
    private lateinit var appliedQuickFiltersList: ArrayList<QuickFilter>
    lateinit var propertySearchQueryModel: MutableLiveData<PropertySearchQueryModel?>

    lateinit var quickFilters: ArrayList<QuickFilter>

    open fun trackSearchInteractionForRecommendation() {
        // Interactions are tracked only while connected, and are not queued for later.
        if (isConnectedToInternet()) {
            recommenderRepository.trackSearchInteractionForRecommendation(
                this,
                getSearchInteractionRequestBody(getPropertySearchQueryModel())
            )
        }
    }

    fun updateFilterCompletionStatus(completionStatus: String) {
        propertySearchQueryModel.value?.completionStatus = completionStatus
        // The model is mutated directly above; this schedules the delayed notification for
        // observers.
        updatePostPropertySearchQueryModelJob()
        // When this remote flag is on, the change is not saved to recent searches.
        if (firebaseRemoteConfig().getBoolean("is_bottom_navigation_enabled")) return
        saveSearchQuery(Configuration.RECENT_LOCATIONS_LIMIT, true)
    }

    fun updateFilterFurnishingStatus(furnishingStatus: String) {
        propertySearchQueryModel.value?.furnishingStatus = furnishingStatus
        updatePostPropertySearchQueryModelJob()
        if (firebaseRemoteConfig().getBoolean("is_bottom_navigation_enabled")) return
        saveSearchQuery(Configuration.RECENT_LOCATIONS_LIMIT, true)
    }

    /**
     * Debounces updates. Each call cancels the pending job, so rapid edits inside 300 ms produce
     * one notification.
     */
    fun updatePostPropertySearchQueryModelJob() {
        updatePropertySearchQueryModelJob?.cancel()
        updatePropertySearchQueryModelJob = viewModelScope.launch {
            delay(300L)
            ensureActive()
            // Fields are changed in place on the same object, so reassigning the value to itself
            // is what makes observers see the change.
            propertySearchQueryModel.value = propertySearchQueryModel.value
        }
    }

    open fun updatePropertyViewedStatusToContacted(propertyId: String) {
        val propertyStatus = PropertyViewedStatusEnum.CONTACTED
        getListingRepository().updateViewedPropertyStatus(
            propertyId,
            propertyStatus
        )
    }

    open fun updateQuickFilterList(isResidential: Boolean) {
        if (!isResidential) {
            quickFilters.removeAll {
                it.quickFilterEnum == QuickFilterEnum.FILTER_BED_ROOM || it.quickFilterEnum == QuickFilterEnum.FILTER_BATH_ROOM
            }
        } else {
            quickFilters.add(QuickFilter(QuickFilterEnum.FILTER_BED_ROOM))
            quickFilters.add(QuickFilter(QuickFilterEnum.FILTER_BATH_ROOM))
            // keep the "more" tab after the room tabs
            quickFilters.removeAll { it.quickFilterEnum == QuickFilterEnum.FILTER_MORE }
            quickFilters.add(QuickFilter(QuickFilterEnum.FILTER_MORE))
        }
    }


    fun updateQuickFilterTabAccordingToPropertyType(): Boolean {
        val isResidential: Boolean = isShowingResidentialQuickFilters()
        getPropertySearchQueryModel()?.run {
            val typeParentId = getTypeParentId()
            if (typeParentId != PropertyTypeEnum.PLOTS.getTypeId(getApplication<Application>().applicationContext) && (typeParentId != PropertyTypeEnum.COMMERCIAL.getTypeId(
                    getApplication<Application>()
                ) || !isResidential)
            ) {
                // Commercial types with non-residential tabs showing get the room tabs added back.
                // Plots, and commercial types with residential tabs showing, lose them.
                if (typeParentId == PropertyTypeEnum.COMMERCIAL.getTypeId(getApplication<Application>()) && !isResidential) {
                    updateQuickFilterList(isResidential = true)
                }
            } else {
                updateQuickFilterList(isResidential = false)
            }
        }
        // Always returns true, whichever branch ran.
        return true
    }

    fun updateQuickFilterTabsState() {
        quickFilters.forEach {
            // Every tab is reset first, so only the checks below can mark it selected.
            it.isSelected = false
            if (it.quickFilterEnum == QuickFilterEnum.FILTER_TRUCHECK) {
                it.isSelected = getPropertySearchQueryModel()?.isTrucheckEnabled ?: false
            }
            // Sort counts as applied only when it is set to something other than popularity.
            if (it.quickFilterEnum == QuickFilterEnum.FILTER_SORT
                && !getPropertySearchQueryModel()?.sort.isNullOrEmpty()
                && Configuration.POPULARITY != getPropertySearchQueryModel()?.sort
            ) {
                it.isSelected = true
            } else {
                kotlin.run breaking@{
                    // The location tab is also marked when an excluded location is applied. The
                    // loop stops at the first match.
                    appliedQuickFiltersList.forEach { innerIt ->
                        if ((it.quickFilterEnum == QuickFilterEnum.FILTER_LOCATION && innerIt.quickFilterEnum == QuickFilterEnum.FILTER_EXCLUDED_LOCATION) || it.quickFilterEnum == innerIt.quickFilterEnum) {
                            it.isSelected = true
                            return@breaking
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null unless the latest result is a success carrying a PropertyInfoResponse.
     */
    fun getPropertyInfoList(): List<PropertyInfo>? =
        ((propertyInfoList.value as? ApiSuccess<*>)?.data as? PropertyInfoResponse)?.propertyInfoList
    /**
     * Frequency keys match ignoring case. A null or unknown frequency falls back to the first
     * entry, and first() throws if the list is empty.
     */
    fun getSelectedFrequencyId(propertyQueryModel: PropertySearchQueryModel?): Int =
        Configuration.frequencyList.find {
            it.key.equals(
                propertyQueryModel?.frequency,
                ignoreCase = true
            )
        }?.id ?: Configuration.frequencyList.first().id

    open fun setActionBarTitle(title: String?, context: Context?) {
        val contextNew = context ?: getApplication<Application>()
        // The recommended title takes precedence over the city title.
        if (loadRecommendedProperties()) {
            actionBarTitle.value = contextNew.getString(R.string.STR_RECOMMENDED_PROPERTIES)
            return
        }
        // Without a selected city, the current title is left unchanged.
        if (getPropertySearchQueryModel()?.selectedCity == null) return
        actionBarTitle.value =
            title?.run {
                String.format(
                    contextNew.getString(R.string.search_listing_action_bar_lbl),
                    if (Configuration.isRTL(getPreferenceHandler())) this else getPropertySearchQueryModel()
                        ?.selectedCity?.getCityTitle(getPreferenceHandler().getLanguage()),
                    if (Configuration.isRTL(getPreferenceHandler())) getPropertySearchQueryModel()
                        ?.selectedCity?.getCityTitle(getPreferenceHandler().getLanguage()) else this
                )
            } ?: ""
    }

    fun setRecommendedPropertiesIds(uri: Uri?) {
        uri?.query?.also {
            // Takes the first query parameter whose text contains "listing_ids". The part after
            // '=' is read as a comma-separated list.
            val adIds = it.split("&").find { ids ->
                ids.contains(
                    "listing_ids"
                )
            }
            adIds?.let {
                // Ids are collected only if recommendedPropertiesIds is non-null, but both flags
                // below are set either way.
                recommendedPropertiesIds?.addAll(getIdsList(it.split("=")[1].split(",")))
                isToOpenResultScreen = true
                isToAllowOpenFilter = true
            }

        }
    }

    open fun ingestMetrics(
        propertyInfo: PropertyInfo,
        metricEntity: MetricEntityEnum,
        metricSource: MetricSourceEnum,
        timeSpent: Long,
        deeplinkUrl: String?
    ) {
        val clientId = getUserManager().getUniqueUserId(getPreferenceHandler())
        val clientSessionId = Configuration.getClientSessionId(getApplication())
        val ovationInfo: OvationMetricInfo =
            getOvationInfoBuilder(
                clientId,
                clientSessionId,
                propertyInfo.externalID,
                metricEntity,
                metricSource,
                timeSpent,
                deeplinkUrl,
                propertyInfo
            )
                .build()

        val gsonObj = Gson()
        // Round-trips through Gson to turn the metric object into a JsonElement tree for the
        // repository.
        val jsonElement = gsonObj.fromJson(
            gsonObj.toJson(
                ovationInfo,
                OvationMetricInfo::class.java
            ), JsonElement::class.java
        )
        ovationRepository.ingestMetrics(
            this,
            ingestMetricsLiveData as MutableLiveData<ApiResult<Void?>>,
            jsonElement
        )
    }

    open fun ingestMetrics(
        propertyInfo: PropertyInfo,
        metricEntity: MetricEntityEnum,
        metricSource: MetricSourceEnum,
        timeSpent: Long
    ) {
        // Same as the full overload, with no deep link URL.
        ingestMetrics(propertyInfo, metricEntity, metricSource, timeSpent, null)
    }

    /**
     * Sorts map properties by listing product score and verified score, then by the
     * language-specific score (highest first) and finally by creation time (newest first).
     */
    internal fun fetchSortedMapProperties(
        propertiesList: List<MapProperty>,
        currentLanguage: String?,
        shouldUseCityLevelScoring: Boolean
    ) = propertiesList.sortedWith { a, b ->
        when {
            // Product score and verified score sort ascending, lower values first.
            getListingProductScoreForSort(a, shouldUseCityLevelScoring) != getListingProductScoreForSort(
                b,
                shouldUseCityLevelScoring
            ) -> getListingProductScoreForSort(a, shouldUseCityLevelScoring) - getListingProductScoreForSort(
                b,
                shouldUseCityLevelScoring
            )
            a.verifiedScore != b.verifiedScore -> (a.verifiedScore - b.verifiedScore).toInt()
            // The primary language ranks by score, other languages by scoreL1. Both are highest
            // first, then newest createdAt first.
            currentLanguage == Configuration.PRIMARY_LANGUAGE -> if (a.score != b.score) b.score.compareTo(a.score) else (b.createdAt - a.createdAt).toInt()
            else -> if (a.scoreL1 != b.scoreL1) b.scoreL1.compareTo(a.scoreL1) else (b.createdAt - a.createdAt).toInt()
        }
    }

    /**
     * The async starts at once in viewModelScope, so the request runs before the caller awaits it.
     */
    private fun getDealOfTheWeekPropertyRequest() = viewModelScope.async {
        getListingRepository().getDealOfTheWeekProperty(getApplication(), getPropertySearchQueryModel())
    }

    // With city level scoring, a zero product score is ranked as 1
    private fun getListingProductScoreForSort(mapProperty: MapProperty, shouldUseCityLevelScoring: Boolean): Int {
        // For example, with city level scoring a product score of 0 sorts as 1 and 3 stays 3.
        // Without it, 0 stays 0.
        shouldUseCityLevelScoring.takeIf { isEnabled -> isEnabled && mapProperty.productScore.toInt() == 0 }
            ?.run { return 1}
        return mapProperty.productScore.toInt()
    }

}
