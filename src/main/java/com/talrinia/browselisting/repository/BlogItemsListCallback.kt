/*
 * Delivers blog items to LiveData: a successful non-null body is cast to a list of BlogItemModel
 * and filtered through repository.getSelectedItems before posting.
 */
package com.talrinia.browselisting.repository

import androidx.lifecycle.MutableLiveData
import com.talrinia.common.base.BaseNetworkCallBack
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.model.BlogItemModel
import retrofit2.Call
import retrofit2.Response

class BlogItemsListCallback(
    model: BaseViewModel,
    private val blogLiveData: MutableLiveData<List<BlogItemModel>?>,
    private val repository: ListingRepository
) : BaseNetworkCallBack<Any?>(model, 45) {

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        super.onResponse(call, response)

        if (response.isSuccessful() && response.body() != null) {
            val list = response.body()!! as List<BlogItemModel>
            blogLiveData.postValue(repository.getSelectedItems(list))
        } else {
            // Any failure or missing body posts an empty list rather than null or nothing, so
            // observers always get a value to render.
            blogLiveData.postValue(arrayListOf())
        }
    }
}
