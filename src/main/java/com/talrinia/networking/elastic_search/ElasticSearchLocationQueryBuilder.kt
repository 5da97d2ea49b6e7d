/*
 * Builds the text bodies sent to Elasticsearch for location lookups. Every public method returns
 * two newline-terminated lines: the index header from buildIndex, then a Gson-serialized
 * SimpleEsQueryWrapper. Lookups by ID and by slug share getTermsQueryString and differ only in the
 * field they match. The coordinate and title searches each build their own bool query, and both
 * add a level range whose lower bound is MIN_LOC_LEVEL_TO_SHOW. The nested data classes mirror the
 * JSON shape of the query, so their property names and SerializedName values become the keys that
 * are sent.
 */
package com.talrinia.networking.elastic_search

import com.talrinia.networking.elastic_search.models.AdsCountDescSort
import com.talrinia.networking.elastic_search.models.EsIndex
import com.talrinia.networking.elastic_search.models.MultiMatch
import com.talrinia.networking.elastic_search.models.RangeValues
import com.talrinia.networking.elastic_search.models.SortFilters
import com.talrinia.networking.elastic_search.models.TermsQuery
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

internal object ElasticSearchLocationQueryBuilder {

    /**
     * Document field matched by ID lookups; SLUG is the field matched by slug lookups.
     */
    const val EXTERNAL_ID = "externalID"
    const val SLUG = "slug"
    private const val MIN_LOC_LEVEL_TO_SHOW = 3.0

    fun getSearchByIdsQueryString(
        pageNumber: Int, perPage: Int, locationIds: List<String>, index: String
    ): String {
        return getTermsQueryString(pageNumber, perPage, locationIds, EXTERNAL_ID, index)
    }

    fun getSearchBySlugsQueryString(
        pageNumber: Int, perPage: Int, locationSlugs: List<String>, index: String
    ): String {
        return getTermsQueryString(pageNumber, perPage, locationSlugs, SLUG, index)
    }

    private fun getTermsQueryString(
        pageNumber: Int,
        perPage: Int,
        itemsToSearch: List<String>,
        field: String,
        indexName: String
    ): String {
        val esIndex = buildIndex(indexName)
        val filters = mutableListOf<Any>()
        // makeTermsQuery may return null; in that case no clause is added and the must list is
        // serialized empty.
        val termsQuery: TermsQuery? = TermsQuery.makeTermsQuery(field, itemsToSearch)
        termsQuery?.let { filters.add(it) }
        // from is the zero-based hit offset for a one-based pageNumber: page 3 with perPage 25
        // gives from = (3 - 1) * 25 = 50. track_total_hits is 1000 here and in the other builders.
        val elasticSearchQuery = SimpleEsQueryWrapper(
            from = (pageNumber - 1) * perPage,
            size = perPage,
            trackTotalHits = 1000,
            query = EsQuery(bool = QueryFilters(should = null, must = filters, filter = null, minimumShouldMatch = 0)),
            sort = null
        )
        // Header and body each end with a newline, the line-delimited form of a multi-search
        // request; the data source reads the first entry of the responses array.
        return "$esIndex\n${Gson().toJson(elasticSearchQuery)}\n"
    }

    fun getSearchByLatLngQueryString(
        pageNumber: Int,
        perPage: Int,
        latitude: Double,
        longitude: Double,
        distanceInKm: Int,
        index: String
    ): String {
        val esIndex = buildIndex(index)
        val filters = mutableListOf<Any>()
        // The geo-distance clause goes in filter, while the level range goes in must.
        filters.add(GeoDistanceFilter.build(distanceInKm, latitude, longitude))
        val mustFilters = mutableListOf<Any>()
        // Range on the level field with MIN_LOC_LEVEL_TO_SHOW as the lower bound and no upper
        // bound.
        mustFilters.add(RangeQuery(LevelRange(RangeValues(BigDecimal(MIN_LOC_LEVEL_TO_SHOW), null))))
        val elasticSearchQuery = SimpleEsQueryWrapper(
            from = (pageNumber - 1) * perPage,
            size = perPage,
            trackTotalHits = 1000,
            query = EsQuery(bool = QueryFilters(should = null, must = mustFilters, filter = filters, minimumShouldMatch = 0)),
            sort = null
        )
        return "$esIndex\n${Gson().toJson(elasticSearchQuery)}\n"
    }

    fun getSearchByTitleQueryString(
        pageNumber: Int,
        perPage: Int,
        locationName: String?,
        index: String
    ): String {
        val esIndex = buildIndex(index)
        val mustFilters = mutableListOf<Any>()
        var sortFilters: List<SortFilters>? = null
        val shouldFilters = mutableListOf<Any>()
        // With a name, results come from should clauses; without one there are none, and results
        // are instead ordered by ads count descending.
        if (!locationName.isNullOrEmpty()) {
            shouldFilters.addAll(MultiMatch.buildMultiSearchQueryForLocation(listOf(locationName)))
        } else {
            sortFilters = getAdsCountSortFilters()
        }
        mustFilters.add(RangeQuery(LevelRange(RangeValues(BigDecimal(MIN_LOC_LEVEL_TO_SHOW), null))))
        val elasticSearchQuery = SimpleEsQueryWrapper(
            from = (pageNumber - 1) * perPage,
            size = perPage,
            trackTotalHits = 1000,
            query = EsQuery(
                bool = QueryFilters(
                    should = shouldFilters.ifEmpty { null },
                    must = mustFilters,
                    filter = null,
                    minimumShouldMatch = if (shouldFilters.isNotEmpty()) 1 else 0,
                )
            ),
            sort = sortFilters
        )
        return "$esIndex\n${Gson().toJson(elasticSearchQuery)}\n"
    }

    private fun buildIndex(locationIndex: String): String {
        return Gson().toJson(EsIndex(locationIndex))
    }

    private fun getAdsCountSortFilters(): List<SortFilters> {
        return listOf(AdsCountDescSort.build())
    }

    data class SimpleEsQueryWrapper(
        val from: Int,
        val size: Int,
        @SerializedName("track_total_hits") val trackTotalHits: Int,
        val query: EsQuery,
        val sort: List<SortFilters>?
    )

    data class EsQuery(
        val bool: QueryFilters
    )

    data class QueryFilters(
        val should: List<Any>?,
        val must: List<Any>?,
        val filter: List<Any>?,
        @SerializedName("minimum_should_match") val minimumShouldMatch: Int
    )

    data class GeoDistanceFilter(
        @SerializedName("geo_distance") val geoDistance: GeoDistance
    ) {
        companion object {
            /**
             * distance becomes a string with a km unit, so 2 becomes "2 km". The point is written
             * as [longitude, latitude], the array order Elasticsearch uses for geo points.
             */
            fun build(
                distance: Int,
                latitude: Double,
                longitude: Double
            ) = GeoDistanceFilter(
                geoDistance = GeoDistance(
                    distance = "$distance km",
                    geoPoint = listOf(longitude, latitude)
                )
            )
        }
    }

    data class GeoDistance(
        val distance: String,
        @SerializedName("geo_point") val geoPoint: List<Double>
    )

    data class RangeQuery(
        val range: LevelRange
    )

    data class LevelRange(
        val level: RangeValues
    )
}
