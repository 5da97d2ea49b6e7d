package com.talrinia.browselisting.repository

import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiLoading
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.detailSearch.monthy.MonthlyPriceTrendResponse
import com.talrinia.common.util.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ApiResult<MonthlyPriceTrendResponse>>.fetchMonthlyPriceTrends(
    networkUtils: NetworkUtils,
    repo: DLDRepository,
    propertyInfo: PropertyInfo,
    locLevel: Int,
    isAverageRent: Boolean
) {
    if (!networkUtils.isConnectedToInternet()) {
        emit(ApiError(errorCode = -1))
        return
    }
    emit(ApiLoading)
    val api = repo.dldService
    val body = repo.getMonthlyPriceTrendRequestObject(propertyInfo, locLevel, isAverageRent)
    // Exceptions thrown by the call are not caught here, so they reach the flow's collector
    // instead of becoming ApiError.
    val responseInfo = api.fetchMonthlyPriceTrends(request = body)
    if (responseInfo.isSuccessful && responseInfo.body() != null) {
        emit(ApiSuccess(responseInfo.body()!!, responseInfo.code()))
        return
    } else {
        // On a 2xx response errorBody() is null, so message() supplies the text; string() consumes
        // the error body.
        emit(ApiError(errorResponse = responseInfo?.errorBody()?.string() ?: responseInfo.message(), errorCode = responseInfo.code()))
        return
    }
}
