/*
 * Holds a saved property search and converts it to and from PropertySearchQueryModel field by
 * field. The two companion mappers copy the same set of fields in opposite directions, so a field
 * added here must be added to both or it is lost on a round trip. Equality and hash use only id,
 * so two queries with the same id but different filters count as equal. Two hash methods reduce
 * the query to one number for the filters and another for purpose and category, and clone makes a
 * copy through Gson.
 */
package com.talrinia.common.model

import android.text.TextUtils
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.api6.CurrencyInfo
import com.talrinia.common.model.api6.PropertyTypeInfo
import com.google.gson.Gson
import java.util.ArrayList
import java.util.Collections

class ActivityLogSearchQueryModel {
    var id = 0
    var userId = 0
    var typeParentId = 0

    /**
     * List filters start as empty lists rather than null, but callers may still assign null, so
     * readers use safe calls.
     */
    var locationList: List<LocationInfo>? = ArrayList()

    var excludedLocationsList: List<LocationInfo>? = ArrayList()

    var agencyList: List<Agency>? = ArrayList()

    var purpose: PurposeModel? = null

    var propertyType: PropertyTypeInfo? = null

    var beds: List<String>? = ArrayList()

    var baths: List<String>? = ArrayList()

    /**
     * Empty by default; the filter hash treats null or empty as "yearly".
     */
    var frequency: String? = ""

    var priceMin: Long = 0

    var priceMax: Long = 0

    var areaMin = 0.0

    var areaMax = 0.0

    var currencyInfo: CurrencyInfo? = null

    var areaInfo: AreaUnitInfo? = null

    var searchName: String? = null

    var sort: String? = null

    var selectedCity: LocationInfo? = null

    var keywords: List<String>? = ArrayList()

    var completionStatus: String? = null

    var updateDate: Long = 0

    var isTrucheckEnabled = false
    var verifiedEnabled = false
    var videoAdsEnabled = false

    var furnishingStatus: String? = null

    var advancedFilter: String? = ""

    /**
     * These private fields can be set only through the companion mappers or by Gson during clone.
     */
    private var propertyId: String? = null

    private var productTier: String? = null

    private var agencyTier: String? = null

    private var isCommuteBasedSearchEnabled = false

    private var commuteLocationA: CommuteLocationInfo? = null

    private var commuteLocationB: CommuteLocationInfo? = null

    /**
     * Default travel time when no commute search has set one.
     */
    private var travelTime = 30

    private var commuteSort: String? = null

    private var isAreaUnitSelected = false

    /**
     * Paging starts at 1, not 0.
     */
    private var pageNumber = 1

    /**
     * Only the exact class and id are compared; every filter field is ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ActivityLogSearchQueryModel
        return id == other.id
    }

    /**
     * Returns id itself, which keeps equal models at equal hashes.
     */
    override fun hashCode(): Int {
        return id
    }

