/*
 * Fetches matched-property details for one property as a cold flow of ApiResult values, using the
 * request object the repository builds from the PropertyInfo. When online, the flow emits loading,
 * then one final result taken from the HTTP response; any exception from the service call is not
 * caught here and reaches the collector.
 */
package com.talrinia.browselisting.repository

import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiLoading
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.detailSearch.matchedProperty.MatchedPropertyResponse
import com.talrinia.common.util.NetworkUtils
import kotlinx.coroutines.flow.flow

internal fun fetchDLDMatchedPropertyDetailsFlow(
    networkUtils: NetworkUtils,
    repository: DLDRepository,
    propertyInfo: PropertyInfo
) = flow<ApiResult<MatchedPropertyResponse>> {
    // Offline: report error code -1 without calling the service
    if (!networkUtils.isConnectedToInternet()) {
        emit(ApiError(code = -1))
        return@flow
    }
    emit(ApiLoading)

    val dldService = repository.dldService
    val requestModel = repository.getMatchedPropertyDetailsRequestObject(propertyInfo = propertyInfo)

    val response = dldService.fetchDLDMatchedPropertyDetails(request = requestModel)
    if (response.isSuccessful && response.body() != null) {
        emit(ApiSuccess(response.body()!!, response.code()))
    } else {
        // The error message prefers the response's error body text and falls back to the HTTP
        // status message when there is no error body.
        emit(ApiError(code = response.code(), message = response.errorBody()?.string() ?: response.message()))
    }
}
