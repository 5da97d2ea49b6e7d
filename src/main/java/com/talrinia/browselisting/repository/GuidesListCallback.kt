/*
 * Converts a successful JSON response into a GuidesBody with Gson and posts it to the given
 * LiveData, after the base callback's onResponse has run.
 */
package com.talrinia.browselisting.repository

import androidx.lifecycle.MutableLiveData
import com.talrinia.browselisting.listing.model.GuidesBody
import com.talrinia.common.base.BaseNetworkCallBack
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.util.Logger
import com.google.gson.Gson
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Response

class GuidesListCallback(
    model: BaseViewModel,
    private val guidesItem: MutableLiveData<GuidesBody>?
) : BaseNetworkCallBack<JsonObject>(
    model, 47
) {
    override fun onResponse(
        call: Call<JsonObject>,
        response: Response<JsonObject>
    ) {
        super.onResponse(call, response)
        // Any exception from parsing or posting is logged through Logger.logCrashlyticsException
        // instead of propagating, and then nothing is posted.
        try {
            // A failed status or a null body posts nothing, so observers keep whatever value they
            // last received.
            if (response.isSuccessful() && response.body() != null) {
                val guidesListBody =
                    Gson().fromJson(response.body(), GuidesBody::class.java)
                guidesItem!!.postValue(guidesListBody)
            }
        } catch (e: Exception) {
            Logger.logCrashlyticsException(e)
        }
    }
}
