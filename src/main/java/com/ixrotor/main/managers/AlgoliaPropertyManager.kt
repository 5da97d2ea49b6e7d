/*
 * Builds Algolia search requests for property listings by turning a PropertySearchQueryModel into
 * a filter string and an index name. getQuery calls the private makeAlgoliaSearchQuery for the
 * filters and adds paging and keywords, while makeAlgoliaIndex picks the index that the query runs
 * against from the sort and the chosen locations. getInlineLocationsFilter and getCitiesQuery
 * build location-suggestion filters. getLocationsOnMultipleIndex sends several index queries in
 * one async call through the client from the base class, and this class keeps no state of its own.
 */
package com.ixrotor.main.managers

import com.algolia.search.saas.IndexQuery
import com.algolia.search.saas.CompletionHandler
import com.algolia.search.saas.Query
import com.algolia.search.saas.Client
import android.content.Context
import android.text.TextUtils
import com.ixrotor.main.utils.constant.AppConstants
import com.talrinia.common.enums.CompletionStatusEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.manager.AlgoliaManagerBase
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.api6.CurrencyInfo
import com.talrinia.common.preference.PreferenceHandler
import com.talrinia.common.util.ApiUtilsBase
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.Logger
import com.talrinia.common.util.Utils
import java.text.DecimalFormat
import java.util.Locale

