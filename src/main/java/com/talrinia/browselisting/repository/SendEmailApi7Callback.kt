/*
 * Posts an empty string to the given LiveData after the base callback has handled a send-email
 * reply, whatever the status code, so observers learn that a reply arrived; failures are left to
 * the base class.
 */
package com.talrinia.browselisting.repository

import androidx.lifecycle.MutableLiveData

import okhttp3.ResponseBody

import com.talrinia.common.base.BaseNetworkCallBack
import com.talrinia.common.base.BaseViewModel

import retrofit2.Call
import retrofit2.Response

class SendEmailApi7Callback(
    model: BaseViewModel,
    private val mutableLiveData: MutableLiveData<String>
) : BaseNetworkCallBack<ResponseBody>(model) {

    override fun onResponse(
        call: Call<ResponseBody>,
        response: Response<ResponseBody>
    ) {
        super.onResponse(call, response)
        mutableLiveData.postValue("")
    }
}
