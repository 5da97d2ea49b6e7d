/*
 * Sends lead and metric events (property views, email and chat leads, WhatsApp confirmations) to
 * the metrics service through OvationAPIService, and keeps events that could not be delivered in
 * local tables through three DAOs. Each ingest method checks connectivity first. In most of them,
 * being offline, a failed call, or a status other than the expected one (201, or 200 under the
 * is_angi_api_enabled flag in some paths) passes the payload to a save helper. That helper stores
 * a JSON array as many rows and an object as one row. The getters read stored rows in batches, and
 * the three request methods resend a given list and delete those rows only when the server accepts
 * it.
 */
package com.talrinia.recommenderovation.ovations.repository;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import okhttp3.ResponseBody;

import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseNetworkCallBack;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.util.Logger;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.recommenderovation.R;
import com.talrinia.recommenderovation.ovations.api.OvationAPIService;
import com.talrinia.recommenderovation.ovations.dao.OvationChatMetricDao;
import com.talrinia.recommenderovation.ovations.dao.OvationEmailMetricDao;
import com.talrinia.recommenderovation.ovations.dao.OvationMetricDao;
import com.talrinia.recommenderovation.ovations.models.OvationChatMetricInfo;
import com.talrinia.recommenderovation.ovations.models.OvationEmailMetricInfo;
import com.talrinia.recommenderovation.ovations.models.OvationMetricInfo;
import com.talrinia.recommenderovation.util.ConfigurationOR;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OvationRepository {

    /**
     * These are filled by field injection after the no-argument constructor runs, so a repository
     * made with plain new has them null and any ingest method would throw NullPointerException.
     */
    UserManager userManager;
    NetworkUtils networkUtils;
    OvationAPIService ovationAPIService;

    /**
     * Kept so that the next ingestMetrics call (either overload) can cancel a request still in
     * flight. Retrofit reports a cancelled call through onFailure, so the superseded payload is
     * saved locally and its LiveData gets the failure value rather than a result.
     */
    private Call<JsonElement> fetchIngestMetricsApiCall;
    /**
     * Same role for ingestWhatsappConfirmation only: a new confirmation cancels the previous one,
     * whose onFailure then stores it in the metric table.
     */
    private Call<ResponseBody> fetchIngestMetricsApiCallWhatsApp;

    public static final String UNIQUE_EVENT_ID = "unique_event_id";

    /**
     * All keys of the model in request parameters of adding metric
     * **/
    public static final String USER_EXTERNAL_ID = "user_external_id";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_USERNAME = "user_name";
    public static final String KEY_PHONE = "phone";
    public static final String KEY_TIMESTAMP = "timestamp";
    public static final String KEY_AD_TYPE = "ad_type";
    public static final String KEY_AD_SOURCE = "ad_source";
    public static final String KEY_AD_EXTERNAL_ID = "ad_external_id";

    public static final String KEY_APP_TYPE = "app_type";
    public static final String KEY_ATTRIBUTIONS = "attributions";
    public static final String KEY_CLIENT_SESSION_ID = "client_session_id";
    public static final String KEY_CLIENT_USER_EXTERNAL_ID = "client_user_external_id";
    public static final String KEY_CLIENT_DEVICE_ID = "client_device_id";

    /**
     * Read back from the payload in ingestWhatsappConfirmation to delete stored rows carrying the
     * same value once the server accepts the confirmation.
     */
    public static final String KEY_LINKED_TRACE_ID = "linked_trace_id";
    public static final String KEY_METRIC_SOURCE = "metric_source";
    public static final String KEY_USER_EMAIL_ADDRESS = "user_email_address";
    public static final String KEY_USER_PHONE_NUMBER = "user_phone_number";
    public static final String KEY_METRIC_ENTITY = "metric_entity";
    public static final String AD_PRODUCT = "ad_product";
    public static final String AD_PURPOSE = "ad_purpose";
    public static final String AD_PRICE = "ad_price";
    public static final String AD_RENT_FREQUENCY = "ad_rent_frequency";
    public static final String AD_AREA = "ad_area";
    public static final String AD_BATHROOM_COUNT = "ad_bathroom_count";
    public static final String AD_BEDROOM_COUNT = "ad_bedroom_count";
    public static final String AD_CATEGORY_EXTERNAL_ID = "ad_category_external_id";
    public static final String AD_LOCATION_EXTERNAL_ID = "ad_location_external_id";
    public static final String AD_LOCATION_L3_EXTERNAL_ID = "ad_location_l3_external_id";
    public static final String AD_LOCATION_L3_NAME_LC =  "ad_location_l3_name_lc";
    public static final String AD_LOCATION_L3_NAME_EN = "ad_location_l3_name_en";
    public static final String AD_LOCATION_NAME_LC =  "ad_location_name_lc";
    public static final String AD_LOCATION_NAME_EN =  "ad_location_name_en";
    public static final String AD_CATEGORY_NAME_LC = "ad_category_name_lc";
    public static final String AD_CATEGORY_NAME_EN =  "ad_category_name_en";
    public static final String AD_AGENT_EXTERNAL_ID =  "ad_agent_external_id";
    public static final String AD_AGENCY_EXTERNAL_ID = "ad_agency_external_id";
    public static final String AD_AGENT_NAME = "ad_agent_name";
    public static final String AD_AGENT_PHONE =  "ad_agent_phone";
    public static final String AD_IMAGE_URL = "ad_image_url";
    public static final String AD_REFERENCE_NUMBER = "ad_reference_number";



    /**
     * Email info
     * **/
    public static final String KEY_EMAIL_BODY = "email_body";
    public static final String KEY_EMAIL_SUBJECT = "email_subject";

    /**
     * Ovation Metric Model Ingest reference to local DB support variables
     */

    private final int BASH_COUNT = 25;

    OvationChatMetricDao ovationChatMetricDao;

    /**
     * The TypeToken keeps the List<OvationChatMetricInfo> element type, which a plain class
     * literal would lose. A JSON array is read through it and inserted as many rows, and anything
     * else is read as one object. Example: [{...},{...}] inserts two rows, while {...} inserts
     * one.
     */
    private void saveChatMetricLead(JsonElement jsonElement) {
        Gson gson = new Gson();
        OvationChatMetricInfo ovationEmailMetricInfo = null;
        Type typeParametersList = new TypeToken<List<OvationChatMetricInfo>>() {
        }.getType();
        if (jsonElement.isJsonArray()) {
            List<OvationChatMetricInfo> ovationChatMetricInfoList = gson.fromJson(jsonElement, typeParametersList);
            ovationChatMetricDao.insertChatOvationMetric(ovationChatMetricInfoList);
        } else {
            ovationEmailMetricInfo = gson.fromJson(jsonElement, OvationChatMetricInfo.class);
            ovationChatMetricDao.insertChatOvationMetric(ovationEmailMetricInfo);
        }
    }

    OvationMetricDao ovationMetricDao;

    /**
     * Same array-or-object split for the general metric table. It is the save path for property
     * views, WhatsApp confirmations and both ingestMetrics overloads.
     */
    private void saveLeadMetricLead(JsonElement jsonElement) {
        Gson gson = new Gson();
        if (jsonElement.isJsonArray()) {
            Type typeParametersList = new TypeToken<List<OvationMetricInfo>>() {
            }.getType();
            List<OvationMetricInfo> ovationMetricInfoList = gson.fromJson(jsonElement, typeParametersList);
            ovationMetricDao.insertOvationMetricInfo(ovationMetricInfoList);
        } else {
            OvationMetricInfo ovationMetricInfo = gson.fromJson(jsonElement, OvationMetricInfo.class);
            ovationMetricDao.insertOvationMetricInfo(ovationMetricInfo);
        }
    }

    OvationEmailMetricDao ovationEmailMetricDao;

    /**
     * Same split for the email table. Both ingestEmailLead overloads use it, but the first one
     * only after a call was actually made.
     */
    private void saveEmailMetricLead(JsonElement jsonElement) {
        Gson gson = new Gson();
        OvationEmailMetricInfo ovationEmailMetricInfo = null;
        Type typeParametersList = new TypeToken<List<OvationEmailMetricInfo>>() {
        }.getType();
        if (jsonElement.isJsonArray()) {
            List<OvationEmailMetricInfo> ovationMetricInfoList = gson.fromJson(jsonElement, typeParametersList);
            ovationEmailMetricDao.insertEmailOvationMetric(ovationMetricInfoList);
        } else {
            ovationEmailMetricInfo = gson.fromJson(jsonElement, OvationEmailMetricInfo.class);
            ovationEmailMetricDao.insertEmailOvationMetric(ovationEmailMetricInfo);
        }
    }

    /**
     * End of variables which support Ovation Metric Model
     */

    public List<OvationEmailMetricInfo> getOvationEmailInfoList() {
        // BASH_COUNT (25) is the count argument passed to all three stored-row queries, so each
        // getter returns one batch as the DAO query defines it.
        return ovationEmailMetricDao.getOvationEmailMetricInfo(BASH_COUNT);
    }

    public List<OvationMetricInfo> getOvationMetricInfoList() {
        return ovationMetricDao.getMetricInfoWithoutLinkedTraceId(BASH_COUNT);
    }

    public List<OvationMetricInfo> getOvationMetricInfoWithLinkedTraceId() {
        return ovationMetricDao.getMetricInfoWithLinkedTraceId(BASH_COUNT);
    }

    /**
     * Fire-and-forget. The metric is stored locally when offline, when the call fails, or when
     * response.code() is anything but 201. Nothing is reported back to the caller.
     */
    public void ingestPropertyView(JsonElement jsonElement){
        // Uses a local call rather than fetchIngestMetricsApiCall, so property views are never
        // cancelled by ingestMetrics requests and never cancel them.
        if (networkUtils.isConnectedToInternet()) {
            Call<JsonElement> callRowPlanItem = ovationAPIService.ingestMetrics(ConfigurationOR.BASE_URL_OVATION + ConfigurationOR.OVATION_ADD_METRIC_PATH_PREFIX, jsonElement);
            callRowPlanItem.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, final Response<JsonElement> response) {
                    if(response.code() != 201){
                        saveLeadMetricLead(jsonElement);
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    saveLeadMetricLead(jsonElement);
                }
            });
        } else {
            saveLeadMetricLead(jsonElement);
        }
    }

    /**
     * Unlike the overload below, this one expects 200 when is_angi_api_enabled is true, else 201. When offline it only
     * notifies NO_INTERNET_CONNECTION and does not store the lead.
     */
    public MutableLiveData<String> ingestEmailLead(BaseViewModel viewModel, MutableLiveData<String> ovationEmailMetricInfoLiveData, Call<ResponseBody> call, JsonElement jsonElement) {
        if (networkUtils.isConnectedToInternet()) {
            if (call != null) {
                call.cancel();
            }
            // Only the call passed in is cancelled. The new call is assigned to the parameter,
            // which is a local copy, so the caller's reference still points to the old call and
            // cannot cancel this one later.
            call = ovationAPIService.ingestEmailLeadLamudi(jsonElement);
            // The super methods run first in both callbacks, so whatever BaseNetworkCallBack does
            // with the view model happens before the local save. The 46 is passed on as given.
            call.enqueue(new BaseNetworkCallBack<ResponseBody>(viewModel, 46) {

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    super.onFailure(call, t);
                    saveEmailMetricLead(jsonElement);
                }

                @Override
                public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                    super.onResponse(call, response);
                    // Example: with the flag true, a 201 counts as a failure and the lead is saved
                    // locally. Yet 201 still satisfies isSuccessful(), so the LiveData also
                    // receives "".
                    int successCode = viewModel.getApplication().getApplicationContext().getResources().getBoolean(R.bool.is_angi_api_enabled) ? 200 : 201;
                    if(response.code() != successCode){
                        saveEmailMetricLead(jsonElement);
                    }
                    // A response for a call that was cancelled in the meantime is not reported.
                    // The empty string is only a completion signal, because the body is never
                    // read.
                    if (!call.isCanceled()) {
                        if (response.isSuccessful()) {
                            ovationEmailMetricInfoLiveData.postValue("");
                        }
                    }
                }
            });
        } else {

            // The returned LiveData receives nothing on this path or in onFailure, so observers
            // only ever hear of success.
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
        }
        return ovationEmailMetricInfoLiveData;
    }

    /**
     * Fire-and-forget email lead. It is stored locally when offline, when the call fails, or when
     * response.code() is not 201.
     */
    public void ingestEmailLead(BaseViewModel viewModel, Call<ResponseBody> call, JsonElement jsonElement) {
        if (networkUtils.isConnectedToInternet()) {
            if (call != null) {
                call.cancel();
            }
            call = ovationAPIService.ingestEmailLeadLamudi(jsonElement);
            call.enqueue(new BaseNetworkCallBack<ResponseBody>(viewModel, 29) {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    super.onFailure(call, t);
                    saveEmailMetricLead(jsonElement);
                }

                @Override
                public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                    super.onResponse(call, response);
                    // Unlike the first overload, this one ignores is_angi_api_enabled and accepts
                    // only 201.
                    if(response.code() != 201){
                        saveEmailMetricLead(jsonElement);
                    }
                }
            });
        } else {
            saveEmailMetricLead(jsonElement);
        }
    }

    /**
     * Same shape as the fire-and-forget ingestEmailLead, but it posts to the chat endpoint and
     * stores into the chat table. Cancelling and reassigning call behaves the same way: the caller
     * keeps no handle to the new request.
     */
    public void ingestChatLead(BaseViewModel viewModel, Call<ResponseBody> call, JsonElement jsonElement) {
        if (networkUtils.isConnectedToInternet()) {
            if (call != null) {
                call.cancel();
            }
            call = ovationAPIService.ingestChatLead(jsonElement);
            call.enqueue(new BaseNetworkCallBack<ResponseBody>(viewModel, 29) {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    super.onFailure(call, t);
                    saveChatMetricLead(jsonElement);
                }

                @Override
                public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                    super.onResponse(call, response);
                    if(response.code() != 201){
                        saveChatMetricLead(jsonElement);
                    }
                }
            });
        } else {
            saveChatMetricLead(jsonElement);
        }
    }

    public void ingestWhatsappConfirmation(final BaseViewModel viewModel, final JsonElement jsonElement) {
        if (networkUtils.isConnectedToInternet()) {
            if (fetchIngestMetricsApiCallWhatsApp != null) {
                fetchIngestMetricsApiCallWhatsApp.cancel();
            }
            // The field now holds this call, so the next confirmation can cancel it.
            fetchIngestMetricsApiCallWhatsApp = ovationAPIService.ingestWhatsappConfirmation(jsonElement);

            fetchIngestMetricsApiCallWhatsApp.enqueue(new BaseNetworkCallBack<ResponseBody>(viewModel, 29) {
                @Override
                public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                    super.onResponse(call, response);
                    // The flag picks the expected status. Any other status stores the
                    // confirmation, and the expected one deletes rows saved earlier for it.
                    if(viewModel.getApplication().getApplicationContext().getResources().getBoolean(R.bool.is_angi_api_enabled)){
                        // ANGI ... success code is 200.
                        if (response.code() != 200) {
                            saveLeadMetricLead(jsonElement);
                        } else {
                            // Deleting by linked_trace_id requires jsonElement to be a JSON object
                            // with that key. getAsJsonObject throws IllegalStateException for an
                            // array, and get returns null for a missing key, which then fails at
                            // getAsString.
                            deleteMetricInfoByLinkedTraceId(jsonElement.getAsJsonObject().get(KEY_LINKED_TRACE_ID).getAsString());
                        }
                    } else {
                        // Properties OR ... success code is 201.
                        if (response.code() != 201) {
                            saveLeadMetricLead(jsonElement);
                        } else {
                            deleteMetricInfoByLinkedTraceId(jsonElement.getAsJsonObject().get(KEY_LINKED_TRACE_ID).getAsString());
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    super.onFailure(call, t);
                    // Send to DB
                    saveLeadMetricLead(jsonElement);
                }
            });
        } else {
            saveLeadMetricLead(jsonElement);
        }
    }

    /**
     * Reports the server's trace_id for the metric through the LiveData, or "" when none can be
     * read, including on failure and when offline.
     */
    public void ingestMetrics(final MutableLiveData<String> ovationMetricLiveData, final JsonElement jsonElement) {

        if (networkUtils.isConnectedToInternet()) {
            if (fetchIngestMetricsApiCall != null) {
                fetchIngestMetricsApiCall.cancel();
            }
            fetchIngestMetricsApiCall = ovationAPIService.ingestMetrics(ConfigurationOR.BASE_URL_OVATION + ConfigurationOR.OVATION_ADD_METRIC_PATH_PREFIX, jsonElement);
            fetchIngestMetricsApiCall.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, final Response<JsonElement> response) {

                    // Saving on a non-201 status does not stop the parsing below. A non-201
                    // response with a well-formed body both stores the metric and posts its
                    // trace_id.
                    if (response.code() != 201) {
                        saveLeadMetricLead(jsonElement);
                    }
                    // The body must be a non-empty JsonArray whose first element is an object with
                    // trace_id, and only that first element is read. Example:
                    // [{"trace_id":"a"},{"trace_id":"b"}] posts "a". Anything else, including the
                    // null body Retrofit gives for a non-2xx status, is logged as an exception and
                    // posts "".
                    if (response.body() != null && response.body() instanceof JsonArray && ((JsonArray) response.body()).size() > 0 && ((JsonArray) response.body()).get(0).isJsonObject() && ((JsonArray) response.body()).get(0).getAsJsonObject().has("trace_id")) {
                        ovationMetricLiveData.setValue(((JsonArray) response.body()).get(0).getAsJsonObject().get("trace_id").getAsString());
                    } else {
                        String textMessage = "Ovation's response is malformed"
                                + "\nRequest body: " + jsonElement
                                + "\nResponse: " + response;
                        Exception exception = new Exception(textMessage);
                        Logger.logCrashlyticsException(exception);
                        ovationMetricLiveData.setValue("");
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    saveLeadMetricLead(jsonElement);
                    ovationMetricLiveData.setValue("");
                }
            });

        } else {
            saveLeadMetricLead(jsonElement);
            // postValue delivers later on the main thread, so observers see "" after this method
            // returns.
            ovationMetricLiveData.postValue("");
        }
    }

    /**
     * This older variant checks the status against the is_angi_api_enabled flag and posts
     * response.body(), or null on failure or when offline. The LiveData may be null. It shares
     * fetchIngestMetricsApiCall with the overload above.
     */
    @Deprecated
    public void ingestMetrics(BaseViewModel viewModel, final MutableLiveData<JsonElement> ovationMetricLiveData, final JsonElement jsonElement) {

        if (networkUtils.isConnectedToInternet()) {
            if (fetchIngestMetricsApiCall != null) {
                fetchIngestMetricsApiCall.cancel();
            }
            fetchIngestMetricsApiCall = ovationAPIService.ingestMetrics(ConfigurationOR.BASE_URL_OVATION + ConfigurationOR.OVATION_ADD_METRIC_PATH_PREFIX, jsonElement);
            // Unlike the newer overload's plain Callback, this passes the view model to
            // BaseNetworkCallBack, whose onResponse and onFailure run before the local handling.
            fetchIngestMetricsApiCall.enqueue(new BaseNetworkCallBack<JsonElement>(viewModel, 29) {
                @Override
                public void onResponse(Call<JsonElement> call, final Response<JsonElement> response) {
                    super.onResponse(call, response);
                    if(viewModel.getApplication().getApplicationContext().getResources().getBoolean(R.bool.is_angi_api_enabled)){
                        // ANGI ... success code is 200.
                        if (response.code() != 200) {
                            saveLeadMetricLead(jsonElement);
                        }
                    } else {
                        // Properties OR ... success code is 201.
                        if (response.code() != 201) {
                            saveLeadMetricLead(jsonElement);
                        }
                    }
                    if (ovationMetricLiveData != null) {
                        // The body is posted whatever the status. For a non-2xx status Retrofit's
                        // body() is null, so observers see null both for rejected requests and for
                        // failures.
                        ovationMetricLiveData.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    super.onFailure(call, t);
                    saveLeadMetricLead(jsonElement);
                    if (ovationMetricLiveData != null) {
                        ovationMetricLiveData.postValue(null);
                    }
                }
            });

        } else {
            saveLeadMetricLead(jsonElement);
            if (ovationMetricLiveData != null) {
                ovationMetricLiveData.postValue(null);
            }
        }
    }

    /**
     * Resends a batch of stored metrics as one JSON array and deletes exactly those rows when the
     * server accepts them. On failure it only logs, so the rows stay for a later attempt. When
     * offline it does nothing at all.
     */
    public void ovationMetricInfoRequest(Context context,
                                         List<OvationMetricInfo> ovationMetricInfoList
    ) {
        // The try covers serialization and enqueueing only. Anything thrown later inside the
        // callbacks happens outside it.
        try {
            if (networkUtils.isConnectedToInternet()) {
                Gson gson = new Gson();
                Type typeParametersList = new TypeToken<List<OvationMetricInfo>>() {
                }.getType();
                // Serialize the stored metrics and parse them back as a JSON request body
                String json = gson.toJson(ovationMetricInfoList, typeParametersList);
                JsonElement jsonElement = gson.fromJson(json, JsonElement.class);

                Call<JsonElement> callRowPlanItem = ovationAPIService.ingestMetrics(ConfigurationOR.BASE_URL_OVATION + ConfigurationOR.OVATION_ADD_METRIC_PATH_PREFIX, jsonElement);
                callRowPlanItem.enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(Call<JsonElement> call, final Response<JsonElement> response) {
                        // With is_angi_api_enabled the status is not checked; only response.isSuccessful()
                        // and a non-null response.body() decide. Otherwise response.code() must also be
                        // 201.
                        if(context.getResources().getBoolean(R.bool.is_angi_api_enabled)){
                            // ANGI ... success code is 200.
                            if (response.isSuccessful() && response.body() != null) {
                                // Any 2xx status with a non-null body deletes the rows. A 204
                                // keeps them, because Retrofit returns a null body for it.
                                deleteOvationMetricInfoList(ovationMetricInfoList);
                            }
                        } else {
                            // Example: with the flag off, a 200 with a body keeps the rows, and
                            // only a 201 deletes them.
                            if (response.code() == 201) {
                                if (response.isSuccessful() && response.body() != null) {
                                    deleteOvationMetricInfoList(ovationMetricInfoList);
                                }
                            }
                        }


                    }

                    @Override
                    public void onFailure(Call<JsonElement> call, Throwable t) {
                        Logger.logCrashlyticsException(t);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs through enqueue and returns at once. It applies the same acceptance and deletion rules
     * as ovationMetricInfoRequest to stored email leads, sending them to the email lead endpoint.
     */
    public void ovationEmailMetricSynchronousRequest(Context context,
                                                     List<OvationEmailMetricInfo> ovationEmailMetricInfoList
    ) {
        try {

            if (networkUtils.isConnectedToInternet()) {
                Gson gson = new Gson();
                Type typeParametersList = new TypeToken<List<OvationEmailMetricInfo>>() {
                }.getType();
                // Serialize the stored metrics and parse them back as a JSON request body
                String json = gson.toJson(ovationEmailMetricInfoList, typeParametersList);
                JsonElement jsonElement = gson.fromJson(json, JsonElement.class);

                Call<ResponseBody> callRowPlanItem = ovationAPIService.ingestEmailLeadLamudi(jsonElement);
                callRowPlanItem.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                        if(context.getResources().getBoolean((R.bool.is_angi_api_enabled))){
                            if (response.isSuccessful()) {
                                ResponseBody responseBody = response.body();
                                if (responseBody != null) {
                                    deleteOvationEmailMetricList(ovationEmailMetricInfoList);
                                }
                            }
                        } else {
                            if (response.code() == 201) {
                                if (response.isSuccessful()) {
                                    ResponseBody responseBody = response.body();
                                    if (responseBody != null) {
                                        deleteOvationEmailMetricList(ovationEmailMetricInfoList);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Logger.logCrashlyticsException(t);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern for stored confirmations. The whole list goes to the WhatsApp confirmation
     * endpoint, and on acceptance the rows are removed from the metric table as a list, not by
     * linked trace id.
     */
    public void ovationWhatsappConfirmationMetricSyncRequest(Context context, List<OvationMetricInfo> ovationMetricInfoList) {
        try {
            if (networkUtils.isConnectedToInternet()) {
                Gson gson = new Gson();
                Type typeParametersList = new TypeToken<List<OvationMetricInfo>>() {
                }.getType();
                // Serialize the stored metrics and parse them back as a JSON request body
                String json = gson.toJson(ovationMetricInfoList, typeParametersList);
                JsonElement jsonElement = gson.fromJson(json, JsonElement.class);

                Call<ResponseBody> callRowPlanItem = ovationAPIService.ingestWhatsappConfirmation(jsonElement);
                callRowPlanItem.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                        if(context.getResources().getBoolean((R.bool.is_angi_api_enabled))){
                            if (response.isSuccessful() && response.body() != null) {
                                deleteOvationMetricInfoList(ovationMetricInfoList);
                            }
                        } else {
                            if (response.code() == 201) {
                                if (response.isSuccessful() && response.body() != null) {
                                    deleteOvationMetricInfoList(ovationMetricInfoList);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Logger.logCrashlyticsException(t);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteOvationEmailMetricList(List<OvationEmailMetricInfo> ovationEmailMetricInfoList) {
        ovationEmailMetricDao.delete(ovationEmailMetricInfoList);
    }

    public void deleteOvationMetricInfoList(List<OvationMetricInfo> ovationMetricInfoList) {
        ovationMetricDao.delete(ovationMetricInfoList);
    }

    /**
     * Called after a live WhatsApp confirmation is accepted. It removes the stored metric rows the
     * DAO matches to this linked trace id, such as a copy saved by an earlier failed attempt.
     */
    public void deleteMetricInfoByLinkedTraceId(String linkedTraceId) {
        ovationMetricDao.deleteMetricInfoByLinkedTraceId(linkedTraceId);
    }
}
