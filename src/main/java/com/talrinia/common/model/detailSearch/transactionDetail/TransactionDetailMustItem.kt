package com.talrinia.common.model.detailSearch.transactionDetail

import com.google.gson.annotations.SerializedName

/**
 * One term clause.
 */
data class TransactionDetailMustItem(
    @SerializedName("term")
    val term: TransactionDetailTerm? = null
)
