/*
 * Wraps the transactions for map items, with an empty list as the default.
 */
package com.talrinia.browselisting.transactions.model

data class TransactionMapItemsResponse(
    val transactions:List<TransactionItemModel> = emptyList()
)
