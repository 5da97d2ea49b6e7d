/*
 * Forwards matched-property results to observeMatchedPropertyDetailResponse, handing it null on
 * error and the data cast to a nullable MatchedPropertyResponse on success, while loading
 * emissions are ignored.
 */
package com.talrinia.browselisting.detail.ui.fragment

import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiLoading
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.detailSearch.matchedProperty.MatchedPropertyResponse

suspend fun PropertyDetailFragment<*>.observeMatchedPropertyState() {
    dldViewModel.matchedPropertyState.collect{ result->
        when(result){
            is ApiLoading->{
            }
            is ApiError->{
                result.code
                observeMatchedPropertyDetailResponse(null)
            }
            is ApiSuccess -> {
               // A success with null data reaches the handler the same way an error does.
               observeMatchedPropertyDetailResponse(result.data as MatchedPropertyResponse?)
            }
        }
    }
}
