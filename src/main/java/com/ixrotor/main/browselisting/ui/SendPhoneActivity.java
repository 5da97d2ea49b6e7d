/*
 * Collects the user's phone number before contacting a listing by SMS, call or WhatsApp, then
 * hands the result back to the caller. A caller starts it through one of the two open overloads,
 * which pack either a PropertyInfo or a LeadItem plus the metric source, channel and an optional
 * saved phone into the intent. onCreate unpacks those extras into fields, pre-fills the phone,
 * sets the toolbar title and pushes view events. attemptSendPhone validates the number, then uses
 * the channel in metricEntityEnum and whichever of propertyInfo or leadItemUIState is set to
 * choose a contact path. Property paths log leads and ingest metrics, lead-item paths only
 * contact, and both finish through finishWithResultOK.
 */
package com.ixrotor.main.browselisting.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.leads2.LeadItem;
import com.ixrotor.main.analytics.enums.AnalyticsParamKey;
import com.ixrotor.main.databinding.ActivitySendPhoneBinding;
import com.ixrotor.main.models.PhoneValidationModel;
import com.ixrotor.main.utils.PropertyUrlUtils;
import com.ixrotor.main.viewmodels.PhoneInputViewModel;
import com.talrinia.browselisting.communication.BaseActionDialogs;
import com.talrinia.browselisting.communication.CallListener;
import com.talrinia.browselisting.communication.CommunicationHelper;
import com.talrinia.browselisting.communication.CommunicationManager;
import com.talrinia.browselisting.communication.CommunicationModel;
import com.talrinia.browselisting.communication.DialogTitleModel;
import com.talrinia.browselisting.communication.ListingContactManager;
import com.talrinia.browselisting.communication.SMSListener;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.enums.analytics.FcmEventsEnums;
import com.talrinia.common.enums.analytics.GADataLayerEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.DateUtils;
import com.talrinia.common.util.StringUtils;
import com.talrinia.recommenderovation.ovations.enums.MetricEntityEnum;
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lamudi.gamoraid.R;

import java.util.ArrayList;

/**
 * BaseActivity is typed with the view model and generated binding, and supplies the viewModel and
 * binding fields used below once super.onCreate has run.
 */
public class SendPhoneActivity extends BaseActivity<PhoneInputViewModel, ActivitySendPhoneBinding> {

    private static final String TAG = SendPhoneActivity.class.getName();
    /**
     * Intent extra keys shared by the open overloads, which write them, and onCreate, which reads
     * them back.
     */
    public static final String EXTRA_PHONE = "user-phone";
    public static final String EXTRA_METRIC_SOURCE = "metric_source";
    public static final String EXTRA_METRIC_ENTITY = "metric_entity";

    /**
     * Shows the SMS and call number choosers and launches WhatsApp; every contact path goes
     * through it.
     */
    CommunicationManager communicationManager;
    /**
     * Set only by setMetricSourceEnum, so it stays null when the source extra is absent, and is
     * then passed as null to ingestMetrics.
     */
    MetricSourceEnum metricSource;
    MetricEntityEnum metricEntityEnum;
    /**
     * Each open overload sets only one of these two; every channel branch checks propertyInfo
     * first and uses the lead item only when the property is null.
     */
    private PropertyInfo propertyInfo;
    private LeadItem leadItemUIState;
    /**
     * Filled together with metricSource in setMetricSourceEnum and used as the page for the view
     * and lead analytics events.
     */
    PageNamesEnum pageNamesEnum;
    ListingContactManager listingContactManager;
    /**
     * The trace id comes from the metrics ingest response and the body is the WhatsApp message
     * text built from it or from the listing's SMS text.
     */
    String strTraceID, strTextBody;
    /**
     * onResume runs on every return to the screen, so this flag keeps the screen-view event to one
     * per activity instance.
     */
    private boolean isScreenViewEventTriggered = false;
    /**
     * Replaced in onCreate by the interacted-from extra, which is null when the caller did not put
     * it.
     */
    String fromScreen = "";
    public static final String EXTRA_LEAD_MANAGEMENT_ITEM = "lead_item";


    /**
     * Both overrides tell BaseActivity which layout to inflate and which view model class to
     * create.
     */
    @Override
    public int getLayoutRes() {
        return R.layout.activity_send_phone;
    }

    @Override
    public Class<PhoneInputViewModel> getViewModel() {
        return PhoneInputViewModel.class;
    }

