/*
 * Passes each state from the monthly price-trend flow to the fragment. A success hands over its
 * data as a MonthlyPriceTrendResponse, an error hands over null so the fragment can treat it as no
 * data, and loading states are ignored.
 */
package com.talrinia.browselisting.detail.ui.fragment

import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiLoading
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.detailSearch.monthy.MonthlyPriceTrendResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class MonthlyPriceTrendCollector(
    private val scope: CoroutineScope,
    private val fragment: PropertyDetailFragment<*>
) : FlowCollector<ApiResult<Any?>> {

    override suspend fun emit(apiState: ApiResult<Any?>) {
        // The success branch assumes the data is a MonthlyPriceTrendResponse. Any other type, or
        // null, makes the non-nullable cast throw ClassCastException.
        when (apiState) {
            is ApiSuccess ->
                fragment.observeMonthlyPriceTrendResponse(apiState.data as MonthlyPriceTrendResponse)
            is ApiError -> {
                // Handle API error
                fragment.observeMonthlyPriceTrendResponse(null)
            }
            is ApiLoading -> {
            }
        }

    }
}
