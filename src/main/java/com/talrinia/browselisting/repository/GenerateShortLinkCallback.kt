/*
 * Turns the response to a short-link request into an ApiResult posted on LiveData: the
 * shortenedLink string from the JSON body on success, otherwise ApiError with API_REQUEST_FAILURE.
 */
package com.talrinia.browselisting.repository

import androidx.lifecycle.MutableLiveData
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GenerateShortLinkCallback(private val result: MutableLiveData<ApiResult<String?>?>) : Callback<JsonObject?> {

    override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
        if (!call.isCanceled() && response.isSuccessful()) {
            // A successful response without a body or without the shortenedLink key is still
            // posted as an error with an empty message.
            if (response.body() != null && response.body()!!.has("shortenedLink")) {
                result.postValue(
                        ApiSuccess(
                                response.body()!!["shortenedLink"].asString
                        )
                )
            } else
                result.postValue(ApiError(ErrorResponseEnum.API_REQUEST_FAILURE, ""))
        } else {
            // Cancelled calls and statuses outside 200–299 also post an error with an empty
            // message.
            result.postValue(ApiError(ErrorResponseEnum.API_REQUEST_FAILURE, ""))
        }
    }

    override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
        // Network or conversion failures pass the throwable's message, or an empty string when it
        // is null.
        result.postValue(ApiError(ErrorResponseEnum.API_REQUEST_FAILURE, t.message ?: ""))
    }
}
