/*
 * Holds the state of a save-search form and flattens the current PropertySearchQueryModel into the
 * argument list that SaveSearchRepositoryStrat.processSubmitServerRequest takes. The name field
 * works through data binding: setSearchName and validateSearchName notify BR ids, and the
 * errorString getter both returns the error text and updates isNameValid. Callers set
 * propertySearchQueryModel, and the name through the form, before calling
 * makeQueryAndprocessServerRequest. That method returns a LiveData that starts in loading state
 * and receives the repository result once its coroutine finishes.
 */
package com.talrinia.browselisting.listing.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrinia.browselisting.BR
import com.talrinia.browselisting.R
import com.talrinia.browselisting.repository.SaveSearchRepositoryStrat
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.enums.CompletionStatusEnum
import com.talrinia.common.enums.FurnishingStatus
import com.talrinia.common.model.Agency
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.Resource
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.StringUtils
import com.talrinia.networking.models.api6.SavedSearchInfo
import kotlinx.coroutines.launch

class SaveSearchesViewModelRevision1(
        application: Application,
        val saveSearchRepositoryStrat: SaveSearchRepositoryStrat
) : BaseViewModel(application) {


    companion object {
        private const val DEFAULT_TYPE = "Homes"
        private const val POPULARITY = "popularity"
}
    @JvmField
    var searchName: String? = null
    /**
     * Written by both errorString and validateSearchName, so it reflects whichever of them ran
     * last.
     */
    @JvmField
    var isNameValid = false
    var searchId: String? = null
    var propertySearchQueryModel: PropertySearchQueryModel? = null
    var propertyInfo: PropertyInfo? = null
    /**
     * Recomputed on each read, which is why notifyPropertyChanged(BR.errorString) makes bound
     * views fetch it again. Only a non-null empty name counts as an error: null gives isNameValid
     * true and no message, while "" gives false and the search_name_required text.
     */
    @get:Bindable
    val errorString: String?
        get() {
            var searchNameError: String? = null
            if (searchName != null && searchName!!.isEmpty()) {
                isNameValid = false
                searchNameError = getApplication<Application>().getString(R.string.search_name_required)
            } else {
                isNameValid = true
            }

            return searchNameError
        }

    /**
     * Maps each agency to its external id in list order; null or empty input gives an empty list.
     */
    private fun formatAgencyIdsList(agencyInfoList: List<Agency>?): List<String> {
        var agencyList: List<String> = emptyList()
        if (agencyInfoList != null && !agencyInfoList.isEmpty()) {
           agencyList = agencyInfoList
                .map { obj: Agency -> obj.getExternalID() }
        }
        return agencyList
    }

    private fun formatLocationIdsList(locationInfoList: List<LocationInfo>?): List<String> {
        var locationIdList: List<String> = emptyList()
        if (locationInfoList != null && !locationInfoList.isEmpty()) {
            locationIdList = locationInfoList.map { obj: LocationInfo -> obj.getLocationId() }
        }
        return locationIdList
    }

    /**
     * Maps the same list as formatLocationIdsList in the same order, so slugs and ids line up
     * index by index.
     */
    private fun formatLocationList(locationInfoList: List<LocationInfo>?): List<String> {
        var formattedLocationList: List<String> = emptyList()
        if (locationInfoList != null && !locationInfoList.isEmpty()) {
            formattedLocationList = locationInfoList.map { obj: LocationInfo -> obj.getLocationSlug() }
        }
        return formattedLocationList
    }

    fun makeQueryAndprocessServerRequest(searchId : String?): LiveData<Resource<SavedSearchInfo>> {
        val response: MutableLiveData<Resource<SavedSearchInfo>>
        // With no query model set, this returns a new LiveData that stays in loading state, and no
        // request is launched.
        val builder : PropertySearchQueryModel = propertySearchQueryModel?:return MutableLiveData(Resource.loading())

        // process beds
        val beds: MutableList<Any> = mutableListOf()
        val bedsToProcess: List<String?>? = builder.beds
        val bedsCount: Int = if (bedsToProcess != null) bedsToProcess.size else 0
        if (bedsCount > 0) {
            for (i in 0 until bedsCount) {
                val item: String? = builder.beds!!.get(i)
                // Null entries are skipped and the rest are parsed to Int. An entry containing "+"
                // has its first character dropped before parsing, so "+4" becomes 4.
                if (item != null) {
                    val itemToInsert: Any = if (item.contains("+")) {
                        StringUtils.toInt(item.substring(1))
                    } else {
                        StringUtils.toInt(item)
                    }
                    beds.add(itemToInsert)
                }
            }
        }

        // process baths
        val baths: MutableList<Any> = mutableListOf()
        val bathsToProcess: List<String?>? = builder.baths
        val bathsCount: Int = if (bathsToProcess != null) bathsToProcess.size else 0

        if (bathsCount > 0) {
            for (i in 0 until bathsCount) {
                val item = builder.baths!!.get(i)
                if (item != null) {
                    // Parsed the same way as beds above.
                    val itemToInsert: Any = if (item.contains("+")) {
                        StringUtils.toInt(item.substring(1))
                    } else {
                        StringUtils.toInt(item)
                    }
                    baths.add(itemToInsert)
                }
            }
        }

        // Prices are converted with the default currency unit and
        // Configuration.PRICE_CONVERSION_DECIMAL_PLACES, then parsed to Int with 0 passed as the
        // second argument.
        val priceMax: Int = StringUtils.toInt(builder.getConvertedPriceMax(currencyRepository.getDefaultCurrencyUnit(), Configuration.PRICE_CONVERSION_DECIMAL_PLACES), 0)
        val priceMin: Int = StringUtils.toInt(builder.getConvertedPriceMin(currencyRepository.getDefaultCurrencyUnit(), Configuration.PRICE_CONVERSION_DECIMAL_PLACES), 0)

        // Areas are converted using the strat default area unit and the api6 default conversion
        // unit before being parsed to Double.
        val areaMax: Double = StringUtils.toDouble(builder.getConvertedAreaMax(areaRepository.getStratDefaultAreaUnit(), areaRepository.getApi6DefaultConversionUnit()), 0.0)
        val areaMin: Double = StringUtils.toDouble(builder.getConvertedAreaMin(areaRepository.getStratDefaultAreaUnit(), areaRepository.getApi6DefaultConversionUnit()), 0.0)

        val purposeId = builder.purpose.getId()
        val rentFrequency = builder.frequency
        var locationIds: List<String> = formatLocationIdsList(builder.locationList)
        var locationsList: List<String> = formatLocationList(builder.locationList)

        val city: LocationInfo? = builder.selectedCity

        // The selected city is used only when no locations were picked. For example, an empty
        // location list plus a city sends that city's city id and slug as single-element lists.
        if (locationIds.isEmpty() && city != null) {
            locationIds = listOf(city.getCityId())
            locationsList = listOf(city.getLocationSlug())
        }

        val agenciesIds: List<String> = formatAgencyIdsList(builder.agencyList)
        var typeId: String = ""
        var category: String

        // With no property type chosen, the parent type id is sent with the DEFAULT_TYPE category.
        // Otherwise the chosen type's id and its getHtaccessLang1 value are sent.
        if (!(builder.getPropertyType() == null)) {  // Subcategory ID
            typeId = builder.getPropertyType().getTypeId().toString()
            category = builder.getPropertyType().getHtaccessLang1()
        } else {
            typeId = builder.typeParentId.toString()
            category = DEFAULT_TYPE
        }

        val keyword = builder.keywords
        var completionStatus: String? = ""

        // An empty status and the ALL value both end up as "".
        if (!TextUtils.isEmpty(builder.completionStatus)) {
            completionStatus = if (builder.completionStatus != CompletionStatusEnum.ALL.value) {
                builder.completionStatus
            } else {
                ""
            }
        }

        var furnishingStatus: String? = ""

        // Same rule as completion status: empty or ALL becomes "".
        if (!TextUtils.isEmpty(builder.furnishingStatus)) {
            furnishingStatus = if ((builder.furnishingStatus != FurnishingStatus.ALL.furnishingStatus)) {
                builder.furnishingStatus
            } else {
                ""
            }
        }
        val serverSideClassifications = builder.classificationsToString
        val isVideosOnly = builder.isVideoAdsEnabled
        val isVerified = builder.isVerifiedEnabled
        val isAdsWithImages = builder.isAdsWithImagesFilterEnabled

        // The LiveData is created before the launch so the caller gets it at once; the coroutine
        // fills in its value later.
        response = MutableLiveData(Resource.loading())
        val advancedFilters = builder.advancedFilter

        // viewModelScope runs on the main dispatcher, so assigning value directly is allowed. The
        // job is cancelled when the view model is cleared, and in that case the LiveData stays in
        // loading state.
        viewModelScope.launch {
            // A null searchName is sent as "". The searchId argument, not the property of the same
            // name, is passed on.
            response.value = saveSearchRepositoryStrat.processSubmitServerRequest(
                searchName?: "",
                typeId,
                category,
                beds,
                baths,
                priceMax,
                priceMin,
                areaMax,
                areaMin,
                locationIds,
                locationsList,
                purposeId,
                rentFrequency,
                searchId,
                keyword,
                agenciesIds,
                completionStatus,
                furnishingStatus,
                isVerified,
                isVideosOnly,
                isAdsWithImages,
                advancedFilters
            )
        }
        return response
    }

    /**
     * Null or empty names are replaced with "" and marked invalid. The errorString notification
     * then makes bound views read the getter, which reports the required-name message for "".
     */
    fun validateSearchName() {
        isNameValid = true
        if (searchName == null) {
            isNameValid = false
            setSearchName("")
        } else if (searchName!!.isEmpty()) {
            isNameValid = false
            setSearchName("")
        }

        notifyPropertyChanged(BR.errorString)
    }

    @Bindable
    fun getSearchName(): String? {
        return searchName
    }

    fun setSearchName(searchName: String?) {
        this.searchName = searchName
        notifyPropertyChanged(BR.searchName)
    }

    /**
     * Only delegates to BaseViewModel.
     */
    override fun onCleared() {
        super.onCleared()
    }
}