    companion object {

        /**
         * Builds a fresh model from a live search; priceMin and priceMax are converted with
         * toLong, and every other value is assigned as read.
         */
        fun toActivityLogSearchQueryModel(propertySearchQueryModel: PropertySearchQueryModel): ActivityLogSearchQueryModel {
            return ActivityLogSearchQueryModel().apply {
                id = propertySearchQueryModel.id
                userId = propertySearchQueryModel.userId
                typeParentId = propertySearchQueryModel.typeParentId
                locationList = propertySearchQueryModel.locationList
                excludedLocationsList = propertySearchQueryModel.excludedLocationsList
                agencyList = propertySearchQueryModel.agencyList
                purpose = propertySearchQueryModel.purpose
                propertyType = propertySearchQueryModel.propertyType
                beds = propertySearchQueryModel.beds
                baths = propertySearchQueryModel.baths
                frequency = propertySearchQueryModel.frequency
                priceMin = propertySearchQueryModel.priceMin.toLong()
                priceMax = propertySearchQueryModel.priceMax.toLong()
                areaMin = propertySearchQueryModel.areaMin
                areaMax = propertySearchQueryModel.areaMax
                currencyInfo = propertySearchQueryModel.currencyInfo
                areaInfo = propertySearchQueryModel.areaInfo
                searchName = propertySearchQueryModel.searchName
                sort = propertySearchQueryModel.sort
                selectedCity = propertySearchQueryModel.selectedCity
                keywords = propertySearchQueryModel.keywords
                completionStatus = propertySearchQueryModel.completionStatus
                updateDate = propertySearchQueryModel.updateDate
                isTrucheckEnabled = propertySearchQueryModel.isTrucheckEnabled
                verifiedEnabled = propertySearchQueryModel.isVerifiedEnabled
                videoAdsEnabled = propertySearchQueryModel.isVideoAdsEnabled
                furnishingStatus = propertySearchQueryModel.furnishingStatus
                advancedFilter = propertySearchQueryModel.advancedFilter
                propertyId = propertySearchQueryModel.propertyId
                productTier = propertySearchQueryModel.productTier
                agencyTier = propertySearchQueryModel.agencyTier
                isCommuteBasedSearchEnabled = propertySearchQueryModel.isCommuteBasedSearchEnabled
                commuteLocationA = propertySearchQueryModel.commuteLocationA
                commuteLocationB = propertySearchQueryModel.commuteLocationB
                travelTime = propertySearchQueryModel.travelTime
                commuteSort = propertySearchQueryModel.commuteSort
                isAreaUnitSelected = propertySearchQueryModel.isAreaUnitSelected
                pageNumber = propertySearchQueryModel.pageNumber
            }
        }

        /**
         * A null input returns a PropertySearchQueryModel with only that class's own defaults.
         */
        fun toPropertySearchQueryModel(logModel: ActivityLogSearchQueryModel?): PropertySearchQueryModel {
            return PropertySearchQueryModel().apply {
                if (logModel != null) {
                    id = logModel.id
                    userId = logModel.userId
                    typeParentId = logModel.typeParentId
                    locationList = logModel.locationList
                    excludedLocationsList = logModel.excludedLocationsList
                    agencyList = logModel.agencyList
                    purpose = logModel.purpose
                    propertyType = logModel.propertyType
                    beds = logModel.beds
                    baths = logModel.baths
                    frequency = logModel.frequency
                    // Prices go through the setters instead of property assignment, the one
                    // asymmetry with the forward mapper.
                    setPriceMin(logModel.priceMin)
                    setPriceMax(logModel.priceMax)
                    areaMin = logModel.areaMin
                    areaMax = logModel.areaMax
                    currencyInfo = logModel.currencyInfo
                    areaInfo = logModel.areaInfo
                    searchName = logModel.searchName
                    sort = logModel.sort
                    selectedCity = logModel.selectedCity
                    keywords = logModel.keywords
                    completionStatus = logModel.completionStatus
                    updateDate = logModel.updateDate
                    isTrucheckEnabled = logModel.isTrucheckEnabled
                    isVerifiedEnabled = logModel.verifiedEnabled
                    isVideoAdsEnabled = logModel.videoAdsEnabled
                    furnishingStatus = logModel.furnishingStatus
                    advancedFilter = logModel.advancedFilter
                    propertyId = logModel.propertyId
                    productTier = logModel.productTier
                    agencyTier = logModel.agencyTier
                    isCommuteBasedSearchEnabled = logModel.isCommuteBasedSearchEnabled
                    commuteLocationA = logModel.commuteLocationA
                    commuteLocationB = logModel.commuteLocationB
                    travelTime = logModel.travelTime
                    commuteSort = logModel.commuteSort
                    isAreaUnitSelected = logModel.isAreaUnitSelected
                    pageNumber = logModel.pageNumber
                }
            }
        }

        /**
         * Copies by serializing to JSON and parsing it back with the given Gson, so private fields
         * are copied as well. On any exception it returns the very instance passed in, so the
         * caller then shares it instead of holding a copy.
         */
        fun clone(gson: Gson, `object`: ActivityLogSearchQueryModel?): ActivityLogSearchQueryModel? {
            return try {
                gson.fromJson(
                    gson.toJson(`object`, ActivityLogSearchQueryModel::class.java),
                    ActivityLogSearchQueryModel::class.java
                )
            } catch (e: Exception) {
                `object`
            }
        }
    }

    fun getAllFilterExceptPurposeCategoryHashCode(): Int {
        // Fresh lists are filled so that the sorting below never reorders the model's own lists.
        val beds: MutableList<String> = Collections.synchronizedList(ArrayList())
        val baths: MutableList<String> = Collections.synchronizedList(ArrayList())
        val locationIds: MutableList<String> = Collections.synchronizedList(ArrayList())
        val agencyIds: MutableList<String> = Collections.synchronizedList(ArrayList())
        val keywordList: MutableList<String> = Collections.synchronizedList(ArrayList())
        this.beds?.forEach { beds.add(it) }
        // Sorting makes the hash independent of selection order, for example ["3","1"] and
        // ["1","3"] both join to "1,3"; the sort is by string, so "10" comes before "2".
        beds.sort()
        this.baths?.forEach { baths.add(it) }
        baths.sort()
        this.locationList?.forEach { locationIds.add(it.locationId) }
        locationIds.sort()
        this.agencyList?.forEach { agencyIds.add(it.id) }
        agencyIds.sort()
        this.keywords?.forEach { keywordList.add(it) }
        keywordList.sort()

        // The four bounds are summed before toString: priceMin 1000, priceMax 5000, areaMin 0.0
        // and areaMax 200.0 become "6200.0". Null completionStatus, furnishingStatus or
        // advancedFilter are added as the text "null". Purpose, property type, sort, excluded
        // locations and the boolean flags are left out, so changing them leaves this value the
        // same.
        return ((priceMin + priceMax + areaMin + areaMax).toString() +
                TextUtils.join(",", beds) +
                TextUtils.join(",", baths) +
                completionStatus +
                furnishingStatus +
                advancedFilter +
                (if (frequency.isNullOrEmpty().not()) frequency else "yearly") +
                TextUtils.join(",", locationIds) +
                TextUtils.join(",", agencyIds) +
                TextUtils.join(",", keywordList)).hashCode()
    }

    fun getPurposeCategoryHashCode(): Int {
        // Joins the purpose slug with the property type id, or typeParentId when there is no
        // property type, so slug "rent" with typeParentId 1 hashes "rent1"; a null purpose adds
        // the text "null".
        return (purpose?.slug + (this.propertyType?.typeId ?: typeParentId)).hashCode()
    }

}
