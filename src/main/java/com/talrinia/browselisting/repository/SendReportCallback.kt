/*
 * Handles the reply to a report request. A 200 body is posted as a successful Resource. For any
 * other code, the error body becomes one message that goes to the view model as an API-failure
 * event, and the LiveData is not touched.
 */
package com.talrinia.browselisting.repository

import androidx.lifecycle.MutableLiveData

import okhttp3.ResponseBody

import com.talrinia.common.base.BaseNetworkCallBack
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.model.Resource

import java.io.IOException

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

import retrofit2.Call
import retrofit2.Response

class SendReportCallback(
    private val viewModel: BaseViewModel,
    private val mutableLiveData: MutableLiveData<Resource<String?>>
) : BaseNetworkCallBack<ResponseBody?>(viewModel) {

    override fun onResponse(
        call: Call<ResponseBody?>,
        response: Response<ResponseBody?>
    ) {
        super.onResponse(call, response)

        // Only exactly 200 counts as success, so 201 or 204 take the error path; there, a null
        // error body sends no event.
        if (response.code() == 200) {
            val responseBody = response.body()

            // A 200 with no body posts nothing.
            responseBody?.let {responseBody ->
                mutableLiveData.postValue(Resource.success(responseBody.string(), 200))
            }
        } else {
            //Below code is used only in case of failure.
            response.errorBody()?.let { response ->
                try {
                    val json = response.string()
                    // nextValue shows whether the error body is a JSON object, a JSON array or a
                    // bare value such as a string; any other kind keeps the raw text as the
                    // message.
                    val jsonObject: Any = JSONTokener(json).nextValue()
                    var errorMessage = json
                    if (jsonObject is JSONObject) {
                        errorMessage = ""
                        // The fields are read in the order issue, name, email, and each adds its
                        // first element, so {"name":["N"],"email":["E"]} gives "NE".
                        var jsonArray = jsonObject.optJSONArray("issue")
                        if (jsonArray != null)
                            errorMessage = jsonArray.getString(0)
                        jsonArray = jsonObject.optJSONArray("name")
                        if (jsonArray != null)
                            errorMessage += jsonArray.getString(0)
                        jsonArray = jsonObject.optJSONArray("email")
                        if (jsonArray != null)
                            errorMessage += jsonArray.getString(0)
                    } else if (jsonObject is JSONArray) {
                        // For an array, the first element is the message, so ["Bad"] gives "Bad".
                        errorMessage = jsonObject.getString(0)
                    }
                    viewModel.notifyObserver(
                        ViewModelEventsEnum.ON_API_REQUEST_FAILURE,
                        2924,
                        errorMessage
                    )
                } catch (e: IOException) {
                    // A failed body read, or a JSON error such as an empty array at index 0, sends
                    // the same event with a null message.
                    viewModel.notifyObserver(
                        ViewModelEventsEnum.ON_API_REQUEST_FAILURE,
                        2924,
                        null
                    )
                } catch (e: JSONException) {
                    viewModel.notifyObserver(
                        ViewModelEventsEnum.ON_API_REQUEST_FAILURE,
                        2924,
                        null
                    )
                }
            }
        }
    }
}
