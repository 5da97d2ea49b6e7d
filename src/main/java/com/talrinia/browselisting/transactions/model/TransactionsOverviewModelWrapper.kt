/*
 * Pairs the overview figures with graph data; both default to empty models.
 */
package com.talrinia.browselisting.transactions.model

data class TransactionsOverviewModelWrapper(
    val overviewModel: TransactionsOverviewModel = TransactionsOverviewModel(),
    val graphModel: TransactionsGraphModel = TransactionsGraphModel()
)
