/*
 * Holds volume, value and average figures and derives a monthly figure from the average.
 */
package com.talrinia.browselisting.transactions.model

data class TransactionsOverviewModel(
    val volume: OverviewItemModel = OverviewItemModel(),
    val value: OverviewItemModel = OverviewItemModel(),
    val average: OverviewItemModel = OverviewItemModel()
) {
    /**
     * Divides by 12, so an average of 240.0 gives 20.0.
     */
    fun monthlyAverage(): Double = average.data / 12
}
