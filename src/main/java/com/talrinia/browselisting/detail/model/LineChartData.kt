/*
 * Pairs one average price with its month label as a data point.
 */
package com.talrinia.browselisting.detail.model

data class LineChartData(
    var avgPrice: Double,
    var month: String)
