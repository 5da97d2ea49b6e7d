package com.talrinia.browselisting.repository

import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiLoading
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.detailSearch.transactionDetail.TransactionDetailResponse
import com.talrinia.common.util.NetworkUtils
import kotlinx.coroutines.flow.flow

/**
 * Cold flow: emits ApiLoading and then exactly one ApiSuccess or ApiError. Each new collect
 * repeats the connectivity check and the request.
 */
internal fun fetchDLDTransactionDetailsV1Flow(
    networkUtils: NetworkUtils,
    repository: DLDRepository,
    propertyInfo: PropertyInfo
) = flow<ApiResult<TransactionDetailResponse>> {
    // Offline: report error code -1 without calling the service
    if (!networkUtils.isConnectedToInternet()) {
        emit(ApiError(code = -1))
        // Returning here keeps ApiLoading from following the offline error.
        return@flow
    }

    emit(ApiLoading)

    val dldService = repository.dldService
    val requestModel = repository.getTransactionDetailsRequestObject(propertyInfo = propertyInfo)

    val response = dldService.fetchDLDTransactionDetailsV1(request = requestModel)
    // A success status with no body is reported as ApiError with that success code.
    if (response.isSuccessful && response.body() != null) {
        emit(ApiSuccess(response.body()!!, response.code()))
    } else {
        emit(ApiError(code = response.code(), message = response.errorBody()?.string() ?: response.message()))
    }
}
