/*
 * Passes each state from the quarterly price-trend flow to the fragment. A success hands over its
 * data as a QuarterlyPriceTrendResponse, an error hands over null, and loading states trigger no
 * call at all.
 */
package com.talrinia.browselisting.detail.ui.fragment

import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiLoading
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.detailSearch.quarterly.QuarterlyPriceTrendResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class QuarterlyPriceTrendCollector(
    private val scope: CoroutineScope,
    private val fragment: PropertyDetailFragment<*>
) : FlowCollector<ApiResult<Any?>> {

    override suspend fun emit(apiState: ApiResult<Any?>) {
        // The success branch depends on the data being a QuarterlyPriceTrendResponse. Any other
        // type, or null, makes the non-nullable cast throw ClassCastException inside the
        // collecting coroutine.
        when (apiState) {
            is ApiSuccess ->
                fragment.observeQuarterlyPriceTrendResponse(apiState.data as QuarterlyPriceTrendResponse)
            is ApiError -> {
                // Handle API error
                fragment.observeQuarterlyPriceTrendResponse(null)
            }
            is ApiLoading -> {
            }
        }

    }
}
