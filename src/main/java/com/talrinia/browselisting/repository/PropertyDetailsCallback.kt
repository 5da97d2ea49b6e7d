/*
 * Completes a property details request much like the slug-based callback, but leaves area in the
 * unit it arrived in. The PropertyInfo is marked as detailed, its area is copied into baseArea,
 * and after 340 ms the value returned by repository.assignPropertyType is posted. Host resolution
 * failures and other failures become separate view model events.
 */
package com.talrinia.browselisting.repository

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.talrinia.common.base.BaseNetworkCallBack
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.model.PropertyInfo
import retrofit2.Call
import retrofit2.Response
import java.net.UnknownHostException

class PropertyDetailsCallback(
    private val viewModel: BaseViewModel,
    private val propertyInfoLiveData: MutableLiveData<PropertyInfo>,
    private val repository: ListingRepository
) : BaseNetworkCallBack<PropertyInfo>(
    viewModel, 6
) {
    override fun onFailure(
        call: Call<PropertyInfo>,
        throwable: Throwable
    ) {
        super.onFailure(call, throwable)

        // A host resolution failure maps to NO_INTERNET_CONNECTION; any other throwable maps to
        // ON_API_REQUEST_FAILURE.
        if (throwable is UnknownHostException) {
            viewModel.notifyObserver(
                ViewModelEventsEnum.NO_INTERNET_CONNECTION,
                6,
                "Trends"
            )
        } else {
            viewModel.notifyObserver(
                ViewModelEventsEnum.ON_API_REQUEST_FAILURE, 6,
                "Trends"
            )
        }
    }

    override fun onResponse(
        call: Call<PropertyInfo>,
        response: Response<PropertyInfo>
    ) {
        super.onResponse(call, response)

        if (!call.isCanceled()) {
            if (response.isSuccessful()) {
                // Mark the details as available and keep the received area as the base area

                response.body()?.isDetailAvailable = true
                // With no conversion, baseArea and area end up equal, except that a null area
                // gives a baseArea of 0.0 while area stays null.
                response.body()?.baseArea = response.body()?.area ?: 0.0

                val handler = android.os.Handler(
                    Looper.getMainLooper()
                )

                // The delayed runnable runs on the main thread; cancellation and success were
                // checked only before it was scheduled.
                handler.postDelayed(
                    {
                        propertyInfoLiveData.postValue(
                            repository.assignPropertyType(
                                response.body()
                            )
                        )
                    }, 340L
                )
            }
        }
    }
}
