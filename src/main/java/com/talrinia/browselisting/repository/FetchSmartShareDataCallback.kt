/*
 * Converts a SmartShare fetch into an ApiResult posted on LiveData: a usable body becomes
 * ApiSuccess, and every other outcome becomes ApiError with API_REQUEST_FAILURE.
 */
package com.talrinia.browselisting.repository

import androidx.lifecycle.MutableLiveData
import com.talrinia.browselisting.smartshare.model.SmartShare
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FetchSmartShareDataCallback(val result: MutableLiveData<ApiResult<SmartShare>?>) :
    Callback<SmartShare?> {

    override fun onResponse(call: Call<SmartShare?>, response: Response<SmartShare?>) {
        // A cancelled call, an error status or a null body all count as failure, and the message
        // is left empty.
        if (!call.isCanceled() && response.isSuccessful() && response.body() != null) {
            result.postValue(ApiSuccess(response.body()!!))
        } else {
            result.postValue(ApiError(ErrorResponseEnum.API_REQUEST_FAILURE, ""))
        }
    }

    override fun onFailure(call: Call<SmartShare?>, t: Throwable) {
        // Transport failures carry the throwable's message, or an empty string when it has none.
        result.postValue(ApiError(ErrorResponseEnum.API_REQUEST_FAILURE, t.message ?: ""))
    }
}
