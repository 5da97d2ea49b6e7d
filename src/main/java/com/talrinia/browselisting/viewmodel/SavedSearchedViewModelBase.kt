/*
 * Builds saved-search requests from the current PropertySearchQueryModel and also loads, deletes
 * and lists saved searches. makeQueryAndprocessServerRequest flattens the model into the plain
 * ids, slugs, numbers and strings that saveSearchRepositoryStrat takes. The private format helpers
 * supply that flattening. Each request runs in viewModelScope and answers through LiveData that
 * starts at loading and then receives the repository result. The reverse direction,
 * setQueryModelAreaDetails, writes a SavedSearchInfo's area range back into a query model. Callers
 * must set propertySearchQueryModel, and usually searchName, before submitting.
 */
package com.talrinia.browselisting.viewmodel

import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.events.LiveDataApiHandleEvent
import com.talrinia.browselisting.repository.AgencyRepository
import com.talrinia.browselisting.repository.ListingRepository
import com.talrinia.browselisting.repository.SaveSearchRepositoryStrat
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.enums.CompletionStatusEnum
import com.talrinia.common.enums.FurnishingStatus
import com.talrinia.common.enums.PropertyTypeEnum
import com.talrinia.common.model.Agency
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.Resource
import com.talrinia.common.model.api6.PropertyTypeInfo
import com.talrinia.common.repositories.PropertyTypesRepository
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.ConversionUtils
import com.talrinia.common.util.Event
import com.talrinia.common.util.StringUtils
import com.talrinia.common.util.constrainsts.BaseFilterConstraints
import com.talrinia.common.util.constrainsts.AreaUnitConstraints
import com.talrinia.locations.LocationsRepository
import com.talrinia.networking.models.api6.SavedSearchInfo
import kotlinx.coroutines.launch

/**
 * Open base class whose flags and hooks default here; subclasses override them to change behaviour
 * without touching the request building.
 */
