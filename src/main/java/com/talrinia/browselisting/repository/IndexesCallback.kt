/*
 * Delivers search index data to a LiveData and reports failures to the view model as events, each
 * using the same code that is passed to the base class and the label "Trends". onFailure handles
 * transport errors and onResponse handles completed calls, and each calls the base class's handler
 * before its own work.
 */
package com.talrinia.browselisting.repository

import androidx.lifecycle.MutableLiveData
import com.talrinia.common.base.BaseNetworkCallBack
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.model.graphdata.SearchIndexData
import retrofit2.Call
import retrofit2.Response
import java.net.UnknownHostException

class IndexesCallback(
    private val viewModel: BaseViewModel,
    private val indexLiveData: MutableLiveData<SearchIndexData>?
) : BaseNetworkCallBack<SearchIndexData>(
    viewModel, 7
) {
    override fun onFailure(
        call: Call<SearchIndexData>,
        throwable: Throwable
    ) {
        super.onFailure(call, throwable)

        // UnknownHostException means the host name could not be resolved, which is reported as no
        // internet connection; every other throwable is reported as a generic request failure.
        if (throwable is UnknownHostException) {
            viewModel.notifyObserver(
                ViewModelEventsEnum.NO_INTERNET_CONNECTION, 7,
                "Trends"
            )
        } else {
            viewModel.notifyObserver(
                ViewModelEventsEnum.ON_API_REQUEST_FAILURE, 7,
                "Trends"
            )
        }
    }

    override fun onResponse(
        call: Call<SearchIndexData>,
        response: Response<SearchIndexData>
    ) {
        super.onResponse(call, response)

        // Nothing is published when call.isCanceled() is true or response.isSuccessful() is false.
        if (!call.isCanceled()) {
            if (response.isSuccessful()) {
                // A successful response with a null body is reported as ON_NO_DATA_RECEIVED with a
                // null label instead of being posted.
                if (response.body() != null) {
                    // When indexLiveData is null, the body is dropped without any event.
                    indexLiveData?.postValue(response.body()!!)
                } else {
                    viewModel.notifyObserver(
                        ViewModelEventsEnum.ON_NO_DATA_RECEIVED,
                        7,
                        null
                    )
                }
            }
        }
    }
}
