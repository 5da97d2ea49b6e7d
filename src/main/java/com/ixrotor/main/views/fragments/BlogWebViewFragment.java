/*
 * Shows a blog page in an embedded web view, with a toolbar title, a back button, a progress bar
 * and a share button, on top of the base web-view fragment whose hooks are overridden here.
 * getInstance stores the address and title in the arguments under the keys url_to_load and title.
 * onViewCreated assigns the view fields that the later hooks use, so it has to run before them.
 * showProgressLoading shows the bar, updateProgress advances it and onPageFinished hides it. The
 * share button is shown only after the page reports a non-empty title.
 */
package com.ixrotor.main.views.fragments;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.talrinia.locations.R;

import im.delight.android.webview.AdvancedWebView;

/**
 * This fragment is dedicated for website blogs.
 */

public class BlogWebViewFragment extends BaseWebViewFragment<BaseWebViewViewModel, ViewDataBinding> {

    private TextView tvTitle;
    private ProgressBar progressBar;
    private AdvancedWebView webview;
    private View ivBack;
    private View ivShare;

    /**
     * Passes the values through a Bundle rather than constructor parameters, so the framework can
     * recreate the fragment with the same arguments.
     */
    public static BlogWebViewFragment getInstance(String webUrl, String title) {

        BlogWebViewFragment webViewFragment = new BlogWebViewFragment();
        Bundle extraBundle = new Bundle();

        extraBundle.putString("url_to_load", webUrl);
        extraBundle.putString("title", title);
        webViewFragment.setArguments(extraBundle);
        return webViewFragment;
    }

    @Override
    public void onPageFinished(String url) {
        // Hides this fragment's own bar and also the inherited progress indicator.
        progressBar.setVisibility(View.GONE);
        hideProgress();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Runs the base setup before any of the views below are looked up or wired.
        super.onViewCreated(view, savedInstanceState);

        tvTitle = (TextView) view.findViewById(R.id.tbTitle);
        // The title and progress-bar ids come from one R class and the web view, back and share
        // ids from another; each id has to exist in the layout that getLayoutRes returns.
        webview = (AdvancedWebView) view.findViewById(com.lamudi.gamoraid.R.id.webview);

        ivBack = view.findViewById(com.lamudi.gamoraid.R.id.ivBack);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        ivShare = view.findViewById(com.lamudi.gamoraid.R.id.iv_share);
        // Shows the default title until onWebpageTitleReceived supplies the page's own title.
        if (tvTitle != null) {
            tvTitle.setText(getDefaultTitle());
        }
        // Pushes pending data-binding changes to the views now instead of on the next frame.
        binding.executePendingBindings();

        errorViewHelper.setActionButtonListener(this);
        setupWebView(webview);
        // ivBack is used without a null check, so the layout must contain the back view.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }
        });

        // Looks the share view up again from the binding root, and attaches the click handler only
        // when the view is found.
        View iv_share = binding.getRoot().findViewById(com.lamudi.gamoraid.R.id.iv_share);

        if (iv_share != null) {

            iv_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    shareWebUrl();
                }
            });


        }
    }

    @Override
    protected void onWebpageTitleReceived(String title) {

        // A null or empty title restores the default text and hides sharing. For example, a page
        // with a blank title keeps the default heading and shows no share button.
        if (TextUtils.isEmpty(title)) {
            if (tvTitle != null) {
                tvTitle.setText(getDefaultTitle());
            }

            if (ivShare != null) {
                ivShare.setVisibility(View.GONE);
            }
        } else {
            if (tvTitle != null) {
                tvTitle.setText(title);
            }

            if (ivShare != null) {
                ivShare.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showProgressLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showInternetError() {
        super.showInternetError();
        // Shows the error view after the base class has done its own handling.
        errorViewHelper.setErrorViewVisibility(View.VISIBLE);
    }

    @Override
    protected void updateProgress(int newProgress) {
        progressBar.setProgress(newProgress);
    }

    @Override
    protected void startLoginFlow() {
        super.startLoginFlow();
        // Opens the login screen for a result with request code 100, this page's name and an empty
        // extra string.
        LoginLauncher.openLoginActivityForResult(this, 100, getPageNameEnum(), "");
    }

    @Override
    protected String getCustomJs() {
        return null;
    }

    @Override
    public void onExternalPageRequest(String url) {
        // Delegates to the base overload, passing this fragment's web view.
        onExternalPageRequest(url, webview);
    }

    @Override
    public Class<BaseWebViewViewModel> getViewModel() {
        return BaseWebViewViewModel.class;
    }

    @Override
    protected void hideErrorView() {
        errorViewHelper.setErrorViewVisibility(View.GONE);
    }

    @Override
    protected void showErrorSnackBarAlert(String msgToShow) {
        // Anchors the snackbar to the binding's root view.
        AppAlerts.showSnack(binding.getRoot(), getContext(), msgToShow);
    }


    @Override
    public int getLayoutRes() {
        return com.lamudi.gamoraid.R.layout.fragment_blog_webview;
    }

    @Override
    protected PageNamesEnum getPageNameEnum() {
        return PageNamesEnum.PAGE_BLOG;
    }

}
