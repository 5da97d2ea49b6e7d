/*
 * Requests filter aggregates for a property search as a cold flow of ApiResult values. The
 * repository turns the PropertySearchQueryModel into the request model, the service call returns
 * an HTTP response, and that response is mapped to a success carrying the body and status code or
 * an error carrying the code and message.
 */
package com.talrinia.browselisting.repository

import com.talrinia.browselisting.model.FilterResponseModel
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiLoading
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.util.NetworkUtils
import kotlinx.coroutines.flow.flow

internal fun fetchFilterAggregateFlow(
    networkUtils:NetworkUtils,
    repository: DLDRepository,
    propertySearchQueryModel: PropertySearchQueryModel
) = flow<ApiResult<FilterResponseModel>> {
    // Offline: report error code -1 without calling the service
    if (!networkUtils.isConnectedToInternet()) {
        emit(ApiError(code = -1))
        return@flow
    }

    emit(ApiLoading)

    val dldService = repository.dldService
    val requestModel = repository.getFilterRequestModel(propertySearchQueryModel)

    val response = dldService.fetchFilterAggregate(model = requestModel)

    // Success needs both a 2xx status and a non-null body; the body check makes the later non-null
    // assertion hold.
    if (response.isSuccessful && response.body() != null) {
        emit(ApiSuccess(response.body()!!, response.code()))
    } else {
        emit(ApiError(code = response.code(), message = response.errorBody()?.string() ?: response.message()))
    }
}
