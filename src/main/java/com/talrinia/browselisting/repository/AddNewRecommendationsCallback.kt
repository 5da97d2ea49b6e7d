/*
 * Turns the outcome of a Retrofit call whose response body is never read on success into an
 * ApiResult wrapped in a SingleShotEvent, so observers of the LiveData handle each success or
 * failure once; postValue delivers it to the main thread.
 */
package com.talrinia.browselisting.repository

import androidx.lifecycle.MutableLiveData
import okhttp3.ResponseBody
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.SingleShotEvent
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddNewRecommendationsCallback(private val result: MutableLiveData<SingleShotEvent<ApiResult<Unit>>?>) :
    Callback<ResponseBody?> {
    override fun onResponse(
        call: Call<ResponseBody?>,
        response: Response<ResponseBody?>
    ) {
        // A cancelled call counts as a failure even if the response was successful; the error body
        // text becomes the message, or an empty string when there is no error body.
        if (call.isCanceled() || !response.isSuccessful()) {
            try {
                val errorBody: ResponseBody? =
                    response.errorBody()
                result.postValue(
                    SingleShotEvent(
                        ApiError(
                            ErrorResponseEnum.API_REQUEST_FAILURE,
                            errorBody?.string() ?: ""
                        )
                    )
                )
            } catch (e: IOException) {
                // Reading the error body can throw IOException, so an empty message is posted
                // instead and observers still receive a failure.
                result.postValue(SingleShotEvent(ApiError(ErrorResponseEnum.API_REQUEST_FAILURE, "")))
            }
        } else {
            result.postValue(SingleShotEvent(ApiSuccess(Unit)))
        }
    }

    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
        result.postValue(SingleShotEvent(ApiError(ErrorResponseEnum.API_REQUEST_FAILURE, t.message ?: "")))
    }
}
