/*
 * Delivers recommendation results as one-shot ApiResult events. A successful response that was not
 * cancelled and has a body becomes ApiSuccess, and every other outcome becomes ApiError with
 * API_REQUEST_FAILURE. It implements Retrofit's Callback directly instead of extending
 * BaseNetworkCallBack, so no base handling runs.
 */
package com.talrinia.browselisting.repository

import androidx.lifecycle.MutableLiveData
import com.talrinia.browselisting.smartshare.model.SmartShareRecommendation
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.SingleShotEvent
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RecommendationsCallback(private val recommendationLiveData: MutableLiveData<SingleShotEvent<ApiResult<List<SmartShareRecommendation>>>>?) :
    Callback<Any> {
    override fun onResponse(
        call: Call<Any>,
        response: Response<Any>
    ) {
        // A cancelled call, an error status and a null body all take the error branch with an
        // empty message.
        if (!call.isCanceled() && response.isSuccessful() && response.body() != null) {
            recommendationLiveData!!.postValue(SingleShotEvent(ApiSuccess(response.body()!! as List<SmartShareRecommendation>)))
        } else {
            recommendationLiveData!!.postValue(
                SingleShotEvent(
                    ApiError(
                        ErrorResponseEnum.API_REQUEST_FAILURE,
                        ""
                    )
                )
            )
        }
    }

    override fun onFailure(
        call: Call<Any>,
        t: Throwable
    ) {
        // Transport failures carry the throwable's message, or an empty string when it has none.
        recommendationLiveData!!.postValue(
            SingleShotEvent(
                ApiError(
                    ErrorResponseEnum.API_REQUEST_FAILURE,
                    t.message ?: ""
                )
            )
        )
    }
}
