package com.talrinia.browselisting.listing.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrinia.browselisting.BR
import com.talrinia.browselisting.R
import com.talrinia.browselisting.model.MapProperty
import com.talrinia.browselisting.repository.FavouritesRepository
import com.talrinia.browselisting.repository.ListingRepository
import com.talrinia.browselisting.repository.PropertySearchQueryRepository
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.ErrorResponse
import com.talrinia.common.model.KeyValueModel
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.api7.CategoriesModel
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.StringUtils
import com.talrinia.locations.model.RecentLocationsModel
import com.talrinia.recommenderovation.recommender.repository.RecommenderRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Date

open class SearchResultsViewModelBase : BaseViewModel() {
    private var errorResponse: ErrorResponse? = null
    private var isDataReceived = false
    private var isToClearLastLoadedContent = false
    open val listingRepository = ListingRepository(getLoggerService())
    private var propertyType: String? = null
    private var totalPropertiesApi7Call: Job? = null
    private val propertySearchQueryRepository = PropertySearchQueryRepository(getLoggerService())
    open val favouritesRepository = FavouritesRepository(getLoggerService())
    private val recommenderRepository = RecommenderRepository()
    @JvmField
    val propertySearchQueryModel = MutableLiveData<PropertySearchQueryModel>()
    val initialPropertiesInClick: MutableLiveData<List<MapProperty>> = MutableLiveData()
    private var recommendedPropertiesIds: ArrayList<Double>? = null
    private var purposeCategoryHashCode = 0
    private var allFilterExceptPurposeCategoryHashCode = 0
    val mapPropertyLiveData: MutableLiveData<List<PropertyInfo>> = MutableLiveData()
    private val isCommuteEnabledLiveData: MutableLiveData<Boolean> = MutableLiveData()

    fun resetMapHashCode() {
        // Both hashes end up at -1, which differs from their starting value of 0.
        allFilterExceptPurposeCategoryHashCode = -1
        purposeCategoryHashCode = allFilterExceptPurposeCategoryHashCode
    }

    fun resetPriceOnRentalFrequencyChanged() {
        val propertySearchQueryModel1 = getPropertySearchQueryModel()
        if (propertySearchQueryModel1 != null) {
            // Both bounds go back to 0, the same value resetPropertySearchQueryModel uses.
            propertySearchQueryModel1.priceMin = 0
            propertySearchQueryModel1.priceMax = 0
        }
    }

    fun resetPropertySearchQueryModel(context: Context) {
        val propertySearchQueryModel1 = getPropertySearchQueryModel()
        if (propertySearchQueryModel1 != null) {
            // Without quick filters only the locations are cleared. With quick filters the
            // locations are kept, but the purpose and the quick-filter fields go back to their
            // defaults.
            if (!isQuickFiltersEnabled) {
                propertySearchQueryModel1.locationList?.clear()
                propertySearchQueryModel1.excludedLocationsList?.clear()
            } else {
                val purpose: PurposeEnum
                val resources = context.resources
                // With no resources the purpose falls back to rent.
                purpose = if (resources != null && resources.getBoolean(R.bool.IS_PURPOSE_BUY_DEFAULT)) {
                    PurposeEnum.for_sale
                } else {
                    PurposeEnum.to_rent
                }
                propertySearchQueryModel1.purpose = purpose.value
                propertySearchQueryModel1.completionStatus = ""
                propertySearchQueryModel1.furnishingStatus = ""
                propertySearchQueryModel1.isTrucheckEnabled = false
            }
            propertySearchQueryModel1.agencyList?.clear()
            propertySearchQueryModel1.areaMin = 0.0
            propertySearchQueryModel1.areaMax = 0.0
            propertySearchQueryModel1.priceMin = 0
            propertySearchQueryModel1.priceMax = 0
            propertySearchQueryModel1.setBeds(ArrayList())
            propertySearchQueryModel1.setBaths(ArrayList())
            propertySearchQueryModel1.isVerifiedEnabled = false
            propertySearchQueryModel1.isVideoAdsEnabled = false
            propertySearchQueryModel1.keywords?.clear()
            propertySearchQueryModel1.setPropertyType(null)
            propertySearchQueryModel1.typeParentId = getDefaultParentPropertyTypeId(context)
            propertySearchQueryModel1.setFrequency(Configuration.defaultRentalFrequency)
            propertySearchQueryModel1.setAdvancedFilter("")
            propertySearchQueryModel1.setSort(Configuration.POPULARITY)
        }
        // Set even when there is no model, so observers receive null. setValue must be called on
        // the main thread.
        propertySearchQueryModel.setValue(propertySearchQueryModel1)
    }

    fun toggleCommuteSearch(newValue: Boolean) {
        val propertySearchQueryModel1 = getPropertySearchQueryModel()
        propertySearchQueryModel1?.isCommuteBasedSearchEnabled = newValue
        // The commute flag is published even when there is no model. Commute tasks are cancelled
        // only when it is turned off.
        isCommuteEnabledLiveData.value = newValue
        if (!newValue) {
            cancelCommuteBasedTasks(false)
        }
    }

