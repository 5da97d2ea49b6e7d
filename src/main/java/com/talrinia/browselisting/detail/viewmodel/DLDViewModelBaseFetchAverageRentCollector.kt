/*
 * Publishes each result of an average-rent fetch into the base view model's average rent state.
 * Loading and errors keep their meaning, while a monthly price trend success is reduced to text by
 * the base's processing for the given property.
 */
package com.talrinia.browselisting.detail.viewmodel

import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiLoading
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.detailSearch.monthy.MonthlyPriceTrendResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps the property info so that every success is processed against it. A success's status code
 * is copied unchanged onto the new text result.
 */
internal class DLDViewModelBaseFetchAverageRentCollector(
    private val base: DLDViewModelBase,
    private val propertyInfo: PropertyInfo,
) : FlowCollector<ApiResult<MonthlyPriceTrendResponse>> {
    override suspend fun emit(value: ApiResult<MonthlyPriceTrendResponse>) {
        // Loading and error pass through; a success is turned into the processed average rent text
        base._averageRentState.value = when (value) {
            is ApiLoading<*> -> ApiLoading
            is ApiError -> value
            is ApiSuccess<MonthlyPriceTrendResponse> -> ApiSuccess<String?>(base.processAverageRentResponse(value.data, propertyInfo), value.statusCode)
        }
    }
}
