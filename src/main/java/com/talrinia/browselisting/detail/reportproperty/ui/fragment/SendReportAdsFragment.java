/*
 * Shows the report form, fills its issue picker and sends the report. onCreateView binds the
 * layout to this fragment and to the view model's SendReportAdsModel, then hooks up the send
 * button, the issue field and the description focus. attemptReportSend validates that model, calls
 * viewModel.sendReport, and on each emission adds ReportAdSuccessFragment to the activity's
 * container. Progress and error snackbars follow view-model events through two onObserve overloads
 * that treat the same four events alike. Both the picker dialog and the spinner adapter draw their
 * issues from ConfigurationBL.getReportIssueList.
 */
package com.talrinia.browselisting.detail.reportproperty.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.talrinia.browselisting.ConfigurationBL;
import com.talrinia.browselisting.R;
import com.ixrotor.main.databinding.FragmentSendReportAdsBinding2;
import com.talrinia.browselisting.detail.reportproperty.ReportIssueTypeEnum;
import com.talrinia.browselisting.detail.reportproperty.SendReportAdsModel;
import com.talrinia.browselisting.detail.reportproperty.ui.adapter.ReportIssueTypeSpinnerAdapter;
import com.talrinia.browselisting.detail.reportproperty.viewmodel.SendReportAdViewModel;
import com.talrinia.common.base.BaseFragment;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.model.KeyValueModel;
import com.talrinia.common.model.Resource;
import com.talrinia.common.ui.dialog.SelectionDialog;
import com.talrinia.common.util.AppAlerts;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class SendReportAdsFragment extends BaseFragment<SendReportAdViewModel, FragmentSendReportAdsBinding2> {

    public static final String TAG = SendReportAdsFragment.class.getSimpleName();
    private View mView;
    private View constraintMain;
    /**
     * Not a constant despite its name. It is assigned in onCreateView and used by openIssueDialog
     * as the preselected issue when the model has none.
     */
    ReportIssueTypeEnum DEFAULT_SELECTION;


    public void attemptReportSend() {
        SendReportAdsModel sendReportAdsModel = viewModel.getSendReportAdsModel();
        sendReportAdsModel.validate();
        // Runs pending binding updates now instead of on the next frame, so views bound to the
        // model reflect validate() before the send decision.
        binding.executePendingBindings();
        if (sendReportAdsModel.isValid()) {
            showProgress();
            // viewModel.propertyInfo must be non-null here, or getId throws. The issue text is
            // resolved with the current context, and the third argument is always null.
            viewModel.sendReport(sendReportAdsModel.name, sendReportAdsModel.email,null, sendReportAdsModel.getIssue(getContext()), viewModel.propertyInfo.getId(), sendReportAdsModel.description)
                    .observe(getViewLifecycleOwner(), new Observer<Resource<String>>() {
                        @Override
                        public void onChanged(Resource<String> stringResource) {
                            hideProgress();


                            // Each emission from the send call adds the success screen on top of
                            // the form.
                            replaceFragment(new ReportAdSuccessFragment(),
                                    getString(R.string.STR_REPORT_PROPERTY));
                        }
                    });
        }
    }


    public List<KeyValueModel<?>> getIssueList(LanguageEnum selectedLanguage) {
        // Each configured issue becomes a KeyValueModel built from its list index, its localized
        // description and its key, in that order. For example, the third entry gets index 2.
        List<ReportIssueTypeEnum> filterLis = ConfigurationBL.getReportIssueList;

        List<KeyValueModel<?>> resultLis = new ArrayList<>();

        for (int i = 0; i < filterLis.size(); i++) {
            resultLis.add(new KeyValueModel<>(i, filterLis.get(i).getDescription(getContext()), filterLis.get(i).getKey()));


        }

        return resultLis;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = super.onCreateView(inflater, container, savedInstanceState);
        setIssuesBinding(Configuration.getLanguageEnum(viewModel.getPreferenceHandler()));
        binding.setSendReportAdsFragment(this);
        binding.sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                attemptReportSend();
            }
        });
        // Set before any click can arrive, because clicks only happen after onCreateView returns.
        // openIssueDialog therefore never sees it null.
        DEFAULT_SELECTION = ReportIssueTypeEnum.WRONG_LOCATION;
        binding.issueEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openIssueDialog(view);


            }
        });
        binding.setModel(viewModel.getSendReportAdsModel());
        // Kept as the anchor view for showSnack, so snackbars only work once this line has run.
        constraintMain = mView.findViewById(R.id.contraint_main);
        initView();
        return mView;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_send_report_ads;
    }

    @Override
    public Class<SendReportAdViewModel> getViewModel() {
        return SendReportAdViewModel.class;
    }

    @Override
    public boolean isToUseActivityContext() {
        return true;
    }

    @Override
    public void onObserve(ViewModelEventsEnum eventsEnum, int type, Object data) {
        super.onObserve(eventsEnum, type, data);
        Logger.e("Observer", eventsEnum + "");
        // No default branch: any other event is only logged here, after super has handled it.
        switch (eventsEnum) {
            case NO_INTERNET_CONNECTION:
                Logger.e("nointernet", "in");
                showSnack(getString(R.string.NO_INTERNET_CONNECTIVITY), getContext(), R.color.red);
                hideProgress();
                break;
            case ON_API_REQUEST_FAILURE:
                Logger.e("onfail", "in");

                hideProgress();
                // Progress is hidden either way; a message is shown only when the failure carries
                // data.
                if (data != null) {
                    showSnack(data.toString(), getContext(), R.color.red);
                }
                break;
            case ON_API_CALL_START:
                Logger.e("onstart", "in");
                showProgress();
                break;
            case ON_API_CALL_STOP:
                Logger.e("onstop", "in");
                hideProgress();
                break;
        }
    }

    public void openIssueDialog(View view) {
        // An empty or null issue is replaced by the default description in both the model and the
        // field before the dialog opens. The dialog then preselects it, and the form keeps a value
        // even if the dialog is cancelled.
        if (viewModel.getSendReportAdsModel().issue == null || viewModel.getSendReportAdsModel().issue.isEmpty()) {
            viewModel.getSendReportAdsModel().issue = DEFAULT_SELECTION.getDescription(getContext());
            binding.issueEt.setText(viewModel.getSendReportAdsModel().issue);

        }
        // Arguments: title, current selection text, issue list, language and the selection
        // callback.
        Dialog dialog = new SelectionDialog(getContext(),
                getString(R.string.SELECT_PROBLEM),
                viewModel.getSendReportAdsModel().issue,
                getIssueList(Configuration.getLanguageEnum(viewModel.getPreferenceHandler())),
                Configuration.getLanguageEnum(viewModel.getPreferenceHandler()),
                new SelectionDialog.OnUserAction() {
                    @Override
                    public void onItemSelected(KeyValueModel keyValueModel) {
                        // The field text and the model's issue receive the same value, keeping
                        // what is shown in step with what getIssue later sends.
                        binding.issueEt.setText(keyValueModel.getKey());
                        viewModel.getSendReportAdsModel().issue = keyValueModel.getKey();
                    }
                });
        dialog.setCancelable(true);
        // The enter/exit animation is set only when the dialog has a window.
        if (dialog.getWindow() != null)
            dialog.getWindow().getAttributes().windowAnimations = R.style
                    .dialogAnimation;
        dialog.show();
        // Runs after show, when the decor view exists, so that only the dialog layout's own
        // background is visible.
        dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
    }

    public void replaceFragment(Fragment fragment,
                                String tag) {

        try {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_no_change,
                    R.anim.slide_no_change, R.anim.slide_out_down);
            // Targets the activity's container by id and adds on top of this form, which stays
            // underneath.
            ft.add(R.id.fragment_container, fragment, tag);
            ft.addToBackStack(null);

            // If the chosen commit throws, the transaction is retried with
            // commitAllowingStateLoss.
            try {
                if (getActivity().getSupportFragmentManager().isStateSaved()) {
                    ft.commitAllowingStateLoss();
                } else {
                    ft.commit();
                }
            } catch (Exception exception) {
                ft.commitAllowingStateLoss();
                exception.printStackTrace();
            }

        } catch (Exception exception) {
            // The outer catch covers failures while building the transaction, such as getActivity
            // returning null after detaching.
            exception.printStackTrace();

        }

    }

    @Override
    public void onObserve(ViewModelEventsEnum eventsEnum, Object data) {
        Logger.e("Observer", eventsEnum + "");
        switch (eventsEnum) {
            case NO_INTERNET_CONNECTION:
                Logger.e("nointernet", "in");
                showSnack(getString(R.string.NO_INTERNET_CONNECTIVITY), getContext(), R.color.red);
                hideProgress();
                break;
            case ON_API_REQUEST_FAILURE:
                Logger.e("onfail", "in");
                hideProgress();
                if (data != null) {
                    showSnack(data.toString(), getContext(), R.color.red);
                }
                break;

            case ON_API_CALL_START:
                Logger.e("onstart", "in");
                showProgress();
                break;
            case ON_API_CALL_STOP:
                Logger.e("onstop", "in");
                hideProgress();
                break;
        }
    }

    public void showSnack(String message, Context context, int colorId) {
        // Shown at the top of constraintMain, with the given color resource as its background
        // tint.
        AppAlerts.showSnackBarWithoutAction(constraintMain, context, message, colorId, Gravity.TOP);
    }

    private void initView() {
        binding.despEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Pushes the focus state into the binding's focused variable, so layout
                // expressions that use it update as focus moves.
                binding.setFocused(b);
            }
        });
    }

    private void setIssuesBinding(LanguageEnum langEnum) {
        // The spinner uses the same configured issue list as the dialog, with the SELECT_OPTION
        // description passed as its placeholder text.
        binding.setSpinAdapterReport(new ReportIssueTypeSpinnerAdapter(getContext(), ConfigurationBL.getReportIssueList,
                ReportIssueTypeEnum.SELECT_OPTION.getDescription(getContext()),true));
    }

}