    fun saveLastSearch(maxLimit: Int, checkSimilar: Boolean, needUpdate: Boolean, showNotification: Boolean) {
        val propertySearchQueryModel1 = getPropertySearchQueryModel()
        if (propertySearchQueryModel1 != null) {
            saveRecentLocations(propertySearchQueryModel1, maxLimit)
            // The stored query is always saved under the guest user id, whatever id it held
            // before.
            propertySearchQueryModel1.setUserId(Configuration.GUEST_USER_ID)
            propertySearchQueryRepository.saveOrUpdatePropertySearchQueryDao(propertySearchQueryModel1, checkSimilar, needUpdate, showNotification)
        }
    }

    fun saveRecentLocations(propertySearchQueryModel: PropertySearchQueryModel?, maxLimit: Int) {
        // Both lists must be present. If both are empty, nothing is sent to the repository.
        if (propertySearchQueryModel != null && propertySearchQueryModel.excludedLocationsList != null && propertySearchQueryModel.locationList != null) {
            // Works on copies, so later changes to the model's lists don't alter this batch.
            val locations: MutableList<LocationInfo> = ArrayList(propertySearchQueryModel.locationList)
            val excludedLocations: MutableList<LocationInfo?> = ArrayList(propertySearchQueryModel.excludedLocationsList)
            if (locations.isEmpty() && excludedLocations.isEmpty()) {
                return
            }
            val recentLocationsModels: MutableList<RecentLocationsModel> = ArrayList()
            // Included locations are added before excluded ones, and each entry gets its own
            // timestamp.
            recentLocationsModels.addAll(ArrayList(locations).map {
                RecentLocationsModel(it.cityId, it.locationId, Date(System.currentTimeMillis()), RecentLocationsModel.LOCATION_TYPE_ADD)
            })
            recentLocationsModels.addAll(ArrayList(excludedLocations).map {
                // A null entry in the excluded list throws here.
                RecentLocationsModel(it!!.cityId, it.locationId, Date(System.currentTimeMillis()), RecentLocationsModel.LOCATION_TYPE_EXCLUDE)
            })
            locationsRepository.saveOrUpdateRecentLocations(recentLocationsModels, maxLimit)
        }
    }

    /**
     * Concurrent saves on the same instance run one at a time.
     */
    @Synchronized
    open fun saveSearchQuery(maxLimit: Int, checkSimilar: Boolean) {
        val propertySearchQueryModel1 = getPropertySearchQueryModel()
        if (propertySearchQueryModel1 != null) {
            saveRecentLocations(propertySearchQueryModel1, maxLimit)
            saveRecentAgencies(propertySearchQueryModel1)
            propertySearchQueryModel1.setUserId(Configuration.GUEST_USER_ID)
            // Unlike saveLastSearch, this also stores recent agencies and never updates or shows a
            // notification.
            propertySearchQueryRepository.saveOrUpdatePropertySearchQueryDao(propertySearchQueryModel1, checkSimilar, false, false)
        }
    }

    fun saveUserSelectedPurpose() {
        val propertySearchQueryModel1 = getPropertySearchQueryModel()
        if (propertySearchQueryModel1 != null) {
            preferenceHandler.saveUserSelectedPurpose(propertySearchQueryModel1.purpose)
        }
    }

    fun setRecommendedPropertiesIds(recommendedPropertiesIds: ArrayList<Double>?) {
        this.recommendedPropertiesIds = recommendedPropertiesIds
    }

    fun setPropertySearchQueryModel(searchQueryModel: PropertySearchQueryModel) {
        this.propertySearchQueryModel.value = searchQueryModel
        // A new query empties the property lists from the previous search.
        initialPropertiesInClick.value = ArrayList()
        mapPropertyLiveData.value = ArrayList()
        isCommuteEnabledLiveData.value = searchQueryModel.isCommuteBasedSearchEnabled
    }

    override fun setErrorResponse(errorResponse: ErrorResponse?) {
        this.errorResponse = errorResponse
        notifyPropertyChanged(BR.errorResponse)
    }

    fun setDataReceived(dataReceived: Boolean) {
        isDataReceived = dataReceived
        if (!isDataReceived) {
            isFirstRunTriggered(FIRST_RUN_TRIGGERED_KEY, false)
        }
    }

    fun setActionBarTitle(title: String?) {
        setActionBarTitle(title, null)
    }

    fun shouldFetchDealOfTheWeek(): Boolean {
        // All four must hold: the config flag, the clear-content flag, at least one property, and
        // a location level above two.
        return Configuration.LOAD_DEAL_OF_WEEK && isToClearLastLoadedContent && noOfProperties > 0 && isLocLevelGreaterThanTwo(
            getPropertySearchQueryModel()
        )
    }

    fun setAdvancedFilter(key: String) {
        val model = propertySearchQueryModel.value
        model?.setAdvancedFilter(key)
        updatePostPropertySearchQueryModelJob()
    }