    /**
     * Reads every extra before initUI and before the form model is bound, so the pre-filled phone
     * and the channel are known when the title and view events are set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        propertyInfo = intent.getParcelableExtra(PropertyInfo.TAG);
        leadItemUIState = intent.getParcelableExtra(EXTRA_LEAD_MANAGEMENT_ITEM);

        fromScreen = intent.getStringExtra(GADataLayerEnums.INTERACTED_FROM.getValue());

        String userPhone = null;
        // The explicit phone extra wins; the view model's last phone is used only when the extra
        // is missing or empty. Example: no extra and last phone "0917" gives "0917"; extra "0811"
        // gives "0811" whatever the last phone is.
        if (intent.hasExtra(EXTRA_PHONE)) {
            userPhone = intent.getStringExtra(EXTRA_PHONE);
            setPhone(userPhone);
        }

        if (TextUtils.isEmpty(userPhone) && viewModel.getLastUserPhone() != null &&
                !viewModel.getLastUserPhone().isEmpty()) {
            setPhone(viewModel.getLastUserPhone());
        }

        // The source string decides both metricSource and pageNamesEnum in one step.
        if (intent.hasExtra(EXTRA_METRIC_SOURCE)) {
            String source = intent.getStringExtra(EXTRA_METRIC_SOURCE);
            setMetricSourceEnum(source);
        }

        if (intent.hasExtra(EXTRA_METRIC_ENTITY)) {
            // The open overloads put the enum as a Serializable, so it is read back with a cast.
            metricEntityEnum = (MetricEntityEnum) intent.getSerializableExtra(EXTRA_METRIC_ENTITY);
        }

        initUI();

        // setPhone has already written into this same form model, so binding it now shows the
        // pre-filled value.
        binding.setModel(viewModel.getSendPhoneFormModel());

        // The channel picks the view event and toolbar title; the view event is sent only when a
        // property was passed, while the title is set either way. An entity outside these three
        // leaves the title unchanged.
        if (metricEntityEnum == MetricEntityEnum.PHONE) {
            if (propertyInfo != null) {
                viewModel.pushEvent(FcmEventsEnums.PHONE_VIEW, pageNamesEnum, null, propertyInfo, fromScreen);
            }
            binding.layoutToolbar.setTitle(getString(R.string.PHONE_STR));
        } else if (metricEntityEnum == MetricEntityEnum.SMS) {
            if (propertyInfo != null) {
                viewModel.pushEvent(FcmEventsEnums.SMS_VIEW, pageNamesEnum, null, propertyInfo);
            }
            binding.layoutToolbar.setTitle(getString(R.string.STR_SMS));
        } else if (metricEntityEnum == MetricEntityEnum.WHATSAPP) {
            if (propertyInfo != null) {
                viewModel.pushEvent(FcmEventsEnums.WHATSAPP_VIEW, pageNamesEnum, null, propertyInfo, fromScreen);
            }
            binding.layoutToolbar.setTitle(getString(R.string.STR_WHATSAPP));
        }

        // The open-screen event is pushed for every channel and both payload kinds.
        viewModel.pushEvent(FcmEventsEnums.EVENT_OPEN_SCREEN, PageNamesEnum.PAGE_PHONE, null, null);
    }

    @Override
    public void onObserve(ViewModelEventsEnum viewModelEventsEnum, Object data) {
        super.onObserve(viewModelEventsEnum, data);
        switch (viewModelEventsEnum) {
            case ON_API_CALL_START:
                showProgress();
                break;

            case ON_API_CALL_STOP:
                hideProgress();
                break;
            case NO_INTERNET_CONNECTION:
                Toast.makeText(this, getString(com.talrinia.networking.R.string.NO_INTERNET_CONNECTIVITY), Toast.LENGTH_SHORT).show();
                break;
            case ON_API_REQUEST_FAILURE:
                // The failure message shown is the string form of the event's data.
                Toast.makeText(this, data.toString(), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Installs the binding's toolbar as the action bar and hides the home and up affordances,
     * leaving back navigation to onBackButtonPressed.
     */
    private void initUI() {
        setSupportActionBar(binding.layoutToolbar.toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
    }

    /**
     * Its View parameter lets it serve as a click handler. The order matters: the edit text's own
     * check sets the valid-phone flag, the model then validates with that flag, and pending
     * bindings run at once so errors show before anything is sent. An invalid form returns without
     * contacting anyone or logging.
     */
    public void attemptSendPhone(View view) {
        final PhoneValidationModel sendPhoneFormModel = viewModel.getSendPhoneFormModel();
        validatePhoneNumber();
        sendPhoneFormModel.validate();
        binding.executePendingBindings();
        ArrayList<CommunicationModel> finalList;
        if (sendPhoneFormModel.isValid()) {
            // Stored so that a later open without a phone extra can pre-fill this number.
            viewModel.setLastUserPhone(sendPhoneFormModel.getPhone());
            if (metricEntityEnum == MetricEntityEnum.SMS) {
                if (propertyInfo != null) {
                    // Property SMS path: collects the listing's SMS numbers, builds the message
                    // body and a titled chooser, and only when the user picks a number records the
                    // lead, pushes SMS_LEAD with the phone, ingests metrics and finishes.
                    finalList = listingContactManager.getNumbersForSMS(this, propertyInfo.getListingContactResponseModel());
                    String body = propertyInfo.getSMSText(this, false, viewModel.getStringResourceFormatter());
                    DialogTitleModel dialogTitleModel = CommunicationHelper.getDialogTitleModel(getString(R.string.STR_SMS_OPTIONS), propertyInfo, viewModel.getStringResourceFormatter());
                    communicationManager.processSMS(this, finalList, body, dialogTitleModel, new SMSListener() {
                        @Override
                        public void smsClickCallBackListener() {

                            // Any exception is printed and swallowed; since finishWithResultOK is
                            // the last step inside the try, a failure earlier leaves the activity
                            // open.
                            try {
                                viewModel.updateLeadCriticalActionCount();
                                Bundle parametersBundle = new Bundle();
                                parametersBundle.putString(AnalyticsParamKey.USER_PHONE.getValue(), sendPhoneFormModel.getPhone());
                                viewModel.pushEvent(FcmEventsEnums.SMS_LEAD, pageNamesEnum, null, propertyInfo, fromScreen, parametersBundle);


                                viewModel.ingestMetrics(propertyInfo, MetricEntityEnum.SMS, metricSource,
                                        System.currentTimeMillis(), sendPhoneFormModel.getPhone());
                                finishWithResultOK();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void smsViewCallBackListener() {

                        }
                    });
                } else if (leadItemUIState != null) {
                    // Lead-item SMS path: both dialog titles come from the formatter's title
                    // string for the options key, or an empty string when it has none; without a
                    // formatter the titles are left unset. No analytics are sent, a click only
                    // finishes, and the body is empty.
                    String actionDialogTitleKey = getString(R.string.STR_SMS_OPTIONS);
                    DialogTitleModel dialogTitleModel = new DialogTitleModel();
                    if (viewModel.getStringResourceFormatter() != null) {
                        dialogTitleModel.setDefaultTitle(viewModel.getStringResourceFormatter().getTitleString(actionDialogTitleKey) != null && !StringUtils.isEmpty(actionDialogTitleKey) ? viewModel.getStringResourceFormatter().getTitleString(actionDialogTitleKey) : "");
                        dialogTitleModel.setSecondaryTitle(viewModel.getStringResourceFormatter().getTitleString(actionDialogTitleKey) != null && !StringUtils.isEmpty(actionDialogTitleKey) ? viewModel.getStringResourceFormatter().getTitleString(actionDialogTitleKey) : "");
                    }
                    finalList = listingContactManager.getNumbersForSMSRev1(this, leadItemUIState.getListingContactResponseModel());
                    communicationManager.processSMS(this, finalList, "", dialogTitleModel, new SMSListener() {
                        @Override
                        public void smsClickCallBackListener() {

                            try {
                                finishWithResultOK();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void smsViewCallBackListener() {

                        }
                    });
                }
            } else if (metricEntityEnum == MetricEntityEnum.PHONE) {
                if (propertyInfo != null) {
                    // Property call path mirrors the SMS one, with an action dialog and a boolean
                    // resource passed to processCall to control how a single lead number is shown.
                    finalList = listingContactManager.getNumbersForCall(this, propertyInfo.getListingContactResponseModel());

                    DialogTitleModel dialogTitleModel = CommunicationHelper.getDialogTitleModel(getResources().getString(R.string.STR_CALL_OPTIONS), propertyInfo, viewModel.getStringResourceFormatter());
                    communicationManager.processCall(this, finalList, dialogTitleModel, getActionDialog(), getResources().getBoolean(R.bool.is_show_single_lead_number_in_dialog), new CallListener() {

                        @Override
                        public void phoneClickCallBackListener() {

                            try {
                                // The lead count, PHONE_LEAD event and metrics all run before
                                // finishing, so the result is delivered only after they have been
                                // started.
                                viewModel.updateLeadCriticalActionCount();
                                Bundle parametersBundle = new Bundle();
                                parametersBundle.putString(AnalyticsParamKey.USER_PHONE.getValue(), sendPhoneFormModel.getPhone());
                                viewModel.pushEvent(FcmEventsEnums.PHONE_LEAD, pageNamesEnum, null, propertyInfo, fromScreen, parametersBundle);
                                viewModel.ingestMetrics(propertyInfo, MetricEntityEnum.PHONE, metricSource,
                                        System.currentTimeMillis(), sendPhoneFormModel.getPhone());
                                finishWithResultOK();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void phoneViewCallBackListener() {

                        }
                    });
                } else if (leadItemUIState != null) {
                    // Lead-item call path builds its title the same way as the lead-item SMS path
                    // and only finishes on click.
                    finalList = listingContactManager.getNumbersForCall(this, leadItemUIState.getListingContactResponseModel());
                    String actionDialogTitleKey = getResources().getString(R.string.STR_CALL_OPTIONS);
                    DialogTitleModel dialogTitleModel = new DialogTitleModel();
                    if (viewModel.getStringResourceFormatter() != null) {
                        dialogTitleModel.setDefaultTitle(viewModel.getStringResourceFormatter().getTitleString(actionDialogTitleKey) != null && !StringUtils.isEmpty(actionDialogTitleKey) ? viewModel.getStringResourceFormatter().getTitleString(actionDialogTitleKey) : "");
                        dialogTitleModel.setSecondaryTitle(viewModel.getStringResourceFormatter().getTitleString(actionDialogTitleKey) != null && !StringUtils.isEmpty(actionDialogTitleKey) ? viewModel.getStringResourceFormatter().getTitleString(actionDialogTitleKey) : "");
                    }
                    communicationManager.processCall(this, finalList, dialogTitleModel, getActionDialog(), getResources().getBoolean(R.bool.is_show_single_lead_number_in_dialog), new CallListener() {

                        @Override
                        public void phoneClickCallBackListener() {

                            try {
                                finishWithResultOK();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void phoneViewCallBackListener() {

                        }
                    });
                }
            } else if (metricEntityEnum == MetricEntityEnum.WHATSAPP) {
                if (propertyInfo != null) {
                    // True only when the WhatsApp message must wait for the ingest response; it
                    // decides below whether to finish now or from the observer.
                    boolean awaitIngest = false;
                    // Both the build-time resource flag and the remote config flag
                    // enable_whatsapp_lead must be on for the awaiting mode.
                    if (getResources().getBoolean(R.bool.whatsapp_lead_confirmation) &&
                            viewModel.firebaseRemoteConfig().getBoolean("enable_whatsapp_lead")) {
                        awaitIngest = true;
                        if (getResources().getBoolean(com.talrinia.locations.R.bool.is_consistent_loader_enabled))
                            showProgress();

                        // Waits for the ingest response so the trace id can be added to the WhatsApp message
                        viewModel.getIngestMetricsLiveData().observe(this, new Observer<JsonElement>() {
                            @Override
                            public void onChanged(JsonElement ingestEventResponse) {
                                // The observer is registered before the ingestMetrics call further
                                // down, so the response that call produces is handled here; the
                                // progress shown above is hidden first.
                                viewModel.invalidateIngestMetricsLiveData(SendPhoneActivity.this);

                                hideProgress();

                                // Only the first element of an array response is read, and only
                                // its trace_id field. Example: [{"trace_id":"t1"}] sets strTraceID
                                // to "t1"; an empty array or a non-array leaves it unchanged.
                                if (ingestEventResponse instanceof JsonArray) {
                                    JsonArray jsonArray = (JsonArray) ingestEventResponse;
                                    if (jsonArray.size() > 0) {
                                        JsonObject response = jsonArray.get(0).getAsJsonObject();
                                        if (response != null) {
                                            if (response.has("trace_id"))
                                                strTraceID = response.get("trace_id").getAsString();
                                        }
                                    }
                                }

                                // With a trace id the message is the inquiry format filled with
                                // the share base URL, the listing's external id and the trace id;
                                // without one it falls back to the listing's SMS text.
                                if (!TextUtils.isEmpty(strTraceID)) {
                                    strTextBody = String.format(getString(R.string.whatsapp_lead_inquiry_msg), Configuration.PROPERTY_SHARE_BASE_URL, propertyInfo.getExternalID(), strTraceID);
                                } else {
                                    strTextBody = propertyInfo.getSMSText(SendPhoneActivity.this, viewModel.firebaseRemoteConfig().getBoolean("enable_whatsapp_lead"), viewModel.getStringResourceFormatter());
                                }

                                // The callback passed here stores the trace id on the property and
                                // sends the WhatsApp lead analytics; finishWithResultOK below runs
                                // right after initiateWhatsApp returns rather than inside that
                                // callback.
                                communicationManager.initiateWhatsApp(getApplicationContext(), listingContactManager.getWhatsAppNumber(propertyInfo.getListingContactResponseModel()), strTextBody, () -> {
                                    try {
                                        propertyInfo.setTraceId(strTraceID);
                                        viewModel.updateLeadCriticalActionCount();
                                        Bundle parametersBundle = new Bundle();
                                        parametersBundle.putString(AnalyticsParamKey.USER_PHONE.getValue(), sendPhoneFormModel.getPhone());
                                        viewModel.pushEvent(FcmEventsEnums.WHATSAPP_LEAD, pageNamesEnum, null, propertyInfo, fromScreen, parametersBundle);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                });
                                finishWithResultOK();
                            }
                        });
                    } else {
                        // Without confirmation the message is built at once from the SMS text and
                        // no trace id is attached.
                        strTextBody = propertyInfo.getSMSText(SendPhoneActivity.this, viewModel.firebaseRemoteConfig().getBoolean("enable_whatsapp_lead"), viewModel.getStringResourceFormatter());
                        communicationManager.initiateWhatsApp(getApplicationContext(), listingContactManager.getWhatsAppNumber(propertyInfo.getListingContactResponseModel()), strTextBody, () -> {
                            try {
                                viewModel.updateLeadCriticalActionCount();
                                Bundle parametersBundle = new Bundle();
                                parametersBundle.putString(AnalyticsParamKey.USER_PHONE.getValue(), sendPhoneFormModel.getPhone());
                                viewModel.pushEvent(FcmEventsEnums.WHATSAPP_LEAD, pageNamesEnum, null, propertyInfo, fromScreen, parametersBundle);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
                    }
                    // Metrics are ingested in both modes; in the awaiting mode this is the call
                    // whose response the observer above consumes.
                    viewModel.ingestMetrics(propertyInfo, MetricEntityEnum.WHATSAPP, metricSource,
                            System.currentTimeMillis(), sendPhoneFormModel.getPhone());

                    // Without confirmation, finishes right after the metrics call. With it, the
                    // observer finishes once the ingest response has been handled.
                    if (!awaitIngest) {
                        finishWithResultOK();
                    }
                } else if (leadItemUIState != null) {
                    // Lead-item WhatsApp path sends an empty message to the lead's WhatsApp number
                    // with a no-op callback and finishes immediately.
                    strTextBody = "";
                    communicationManager.initiateWhatsApp(getApplicationContext(), leadItemUIState.getWhatsapp(), strTextBody, () -> {
                    });
                    finishWithResultOK();
                }
            }
            // The submit event is logged for any property path once the phone is valid, whatever
            // the channel; a missing property type is reported as the literal string "null".
            if (propertyInfo != null) {
                viewModel.logPhoneNumberSubmitEvent(PropertyUrlUtils.getPurpose(propertyInfo.getPurpose()), viewModel.getAppUserManager().isUserLoggedIn(), propertyInfo.getPropertyTypeInfo() != null ? propertyInfo.getPropertyTypeInfo().getTitleLang1() : "null", sendPhoneFormModel.getPhone());
            }
        }
    }

    /**
     * Returns the property under PropertyInfo.TAG with RESULT_OK; on lead-item paths propertyInfo
     * is null, so the extra carries null.
     */
    private void finishWithResultOK() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra(PropertyInfo.TAG, propertyInfo);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    /**
     * A new dialog helper is created for each call to processCall.
     */
    public BaseActionDialogs getActionDialog() {
        return new BaseActionDialogs();
    }


    /**
     * Applies the slide-in transition on every resume. The screen-view event needs both a property
     * and its type info, so lead-item launches never log it, and the flag stops repeats.
     */
    @Override
    protected void onResume() {
        super.onResume();
        overridePendingTransition(com.talrinia.networking.R.anim.slide_in_up, com.talrinia.networking.R.anim.slide_no_change);

        if (!isScreenViewEventTriggered) {
            if (propertyInfo != null && propertyInfo.getPropertyTypeInfo() != null) {
                viewModel.logPhoneInputScreenViewEvent(fromScreen, PropertyUrlUtils.getPurpose(propertyInfo.getPurpose()), viewModel.getAppUserManager().isUserLoggedIn(), propertyInfo.getPropertyTypeInfo().getTitleLang1());
                isScreenViewEventTriggered = true;
            }
        }
    }

    /**
     * Only an exact match with the SEARCH value selects search; any other string, including an
     * unknown one, maps to DETAIL and the offer detail page.
     */
    private void setMetricSourceEnum(String source) {
        if (source.equals(MetricSourceEnum.SEARCH.getValue())) {
            metricSource = MetricSourceEnum.SEARCH;
            pageNamesEnum = PageNamesEnum.PAGE_SEARCH_RESULTS;
        } else {
            metricSource = MetricSourceEnum.DETAIL;
            pageNamesEnum = PageNamesEnum.PAGE_OFFER_DETAIL;
        }
    }

    /**
     * View-based handler that routes to the same path as the toolbar's up action.
     */
    public void onBackButtonPressed(View view) {
        onSupportNavigateUp();
    }

    /**
     * Performs the back press first and then returns the base up-navigation result.
     */
    @Override
    public boolean onSupportNavigateUp() {
        super.onBackPressed();
        return super.onSupportNavigateUp();
    }

    /**
     * Writes the phone straight into the form model's field and into the edit text, so model and
     * view hold the same value before binding.
     */
    private void setPhone(String phone) {

        viewModel.getSendPhoneFormModel().phone = phone;
        binding.edtPhone.setText(phone);
    }

    /**
     * Validity comes from the edit text's own isValid(true) check and is copied into the form
     * model, which validate then relies on.
     */
    private void validatePhoneNumber() {
        if (binding.edtPhone != null) {
            viewModel.getSendPhoneFormModel().setValidPhone(binding.edtPhone.isValid(true));
        }
    }

    /**
     * @param userManager  Required for getting user entered phone number from user profile
     */
    public static void open(Activity context, PropertyInfo propertyInfo, UserManager userManager, String metricSource, MetricEntityEnum metricEntity, int requestCode, String fromScreen) {
        // Property overload; the phone extra is added only when the user manager, its phone number
        // and the mobile value are all non-null, otherwise onCreate falls back to the last used
        // phone.
        Intent intent = new Intent(context, SendPhoneActivity.class);
        intent.putExtra(PropertyInfo.TAG, propertyInfo);
        intent.putExtra(EXTRA_METRIC_SOURCE, metricSource);
        intent.putExtra(EXTRA_METRIC_ENTITY, metricEntity);
        intent.putExtra(GADataLayerEnums.INTERACTED_FROM.getValue(), fromScreen);
        if (userManager != null && userManager.getPhoneNumber() != null
                && userManager.getPhoneNumber().getMobile() != null)
            intent.putExtra(EXTRA_PHONE, userManager.getPhoneNumber().getMobile());
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Lead-item overload; identical except the payload goes under the lead item key, so onCreate
     * takes the lead-item branches.
     */
    public static void open(Activity context, LeadItem leadItem, UserManager userManager, String metricSource, MetricEntityEnum metricEntity, int requestCode, String fromScreen) {
        Intent intent = new Intent(context, SendPhoneActivity.class);
        intent.putExtra(EXTRA_LEAD_MANAGEMENT_ITEM, leadItem);
        intent.putExtra(EXTRA_METRIC_SOURCE, metricSource);
        intent.putExtra(EXTRA_METRIC_ENTITY, metricEntity);
        intent.putExtra(GADataLayerEnums.INTERACTED_FROM.getValue(), fromScreen);
        if (userManager != null && userManager.getPhoneNumber() != null
                && userManager.getPhoneNumber().getMobile() != null)
            intent.putExtra(EXTRA_PHONE, userManager.getPhoneNumber().getMobile());
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public String getFirebaseScreenName() {
        return PageNamesEnum.PAGE_PHONE.getValue();
    }
}
