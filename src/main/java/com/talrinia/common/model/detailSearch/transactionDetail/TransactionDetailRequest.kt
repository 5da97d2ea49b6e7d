/*
 * Holds the body of a paged search request that Gson maps to JSON under each SerializedName key.
 * Every property is nullable and defaults to null, so a caller sets only the parts it needs.
 */
package com.talrinia.common.model.detailSearch.transactionDetail

import com.google.gson.annotations.SerializedName

data class TransactionDetailRequest(
    @SerializedName("size")
    var size: Int? = null,

    @SerializedName("query")
    var query: TransactionDetailQuery?=null,

    @SerializedName("from")
    var from: Int? = null,

    @SerializedName("sort")
    var sort: List<TransactionDetailSortItem>?=null,

    @SerializedName("track_total_hits")
    var trackTotalHits: Int? = null
)
