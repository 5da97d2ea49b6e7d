/*
 * Maps a reply whose body is never read to ApiResult<Unit>: success for a 2xx on a call that is
 * not cancelled, an error with an empty message for other replies, and an error with the
 * throwable's message for transport failures.
 */
package com.talrinia.browselisting.repository

import androidx.lifecycle.MutableLiveData

import okhttp3.ResponseBody

import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Emits ApiResult<Unit> success/error into the provided LiveData.
 */
class UpdateRecommendationStatusCallback(
    private val result: MutableLiveData<ApiResult<Unit>>
) : Callback<ResponseBody?> {
    override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
        // A 2xx with call.isCanceled() true is still reported as an error.
        val ok = !call.isCanceled() && response.isSuccessful
        // Status code and message are not passed on, so observers cannot tell a 404 from a 500.
        if (ok) {
            result.postValue(ApiSuccess(Unit))
        } else {
            result.postValue(ApiError(ErrorResponseEnum.API_REQUEST_FAILURE, ""))
        }
    }

    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
        result.postValue(ApiError(ErrorResponseEnum.API_REQUEST_FAILURE, t.message.orEmpty()))
    }
}
