/*
 * Shows a web page in a WebView through the shared web-view base class, with a progress bar, a
 * back button and an error view. The URL and title come in as Bundle strings, and setupWebView
 * hands the WebView to the base class. This class shows and hides the progress indicators, reports
 * errors as snackbars and sends login requests to the login screen.
 */
package com.ixrotor.main.views.fragments;

import android.os.Bundle;
import android.view.View;

import com.ixrotor.main.databinding.FragmentGuidesWebviewBinding;
import com.ixrotor.main.utils.LoginLauncher;
import com.talrinia.common.base.BaseWebViewFragment;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.util.AppAlerts;
import com.talrinia.common.viewmodel.BaseWebViewViewModel;
import com.lamudi.gamoraid.R;

public class GuidesWebViewFragment extends BaseWebViewFragment<BaseWebViewViewModel, FragmentGuidesWebviewBinding> {

    public static GuidesWebViewFragment getInstance(String url, String title) {
        GuidesWebViewFragment fragment = new GuidesWebViewFragment();
        Bundle bundle = new Bundle();
        // Uses the same keys as NewProjectsWebViewFragment.getInstance.
        bundle.putString("url_to_load", url);
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String getCustomJs() {
        // Returns null, so no custom script is supplied for these pages.
        return null;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_guides_webview;
    }

    @Override
    public Class getViewModel() {
        return BaseWebViewViewModel.class;
    }

    @Override
    protected void onWebpageTitleReceived(String title) {

    }

    @Override
    protected PageNamesEnum getPageNameEnum() {
        return PageNamesEnum.PAGE_WEB_CONTENT;
    }

    @Override
    protected void showErrorSnackBarAlert(String errorMsg) {
        AppAlerts.showSnack(binding.getRoot(), getContext(), errorMsg);
    }

    @Override
    public void showProgressLoading() {
        // Shows both the base progress indicator and the bar; onPageFinished hides both.
        showProgress();
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showInternetError() {
        super.showInternetError();
        // After the base handling, the error view is made visible; hideErrorView hides it again.
        errorViewHelper.setErrorViewVisibility(View.VISIBLE);
    }

    @Override
    protected void updateProgress(int progress) {
        binding.progressBar.setProgress(progress);
    }

    @Override
    protected void hideErrorView() {
        errorViewHelper.setErrorViewVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kickoff Page Request
        binding.executePendingBindings();
        binding.setTitle(getDefaultTitle());
        // The error view's action button calls back into this fragment.
        errorViewHelper.setActionButtonListener(this);
        setupWebView(binding.webview);
        // The back button goes through the activity's back handling instead of closing this
        // fragment directly.
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null)
                    getActivity().onBackPressed();
            }
        });
    }

    @Override
    protected void startLoginFlow() {
        super.startLoginFlow();
        // Uses request code 100, with this fragment as the receiver of the result.
        LoginLauncher.openLoginActivityForResult(this, 100, getPageNameEnum(), "");
    }

    @Override
    public void onPageFinished(String url) {
        binding.progressBar.setVisibility(View.GONE);
        hideProgress();
    }

    @Override
    public void onExternalPageRequest(String url) {
        // External URLs go to the base handler together with this fragment's WebView.
        super.onExternalPageRequest(url, binding.webview);
    }
}
