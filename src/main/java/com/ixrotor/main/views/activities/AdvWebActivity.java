package com.ixrotor.main.views.activities;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.ixrotor.main.base.AppViewModel;
import com.ixrotor.main.views.fragments.GenericWebViewFragment;
import com.talrinia.common.base.BaseWebViewActivity;
import com.talrinia.common.base.BaseWebViewFragment;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.locations.R;

import dagger.android.AndroidInjection;

public class AdvWebActivity extends BaseWebViewActivity {

    private AppViewModel appBaseViewModel;

    /**
     * The terms-and-conditions event is logged only when the "firebase_event" extra equals the
     * localized terms string. If the extra is missing or different, nothing is logged.
     */
    @Override
    public void logEvent() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            if (extras.getString("firebase_event") != null &&
                    extras.getString("firebase_event").equals(getResources().getString(R.string.terms_conditions_str))) {
                appBaseViewModel.logTermsAndConditionsClickEvent();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first because the next line reads viewModelFactory.
        AndroidInjection.inject(this);
        appBaseViewModel = ViewModelProviders.of(this, viewModelFactory).a(AppViewModel.class);
        super.onCreate(savedInstanceState);
    }

    @Override
    public String getFirebaseScreenName() {
        return PageNamesEnum.PAGE_ADVANCE_WEB_VIEW.getValue();
    }

    @Override
    protected BaseWebViewFragment getWebContentHolderFragment(String urlToLoad, String title) {
        return GenericWebViewFragment.getInstance(urlToLoad, title);
    }

    /**
     * This runs on every pause, so the slide also plays when another screen covers this one, not
     * only when it closes.
     */
    @Override
    public void onPause() {
        super.onPause();
        exitTransition();
    }

    /**
     * This runs on every resume, including a return from another screen, not only on first open.
     */
    @Override
    public void onResume() {
        super.onResume();
        openingTransition();
    }

    public void openingTransition() {
        overridePendingTransition(com.talrinia.networking.R.anim.slide_from_right, com.talrinia.networking.R.anim.slide_to_left);
    }

    public void exitTransition() {
        overridePendingTransition(com.talrinia.networking.R.anim.slide_from_left, com.talrinia.networking.R.anim.slide_to_right);
    }
}
