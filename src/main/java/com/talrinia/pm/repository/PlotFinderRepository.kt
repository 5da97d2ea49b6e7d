/*
 * Fetches plot details for a plot number and location from the plot finder service and exposes
 * them as LiveData. The method returns an empty LiveData at once, and the result is posted later
 * from the Retrofit callback. Connectivity and failure problems are reported through the view
 * model's notifyObserver instead of through the LiveData.
 */
package com.talrinia.pm.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.talrinia.common.base.BaseNetworkCallBack
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.networking.models.plotfinderapi.PlotFinderModelItem
import com.talrinia.common.util.Logger
import com.talrinia.common.util.NetworkUtils
import com.talrinia.networking.plotfinderapi.PlotFinderService

import retrofit2.Call
import retrofit2.Response

import java.net.UnknownHostException

internal class PlotFinderRepository {

    /**
     * Both must be assigned before getPlotFinderDetails runs, because reading an unset lateinit
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var networkUtils: NetworkUtils
    lateinit var plotFinderService: PlotFinderService

    // 2925 is the request code reported with every plot finder event
    fun getPlotFinderDetails(viewModel: BaseViewModel,
                             plotNumber: String,locationID: String)
            : LiveData<ArrayList<PlotFinderModelItem>?>{
        // A fresh LiveData is made for each call, so every request has its own observer target.
        val plotFinderDetails = MutableLiveData<ArrayList<PlotFinderModelItem>?>()
        if (networkUtils.isConnectedToInternet) {
            viewModel.apply {
                // Arguments go in locationID, plotNumber order, the reverse of this method's
                // parameters.
                plotFinderService.getPlotFinderDetails(locationID,plotNumber).enqueue(
                        object : BaseNetworkCallBack<ArrayList<PlotFinderModelItem>?>(viewModel, 2925) {
                            override fun onFailure(call: Call<ArrayList<PlotFinderModelItem>?>, t: Throwable) {
                                super.onFailure(call, t)
                                // A failed host lookup is reported as no connection, and any other
                                // throwable counts as a general request failure.
                                if (t is UnknownHostException) {
                                    notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, 2925)
                                } else {
                                    notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, 2925)
                                }
                            }

                            override fun onResponse(call: Call<ArrayList<PlotFinderModelItem>?>,
                                                    response: Response<ArrayList<PlotFinderModelItem>?>
                            ) {
                                Logger.d("onResponse ", "plots List response size " + response.body()?.size)
                                // postValue works from any thread. An unsuccessful response has a
                                // null body, so observers then receive null.
                                plotFinderDetails.postValue(response.body())
                            }
                        })
            }
        }else{
            // When offline, no request is made and the returned LiveData never receives a value.
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, 2925, null)
        }
        return plotFinderDetails
    }

}
