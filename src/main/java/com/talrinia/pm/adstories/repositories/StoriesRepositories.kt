/*
 * Calls two remote services for story ads. fetchStoryAds reads story details for an external id
 * and fills a given StoryInfo, delivering it through LiveData from an enqueued callback.
 * postStoryAdLegion and deleteStoryAdLegion are suspending calls that wrap their results in
 * Resource. Each method first checks connectivity through networkUtils, so the lateinit
 * collaborators it uses must be assigned before it is called. Failures with status 422 take their
 * message from the server's errors array, while other failures carry the HTTP message or an empty
 * text with code -1.
 */
package com.talrinia.pm.adstories.repositories

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.talrinia.common.R
import com.talrinia.common.UserManager
import com.talrinia.common.base.BaseNetworkCallBack
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.model.Resource
import com.talrinia.common.model.story.StoryInfo
import com.talrinia.common.preference.PreferenceHandler
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.DateUtils
import com.talrinia.common.util.Logger
import com.talrinia.common.util.NetworkUtils
import com.talrinia.common.util.StringUtils
import com.talrinia.pm.adstories.network.strat.StratService
import com.talrinia.pm.adstories.sevices.StoryAdLegionService
import com.talrinia.pm.utils.ErrorHelpers
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

class StoriesRepositories (private val application : Application){

