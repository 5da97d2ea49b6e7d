/*
 * Extends the property repository with error-message extraction for failed listing calls and with
 * a request that highlights a listing for a given duration. highlightProperty sends the request
 * through tobleroneService and keeps at most one such call in flight by cancelling the previous
 * one. It reports the outcome as a Resource posted to a new LiveData. Failed highlight responses
 * go through getHighlightErrorMessage, while handleError builds messages for the base repository
 * from several JSON error shapes and flags quota errors on the AdInfo. The property parser used by
 * the base class is the plain PropertyInfoParserBase.
 */
package com.talrinia.pm.extended.viewmodels

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import okhttp3.ResponseBody

import com.talrinia.common.enums.ApiStatusEnum
import com.talrinia.common.model.Resource
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.networking.api6.Api6Service
import com.talrinia.pm.parsers.PropertyInfoParserBase
import com.talrinia.pm.repository.MyPropertiesRepository

import java.io.IOException

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

import resources.R

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

open class MyPropertiesRepositoryApp(val app: Application) : MyPropertiesRepository(app) {

    lateinit var api6Service: Api6Service
    /**
     * Holds the last highlight call so that a new request can cancel it; it is shared by every
     * caller of this repository instance.
     */
    private var highlightPropertyApiCall: Call<ResponseBody?>? = null
    private val DURATION_KEY: String = "duration"

    private val STATUS_TEXT_KEY: String = "status_text"
    /**
     * Returns null when there is no error body or when its text is not a JSON object. Empty
     * text gives the not-reachable string. A missing status_text yields "", not null.
     */
    private fun getHighlightErrorMessage(errorBody: ResponseBody?, context: Context): String? {
        // The body can be read only once, so its text is kept
        val errorText = errorBody?.string() ?: return null
        return if (errorText.isNotEmpty()) {
            try {
                JSONObject(errorText).optString(STATUS_TEXT_KEY)
            } catch (e: JSONException) {
                null
            }
        } else {
            context.getString(R.string.STR_SERVER_NOT_REACHABLE_ERROR)
        }
    }

    override fun handleError(
        context: Context,
        response: Response<ResponseBody>,
        adInfo: AdInfo
    ): String {
        // Stays as the result when there is no error body, when the body is not a JSON object, or
        // when parsing fails before any assignment.
        var message: String = context.getResources().getString(R.string.STR_SERVER_NOT_REACHABLE_ERROR)
        if (response.errorBody() != null) {
            try {
                // nextValue lets a non-object body such as an array or a string pass without
                // throwing, and only a JSONObject is inspected; the body stream is consumed here.
                val jsonObject = JSONTokener(response.errorBody()!!.string()).nextValue()
                if (jsonObject is JSONObject) {
                    val errors: JSONObject? = jsonObject.optJSONObject("errors")
                    // Example: {"message":"Invalid"} has no errors key, so the message becomes
                    // "Invalid" plus the empty optString result, which is "Invalid".
                    if (jsonObject.isNull("errors") || errors?.optJSONArray("message") == null) {
                        message =
                            jsonObject.optString("message") + jsonObject.optString("errors")
                    } else {
                        // Example: {"errors":{"message":["Bad title"]}} yields "Bad title"; the
                        // key loop below keeps it, because errors is an object and not an array.
                        message = jsonObject.optJSONObject("errors").optJSONArray("message")
                            .get(0).toString()
                    }
                    // The first non-empty array value is taken as the message
                    val keys: Iterator<String> = jsonObject.keys()
                    while (keys.hasNext()) {
                        val newKey: String = keys.next()
                        // Overrides the earlier choice. For example, {"title":["Required"]} first
                        // gives an empty message and then "Required" here. Empty arrays are
                        // skipped, and the order follows the key iterator.
                        if (jsonObject.get(newKey) is JSONArray) {
                            val jsonArray = JSONArray(jsonObject.get(newKey).toString())
                            if (jsonArray.length() > 0) {
                                message = jsonArray.getString(0)
                                break
                            }
                        }
                    }
                    // Quota errors are reported with one fixed message
                    if (message.contains("Listing quota of respective user unavailable for this action") || message.contains(
                            "user does not have enough quota"
                        )
                    ) {
                        message = "Listing quota of respective user unavailable for this action"
                        // Callers can read this status from the AdInfo to tell quota failures
                        // apart from other errors.
                        adInfo.setApiStatus(ApiStatusEnum.QUOTA_INSUFFICIENT)
                    }
                }
            } catch (e: JSONException) {
                // On a parse or read error, the message keeps whichever value was last assigned.
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return message
    }


    override fun getPropertyInfoParser(): PropertyInfoParserBase {
        return PropertyInfoParserBase()
    }

    fun highlightProperty(context: Context, listingID: String, duration: Int): LiveData<Resource<Boolean>> {
        val highlightLiveData = MutableLiveData<Resource<Boolean>>()

        if (networkUtils.isConnectedToInternet()) {
            // Only the newest request can post a success; a cancelled call reaches onFailure,
            // which posts an error to the earlier LiveData.
            highlightPropertyApiCall?.cancel()
            // The request body is a one-entry map keyed by duration, such as duration 7 under
            // "duration".
            val requestBody = hashMapOf<String?, Int?>(
                DURATION_KEY to duration
            )
            highlightPropertyApiCall = tobleroneService.highlightProperty(
                listingID, requestBody
            )

            highlightPropertyApiCall?.enqueue(object : Callback<ResponseBody?> {
                override fun onResponse(
                    call: Call<ResponseBody?>, response: Response<ResponseBody?>
                ) {
                    // A success needs both a successful code and a non-null body; a successful
                    // code with no body falls to the error branch.
                    if (response.body() != null && response.isSuccessful) {
                        highlightLiveData.postValue(
                            Resource.success(true, response.code())
                        )
                    } else {
                        var errorMessage: String? =
                            getHighlightErrorMessage(response.errorBody(), context)
                        // Falls back when there is no error body or when its text is not a JSON
                        // object.
                        if (errorMessage == null) errorMessage =
                            context.getString(R.string.STR_SERVER_ERROR)

                        highlightLiveData.postValue(
                            Resource.error(errorMessage, response.code())
                        )
                    }
                }

                // Transport failures and cancellations carry the fixed code 500, not a status sent
                // by the server.
                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    highlightLiveData.postValue(
                        Resource.error(
                            context.getString(R.string.STR_SERVER_ERROR),
                            500
                        )
                    )
                }
            })

        } else {
            // When offline, this posts an error with code 404 at once and sends no request;
            // postValue delivers it after the LiveData has been returned.
            highlightLiveData.postValue(
                Resource.error(
                    context.getString(R.string.STR_NO_INTERNET_CONNECTIVITY),
                    404
                )
            )
        }

        return highlightLiveData
    }

}
