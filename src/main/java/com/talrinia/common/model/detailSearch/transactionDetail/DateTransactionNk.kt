package com.talrinia.common.model.detailSearch.transactionDetail

import com.google.gson.annotations.SerializedName

/**
 * Sort order on date_transaction_nk ("asc" or "desc").
 */
data class DateTransactionNk(
    @SerializedName("order")
    val order: String? = null
)
