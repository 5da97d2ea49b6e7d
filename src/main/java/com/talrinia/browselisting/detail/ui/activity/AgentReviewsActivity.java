/*
 * Shows a titled web page inside the shared web-view activity, with AgentReviewFragment as the
 * content holder and a fixed analytics screen name. The open methods put the title and URL into
 * intent extras under the WEBPAGE_TITLE and URL_TO_LOAD keys from BaseWebViewActivity.
 */
package com.talrinia.browselisting.detail.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.talrinia.browselisting.detail.ui.fragment.AgentReviewFragment;
import com.talrinia.common.base.BaseWebViewActivity;
import com.talrinia.common.enums.analytics.PageNamesEnum;

public class AgentReviewsActivity extends BaseWebViewActivity {
    public static void open(Activity activity, String title, String url) {
        open(activity, title, url, AgentReviewsActivity.class);
    }

    /**
     * Because clzz is typed Class<AgentReviewsActivity>, this overload can only launch this exact
     * class, not a subclass.
     */
    public static void open(Activity activity, String title, String url, Class<AgentReviewsActivity> clzz) {
        Intent intent = new Intent(activity, clzz);
        intent.putExtra(WEBPAGE_TITLE, title);
        intent.putExtra(URL_TO_LOAD, url);
        activity.startActivity(intent);
    }

    @Override
    protected AgentReviewFragment getWebContentHolderFragment(String pageTitle, String url) {
        // Called with the page title and URL by the base activity to build the fragment that shows
        // the page.
        return AgentReviewFragment.getInstance(pageTitle, url);
    }

    @Override
    public String getFirebaseScreenName() {
        return PageNamesEnum.PAGE_ADVANCE_WEB_VIEW.getValue();
    }
}
