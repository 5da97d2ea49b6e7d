/*
 * Turns the outcome of a feedback request into a Resource on the given LiveData: success with an
 * empty string, an HTTP error with the server's message and code, or a transport failure.
 */
package com.talrinia.browselisting.repository

import androidx.lifecycle.MutableLiveData

import okhttp3.ResponseBody

import com.talrinia.common.model.Resource

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PropertyFeedbackCallback(
    private val mutableLiveData: MutableLiveData<Resource<String?>>
) : Callback<ResponseBody?> {
    override fun onResponse(
        call: Call<ResponseBody?>,
        response: Response<ResponseBody?>
    ) {
        if (response.isSuccessful) {
            mutableLiveData.postValue(Resource.success("", response.code()))
        } else {
            mutableLiveData.postValue(Resource.error(response.message(), response.code()))
        }
    }

    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
        // Transport failures have no HTTP code, so a fixed 400 is posted, with "" when the
        // throwable has no message.
        mutableLiveData.postValue(Resource.error(t.message ?: "", 400))
    }
}
