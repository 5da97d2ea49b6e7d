/*
 * Wraps RecommenderAPIService with connectivity checks and turns its replies into Resource values,
 * LiveData updates or view-model events. Both lateinit fields must be assigned before any method
 * is called. Callback methods enqueue the request, return at once and report later through
 * BaseNetworkCallBack with request ids 23, 25 or 26. Suspend methods return or finish only when
 * the call is done.
 */
package com.talrinia.recommenderovation.recommender.repository

import androidx.lifecycle.MutableLiveData
import okhttp3.ResponseBody
import com.talrinia.common.base.BaseNetworkCallBack
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.model.Resource
import com.talrinia.common.util.Logger
import com.talrinia.common.util.NetworkUtils
import com.talrinia.recommenderovation.recommender.api.RecommenderAPIService
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Response
import retrofit2.await

class RecommenderRepository {

    lateinit var networkUtils: NetworkUtils

    lateinit var recommenderAPIService: RecommenderAPIService

    /**
     * Maps each outcome to a Resource: offline gives errorNoInternet; a 2xx reply gives success
     * with the body, which may be null; any other status gives error with that code, e.g. 404; an
     * exception thrown by the call gives error with code 0.
     */
    suspend fun getRecommendedPropertiesAgainstUser(sessionId: String?, emailAddress: String?): Resource<List<Double>> {
        return try {
            if (!networkUtils.isConnectedToInternet) {
                return Resource.errorNoInternet("")
            }
            try {
                // Prefer the session id; fall back to the e-mail address
                val response = if (!sessionId.isNullOrEmpty()) {
                    recommenderAPIService.getRecommendedPropertiesIdsBySessionIdSuspend(sessionId)
                } else {
                    recommenderAPIService.getRecommendedPropertiesIdsByEmailSuspend(emailAddress)
                }
                if (response.isSuccessful) {
                    Resource.success(response.body())
                } else {
                    Resource.error("", response.code())
                }
            } catch (e: Exception) {
                Resource.error("", 0)
            }
        } catch (e: Exception) {
            Resource.errorNoInternet("")
        }
    }

    /**
     * Returns a fresh LiveData at once; it gets a value later only if the reply is successful and
     * holds a non-empty list.
     */
    fun getRecommendedPropertiesIds(viewModel: BaseViewModel, body: JsonObject): MutableLiveData<List<Double>> {
        val recommendedPropertiesLiveData = MutableLiveData<List<Double>>()
        if (networkUtils.isConnectedToInternet) {
            recommenderAPIService.getRecommendedPropertiesIds(body).enqueue(object: BaseNetworkCallBack<List<Double>>(viewModel, 23) {
                override fun onResponse(call: Call<List<Double>>, response: Response<List<Double>>) {
                    // The base callback handles request 23 before the result is examined here.
                    super.onResponse(call, response)
                    if (!call.isCanceled && response.isSuccessful) {
                        response.body()?.let {
                            if (it.isNotEmpty()) {
                                recommendedPropertiesLiveData.value = it
                                // Returning here skips the no-data event, which is sent only for a
                                // null or empty body.
                                return
                            }
                        }
                        viewModel.notifyObserver(ViewModelEventsEnum.ON_NO_DATA_RECEIVED, 23, null)
                    }
                }

                override fun onFailure(call: Call<List<Double>>, t: Throwable) {
                    super.onFailure(call, t)
                }
            })
        } else {
            // When offline, the returned LiveData never receives a value and only the event is
            // sent.
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, 23, null)
        }
        return recommendedPropertiesLiveData
    }

    /**
     * Same flow as the overload above, but it wraps the list in Resource.success and writes it
     * into the caller's LiveData. It returns that same instance, so one LiveData can be reused
     * across calls.
     */
    fun getRecommendedPropertiesIds(viewModel: BaseViewModel, body: JsonObject, recommendedPropertiesLiveData: MutableLiveData<Resource<List<Double>>>): MutableLiveData<Resource<List<Double>>> {
        if (networkUtils.isConnectedToInternet) {
            recommenderAPIService.getRecommendedPropertiesIds(body).enqueue(object: BaseNetworkCallBack<List<Double>>(viewModel, 23) {
                override fun onResponse(call: Call<List<Double>>, response: Response<List<Double>>) {
                    super.onResponse(call, response)
                    if (!call.isCanceled && response.isSuccessful) {
                        response.body()?.let {
                            if (it.isNotEmpty()) {
                                recommendedPropertiesLiveData.value = Resource.success(it)
                                return
                            }
                        }
                        viewModel.notifyObserver(ViewModelEventsEnum.ON_NO_DATA_RECEIVED, 23, null)
                    }
                }

                override fun onFailure(call: Call<List<Double>>, t: Throwable) {
                    super.onFailure(call, t)
                }
            })
        } else {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, 23, null)
        }
        return recommendedPropertiesLiveData
    }

    suspend fun trackPropertyInteractionForRecommendation(body: JsonObject?) {
        // Runs on the IO dispatcher; await suspends until the call completes and throws on a
        // non-2xx reply.
        withContext(Dispatchers.IO) {
            if (networkUtils.isConnectedToInternet) {
                try {
                    recommenderAPIService.trackPropertyInteractionForRecommendation(body).await()
                } catch (ex: Exception) {
                    // Failures are logged and not rethrown, so callers never see them; when
                    // offline nothing is sent.
                    Logger.logCrashlyticsException(ex)
                }
            }
        }
    }

    /**
     * Sends without checking connectivity, unlike the suspend overload; all handling is left to
     * BaseNetworkCallBack under request id 26.
     */
    fun trackPropertyInteractionForRecommendation(viewModel: BaseViewModel, body: JsonObject) {
        recommenderAPIService.trackPropertyInteractionForRecommendation(body).enqueue(object: BaseNetworkCallBack<ResponseBody?>(viewModel, 26) {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                super.onResponse(call, response)
            }
        })
    }

    /**
     * Reports a search interaction under request id 25; it also skips the connectivity check and
     * adds nothing to the base callback.
     */
    fun trackSearchInteractionForRecommendation(viewModel: BaseViewModel, body: JsonObject) {
        recommenderAPIService.trackSearchInteractionForRecommendation(body).enqueue(object: BaseNetworkCallBack<ResponseBody?>(viewModel, 25) {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                super.onResponse(call, response)
            }
        })
    }
}
