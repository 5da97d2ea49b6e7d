package com.ixrotor.main.views.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.ixrotor.main.base.AppViewModel;
import com.ixrotor.main.utils.HomeActivityIntents;
import com.ixrotor.main.views.fragments.BlogWebViewFragment;
import com.talrinia.common.base.BaseWebViewActivity;
import com.talrinia.common.base.BaseWebViewFragment;
import com.lamudi.gamoraid.R;

public class BlogActivity extends BaseWebViewActivity {
    boolean isFromDeeplink = false;
    private AppViewModel appBaseViewModel;

    public static void open(final Activity activity, String title, String urlToLoad, int requestCode) {
        Intent intent = new Intent(activity, BlogActivity.class);
        intent.putExtra(URL_TO_LOAD, urlToLoad);
        intent.putExtra(WEBPAGE_TITLE, title);
        activity.startActivityForResult(intent, requestCode);
    }
    @Override
    public String getFirebaseScreenName() {
        return null;
    }

    @Override
    protected BaseWebViewFragment getWebContentHolderFragment(String urlToLoad, String title) {
        // A null or empty title falls back to the blog heading.
        return BlogWebViewFragment.getInstance(urlToLoad,!TextUtils.isEmpty(title)?title: getString(R.string.STR_BLOG_HEADING));
    }

    @Override
    public void onBackPressed() {
        // For deep links, back walks the web history first, then opens home and finishes.
        if (isFromDeeplink) {
            if (baseWebViewFragment.webViewCanGoBack()) {
                baseWebViewFragment.webViewGoBack();
            } else {
                HomeActivityIntents.open(this, false);
                finish();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        appBaseViewModel = ViewModelProviders.of(this, viewModelFactory).a(AppViewModel.class);
        super.onCreate(savedInstanceState);
        // Any non-null intent action counts as a deep link here. No data is required, unlike the
        // guides screen.
        isFromDeeplink = getIntent() != null && getIntent().getAction() != null;
    }

}
