package com.talrinia.common.model.detailSearch.transactionDetail

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is a nullable var defaulting to null, so callers set only what they need.
 */
data class TransactionDetailRequest(
    @c_2("size")
    var size: Int? = null,

    @c_2("query")
    var query: TransactionDetailQuery?=null,

    @c_2("from")
    var from: Int? = null,

    @c_2("sort")
    var sort: List<TransactionDetailSortItem>?=null,

    @c_2("track_total_hits")
    var trackTotalHits: Int? = null
)
