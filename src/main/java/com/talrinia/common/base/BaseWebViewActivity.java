/*
 * Abstract activity that hosts a single web-view fragment inside the guides_webview layout, backed
 * by a plain BaseViewModel. The static open and getIntent methods start the activity class named
 * by ClassNameEnum.ADV_WEB_ACTIVITY, passing the URL and title as extras. onCreate reads either
 * link data or those extras, asks the subclass for a fragment through getWebContentHolderFragment,
 * and adds it to fragment_container. Back presses, page loads and results for request code 51426
 * are then routed to that fragment. A new intent recreates the activity so that onCreate runs
 * again with it.
 */
package com.talrinia.common.base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.talrinia.common.enums.ClassNameEnum;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.InAppMessagingHandler;

import layout.binding.GuidesWebviewBinding;
import resourceids.LayoutIds2;
import resourceids.ViewIds;

import im.delight.android.webview.AdvancedWebView;

import java.util.Map;

public abstract class BaseWebViewActivity extends BaseActivity<BaseViewModel, GuidesWebviewBinding> {
    /**
     * PAGE_TITLE and WEBPAGE_TITLE both hold "title", so either name reads the same extra.
     */
    public static final String PAGE_TITLE = "title";
    public static String URL_TO_LOAD = "url_to_load";
    public static String WEBPAGE_TITLE = "title";
    public static final String FIREBASE_EVENT = "firebase_event";
    public static final String LANDING_URL = "landing_url";
    /**
     * Stays null when onCreate finds neither usable link data nor both extras. Every method that
     * uses it checks for null first.
     */
    public BaseWebViewFragment baseWebViewFragment;

    @Override
    public int getLayoutRes() {
        return LayoutIds2.guides_webview;
    }

    /**
     * Hook called at the end of onCreate. It is empty here, so subclasses override it to log the
     * screen.
     */
    protected void logEvent() {
    }

    /**
     * Does nothing when getIntent returns null, that is, when the target class cannot be loaded.
     */
    public static void open(Activity activity, String title, String url) {
        Intent intent = getIntent(activity, title, url);
        if (intent != null) {
            activity.startActivity(intent);
        }
    }

    public static void open(Activity activity, String title, String url, int requestCode) {
        Intent intent = getIntent(activity, title, url);
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Needs a fragment attached to an activity, and the result goes back to the fragment rather
     * than the activity.
     */
    public static void open(Fragment fragment, String title, String url, int requestCode) {
        if (!(fragment == null || fragment.getActivity() == null)) {
            Intent intent = getIntent(fragment.getActivity(), title, url);
            if (intent != null) {
                fragment.startActivityForResult(intent, requestCode);
            }
        }
    }

    /**
     * The target class is looked up by name at runtime. Any failure is printed and turned into a
     * null return, which every open variant checks.
     */
    public static Intent getIntent(Activity activity, String title, String url) {
        try {
            Intent intent = new Intent(activity, Class.forName(ClassNameEnum.ADV_WEB_ACTIVITY.getClassName()));
            intent.putExtra(URL_TO_LOAD, url);
            intent.putExtra(WEBPAGE_TITLE, title);
            return intent;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public Class getViewModel() {
        return BaseViewModel.class;
    }

    /**
     * replace swaps out any fragment already in the container, so only one web-view fragment is
     * shown at a time.
     */
    protected void addWebViewFragment(BaseWebViewFragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(ViewIds.fragment_container, fragment).commit();
    }

    protected abstract BaseWebViewFragment getWebContentHolderFragment(String url, String title);

    /**
     * Ignored when no fragment was created.
     */
    public void loadWebPage(String url) {
        BaseWebViewFragment fragment = this.baseWebViewFragment;
        if (fragment != null) {
            fragment.loadUrl(url);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // results of the web view's own requests are handed back to it
        if (requestCode == 51426) {
            BaseWebViewFragment fragment = this.baseWebViewFragment;
            if (fragment != null) {
                AdvancedWebView webView = fragment.getWebView();
                if (webView != null) {
                    webView.onActivityResult(requestCode, resultCode, intent);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        BaseWebViewFragment fragment = this.baseWebViewFragment;
        if (fragment != null) {
            // The fragment's backPressed returns true when it handled the press itself, for
            // example by going back inside the page. Only when it returns false does the activity
            // close.
            if (!fragment.backPressed()) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        Uri data = getIntent().getData();
        // Link data takes precedence over extras. In the extras path a fragment is made only when
        // both title and url are present.
        if (data != null) {
            Uri linkData = intent.getData();
            if (linkData != null) {
                // opened from a link: the landing url comes from the message data or the extras, else the link itself is loaded
                Map additionalData = InAppMessagingHandler.getInstance().getAdditionalData(linkData.toString());
                String landingUrl;
                String title;
                // Message data wins over intent extras for the landing URL, and the title is taken
                // from the same source as the URL. If the message data has landing_url but no
                // title, the title stays null even if the extras hold one.
                if (additionalData == null || !additionalData.containsKey("landing_url")) {
                    if (extras == null || !extras.containsKey("landing_url")) {
                        landingUrl = null;
                    } else {
                        landingUrl = extras.getString("landing_url");
                    }
                    if (extras != null && extras.containsKey("title")) {
                        title = extras.getString("title");
                    } else {
                        title = null;
                    }
                } else {
                    landingUrl = (String) additionalData.get("landing_url");
                    if (additionalData.containsKey("title")) {
                        title = (String) additionalData.get("title");
                    } else {
                        title = null;
                    }
                }
                if (!TextUtils.isEmpty(landingUrl)) {
                    this.baseWebViewFragment = getWebContentHolderFragment(landingUrl, title);
                } else {
                    // With no landing URL, the link itself is loaded with PARAM_WEBVIEW_URL
                    // appended and no title. For example, a link L becomes L followed by that
                    // parameter.
                    this.baseWebViewFragment = getWebContentHolderFragment(linkData.toString() + Configuration.PARAM_WEBVIEW_URL, null);
                }
            }
        } else if (intent.getExtras() != null) {
            String title;
            String url;
            if (extras == null || !extras.containsKey(WEBPAGE_TITLE)) {
                title = null;
            } else {
                title = extras.getString(WEBPAGE_TITLE);
            }
            if (extras == null || !extras.containsKey(URL_TO_LOAD)) {
                url = null;
            } else {
                url = extras.getString(URL_TO_LOAD);
            }
            if (!(title == null || url == null)) {
                this.baseWebViewFragment = getWebContentHolderFragment(url, title);
            }
        }
        if (this.baseWebViewFragment != null) {
            addWebViewFragment(this.baseWebViewFragment);
        }
        // 1 is DrawerLayout's locked-closed mode, so the drawer cannot be opened on this screen.
        this.binding.drawerLayout.setDrawerLockMode(1);
        logEvent();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent must be stored before recreate, because the recreated onCreate reads
        // getIntent().
        setIntent(intent);
        recreate();
    }

    @Override
    protected void onStop() {
        // Reapplies the stored language to the application context before the activity stops,
        // which relies on the injected viewModel and its preferenceHandler already being set.
        Configuration.setCurrentLocaleInContext(getApplicationContext(), this.viewModel.preferenceHandler.getLanguage());
        super.onStop();
    }
}
