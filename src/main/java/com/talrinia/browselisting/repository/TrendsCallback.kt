/*
 * Posts a trends reply into an optional LiveData as a Resource holding a one-entry map whose key
 * "0" points at the reply's trend list, after the base callback has run. Transport failures become
 * view-model events instead, split into no-connection for unknown hosts and general API failure
 * otherwise, and both carry the same id and the label "Trends".
 */
package com.talrinia.browselisting.repository

import androidx.lifecycle.MutableLiveData

import com.talrinia.common.base.BaseNetworkCallBack
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.model.Resource
import com.talrinia.common.model.api7.Trend
import com.talrinia.common.model.api7.TrendResponseModel

import java.net.UnknownHostException

import retrofit2.Call
import retrofit2.Response

class TrendsCallback(
    private val viewModel: BaseViewModel,
    private val trendsLiveData: MutableLiveData<Resource<HashMap<String, ArrayList<Trend>>>>?
) : BaseNetworkCallBack<TrendResponseModel>(viewModel, 8) {

    override fun onFailure(call: Call<TrendResponseModel>, throwable: Throwable) {
        super.onFailure(call, throwable)

        // UnknownHostException is thrown when a host name cannot be resolved, which commonly
        // happens offline, so it is reported as no connection.
        if (throwable is UnknownHostException) {
            viewModel.notifyObserver(
                ViewModelEventsEnum.NO_INTERNET_CONNECTION,
                8,
                "Trends"
            )
        } else {
            viewModel.notifyObserver(
                ViewModelEventsEnum.ON_API_REQUEST_FAILURE,
                8,
                "Trends"
            )
        }

    }

    override fun onResponse(
        call: Call<TrendResponseModel>,
        response: Response<TrendResponseModel>
    ) {
        super.onResponse(call, response)

        // Nothing is set unless call.isCanceled() is false.
        if (!call.isCanceled()) {
            // A non-2xx reply posts nothing and sends no event from this class.
            if (response.isSuccessful) {
                if (response.body() != null) {
                    // A null trendsLiveData drops the data silently, while a null body still sends
                    // ON_NO_DATA_RECEIVED.
                    trendsLiveData?.postValue(
                        Resource.success(
                            hashMapOf(
                                "0" to response.body()!!.trends,
                            )
                        )
                    )
                } else {
                    viewModel.notifyObserver(
                        ViewModelEventsEnum.ON_NO_DATA_RECEIVED,
                        null
                    )
                }

            }
        }
    }
}
