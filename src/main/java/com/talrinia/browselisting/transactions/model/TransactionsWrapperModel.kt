package com.talrinia.browselisting.transactions.model

/**
 * The transactions multi-search: the transaction rows, the overview (totals and graph) and the
 * popular locations. Each part is empty when the reply lacks it.
 */
data class TransactionsWrapperModel(
    val items: List<TransactionItemModel> = emptyList(),
    val overviews: TransactionsOverviewModelWrapper = TransactionsOverviewModelWrapper(),
    val popularLocations: List<TransactionsPopularLocationsModel> = emptyList()
)
