/*
 * Writes each monthly price trend result as is into the base view model's monthly search state, so
 * the latest loading, success or error value is always the one exposed.
 */
package com.talrinia.browselisting.detail.viewmodel

import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.detailSearch.monthy.MonthlyPriceTrendResponse
import kotlinx.coroutines.flow.FlowCollector

internal class DLDViewModelBaseFetchMonthlyPriceTrendsCollector(
    private val base: DLDViewModelBase,
) : FlowCollector<ApiResult<MonthlyPriceTrendResponse>> {
    override suspend fun emit(value: ApiResult<MonthlyPriceTrendResponse>) {
        base._monthlySearchState.value = value
    }
}
