package com.talrinia.browselisting.repository

import okhttp3.RequestBody as c0_2
import com.talrinia.browselisting.transactions.model.TransactionsWrapperModel
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiLoading
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.util.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ApiResult<TransactionsWrapperModel>>.fetchTransactionsInvokeService(
    networkUtils: NetworkUtils,
    respository: DLDRepository,
    requestBody: c0_2
) {
    // Checked before ApiLoading so an offline call emits a single ApiError and no loading state.
    if (!networkUtils.isConnectedToInternet()) {
        emit(ApiError(errorId = -1))
        return
    }

    emit(ApiLoading)
    val service = respository.dldService
    service.fetchDubaiTransactionsMultiQueries(requestObject = requestBody).run {
        if (isSuccessful && body() != null) {
            emit(ApiSuccess(body()!!, code()))
        } else {
            // Error text comes from the raw error body, else the HTTP status message; errorId is
            // the status code.
            emit(
                ApiError(
                    errorId = code(),
                    apiError = errorBody()?.string() ?: message()
                )
            )
        }
    }
}
