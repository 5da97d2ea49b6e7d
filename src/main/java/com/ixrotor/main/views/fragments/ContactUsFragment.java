/*
 * Contact screen that shows a number and an address, opens the office location on a map, starts
 * calls or messages, and submits a contact form. When fetchDataFromRemoteConfig is true, the
 * details come from a JSON object held by the view model. Otherwise the map uses string resources
 * and the call and message buttons read their numbers from view tags. initUI, called from
 * onCreateView, caches contactUsData and noToCall, which openMap and onCallButtonClicked read
 * later. View-model events drive the progress indicator and the red error snackbars, and a
 * successful send shows a confirmation and clears the form.
 */
package com.ixrotor.main.views.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.ixrotor.main.databinding.FragmentContactUsBinding;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.viewmodels.ContactUsViewModel2;
import com.talrinia.common.base.BaseFragment;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.enums.analytics.FcmEventsEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.interfaces.StatusBarStyleListener;
import com.talrinia.common.model.Geography;
import com.talrinia.common.ui.MapBoxActivity;
import com.talrinia.common.util.AppAlerts;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.Logger;
import com.talrinia.common.util.Utils;
import com.lamudi.gamoraid.R;

import org.json.JSONObject;

import javax.inject.Inject;

import listeners.CallButtonClickListener;

public class ContactUsFragment extends BaseFragment<ContactUsViewModel2, FragmentContactUsBinding> implements View.OnClickListener, CallButtonClickListener, StatusBarStyleListener {
    public static final String TAG = ContactUsFragment.class.getSimpleName();
    /**
     * The number the call button dials. initUI sets it from the remote data; when remote config is
     * off, each click sets it from the clicked view's tag.
     */
    private String noToCall;

