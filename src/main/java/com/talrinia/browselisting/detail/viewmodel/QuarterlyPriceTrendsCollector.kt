/*
 * Adapts a DLDViewModelBase into a FlowCollector, so a flow of quarterly price trend results can
 * be collected straight into the view model's state. The class is private, so callers get it only
 * through the factory function.
 */
package com.talrinia.browselisting.detail.viewmodel

import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.detailSearch.quarterly.QuarterlyPriceTrendResponse
import kotlinx.coroutines.flow.FlowCollector

private class QuarterlyPriceTrendsCollector(
    private val viewModel: DLDViewModelBase
) : FlowCollector<ApiResult<QuarterlyPriceTrendResponse>> {

    /**
     * Each emitted result replaces the previous state, and nothing is buffered or merged.
     */
    override suspend fun emit(value: ApiResult<QuarterlyPriceTrendResponse>) {
        viewModel._quarterlyDetailState.value = value
    }
}

/** The collector that publishes each quarterly price trends result to _quarterlyDetailState. */
internal fun quarterlyPriceCollector(viewModel: DLDViewModelBase): FlowCollector<ApiResult<QuarterlyPriceTrendResponse>> =
    QuarterlyPriceTrendsCollector(viewModel)
