package com.talrinia.browselisting.detail.model

/** The listing's transaction history split into sale-side and rent transactions. */
data class TransactionHistoryList(
    val saleList: List<PropertyHistoryData>,
    val rentList: List<PropertyHistoryData>
)
