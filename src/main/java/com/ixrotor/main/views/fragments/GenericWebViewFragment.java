/*
 * Loads a given address into a web view with a toolbar title, a back button and a progress bar, on
 * top of the base web-view fragment. getInstance stores the address and title in the arguments
 * under url_to_load and title. onViewCreated looks up the views, sets the default title and
 * rewrites the user agent before it passes the web view to setupWebView. Titles reported by the
 * page are ignored, so the default title stays on screen.
 */
package com.ixrotor.main.views.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrotor.main.utils.LoginLauncher;
import com.talrinia.common.base.BaseWebViewFragment;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.util.AppAlerts;
import com.talrinia.common.viewmodel.BaseWebViewViewModel;
import com.lamudi.gamoraid.R;

import im.delight.android.webview.AdvancedWebView;

/**
 * This fragment is to load content from url.
 */

public class GenericWebViewFragment extends BaseWebViewFragment<BaseWebViewViewModel, ViewDataBinding> {

    private ProgressBar progressBar;
    private AdvancedWebView webview;
    private TextView tvTitle;
    private View ivBack;

    /**
     * Declares the base type as its return type, so callers get a BaseWebViewFragment.
     */
    public static BaseWebViewFragment getInstance(String webUrl, String title) {

        GenericWebViewFragment webViewFragment = new GenericWebViewFragment();
        Bundle extraBundle = new Bundle();

        extraBundle.putString("url_to_load", webUrl);
        extraBundle.putString("title", title);
        webViewFragment.setArguments(extraBundle);
        return webViewFragment;
    }

    private void initViews(View view) {

        webview = (AdvancedWebView) view.findViewById(R.id.webview);
        // The progress-bar and title ids come from a different R class than the web view and back
        // ids.
        progressBar = (ProgressBar) view.findViewById(com.talrinia.locations.R.id.progressBar);
        tvTitle = (TextView) view.findViewById(com.talrinia.locations.R.id.tbTitle);
        ivBack = view.findViewById(R.id.ivBack);
    }

    // Replaces the Chrome version in the default user agent and appends the app's own name
    private void setUserAgent() {
        // Starts from the web view's current default user agent.
        final String androidOSString = webview.getSettings().getUserAgentString();
        // The pattern matches Chrome/ followed by dotted digit groups, for example
        // Chrome/120.0.6099.43, and replaces every match with the fixed version string.
        final String newUA = androidOSString.replaceAll("Chrome/(\\d+\\.?)+", "Chrome/3.2.3");
        // Appends the app-name resource directly with no separator, so any space has to be part of
        // that string.
        setUserAgent(newUA + getString(R.string.user_agent_name));
    }

    @Override
    public void onPageFinished(String url) {
        progressBar.setVisibility(View.GONE);
        hideProgress();
    }

    @Override
    protected String getCustomJs() {
        return null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews(view);
        tvTitle.setText(getDefaultTitle());

        errorViewHelper.setActionButtonListener(this);
        // Set before setupWebView so the web view is configured with the rewritten agent.
        setUserAgent();
        setupWebView(webview);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }
        });
    }

    @Override
    protected void updateProgress(int newProgress) {
        progressBar.setProgress(newProgress);
    }

    @Override
    public void showProgressLoading() {
        // Shows both the inherited indicator and this bar; onPageFinished hides both.
        showProgress();
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onWebpageTitleReceived(String title) {
        //Nothing to Implement here
    }

    @Override
    public void onExternalPageRequest(String url) {
        onExternalPageRequest(url, webview);
    }

    @Override
    protected void showErrorSnackBarAlert(String msgToShow) {
        // Anchors the snackbar to the fragment's root view.
        AppAlerts.showSnack(getView(), getContext(), msgToShow);
    }

    @Override
    public Class getViewModel() {
        return BaseWebViewViewModel.class;
    }

    @Override
    protected void hideErrorView() {
        errorViewHelper.setErrorViewVisibility(View.GONE);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_webview;
    }

    @Override
    protected void startLoginFlow() {
        super.startLoginFlow();
        // Opens the login screen for a result with request code 100, this page's name and an empty
        // extra string.
        LoginLauncher.openLoginActivityForResult(this, 100, getPageNameEnum(), "");

    }
    @Override
    protected PageNamesEnum getPageNameEnum() {
        return PageNamesEnum.PAGE_WEB_CONTENT;
    }
}
