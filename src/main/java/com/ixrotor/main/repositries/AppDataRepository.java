/*
 * Supplies app-wide data to view models by calling two Retrofit services and a Firebase feedback
 * helper, caching some results as Gson JSON in the preference handler, and returning results
 * through LiveData. Most network methods follow one pattern: check connectivity, cancel the
 * previous call of the same kind held in a field, then enqueue a new call whose callback posts the
 * body, or null on failure. When offline, they send NO_INTERNET_CONNECTION to the view model
 * instead. Browse-by-category data and the user's city are read from preferences first, and the
 * network or GPS is used only when the cached value is missing or stale. Feedback methods send
 * through FirebaseFeedbackApi and then rewrite the FeedbackStatus stored in preferences.
 */
package com.ixrotor.main.repositries;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import okhttp3.ResponseBody;

import com.ixrotor.main.api.FirebaseFeedbackApi;
import com.ixrotor.main.base.AppViewModel;
import com.ixrotor.main.models.FeedbackData;
import com.ixrotor.main.models.FeedbackPrompt;
import com.talrinia.common.base.BaseNetworkCallBack;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.model.FeedbackStatus;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.Resource;
import com.talrinia.common.model.api6.CrossCityModel;
import com.talrinia.common.model.browsebycategory.BrowseByCategoryModel;
import com.talrinia.common.model.useraccounts.Profile;
import com.talrinia.common.model.useraccounts.UserDataInfo;
import androidx.lifecycle.MediatorLiveData;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.Event;
import com.talrinia.common.util.GPSTracker;
import com.talrinia.common.util.Logger;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.common.util.Utils;
import com.talrinia.locations.R;
import com.talrinia.locations.LocationsRepository;
import com.talrinia.networking.api6.Api6Service;
import com.talrinia.networking.api7.Api7Service;
import com.talrinia.networking.models.CpmlFormData;
import com.talrinia.networking.models.CpmlFormSubmissionResponse;
import com.talrinia.networking.models.OmniQueryFilters;
import com.talrinia.networking.models.api6.AppConfiguration;
import com.talrinia.networking.models.api6.IntroMessage;
import com.talrinia.networking.models.api6.WelcomeMessageResponseModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppDataRepository {
    /**
     * Preference key under which setExternalUserId writes and getExternalUserId reads.
     */
    private static final String EXTERNAL_USER_ID = "externalUserId2";

    /**
     * Created lazily and reused by every getQueryParamsFromSlug call, so all callers observe the
     * same LiveData and see the latest result.
     */
    MutableLiveData<OmniQueryFilters> omniFiltersLiveData;
    MutableLiveData<Event<Resource<BrowseByCategoryModel>>> browseByCategoryModel;

    PreferenceHandler preferenceHandler;
    Api6Service api6Service;
    Api7Service api7Service;
    NetworkUtils networkUtils;
    LocationsRepository locationsRepository;

    /**
     * Each field holds the latest call of one request kind, so the next request of that kind can
     * cancel it; at most one call per kind is in flight per repository instance.
     */
    private Call<OmniQueryFilters> omniFilterParmsCall;
    private Call<CrossCityModel> crossCityApiCall;
    private Call<ArrayList<WelcomeMessageResponseModel>> welcomeMessageApiCall;
    private Call<CpmlFormData> getCpmlFormDataApiCall;
    private Call<CpmlFormSubmissionResponse> submitCpmlForm;
    private Call<BrowseByCategoryModel> browseByCategoryApiCall;
    private Call<ResponseBody> fetchSendEmailApiCallv2;
    private Call<String> fetchSendEmailApiCall;
    private Call<ResponseBody> contactUsApi7Call;

    public AppDataRepository() {

    }


    /**
     * Returns the browse by category data cached for the given purpose if it is less than
     * 24 hours old; otherwise fetches it from the server and saves it into preference.
     *
     * @return LiveData
     */
    public LiveData<Event<Resource<BrowseByCategoryModel>>> getBrowseByCategoryDataStrat(BaseViewModel model, String city, String purpose,
                                                                                         MutableLiveData<Event<Resource<BrowseByCategoryModel>>> browseByCategoryModel) {

        // A caller may pass its own LiveData to reuse across calls; null gets a fresh one. This
        // parameter shadows the field of the same name, which stays untouched here.
        if(browseByCategoryModel ==null){
            browseByCategoryModel = new MutableLiveData<>();
        }
        // An effectively final copy is needed so the anonymous callback below can capture it.
        final MutableLiveData<Event<Resource<BrowseByCategoryModel>>> finalBrowseByCategoryModel = browseByCategoryModel;
        BrowseByCategoryModel localBrowseByCategoryModel = getBrowseByCategoryFromPreference(purpose);
        // The cache is served only when it exists and is fresh. For example, a sync time stored 10
        // hours ago gives 36,000,000 ms, which is below 86,400,000, so no request is made.
        if(localBrowseByCategoryModel!=null && !isSyncBrowseByCategory(purpose)) {
            // postValue delivers on the main thread later, so the returned LiveData may still be
            // empty when the caller first attaches.
            finalBrowseByCategoryModel.postValue(new Event<>(Resource.Companion.success(localBrowseByCategoryModel, 200)));
            return browseByCategoryModel;
        }

        if (networkUtils.isConnectedToInternet()) {

            // Cancelling the superseded request keeps its late result from overwriting the newer
            // one; a cancelled Retrofit call reports through onFailure, so its LiveData receives
            // null.
            if (browseByCategoryApiCall != null){
                browseByCategoryApiCall.cancel();
            }

            browseByCategoryApiCall = api7Service.getBrowseByCategoryData(purpose);
            browseByCategoryApiCall.enqueue(new BaseNetworkCallBack<BrowseByCategoryModel>(model, 44) {
                @Override
                public void onResponse(retrofit2.Call<BrowseByCategoryModel> call,
                                       retrofit2.Response<BrowseByCategoryModel> response) {
                    super.onResponse(call, response);
                    // The isCanceled check covers a response that arrives after cancel was called.
                    if (call.isCanceled() || !response.isSuccessful())
                        return;
                    // The purpose is stamped onto the body before saving, so the cached JSON
                    // carries the key it was fetched for.
                    response.body().setPurpose(purpose);
                    // The save can be skipped when the response has no sections; the data is still
                    // posted, but the next call fetches again.
                    saveBrowseByCategoryResponsePreference(response.body(), purpose);
                    finalBrowseByCategoryModel.postValue(new Event<>(Resource.Companion.success(response.body(), 200)));
                }

                @Override
                public void onFailure(retrofit2.Call<BrowseByCategoryModel> call,
                                      Throwable throwable) {
                    super.onFailure(call, throwable);
                    // Null tells observers the request failed; they must handle a null Event.
                    finalBrowseByCategoryModel.postValue(null);
                }
            });
        } else {
            // Offline, observers get null and the view model also gets the no-internet event.
            finalBrowseByCategoryModel.postValue(null);
            model.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
        }

        return browseByCategoryModel;
    }

    /**
     * fetch app configurations and keep the reported ip address
     */
    public void getAppConfigurations() {
        // Uses a plain Callback with no view model, so no progress or error events are raised;
        // failures are only logged.
        api6Service.getAppConfigurations("get_app_configurations", "common").enqueue(new Callback<AppConfiguration>() {
            @Override
            public void onResponse(Call<AppConfiguration> call, Response<AppConfiguration> response) {
                if (call.isCanceled() || !response.isSuccessful() || response.body() == null)
                    return;
                // Stored in a static field, so the address is visible app-wide once this call
                // succeeds.
                Utils.globalIpAddress = response.body().getIpAddress();
            }

            @Override
            public void onFailure(Call<AppConfiguration> call, Throwable throwable) {
                Logger.d(AppDataRepository.class.getName(), throwable.getLocalizedMessage());
            }
        });
    }

    /**
     * check browse by category should be fetch from server or not
     *
     * @return boolean
     */
    public boolean isSyncBrowseByCategory()
    {
        long currentTimeStamp = System.currentTimeMillis();
        long prevTimeStamp = preferenceHandler.getBrowseByCategorySyncTime();
        long timeDiff = currentTimeStamp - prevTimeStamp;
        // 24*60*60*1000 is 86,400,000 and fits in an int, so the product does not overflow. A
        // stored time later than now gives a negative difference and reports no sync needed.
        long dayTimeStamp = 24 * 60 * 60 * 1000;
        return timeDiff >= dayTimeStamp;
    }

    /**
     * Same 24-hour rule, but against the sync time stored for one purpose; this is the overload
     * getBrowseByCategoryDataStrat uses.
     */
    public boolean isSyncBrowseByCategory(String purpose)
    {
        long currentTimeStamp = System.currentTimeMillis();
        long prevTimeStamp = preferenceHandler.getBrowseByCategorySyncTime(purpose);
        long timeDiff = currentTimeStamp - prevTimeStamp;
        long dayTimeStamp = 24 * 60 * 60 * 1000;
        return timeDiff >= dayTimeStamp;
    }

    /**
     * save browse by category response to preference
     */
    public void saveBrowseByCategoryResponsePreference(BrowseByCategoryModel model)
    {
        // This overload writes the global slot without the section check and always refreshes the
        // global sync time.
        String modelString = new Gson().toJson(model);
        preferenceHandler.setBrowseByCategoryResponse(modelString);

        long currentTimeStamp = System.currentTimeMillis();
        preferenceHandler.setBrowseByCategorySyncTime(currentTimeStamp);
    }

    public void saveBrowseByCategoryResponsePreference(BrowseByCategoryModel model, String key)
    {
        // Only caches when at least one of home, commercial or plots is present, so an empty
        // response neither overwrites the cache nor resets the 24-hour clock.
        if(model.getHome()!=null || model.getCommercial() !=null || model.getPlots() !=null) {
            String modelString = new Gson().toJson(model);
            preferenceHandler.setBrowseByCategoryResponse(modelString, key);

            long currentTimeStamp = System.currentTimeMillis();
            preferenceHandler.setBrowseByCategorySyncTime(currentTimeStamp, key);
        }
    }

    /**
     * get browse by category response from preference
     *
     * @return BrowseByCategoryModel
     */
    public BrowseByCategoryModel getBrowseByCategoryFromPreference() {
        // A missing or empty string yields null, which callers treat as no cache.
        String modelString = preferenceHandler.getBrowseByCategoryResponse();
        if (TextUtils.isEmpty(modelString))
            return null;
        Type type = new TypeToken<BrowseByCategoryModel>(){}.getType();
        return new Gson().fromJson(modelString, type);
    }

    public BrowseByCategoryModel getBrowseByCategoryFromPreference(String key) {
        String modelString = preferenceHandler.getBrowseByCategoryResponse(key);
        if (TextUtils.isEmpty(modelString))
            return null;
        Type type = new TypeToken<BrowseByCategoryModel>(){}.getType();
        return new Gson().fromJson(modelString, type);
    }


        /**
         * get cross city restriction list
         *
         * @return LiveData
         */
    public MutableLiveData<CrossCityModel> getAgencyCityRestrictionList(AppViewModel model, String agencyId) {

        // A new LiveData is made on each call, so an observer of an earlier result stops getting
        // values once that call is cancelled.
        final MutableLiveData<CrossCityModel> crossCityResponse = new MutableLiveData<>();

        if (networkUtils.isConnectedToInternet()) {

            if (crossCityApiCall != null)
                crossCityApiCall.cancel();

            crossCityApiCall = api6Service.getAgencyCityRestrictionList("get_agency_city_restriction", "property", agencyId);

            crossCityApiCall.enqueue(new BaseNetworkCallBack<CrossCityModel>(model) {
                @Override
                public void onResponse(Call<CrossCityModel> call, Response<CrossCityModel> response) {
                    super.onResponse(call, response);
                    if (call.isCanceled() || !response.isSuccessful())
                        return;
                    crossCityResponse.postValue(response.body());
                }

                @Override
                public void onFailure(Call<CrossCityModel> call, Throwable t) {
                    // Nothing is posted on failure or offline, so this LiveData simply keeps no
                    // value in those cases.
                    super.onFailure(call, t);
                }
            });

        } else
            model.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);

        return crossCityResponse;
    }




    /**
     * get cpml form data
     * @return LiveData
     */
    public MutableLiveData<CpmlFormData> getCpmlFormData(AppViewModel model, String accountId) {

        final MutableLiveData<CpmlFormData> cpmlFormModelMutableLiveData = new MutableLiveData<>();

        if (networkUtils.isConnectedToInternet()) {


            if (getCpmlFormDataApiCall != null)
                getCpmlFormDataApiCall.cancel();

            getCpmlFormDataApiCall = api6Service.getCpmlFormData("get_retargeting_campaign_data",
                    "retargeting_campaigns", accountId);

            getCpmlFormDataApiCall.enqueue(new BaseNetworkCallBack<CpmlFormData>(model) {
                @Override
                public void onFailure(Call<CpmlFormData> call, Throwable throwable) {
                    super.onFailure(call, throwable);
                    // Unlike the cross-city request, failure and offline post null here, so
                    // observers can stop waiting.
                    cpmlFormModelMutableLiveData.postValue(null);
                }

                @Override
                public void onResponse(Call<CpmlFormData> call, Response<CpmlFormData> response) {
                    super.onResponse(call, response);
                    if (call.isCanceled() || !response.isSuccessful())
                        return;

                    cpmlFormModelMutableLiveData.postValue(response.body());
                }

            });

        } else {
            cpmlFormModelMutableLiveData.postValue(null);
            model.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
        }

        return cpmlFormModelMutableLiveData;
    }


    public void saveUserSelectedCity(LocationInfo it) {
        // A null location is ignored, so the earlier selection stays stored.
        if (it == null) {
            return;
        }
        Gson gson = new Gson();
        String serializedLocationInfo
                = gson.toJson(it);
        // This key is the same one getUserPreferredCity reads, so both must change together.
        preferenceHandler.setString("user_selected_city", serializedLocationInfo);
    }


    /**
     * reverse geocodes the current GPS position, returns null if it is not available
     */
    private Address getCityFromGPS(Context context) {
        GPSTracker gpsTracker = new GPSTracker(context);
        Address location = null;

        try {
            if (gpsTracker.getIsGPSTrackingEnabled()) {
                Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                List<Address> list = geocoder.getFromLocation(gpsTracker.getLatitude(),
                        gpsTracker.getLongitude(), 1);
                // The lookup asks for at most one result. An empty list makes get(0) throw, and
                // that, like any other exception, is swallowed, so the method returns null.
                location = list.get(0);
            }

        } catch (Exception e) {

        }
        return location;
    }

    public LiveData<LocationInfo> getUserPreferredCity(Context context, LocationInfo defaultLocation)
    {
        MutableLiveData<LocationInfo> preferredCityLiveData  = new MutableLiveData<>();
        // When the resource flag is false, the returned LiveData never receives a value.
        if(!context.getResources().getBoolean(R.bool.has_city_implementation))
            return preferredCityLiveData;

        String cityJson = preferenceHandler.getString("user_selected_city", "");
        // A stored selection wins over GPS. It is set with setValue, which LiveData allows only on
        // the main thread, so this path requires a main-thread caller.
        if ((!TextUtils.isEmpty(cityJson))) {

            Gson gson = new Gson();
            LocationInfo preferredCity = gson.fromJson(cityJson, LocationInfo.class);
            if(preferredCity!=null) {
                preferredCityLiveData.setValue(preferredCity);
                return preferredCityLiveData;
            }
        }

        // The background GPS lookup starts before the default is posted and writes into the same
        // LiveData.
        getCityFromGPSAsync(context, preferredCityLiveData);

        // The default is posted right away, and a GPS-matched city, if any, is posted later from
        // the background. Because postValue keeps only the latest pending value, observers may see
        // the default then the GPS city, or only one of them.
        preferredCityLiveData.postValue(defaultLocation);
        return preferredCityLiveData;
    }

    public MutableLiveData<LocationInfo> getCityFromGPSAsync(Context context, MutableLiveData<LocationInfo> preferredCityLiveData) {

            // AsyncTask.execute runs on a shared background executor, so the blocking geocoder
            // call and the city lookup do not block the caller.
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    Address cityFromGps = getCityFromGPS(context);
                    if (cityFromGps != null) {
                        // The locality name from the geocoder is matched against known cities.
                        // This runs off the main thread, and the LiveData is given a value only
                        // when a matching city was found.
                        LocationInfo locationInfo = locationsRepository.getCityAsync(context, cityFromGps.getLocality()).getValue();
                        if (locationInfo != null)
                            preferredCityLiveData.postValue(locationInfo);
                    }
                }
                });

        // Returns the LiveData it was given, which lets callers chain on it.
        return preferredCityLiveData;
    }

    /**
     * get welcome message from server
     *
     * @return LiveData
     */
    public MutableLiveData<ArrayList<WelcomeMessageResponseModel>> getWelcomeMessage(AppViewModel model) {

        final MutableLiveData<ArrayList<WelcomeMessageResponseModel>> welcomeMessageLiveData = new MutableLiveData<>();

        if (networkUtils.isConnectedToInternet()) {

            if (welcomeMessageApiCall != null)
                welcomeMessageApiCall.cancel();

            // The start event is sent before the request, so the view model can show progress
            // while it runs.
            model.notifyObserver(ViewModelEventsEnum.ON_API_CALL_START, null);

            welcomeMessageApiCall = api6Service.getWelcomeMessage("ms_get_app_wellcome_message",
                                                                  "messages");

            // There is no onFailure override here, so on failure or when offline the LiveData gets
            // no value.
            welcomeMessageApiCall.enqueue(new BaseNetworkCallBack<ArrayList<WelcomeMessageResponseModel>>(model) {
                @Override
                public void onResponse(Call<ArrayList<WelcomeMessageResponseModel>> call,
                        Response<ArrayList<WelcomeMessageResponseModel>> response) {
                    super.onResponse(call, response);
                    if (call.isCanceled() || !response.isSuccessful())
                        return;
                    welcomeMessageLiveData.postValue(response.body());
                }
            });

        } else
            model.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);

        return welcomeMessageLiveData;
    }

    /**
     * save welcome message response to preference
     */
    public void saveWelcomeMessageToPref(IntroMessage model) {
        // Stores an IntroMessage, not the list that getWelcomeMessage returns; converting between
        // them is up to callers.
        String modelString = new Gson().toJson(model);
        preferenceHandler.setWelcomeMessage(modelString);
    }

    /**
     * get welcome message response from preference
     *
     * @return IntroMessage
     */
    public IntroMessage getWelcomeMessageFromPref() {
        String modelString = preferenceHandler.getWelcomeMessage();
        if (TextUtils.isEmpty(modelString))
            return null;
        // An empty stored string returns null rather than an empty message.
        return new Gson().fromJson(modelString, IntroMessage.class);
    }

    /**
     * get last welcome message sync time from preference
     *
     * @return long
     */
    public long getLastWelcomeMessageSyncTime() {
        // Callers compare this with the current time to decide whether the welcome message needs a
        // refresh.
        return preferenceHandler.getLastWelcomeMessageSyncTime();
    }

    /**
     * set last welcome message sync time to preference
     *
     * @param millis
     */
    public void setLastWelcomeMessageSyncTime(long millis) {
        preferenceHandler.setLastWelcomeMessageSyncTime(millis);
    }

    public MutableLiveData<CpmlFormSubmissionResponse> submitCpmlForm(AppViewModel model, String accountId,
            String name, String email, String contactNumber, String propertyType,
            String propertyCategory, String projectId, String budget, String propertyLocation,
            String campaignId, String leadUrl, String leadChannel, String countryId) {

        final MutableLiveData<CpmlFormSubmissionResponse> cpmlFormSubmissionResponse
                = new MutableLiveData<>();

        if (networkUtils.isConnectedToInternet()) {

            if (submitCpmlForm != null)
                submitCpmlForm.cancel();

            // The service takes contactNumber through projectId before name and email, so
            // arguments are not in this method's parameter order; both signatures must be kept in
            // step.
            submitCpmlForm = api6Service.submitCpmlForm("record_campaign_lead",
                    "retargeting_campaigns", accountId, contactNumber, propertyType,
                    propertyCategory, projectId, name, email, budget, propertyLocation, campaignId,
                    leadUrl, leadChannel, countryId);

            submitCpmlForm.enqueue(
                    new BaseNetworkCallBack<CpmlFormSubmissionResponse>(model) {
                        @Override
                        public void onFailure(Call<CpmlFormSubmissionResponse> call,
                                              Throwable throwable) {
                            super.onFailure(call, throwable);
                            // Null on failure and offline lets the form screen tell a failed
                            // submission from a pending one.
                            cpmlFormSubmissionResponse.postValue(null);
                        }

                        @Override
                        public void onResponse(Call<CpmlFormSubmissionResponse> call,
                                               Response<CpmlFormSubmissionResponse> response) {
                            super.onResponse(call, response);
                            if (call.isCanceled() || !response.isSuccessful())
                                return;

                            cpmlFormSubmissionResponse.postValue(response.body());
                        }

                    });

        } else {
            cpmlFormSubmissionResponse.postValue(null);
            model.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
        }

        return cpmlFormSubmissionResponse;

    }


    public LiveData<OmniQueryFilters> getQueryParamsFromSlug(BaseViewModel model, String slug,String categoryId) {
        // Lazily created and then shared; see the field.
        if (omniFiltersLiveData==null)
        {
            omniFiltersLiveData = new MutableLiveData<>();
        }

        if (networkUtils.isConnectedToInternet())
        {
            if (omniFilterParmsCall!=null)
                omniFilterParmsCall.cancel();

            // The slug is sent twice, raw and with hyphens turned into spaces, so "new-homes" also
            // goes out as "new homes". A null slug throws here before any request is made.
            omniFilterParmsCall = api7Service.getFilterAttributesFromSlug(categoryId,
                                                                          slug,slug.replace("-"," "),"0");

            omniFilterParmsCall.enqueue(new BaseNetworkCallBack<OmniQueryFilters>(model, 107)
            {
                @Override
                public void onFailure(Call<OmniQueryFilters> call, Throwable throwable) {
                    super.onFailure(call, throwable);
                    omniFiltersLiveData.postValue(null);
                }

                @Override
                public void onResponse(Call<OmniQueryFilters> call, Response<OmniQueryFilters> response) {
                    super.onResponse(call, response);
                    if (call.isCanceled() || !response.isSuccessful())
                        return;

                    omniFiltersLiveData.postValue(response.body());
                }
            }
            );
        }else {
            // Because the LiveData is shared, posting null here also clears the value for every
            // earlier observer.
            omniFiltersLiveData.postValue(null);
            model.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
        }
    return omniFiltersLiveData;
    }

    public void setFirstRunWizardShown(String cityId, boolean isFirstRunWizardShown) {
        // The flag is kept per city id, so each city can show its wizard once.
        preferenceHandler.setFirstRunWizardShown(cityId,isFirstRunWizardShown);
    }

    public boolean isFirstRunWizardShown(String cityId) {
        return preferenceHandler.isFirstRunWizardShown(cityId);
    }

    public void setCitiesLastSyncTime(long millis) {
        preferenceHandler.setCitiesLastSyncTime(millis);
    }

    public long getCitiesLastSyncTime() {
        return preferenceHandler.getCitiesLastSyncTime();
    }

    public void setAdLastSyncTime(long time) {
        preferenceHandler.setAdLastSyncTime(time);
    }

    public long getAdLastSyncTime() {
        return preferenceHandler.getAdLastSyncTime();
    }

    public MutableLiveData<String> sendUserFeedback(String userId, FeedbackData feedbackData) {
        if (networkUtils.isConnectedToInternet()) {
            // Returns null when offline, so callers must check for null before observing.
            return FirebaseFeedbackApi.sendNewUserFeedback(userId, feedbackData);
        } else {
            return null;
        }
    }



    public String sendUserFeedbackSync(String userId, FeedbackData feedbackData, FeedbackStatus.FEEDBACK_STATUS feedbackStatusEnum, Profile profile, int count) {
        if (networkUtils.isConnectedToInternet()) {
            // The profile is attached before sending, so the stored document includes it; a null
            // profile sends none.
            feedbackData.setProfileData(profile);
            String firebaseDocId = FirebaseFeedbackApi.sendNewUserFeedbackSync(userId, feedbackData);
            // The status is updated only when a non-empty document id comes back, and count is
            // stored as the version for the status value.
            if (!firebaseDocId.isEmpty()) {
                FeedbackStatus feedbackStatus = getFeedbackStats();
                feedbackStatus.isAlreadyFeedbackTaken = true;
                feedbackStatus.setFeedbackStatusEnum(feedbackStatusEnum, count);
                // Records whether the feedback went out without a profile.
                feedbackStatus.setProfileDueInFeedback(profile == null);
                setFeedbackStatus(feedbackStatus);
            }
            return firebaseDocId;
        } else {
            return null;
        }
    }
    /**
     * Sends the customer's feedback with the logged-in user's profile (none for a guest) and, once
     * the store answers, records the feedback status (taken only when isFeedbackCompleted). Null
     * when offline, like sendUserFeedback.
     */
    public LiveData<String> sendCustomerFeedback(String userId, UserDataInfo loginUser, FeedbackData feedback,
                                                 boolean isFeedbackCompleted, FeedbackStatus.FEEDBACK_STATUS feedbackStatusEnum) {
        Profile profile = loginUser != null ? loginUser.getProfile() : null;
        feedback.setProfileData(profile);
        LiveData<String> sent = sendUserFeedback(userId, feedback);
        if (sent == null) {
            return null;
        }
        // MediatorLiveData listens to its sources only while it has an active observer, so the
        // status is written only if the caller observes the result.
        MediatorLiveData<String> result = new MediatorLiveData<>();
        result.addSource(sent, docId -> {
            FeedbackStatus feedbackStatus = getFeedbackStats();
            feedbackStatus.isAlreadyFeedbackTaken = isFeedbackCompleted;
            // Keeps the version code already stored instead of taking a new one, unlike
            // sendUserFeedbackSync.
            feedbackStatus.setFeedbackStatusEnum(feedbackStatusEnum, feedbackStatus.getVersionCode());
            feedbackStatus.setProfileDueInFeedback(profile == null);
            setFeedbackStatus(feedbackStatus);
            result.setValue(docId);
        });
        return result;
    }

    public MutableLiveData<String> updateUserFeedback(String userId, Profile profileData) {
        if (networkUtils.isConnectedToInternet()) {
            // Returns null offline, like the other Firebase pass-throughs.
            return FirebaseFeedbackApi.updateUserFeedbackWithProfile(userId, profileData);
        } else {
            return null;
        }
    }

    public MutableLiveData<com.google.firebase.auth.FirebaseUser> authenticateUser() {
        return FirebaseFeedbackApi.authenticateUser();
    }

    public com.google.firebase.auth.FirebaseUser authenticateUserSync() {
        return FirebaseFeedbackApi.authenticateUserSync();
    }

    public FeedbackStatus getFeedbackStats() {
        // Status is looked up under the FeedbackPrompt class name.
        String key = FeedbackPrompt.class.getName();
        return preferenceHandler.getFeedbackStatus(key);
    }

    public MutableLiveData<FeedbackData> getUserFeedbackByDocId(String docId)
    {
        if (networkUtils.isConnectedToInternet())
            return FirebaseFeedbackApi.getUserFeedbackByDocId(docId);
        else
            return null;
    }

    public void setFeedbackStatus(FeedbackStatus feedbackStatus) {
        preferenceHandler.setFeedbackStatus(feedbackStatus);
    }


    public void sendUserFeedback(LifecycleOwner lifecycle, FeedbackData feedback,
            com.google.firebase.auth.FirebaseUser firebaseUser, Profile profile, boolean isFeedbackCompleted, FeedbackStatus.FEEDBACK_STATUS feedback_status, int version) {
        // Null feedback or a null user returns silently, and no status is written.
        if (feedback == null || firebaseUser == null)
            return;
        feedback.setProfileData(profile);
        LiveData<String> userFeedback = sendUserFeedback(firebaseUser.getUid(), feedback);

        if (userFeedback != null) {
            // The observer is bound to the lifecycle owner, so if the owner is destroyed before
            // the reply arrives, the status is never updated. Each emission rewrites the stored
            // status.
            userFeedback.observe(lifecycle, new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    FeedbackStatus feedbackStatus = getFeedbackStats();
                    feedbackStatus.isAlreadyFeedbackTaken = isFeedbackCompleted;
                    feedbackStatus.setFeedbackStatusEnum(feedback_status, version);
                    feedbackStatus.setProfileDueInFeedback(profile==null);
                    setFeedbackStatus(feedbackStatus);
                }
            });
        }
    }

    public void setExternalUserId(String externalUserId){


        preferenceHandler.setString(EXTERNAL_USER_ID, externalUserId);
    }

    public String getExternalUserId(){

        // Returns null when no id was ever stored.
        return preferenceHandler.getString(EXTERNAL_USER_ID,null);
    }

    /**
     * Here the getter reads and the "is" method below writes, which is the reverse of the usual
     * naming.
     */
    public boolean getFirstRunTriggered(String key) {

        return preferenceHandler.isContainBool(key);
    }

    public void isFirstRunTriggered(String key,boolean value) {

        preferenceHandler.setBool(key, value);
    }

    public MutableLiveData<String> sendEmailContactUSRequest(AppViewModel model, String firstName, String email, String phoneNo
                                                     , String subject, String message) {

        final MutableLiveData<String> contactResponse = new MutableLiveData<>();

        if (networkUtils.isConnectedToInternet()) {

            if (fetchSendEmailApiCallv2 != null)
                fetchSendEmailApiCallv2.cancel();

            model.notifyObserver(ViewModelEventsEnum.ON_API_CALL_START, null);
            // The JSON body names the contact_us template and carries the form fields under the
            // keys the endpoint expects.
            JsonObject jsonObjectExtra = new JsonObject();
            jsonObjectExtra.addProperty("template","contact_us");
            jsonObjectExtra.addProperty("name",firstName);
            jsonObjectExtra.addProperty("from",email);
            jsonObjectExtra.addProperty("subject",subject);
            jsonObjectExtra.addProperty("phone",phoneNo);
            jsonObjectExtra.addProperty("message",message);


            fetchSendEmailApiCallv2 = api7Service.sendContactUsEmail(jsonObjectExtra,"Bearer YOUR_API_TOKEN");

            fetchSendEmailApiCallv2.enqueue(new BaseNetworkCallBack<ResponseBody>(model) {
                @Override
                public void onResponse( Call<ResponseBody> call, Response<ResponseBody> response) {
                    super.onResponse(call, response);
                    if (call.isCanceled() || !response.isSuccessful())
                        return;

                    // Observers get the response content. A failed request ends the progress and
                    // is reported to the model's observers; the LiveData then gets no value.
                    try {
                        // ResponseBody.string() reads and closes the body, so it can be called
                        // only once. An IOException leaves the LiveData without a value.
                        String content = response.body().string();
                        Logger.e("contactus",content);
                        contactResponse.postValue(content);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure( Call<ResponseBody> call, Throwable throwable) {
                    super.onFailure(call, throwable);
                    // The failure is only printed and nothing is posted, so observers wait with no
                    // value.
                    throwable.printStackTrace();
                }
            });

        } else
            model.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);

        return contactResponse;
    }

    public MutableLiveData<String> sendContactUsEmailApi7(AppViewModel model, String name, String phone,
                                                   String email, String message, String referenceUrl) {

        final MutableLiveData<String> contactApi7Response = new MutableLiveData<>();

        if (networkUtils.isConnectedToInternet()) {

            if (contactUsApi7Call != null)
                contactUsApi7Call.cancel();

            // A different endpoint from sendEmailContactUSRequest, taking form fields directly
            // instead of a JSON body.
            contactUsApi7Call = api7Service.contactUsEmailRev1(name, phone, email,message, referenceUrl);

            contactUsApi7Call.enqueue(new BaseNetworkCallBack<ResponseBody>(model) {
                @Override
                public void onResponse( Call<ResponseBody> call,  Response<ResponseBody> response) {
                    super.onResponse(call, response);
                    if (call.isCanceled() || !response.isSuccessful())
                        return;
                    // An empty string is posted only as a success signal; the response content is
                    // ignored. On failure or offline nothing is posted.
                    contactApi7Response.postValue("");
                }
            });

        } else
            model.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);

        return contactApi7Response;
    }
}
