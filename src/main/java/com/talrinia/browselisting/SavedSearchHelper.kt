package com.talrinia.browselisting

import android.content.Context
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.preference.PreferenceHandler
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.repositories.CurrencyRepository
import com.talrinia.common.repositories.PropertyTypesRepository
import com.talrinia.networking.models.api6.SavedSearchInfo

/**
 * Turns saved searches (comma-joined strings, "0" for an open bound, as SaveSearchParser writes
 * them) back into search queries, for the saved-searches list and for re-running a search.
 */
object SavedSearchHelper {

    private const val RANGE_EMPTY_VALUE = "0"

    /**
     * One query per saved search, in the same order. Locations (the ids in category) and the city
     * are taken from locationMap, and ids it lacks are skipped. Prices are in the default currency
     * and areas in the strat default area unit, the units the searches are stored in.
     */
    @JvmStatic
    fun convertSavedSearchesQueryModelList(
        list: List<SavedSearchInfo>,
        locationMap: HashMap<String, LocationInfo>,
        currencyRepository: CurrencyRepository,
        areaRepository: AreaRepository,
        context: Context?,
        userId: String?,
        preferenceHandler: PreferenceHandler,
        propertyTypesRepository: PropertyTypesRepository
    ): List<PropertySearchQueryModel> = list.map { info ->
        PropertySearchQueryModel().apply {
            id = info.searchId?.toIntOrNull() ?: 0
            searchName = info.name
            userId?.toIntOrNull()?.let { setUserId(it) }
            info.purposeId?.let { purpose = PurposeEnum.getPurposeFromId(it) }
            frequency = info.rentFrequency
            info.propertyType?.toIntOrNull()?.let { propertyType = propertyTypesRepository.getPropertyTypeByTypeId(it) }
            beds = splitList(info.bedsIn)
            baths = splitList(info.bathsIn)
            keywords = splitList(info.keyword)
            // The parser keeps a price as the server's number ("1000000.0").
            info.priceFrom?.takeIf { it != RANGE_EMPTY_VALUE }?.toDoubleOrNull()?.let { setPriceMin(it.toLong()) }
            info.priceTo?.takeIf { it != RANGE_EMPTY_VALUE }?.toDoubleOrNull()?.let { setPriceMax(it.toLong()) }
            info.areaFrom?.takeIf { it != RANGE_EMPTY_VALUE }?.let { setAreaMin(it) }
            info.areaTo?.takeIf { it != RANGE_EMPTY_VALUE }?.let { setAreaMax(it) }
            locationList = splitList(info.category).mapNotNull { locationMap[it] }
            info.cityId?.let { cityId -> locationMap[cityId]?.let { selectedCity = it } }
            completionStatus = info.completionStatus
            info.advancedFilters?.let { advancedFilter = it }
            currencyInfo = currencyRepository.defaultCurrencyUnit
            areaInfo = CurrencyRepository.getStratToberloneDefaultAreaUnit()
        }
    }

    private fun splitList(joined: String?): MutableList<String> =
        joined?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }?.toMutableList() ?: mutableListOf()
}
