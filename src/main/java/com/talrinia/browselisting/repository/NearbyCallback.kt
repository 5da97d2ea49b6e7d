/*
 * Posts the nearby-places list from a network reply into the LiveData passed in by the caller,
 * after the shared base callback has handled the reply; failures go only to that base callback.
 */
package com.talrinia.browselisting.repository

import androidx.lifecycle.MutableLiveData

import com.talrinia.browselisting.detail.viewmodel.NearbyLocationViewModelBase
import com.talrinia.common.base.BaseNetworkCallBack
import com.talrinia.common.model.api7.NearbyData
import com.talrinia.common.model.api7.NearbyDataWrapper

import retrofit2.Call
import retrofit2.Response

class NearbyCallback(base: NearbyLocationViewModelBase, private val mutableLiveData: MutableLiveData<List<NearbyData>>) :
    BaseNetworkCallBack<NearbyDataWrapper?>(base, 9) {


    override fun onResponse(call: Call<NearbyDataWrapper?>, response: Response<NearbyDataWrapper?>) {
        super.onResponse(call, response)
        // A missing body posts nothing, so observers keep whatever value they already held, or
        // none.
        if (response.body() != null) {
            mutableLiveData.postValue(response.body()?.nearbyDataList)
        }
    }

    override fun onFailure(call: Call<NearbyDataWrapper?>, throwable: Throwable) {
        super.onFailure(call, throwable)
    }

}
