/*
 * Backs the phone-number screen with several separate jobs. It lazily creates a
 * PhoneValidationModel, marks a listing as contacted, and stores the last entered number in
 * preferences. It also turns a PropertyInfo plus the clicked number into a JSON metric for
 * OvationRepository, which reports back through a swappable LiveData.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.ixrotor.main.base.AppViewModel;
import com.talrinia.common.UserManager;
import com.talrinia.common.enums.PropertyViewedStatusEnum;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.BaseStringResourceFormatter;
import com.talrinia.common.util.Configuration;
import com.talrinia.recommenderovation.ovations.enums.MetricEntityEnum;
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum;
import com.talrinia.recommenderovation.ovations.models.OvationMetricInfo;
import com.talrinia.recommenderovation.ovations.models.OvationMetricInfoBuilder;
import com.talrinia.recommenderovation.ovations.repository.OvationRepository;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class PhoneVerificationViewModel2 extends AppViewModel {
    private com.ixrotor.main.models.PhoneValidationModel sendPhoneFormModel;
    /**
     * The constructor does not set these four fields. They must be assigned before the methods
     * that use them run, or those calls throw NullPointerException.
     */
    com.ixrotor.main.browselisting.repository.ElasticListingRepository listingRepository;
    OvationRepository ovationRepository;
    UserManager userManager;
    PreferenceHandler preferenceHandler;

    protected BaseStringResourceFormatter baseStringResourceFormatter = new BaseStringResourceFormatter();
    protected androidx.lifecycle.MutableLiveData<JsonElement> ingestMetricsLiveData = new androidx.lifecycle.MutableLiveData<>();

    public PhoneVerificationViewModel2(Application application) {
        super(application);
    }

    public void logPhoneInputScreenViewEvent(String screenName, String userHasContacted, Boolean isPrefilled, String phoneNumberInput) {
    }

    public void logPhoneNumberSubmitEvent(String phoneNumberInput, Boolean isPrefilled, String countryCode, String screenName) {
    }

    /**
     * Created on first use and then reused for the lifetime of this view model. It is built from
     * the application context, not an activity context.
     */
    public com.ixrotor.main.models.PhoneValidationModel getSendPhoneFormModel() {
        if (sendPhoneFormModel == null) {
            sendPhoneFormModel = new com.ixrotor.main.models.PhoneValidationModel(getApplication().getApplicationContext());
        }
        return sendPhoneFormModel;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    public void updatePropertyViewedStatusToContacted(String externalId) {
        listingRepository.updateViewedPropertyStatus(externalId, PropertyViewedStatusEnum.CONTACTED);
    }


    public void ingestMetrics(PropertyInfo propertyInfo, MetricEntityEnum entityEnum, MetricSourceEnum sourceEnum, long timeStamp, String clicked_number) {
        // A null property returns silently, so no metric is sent and the LiveData is never
        // touched.
        if (propertyInfo == null) {
            return;
        }
        String deviceId = userManager.getUniqueUserId(preferenceHandler);
        String sessionId = Configuration.getClientSessionId(getApplication());
        OvationMetricInfo metricInfo = new OvationMetricInfoBuilder().setClientDeviceId(deviceId).setClientSessionId(sessionId).setClientUserExternalId(userManager.getUserId()).setAdExternalId(propertyInfo.getExternalID()).setTimeStamp(timeStamp).setMetricEntity(entityEnum.getValue()).setMetricSource(sourceEnum.getValue()).setAdDetails(propertyInfo).setExtraUserDetails(userManager).build();
        com.google.gson.Gson gson = new com.google.gson.Gson();
        // The Gson round trip yields a JsonElement tree. Serializing the non-null metricInfo gives
        // a JSON object, so the getAsJsonObject call below succeeds.
        JsonElement metricJson = gson.fromJson(gson.toJsonTree(metricInfo, OvationMetricInfo.class), JsonElement.class);
        JsonObject jsonObject = metricJson.getAsJsonObject();
        // jsonObject is the same tree as metricJson, so the added "phone" field goes out with the
        // payload passed on the next line.
        jsonObject.addProperty("phone", clicked_number);

        // Hands over whichever LiveData instance the field holds at this moment.
        ovationRepository.ingestMetrics(this, ingestMetricsLiveData, metricJson);
    }


    public androidx.lifecycle.MutableLiveData<JsonElement> getIngestMetricsLiveData() {
        // Each call replaces the field with a fresh LiveData. Observers on an earlier instance get
        // nothing from later ingestMetrics calls, so observe the returned object before triggering
        // ingestMetrics.
        ingestMetricsLiveData = new androidx.lifecycle.MutableLiveData<JsonElement>();
        return ingestMetricsLiveData;
    }

    public void setLastUserPhone(String lastUserPhone) {
        preferenceHandler.setLastUserNumber(lastUserPhone);
    }

    public String getLastUserPhone() {
        return preferenceHandler.getLastUserNumber();
    }

    public BaseStringResourceFormatter getStringResourceFormatter() {
        return baseStringResourceFormatter;
    }

    public void invalidateIngestMetricsLiveData(androidx.lifecycle.LifecycleOwner observer) {
        // This only detaches the owner from the current LiveData instance. Any instance replaced
        // earlier by getIngestMetricsLiveData keeps its observers.
        this.ingestMetricsLiveData.removeObservers(observer);
    }
}
