/*
 * Holds a value and its percent change; isUpTrend defaults to true only when percentChange is
 * above 0.0.
 */
package com.talrinia.browselisting.transactions.model

data class  OverviewItemModel(val data: Double=0.0, val percentChange:Double=0.0, val isUpTrend:Boolean =percentChange>0.0)
