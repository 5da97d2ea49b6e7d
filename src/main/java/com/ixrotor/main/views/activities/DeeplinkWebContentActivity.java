package com.ixrotor.main.views.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.ixrotor.main.base.AppViewModel;
import com.ixrotor.main.utils.HomeActivityIntents;
import com.ixrotor.main.views.fragments.GenericWebViewFragment;
import com.talrinia.common.base.BaseWebViewActivity;
import com.talrinia.common.base.BaseWebViewFragment;
import com.talrinia.common.enums.analytics.PageNamesEnum;

public class DeeplinkWebContentActivity extends BaseWebViewActivity {
    private AppViewModel appBaseViewModel;

    /**
     * Uses plain startActivity, so the caller gets no result back.
     */
    public static void open(final Activity activity, String title, String urlToLoad) {

        Intent intent = new Intent(activity, DeeplinkWebContentActivity.class);
        intent.putExtra(URL_TO_LOAD, urlToLoad);
        intent.putExtra(WEBPAGE_TITLE, title);
        activity.startActivity(intent);
    }

    /**
     * Closes this screen and opens home with a cleared stack, so the user lands on home rather
     * than on whatever started this screen.
     */
    public void onBackButtonPressed(View v) {
        finish();
        HomeActivityIntents.openWithClearStack(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so it exists when the base creation runs.
        appBaseViewModel = ViewModelProviders.of(this, viewModelFactory).a(AppViewModel.class);
        super.onCreate(savedInstanceState);
    }

    @Override
    public String getFirebaseScreenName() {
        return PageNamesEnum.PAGE_WEB_CONTENT.getValue();
    }

    @Override
    protected BaseWebViewFragment getWebContentHolderFragment(String urlToLoad, String title) {
        return GenericWebViewFragment.getInstance(urlToLoad, title);
    }
}
