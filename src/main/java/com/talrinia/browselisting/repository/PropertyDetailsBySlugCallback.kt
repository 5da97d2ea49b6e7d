/*
 * Completes a property details request looked up by slug. It marks the received PropertyInfo as
 * detailed, copies its area into baseArea, converts area between the area repository's two default
 * units, and after 340 ms posts the result of repository.assignPropertyType to a LiveData.
 * Failures are reported to the view model as either a no-connection event or a generic
 * request-failure event. The body is modified in place before it is posted.
 */
package com.talrinia.browselisting.repository

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.talrinia.common.base.BaseNetworkCallBack
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.util.ConversionUtils
import retrofit2.Call
import retrofit2.Response
import java.net.UnknownHostException

class PropertyDetailsBySlugCallback(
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

        // An unresolved host name is treated as no internet connection; any other throwable is
        // treated as a generic API failure.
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
                // baseArea has to be copied before the conversion below overwrites area; a null
                // area gives a baseArea of 0.0.
                response.body()?.baseArea = response.body()?.area ?: 0.0
                // A null area is passed to getConvertedArea as it is, while baseArea falls back to
                // 0.0.
                response.body()?.area = ConversionUtils.getConvertedArea(
                    viewModel.areaRepository.stratDefaultAreaUnit,
                    viewModel.areaRepository.api6DefaultUnit,
                    response.body()?.area,
                    3
                ).toDouble()

                val handler = android.os.Handler(
                    Looper.getMainLooper()
                )

                // The post is delayed 340 ms on the main looper, and the lambda reads
                // response.body() when it runs; the cancel and success checks above are not
                // repeated at that point.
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
