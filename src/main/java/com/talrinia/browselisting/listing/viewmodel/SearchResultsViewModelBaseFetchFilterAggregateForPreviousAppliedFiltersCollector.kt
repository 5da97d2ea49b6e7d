/*
 * Stores every emitted result, success or not, in the view model's previous-filters state. Each
 * new emission overwrites the value stored before it.
 */
package com.talrinia.browselisting.listing.viewmodel

import com.talrinia.browselisting.model.FilterResponseModel
import com.talrinia.common.model.ApiResult
import kotlinx.coroutines.flow.FlowCollector

internal class SearchResultsViewModelBaseFetchFilterAggregateForPreviousAppliedFiltersCollector(private val viewModel: SearchResultsViewModelBase) : FlowCollector<ApiResult<FilterResponseModel>> {
    override suspend fun emit(value: ApiResult<FilterResponseModel>) {
        viewModel._filterModelForPreviousFiltersState.value = value
    }
}
