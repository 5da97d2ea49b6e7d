package com.talrinia.browselisting.repository

import com.talrinia.browselisting.transactions.model.TransactionMapItemsResponse
import com.talrinia.browselisting.transactions.model.TransactionsMapItemRequest
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiLoading
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.util.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ApiResult<TransactionMapItemsResponse>>.fetchTransactionItemsForMapInvokeService(
    networkUtils: NetworkUtils,
    respository: DLDRepository,
    requestBody: TransactionsMapItemRequest,
    sort: String?
) {
    // -1 marks no connectivity, distinct from any HTTP status, and nothing else is emitted in that
    // case.
    if (!networkUtils.isConnectedToInternet()) {
        emit(ApiError(errorId = -1))
        return
    }

    emit(ApiLoading)
    val service = respository.dldService
    service.fetchTransactionItemsForMap(requestObject = requestBody, sort = sort).run {
        if(isSuccessful && body() != null) {
            emit(ApiSuccess(body()!!, code()))
        } else {
            // Falls back to the HTTP status message when there is no error body, as on an empty
            // 2xx reply.
            emit(ApiError(
                errorId = code(),
                apiError = errorBody()?.string() ?: message()
            ))
        }
    }
}
