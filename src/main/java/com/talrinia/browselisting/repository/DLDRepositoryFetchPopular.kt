package com.talrinia.browselisting.repository

import com.talrinia.browselisting.model.PopularPropertyType
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiLoading
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.util.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.RequestBody

suspend fun FlowCollector<ApiResult<PopularPropertyType>>.fetchPopular(
    networkUtils: NetworkUtils,
    repo: DLDRepository,
    requestBody: RequestBody
) {
    // Collectors see ApiLoading only when online, because the offline path emits a single
    // ApiError.
    if (!networkUtils.isConnectedToInternet()) {
        emit(ApiError(errorCode = -1))
        return
    }
    emit(ApiLoading)
    val api = repo.dldService
    // The caller-built request body is sent as is, since no request is built from the repository
    // here.
    val responseInfo = api.fetchPopularMultiQueries(requestBody = requestBody)
    if (responseInfo.isSuccessful && responseInfo.body() != null) {
        emit(ApiSuccess(responseInfo.body()!!, responseInfo.code()))
        return
    } else {
        emit(ApiError(errorResponse = responseInfo?.errorBody()?.string() ?: responseInfo.message(), errorCode = responseInfo.code()))
        return
    }
}
