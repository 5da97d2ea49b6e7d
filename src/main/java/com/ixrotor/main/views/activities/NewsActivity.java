package com.ixrotor.main.views.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.ixrotor.main.base.AppViewModel;
import com.ixrotor.main.views.fragments.NewsWebViewFragment;
import com.talrinia.common.base.BaseWebViewActivity;
import com.talrinia.common.base.BaseWebViewFragment;
import com.lamudi.gamoraid.R;

public class NewsActivity extends BaseWebViewActivity {
    private AppViewModel appBaseViewModel;

    public static void open(final Activity activity, String title, String urlToLoad, int requestCode) {
        Intent intent = new Intent(activity, NewsActivity.class);
        intent.putExtra(URL_TO_LOAD, urlToLoad);
        intent.putExtra(WEBPAGE_TITLE, title);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected BaseWebViewFragment getWebContentHolderFragment(String urlToLoad, String title) {
        // A null or empty title falls back to the news page title.
        return NewsWebViewFragment.getInstance(urlToLoad,!TextUtils.isEmpty(title)?title: getString(R.string.news_page_title));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        appBaseViewModel = ViewModelProviders.of(this, viewModelFactory).a(AppViewModel.class);
        super.onCreate(savedInstanceState);
    }

    @Override
    public String getFirebaseScreenName() {
        return null;
    }

    @Override
    public void onPause() {
        super.onPause();
        exitTransition();
    }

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
