package com.talrinia.browselisting.floorplan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talrinia.browselisting.network.StratService
import com.talrinia.common.base.BaseNetworkCallBack
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.model.FloorPlanTree
import com.talrinia.common.util.NetworkUtils
import retrofit2.Call
import retrofit2.Response
import javax.inject.Inject

/**
 * Loads floor plans from the listings API: the tree under a location (its chain of parents, the
 * child locations that hold plans, the plans) and one plan with its location's tree. Each call
 * reports start/stop/failure to the view model through BaseNetworkCallBack; offline, it reports
 * NO_INTERNET_CONNECTION and the LiveData gets no value.
 */
open class FloorPlanRepository @Inject constructor(
    private val stratService: StratService,
    private val networkUtils: NetworkUtils
) {

    /** The tree under the location with this slug ("" is the root). */
    open fun getFloorPlans(viewModel: BaseViewModel, locationSlug: String?, language: String?): LiveData<FloorPlanTree> {
        val liveData = MutableLiveData<FloorPlanTree>()
        if (!networkUtils.isConnectedToInternet()) {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null)
            return liveData
        }
        stratService.getFloorPlanTree(locationSlug ?: "", language ?: "")
            .enqueue(FloorPlanTreeCallback(viewModel, liveData))
        return liveData
    }

    /** One floor plan (in the tree's floorPlans) with its location's chain. */
    open fun getFloorPlanDetail(viewModel: BaseViewModel, floorPlanId: String, language: String?): LiveData<FloorPlanTree> {
        val liveData = MutableLiveData<FloorPlanTree>()
        if (!networkUtils.isConnectedToInternet()) {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null)
            return liveData
        }
        stratService.getFloorPlanDetail(floorPlanId, language ?: "")
            .enqueue(FloorPlanTreeCallback(viewModel, liveData))
        return liveData
    }

    private class FloorPlanTreeCallback(
        viewModel: BaseViewModel,
        private val liveData: MutableLiveData<FloorPlanTree>
    ) : BaseNetworkCallBack<FloorPlanTree>(viewModel) {

        override fun onResponse(call: Call<FloorPlanTree>, response: Response<FloorPlanTree>) {
            super.onResponse(call, response)
            response.body()?.let { liveData.postValue(it) }
        }
    }
}