open class SavedSearchedViewModelBase(application: Application,
                                      protected open val listingRepository: ListingRepository,
                                      open val propertyTypesRepository: PropertyTypesRepository,
                                      protected open val locationsRepository: LocationsRepository,
                                      protected open val agencyRepository: AgencyRepository,
                                      protected open val saveSearchRepositoryStrat: SaveSearchRepositoryStrat)
    : BaseViewModel(application){

    companion object {
        private const val ITEMS_PER_PAGE = 25
        /**
         * Category sent when the query has no concrete property type, chosen by whether its parent
         * type is commercial.
         */
        private const val DEFAULT_TYPE_RESIDENTIAL = "residential"
        private const val DEFAULT_TYPE_COMMERCIAL = "commercial"
    }

    /**
     * Source of every field sent by makeQueryAndprocessServerRequest; while null, that method
     * returns a LiveData that stays at loading and sends nothing.
     */
    var propertySearchQueryModel: PropertySearchQueryModel? = null
    private val deleteSavedSearch: MutableLiveData<Any> = MutableLiveData()
    var searchId: String? = null
    /**
     * Sent as the saved search's name; null is sent as an empty string.
     */
    @JvmField
    var searchName: String? = null



    open val isSaveSearchRev1Enabled: Boolean
        get() {
            return false
        }

    open val isLoginWithFacebookEnabled: Boolean = true
    open val isLoginWithGoogleEnabled: Boolean = true

    open val isSaveSearchRev1CardEnabled: Boolean = false

    /**
     * Receives the loading event and then the repository result of
     * processSavedSearchesListingRequest, so observers of the list should watch this rather than
     * that method's return value.
     */
    var saveSearchInfoLiveData: MutableLiveData<Event<Resource<List<SavedSearchInfo>>>> = MutableLiveData()
    var userID: String = ""


    private fun extractAgenciesFromMapById(agencyIds: List<String>, agencies: HashMap<String, Agency>): List<Agency> {
        val result: MutableList<Agency> = ArrayList()
        if (agencyIds.isNotEmpty() && agencies.isNotEmpty()) {
            for (agencyId in agencyIds) {
                val agency = agencies[agencyId]
                if (agency != null) {
                    result.add(agency)
                }
            }
        }
        return result
    }



    /**
     * Maps each agency to its externalID in list order; a null list gives an empty list.
     */
    private fun formatAgencyIdsList(agencyList: List<Agency>?): List<String> {
        val agencyIds: List<String>
        if (agencyList != null) {
            val ids = ArrayList<String>(agencyList.size)

            for (agency in agencyList) {
                ids.add(agency.externalID)
            }
            agencyIds = ids
        } else {
            agencyIds = emptyList()
        }
        return agencyIds
    }

    /**
     * Gives the location ids in list order; formatLocationList reads the same list, so ids and
     * slugs stay index-aligned.
     */
    private fun formatLocationIdsList(locationList: List<LocationInfo>?): List<String> {
        val locationIds: List<String>
        if (locationList != null) {
            val ids = ArrayList<String>(locationList.size)

            for (location in locationList) {
                ids.add(location.locationId)
            }
            locationIds = ids
        } else {
            locationIds = emptyList()
        }
        return locationIds
    }

    private fun formatLocationList(locationList: List<LocationInfo>?): List<String> {
        val locations: List<String>
        if (locationList != null) {
            val slugs = ArrayList<String>(locationList.size)

            for (location in locationList) {
                slugs.add(location.locationSlug)
            }
            locations = slugs
        } else {
            locations = emptyList()
        }
        return locations
    }

    /**
     * A new LiveData per call, empty until the coroutine posts the repository result.
     */
    fun getAgenciesByIdsDynamic(agencyIds: List<String>): LiveData<ApiResult<List<Agency>>> {
        val agenciesData = MutableLiveData<ApiResult<List<Agency>>>()
        viewModelScope.launch {
            agenciesData.postValue(agencyRepository.getAgenciesByIdsFromAlgoliaAsync(agencyIds))
        }
        return agenciesData
    }

 /**
  * The repository's LiveData is returned directly, and this ViewModel and the application are
  * passed to it.
  */
 open fun getLocationsByIdsOrSlugsDynamic(locationIds: List<String>): LiveData<List<LocationInfo>> {
        // Where saved searches keep their locations' slugs, the locations are looked up by slug.
        if (getApplication<Application>().resources.getBoolean(R.bool.is_saved_search_location_by_slug)) {
            return locationsRepository.getLocationsBySlugsAsync(this, this.getApplication(), locationIds)
        }
        return locationsRepository.getLocationsByIdsAsync(this, this.getApplication(), locationIds)
    }

    /**
     * Hook for subclasses to supply other constraints; setQueryModelAreaDetails uses it to pick
     * the area unit.
     */
    protected open fun getAreaUnitConstraints(): BaseFilterConstraints {
        return AreaUnitConstraints()
    }

    /**
     * Precondition: areaFrom and areaTo must parse as doubles, since parseDouble throws on null or
     * non-numeric text. Each bound is converted between the API default conversion unit and the
     * configured default unit, with 5 passed as the final argument.
     */
    open fun setQueryModelAreaDetails(savedSearchInfo: SavedSearchInfo, queryModel: PropertySearchQueryModel) {
        val areaConverterUnit = this.areaRepository.getApi6DefaultConversionUnit()
        val stratAreaUnit =
            this.areaRepository.getAreaUnitByShortTitle(Configuration.DEFAULT_STRAT_AREA_UNIT)
        val oldAreaFrom: String? = savedSearchInfo.areaFrom
        val convertedAreaFrom: String? = ConversionUtils.getConvertedArea(
            areaConverterUnit, stratAreaUnit,
            java.lang.Double.valueOf(
                java.lang.Double.parseDouble(
                    oldAreaFrom
                )
            ), 5
        )

        val areaConverterUnitTo = this.areaRepository.getApi6DefaultConversionUnit()
        val stratAreaUnitTo =
            this.areaRepository.getAreaUnitByShortTitle(Configuration.DEFAULT_STRAT_AREA_UNIT)

        val oldAreaTo: String? = savedSearchInfo.areaTo
        val convertedAreaTo: String? = ConversionUtils.getConvertedArea(
            areaConverterUnitTo, stratAreaUnitTo,
            java.lang.Double.valueOf(
                java.lang.Double.parseDouble(
                    oldAreaTo
                )
            ), 5
        )

        // A null or empty conversion result sets the bound to 0.0.
        queryModel.areaMin = if (convertedAreaFrom != null && convertedAreaFrom.length != 0) convertedAreaFrom.toDouble() else 0.0
        queryModel.areaMax = if (convertedAreaTo != null && convertedAreaTo.length != 0) convertedAreaTo.toDouble() else 0.0
        // Runs after min and max are set. The constraints pick a unit id from the query model and
        // the default unit's id, and that id is resolved back to a unit.
        queryModel.setAreaInfo(
            this.areaRepository.getAreaUnitById(
                getAreaUnitConstraints().getAreaUnitAgainstLocation(
                    queryModel,
                    areaRepository.defaultSelectedAreaUnit.id
                )
            )
        )
    }

    /**
     * Works in place on the model's own beds list and returns the same model, whether or not
     * needToUpdateStudio is set. Only the first studio entry is replaced, because of the break.
     * For example, ["Studio", "2"] becomes ["0", "2"]. With a null context, only "-1" matches.
     */
    open fun studioKeyConversionLogic(context: Context?, propertySearchQueryModel: PropertySearchQueryModel, needToUpdateStudio: Boolean):PropertySearchQueryModel  {
        if (needToUpdateStudio) {
            val bedsList: List<String>? = propertySearchQueryModel.getBeds()

            if (bedsList != null) {
                for ((index, value) in bedsList.withIndex()) {
                    // "-1" and the localized studio label both stand for a studio, sent as "0"
                    if (value == "-1" || value.equals(context?.resources?.getString(R.string.STR_STUDIO), true)) {
                        propertySearchQueryModel.getBeds().set(index, "0")
                        break

                    }
                }
            }

            return propertySearchQueryModel
        }
        return propertySearchQueryModel
    }

    open fun getPropertyType(propertyType: String): PropertyTypeInfo? {
        return getPropertyTypeInfoSync(propertyType)
    }

    /**
     * The string id is converted with StringUtils.toInt before the repository lookup.
     */
    open fun getPropertyTypeInfoSync(propertyTypeId: String): PropertyTypeInfo? {
        val polTypeIdsInt = StringUtils.toInt(propertyTypeId)
        return propertyTypesRepository.getPropertyTypeByTypeId(polTypeIdsInt)
    }

    /**
     * The argument is used as a slug in the repository lookup.
     */
    fun getPropertyTypeInfoSyncBySlug(propertyTypeId: String):PropertyTypeInfo? {
        return propertyTypesRepository.getPropertyTypeBySlug(propertyTypeId)
    }


    /**
     * Core data request which makes query and send to networking for processing response.

     * @param searchId saved search id passed on with the request.
     */
    fun makeQueryAndprocessServerRequest(searchId: String?): LiveData<Resource<SavedSearchInfo>> {
        val queryModel = propertySearchQueryModel
            ?: return MutableLiveData(Resource.loading())

        // Each bed and bath value has "+" removed before parsing, so "3+" is sent as 3. Any entry
        // that is still not an integer, such as a studio label, makes parseInt throw.
        val beds = ArrayList<Int>()
        val baths = ArrayList<Int>()
        if (queryModel.getBeds() != null) {
            val tempBed: List<String> = queryModel.getBeds()
            val intBed = ArrayList<Int>()
            for (bed in tempBed) {
                intBed.add(Integer.parseInt(bed.replace("+", "")))
            }

            beds.addAll(intBed.toList())
        }

        if (queryModel.getBaths() != null) {
            val tempBaths: List<String> = queryModel.getBaths()
            val intBaths = ArrayList<Int>()
            for (bath in tempBaths) {
                intBaths.add(Integer.parseInt(bath.replace("+", "")))
            }
            baths.addAll(intBaths.toList())
        }

        // Prices are converted to the default currency with the configured decimal places, and a
        // value that toInt cannot read becomes 0.
        val priceMax = StringUtils.toInt(queryModel.getConvertedPriceMax(
            currencyRepository.getDefaultCurrencyUnit(),
            Configuration.PRICE_CONVERSION_DECIMAL_PLACES
        ), 0)
        val priceMin = StringUtils.toInt(queryModel.getConvertedPriceMin(
            currencyRepository.getDefaultCurrencyUnit(),
            Configuration.PRICE_CONVERSION_DECIMAL_PLACES
        ), 0)

        val areaMax = queryModel.getAreaMax()
        val areaMin = queryModel.getAreaMin()
        val purpose = queryModel.purpose.id


        var frequency = queryModel.getFrequency()

        // Ids and slugs come from the same list, so the request gets parallel lists of equal
        // length.
        var locationIds = formatLocationIdsList(queryModel.getLocationList())
        var locations = formatLocationList(queryModel.getLocationList())

        // With no locations chosen, a selected city stands in as the single location, giving one
        // id and one slug.
        if (locationIds.isEmpty() && queryModel.getSelectedCity() != null) {
            locationIds = listOf(queryModel.getSelectedCity().getCityId())
            locations = listOf(queryModel.getSelectedCity().getLocationSlug())
        }

        val agencies = formatAgencyIdsList(queryModel.getAgencyList())
        // The selected type's id, or else the parent type id, sent as a string.
        val propertyType = if (queryModel.getPropertyType() != null) {
            queryModel.getPropertyType().getTypeId().toString()
        } else {
            queryModel.getTypeParentId().toString()
        }

        // The selected type's htaccessLang1 is used when a type is set. Otherwise, a parent id
        // equal to the commercial type id gives "commercial" and anything else gives
        // "residential".
        val category = if (queryModel.getPropertyType() != null)
            queryModel.getPropertyType().getHtaccessLang1()
        else if (queryModel.getTypeParentId() == PropertyTypeEnum.COMMERCIAL.getTypeId(getApplication()))
            DEFAULT_TYPE_COMMERCIAL
        else DEFAULT_TYPE_RESIDENTIAL
        val keywords = queryModel.getKeywords()
        // Blank values and the ALL value both become "", so "all" is never sent as a filter;
        // furnishing status below follows the same rule.
        val completionStatus = if (!TextUtils.isEmpty(queryModel.getCompletionStatus())
            && queryModel.getCompletionStatus() != CompletionStatusEnum.ALL.value
        ) queryModel.getCompletionStatus() else ""

        val furnishingStatus = if (!TextUtils.isEmpty(queryModel.getFurnishingStatus())
            && queryModel.getFurnishingStatus() != FurnishingStatus.ALL.furnishingStatus
        ) queryModel.getFurnishingStatus() else ""


        queryModel.getClassificationsToString()

         val isVideoAdsEnabled = queryModel.isVideoAdsEnabled()
         val isVerifiedEnabled = queryModel.isVerifiedEnabled()
         // Sent as the request's last argument.
         val header = queryModel.advancedFilter


        // Starts at loading. viewModelScope runs on the main dispatcher, so the coroutine can set
        // value directly.
        val data = MutableLiveData<Resource<SavedSearchInfo>>(Resource.loading())
        viewModelScope.launch {
             val resource = saveSearchRepositoryStrat.processSubmitServerRequest(
                searchName?:"", propertyType, category, beds, baths,
                priceMax, priceMin, areaMax, areaMin,
                locationIds, locations, purpose, frequency,
                searchId, keywords, agencies,
                completionStatus, furnishingStatus, isVerifiedEnabled, isVideoAdsEnabled, false, header)
            data.value = resource
        }
        return data
    }

    /**
     * The id is sent as a string. The returned LiveData stays empty until the repository answers.
     */
    open fun processDeleteSavedSearchRequest(searchId : Int, apiHandleEvent: LiveDataApiHandleEvent): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        viewModelScope.launch {
            val resource= saveSearchRepositoryStrat.processDeleteSaveSearchRequest(searchId.toString())
            data.value = resource
        }
        return data
    }

    /**
     * The returned LiveData only ever holds the loading event. The same event is pushed to
     * saveSearchInfoLiveData, and the repository result later goes only there.
     */
    open fun processSavedSearchesListingRequest():LiveData<Event<Resource<List<SavedSearchInfo>>>> {
        val event = Event(Resource.loading<List<SavedSearchInfo>>())

        val data = MutableLiveData<Event<Resource<List<SavedSearchInfo>>>>(event)

        // setValue must run on the main thread, so this method has to be called from it.
        saveSearchInfoLiveData.setValue(data.value)

        viewModelScope.launch {
            val resource = saveSearchRepositoryStrat.processGetSaveSearchesRequest()
            saveSearchInfoLiveData.value = Event(resource)
        }
        return data
    }

    /**
     * Hook for subclasses; the base never asks for the progress bar to be refreshed.
     */
    open fun refreshProgressBarVisibility(): Boolean {
        return false
    }

    /**
     * Hook for subclasses; the base reports reverse order as true.
     */
    open fun isReverseOrder(): Boolean {
        return true
    }

}
