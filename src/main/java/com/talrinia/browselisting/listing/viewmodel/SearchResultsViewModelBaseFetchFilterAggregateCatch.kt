/*
 * Reports a throwable from the filter-aggregate flow to crash reporting.
 */
package com.talrinia.browselisting.listing.viewmodel

import com.talrinia.common.util.Logger

internal fun SearchResultsViewModelBase.logFetchFilterAggregateError(it: Throwable) {
    Logger.logCrashlyticsException(it)
}
