/*
 * Shows a URL in a web view with a custom title, in either a plain layout or a drawer layout.
 * getInstance puts the URL, title and two flags into the arguments. getLayoutRes and onViewCreated
 * both read the drawer flag, so the layout and the toolbar setup stay in step. Page loading and
 * progress come from the base web-view fragment through overrides that move a progress bar, show
 * errors and inject optional cleanup script. A login request from a page opens the login screen
 * for a result.
 */
package com.ixrotor.main.views.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.ixrotor.main.utils.LoginLauncher;
import com.talrinia.common.base.BaseWebViewFragment;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.util.AppAlerts;
import com.talrinia.common.viewmodel.BaseWebViewViewModel;
import com.talrinia.networking.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import im.delight.android.webview.AdvancedWebView;

public class WebViewFragment extends BaseWebViewFragment<BaseWebViewViewModel, ViewDataBinding> {

    private Toolbar toolbar;
    private AdvancedWebView webview;
    private ProgressBar progressBar;
    private View ivBack;
    private TextView tvTitle;
    private static final String SHOULD_ADD_USER_AGENT = "should_add_user_agent";
    private static final String SHOULD_LOAD_DRAWER_WEB_VIEW = "should_load_drawer_web_view";

    /**
     * Short form: adds the user agent and uses the plain layout.
     */
    public static BaseWebViewFragment getInstance(String url, String title) {
        return getInstance(url, title, true, false);
    }

    /**
     * Both flags are always written, so later reads only fall back to their defaults when the
     * fragment was built without arguments.
     */
    public static BaseWebViewFragment getInstance(String url, String title, boolean shouldAddUserAgent, boolean load_drawer_web_view) {
        BaseWebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString("url_to_load", url);
        args.putString("title", title);
        args.putBoolean(SHOULD_ADD_USER_AGENT, shouldAddUserAgent);
        args.putBoolean(SHOULD_LOAD_DRAWER_WEB_VIEW, load_drawer_web_view);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Looks the views up in the inflated layout, so this must run before anything below touches
     * the toolbar, title or web view.
     */
    private void initViews(View view) {
        toolbar = view.findViewById(R.id.toolbar);
        webview = view.findViewById(com.lamudi.gamoraid.R.id.webview);
        progressBar = view.findViewById(com.talrinia.locations.R.id.progressBar);
        tvTitle = view.findViewById(com.talrinia.locations.R.id.tbTitle);
        ivBack = view.findViewById(com.lamudi.gamoraid.R.id.ivBack);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        String defTitle = getDefaultTitle();
        tvTitle.setText(defTitle);
        errorViewHelper.setActionButtonListener(this);
        // Sets the user agent when there are no arguments, or when the flag is true or absent. It
        // runs before setupWebView, so the first request already carries the changed agent.
        if (getArguments() == null || getArguments().getBoolean(SHOULD_ADD_USER_AGENT, true)) {
            setUserAgent();
        }
        setupWebView(webview);

        // The back view may be missing from the layout; when it is there, it hands the press to
        // the activity.
        if (ivBack != null) {
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() != null)
                        getActivity().onBackPressed();
                }
            });
        }

        // Only the drawer layout gets the shared toolbar setup; the plain layout keeps just the
        // title text set above.
        if (getArguments() != null && getArguments().getBoolean(SHOULD_LOAD_DRAWER_WEB_VIEW)) {
            setUpToolbar(toolbar, getDefaultTitle(), com.talrinia.locations.R.color.toolbar_bg_color, false, null);
        }
    }

    // Strips the page header, footer and app banners when remote config asks for it.
    @Override
    protected String getCustomJs() {
        // The remote flag is read each time the base class asks for the script; when the flag is
        // off, null is returned and no script is added.
        if (FirebaseRemoteConfig.getInstance().getBoolean("should_hide_aboutus_header"))
            return "function removeElement (elementName){\n" +
                    "const elements = document.getElementsByClassName(elementName);\n" +
                    "    while(elements.length > 0){\n" +
                    "        elements[0].parentNode.removeChild(elements[0]);\n" +
                    "    }\n" +
                    "}\n" +
                    "function removePageElements(){\n" +
                    "removeElement('header');\n" +
                    "removeElement('footer');\n" +
                    "removeElement('applications');\n" +
                    "}removePageElements();\n" +
                    "const note = document.querySelector('.ourTeam');\n" +
                    "note.style.marginBottom = \"60px\";";
        else
            return null;

    }

    // Masks the real Chrome version and appends the app's own agent name.
    private void setUserAgent() {
        String newUserAgent = webview.getSettings().getUserAgentString();
        // Every dotted version after Chrome/ is replaced: for example, Chrome/120.0.6099.43
        // becomes Chrome/3.2.3. The resource string is appended with no separator, so any space
        // has to come from the resource itself.
        String userAgent = newUserAgent.replaceAll("Chrome/(\\d+\\.?)+", "Chrome/3.2.3")
                + getString(com.lamudi.gamoraid.R.string.user_agent_name);
        setUserAgent(userAgent);
    }

    @Override
    public void onPageFinished(String url) {
        // Hides the bar that showProgressLoading made visible, and clears the fragment-level
        // spinner as well.
        progressBar.setVisibility(View.GONE);
        hideProgress();
    }

    @Override
    protected void onWebpageTitleReceived(String title) {

    }

    @Override
    protected void updateProgress(int progress) {
        progressBar.setProgress(progress);
    }

    @Override
    public void onExternalPageRequest(String url) {
        // Hands off to the base-class overload along with this fragment's web view.
        onExternalPageRequest(url, webview);
    }

    @Override
    public void showProgressLoading() {
        showProgress();
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void hideErrorView() {
        errorViewHelper.setErrorViewVisibility(View.GONE);
    }

    @Override
    protected void showErrorSnackBarAlert(String message) {
        AppAlerts.showSnack(getView(), getContext(), message);
    }

    @Override
    public int getLayoutRes() {
        // Must give the same answer as the toolbar check in onViewCreated. No arguments means the
        // plain layout.
        if (getArguments() != null && getArguments().getBoolean(SHOULD_LOAD_DRAWER_WEB_VIEW)) {
            return com.lamudi.gamoraid.R.layout.fragment_drawer_webview;
        } else {

            return com.lamudi.gamoraid.R.layout.fragment_webview;
        }
    }

    @Override
    public Class getViewModel() {
        return BaseWebViewViewModel.class;
    }

    @Override
    protected void startLoginFlow() {
        super.startLoginFlow();
        // Request code 100 is the value returned with the login result, paired with this page's
        // name for tracking.
        LoginLauncher.openLoginActivityForResult(this, 100, getPageNameEnum(),"");
    }

    @Override
    protected PageNamesEnum getPageNameEnum() {
        return PageNamesEnum.PAGE_WEB_CONTENT;
    }
}