    @Inject
    AppManager appManager;
    /**
     * Remote contact JSON cached by initUI. It stays null when remote config is off or when no
     * data was returned.
     */
    JSONObject contactUsData;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_contact_us;
    }

    @Override
    public int getScreenResId() {
        return R.string.contact_us;
    }

    @Override
    public Class<ContactUsViewModel2> getViewModel() {
        return ContactUsViewModel2.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both events fire once per fragment instance, not each time the view is recreated.
        viewModel.pushEvent(FcmEventsEnums.EVENT_OPEN_SCREEN, PageNamesEnum.PAGE_CONTACT_US, null,null);
        viewModel.pushEvent(FcmEventsEnums.EVENT_PAGE_VIEW, PageNamesEnum.PAGE_CONTACT_US, null,null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View vv = super.onCreateView(inflater, container, savedInstanceState);
        // Exposes the form model, the language value and this fragment as call listener to the
        // layout's binding expressions.
        binding.setModel(viewModel.getContactUsFormModel());
        binding.setLanguage(Configuration.getLanguageEnum(viewModel.getPreferenceHandler()).getValue());
        binding.setCallButtonClickListener(this);
        setUpToolbar(binding.layoutToolbar.toolbar, getString(R.string.contact_us), com.talrinia.locations.R.color.toolbar_bg_color, false, null);
        initUI(vv);
        return vv;
    }

    private void initUI(View vv) {
        View mapLayout = vv.findViewById(R.id.map_layout);
        // The map row is optional in the layout, so a click listener is attached only when it is
        // present.
        if (mapLayout != null)
            mapLayout.setOnClickListener(this);
        binding.laytInputForm.sendLayout.setOnClickListener(this);
        // When remote config is off, nothing below runs and the views keep their layout text.
        if(viewModel.fetchDataFromRemoteConfig()) {
            contactUsData = viewModel.getContactUsData();
            // Returning here leaves noToCall null, so with remote config on and no data, the call
            // button does nothing.
            if (contactUsData == null) {
                return;
            }
            TextView numberTv = vv.findViewById(R.id.number_tv);
            // optString returns an empty string for a missing key, so an absent field shows as
            // blank instead of throwing.
            if(numberTv!= null)
                numberTv.setText(contactUsData.optString("contactDisplayString"));
            noToCall = contactUsData.optString("contactNumber");
            TextView addressTv = vv.findViewById(R.id.address_tv);
            if (addressTv!= null){
                // Uses addressAr when the resource flag marks a right-to-left layout, and
                // addressEn otherwise, which includes the case where the context is gone.
                if(getContext() != null && getContext().getResources() != null && getContext().getResources().getBoolean(com.talrinia.locations.R.bool.is_right_to_left))
                    addressTv.setText(contactUsData.optString("addressAr"));
                else
                    addressTv.setText(contactUsData.optString("addressEn"));
            }
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.map_layout:
                openMap();
                break;
            case R.id.send_layout:
                attemptSend();
                break;
            default:
                break;
        }
    }

    @Override
    public void onObserve(ViewModelEventsEnum eventsEnum, Object obj) {
        // Logs every event before it is dispatched.
        Logger.e("Observer", "" + eventsEnum);
        switch (eventsEnum) {
            case NO_INTERNET_CONNECTION:
                Logger.e("nointernet", "in");
                // On lost connectivity, shows a red snackbar at the top and stops the progress
                // indicator.
                showSnack(getString(com.talrinia.networking.R.string.NO_INTERNET_CONNECTIVITY), getContext(), com.talrinia.networking.R.color.red);
                hideProgress();
                break;
            case ON_API_REQUEST_FAILURE:
                Logger.e("onfail", "in");
                hideProgress();
                // The failure text is the event object's toString and is shown only when an object
                // was sent.
                if (obj != null)
                    showSnack(obj.toString(), getContext(), com.talrinia.networking.R.color.red);
                break;
            case ON_API_CALL_START:
                Logger.e("onstart", "in");
                showProgress();
                break;
            case ON_API_CALL_STOP:
                Logger.e("onstop", "in");
                hideProgress();
                break;
            default:
                break;
        }
    }

    @Override
    public void onObserve(ViewModelEventsEnum eventsEnum, int code, Object obj) {
        super.onObserve(eventsEnum, code, obj);
    }

    private void openMap() {
        double latitude = 0, longitude = 0;

        // Falls back to the latitude and longitude string resources unless remote config is on and
        // its data was loaded.
        if ((!viewModel.fetchDataFromRemoteConfig() || contactUsData == null)) {
            latitude = Double.valueOf(getString(R.string.STR_LATITUDE));
            longitude = Double.valueOf(getString(R.string.STR_LONGITUDE));
        } else {
            // The remote JSON holds lat and lon as strings, which are parsed to doubles here.
            latitude = Double.parseDouble(contactUsData.optString("lat"));
            longitude = Double.parseDouble(contactUsData.optString("lon"));
        }

        // Uses the office-location string both as the title and as the label of the place.
        MapBoxActivity.open(getActivity(), new Geography(latitude, longitude), getString(R.string.STR_OFFICE_LOCATION), false, getString(R.string.STR_OFFICE_LOCATION),"");
    }

    private void attemptSend() {
        // Runs before validate() so that the form model already holds the phone view's own check
        // when it validates.
        checkPhoneValidation();
        viewModel.getContactUsFormModel().validate();
        // Pushes the model's updated state to the views at once.
        binding.executePendingBindings();
        if (viewModel.getContactUsFormModel().isValid()) {
            // Sends the form with a fixed subject from resources. The returned LiveData is
            // observed for the view's lifecycle, and any value it emits, whatever its content,
            // shows the confirmation and clears the fields.
            viewModel.processServerRequest(viewModel.getContactUsFormModel().getName(),
                    viewModel.getContactUsFormModel().getEmail(), viewModel.getContactUsFormModel().getPhone(),
                    getString(R.string.STR_SUBJECT_CONTACT), viewModel.getContactUsFormModel().getMessageTxt()).observe(getViewLifecycleOwner(), new Observer<String>() {
                @Override
                public void onChanged(@Nullable String s) {
                    showSnack(getString(R.string.STR_EMAIL_MSG), getContext(), com.talrinia.locations.R.color.info_message);
                    resetFields();
                }
            });
        }
    }

    private void checkPhoneValidation() {
        // Skips the phone check when the binding has no phone view.
        if (binding.laytInputForm.phoneEt != null)
            viewModel.getContactUsFormModel().setValidPhone(binding.laytInputForm.phoneEt.isValid(true));
    }

    @Override
    public void onCallButtonClicked(View v) {
        // When remote config is off, the clicked view's tag replaces the stored number. An empty
        // or null number opens nothing.
        if (!viewModel.fetchDataFromRemoteConfig())
            noToCall = (String) v.getTag();
        if (!TextUtils.isEmpty(noToCall))
            makeCall(noToCall);
    }

    @Override
    public void onWhatsAppButtonClicked(View v) {
        String no = null;
        if (!viewModel.fetchDataFromRemoteConfig())
            no = (String) v.getTag();
        // An empty or null number opens nothing.
        if (!TextUtils.isEmpty(no))
            openWhatsApp(no);
    }

    @Override
    public void onMessengerButtonClicked(View v) {
        // A failure to start the viewer, such as no app handling the link, is logged instead of
        // crashing the screen.
        try {
            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.messenger_url)));
            startActivity(webIntent);
        } catch (Exception e) {
            Logger.logCrashlyticsException(e);
            e.printStackTrace();
        }
    }

    private void makeCall(String no) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:" + no));
        startActivity(callIntent);
    }

    private void openWhatsApp(String no) {
        Context ctx = getContext();
        // Does nothing once the fragment is detached and has no context.
        if (ctx != null) {
            Utils.messageToWhatsAppNo(ctx, no);
        }
    }

    public void showSnack(String message, Context context, int color) {
        // Always anchors to clMain at the top of the screen; the context is only passed through.
        AppAlerts.showSnackBarWithoutAction(binding.clMain, context, message, color, Gravity.TOP);
    }

    private void resetFields() {
        binding.laytInputForm.nameEt.setText("");
        binding.laytInputForm.emailEt.setText("");
        // The phone field is a wrapper view, so its text is cleared through its inner edit text.
        binding.laytInputForm.phoneEt.getEditText().setText("");
        binding.laytInputForm.messageEt.setText("");
    }
}
