package com.talrinia.common.model.detailSearch.transactionDetail

import com.google.gson.annotations.SerializedName

/**
 * Bool query: every clause must match.
 */
data class TransactionDetailBool(
    @SerializedName("must")
    var must: List<TransactionDetailMustItem>? = null
)
