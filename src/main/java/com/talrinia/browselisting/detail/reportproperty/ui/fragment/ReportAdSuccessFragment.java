/*
 * Shows the confirmation screen after a report is sent. Its single behaviour is a continue button
 * that ends the host activity. It shares SendReportAdViewModel with the report form.
 */
package com.talrinia.browselisting.detail.reportproperty.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrinia.browselisting.R;
import com.talrinia.browselisting.databinding.FragmentReportAdSuccessBinding;
import com.talrinia.browselisting.detail.reportproperty.viewmodel.SendReportAdViewModel;
import com.talrinia.common.base.BaseFragment;
import com.talrinia.common.preference.PreferenceHandler;

import javax.inject.Inject;

public class ReportAdSuccessFragment extends BaseFragment<SendReportAdViewModel, FragmentReportAdSuccessBinding> {
    private View mView;
    @Inject
    PreferenceHandler preferenceHandler;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = super.onCreateView(inflater, container, savedInstanceState);
        // Finishing the activity, instead of popping the back stack, also closes the report form
        // that was added beneath this screen.
        binding.continueBtn.setOnClickListener(view -> requireActivity().finish());

        return mView;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_report_ad_success;
    }

    @Override
    public Class<SendReportAdViewModel> getViewModel() {
        return SendReportAdViewModel.class;
    }

    @Override
    public boolean isToUseActivityContext() {
        return true;
    }
}
