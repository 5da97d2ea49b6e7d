/*
 * Sends an email lead to the ovation repository. sendEmail gathers user and session identifiers
 * and packs them with the form fields into an OvationEmailMetricInfo. It then turns that into a
 * Gson JSON tree tagged with metric_entity set to email and passes it to
 * OvationRepository.ingestEmailLead, together with the inherited message LiveData.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import okhttp3.ResponseBody;
import retrofit2.Call;

import com.ixrotor.main.utils.PropertyStringFormatter;
import com.talrinia.browselisting.leadsButtonModule.GetLeadsUseCase;
import com.talrinia.browselisting.viewmodel.SendEmailViewModelBase;
import com.talrinia.common.util.BaseStringResourceFormatter;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.DateUtils;
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum;
import com.talrinia.recommenderovation.ovations.models.OvationEmailMetricInfo;
import com.talrinia.recommenderovation.ovations.repository.OvationRepository;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.lamudi.gamoraid.R;

public class OvationEmailLeadViewModel extends SendEmailViewModelBase {

    OvationRepository ovationRepository;

    protected Call<ResponseBody> fetchIngestEmailLeadApiCall;
    String sendEmailFrom;
    BaseStringResourceFormatter stringResourceFormatter;

    /**
     * Reads the send_email_from string resource once at construction and creates the
     * PropertyStringFormatter exposed by getStringResourceFormatter.
     */
    public OvationEmailLeadViewModel(Application application, GetLeadsUseCase getLeadsUseCase) {
        super(application, getLeadsUseCase);
        sendEmailFrom = application.getString(R.string.send_email_from);
        stringResourceFormatter = new PropertyStringFormatter();
    }

    @Override
    public LiveData<String> sendEmail(String userName, String userEmail, String phone, String propertyRefNo, String message) {

        // userManager and preferenceHandler are inherited. userId is the unique id kept via
        // preferences, while userid_last_contact is the account id, which the code treats as
        // possibly null.
        String userId = userManager.getUniqueUserId(preferenceHandler);
        String sessionId = Configuration.getClientSessionId(getApplication());
        String userid_last_contact = userManager.getUserId();
        String timeCurrentUTCDate = DateUtils.getUTCDate();

        // The final flag argument is the string "true" when userid_last_contact is null and
        // "false" otherwise, so a sender without a user id is sent with "true".
        OvationEmailMetricInfo ovationEmailMetricInfo = new OvationEmailMetricInfo(
                userId,
                sessionId,
                userid_last_contact,
                propertyRefNo,
                timeCurrentUTCDate,
                MetricSourceEnum.DETAIL,
                userEmail,
                userName,
                message,
                String.valueOf(userid_last_contact == null), phone);

        Gson gson = new Gson();
        JsonElement json = gson.toJsonTree(ovationEmailMetricInfo,OvationEmailMetricInfo.class);
        json = gson.fromJson(json,JsonElement.class);
        // getAsJsonObject succeeds because toJsonTree of a non-null object produces a JSON object.
        // The metric_entity property is added alongside the serialized fields.
        json.getAsJsonObject().addProperty("metric_entity","email");
        // getMessage() must actually return a MutableLiveData, or the cast throws
        // ClassCastException. The repository's LiveData is returned directly to the caller.
        return ovationRepository.ingestEmailLead(this,(MutableLiveData) getMessage(),fetchIngestEmailLeadApiCall,json);

    }

    public BaseStringResourceFormatter getStringResourceFormatter() {
        return stringResourceFormatter;
    }

}
