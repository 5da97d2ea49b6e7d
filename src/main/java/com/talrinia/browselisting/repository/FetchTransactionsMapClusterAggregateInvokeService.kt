package com.talrinia.browselisting.repository

import com.talrinia.browselisting.transactions.model.TransactionsMapClusterRequest
import com.talrinia.browselisting.transactions.model.TransactionsMapClusterResponse
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiLoading
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.util.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ApiResult<TransactionsMapClusterResponse>>.fetchTransactionsMapClusterAggregateInvokeService(
    networkUtils: NetworkUtils,
    respository: DLDRepository,
    requestBody: TransactionsMapClusterRequest
) {
    // errorId -1 means no connectivity; the request is not sent and ApiLoading is not emitted.
    if (!networkUtils.isConnectedToInternet()) {
        emit(ApiError(errorId = -1))
        return
    }

    emit(ApiLoading)
    val service = respository.dldService
    service.fetchTransactionsMapClusterAggregate(requestObject = requestBody).run {
        // Both conditions must hold; a successful status with a null body is reported as ApiError
        // with that status code.
        if(isSuccessful && body() != null) {
            emit(ApiSuccess(body()!!, code()))
        } else {
            emit(ApiError(
                errorId = code(),
                apiError = errorBody()?.string() ?: message()
            ))
        }
    }
}
