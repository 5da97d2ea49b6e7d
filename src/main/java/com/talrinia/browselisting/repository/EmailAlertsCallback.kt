/*
 * Loads email alerts into LiveData, or notifies the view model's observers with
 * ON_NO_DATA_RECEIVED when a successful response holds a null or empty collection.
 */
package com.talrinia.browselisting.repository

import androidx.lifecycle.MutableLiveData
import com.talrinia.browselisting.listing.viewmodel.EmailAlertViewModel
import com.talrinia.common.base.BaseNetworkCallBack
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.model.api7.Alerts
import retrofit2.Call
import retrofit2.Response

class EmailAlertsCallback(
    private val viewModel: EmailAlertViewModel,
    private val emailAlertsLiveData: MutableLiveData<List<Alerts>?>
) : BaseNetworkCallBack<Any?>(viewModel) {

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        super.onResponse(call, response)
        if (!call.isCanceled() && response.isSuccessful()) {
            // The body is treated as a collection only for the emptiness check; cancelled or
            // failed calls post nothing and send no event here.
            if ((response.body() as Collection<*>?).isNullOrEmpty()) {
                viewModel.notifyObserver(ViewModelEventsEnum.ON_NO_DATA_RECEIVED, null)
            } else {
                emailAlertsLiveData.postValue(response.body() as ArrayList<Alerts>)
            }
        }
    }
}
