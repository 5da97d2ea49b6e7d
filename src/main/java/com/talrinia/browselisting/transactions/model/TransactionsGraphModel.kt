package com.talrinia.browselisting.transactions.model

import chart.ChartEntry

/** The three series of the transactions graph, one point per period. */
data class TransactionsGraphModel(
    val volume: List<ChartEntry> = listOf(),
    val value: List<ChartEntry> = listOf(),
    val average: List<ChartEntry> = listOf()
)
