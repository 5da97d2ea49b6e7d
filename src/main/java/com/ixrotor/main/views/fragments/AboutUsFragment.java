/*
 * Shows a static about screen. On creation it sends a screen-open analytics event through the view
 * model, then titles the toolbar with the about-us string once the base class has built the view.
 * Both onObserve overrides only pass events on to the base handlers.
 */
package com.ixrotor.main.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixrotor.main.databinding.AboutFragmentBinding;
import com.ixrotor.main.viewmodels.MyPropertiesViewModelBase;
import com.talrinia.common.base.BaseFragment;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.enums.analytics.FcmEventsEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.interfaces.StatusBarStyleListener;
import com.lamudi.gamoraid.R;

public class AboutUsFragment extends BaseFragment<MyPropertiesViewModelBase, AboutFragmentBinding> implements StatusBarStyleListener {
    public static final String TAG = AboutUsFragment.class.getSimpleName();

    private View mView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sent in onCreate, which runs once per fragment instance, so rebuilding the view after a
        // back-stack return does not send the event again.
        viewModel.pushEvent(FcmEventsEnums.EVENT_OPEN_SCREEN, PageNamesEnum.PAGE_ABOUT_US, null, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Called first because the toolbar setup below reads binding for the inflated layout.
        mView = super.onCreateView(inflater, container, savedInstanceState);
        setUpToolbar(binding.layoutToolbar.toolbar, getString(R.string.about_us), com.talrinia.locations.R.color.toolbar_bg_color, false, null);
        initUI();
        return mView;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_about;
    }

    @Override
    public Class<MyPropertiesViewModelBase> getViewModel() {
        return MyPropertiesViewModelBase.class;
    }

    private void initUI() {
    }

    @Override
    public void onObserve(ViewModelEventsEnum event, Object msg) {
        super.onObserve(event, msg);
    }

    @Override
    public void onObserve(ViewModelEventsEnum event, int apiId, Object msg) {
        super.onObserve(event, apiId, msg);
    }

    /**
     * Needs no arguments, so no Bundle is attached.
     */
    public static AboutUsFragment newInstance() {
        return new AboutUsFragment();
    }


    /**
     * Uses the same string resource as the toolbar title, so the screen name and the visible title
     * stay the same.
     */
    @Override
    public int getScreenResId() {
        return R.string.about_us;
    }

}
