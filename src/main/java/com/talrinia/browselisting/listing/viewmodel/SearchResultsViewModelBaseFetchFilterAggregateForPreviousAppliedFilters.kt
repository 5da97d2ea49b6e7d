/*
 * Collects the aggregate flow for previously applied filters into the view model's state through
 * its collector, and logs any flow error in the catch. When the repository is null, nothing runs.
 */
package com.talrinia.browselisting.listing.viewmodel

import kotlinx.coroutines.flow.catch

suspend fun SearchResultsViewModelBase.fetchFilterAggregateForPreviousAppliedFiltersRequest(
    locId: String,
    purpose: String,
    propertyTypeId: String?,
) {
    getDldRepository()?.fetchFilterAggregateForPreviousAppliedFilters(locId, purpose, propertyTypeId)
        ?.catch {
            logFetchFilterAggregateForPreviousAppliedFilters(it)
        }
        ?.let {
            it.collect(SearchResultsViewModelBaseFetchFilterAggregateForPreviousAppliedFiltersCollector(this))
        }
}
