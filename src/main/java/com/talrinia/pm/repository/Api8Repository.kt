/*
 * Sends listing-related requests through Api8Service and returns the results in three ways. It
 * uses MutableLiveData for lookups, changes the model objects passed in for listing and image
 * uploads, and posts EventBus events (AddImageApiEvent, AddPropertyApiEvent) for upload progress
 * and outcome. Every request takes its headers from getAuthHeaders(userManager,
 * preferenceHandler), so all the lateinit fields must be assigned before any method runs. A
 * listing is saved with addUpdatePropertyRequestApi8, which sends image uuids, and
 * pushImageToS3Api8 sets those uuids after each file has gone to a pre-signed URL from
 * getPreSignedUrl. Image status is also written through propertyImagesDao, and fetched property
 * types are written through propertyTypesDao.
 */
package com.talrinia.pm.repository

import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.pm.R
import com.bumptech.glide.load.HttpException
import com.talrinia.common.UserManager
import com.talrinia.common.base.BaseNetworkCallBack
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.dao.PropertyTypesDao
import com.talrinia.common.enums.ApiStatusEnum
import com.talrinia.common.enums.DataSyncEnums
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.model.FeaturesWithGroup
import com.talrinia.common.model.api6.Images
import com.talrinia.common.model.api6.PropertyInfoApi6
import com.talrinia.common.model.api6.PropertyTypeInfo
import com.talrinia.common.preference.PreferenceHandler
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.util.Logger
import com.talrinia.common.util.NetworkUtils
import com.talrinia.common.util.StringUtils
import com.talrinia.common.util.Utils
import com.talrinia.common.util.constants.Constants
import com.talrinia.networking.api8.Api8Service
import com.talrinia.networking.api8.HEADER_LANGUAGE
import com.talrinia.networking.api8.getAuthHeaders
import com.talrinia.networking.models.PriceCheckModel
import com.talrinia.networking.models.api6.ZonefactorModel
import com.talrinia.networking.models.api8.PreSignedItem
import com.talrinia.pm.dao.AdImagesDao as PropertyImagesDao
import com.talrinia.pm.enums.AddPropertyStatusEnum
import com.talrinia.pm.event.AddImageApiEvent
import com.talrinia.pm.event.AddPropertyApiEvent
import com.talrinia.pm.ui.adapters.ProgressRequestBody
import com.talrinia.pm.utils.ConfigurationPM
import java.io.File
import java.io.IOException
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener
import retrofit2.Call
import retrofit2.Response

/**
 * The class passes itself as the UploadCallbacks to every ProgressRequestBody it builds, so upload
 * progress for any image comes back through onProgressUpdate below with that image's job id.
 */
class Api8Repository : ProgressRequestBody.UploadCallbacks {

    /**
     * Holds the most recent price check request. A new request cancels it first, and the
     * isCanceled check in onResponse keeps a superseded answer out of the LiveData.
     */
    var priceCheckToolCall: Call<PriceCheckModel>? = null

    /**
     * The lateinit dependencies are set from outside. Reading any of them before it is assigned
     * throws UninitializedPropertyAccessException, and most methods read networkUtils and the auth
     * header sources first.
     */
    lateinit var api8Service: Api8Service

    lateinit var networkUtils: NetworkUtils

    lateinit var preferenceHandler: PreferenceHandler

    lateinit var userManager: UserManager

    lateinit var areaRepository: AreaRepository

    lateinit var propertyTypesDao: PropertyTypesDao

    lateinit var propertyImagesDao: PropertyImagesDao

    /**
     * Only the exact values 20, 50, 70, 90 and 99 become progress events, while every value is
     * logged. If the reported percent jumps from 48 to 52, no event is posted for 50. Subscribers
     * should expect a sparse series, not every step.
     */
    override fun onProgressUpdate(uniqueJobId: String?, percent: Int) {
        Logger.e("imageprogress", "${percent}")
        if (percent == 20 || percent == 50 || percent == 70 || percent == 90 || percent == 99) {
            imageProgressUpdater(uniqueJobId, percent)
        }
    }

    /**
     * This only logs. Failure events for an upload are posted from the call callbacks in
     * pushImageToS3Api8, not from here.
     */
    override fun onError() {
        Logger.e("imageerror", "override")
    }

    /**
     * This only logs. Success events come from imageUploadSuccessTrigger in the async upload path.
     */
    override fun onFinish() {
        Logger.e("imagefinished", "100")
    }

