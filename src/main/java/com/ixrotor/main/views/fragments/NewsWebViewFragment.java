/*
 * Shows a news page in a WebView with its own toolbar of title, back and share buttons.
 * getInstance stores the URL and title in the fragment arguments under the keys url_to_load and
 * title. onViewCreated sets the default title, wires the buttons and hands the WebView to
 * setupWebView. From then on, base-class callbacks drive the progress bar, the error view and the
 * toolbar title.
 */
package com.ixrotor.main.views.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.ixrotor.main.databinding.FragmentNewsWebviewBinding;
import com.ixrotor.main.utils.LoginLauncher;
import com.talrinia.common.base.BaseWebViewFragment;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.util.AppAlerts;
import com.talrinia.common.viewmodel.BaseWebViewViewModel;
import com.lamudi.gamoraid.R;

public class NewsWebViewFragment extends BaseWebViewFragment<BaseWebViewViewModel, FragmentNewsWebviewBinding>
{
    private static int REQUEST_CODE_NEXT_PAGE = 1244;

    /**
     * Use this factory rather than the constructor so the arguments bundle carries both keys
     * before the fragment is attached.
     */
    public static NewsWebViewFragment getInstance(final String urlToLoad, final String title)
    {
        NewsWebViewFragment fragment = new NewsWebViewFragment();
        Bundle arguments = new Bundle();
        arguments.putString("url_to_load", urlToLoad);
        arguments.putString("title", title);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void onWebpageTitleReceived(String title) {
        // A null or empty page title, for example "", falls back to the default title and hides
        // share. Any non-empty title is shown and makes share visible.
        if(TextUtils.isEmpty(title)) {
            binding.tbTitle.setText(getDefaultTitle());
            binding.ivShare.setVisibility(View.GONE);
        }
        else {
            binding.tbTitle.setText(title);
            binding.ivShare.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_news_webview;
    }

    @Override
    protected PageNamesEnum getPageNameEnum() {
        return PageNamesEnum.PAGE_NEWS;
    }

    @Override
    public Class getViewModel() {
        return BaseWebViewViewModel.class;
    }

    @Override
    public void onPageFinished(String url) {
        // Hides the local progress bar first, then lets the base class clear its own progress
        // state.
        binding.progressBar.setVisibility(View.GONE);
        hideProgress();
    }

    @Override
    protected void hideErrorView() {
        errorViewHelper.setErrorViewVisibility(View.GONE);
    }

    @Override
    protected void showErrorSnackBarAlert(String message) {
        AppAlerts.showSnack(binding.getRoot(), getContext(), message);
    }

    @Override
    public void showProgressLoading() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void updateProgress(int newProgress) {
        binding.progressBar.setProgress(newProgress);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The default title is shown until onWebpageTitleReceived supplies a real one, and
        // setupWebView runs only after the toolbar is ready.
        binding.tbTitle.setText(getDefaultTitle());
        binding.executePendingBindings();
        binding.setToShowHamburgerMenu(viewModel.getIsToShowHamburgerIcon());
        errorViewHelper.setActionButtonListener(this);
        setupWebView(binding.webview);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The click can arrive after the fragment is detached, when getActivity() returns
               // null, so the back press is skipped then.
               if(getActivity()!=null)
                   getActivity().onBackPressed();
            }
        });
        binding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareWebUrl();
            }
        });
    }

    @Override
    protected String getCustomJs() {
        return null;
    }

    @Override
    public void showInternetError() {
        super.showInternetError();
        // The base class handles the error first, then the error view is made visible.
        errorViewHelper.setErrorViewVisibility(View.VISIBLE);
    }

    @Override
    protected void startLoginFlow() {
        super.startLoginFlow();
        // Opens login with request code 100, this page's analytics name and an empty final
        // argument.
        LoginLauncher.openLoginActivityForResult(this, 100, getPageNameEnum(), "");
    }

    @Override
    public void onExternalPageRequest(String url) {
        // Routes the one-argument callback to the two-argument overload, using this fragment's own
        // WebView.
        onExternalPageRequest(url, binding.webview);
    }

    @Override
    public void onExternalPageRequest(String url, WebView view) {
        super.onExternalPageRequest(url, view);
    }
}
