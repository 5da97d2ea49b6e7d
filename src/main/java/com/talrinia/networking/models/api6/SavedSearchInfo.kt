package com.talrinia.networking.models.api6

import android.os.Parcelable
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.api6.CurrencyInfo
import kotlinx.parcelize.Parcelize

/**
 * A saved search as the app keeps it: the query as comma-joined strings and "0" for an open range
 * bound (SaveSearchParser builds it from the server's shape), plus the title of its locations.
 */
@Parcelize
class SavedSearchInfo(
    var searchId: String? = null,
    var name: String? = null,
    var rentFrequency: String? = null,
    var category: String? = null,
    var bathsIn: String? = null,
    var bedsIn: String? = null,
    var keyword: String? = null,
    var agentId: String? = null,
    var areaFrom: String? = null,
    var areaTo: String? = null,
    var priceFrom: String? = null,
    var priceTo: String? = null,
    var propertyType: String? = null,
    var advancedFilters: String? = null,
    var classification: String? = null,
    var purposeId: String? = null,
    var completionStatus: String? = null,
    var locationTitle: String? = null,
    var typeTitle: String? = null,
    /** The city of the search, for flavours whose searches are tied to a city. */
    var cityId: String? = null
) : Parcelable {

    /**
     * A copy of searchInfo, or an empty saved search when it is null.
     */
    constructor(searchInfo: SavedSearchInfo?) : this(
        searchInfo?.searchId,
        searchInfo?.name,
        searchInfo?.rentFrequency,
        searchInfo?.category,
        searchInfo?.bathsIn,
        searchInfo?.bedsIn,
        searchInfo?.keyword,
        searchInfo?.agentId,
        searchInfo?.areaFrom,
        searchInfo?.areaTo,
        searchInfo?.priceFrom,
        searchInfo?.priceTo,
        searchInfo?.propertyType,
        searchInfo?.advancedFilters,
        searchInfo?.classification,
        searchInfo?.purposeId,
        searchInfo?.completionStatus,
        searchInfo?.locationTitle,
        searchInfo?.typeTitle,
        searchInfo?.cityId
    )

    /**
     * This saved search (name and the rest kept) with id searchId and the query of queryModel,
     * written the way SaveSearchParser writes it: lists comma-joined, open bounds "0", area bounds
     * rounded up. Prices and areas stay in the units the search is stored in (the default currency,
     * the strat default area unit), so the selected currency and the api6 area unit do not change
     * the stored bounds. Location and type titles are in languageEnum.
     */
    fun toSavedSearchInfo(
        queryModel: PropertySearchQueryModel,
        searchId: String?,
        selectedCurrencyUnit: CurrencyInfo?,
        defaultCurrencyUnit: CurrencyInfo?,
        stratDefaultAreaUnit: AreaUnitInfo?,
        api6DefaultConversionUnit: AreaUnitInfo?,
        languageEnum: LanguageEnum?
    ): SavedSearchInfo {
        val info = SavedSearchInfo(this)
        info.searchId = searchId
        queryModel.purpose?.id?.let { info.purposeId = it }
        queryModel.propertyType?.let { type ->
            type.typeId?.let { info.propertyType = it.toString() }
            info.typeTitle = type.getTitle(languageEnum)
        }
        info.rentFrequency = queryModel.frequency
        info.bedsIn = queryModel.beds?.joinToString(",") ?: ""
        info.bathsIn = queryModel.baths?.joinToString(",") ?: ""
        info.keyword = queryModel.keywords?.joinToString(",") ?: ""
        info.priceFrom = queryModel.priceMin?.toString() ?: RANGE_EMPTY_VALUE
        info.priceTo = queryModel.priceMax?.toString() ?: RANGE_EMPTY_VALUE
        info.areaFrom = if (queryModel.areaMin > 0) Math.ceil(queryModel.areaMin).toString() else RANGE_EMPTY_VALUE
        info.areaTo = if (queryModel.areaMax > 0) Math.ceil(queryModel.areaMax).toString() else RANGE_EMPTY_VALUE
        val language = languageEnum?.value
        queryModel.locationList?.takeIf { it.isNotEmpty() }?.let { locations ->
            info.locationTitle = locations.joinToString(", ") { it.getTitle(language) ?: "" }
        }
        return info
    }

    private companion object {
        const val RANGE_EMPTY_VALUE = "0"
    }
}
