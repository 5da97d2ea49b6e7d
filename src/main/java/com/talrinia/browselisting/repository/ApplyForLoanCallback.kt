/*
 * Posts a localized confirmation message to LiveData when a loan application request succeeds,
 * using the view model's Application to resolve the string resource.
 */
package com.talrinia.browselisting.repository

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.talrinia.browselisting.R
import com.talrinia.common.base.BaseNetworkCallBack
import com.talrinia.common.base.BaseViewModel
import retrofit2.Call
import retrofit2.Response

class ApplyForLoanCallback(
    private val viewModel: BaseViewModel,
    private val message: MutableLiveData<String>
) : BaseNetworkCallBack<Any?>(viewModel) {

    override fun onResponse(
        call: Call<Any?>,
        response: Response<Any?>
    ) {
        super.onResponse(call, response)
        // Cancelled or unsuccessful calls post no message, so this LiveData only ever carries the
        // success text.
        if (!call.isCanceled() && response.isSuccessful()) {
            message.postValue(viewModel.getApplication<Application>().getString(R.string.STR_YOUR_EMAIL_HAS_BEEN_SENT_SUCCESSFULLY))
        }
    }

}