    /**
     * This field and the five below are set from outside after construction, and reading any of
     * them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var preferenceHandler: PreferenceHandler

    lateinit var legionService: StoryAdLegionService

    lateinit var stratService: StratService

    lateinit var userManager: UserManager

    lateinit var networkUtils: NetworkUtils

    lateinit var errorHelpers: ErrorHelpers


    companion object {
        /**
         * Status for which the error body is parsed for a readable message instead of using the
         * HTTP reason phrase.
         */
        const val HTTP_UNPROCESSIBLE_ENTITY = 422
    }

    /**
     * Returns LiveData at once, and its value is set later: the passed-in storyInfo, changed in
     * place, on success, null on failure, and no value at all when offline.
     */
    fun fetchStoryAds(baseViewModel: BaseViewModel?
                      , callStoryAds : Call<ResponseBody>?
                      , externalIDs: String
                      , storyInfo : StoryInfo) : MutableLiveData<StoryInfo>{
        val apiLiveData = MutableLiveData<StoryInfo>()
        if (networkUtils.isConnectedToInternet) {
            if (callStoryAds != null) {
                // Cancels the earlier request handed in by the caller before a new one is started.
                callStoryAds.cancel()
            }
            stratService.fetchStoryDetails(externalIDs, "Token " + Configuration.STRAT_API_KEY).enqueue(object :
                BaseNetworkCallBack<ResponseBody?>(baseViewModel, 29) {
                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    super.onFailure(call, t)
                    apiLiveData.value = null
                }

                override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                    super.onResponse(call, response)
                    if (response.isSuccessful) {
                        try {
                            val data = response.body()?.string()
                            // Only a JSON object is read, and an array or plain value skips
                            // straight to posting storyInfo as given.
                            val json = JSONTokener(data).nextValue()
                            if (json is JSONObject) {
                                val externalIdsDetails = json.optJSONArray(externalIDs)
                                if(externalIdsDetails != null){
                                    // Each entry overwrites the same storyInfo fields, so the last
                                    // entry wins unless a published one ends the loop first.
                                    for(i in 0 until externalIdsDetails.length()){
                                        val storyObj = externalIdsDetails.getJSONObject(i)
                                        val id = storyObj.optString("id")
                                        val isPublished = storyObj.optBoolean("isPublished")
                                        // Trims the server's six-digit fraction to three so the
                                        // millisecond pattern can parse it, so that .123456
                                        // becomes .123, and then reformats the date with the six-S
                                        // pattern.
                                        val expiresAt = DateUtils.dateToDateStr(DateUtils.convertStringTODate(storyObj.optString("expiresAt").replace(Regex("(\\.\\d{3})\\d{3}"), "$1"), "yyyy-MM-dd'T'HH:mm:ss.SSSZ"), "yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ")
                                        // Hours from the current time until the story expires;
                                        // both texts carry milliseconds in the six-digit field.
                                        val hours = DateUtils.getHoursDiff(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ"),DateUtils.dateToDateStr(Date(), "yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ"), expiresAt)
                                        storyInfo.expiryTime = hours.toString()
                                        // The whole externalIDs string is converted, with 0 as the
                                        // fallback.
                                        storyInfo.externalID = StringUtils.toInt(externalIDs,0)
                                        storyInfo.id = id
                                        storyInfo.isPublished = isPublished
                                        val imageExternalIdsArray = storyObj.optJSONArray("imageExternalIDs")
                                        // An absent or empty image list leaves any list set by an
                                        // earlier entry or by the caller in place.
                                        if(imageExternalIdsArray != null && imageExternalIdsArray.length() > 0){
                                            val externalIdsList = arrayListOf<String>()
                                            for(j in 0 until imageExternalIdsArray.length()){
                                                externalIdsList.add(imageExternalIdsArray.getString(j))
                                            }
                                            storyInfo.imageExternalIds = externalIdsList
                                        }

                                        // The first published story wins
                                        if(isPublished){
                                            break;
                                        }

                                    }
                                }
                            }
                            // Also reached when the externalIDs key is missing, so the caller gets
                            // its own storyInfo back without changes.
                            apiLiveData.value = storyInfo
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Logger.e("STACK TRACE", e.stackTraceToString())
                            apiLiveData.value = null
                            Logger.e(e.localizedMessage, e.message)
                        }
                    } else {
                        apiLiveData.value = null

                    }
                }
            })
        } else {
            // When offline, the observer is notified and the returned LiveData never receives a
            // value.
            baseViewModel?.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, 1033, null)

        }
        return apiLiveData;
    }

    suspend fun postStoryAdLegion(propertyId : Int, storyInfo : StoryInfo) : Resource<out StoryInfo>{
        // propertyId is stored into noOfDays before the story is sent under the key "story".
        storyInfo.noOfDays = propertyId
        // Stays loading when a successful response has no body, so a caller can receive loading as
        // the final result.
        var result : Resource<out StoryInfo> = Resource.loading()
        val hashMap = hashMapOf<String, Any?>("story" to storyInfo)
        if(!networkUtils.isConnectedToInternet){
            return Resource.errorNoInternet("")
        }

        val response:Response<StoryInfo?> = try {
            legionService.postStoryAd(hashMap)
        }catch (e : Exception){
            return Resource.error("", -1)
        }

        return try {
            if(response.isSuccessful){
                val data = response.body()
                if(data != null){
                    result = Resource.success(data, response.code())
                }
                result
            }else {
                // The server's message is used only for 422 with an error body, and handleError
                // throws on non-JSON text, which the outer catch turns into code -1.
                if(response.code() == HTTP_UNPROCESSIBLE_ENTITY && response.errorBody() != null){
                    return Resource.error(handleError(response.errorBody()), HTTP_UNPROCESSIBLE_ENTITY)
                }

                Resource.error(response.message(), response.code())
            }
        }catch (e : Exception){
            Resource.error("", -1)
        }
    }

    /**
     * Works like postStoryAdLegion, but a successful body is returned as its raw text instead of a
     * parsed model.
     */
    suspend fun deleteStoryAdLegion(id : String) : Resource<String?>{
        var result : Resource<String?> = Resource.loading()
        if(!networkUtils.isConnectedToInternet){
            return Resource.errorNoInternet("")
        }

        val response:Response<ResponseBody?> = try {
            legionService.deleteStoryAd(id)
        }catch (e : Exception){
            return Resource.error("", -1)
        }

        return try {
            if(response.isSuccessful){
                val data = response.body()
                if(data != null){
                    // string() reads and closes the body, so it can be consumed only once.
                    result = Resource.success(data.string(), response.code())
                }
                result
            }else {
                if(response.code() == HTTP_UNPROCESSIBLE_ENTITY && response.errorBody() != null){
                    return Resource.error(handleError(response.errorBody()), HTTP_UNPROCESSIBLE_ENTITY)
                }

                Resource.error(response.message(), response.code())
            }
        }catch (e : Exception){
            Resource.error("", -1)
        }
    }

    // Returns the first entry of the "errors" array, or a generic server message
    private fun handleError(errorResponse: ResponseBody?): String {
        // This default is kept unless the body has an errors array whose first entry is not empty.
        var message = application.getString(R.string.SERVER_NOT_REACHABLE_ERROR)
        errorResponse?.let {
            val jsonObject = JSONObject(it.string())
            if (jsonObject.has("errors") && jsonObject.get("errors") is JSONArray) {

                val jsonArray = jsonObject.getJSONArray("errors")
                if (jsonArray.length() > 0) {
                    // A non-string entry, such as an object, is returned as its JSON text.
                    val data = jsonArray.get(0)
                    if (data != null && data.toString().isNotEmpty()) {
                        message = data.toString()
                    }
                }
            }

        }
        return message
    }


}
