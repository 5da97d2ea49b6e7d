/*
 * Builds and sends email-alert requests and hands each result back through LiveData. createAlert
 * turns a PropertySearchQueryModel into a nested JSON body via createJsonObjectForCreateAlerts,
 * which chains the price and area helpers onto one shared JsonObject before wrapping it under
 * params. The other public methods send prebuilt bodies, ids or query strings. Every public method
 * checks connectivity first, then enqueues a Retrofit call whose callback later sets a LiveData
 * value or reports an event through the BaseViewModel. Two Call fields let a new request cancel
 * the previous one, and alertCallInterface is shared, so createAlertApi6 and deleteAlert cancel
 * each other's pending call.
 */
package com.talrinia.browselisting.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import okhttp3.ResponseBody
import com.talrinia.browselisting.R
import com.talrinia.browselisting.network.StratService
import com.talrinia.common.base.BaseNetworkCallBack
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.api6.CurrencyInfo
import com.talrinia.common.model.api7.Alerts
import com.talrinia.common.model.api7.ManageAlertsResponseModel
import com.talrinia.common.util.ConversionUtils
import com.talrinia.common.util.Logger
import com.talrinia.common.util.NetworkUtils
import com.talrinia.common.util.StringUtils
import com.talrinia.networking.api6.Api6Service
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.json.JSONException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Collections

class EmailAlertRepository(val networkUtils: NetworkUtils, val stratService: StratService, val api6Service: Api6Service) {

    /**
     * Replaced by each getAllSubscriptions call with the LiveData that call creates; no other
     * method reads or writes it.
     */
    private var subscriptionLiveData: MutableLiveData<ManageAlertsResponseModel>? = null
    /**
     * Held by both createAlertApi6 and deleteAlert, so starting either one cancels whichever of
     * the two is still pending.
     */
    private var alertCallInterface: Call<ResponseBody>? = null
    /**
     * Only createAlert uses this field, so a new create cancels an older create but never an api6
     * alert or a delete.
     */
    private var createAlertCallInterface: Call<List<Alerts>>? = null

    /**
     * Writes an area object with min and max onto the given object under the area key and returns
     * that same object rather than a new one. A bound of 0.0 counts as unset and becomes an empty
     * string: areaMin 0.0 and areaMax 1500.0 give {"min":"","max":1500.0}.
     */
    private fun getAreaForAlertFromPropertySearchQueryModel(propertySearchQueryModel: PropertySearchQueryModel, searchAreaUnitInfo: AreaUnitInfo?, jsonObjectForPriceWithListing: JsonObject): JsonObject {

        val jsonObjectAreaParameter = JsonObject()
        // The empty object is attached before it is filled, so the addProperty calls below show up
        // in the parent through the same instance.
        jsonObjectForPriceWithListing.add(AREA, jsonObjectAreaParameter)

        if (propertySearchQueryModel.areaMin != 0.0) {
            jsonObjectAreaParameter.addProperty(MIN, propertySearchQueryModel.areaMin)
        } else {
            jsonObjectAreaParameter.addProperty(MIN, "")
        }
        jsonObjectForPriceWithListing.add(AREA, jsonObjectAreaParameter)

        if (propertySearchQueryModel.areaMax != 0.0) {
            jsonObjectAreaParameter.addProperty(MAX, propertySearchQueryModel.areaMax)
        } else {
            jsonObjectAreaParameter.addProperty(MAX, "")
        }
        jsonObjectForPriceWithListing.add(AREA, jsonObjectAreaParameter)

        return jsonObjectForPriceWithListing
    }


