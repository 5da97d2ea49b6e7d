/*
 * Forwards transaction-detail results to observeTransactionDetailResponse: null on error, the data
 * cast to a nullable TransactionDetailResponse on success, and nothing on loading.
 */
package com.talrinia.browselisting.detail.ui.fragment

import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiLoading
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.detailSearch.transactionDetail.TransactionDetailResponse

suspend fun PropertyDetailFragment<*>.observeTransactionDetailState() {
    // Collection lasts as long as the flow does, so ObserverLaunchAction starts this in a separate
    // coroutine.
    dldViewModel.transactionDetailState.collect{ result->
        when(result){
            is ApiLoading->{
            }
            is ApiError->{
                result.code
                observeTransactionDetailResponse(null)
            }
            is ApiSuccess -> {
               observeTransactionDetailResponse(result.data as TransactionDetailResponse?)
            }
        }
    }
}
