package com.talrinia.browselisting.repository

import com.talrinia.browselisting.model.FilterResponseModel
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiLoading
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.util.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ApiResult<FilterResponseModel>>.fetchFilterAggregateForPreviousAppliedFilters(
    networkUtils: NetworkUtils,
    repo: DLDRepository,
    locId: String,
    purpose: String,
    propertyTypeId: String
) {
    // Offline, this emits only ApiError with code -1, which no HTTP status uses, and skips both
    // ApiLoading and the request.
    if (!networkUtils.isConnectedToInternet()) {
        emit(ApiError(errorCode = -1))
        return
    }
    emit(ApiLoading)
    val api = repo.dldService
    val body = repo.getFilterRequestModelForPreviousAppliedFilters(locId, purpose, propertyTypeId)
    val responseInfo = api.fetchFilterAggregate(model = body)
    // A 2xx response with a null body also takes the error branch and carries the 2xx code.
    if (responseInfo.isSuccessful && responseInfo.body() != null) {
        emit(ApiSuccess(responseInfo.body()!!, responseInfo.code()))
        return
    } else {
        emit(ApiError(errorResponse = responseInfo?.errorBody()?.string() ?: responseInfo.message(), errorCode = responseInfo.code()))
        return
    }
}
