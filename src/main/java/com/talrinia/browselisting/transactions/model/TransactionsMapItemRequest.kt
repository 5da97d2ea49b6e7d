/*
 * Builds the JSON body of a paged search for transaction map items. Gson writes the private
 * fields, while the transient page, query text and language only feed their defaults.
 */
package com.talrinia.browselisting.transactions.model

import com.talrinia.browselisting.model.QueryModel
import com.talrinia.browselisting.model.QueryStringModel

import com.google.gson.annotations.SerializedName

import kotlin.jvm.Transient

data class TransactionsMapItemRequest(
    @Transient
    val page: Int,
    @Transient
    val queryString: String,
    @Transient
    val language: String,
    private val size: Int = 20,
    private val from: Int = page * size,
    private val _source: List<String> = listOf(
        "transaction_amount",
        "beds",
        "builtup_area_sqm",
        "bayut_property_type_id",
        "bayut_leaf_location_id",
        "bayut_leaf_location_name_$language",
        "bayut_leaf_location_name_en",
        "bayut_location_l3_name_$language",
        "bayut_location_l4_name_$language",
        "bayut_location_l5_name_$language",
        "bayut_location_l6_name_$language",
        "rent_contract_renewal_status_name",
        "rent_contract_duration_months",
        "latitude",
        "longitude",
        "date_start_nk",
        "floor",
        "property_number",
        "date_transaction_nk",
        "bayut_property_type_name_en"
    ),
    @SerializedName("track_total_hits")
    private val trackHits: Boolean = false,
    private val query: QueryStringModel = QueryStringModel(QueryModel(queryString))
)