    /**
     * Returns the LiveData at once, and it receives a value only after a successful response. When
     * offline, no request is made and the empty LiveData is returned without notifying the view
     * model, unlike getQuotaAndZoneFactorDetails.
     */
    fun getPriceCheckToolResults(viewModel: BaseViewModel?, propertyId: Int,
                                 purposeId: String, typeId: String, locationId: String,
                                 area: Double, areaUnit: String, price: Int
    ): MutableLiveData<PriceCheckModel> {
        val priceCheckToolResults = MutableLiveData<PriceCheckModel>()
        if (networkUtils.isConnectedToInternet) {
            val queryMap = HashMap<String, Any?>()
            queryMap["purpose_id"] = purposeId
            queryMap["type_id"] = typeId
            queryMap["location_id"] = locationId
            // Area and price are sent as strings. An area of 5.0 becomes "5.0", and a price of
            // 250000 becomes "250000".
            queryMap["area"] = area.toString()
            queryMap["area_unit"] = areaUnit
            queryMap["price"] = price.toString()
            // Cancelling the previous call keeps at most one price check in flight, so fast input
            // changes do not race each other into the LiveData.
            if (priceCheckToolCall != null) priceCheckToolCall!!.cancel()
            priceCheckToolCall = api8Service.getPriceCheckToolResults(queryMap, getAuthHeaders(userManager, preferenceHandler))
            // The callback base class gets the view model, and both overrides call super first so
            // its shared handling still runs.
            priceCheckToolCall?.enqueue(object : BaseNetworkCallBack<PriceCheckModel>(viewModel) {

                override fun onFailure(call: Call<PriceCheckModel>, throwable: Throwable) {
                    super.onFailure(call, throwable)
                }

                override fun onResponse(call: Call<PriceCheckModel>, response: Response<PriceCheckModel>) {
                    super.onResponse(call, response)
                    // A cancelled call or a non-2xx response reports ON_API_REQUEST_FAILURE with
                    // an empty message and leaves the LiveData unset.
                    if (!call.isCanceled && response.isSuccessful) {
                        priceCheckToolResults.value = response.body()
                    } else {
                        viewModel?.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, "")
                    }
                }
            })
        }
        return priceCheckToolResults
    }

    /**
     * requestType is handed back in every notification, so one observer can tell which request
     * failed. Success fills the LiveData only when the body is non-null, and an offline device
     * gets NO_INTERNET_CONNECTION without a request being made.
     */
    fun getQuotaAndZoneFactorDetails(requestType: Int, purposeId: String, locationId: String, viewModel: BaseViewModel): LiveData<ZonefactorModel.Model?> {
        val quotaAndZoneFactorDetails = MutableLiveData<ZonefactorModel.Model?>()
        if (networkUtils.isConnectedToInternet) {
            val queryMap = HashMap<String, String>()
            queryMap["purpose_id"] = purposeId
            queryMap["location_id"] = locationId
            api8Service.getQuotaZoneDeductionDetails("1000001006", queryMap, getAuthHeaders(userManager, preferenceHandler)).enqueue(object : BaseNetworkCallBack<ZonefactorModel.Model>(viewModel) {
                override fun onFailure(call: Call<ZonefactorModel.Model>, throwable: Throwable) {
                    super.onFailure(call, throwable)
                }

                override fun onResponse(call: Call<ZonefactorModel.Model>, response: Response<ZonefactorModel.Model>) {
                    // A 2xx response with an empty body is handled like a failure, so observers of
                    // the LiveData never receive null from this path.
                    if (response.isSuccessful && response.body() != null) {
                        quotaAndZoneFactorDetails.value = response.body()
                    } else {
                        viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, requestType, response.body()?.errorMessage)
                    }
                }
            })
        } else {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, requestType, null)
        }
        return quotaAndZoneFactorDetails
    }

    /**
     * Blocks on execute, so it must run off the Android main thread, where network calls throw
     * NetworkOnMainThreadException. It builds the request map, sends a create when propertyId is
     * null and an update otherwise, and writes the outcome into the same propertyInfo it returns.
     * The !! reads of purposeId, location, areaUnit, beds, baths, titles, description, email and
     * contact name sit outside the try. Any of those being null throws NullPointerException to the
     * caller, and a non-numeric areaUnit throws NumberFormatException the same way.
     */
    fun addUpdatePropertyRequestApi8(context: Context, propertyInfo: PropertyInfoApi6): PropertyInfoApi6 {
        if (networkUtils.isConnectedToInternet) {
            // A missing type info or type id is sent as 0 rather than leaving type_id out.
            val typeId = if (propertyInfo.propertyTypeInfo != null && propertyInfo.propertyTypeInfo!!.typeId != null) propertyInfo.propertyTypeInfo!!.typeId else 0
            val adDataMap = HashMap<String, Any>()
            adDataMap["type_id"] = typeId
            if (propertyInfo.propertyId != null) adDataMap["id"] = propertyInfo.propertyId
            adDataMap["purpose_id"] = propertyInfo.purposeId!!
            adDataMap["location_id"] = propertyInfo.location!!.locationId
            // Math.round on a Double gives a Long, so an area of 1250.6 is sent as 1251.
            adDataMap["area"] = Math.round(propertyInfo.area)
            adDataMap["area_unit"] = propertyInfo.areaUnit!!.toInt()
            // Purpose "2" sends the exact price inside rental_prices beside the rounded price. Any
            // other purpose sends a one-entry price_breakdown list instead. For price 15000.4 and
            // purpose "2" the map gets price 15000 and rental_prices {"rental_price": 15000.4}.
            if (propertyInfo.purposeId!! == "2") {
                val rentalPrices = HashMap<String, Double?>()
                rentalPrices["rental_price"] = propertyInfo.price
                adDataMap["price"] = Math.round(propertyInfo.price)
                adDataMap["rental_prices"] = rentalPrices
            } else {
                adDataMap["price"] = Math.round(propertyInfo.price)
                val priceBreakDown = ArrayList<Any?>()
                val priceBreakDownMap = HashMap<String, Double?>()
                priceBreakDownMap["0"] = propertyInfo.price
                priceBreakDown.add(priceBreakDownMap)
                adDataMap["price_breakdown"] = priceBreakDown
            }
            // The installments object is always attached, even when every field in it is null.
            val installments = HashMap<String, Any?>()
            installments["advance_amount"] = propertyInfo.advanceAmount
            installments["remaning_installments"] = propertyInfo.remainingInstallments
            installments["remaining_installments"] = propertyInfo.remainingInstallments
            installments["monthly_amount"] = propertyInfo.monthlyAmount
            adDataMap["installments"] = installments
            adDataMap["bed"] = propertyInfo.beds!!
            adDataMap["bath"] = propertyInfo.baths!!
            // Identifies the sending client as "android/" followed by the app's version name.
            adDataMap["source"] = "android/" + Utils.getAppVersionName(context)
            adDataMap["platform"] = "zameen"
            adDataMap["title"] = propertyInfo.titleLang1!!
            adDataMap["description"] = propertyInfo.descriptionLang1!!
            val propertyFeatures = ArrayList<Any>()
            // property_features is added only when the list has entries, so an empty or null list
            // leaves the key out entirely instead of sending an empty array.
            if (propertyInfo.featuresList != null && propertyInfo.featuresList.size > 0) {
                for (feature in propertyInfo.featuresList) {
                    val featureObj = HashMap<String, Any>()
                    try {
                        // The feature id is turned into an integer and then into a string. A
                        // feature whose conversion throws is logged and skipped, and the remaining
                        // features are still sent.
                        featureObj["id"] = feature.featureId.toInt().toString() + ""
                        featureObj["value"] = feature.featureValue
                        propertyFeatures.add(featureObj)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                adDataMap["property_features"] = propertyFeatures
            }
            val imagesList = ArrayList<Any?>()
            if (propertyInfo.imagesList != null && propertyInfo.imagesList.size > 0) {
                for (images in propertyInfo.imagesList) {
                    val imageObj = HashMap<String, Any>()
                    try {
                        // Only images with a positive server id send "id". New images are
                        // identified by the uuid alone, which pushImageToS3Api8 copies from the
                        // pre-signed item after a successful upload.
                        if (images.id > 0) {
                            imageObj["id"] = images.id
                        }
                        imageObj["uuid"] = images.uuid
                        imageObj["default"] = images.isMain
                        imagesList.add(imageObj)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                adDataMap["images"] = imagesList
            }
            // plot_no is sent only when the plot number is non-empty.
            if (!TextUtils.isEmpty(propertyInfo.plotNumber)) {
                adDataMap["plot_no"] = propertyInfo.plotNumber!! + ""
            }
            // The contact person is always replaced with the signed-in user's name before sending,
            // whatever the model held before.
            propertyInfo.contactPerson = userManager.name
            adDataMap["contact_person"] = propertyInfo.contactPerson!!
            val phoneArray = ArrayList<Any?>()
            // contact_phone is added only for a non-empty phone, but contact_cell is always sent
            // as a one-item list, even when mobile is null.
            if (!TextUtils.isEmpty(propertyInfo.phone)) {
                phoneArray.add(propertyInfo.phone)
                adDataMap["contact_phone"] = phoneArray
            }
            val mobileArray = ArrayList<Any?>()
            mobileArray.add(propertyInfo.mobile)
            adDataMap["contact_cell"] = mobileArray
            val contact_email = ArrayList<Any?>()
            contact_email.add(propertyInfo.email)
            adDataMap["contact_email"] = propertyInfo.email!!
            adDataMap["possession_available"] = propertyInfo.isPossessionAvailable

            // The "include" entry is only passed to postAd. The update call does not receive it.
            val headersMap = HashMap<String, Any>()
            headersMap["include"] = "amenities"
            val addPropertyCall: Call<PropertyInfoApi6>

            if (propertyInfo.propertyId == null) {
                addPropertyCall = api8Service.postAd("1000001006", adDataMap, headersMap, getAuthHeaders(userManager, preferenceHandler))
            } else {
                // The map is copied into a HashMap<String, Any?> to match the parameter type of
                // updateAd, and the user id and property id travel as separate arguments.
                addPropertyCall = api8Service.updateAd(HashMap<String, Any?>(adDataMap), userManager.userId, propertyInfo.propertyId, getAuthHeaders(userManager, preferenceHandler))
            }
            try {
                // Synchronous call. Any exception from it is caught by the handlers below and
                // turned into a FAILED queue status.
                val response = addPropertyCall.execute()
                val responseBody = response.body()

                if (response.isSuccessful && responseBody != null) {
                    // Deletes the local files of every image once the listing is accepted. If this
                    // ran before the images were uploaded, pushImageToS3Api8 would find no file
                    // and report the image as deleted from the device.
                    propertyInfo.imagesList?.let { deleteImagesLocally(it) }
                    propertyInfo.status = responseBody.status
                    propertyInfo.reviewListing = responseBody.reviewListing
                    propertyInfo.apiStatus = ApiStatusEnum.UPLOADED
                }  else { // in case response is not Successful
                    // On a non-2xx response, the raw error body text goes to
                    // syncFailureMessageHandling. The model is marked FAILED at the
                    // ADD_PROPERTY_API stage so the caller can show or retry it.
                    propertyInfo.setQueueStatus(Constants.syncFailureMessageHandling(context, response.errorBody()?.string()),
                            ApiStatusEnum.FAILED, AddPropertyStatusEnum.ADD_PROPERTY_API.value)
                }
            } catch (e400: HttpException) {
                // Catch clauses are tried in order. This handler and the IOException handler get
                // specific messages, and the general handler only sees what they miss.
                val jsonMessage = Constants.syncFailureMessageHandling(context, e400.message)
                propertyInfo.setQueueStatus(jsonMessage, ApiStatusEnum.FAILED, AddPropertyStatusEnum.ADD_PROPERTY_API.value)
            } catch (e: IOException) {
                // IOException covers dropped connections and timeouts during execute, which are
                // reported with the same no-connectivity text as being offline.
                propertyInfo.setQueueStatus(context.getString(R.string.NO_INTERNET_CONNECTIVITY), ApiStatusEnum.FAILED,
                        AddPropertyStatusEnum.ADD_PROPERTY_API.value)
            } catch (e: Exception) {
                propertyInfo.setQueueStatus(Constants.syncFailureMessageHandling(context, e.message), ApiStatusEnum.FAILED, AddPropertyStatusEnum.ADD_PROPERTY_API.value)
            }
        } else {
            // When offline no request is made, and the listing is marked FAILED at the same stage
            // as a failed call.
            propertyInfo.setQueueStatus(context.getString(R.string.NO_INTERNET_CONNECTIVITY), ApiStatusEnum.FAILED,
                    AddPropertyStatusEnum.ADD_PROPERTY_API.value)
        }
        // Returns the same instance it received. Callers read apiStatus and the queue status from
        // it to learn the outcome.
        return propertyInfo
    }

    /**
     * Both branches keep the calling thread from blocking. With isAsync true the call is enqueued,
     * the LiveData is first set to the empty list, and the body replaces it through postValue when
     * the response arrives. With isAsync false a new thread runs the blocking request and posts
     * its result. setValue requires the main thread, so the true branch must be called from it.
     */
    fun getPreSignedUrl(localId: Int, isAsync: Boolean): MutableLiveData<List<PreSignedItem?>?> {
        Logger.e("Api8Repository ", " Api8Repository in getPreSignedUrl")
        val statusMutableLiveData = MutableLiveData<List<PreSignedItem?>?>()
        if (isAsync) {
            statusMutableLiveData.setValue(getPreSignedUrll(localId, isAsync) { statusMutableLiveData.postValue(it) })
        } else {
            Thread { statusMutableLiveData.postValue(getPreSignedUrll(localId, isAsync)) }.start()
        }
        return statusMutableLiveData
    }

    /**
     * When offline, this returns an empty list rather than null. A synchronous call returns
     * body(), which is null on a non-2xx response. An asynchronous call returns the empty list at
     * once and hands body() to onAsyncResult when the response arrives.
     */
    fun getPreSignedUrll(localId: Int, isAsync: Boolean, onAsyncResult: (List<PreSignedItem?>?) -> Unit = {}): List<PreSignedItem?>? {
        // In the async branch the callback also writes the captured local, but the function has
        // returned by then. Only onAsyncResult delivers the body, and onFailure never calls it, so
        // a failed async request leaves the caller with the empty list.
        Logger.e("Api8Repository ", " Api8Repository in getPreSignedUrl")
        var response: List<PreSignedItem?>? = ArrayList<PreSignedItem?>()
        if (networkUtils.isConnectedToInternet) {
            // Requests an upload slot of type "listing_image" for the given local id, sent as a
            // string, for example 17 becomes "17".
            val preSignedCall = api8Service.getPreSignedUrl("listing_image", localId.toString(), getAuthHeaders(userManager, preferenceHandler))
            if (isAsync) {
                preSignedCall.enqueue(object : BaseNetworkCallBack<List<PreSignedItem?>?>(null) {
                    override fun onFailure(call: Call<List<PreSignedItem?>?>, t: Throwable) {
                        super.onFailure(call, t)
                    }

                    override fun onResponse(call: Call<List<PreSignedItem?>?>, responseData: Response<List<PreSignedItem?>?>) {
                        response = responseData.body()
                        onAsyncResult(response)
                    }
                })
            } else {
                // Exceptions from execute are not caught here and reach the caller.
                response = preSignedCall?.execute()?.body()
            }
        }
        return response
    }

    /**
     * Blocking call that sends the image ids as strings, for example id 57 becomes "57". It
     * returns true only for a 2xx response, and exceptions from execute propagate to the caller.
     */
    fun deleteImagesApi8(imagesList: List<Images>): Boolean {
        val imgIdsList = ArrayList<Any>()
        val bodyMap = HashMap<String, Any>()
        val itemsSize = imagesList.size
        for (i in 0 until itemsSize) {
            imgIdsList.add(imagesList[i].id.toString() + "")
        }
        bodyMap["images"] = imgIdsList
        val response = api8Service.deleteAdImages(bodyMap).execute()

        return if (response.isSuccessful) {
            true
        } else false
    }

    /**
     * Null paths are skipped. File.delete returns false rather than throwing when a file is
     * missing, and that result is only logged, so a failed delete leaves no other trace.
     */
    fun deleteImagesLocally(imagesList: List<Images>) {
        val itemsSize = imagesList.size
        for (i in 0 until itemsSize) {
            val pathLocal = imagesList[i].pathLocal
            if (pathLocal != null) {
                val fileObj = File(pathLocal)
                val deleted = fileObj.delete()
                Logger.e("deletedImages", "$deleted: $pathLocal")
            }
        }
    }

    /**
     * Fetches the type list twice, first in the primary language and then, only after that
     * succeeds, in the secondary language. It merges the two by typeId and replaces the stored
     * table. Both onFailure overrides are empty, so a failed request leaves the stored types
     * unchanged and posts no notification.
     */
    fun getAllAdTypes(viewModel: BaseViewModel) {
        Logger.e("Api8Repository ", " Api8Repository in getAllAdTypes")
        if (networkUtils.isConnectedToInternet) {
            // The header map from getAuthHeaders is changed in place to carry the language, and a
            // fresh map is built for each of the two requests.
            var getAdCall: Call<List<PropertyTypeInfo>> = api8Service.getAdTypes(getAuthHeaders(userManager, preferenceHandler).also { it[HEADER_LANGUAGE] = LanguageEnum.PRIMARY_LANGUAGE.value })
            getAdCall.enqueue(object : BaseNetworkCallBack<List<PropertyTypeInfo>?>(viewModel) {
                override fun onFailure(call: Call<List<PropertyTypeInfo>?>, throwable: Throwable) {
                }
                override fun onResponse(call: Call<List<PropertyTypeInfo>?>, responseData: Response<List<PropertyTypeInfo>?>) {
                    if (responseData != null) {
                        if (responseData.isSuccessful) {
                            // Kept in the closure so the nested callback can merge it with the
                            // secondary-language list.
                            val listPrimaryLang = responseData.body()
                            //get secondary language
                            getAdCall = api8Service.getAdTypes(getAuthHeaders(userManager, preferenceHandler).also { it[HEADER_LANGUAGE] = LanguageEnum.SECONDARY_LANGUAGE.value })
                            getAdCall.enqueue(object : BaseNetworkCallBack<List<PropertyTypeInfo>?>(viewModel) {
                                override fun onFailure(call: Call<List<PropertyTypeInfo>?>, throwable: Throwable) {
                                }

                                override fun onResponse(call: Call<List<PropertyTypeInfo>?>, responseDataAlt: Response<List<PropertyTypeInfo>?>) {
                                    if (responseDataAlt.isSuccessful) {
                                        val listSecondaryLang = responseDataAlt.body()
                                        //after getting both languages Data set both languages titles
                                        val propertyTypeInfoEntityList = ArrayList<PropertyTypeInfo>()
                                        if (listPrimaryLang != null) {
                                            // A primary entry is kept only if the secondary list
                                            // has the same typeId. It then takes the secondary
                                            // titles as its Lang2 titles. If the primary list has
                                            // types 1, 2 and 3 and the secondary list has 1 and 3,
                                            // only 1 and 3 are saved, and each match adds the same
                                            // primary object once per matching secondary entry.
                                            for (obj1 in listPrimaryLang) {
                                                if (listSecondaryLang != null) {
                                                    for (obj2 in listSecondaryLang) {
                                                        if (obj1.typeId == obj2.typeId) {
                                                            obj1.titleLang2 = obj2.titleLang1
                                                            obj1.titleAlt1Lang2 = obj2.titleAlt1Lang1
                                                            propertyTypeInfoEntityList.add(obj1)
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // The table is cleared before saving, and the sync time is
                                        // recorded afterward. If either list is null the merged
                                        // list is empty, yet the table is still cleared and the
                                        // sync time still recorded.
                                        propertyTypesDao?.nukeTable()
                                        propertyTypesDao?.saveOrEditPropertyTypes(propertyTypeInfoEntityList)
                                        preferenceHandler.setLastSyncTime(DataSyncEnums.PROPERTY_TYPES_SYNC)
                                    }
                                }
                            })
                        }
                    }
                }
            })
        }
    }

    /**
     * Returns the LiveData at once. A 2xx response sets it to the body, which may be null, and
     * both failure paths pass the same request code with a localized message to the view model.
     */
    fun getAllFeatures(viewModel: BaseViewModel): MutableLiveData<List<FeaturesWithGroup>> {
        Logger.e("Api8Repository ", " Api8Repository in getAllFeatures")
        val getAdFeatureLiveData = MutableLiveData<List<FeaturesWithGroup>>()
        if (networkUtils.isConnectedToInternet) {
            api8Service.getAmenities(getAuthHeaders(userManager, preferenceHandler)).enqueue(object : BaseNetworkCallBack<List<FeaturesWithGroup>?>(viewModel) {
                override fun onFailure(call: Call<List<FeaturesWithGroup>?>, throwable: Throwable) {
                    super.onFailure(call, throwable)
                }

                override fun onResponse(call: Call<List<FeaturesWithGroup>?>, responseData: Response<List<FeaturesWithGroup>?>) {
                    if (responseData.isSuccessful) {
                        // setValue is valid here because Retrofit runs enqueue callbacks on the
                        // Android main thread.
                        getAdFeatureLiveData.setValue(responseData.body())
                    } else {
                        viewModel?.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, 45664, viewModel?.getApplication<Application>()?.getString(R.string.STR_SERVER_NOT_REACHABLE_ERROR))
                    }
                }
            })
        } else {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, 45664, viewModel?.getApplication<Application>()?.getString(R.string.NO_INTERNET_CONNECTIVITY))
        }
        return getAdFeatureLiveData
    }

    /**
     * Uploads one image file to preSignedItem.uploadUrl and records the outcome on the same Images
     * object it returns, or returns null when given null. If the local path is empty or the file
     * is gone, no request is made, the message becomes STR_IMAGE_DELETE_FROM_DEVICE, and apiStatus
     * is left as it was. Every failure path that reaches the network check calls
     * imageUploadFailTriggerByImageUniqueId, which updates the stored row by local id and posts a
     * failure event.
     */
    fun pushImageToS3Api8(preSignedItem: PreSignedItem, images: Images?, baseViewModel: BaseViewModel?, callbackKey:Int, isAsync: Boolean): Images? {
        if (images != null) {
            var propertyUploadMessage: String? = arrayOfNulls<String>(1)[0]
            // The job id is the image's uniqueId as a string, for example 42 becomes "42".
            // Progress events and failure events are both keyed by it.
            val uniqueJobId = "" + images?.uniqueId
            var imageFile: File? = null
            if (!StringUtils.isNullOrEmpty(images?.pathLocal)) {
                imageFile = File(images?.pathLocal)
            }
            if (imageFile != null && imageFile.exists()) {
                if (networkUtils?.isConnectedToInternet!!) {
                    Logger.d("pushImageToS3Bucket", " api8Service " + api8Service)
                    try {
                        try {
                            // The file is wrapped so its upload reports progress to this class's
                            // onProgressUpdate under the image's job id.
                            val imageFileBody = ProgressRequestBody("" + images?.uniqueId, imageFile, this)
                            // A one-element array shares the message between the callbacks and the
                            // code after the try. In the async branch the check after the try runs
                            // right after enqueue, before any response, so the callbacks set
                            // responseMessage themselves.
                            val requestMessage = arrayOfNulls<String>(1)
                            Logger.d("pushImageToS3Bucket", " postImageToS3Call ")
                            val postImageToS3Call: Call<ResponseBody> = api8Service.postImageToS3(preSignedItem.uploadUrl, imageFileBody)
                            try {
                                if (isAsync) {
                                    postImageToS3Call.enqueue(object : BaseNetworkCallBack<ResponseBody?>(baseViewModel, callbackKey) {
                                        override fun onFailure(call: Call<ResponseBody?>, throwable: Throwable) {
                                            // Only in case request is not successfull
                                            Logger.d("pushImageToS3Bucket", " postImageToS3Call failed")
                                            requestMessage[0] = baseViewModel?.getApplication<Application>()?.getString(R.string.STR_UPLOAD_FAILED)
                                            images.responseMessage = requestMessage[0]
                                            imageUploadFailTriggerByImageUniqueId(uniqueJobId, "", 0, false)
                                        }

                                        override fun onResponse(call: Call<ResponseBody?>, responseData: Response<ResponseBody?>) {
                                            if (responseData.isSuccessful) {
                                                Logger.d("pushImageToS3Bucket", " postImageToS3Call successfull")
                                                // Async success copies the uuid and calls
                                                // imageUploadSuccessTrigger, which updates the
                                                // stored row by job id and posts the success event.
                                                // url is not set here, so the image becomes UPLOADED
                                                // only if it already had a url. Otherwise only the
                                                // upload-failed message is set and apiStatus is left
                                                // as it was.
                                                images?.uuid = preSignedItem.uuid
                                                imageUploadSuccessTrigger(images?.propertyId, images?.uniqueId, images?.imageId)
                                                if (!TextUtils.isEmpty(images?.url)) {
                                                    images?.apiStatus = ApiStatusEnum.UPLOADED
                                                } else {
                                                    requestMessage[0] = baseViewModel?.getApplication<Application>()?.getString(R.string.STR_UPLOAD_FAILED)
                                                    images.responseMessage = requestMessage[0]
                                                }
                                            } else {
                                                Logger.d("pushImageToS3Bucket", " postImageToS3Call failed")
                                                requestMessage[0] = baseViewModel?.getApplication<Application>()?.getString(R.string.STR_UPLOAD_FAILED)
                                                images.responseMessage = requestMessage[0]
                                                imageUploadFailTriggerByImageUniqueId(uniqueJobId, "", 0, false)
                                                images?.apiStatus = ApiStatusEnum.FAILED
                                            }
                                        }
                                    })
                                } else {
                                    val response = postImageToS3Call.execute()

                                    if (response.isSuccessful) { //OK Status
                                        Logger.d("pushImageToS3Bucket", " postImageToS3Call successfull")
                                        // Sync success copies the uuid and sets url to the upload
                                        // URL and title to the file name, but posts no success
                                        // event and does not update the stored row. Because url
                                        // was just set, apiStatus becomes UPLOADED unless the
                                        // upload URL is empty.
                                        images?.uuid = preSignedItem.uuid
                                        images?.url = preSignedItem.uploadUrl
                                        images?.title = imageFile?.getName()
                                        if (!TextUtils.isEmpty(images?.url)) {
                                            images?.apiStatus = ApiStatusEnum.UPLOADED
                                        } else {
                                            images?.apiStatus = ApiStatusEnum.FAILED
                                            requestMessage[0] = baseViewModel?.getApplication<Application>()?.getString(R.string.STR_UPLOAD_FAILED)
                                        }
                                    } else {
                                        requestMessage[0] = baseViewModel?.getApplication<Application>()?.getString(R.string.STR_UPLOAD_FAILED)
                                        imageUploadFailTriggerByImageUniqueId(uniqueJobId, "", 0, false)
                                        images?.apiStatus = ApiStatusEnum.FAILED
                                    }
                                }
                            } catch (e500: HttpException) {
                                // Each handler sets a message, marks the image FAILED and posts a
                                // failure event that carries the message. IOException maps to the
                                // no-connectivity text, and the others go through
                                // syncFailureMessageHandling.
                                Logger.logException(e500)
                                requestMessage[0] = Constants.syncFailureMessageHandling(baseViewModel?.getApplication<Application>(), e500.message)
                                images?.apiStatus = ApiStatusEnum.FAILED
                                imageUploadFailTriggerByImageUniqueId(uniqueJobId, requestMessage[0], 0, false)
                            } catch (e: IOException) {
                                Logger.logException(e)
                                requestMessage[0] = baseViewModel?.getApplication<Application>()?.getString(R.string.NO_INTERNET_CONNECTIVITY)
                                images?.apiStatus = ApiStatusEnum.FAILED
                                imageUploadFailTriggerByImageUniqueId(uniqueJobId, requestMessage[0], 0, false)
                            } catch (e: Exception) {
                                Logger.logException(e)
                                requestMessage[0] = Constants.syncFailureMessageHandling(baseViewModel?.getApplication<Application>(), e.message)
                                images?.apiStatus = ApiStatusEnum.FAILED
                                imageUploadFailTriggerByImageUniqueId(uniqueJobId, requestMessage[0], 0, false)
                            }
                            // Only a non-empty message replaces responseMessage, so an earlier
                            // message survives a path that set none.
                            if (!TextUtils.isEmpty(requestMessage[0])) {
                                images.responseMessage = requestMessage[0]
                            }
                        } catch (e: Exception) {
                            // Anything thrown while building the request body or the call ends up
                            // here. It is only logged, so the image keeps its previous apiStatus
                            // and no event is posted.
                            Logger.logException(e)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // Offline: no request is made, the image is marked FAILED, and a failure event
                    // with the no-connectivity text is posted.
                    propertyUploadMessage = baseViewModel?.getApplication<Application>()?.getString(R.string.NO_INTERNET_CONNECTIVITY)
                    imageUploadFailTriggerByImageUniqueId(uniqueJobId, propertyUploadMessage, 0, false)
                    images?.apiStatus = ApiStatusEnum.FAILED
                }
            } else {
                // A missing file sets only the message. It posts no event and leaves apiStatus as
                // it was.
                propertyUploadMessage = baseViewModel?.getApplication<Application>()?.getString(R.string.STR_IMAGE_DELETE_FROM_DEVICE)
            }
            if (!TextUtils.isEmpty(propertyUploadMessage)) {
                images.responseMessage = propertyUploadMessage
            }
        }
        return images
    }

    /**
     * Does the same upload as pushImageToS3Api8, but the caller supplies the File and the
     * connectivity check happens inside the try. On sync success it sets title and imageTitle but
     * not url, so the image becomes UPLOADED only if its url was already set, and otherwise it is
     * marked FAILED with the upload-failed message.
     */
    private fun uploadImageToS3BucketApi8(imagesDbEntity: Images?, imageFile: File, preSignedItem: PreSignedItem, isAsync: Boolean, callbackKey: Int, baseViewModel: BaseViewModel?): Images? {
        val uniqueJobId = "" + imagesDbEntity?.getUniqueId()
        try {
            val imageFileBody = ProgressRequestBody("" + imagesDbEntity?.getUniqueId(), imageFile, this)
            val requestMessage = arrayOfNulls<String>(1)
            Logger.d("pushImageToS3Bucket", " postImageToS3Call ")
            // Offline is reported like a failed upload: the message is set, the stored row is
            // updated, a failure event is posted, and the image is marked FAILED.
            if (!networkUtils?.isConnectedToInternet!!) {
                requestMessage[0] = baseViewModel?.getApplication<Application>()?.getString(R.string.NO_INTERNET_CONNECTIVITY)
                imageUploadFailTriggerByImageUniqueId(uniqueJobId, requestMessage[0], 0, false)
                imagesDbEntity?.apiStatus = ApiStatusEnum.FAILED
            } else {
                val postImageToS3Call: Call<ResponseBody> = api8Service.postImageToS3(preSignedItem.uploadUrl, imageFileBody)
                try {
                    if (isAsync) {
                        postImageToS3Call.enqueue(object : BaseNetworkCallBack<ResponseBody?>(baseViewModel, callbackKey) {
                            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                                // Only in case request is not successfull
                                Logger.d("pushImageToS3Bucket", " postImageToS3Call failed")
                                requestMessage[0] = baseViewModel?.getApplication<Application>()?.getString(R.string.STR_UPLOAD_FAILED)
                                imagesDbEntity?.responseMessage = requestMessage[0]
                                imageUploadFailTriggerByImageUniqueId(uniqueJobId, "", 0, false)
                            }

                            override fun onResponse(call: Call<ResponseBody?>, responseData: Response<ResponseBody?>) {
                                if (responseData.isSuccessful) {
                                    Logger.d("pushImageToS3Bucket", " postImageToS3Call successfull")
                                    imagesDbEntity?.uuid = preSignedItem.uuid
                                    imageUploadSuccessTrigger(imagesDbEntity?.getPropertyId(), imagesDbEntity?.getUniqueId(), imagesDbEntity?.getImageId())
                                    if (!TextUtils.isEmpty(imagesDbEntity?.getUrl())) {
                                        imagesDbEntity?.apiStatus = ApiStatusEnum.UPLOADED
                                    } else {
                                        requestMessage[0] = baseViewModel?.getApplication<Application>()?.getString(R.string.STR_UPLOAD_FAILED)
                                        imagesDbEntity?.responseMessage = requestMessage[0]
                                    }
                                } else {
                                    Logger.d("pushImageToS3Bucket", " postImageToS3Call failed")
                                    requestMessage[0] = baseViewModel?.getApplication<Application>()?.getString(R.string.STR_UPLOAD_FAILED)
                                    imagesDbEntity?.responseMessage = requestMessage[0]
                                    imageUploadFailTriggerByImageUniqueId(uniqueJobId, "", 0, false)
                                    imagesDbEntity?.apiStatus = ApiStatusEnum.FAILED
                                }
                            }
                        })
                    } else {
                        val response = postImageToS3Call.execute()
                        if (response.isSuccessful) { //OK Status
                            Logger.d("pushImageToS3Bucket", " postImageToS3Call successfull")
                            imagesDbEntity?.uuid = preSignedItem.uuid
                            imagesDbEntity?.title = imageFile.name
                            imagesDbEntity?.imageTitle = imageFile.name
                            if (!TextUtils.isEmpty(imagesDbEntity?.getUrl())) {
                                imagesDbEntity?.apiStatus = ApiStatusEnum.UPLOADED
                            } else {
                                imagesDbEntity?.apiStatus = ApiStatusEnum.FAILED
                                requestMessage[0] = baseViewModel?.getApplication<Application>()?.getString(R.string.STR_UPLOAD_FAILED)
                            }
                        } else {
                            requestMessage[0] = baseViewModel?.getApplication<Application>()?.getString(R.string.STR_UPLOAD_FAILED)
                            imageUploadFailTriggerByImageUniqueId(uniqueJobId, "", 0, false)
                            imagesDbEntity?.apiStatus = ApiStatusEnum.FAILED
                        }
                    }
                } catch (e500: HttpException) {
                    Logger.logException(e500)
                    requestMessage[0] = Constants.syncFailureMessageHandling(baseViewModel?.getApplication<Application>(), e500.message)
                    imagesDbEntity?.apiStatus = ApiStatusEnum.FAILED
                    imageUploadFailTriggerByImageUniqueId(uniqueJobId, requestMessage[0], 0, false)
                } catch (e: IOException) {
                    Logger.logException(e)
                    requestMessage[0] = baseViewModel?.getApplication<Application>()?.getString(R.string.NO_INTERNET_CONNECTIVITY)
                    imagesDbEntity?.apiStatus = ApiStatusEnum.FAILED
                    imageUploadFailTriggerByImageUniqueId(uniqueJobId, requestMessage[0], 0, false)
                } catch (e: Exception) {
                    Logger.logException(e)
                    requestMessage[0] = Constants.syncFailureMessageHandling(baseViewModel?.getApplication<Application>(), e.message)
                    imagesDbEntity?.apiStatus = ApiStatusEnum.FAILED
                    imageUploadFailTriggerByImageUniqueId(uniqueJobId, requestMessage[0], 0, false)
                }
            }
            if (!TextUtils.isEmpty(requestMessage[0])) {
                imagesDbEntity?.responseMessage = requestMessage[0]
            }
        } catch (e: Exception) {
            // Anything thrown outside the inner handlers, such as from building the request body,
            // is only logged, and the entity comes back unchanged.
            Logger.logException(e)
        }
        return imagesDbEntity
    }


    /**
     * When isAsync is false, the stored row is marked FAILED with the reason. It is found by the
     * local id parsed from the job id, with 0 as the fallback. The failure event is posted in both
     * cases, and every call in this class passes false and status code 0.
     */
    fun imageUploadFailTriggerByImageUniqueId(uniqueJobId: String?, reason: String?, statusCode: Int, isAsync: Boolean) {
        if (!isAsync) {
            updateImageStatusByLocalId(StringUtils.toInt(uniqueJobId, 0), null, ApiStatusEnum.FAILED, reason)
        }
        val addPropertyApiEvent = AddImageApiEvent()
        addPropertyApiEvent.isSuccess=false
        addPropertyApiEvent.statusCode=statusCode
        addPropertyApiEvent.message=reason
        addPropertyApiEvent.jobId=uniqueJobId
        EventBus.getDefault().post(addPropertyApiEvent)
    }

    /**
     * Progress events set isSuccess to false with inProgress true, so subscribers must check
     * inProgress before treating isSuccess false as a failure.
     */
    fun imageProgressUpdater(uniqueJobId: String?, percent: Int) {
        Logger.e("imageProgressUpdater","${percent} in")
        val addPropertyApiEvent = AddImageApiEvent()
        addPropertyApiEvent.isSuccess=false
        addPropertyApiEvent.inProgress=true
        addPropertyApiEvent.progress=percent
        addPropertyApiEvent.jobId=uniqueJobId
        EventBus.getDefault().post(addPropertyApiEvent)
    }

    /**
     * Updates the stored row by job id to UPLOADED with an empty error, then posts a success event
     * with status 200 that carries the property id and job id.
     */
    fun imageUploadSuccessTrigger(propertyId: String?, jobId: String?, imageId: String?) {
        updateImageStatusByJobId(jobId, imageId, ApiStatusEnum.UPLOADED, "")
        val addPropertyApiEvent = AddImageApiEvent()
        addPropertyApiEvent.isSuccess=true
        addPropertyApiEvent.statusCode=200
        addPropertyApiEvent.message="success"
        addPropertyApiEvent.propertyId=propertyId
        addPropertyApiEvent.jobId=jobId
        EventBus.getDefault().post(addPropertyApiEvent)
        Logger.e("imageUploadSuccessTrigger","in")

    }

    /**
     * Posts the whole listing object with the status response type, so subscribers can tell this
     * from a plain failure event. isSuccess is always false here.
     */
    fun propertyStatusChangeTriggerByUniqueId(propertyObj: PropertyInfoApi6?, jobId: String?, reason: String?, statusCode: Int) {
        val addPropertyApiEvent = AddPropertyApiEvent()
        addPropertyApiEvent.isSuccess=false
        addPropertyApiEvent.message=reason
        addPropertyApiEvent.apiStatusEnumCode=statusCode
        addPropertyApiEvent.adInfo=propertyObj
        addPropertyApiEvent.jobId=jobId
        addPropertyApiEvent.responseType= ConfigurationPM.STATUS_RESPONSE_TYPE
        EventBus.getDefault().post(addPropertyApiEvent)
    }

    /**
     * The job id goes into the event's propertyId field, so subscribers match it by that field.
     */
    fun propertyUploadFailTriggerByUniqueId(jobId: String?, reason: String?, statusCode: Int) {
        val addPropertyApiEvent = AddPropertyApiEvent()
        addPropertyApiEvent.isSuccess=false
        addPropertyApiEvent.message=reason
        addPropertyApiEvent.apiStatusEnumCode=statusCode
        addPropertyApiEvent.propertyId=jobId
        EventBus.getDefault().post(addPropertyApiEvent)
    }

    /**
     * Matches the stored image by its integer local id. The failure trigger uses this one.
     */
    fun updateImageStatusByLocalId(localId: Int, imageId: String?, status: ApiStatusEnum, errorMessage: String?) {
        propertyImagesDao?.updateImageStatusByLocalId(localId, imageId, status, errorMessage)
    }
    /**
     * Matches the stored image by its job id string. The success trigger uses this one.
     */
    fun updateImageStatusByJobId(jobId: String?, imageId: String?, status: ApiStatusEnum, errorMessage: String?) {
        propertyImagesDao?.updateImageStatusByJobId(jobId, imageId, status, errorMessage)
    }
    /**
     * Starts from the server-not-reachable text and uses it unless the error body parses to a JSON
     * object. The object's "message" replaces it, and the first element of the first array found
     * under "errors" wins over both. For {"message":"Invalid","errors":{"title":["Title is
     * required"]}} it returns "Title is required". Without "errors" it returns "Invalid", and a
     * missing "message" gives an empty string because optString returns "".
     */
    fun handleError(context: Context, response: Response<ResponseBody?>, propertyInfoApi6: PropertyInfoApi6?): String {
        var propertyUploadMessage = context.getString(R.string.STR_SERVER_NOT_REACHABLE_ERROR)
        if (response.errorBody() != null) {
            try {
                val jObjError: JSONObject
                val json = response.errorBody()
                // string() reads the error body, which can be read only once. An empty or
                // malformed body throws JSONException, which is caught below, so the default text
                // is returned.
                val jSon = JSONTokener(json?.string()).nextValue()
                if (jSon is JSONObject) {
                    jObjError = jSon
                } else {
                    // A top-level JSON array or plain value keeps the default text.
                    return propertyUploadMessage
                }
                val message = jObjError.optString("message")
                propertyUploadMessage = message
                run {
                    val jsonError = jObjError.optJSONObject("errors")
                    if (jsonError != null) {
                        val iterator = jsonError.keys()
                        while (iterator.hasNext()) {
                            val key = iterator.next()
                            if (jsonError.get(key) is JSONArray) {
                                // The array is rebuilt from its string form. An empty array is
                                // skipped, and the loop moves on to the next key.
                                val jsonArrKey = JSONArray(jsonError.get(key).toString())
                                if (jsonArrKey.length() > 0) {
                                    return jsonArrKey.getString(0)
                                }
                            }
                        }
                    }
                }
            } catch (e: JSONException) {
                // A parse or read error after "message" was read returns that message. Before
                // that, the default text is returned.
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return propertyUploadMessage
    }
}
