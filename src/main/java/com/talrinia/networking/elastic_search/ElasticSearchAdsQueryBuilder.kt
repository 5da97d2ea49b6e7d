/*
 * Builds newline-delimited multi-search bodies for Elasticsearch: a header line naming the index,
 * then a single query line, each ending in a newline. For a filter model it chooses between a
 * function_score query, which ranks with the supplied sort script, and a plain bool query with an
 * optional field sort. For an id list it sends a terms query with no sort. Every variant pages
 * with from = page × size and shares the same total-hit tracking limit.
 */
package com.talrinia.networking.elastic_search

import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.util.Configuration
import com.talrinia.networking.elastic_search.extensions.getAllEsQueryFilters
import com.talrinia.networking.elastic_search.models.BoolMustFilters
import com.talrinia.networking.elastic_search.models.EsFunctionList
import com.talrinia.networking.elastic_search.models.EsIndex
import com.talrinia.networking.elastic_search.models.FunctionEsQueryWrapper
import com.talrinia.networking.elastic_search.models.FunctionScore
import com.talrinia.networking.elastic_search.models.MustFilters
import com.talrinia.networking.elastic_search.models.NewestSort
import com.talrinia.networking.elastic_search.models.PriceAseSort
import com.talrinia.networking.elastic_search.models.PriceDescSort
import com.talrinia.networking.elastic_search.models.ProcessedConfiguration
import com.talrinia.networking.elastic_search.models.SimpleEsQueryWrapper
import com.talrinia.networking.elastic_search.models.SortFilters
import com.talrinia.networking.elastic_search.models.TermsQuery
import com.google.gson.Gson

object ElasticSearchAdsQueryBuilder {

    /**
     * Sent with every query as the total-hit tracking limit, so hit totals are counted up to one
     * million instead of stopping at a smaller default.
     */
    private const val TRACK_TOTAL_HITS = 1000000

    private fun buildEsQueryWrapper(
        start: Int,
        count: Int,
        listingIds: List<String>,
        idType: String
    ): SimpleEsQueryWrapper {
        val queries = mutableListOf<TermsQuery>()
        // makeTermsQuery may return null; the must list is then empty and the query carries no id
        // restriction.
        getListingIdsQuery(idType, listingIds)?.let {
            queries.add(it)
        }
        // start is a page index, not an offset: page 2 with count 20 gives from = 40, which skips
        // the first 40 hits.
        return SimpleEsQueryWrapper(
            from = start * count,
            size = count,
            trackTotalHits = TRACK_TOTAL_HITS,
            query = BoolMustFilters(MustFilters(queries)),
            sort = null
        )
    }

    private fun buildFunctionEsQueryWrapper(
        start: Int,
        count: Int,
        queryModel: PropertySearchQueryModel?,
        sortScript: ProcessedConfiguration
    ) : FunctionEsQueryWrapper {

        val queries = mutableListOf<Any>()

        // A null model adds no filters, so the must list is empty.
        queryModel?.let {
            queries.addAll(it.getAllEsQueryFilters())
        }

        // With boostMode "replace", the script's function score replaces the query's relevance
        // score; scoreMode falls back to "avg" when the script gives none.
        return FunctionEsQueryWrapper(
            from = start * count,
            size = count,
            trackTotalHits = TRACK_TOTAL_HITS,
            query = FunctionScore(
                EsFunctionList(
                    functions = sortScript.functions,
                    scoreMode = sortScript.scoreMode ?: "avg",
                    boostMode = "replace",
                    query = BoolMustFilters(MustFilters(queries))
                )
            )
        )
    }

    private fun buildSimpleEsQueryWrapper(
        start: Int,
        count: Int,
        queryModel: PropertySearchQueryModel?
    ) : SimpleEsQueryWrapper {

        val queries = mutableListOf<Any>()

        queryModel?.let {
            queries.addAll(it.getAllEsQueryFilters())
        }

        // When getSortFilters returns null, no sort is sent and results keep the server's default
        // order.
        return SimpleEsQueryWrapper(
            from = start * count,
            size = count,
            trackTotalHits = TRACK_TOTAL_HITS,
            query = BoolMustFilters(MustFilters(queries)),
            sort = getSortFilters(queryModel)
        )
    }

    /**
     * Only the two price orders and newest-first map to a one-element sort list; popularity, null
     * or any other value yields null.
     */
    private fun getSortFilters(queryModel: PropertySearchQueryModel?): List<SortFilters>? {
        val sortScript =
            when(queryModel?.sort) {
                Configuration.PRICE_HIGH_TO_LOW -> PriceDescSort.build()
                Configuration.PRICE_LOW_TO_HIGH -> PriceAseSort.build()
                Configuration.DATE_HIGH_TO_LOW -> NewestSort.build()
                else -> null
            }
        return sortScript?.let { listOf(it) }
    }

    fun getQueryString(
        page: Int,
        pageSize: Int,
        queryModel: PropertySearchQueryModel?,
        sortScript: ProcessedConfiguration?,
        index: String
    ) : String {
        val header = buildIndex(index)

        // Example cases: a script with a null sort is treated as POPULARITY and gets the function
        // query; a script with PRICE_HIGH_TO_LOW gets the simple query sorted by price descending;
        // with no script, every sort value gets the simple query.
        val body =
            if (sortScript != null) {
                val sort = queryModel?.sort ?: Configuration.POPULARITY
                if (sort == Configuration.POPULARITY) {
                    buildFunctionEsQueryWrapper(
                        page,
                        pageSize,
                        queryModel,
                        sortScript
                    )
                } else {
                    buildSimpleEsQueryWrapper(
                        page,
                        pageSize,
                        queryModel
                    )
                }
            } else buildSimpleEsQueryWrapper(
                page,
                pageSize,
                queryModel
            )

        // The multi-search format needs each line, including the last, to end in a newline, so the
        // trailing "\n" must stay.
        return "$header\n${Gson().toJson(body)}\n"
    }

    fun getQueryString(
        page: Int,
        pageSize: Int,
        listingIds: List<String>,
        idType: String,
        index: String
    ) : String {
        val header = buildIndex(index)
        val body = buildEsQueryWrapper(
            page,
            pageSize,
            listingIds,
            idType
        )

        return "$header\n${Gson().toJson(body)}\n"
    }

    /**
     * Produces the header line that tells the multi-search request which index to query.
     */
    private fun buildIndex(index: String) = Gson().toJson(EsIndex(index))

    private fun getListingIdsQuery(idType: String, listingIds: List<String>) : TermsQuery? = TermsQuery.makeTermsQuery(idType, listingIds)
}
