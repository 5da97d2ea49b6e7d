package com.talrinia.browselisting.transactions.model

import com.talrinia.browselisting.model.QueryModel
import com.talrinia.browselisting.model.QueryStringModel
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Cluster aggregation over the transactions matching a query string: no hits, a geotile grid of
 * the coordinates at the map's [precision] (zoom), each bucket keyed by its centre point.
 */
data class TransactionsMapClusterRequest(
    @Transient
    val queryString: String,
    @Transient
    val precision: Int,
    private val size: Int = 0,
    private val query: QueryStringModel = QueryStringModel(QueryModel(queryString)),
    @SerializedName("aggs")
    private val aggregations: JsonObject = JsonObject().apply {
        add("cluster", JsonObject().apply {
            add("geotile_grid", JsonObject().apply {
                addProperty("field", "location")
                addProperty("precision", precision)
            })
        })
    }
)
