package com.ixrotor.main.views.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.ixrotor.main.base.AppViewModel;
import com.ixrotor.main.views.fragments.ProjectWebViewFragment;
import com.talrinia.common.base.BaseWebViewActivity;
import com.talrinia.common.base.BaseWebViewFragment;
import com.talrinia.common.enums.analytics.PageNamesEnum;

/**
 * Web screen for project details. Its title and URL come from the extras set in open().
 */
public class ProjectDetailActivity extends BaseWebViewActivity {

    /**
     * Started for a result so that the caller's requestCode comes back when this screen closes.
     */
    public static void open(final Activity activity, String title, String urlToLoad, int requestCode) {
        Intent intent = new Intent(activity, ProjectDetailActivity.class);
        intent.putExtra(URL_TO_LOAD, urlToLoad);
        intent.putExtra(WEBPAGE_TITLE, title);
        activity.startActivityForResult(intent, requestCode);
    }

    private AppViewModel appBaseViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so it exists when the base creation runs.
        appBaseViewModel = ViewModelProviders.of(this, viewModelFactory).a(AppViewModel.class);
        super.onCreate(savedInstanceState);
    }

    @Override
    public String getFirebaseScreenName() {
        return PageNamesEnum.PAGE_PROJECT_WEB_VIEW.getValue();
    }

    @Override
    protected BaseWebViewFragment getWebContentHolderFragment(String urlToLoad, String title) {
        return ProjectWebViewFragment.getInstance(urlToLoad, title);
    }
}
