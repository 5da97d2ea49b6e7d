/*
 * Shows a web page whose url and title are given as arguments, with a progress bar, an error view
 * and snackbar alerts. Link taps from the page go through onExternalPageRequest. Links with an sms
 * or smsto scheme go to SMS handling. When the view model turns on overriding, a link with no path
 * clears the stack back to home and closes this activity, a link on the app's host opens in a new
 * web view activity, and every other link goes to the base class. showProgressLoading shows the
 * bar, updateProgress advances it, and onPageFinished hides it.
 */
package com.ixrotor.main.views.fragments;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.ixrotor.main.databinding.FragmentWebviewBinding;
import com.ixrotor.main.utils.HomeActivityIntents;
import com.ixrotor.main.utils.LoginLauncher;
import com.ixrotor.main.viewmodels.CustomJsWebViewViewModel;
import com.talrinia.common.base.BaseWebViewActivity;
import com.talrinia.common.base.BaseWebViewFragment;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.util.AppAlerts;
import com.talrinia.locations.R;

public class ProjectWebViewFragment extends BaseWebViewFragment<CustomJsWebViewViewModel, FragmentWebviewBinding> {

    /**
     * Creates a fragment that loads the given url with the given title
     */
    public static ProjectWebViewFragment getInstance(@NonNull String url, @NonNull String title) {
        final ProjectWebViewFragment fragment = new ProjectWebViewFragment();
        final Bundle args = new Bundle();
        args.putString("url_to_load", url);
        args.putString("title", title);
        // Stored as fragment arguments, so the url and title survive when the fragment is
        // recreated.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getCustomJs() {
        // The script comes from the view model and is handed to the base web view.
        return viewModel.getCustomJs();
    }

    @Override
    public void onExternalPageRequest(String webPage) {
        // URLs with an sms or smsto scheme go to SMS handling.
        String scheme = Uri.parse(webPage).getScheme();
        // A url without a scheme gives null, which both comparisons reject, so it follows the
        // normal path.
        if ("sms".equalsIgnoreCase(scheme) || "smsto".equalsIgnoreCase(scheme)) {
            handleSMSIntent(webPage);
        } else {
            onExternalPageRequest(webPage, binding.webview);
        }
    }

    @Override
    public void onExternalPageRequest(String webPage, WebView view) {
        if (viewModel.isOverriedExternalPageRequest()) {
            Uri uri = Uri.parse(webPage);
            // A url with no path segments, such as a bare host with a trailing slash, takes the
            // user home with a cleared stack and finishes this activity.
            if (uri.getPathSegments() == null || uri.getPathSegments().size() == 0) {
                HomeActivityIntents.openWithClearStack(getContext());
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
            // A link with a path on the configured host opens in a new web view activity titled
            // with the projects label; other hosts use the base handling.
            if (uri.getHost().equals(getString(com.lamudi.gamoraid.R.string.host))) {
                BaseWebViewActivity.open(getActivity(), getString(com.lamudi.gamoraid.R.string.lbl_nav_projects), webPage);
            } else {
                super.onExternalPageRequest(webPage, view);
            }
        } else {
            super.onExternalPageRequest(webPage, view);
        }
    }

    @Override
    public void onPageFinished(String url) {
        // Hide progress
        binding.progressBar.setVisibility(View.GONE);
        // The progress bar is hidden here, and the base class's own progress hiding runs as well.
        hideProgress();
    }

    @Override
    protected void hideErrorView() {
        errorViewHelper.setErrorViewVisibility(View.GONE);
    }

    @Override
    protected void onWebpageTitleReceived(String title) {

    }

    @Override
    protected void showErrorSnackBarAlert(String message) {
        // Show error
        AppAlerts.showSnack(binding.getRoot(), getContext(), message);
    }

    @Override
    public void showInternetError() {
        super.showInternetError();
        // Show error
        errorViewHelper.setErrorViewVisibility(View.VISIBLE);
    }

    @Override
    public void showProgressLoading() {
        // Show progress
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected PageNamesEnum getPageNameEnum() {
        return PageNamesEnum.PAGE_PROJECT_WEB_VIEW;
    }

    @Override
    protected void startLoginFlow() {
        super.startLoginFlow();
        // The base step runs first, then login opens with request code 100, this page's name and
        // an empty extra value.
        LoginLauncher.openLoginActivityForResult(this, 100, getPageNameEnum(), "");
    }

    @Override
    protected void updateProgress(int progress) {
        binding.progressBar.setProgress(progress);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Forces pending bindings to run now, so the views are bound before the title is set and
        // the web view is set up.
        binding.executePendingBindings();
        TextView titleView = view.findViewById(R.id.tbTitle);
        if (titleView != null) {
            titleView.setText(getDefaultTitle());
        }
        errorViewHelper.setActionButtonListener(this);
        setupWebView(binding.webview);

        // The back arrow hands off to the activity's normal back handling, but only while
        // attached.
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }
        });
    }

    @Override
    @LayoutRes
    public int getLayoutRes() {
        // The layout comes from a different R class than the one imported for the view ids.
        return com.lamudi.gamoraid.R.layout.fragment_webview;
    }

    @Override
    public Class getViewModel() {
        return CustomJsWebViewViewModel.class;
    }

}
