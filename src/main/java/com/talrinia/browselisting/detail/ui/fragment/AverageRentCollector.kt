/*
 * Forwards each state from the average-rent flow to the fragment. A success hands over its data as
 * a String, an error hands over an empty string, and loading states are dropped without any call.
 */
package com.talrinia.browselisting.detail.ui.fragment

import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiLoading
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class AverageRentCollector(
    private val scope: CoroutineScope,
    private val fragment: PropertyDetailFragment<*>
) : FlowCollector<ApiResult<Any?>> {

    /**
     * Called once per emission, in order, on the collecting coroutine. The `as String` cast throws
     * ClassCastException if a success carries non-String or null data.
     */
    override suspend fun emit(apiState: ApiResult<Any?>) {
        when (apiState) {
            is ApiSuccess ->
                fragment.observeAverageRentResponse(apiState.data as String)
            is ApiError -> {
                // Handle API error
                fragment.observeAverageRentResponse("")
            }
            is ApiLoading -> {
            }
        }

    }
}
