package com.talrinia.browselisting.repository

import androidx.lifecycle.MutableLiveData
import com.talrinia.common.base.BaseNetworkCallBack
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.model.api6.ListingContactResponseModel
import retrofit2.Call
import retrofit2.Response

class PropertyContactCallback(
    model: BaseViewModel,
    private val listingContactLiveData: MutableLiveData<ListingContactResponseModel>?
) : BaseNetworkCallBack<ListingContactResponseModel>(model) {
    override fun onResponse(
        call: Call<ListingContactResponseModel>,
        response: Response<ListingContactResponseModel>
    ) {
        super.onResponse(call, response)
        // The body is published as is, possibly null, only when call.isCanceled() is false and response.isSuccessful()
        // is true; failures publish nothing.
        if (!call.isCanceled()) {
            if (response.isSuccessful()) {
                listingContactLiveData!!.postValue(response.body())
            }
        }
    }
}