    /**
     * Builds one label per selection, in order. An Int value is taken as a string resource id; its
     * text is used if it contains "+" (for example "5+"), otherwise the item key is used. Other
     * values use their own text if it contains "+", else the key.
     */
    fun selectedValueMap(selectedKeyValueList: List<KeyValueModel<*>>): List<String?> {
        val selectedValueList: MutableList<String?> = ArrayList()
        for (item in selectedKeyValueList) {
            if (item.value is Int && StringUtils.getStringFromId(application, (item.value as Int?)!!).contains("+")) {
                selectedValueList.add(StringUtils.getStringFromId(application, (item.value as Int?)!!))
            } else {
                if (item.value.toString().contains("+")) {
                    selectedValueList.add(item.value.toString())
                } else {
                    selectedValueList.add(item.key)
                }
            }
        }
        return selectedValueList
    }

    fun setBeds(selectedKeyValueList: List<KeyValueModel<*>>) {
        val model = propertySearchQueryModel.value
        if (model != null) {
            // The old selections are cleared first, so the new list replaces them. The update job
            // still runs when there is no model.
            model.beds.clear()
            model.beds.addAll(selectedValueMap(selectedKeyValueList))
        }
        updatePostPropertySearchQueryModelJob()
    }

    fun setBaths(selectedKeyValueList: List<KeyValueModel<*>>) {
        val model = propertySearchQueryModel.value
        if (model != null) {
            model.baths.clear()
            model.baths.addAll(selectedValueMap(selectedKeyValueList))
        }
        updatePostPropertySearchQueryModelJob()
    }

    /**
     * Each call returns a new LiveData that gets one result once the coroutine finishes.
     */
    open fun toggleFavorite(externalID: String, isFavorite: Boolean): MutableLiveData<ApiResult<Boolean?>> {
        val favoritesMutableLiveData = MutableLiveData<ApiResult<Boolean?>>()
        viewModelScope.launch {
            val result: ApiResult<Boolean?>
            // Without a signed-in user the favourite is toggled locally. Otherwise the user id is
            // sent to the repository.
            if (userManager.userId == null) {
                result = favouritesRepository.toggleFavoritesLocal(externalID, isFavorite)
            } else {
                result = favouritesRepository.toggleFavorites(externalID, isFavorite, userManager.userId!!)
            }
            favoritesMutableLiveData.value = result
        }
        return favoritesMutableLiveData
    }

    fun totalPropertyCountCall(algoliaPropertyCount: Int) {
        // Cancel any count request still running, so a slow reply for an earlier query can't
        // overwrite noOfProperties after a newer one.
        totalPropertiesApi7Call?.cancel()
        val propertySearchQueryModel1 = getPropertySearchQueryModel()
        if (propertySearchQueryModel1 != null) {
            totalPropertiesApi7Call = viewModelScope.launch {
                val result = listingRepository.getTotalPropertiesCount(
                    propertySearchQueryModel1.purpose.slug,
                    getCategoryForPropertyCount(),
                    getLocationSlugForPropertyCount()
                )
                if (result is ApiSuccess) {
                    // The property type is read again after the request returns, so the child or
                    // parent choice follows the query as it is now, not as it was at launch.
                    val propertyTypeInfo = getPropertySearchQueryModel()?.propertyType
                    val model = result.data as? CategoriesModel
                    if (model != null) {
                        // A property type with a non-zero parent id is a child category
                        if (propertyTypeInfo?.parentId != null && propertyTypeInfo.parentId != 0) {
                            // If the category data has no entry for this child type, the count
                            // from algoliaPropertyCount is kept instead.
                            noOfProperties = model.getChildCategory(propertyTypeInfo.htaccessLang1)?.adActiveCount
                                ?: algoliaPropertyCount
                        } else {
                            noOfProperties = model.parentCatory?.adActiveCount ?: algoliaPropertyCount
                        }
                    }
                } else if ((result as? ApiError)?.error == ErrorResponseEnum.API_REQUEST_FAILURE) {
                    noOfProperties = 0
                } else if ((result as? ApiError)?.error == ErrorResponseEnum.NO_INTERNET_CONNECTION) {
                    propertyInfoList.postValue(ApiError(ErrorResponseEnum.NO_INTERNET_CONNECTION))
                }
            }
        } else {
            // With no query model no request is made and the count is 0.
            noOfProperties = 0
        }
    }

    open fun trackPropertyInteractionForRecommendation(propertyInfo: PropertyInfo?) {
        if (propertyInfo != null) {
            val propertyInteractionRequestBody = propertyInfo.getPropertyInteractionRequestBody(preferenceHandler, userManager, true)
            recommenderRepository.trackPropertyInteractionForRecommendation(this, propertyInteractionRequestBody)
        }
    }

    companion object {
        private const val FIRST_RUN_TRIGGERED_KEY = "firstRunTrigger"
    }
}
