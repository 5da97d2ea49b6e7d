/*
 * Fetches building details for one property through the repository's service as a cold flow of
 * ApiResult values. Each collection repeats the connectivity check and the request, emitting an
 * error when offline, otherwise loading followed by exactly one success or error.
 */
package com.talrinia.browselisting.repository

import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiLoading
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.detailSearch.buildingDetail.BuildingDetailResponse
import com.talrinia.common.util.NetworkUtils
import kotlinx.coroutines.flow.flow

internal fun fetchDLDBuildingDetailsFlow(
    networkUtils: NetworkUtils,
    repository: DLDRepository,
    propertyInfo: PropertyInfo
) = flow<ApiResult<BuildingDetailResponse>> {
    // Offline: report error code -1 without calling the service
    if (!networkUtils.isConnectedToInternet()) {
        emit(ApiError(code = -1))
        return@flow
    }
    // Loading comes only after the connectivity check, so an offline collector sees the error
    // alone.
    emit(ApiLoading)

    val dldService = repository.dldService
    val requestModel = repository.getBuildingDetailsRequestObject(propertyInfo = propertyInfo)

    val response = dldService.fetchDLDBuildingDetails(request = requestModel)
    // A 2xx reply without a body falls to the else branch, so a 204 becomes ApiError(code = 204).
    if (response.isSuccessful && response.body() != null) {
        emit(ApiSuccess(response.body()!!, response.code()))
    } else {
        emit(ApiError(code = response.code(), message = response.errorBody()?.string() ?: response.message()))
    }
}
