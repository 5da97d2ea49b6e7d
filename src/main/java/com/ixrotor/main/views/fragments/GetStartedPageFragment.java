/*
 * Shows one page of get-started content. newInstance puts a parcelable heading-and-description
 * model into the arguments, and onViewCreated reads it back and gives it to the data binding that
 * fills the layout.
 */
package com.ixrotor.main.views.fragments;

import android.os.Bundle;
import android.view.View;

import com.ixrotor.main.databinding.GetStartedPageBinding;
import com.ixrotor.main.models.HeadingDescriptionModel;
import com.ixrotor.main.viewmodels.AppViewModel;
import com.talrinia.common.base.BaseFragment;
import com.lamudi.gamoraid.R;

public class GetStartedPageFragment extends BaseFragment<AppViewModel, GetStartedPageBinding> {

    /**
     * Bundle key shared by newInstance and onViewCreated.
     */
    private static String KEY_GET_STARTED_DATA = "getStartedData";

    public static GetStartedPageFragment newInstance(HeadingDescriptionModel getStartedData) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_GET_STARTED_DATA, getStartedData);
        GetStartedPageFragment fragment = new GetStartedPageFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutRes() {
        return R.layout.fragment_get_started_page;
    }

    @Override
    public Class<AppViewModel> getViewModel() {
        return AppViewModel.class;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments, the binding variable is left unset.
        if (bundle != null) {
            HeadingDescriptionModel getStartedData = bundle.getParcelable(KEY_GET_STARTED_DATA);
            binding.setGetStartedData(getStartedData);
        }
    }
}
