/*
 * Pairs a location id with its transaction count; locationInfo is a var, so it can be replaced
 * after creation.
 */
package com.talrinia.browselisting.transactions.model

import com.talrinia.common.model.LocationInfo

data class TransactionsPopularLocationsModel(
    val locationId: String,
    var locationInfo: LocationInfo = LocationInfo(),
    val transactionCount: Int = 0
)
