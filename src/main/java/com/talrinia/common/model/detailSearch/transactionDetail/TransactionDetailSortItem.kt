/*
 * Models one sort entry, keyed on date_transaction_nk when Gson serializes it.
 */
package com.talrinia.common.model.detailSearch.transactionDetail

import com.google.gson.annotations.SerializedName

data class TransactionDetailSortItem(
    @SerializedName("date_transaction_nk")
    val dateTransactionNk: DateTransactionNk? = null
)
