/*
 * Shows an ask-about-this-property email form and sends it through OvationEmailLeadViewModel. The
 * property comes from the "propertyInfo" argument or from setPropertyInfo. Tapping the send view
 * validates the form, builds the sender name and message text, and calls sendEmail. A non-null
 * message from the view model shows a toast, and also logs an email-lead event once a send has
 * been attempted from this fragment.
 */
package com.ixrotor.main.views.fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.ixrotor.main.base.AppViewModel;
import com.ixrotor.main.databinding.AskAboutPropertyLayoutBinding;
import com.ixrotor.main.viewmodels.OvationEmailLeadViewModel;
import com.talrinia.browselisting.model.SendEmailFormModel;
import com.talrinia.common.base.BaseFragment;
import com.talrinia.common.enums.analytics.FcmEventsEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.util.AppAlerts;
import com.lamudi.gamoraid.R;

public class AskAboutPropertyFragment extends BaseFragment<OvationEmailLeadViewModel, AskAboutPropertyLayoutBinding> {

    public static final String TAG = "AskAboutPropertyFragment";
    /**
     * If this stays null, sendEmailRequest sends nothing even when the form is valid.
     */
    PropertyInfo propertyInfo;
    /**
     * Set only in sendEmailRequest, so the observer logs analytics only after a send attempt in
     * this instance.
     */
    SendEmailFormModel sendEmailFormModel;
    private AppViewModel appViewModel;

    private void validatePhoneNumber() {
        if (binding.phoneEt != null) {
            viewModel.getSendEmailFormModel().setValidPhone(binding.phoneEt.isValid(true));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment through ViewModelProviders.of(this, ...), so it is a separate
        // instance from any AppViewModel held by the activity.
        appViewModel = ViewModelProviders.of(this, viewModelFactory).get(AppViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Arguments win over setPropertyInfo: a bundle without the key makes getParcelable return
        // null and clears a value that was set earlier.
        if (getArguments() != null) {
            propertyInfo = (PropertyInfo) getArguments().getParcelable("propertyInfo");
        }

        binding.setModel(viewModel.getSendEmailFormModel());
        initUI();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.getMessage().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String message) {
                // The toast shows a fixed string resource, not the message text, so the content of
                // the message only matters for being non-null.
                if (message == null) {
                    return;
                }
                Toast.makeText(getContext(), getString(R.string.STR_EMAIL_MSG), Toast.LENGTH_SHORT).show();
                if (sendEmailFormModel != null) {
                    AskAboutPropertyFragment.this.appViewModel.pushEvent(FcmEventsEnums.EMAIL_LEAD, PageNamesEnum.PAGE_OFFER_DETAIL,
                            null, propertyInfo);
                }
            }
        });
    }

    public void sendEmailRequest() {

        sendEmailFormModel = viewModel.getSendEmailFormModel();
        // Phone validity is written onto the same form model before validate runs, so the phone
        // field's result is present when isValid is checked.
        validatePhoneNumber();

        sendEmailFormModel.validate();
        // Flushes the binding right away so validation feedback appears before the send decision
        // rather than on the next frame.
        binding.executePendingBindings();

        if (sendEmailFormModel.isValid() && propertyInfo != null) {

            // The name is joined with one space, for example firstName "Ana" and surName "Cruz"
            // give "Ana Cruz".
            sendEmailFormModel.setName(sendEmailFormModel.firstName + " " + sendEmailFormModel.surName);
            // The message body is built from the property by the view model's formatter, so the
            // user's own text fields do not become the message.
            sendEmailFormModel.setMessageTxt(viewModel.getStringResourceFormatter().getFormattedEmailString(getContext(), propertyInfo));
            viewModel.sendEmail(sendEmailFormModel.name,
                    sendEmailFormModel.email,
                    sendEmailFormModel.phone,
                    propertyInfo.getExternalID(),
                    sendEmailFormModel.messageTxt);
        }
    }

    private void initUI() {
        binding.sendTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendEmailRequest();
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ask_about_property_layout;
    }

    @Override
    public Class<OvationEmailLeadViewModel> getViewModel() {
        return OvationEmailLeadViewModel.class;
    }

    public void setPropertyInfo(PropertyInfo propertyInfo) {
        this.propertyInfo = propertyInfo;
    }

    /**
     * Shows the snackbar at the top of parentLayout, with no action button.
     */
    public void showSnack(String message, int duration) {
        AppAlerts.showSnackBarWithoutAction(binding.parentLayout, getContext(), message, duration, Gravity.TOP);
    }
}
