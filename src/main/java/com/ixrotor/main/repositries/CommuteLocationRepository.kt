/*
 * Looks up commute locations through the Geoapify service and delivers them through LiveData: one
 * place for a coordinate pair, or autocomplete suggestions for typed text. Both entry points do
 * nothing when offline. Otherwise they enqueue asynchronous Retrofit calls, and the callbacks
 * parse each result element with Gson into CommuteLocationInfo. The autocomplete path keeps its
 * latest call so that a new query cancels the previous one, and both callbacks skip responses for
 * cancelled calls. The lateinit services must be assigned before either method runs.
 */
package com.ixrotor.main.repositries

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talrinia.browselisting.network.StratService
import com.talrinia.common.base.BaseNetworkCallBack
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.model.CommuteLocationInfo
import com.talrinia.common.util.NetworkUtils
import com.talrinia.networking.geoapify.GeoapifyService
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response

class CommuteLocationRepository {

    lateinit var networkUtils: NetworkUtils

    lateinit var stratService: StratService

    /**
     * Holds only the most recent autocomplete request so the next query can cancel it; it is null
     * until the first online query.
     */
    var autocompleteCall: Call<JsonObject>? = null

    lateinit var geoapifyService: GeoapifyService

    fun getCommuteLocationByReverseLookup(viewModel: BaseViewModel, latitude: Double, longitude: Double): LiveData<CommuteLocationInfo> {
        val liveData = MutableLiveData<CommuteLocationInfo>()

        if (networkUtils.isConnectedToInternet) {

            val call = geoapifyService.getGeocodeReverseLookupResult(latitude.toString(), longitude.toString())
            call.enqueue(ReverseLookupCallback(viewModel, liveData))

        }

        // The LiveData is returned at once and filled later by the callback; when offline it never
        // gets a value and no failure is reported.
        return liveData
    }

    /**
     * Results go into the caller's LiveData rather than a new one, so every query feeds the same
     * observer.
     */
    fun getCommuteLocations(viewModel: BaseViewModel, input: String, errorString: String, liveData: MutableLiveData<Pair<String, MutableList<CommuteLocationInfo>>>) {
        if (networkUtils.isConnectedToInternet) {
            // Drop any pending autocomplete request before starting a new one
            autocompleteCall?.cancel()
            autocompleteCall = geoapifyService.getGeocodeAutocompleteResults(input)
            autocompleteCall?.enqueue(AutocompleteCallback(viewModel, liveData, input, errorString))
        }
    }

    class ReverseLookupCallback(private val viewModel: BaseViewModel, private val liveData: MutableLiveData<CommuteLocationInfo>):
            BaseNetworkCallBack<JsonObject>(viewModel) {

        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            if (!call.isCanceled && response.isSuccessful) {

                val gson = Gson()
                response.body()?.let { resp ->
                    if (resp.has("results")) {
                        val resultsArray = resp.getAsJsonArray("results")
                         if (resultsArray.isEmpty) {
                             // An empty results array posts null, while a body with no results key
                             // posts nothing at all.
                             liveData.value = null
                        } else {
                             // Only the first match is used, and it is turned back into a JSON
                             // string for Gson.
                             liveData.value = gson.fromJson(resultsArray[0].toString(), CommuteLocationInfo::class.java)
                        }
                    }
                }

            } else {
                if (response.errorBody() != null) {
                    val errorResponse = try {
                        JSONObject(response.errorBody()!!.string())
                    } catch (e: Exception) {
                        // An error body that cannot be parsed becomes an empty object, which falls
                        // through to the generic unreachable-server message.
                        JSONObject()
                    }

                    when {
                        // A message field takes precedence over an error field when both are
                        // present.
                        errorResponse.has("message") -> viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, errorResponse.getString("message"))
                        errorResponse.has("error") -> viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, errorResponse.getString("error"))
                        else -> viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, viewModel.getApplication<android.app.Application>().getString(com.talrinia.locations.R.string.STR_SERVER_NOT_REACHABLE_ERROR))
                    }
                } else {
                    viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, viewModel.getApplication<android.app.Application>().getString(com.talrinia.locations.R.string.STR_SERVER_NOT_REACHABLE_ERROR))
                }
            }
        }

        override fun onFailure(call: Call<JsonObject>, throwable: Throwable) {
            super.onFailure(call, throwable)
        }
    }

    class AutocompleteCallback(viewModel: BaseViewModel, private val liveData: MutableLiveData<Pair<String, MutableList<CommuteLocationInfo>>>,
                               private val input: String, private val errorString: String):
            BaseNetworkCallBack<JsonObject>(viewModel) {

        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            if (!call.isCanceled && response.isSuccessful) {

                val gson = Gson()
                val landmarks: MutableList<CommuteLocationInfo> = ArrayList()

                response.body()?.let { resp ->
                    if (resp.has("results")) {
                        val resultsArray = resp.getAsJsonArray("results")
                        for (i in 0 until resultsArray.size()) {
                            val landmark = gson.fromJson(resultsArray[i].toString(), CommuteLocationInfo::class.java)
                            landmarks.add(landmark)
                        }
                    }
                }

                // The list is posted even when the body is null or has no results, so an empty
                // list means no matches; pairing it with input ties the results to the query that
                // produced them.
                liveData.value = Pair(input, landmarks)

            } else if (!call.isCanceled) {
                // A cancelled call that still receives a response is skipped, not reported.
                notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, 0, errorString);
            }
        }

        override fun onFailure(call: Call<JsonObject>, throwable: Throwable) {
            super.onFailure(call, throwable)
        }
    }
}
