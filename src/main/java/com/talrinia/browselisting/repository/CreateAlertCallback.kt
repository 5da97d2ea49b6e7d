/*
 * Reports the outcome of an alert-creation request: success posts a localized confirmation string
 * to the createAlert LiveData, while failures go to the view model's observers as
 * ON_API_REQUEST_FAILURE events tagged 2, the same number passed to the base constructor.
 */
package com.talrinia.browselisting.repository

import androidx.lifecycle.MutableLiveData
import com.talrinia.browselisting.R
import com.talrinia.common.base.BaseNetworkCallBack
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.util.StringUtils
import retrofit2.Call
import retrofit2.Response

class CreateAlertCallback(
    private val viewModel: BaseViewModel,
    private val createAlert: MutableLiveData<Any?>
) : BaseNetworkCallBack<Any?>(viewModel, 2) {
    override fun onResponse(
        call: Call<Any?>,
        response: Response<Any?>
    ) {
        super.onResponse(call, response)
        // A cancelled call falls into the failure branch even when the server answered
        // successfully.
        if (!call.isCanceled() && response.isSuccessful()) {
            createAlert.postValue(
                StringUtils.getStringFromId(
                    viewModel.getApplication(),
                    R.string.STR_ALERT_SAVED_SUCCESFULLY
                )
            )
        } else {
            // HTTP 422 is reported as the alert already existing; any other failure, including
            // cancellation, gets the generic API failure title.
            if (response.code() == 422) {
                notifyObserver(
                    ViewModelEventsEnum.ON_API_REQUEST_FAILURE,
                    2,
                    StringUtils.getStringFromId(
                        viewModel.getApplication(),R.string.STR_ALERT_ALREADY_EXISTS
                    )
                )
            } else
                notifyObserver(
                    ViewModelEventsEnum.ON_API_REQUEST_FAILURE,
                    2,
                    StringUtils.getStringFromId(
                        viewModel.getApplication(),
                        ErrorResponseEnum.API_REQUEST_FAILURE.getMessageTitle()
                    )
                )
        }
    }

}
