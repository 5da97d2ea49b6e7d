/*
 * Sends a throwable from the previous-filters aggregate flow to crash reporting.
 */
package com.talrinia.browselisting.listing.viewmodel

import com.talrinia.common.util.Logger

internal fun SearchResultsViewModelBase.logFetchFilterAggregateForPreviousAppliedFilters(it: Throwable) {
    Logger.logCrashlyticsException(it)
}
