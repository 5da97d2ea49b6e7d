package com.talrinia.browselisting.repository

import androidx.lifecycle.MutableLiveData

import com.talrinia.common.base.BaseNetworkCallBack
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.model.api6.EmailResponseModel

import retrofit2.Call
import retrofit2.Response

class SendEmailCallback(
    model: BaseViewModel,
    private val mutableLiveData: MutableLiveData<String>
) : BaseNetworkCallBack<EmailResponseModel>(model) {

    override fun onResponse(
        call: Call<EmailResponseModel>,
        response: Response<EmailResponseModel>
    ) {
        super.onResponse(call, response)

        // Success and error text go to the same LiveData, so observers cannot tell them apart by
        // type.
        if (!call.isCanceled() && response.isSuccessful) {
            mutableLiveData.postValue(response.body()?.message ?: "")
        } else {
            // This branch also runs when call.isCanceled() is true on a 2xx response; errorBody is then
            // null and "" is sent.
            mutableLiveData.postValue(response.errorBody()?.string() ?: "")
        }
    }
}