    /**
     * Adds a price object under price on the given object and returns it. Kotlin binds && before
     * ||, so the first branch runs when priceMin is null, or when both bounds are 0. For example,
     * priceMin null with priceMax 500000 still yields {"min":"","max":""}. Otherwise each non-null
     * bound goes through ConversionUtils.convertToTwoDecimal with the selected currency. So
     * priceMin 0 with priceMax 500000 sends both converted values, the 0 included.
     */
    private fun getPriceForAlertFromPropertySearchQueryModel(propertySearchQueryModel: PropertySearchQueryModel, searchCurrencyInfo: CurrencyInfo, jsonObjectForPriceWithListing: JsonObject): JsonObject {

        if (propertySearchQueryModel.priceMin == null || propertySearchQueryModel.priceMin == 0L && propertySearchQueryModel.priceMax == 0L) {
            val jsonObjectPriceParameter = JsonObject()

            jsonObjectPriceParameter.addProperty(MIN, "")
            jsonObjectPriceParameter.addProperty(MAX, "")
            jsonObjectForPriceWithListing.add(PRICE, jsonObjectPriceParameter)

            return jsonObjectForPriceWithListing
        } else {
            val jsonObjectPriceParameter = JsonObject()

            if (propertySearchQueryModel.priceMin != null) {
                jsonObjectPriceParameter.addProperty(MIN, ConversionUtils.convertToTwoDecimal(propertySearchQueryModel.priceMin, searchCurrencyInfo, true))
            } else {
                jsonObjectPriceParameter.addProperty(MIN, "")
            }
            jsonObjectForPriceWithListing.add(PRICE, jsonObjectPriceParameter)

            if (propertySearchQueryModel.priceMax != null) {
                jsonObjectPriceParameter.addProperty(MAX, ConversionUtils.convertToTwoDecimal(propertySearchQueryModel.priceMax, searchCurrencyInfo, true))
            } else {
                jsonObjectPriceParameter.addProperty(MAX, "")
            }
            jsonObjectForPriceWithListing.add(PRICE, jsonObjectPriceParameter)

            return jsonObjectForPriceWithListing
        }

    }

    /**
     * JSON key names shared by the builders; renaming one changes the request body that is sent.
     */
    companion object {
        private const val MIN = "min"
        private const val MAX = "max"
        private const val PRICE = "price"
        private const val AREA = "area"
        private const val PARAMS = "params"
        private const val CATEGORY = "category"
        private const val PURPOSE = "purpose"
        private const val KEY_WORDS = "keywords"
        private const val AGENCIES = "agencies"
        private const val SORT_BY = "sortBy"
        private const val LOCATIONS = "locations"
        private const val BEDS = "beds"
        private const val BATHS = "baths"
        private const val RENT_FREQUENCY = "rentFrequency"

    }