class AlgoliaPropertyManager(preferenceHandler: PreferenceHandler) :
    AlgoliaManagerBase(preferenceHandler) {

    companion object {
        const val REQUEST_ITEM_BY_IDS_PER_PAGE = 7
    }


    /**
     * Builds the filter one clause at a time. The purpose clause always comes first, so every
     * later clause can start with " AND ". A clause is added only when its value in the model is
     * set, and the finished string is returned for Query.setFilters.
     */
    private fun makeAlgoliaSearchQuery(
        propertySearchQueryModel: PropertySearchQueryModel?,
        areaUnitInfo: AreaUnitInfo?,
        selectedCurrency: CurrencyInfo?,
        isCheckArea: Boolean
    ): String {
        val tempQuery = StringBuilder()
        val dcf = DecimalFormat("#.#")
        dcf.setMaximumFractionDigits(10)
        var purposeSlug = propertySearchQueryModel?.purpose?.slug
        tempQuery.append("purpose:\"" + purposeSlug + "\"")

        // The bounds are compared after toLong(), so a minimum of 0.5 truncates to 0 and counts as
        // unset. The value appended is the model's own conversion into selectedCurrency, with 2
        // passed as the second argument.
        if (propertySearchQueryModel != null && propertySearchQueryModel.priceMin.toLong() > 0) {
            tempQuery.append(" AND price>=")
            tempQuery.append(
                propertySearchQueryModel.getConvertedPriceMin(selectedCurrency, 2)
            )
        }
        if (propertySearchQueryModel != null && propertySearchQueryModel.priceMax.toLong() > 0) {
            tempQuery.append(" AND price<=")
            tempQuery.append(
                propertySearchQueryModel.getConvertedPriceMax(selectedCurrency, 2)
            )
        }
        // Area bounds are checked as doubles, and areaUnitInfo converts them before they are
        // appended.
        if (propertySearchQueryModel != null && propertySearchQueryModel.areaMin > 0.0) {
            tempQuery.append(" AND area>=")
            tempQuery.append(propertySearchQueryModel.getConvertedAreaMin(areaUnitInfo))
        }
        if (propertySearchQueryModel != null && propertySearchQueryModel.areaMax > 0.0) {
            tempQuery.append(" AND area<=")
            tempQuery.append(propertySearchQueryModel.getConvertedAreaMax(areaUnitInfo))
        }
        // All bed values share one parenthesised OR group, and a trailing "+" means "at least".
        // For example, beds ["2", "4+"] give " AND  ( rooms=2 OR rooms>=4 ) ".
        var bedsSize: Int? = propertySearchQueryModel?.beds?.size
        var hasZeroBed = false
        if (bedsSize != null && bedsSize > 0) {
            tempQuery.append(" AND  ( ")
            for (i in 0 until bedsSize) {
                val bed = propertySearchQueryModel?.beds?.get(i)
                if (bed != null) {
                    if (bed.contains("+")) {
                        tempQuery.append(if (i == 0) "" else " OR ").append("rooms>=").append(
                            bed.replace(
                                "+",
                                ""
                            )
                        )
                    } else {
                        tempQuery.append(if (i == 0) "" else " OR ").append("rooms=").append(bed)
                    }
                    val propertyType = propertySearchQueryModel?.propertyType
                    // A single studio (0 beds) selection narrows the categories when the property type asks for it
                    if (bed.contains("0") && bedsSize == 1) {
                        if (propertyType != null && propertyType.changeStudioLogicUponPropertyType()) {
                            hasZeroBed = true
                        }
                    }
                }
            }
            tempQuery.append(" ) ")
            // The category restriction is added as its own AND group after the rooms group has
            // closed.
            if (hasZeroBed) {
                tempQuery.append(" AND  ( category.externalID:\"4\" OR category.externalID:\"21\" ) ")
            }
        }
        // Baths use the same pattern as beds. For example, ["1", "3+"] give " AND  ( baths=1 OR
        // baths>=3 ) ".
        var bathsSize: Int? = propertySearchQueryModel?.baths?.size
        if (bathsSize != null && bathsSize > 0) {
            tempQuery.append(" AND  ( ")
            for (i in 0 until bathsSize) {
                val bath = propertySearchQueryModel?.baths?.get(i)
                if (bath != null) {
                    if (bath.contains("+")) {
                        tempQuery.append(if (i == 0) "" else " OR ").append("baths>=")
                            .append(bath.replace("+", ""))
                    } else {
                        tempQuery.append(if (i == 0) "" else " OR ").append("baths=").append(bath)
                    }
                }
            }
            tempQuery.append(" ) ")
        }

        purposeSlug = propertySearchQueryModel?.purpose?.slug
        // The rent frequency clause applies only to the to_rent purpose. A frequency equal to
        // Utils.Any, ignoring case, adds nothing; any other non-empty value is lowercased in the
        // default locale and quoted.
        if (purposeSlug == PurposeEnum.to_rent.slug) {
            var hasFrequency =
                if (propertySearchQueryModel?.frequency != null && propertySearchQueryModel.frequency!!.isNotEmpty()) {
                    true
                } else {
                    false
                }
            if (hasFrequency && !propertySearchQueryModel?.frequency.equals(Utils.Any, ignoreCase = true)) {
                tempQuery.append(" AND rentFrequency:\"")
                tempQuery.append(propertySearchQueryModel?.frequency?.lowercase(Locale.getDefault()))
                tempQuery.append("\"")
            }
        }
        val propertyType = propertySearchQueryModel?.propertyType
        if (propertyType != null) {
            tempQuery.append(" AND category.externalID:\"")
            // typeId is converted with toInt before it is written inside the quotes, so the
            // category id appears as a whole number.
            tempQuery.append(propertyType.typeId.toInt())
            tempQuery.append("\"")
        }
        if (propertySearchQueryModel != null) {
            val locationList = propertySearchQueryModel.locationList
            // The location ids are OR-ed together in one group. For example, ids 10 and 11 give "
            // AND  ( location.externalID:\"10\" OR location.externalID:\"11\" ) ".
            if (locationList != null && !locationList.isEmpty()) {
                tempQuery.append(" AND  ( ")

                for (i in 0 until propertySearchQueryModel.locationList.size) {
                    val location = propertySearchQueryModel.locationList[i]
                    tempQuery.append(if (i == 0) "" else " OR ").append("location.externalID:\"")
                        .append(location.locationId).append("\"")

                }
                tempQuery.append(" ) ")
            }
        }
        val agencyList = propertySearchQueryModel?.agencyList
        // Agencies are OR-ed in the same way, matching on each agency's externalID.
        if (agencyList != null && !agencyList.isEmpty()) {
            tempQuery.append(" AND  ( ")

            val agencySize = propertySearchQueryModel!!.agencyList.size
            for (i in 0 until agencySize) {
                tempQuery.append(if (i == 0) "" else " OR ").append("agency.externalID:\"" + propertySearchQueryModel.agencyList[i].externalID + "\"")
            }
            tempQuery.append(" ) ")
        }

        val hasCompletionStatus =
            if (propertySearchQueryModel?.completionStatus != null && propertySearchQueryModel.completionStatus!!.isNotEmpty()) {
                true
            } else {
                false
            }
        // A completion status equal to CompletionStatusEnum.ALL.value adds no clause; any other
        // non-empty value becomes a single-term group.
        if (hasCompletionStatus && propertySearchQueryModel?.completionStatus != CompletionStatusEnum.ALL.value) {
            tempQuery.append(" AND  ( ")
            tempQuery.append("completionStatus").append(":\"")
                .append(propertySearchQueryModel?.completionStatus).append("\"")
            tempQuery.append(" ) ")
        }
        // The finished filter is logged at error level under the tag AlgoliaQuery before it is
        // returned.
        Logger.e("AlgoliaQuery", tempQuery.toString())
        return tempQuery.toString()
    }


    /**
     * facetFilter is used as the filter exactly as given. A hitsPerPage of -1 or lower leaves the
     * Query's default page size in place, null text sends no full-text query, and typo tolerance
     * is set only when it is requested.
     */
    override fun getCitiesQuery(
        facetFilter: String, hitsPerPage: Int,
        text: String?, typoTolerance: Boolean, page: Int
    ): Query {
        val query = Query()
        query.setFilters(facetFilter)
        query.setPage(page)
        if (hitsPerPage > -1) query.setHitsPerPage(hitsPerPage)
        if (text != null) query.setQuery(text)
        if (typoTolerance) query.setTypoTolerance(Query.TypoTolerance.TRUE)
        return query
    }

    override fun getLocationsOnMultipleIndex(query: List<out IndexQuery>?, completionHandler: CompletionHandler) {
        // The NONE strategy has Algolia run every query in the batch instead of stopping early
        // once enough hits are found.
        val strategy = Client.MultipleQueriesStrategy.NONE
        query?.let {
            // The handler receives the content and error as returned. A null query produces no
            // callback at all.
            client.multipleQueriesAsync(query, strategy) { content, error ->
                completionHandler.requestCompleted(content, error)
            }
        }
    }



    /**
     * The parameter selectedLocationList holds the whole search model, not only locations. The
     * page size is fixed at 25, the keywords are joined with single spaces to form the full-text
     * query, and the filters come from makeAlgoliaSearchQuery.
     */
    override fun getQuery(
        context: Context,
        selectedLocationList: PropertySearchQueryModel?,
        page: Int,
        areaUnit: AreaUnitInfo?,
        selectedCurrency: CurrencyInfo?,
        checkArea: Boolean
    ): Query {
        val query = Query()
        query.setPage(page)
        query.setHitsPerPage(25)
        val keywords = selectedLocationList?.keywords
        if (keywords != null && !keywords.isEmpty()) {
            query.setQuery(TextUtils.join(" ", keywords))
        }
        val facetFilter = makeAlgoliaSearchQuery(
            selectedLocationList,
            areaUnit, selectedCurrency, checkArea
        )
        query.setFilters(facetFilter)
        return query
    }

    /**
     * Returns only a filter string and runs no search. The resulting filter suggests locations at
     * the levels of those already chosen while leaving out the chosen ones.
     */
    fun getInlineLocationsFilter(selectedLocationList: List<LocationInfo>): String {
        val locationBuilder = StringBuilder()

        // No locations, or a single city: search at city level and exclude that city.
        if (selectedLocationList.isEmpty()
            || selectedLocationList.size == 1 && selectedLocationList[0].level ==
                AppConstants.ALGOLIA_CITY_LEVEL
        ) {
            locationBuilder.append("level")
                .append("=")
                .append(AppConstants.ALGOLIA_CITY_LEVEL)
            // The exclusion is added only for the single-city case, because an empty list has
            // nothing to exclude and returns just "level=" plus the city level.
            if (selectedLocationList.size == 1) {
                locationBuilder.append(" AND ")
                    .append(" NOT ").append("externalID:")
                    .append(selectedLocationList[0].locationId)
            }
        } else {
            // Search at the levels of the selected locations and exclude each of them.
            locationBuilder.append("(")
            for (i in selectedLocationList.indices) {
                // With levels 2 and 3 and ids 10 and 11, the result is "(level=2 OR level=3) AND
                // NOT externalID:10 AND  NOT externalID:11".
                locationBuilder.append("level")
                    .append("=")
                    .append(selectedLocationList[i].level)
                // The separator goes only between terms, so no OR is left at the end. Levels are
                // not de-duplicated, so two locations at level 2 give "(level=2 OR level=2)".
                if (i + 1 < selectedLocationList.size) {
                    locationBuilder.append(" OR ")
                }
            }
            locationBuilder.append(")")
            for (info in selectedLocationList) {
                locationBuilder.append(" AND ")
                locationBuilder.append(" NOT ").append("externalID:")
                    .append(info.locationId)
            }
        }
        return locationBuilder.toString()
    }

    /**
     * The index name is Configuration.ALGOLIA_INDEX, then a sort suffix, then the language. A
     * non-empty sort is mapped through ApiUtilsBase.getIndexForSelectedSort, and a null or empty
     * sort falls back to the "city-level-score-" suffix.
     */
    override fun makeAlgoliaIndex(
        propertySearchQueryModel: PropertySearchQueryModel?,
        language: String?
    ): String {
        val sortIndex = propertySearchQueryModel?.sort
        val indexForSelectedSort = if (sortIndex != null && sortIndex.isNotEmpty()) {
            ApiUtilsBase.getIndexForSelectedSort(sortIndex)
        } else {
            "city-level-score-"
        }
        var algoliaSuggestionIdx =
            Configuration.ALGOLIA_INDEX + indexForSelectedSort + language
        // With the default sort the city-level index is kept only when location 5385 is the sole location
        if (indexForSelectedSort == "city-level-score-") {

            val tempLocVal =
                (if (propertySearchQueryModel?.locationList != null && propertySearchQueryModel.locationList.isNotEmpty()) {
                    propertySearchQueryModel.locationList
                } else {
                    null
                })
            // With the default sort and no locations, the city-level index stays. With locations
            // ["5385"] the name is ALGOLIA_INDEX + "city-level-score-" + language, and with
            // ["5385", "12"] or ["12"] the suffix is dropped, leaving ALGOLIA_INDEX + language.
            if (tempLocVal != null && tempLocVal.isNotEmpty()) {
                var isForDubaiOnly = false
                for (info in tempLocVal) {
                    // The size check sits inside the loop, so a match on "5385" counts only when
                    // that id is the one and only entry.
                    if (info.locationId == "5385" && tempLocVal.size == 1) {
                        isForDubaiOnly = true
                    }
                }
                algoliaSuggestionIdx = if (isForDubaiOnly) {
                    Configuration.ALGOLIA_INDEX + indexForSelectedSort + language
                } else {
                    Configuration.ALGOLIA_INDEX + language
                }
            }
        }

        return algoliaSuggestionIdx

    }

    override fun getInlineLocationQueries(
        index: String,
        page: Int,
        hitsPerPage: Int,
        locations: List<out LocationInfo>?
    ): List<IndexQuery> {
        // Returns a new empty list whatever the arguments are, so callers of this class get no
        // inline location queries from it.
        return ArrayList<IndexQuery>()
    }

    override fun makeRecommendedPropAlgoliaIndex(): String {
        // The recommended-property index name does not depend on language or sort, and is always
        // ALGOLIA_INDEX followed by "id".
        return Configuration.ALGOLIA_INDEX + "id"
    }



}
