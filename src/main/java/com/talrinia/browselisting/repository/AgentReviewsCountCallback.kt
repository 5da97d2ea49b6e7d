/*
 * Reads an agent's review count from a JSON response and posts it to LiveData, after
 * BaseNetworkCallBack has processed the same response first.
 */
package com.talrinia.browselisting.repository

import androidx.lifecycle.MutableLiveData
import com.talrinia.common.base.BaseNetworkCallBack
import com.talrinia.common.base.BaseViewModel
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Response

class AgentReviewsCountCallback(
    model: BaseViewModel,
    private val reviewsResponse: MutableLiveData<Int>
) : BaseNetworkCallBack<JsonObject?>(model) {
    override fun onResponse(
        call: Call<JsonObject?>,
        response: Response<JsonObject?>
    ) {
        super.onResponse(call, response)
        if (response.isSuccessful()) {
            // Nothing is posted when the body is null or lacks a count key, so observers keep
            // their previous value.
            if (response.body() != null && response.body()!!.has("count")) {
                reviewsResponse.postValue(response.body()!!["count"].asInt)
            }
        }
    }
}
