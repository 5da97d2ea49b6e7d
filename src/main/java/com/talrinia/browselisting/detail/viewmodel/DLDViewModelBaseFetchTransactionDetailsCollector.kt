/*
 * Relays each transaction detail result directly into the base view model's transaction detail
 * state without conversion, so the state always mirrors the latest loading, success or error
 * emission.
 */
package com.talrinia.browselisting.detail.viewmodel

import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.detailSearch.transactionDetail.TransactionDetailResponse
import kotlinx.coroutines.flow.FlowCollector

internal class DLDViewModelBaseFetchTransactionDetailsCollector(
    private val base: DLDViewModelBase,
) : FlowCollector<ApiResult<TransactionDetailResponse>> {
    override suspend fun emit(value: ApiResult<TransactionDetailResponse>) {
        base._transactionDetailState.value = value
    }
}