    /**
     * Builds the alert body from the search and enqueues it. The outcome lands later on the
     * LiveData the caller passed in, which is also returned at once. A null search sends a null
     * body, and if the builder throws JSONException the empty object made below is sent instead.
     */
    fun createAlert(viewModel: BaseViewModel, createAlert: MutableLiveData<ManageAlertsResponseModel>, propertySearchQueryModel: PropertySearchQueryModel?, context: Context?): MutableLiveData<ManageAlertsResponseModel> {

        if (networkUtils.isConnectedToInternet()) {

            // This cancels an earlier create request still held in createAlertCallInterface.
            createAlertCallInterface?.cancel()
            var jsonObject: JsonObject? = JsonObject()

            if (propertySearchQueryModel != null) {
                // An area unit stored on the search wins over the view model's default unit.
                val areaUnit: AreaUnitInfo = if (propertySearchQueryModel.areaInfo != null) propertySearchQueryModel.areaInfo else viewModel.areaRepository.defaultSelectedAreaUnit

                val searchCurrencyInfo: CurrencyInfo = viewModel.currencyRepository.selectedCurrencyUnit
                try {
                    jsonObject = createJsonObjectForCreateAlerts(propertySearchQueryModel, areaUnit, searchCurrencyInfo, context)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            } else {
                jsonObject = null
            }

            createAlertCallInterface = stratService.setUpAlert(jsonObject)
            createAlertCallInterface?.enqueue(object : BaseNetworkCallBack<List<Alerts>?>(viewModel, 2) {
                override fun onResponse(emailAlertsCall: Call<List<Alerts>?>, response: Response<List<Alerts>?>) {
                    super.onResponse(emailAlertsCall, response)

                    // Only an uncancelled successful response with code exactly 200 sets the
                    // value; any other 2xx code leaves createAlert untouched and raises no event.
                    if (!emailAlertsCall.isCanceled && response.isSuccessful) {

                        if (response.code() == 200) {
                            val responseModel = ManageAlertsResponseModel()
                            responseModel.message = StringUtils.getStringFromId(context, R.string.STR_ALERT_SAVED_SUCCESFULLY)
                            responseModel.setEmailAlerts(response.body())
                            createAlert.value = responseModel
                        }
                    } else if (response.code() == 422) {
                        notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, 2, StringUtils.getStringFromId(context, R.string.STR_ALERT_ALREADY_EXISTS))
                    } else {
                        notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, 2, StringUtils.getStringFromId(context, ErrorResponseEnum.API_REQUEST_FAILURE.messageTitle))
                    }
                }

                // Network failures are left to BaseNetworkCallBack; createAlert receives no value.
                override fun onFailure(emailAlertsCall: Call<List<Alerts>?>, t: Throwable) {
                    super.onFailure(emailAlertsCall, t)
                }
            })
        } else {
            // Offline, nothing is sent and the view model receives the no-internet event with its
            // message.
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, viewModel.getApplication<android.app.Application>().getString(R.string.NO_INTERNET_CONNECTIVITY))
        }
        return createAlert
    }

    /**
     * Sends an alert through the api6 endpoint with fixed command values, passing the caller's
     * query strings through unchanged. A fresh LiveData is returned on every call. It receives a
     * value only on success, and that value carries just the saved message. There is no local
     * error handling; failures are left to BaseNetworkCallBack.
     */
    fun createAlertApi6(viewModel: BaseViewModel, options: String?, commandStr: String?, fireUrl: String?, searchUrl: String?, bathsMin: String?, followLink: String?, locations: String?,
                        bedsMin: String?, rentFrequency: String?, areaMax: String?, areaMin: String?, priceMax: String?, priceMin: String?): MutableLiveData<ManageAlertsResponseModel?> {

        val setUpAlert = MutableLiveData<ManageAlertsResponseModel?>()
        if (networkUtils.isConnectedToInternet()) {

            alertCallInterface?.cancel()

            alertCallInterface = api6Service.setUpAlert("add_email_alert", "alerts", options, commandStr, fireUrl, searchUrl, bathsMin, followLink, locations, bedsMin, rentFrequency, areaMax, areaMin, priceMax, priceMin, true)
            alertCallInterface?.enqueue(object : BaseNetworkCallBack<ResponseBody?>(viewModel, 2) {
                override fun onResponse(emailAlertsCall: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                    super.onResponse(emailAlertsCall, response)

                    // The isCanceled check keeps a call cancelled by a later createAlertApi6 or
                    // deleteAlert from publishing a stale result.
                    if (!emailAlertsCall.isCanceled && response.isSuccessful ) {
                        val responseModel = ManageAlertsResponseModel()
                        responseModel.message= viewModel.getApplication<android.app.Application>().let { StringUtils.getStringFromId(it, R.string.STR_ALERT_SAVED_SUCCESFULLY) }

                            setUpAlert.value = responseModel
                    }
                }

                override fun onFailure(emailAlertsCall: Call<ResponseBody?>, throwable: Throwable) {
                    super.onFailure(emailAlertsCall, throwable)
                }
            })
        } else {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, viewModel.getApplication<android.app.Application>().getString(R.string.NO_INTERNET_CONNECTIVITY))
        }
        return setUpAlert

    }


    /**
     * Builds {"params": {...}} from the search, writing keys into one object in a fixed order:
     * purpose, category, price, area, beds, baths, rentFrequency, locations, keywords, then an
     * empty sortBy and an empty agencies array. The whole body sits in one try and params is
     * attached last. So any exception before that, such as a bath value like "2.5" failing toInt,
     * is logged and an empty object is returned.
     */
    fun createJsonObjectForCreateAlerts(propertySearchQueryModel: PropertySearchQueryModel, searchAreaUnitInfo: AreaUnitInfo, searchCurrencyInfo: CurrencyInfo, context: Context?): JsonObject {

        val result = JsonObject()
        try {

            val jsonObjectForPriceWithListing = JsonObject()

            if (propertySearchQueryModel.purpose != null) {
                jsonObjectForPriceWithListing.addProperty(PURPOSE, propertySearchQueryModel.purpose.slug)
            }

            // Category comes from the property type when set. Otherwise parent type 2 maps to
            // commercial and 1 to residential, and any other value omits the key.
            if (propertySearchQueryModel.propertyType != null) {
                jsonObjectForPriceWithListing.addProperty(CATEGORY, "" + propertySearchQueryModel.propertyType.getHtAccess(LanguageEnum.PRIMARY_LANGUAGE.value))
            } else if (propertySearchQueryModel.typeParentId == 2) {

                jsonObjectForPriceWithListing.addProperty(CATEGORY, "commercial")
            } else if (propertySearchQueryModel.typeParentId == 1) {
                jsonObjectForPriceWithListing.addProperty(CATEGORY, "residential")
            }

            val jsonObjectWithPrice = getPriceForAlertFromPropertySearchQueryModel(propertySearchQueryModel, searchCurrencyInfo, jsonObjectForPriceWithListing)

            val jsonObjectWithArea = getAreaForAlertFromPropertySearchQueryModel(propertySearchQueryModel, searchAreaUnitInfo, jsonObjectWithPrice)


            // With a null context the right side is null, so a non-null typeParentId never counts
            // as commercial.
            val isCommercial = propertySearchQueryModel.typeParentId == context?.resources?.getInteger(R.integer.property_type_id_commercial)
            val bedsArray = JsonArray()
            // Commercial searches always send empty beds and baths arrays, whatever the search
            // holds.
            if (isCommercial) {
                jsonObjectWithArea.add(BEDS, bedsArray)
            } else {
                if (propertySearchQueryModel.beds != null && !propertySearchQueryModel.beds.isEmpty()) {

                    // A plus sign is stripped before parsing, so ["1","3","5+"] becomes [1,3,5].
                    // Each value is parsed by StringUtils.toInt with 0 given as the fallback.
                    for (value: String in Collections.synchronizedList(propertySearchQueryModel.beds)) {
                        val bedsStr = value.replace("+", "")
                        bedsArray.add(StringUtils.toInt(bedsStr, 0))
                    }
                }
                jsonObjectWithArea.add(BEDS, bedsArray)
            }
            val bathsArray = JsonArray()
            if (isCommercial) {
                jsonObjectWithArea.add(BATHS, bathsArray)
            } else {
                if (propertySearchQueryModel.baths != null) {
                    for (value: String in propertySearchQueryModel.baths) {
                        val bathsStr = value.replace("+", "")
                        // Unlike beds, baths use Kotlin's toInt, which throws
                        // NumberFormatException on anything non-numeric left after the plus is
                        // removed.
                        bathsArray.add(bathsStr.toInt())
                    }
                }
                jsonObjectWithArea.add(BATHS, bathsArray)
            }

            // frequency goes in as is; Gson writes a null value as JSON null rather than omitting
            // the key.
            jsonObjectWithArea.addProperty(RENT_FREQUENCY, propertySearchQueryModel.frequency)

            val locationsArray = JsonArray()
            if(propertySearchQueryModel.locationList!=null){
                for (location: LocationInfo in propertySearchQueryModel.locationList) {
                    try {
                        // A search's locations carry their slug as locationSlug (the search reads
                        // that one first); locationKey is only set by some location lists.
                        locationsArray.add(location.locationSlug ?: location.locationKey)
                    } catch (exception: Exception) {
                        // A failure on one location is logged and skipped, and the loop goes on
                        // with the rest.
                        Logger.e("LocationError", "error")
                    }
                }
            }

            jsonObjectWithArea.add(LOCATIONS, locationsArray)

            val keywordsArray = JsonArray()

            if(propertySearchQueryModel.keywords!=null){
                // Gson stores a null keyword as a JSON null element, so nulls in the list stay in
                // the array.
                for (keyFilterModel: String? in propertySearchQueryModel.keywords) {
                    keywordsArray.add(keyFilterModel)
                }
            }
            jsonObjectWithArea.add(KEY_WORDS, keywordsArray)
            jsonObjectWithArea.addProperty(SORT_BY, "")

            jsonObjectWithArea.add(AGENCIES, JsonArray())
            result.add(PARAMS, jsonObjectWithArea)

            val jsonObject = result.toString()

        } catch (ex: Exception) {
            Logger.logCrashlyticsException(ex)
        }
        return result
    }

    /**
     * Posts a prebuilt alert body and wraps the outcome in ApiResult instead of raising view model
     * events. Success needs a non-null, non-empty list and yields only its first alert. An empty
     * list, an error status or a network failure all give ApiError with API_REQUEST_FAILURE.
     * Offline uses postValue, so the error is delivered on the main thread later rather than
     * before this method returns.
     */
    fun createNewAlert(lang: String, notificationType: String, body: JsonObject): MutableLiveData<ApiResult<Alerts>> {
        val newAlertLiveData = MutableLiveData<ApiResult<Alerts>>()
        if (networkUtils.isConnectedToInternet()) {
            stratService.createNewAlert(notificationType, lang, body).enqueue(object : Callback<List<Alerts>> {
                override fun onResponse(call: Call<List<Alerts>>, response: Response<List<Alerts>>) {
                    if (response.isSuccessful && response.body() != null) {
                        val alertsList = response.body()
                        if (alertsList?.isNotEmpty() == true)
                            newAlertLiveData.value = ApiSuccess(alertsList[0])
                        else newAlertLiveData.value = ApiError(ErrorResponseEnum.API_REQUEST_FAILURE, "")
                    } else newAlertLiveData.value = ApiError(ErrorResponseEnum.API_REQUEST_FAILURE, "")
                }

                override fun onFailure(call: Call<List<Alerts>>, t: Throwable) {
                    newAlertLiveData.value = ApiError(ErrorResponseEnum.API_REQUEST_FAILURE, "")
                }
            })
        } else {
            newAlertLiveData.postValue(ApiError(ErrorResponseEnum.NO_INTERNET_CONNECTION, ""))
        }
        return newAlertLiveData
    }

    /**
     * Deletes by id and signals success by setting null on the caller's LiveData, so observers
     * must treat a null emission as completion. Nothing is set on failure. The same LiveData
     * passed in is returned.
     */
    fun deleteAlert(viewModel: BaseViewModel, deleteAlert: MutableLiveData<Any?>, alertId: String?): MutableLiveData<Any?>? {

        if (networkUtils.isConnectedToInternet()) {
            alertCallInterface?.cancel()

            alertCallInterface = stratService.deleteAlert(alertId)
            alertCallInterface?.enqueue(object : BaseNetworkCallBack<ResponseBody?>(viewModel) {
                override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                    super.onResponse(call, response)

                    if (!call.isCanceled && response.isSuccessful) {
                        if (response.code() == 200) {
                            deleteAlert.value = null
                        }
                    }
                }

                override fun onFailure(call: Call<ResponseBody?>, throwable: Throwable) {
                    super.onFailure(call, throwable)
                }
            })
        } else {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, viewModel.getApplication<android.app.Application>().getString(R.string.NO_INTERNET_CONNECTIVITY))
        }
        return deleteAlert
    }

    /**
     * Fetches all subscriptions into a new LiveData, which is also stored in subscriptionLiveData
     * and returned. The same tag, 30, goes to the callback and to each event raised here.
     */
    fun getAllSubscriptions(viewModel: BaseViewModel): MutableLiveData<ManageAlertsResponseModel> {
        val liveData = MutableLiveData<ManageAlertsResponseModel>()
        subscriptionLiveData = liveData

        if (networkUtils.isConnectedToInternet()) {

            stratService.getAllSubscriptions().enqueue(object : BaseNetworkCallBack<ManageAlertsResponseModel?>(viewModel, 30) {
                override fun onResponse(call: Call<ManageAlertsResponseModel?>, response: Response<ManageAlertsResponseModel?>) {
                    super.onResponse(call, response)


                    // No data only when email alerts, recently viewed and recommended alerts are all empty
                    val emailAlertObject = response.body()
                    if (response.isSuccessful && emailAlertObject != null) {
                        // For example, an empty emailAlerts list with a recommendedEmailAlert
                        // present still delivers the model.
                        if (!(emailAlertObject.emailAlerts == null || emailAlertObject.emailAlerts?.isEmpty() == true) ||
                                emailAlertObject.recentlyViewedEmailAlert != null || emailAlertObject.recommendedEmailAlert != null) {
                            // The callback writes to the LiveData created by this call.
                            liveData.value = emailAlertObject
                        } else {
                            viewModel.notifyObserver(ViewModelEventsEnum.ON_NO_DATA_RECEIVED, 30, null)
                        }
                    } else {
                        viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, 30, null)
                    }
                }

                // After the base class handling, a failure here also raises an explicit
                // request-failure event with tag 30.
                override fun onFailure(call: Call<ManageAlertsResponseModel?>, throwable: Throwable) {
                    super.onFailure(call, throwable)
                    viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, 30, null)
                }
            })
        } else {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, 30, viewModel.getApplication<android.app.Application>().getString(R.string.NO_INTERNET_CONNECTIVITY))
        }
        return subscriptionLiveData as MutableLiveData<ManageAlertsResponseModel>
    }

    /**
     * Same request as the overload below, but the outcome comes back as ApiResult with no view
     * model. A successful response with a non-null body gives ApiSuccess; anything else gives
     * ApiError with API_REQUEST_FAILURE.
     */
    fun updateManageAlert(alertPostBodyJSON: JsonObject?): MutableLiveData<ApiResult<Alerts>> {
        val updateAlertsLiveData = MutableLiveData<ApiResult<Alerts>>()
        if (networkUtils.isConnectedToInternet()) {
            stratService.updateManageAlert(alertPostBodyJSON).enqueue(object : Callback<Alerts> {
                override fun onResponse(call: Call<Alerts>, response: Response<Alerts>) {
                    val updatedAlerts = response.body()
                    if (response.isSuccessful && updatedAlerts != null) updateAlertsLiveData.value = ApiSuccess(updatedAlerts)
                    else updateAlertsLiveData.value = ApiError(ErrorResponseEnum.API_REQUEST_FAILURE, "")
                }

                override fun onFailure(call: Call<Alerts>, t: Throwable) {
                    updateAlertsLiveData.value = ApiError(ErrorResponseEnum.API_REQUEST_FAILURE, "")
                }
            })
        } else {
            // postValue delivers the offline error on the main thread after this method has
            // returned the LiveData.
            updateAlertsLiveData.postValue(ApiError(ErrorResponseEnum.NO_INTERNET_CONNECTION, ""))
        }
        return updateAlertsLiveData
    }


    /**
     * Sends the update and publishes the updated alert on a new LiveData. Every failure path,
     * offline included, raises an event with tag 31 and passes the request body as its payload, so
     * an observer receives the exact JSON that was sent.
     */
    fun updateManageAlert(viewModel: BaseViewModel, alertPostBodyJSON: JsonObject?): MutableLiveData<Alerts?> {
        val updateManageAlert = MutableLiveData<Alerts?>()
        if (networkUtils.isConnectedToInternet()) {
            stratService.updateManageAlert(alertPostBodyJSON).enqueue(object : BaseNetworkCallBack<Alerts?>(viewModel, 31) {
                override fun onResponse(call: Call<Alerts?>, response: Response<Alerts?>) {
                    super.onResponse(call, response)
                    val updatedAlerts = response.body()
                    if (response.isSuccessful && updatedAlerts != null) {
                        updateManageAlert.value = updatedAlerts
                    } else {
                        viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, 31, alertPostBodyJSON)
                    }
                }

                override fun onFailure(call: Call<Alerts?>, throwable: Throwable) {
                    super.onFailure(call, throwable)
                    viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, 31, alertPostBodyJSON)
                }
            })
        } else {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, 31, alertPostBodyJSON)
        }
        return updateManageAlert
    }


}
