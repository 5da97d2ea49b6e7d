/*
 * Shows a new-projects listing in a WebView and injects a script from the view model into its
 * pages. Inside HomeActivity it checks the matching nav tab and removes the WebView margins when
 * the bottom bar is hidden. Slide animations are applied on resume and pause. Links leaving the
 * page go one of three ways: a "newdevelopments" path segment opens the project detail screen, an
 * sms scheme goes to the SMS handler, and everything else goes to the base class.
 */
package com.ixrotor.main.views.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.ixrotor.main.databinding.ProjectListingWebviewBinding;
import com.ixrotor.main.utils.LoginLauncher;
import com.ixrotor.main.viewmodels.WebViewCloseViewModel;
import com.ixrotor.main.views.activities.ProjectDetailActivity;
import com.ixrotor.main.views.activities.home.HomeActivity;
import com.talrinia.common.base.BaseWebViewFragment;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.util.AppAlerts;
import com.talrinia.common.util.Logger;
import com.lamudi.gamoraid.R;

public class NewProjectsWebViewFragment extends BaseWebViewFragment<WebViewCloseViewModel, ProjectListingWebviewBinding> implements HomeActivity.BackPressListener {

    public static NewProjectsWebViewFragment getInstance(String url, String title) {
        NewProjectsWebViewFragment fragment = new NewProjectsWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("url_to_load", url);
        bundle.putSerializable("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onPause() {
        super.onPause();
        // On pause the screen slides out to the right; onResume applies the opposite slide in.
        exitTransition();
    }

    @Override
    public void onResume() {
        super.onResume();
        openingTransition();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kickoff Page Request
        binding.executePendingBindings();
        binding.setTitle(getDefaultTitle());
        // Whether the hamburger icon shows is decided by the view model.
        binding.setToShowHamburgerMenu(viewModel.getIsToShowHamburgerIcon());
        errorViewHelper.setActionButtonListener(this);
        setupWebView(binding.webview);
        // The toolbar gets the same default title as the binding.
        setUpToolbar(binding.toolbar, getDefaultTitle(), com.talrinia.locations.R.color.toolbar_bg_color, false, null);
        if (getActivity() != null && getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).checkNavTabAccordingFragment();
            // When the host's bottom bar is GONE, all margins are zeroed so the WebView fills the
            // space the bar would take.
            if (((HomeActivity) getActivity()).getBottomBarVisibility() == View.GONE) {
                ((ViewGroup.MarginLayoutParams) binding.webview.getLayoutParams()).setMargins(0, 0, 0, 0);
            }
        }
    }

    @Override
    protected String getCustomJs() {
        // The script comes from the view model and is logged before it is returned.
        String js = viewModel.getCloseScript();
        Logger.d("DEBUG_KEY", js);
        return js;
    }

    @Override
    protected void startLoginFlow() {
        super.startLoginFlow();
        LoginLauncher.openLoginActivityForResult(this, 100, getPageNameEnum(), "");
    }

    @Override
    protected void onWebpageTitleReceived(String title) {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_project_listing_webview;
    }

    @Override
    public Class getViewModel() {
        return WebViewCloseViewModel.class;
    }


    @Override
    protected PageNamesEnum getPageNameEnum() {
        return PageNamesEnum.PAGE_PROJECT_WEB_VIEW;
    }

    @Override
    protected void showErrorSnackBarAlert(String errorMsg) {
        AppAlerts.showSnack(binding.getRoot(), getContext(), errorMsg);
    }

    @Override
    public void showProgressLoading() {
        // Only the bar is shown here, not the base progress; onPageFinished still calls
        // hideProgress.
        binding.pvProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void updateProgress(int progress) {
        binding.pvProgressBar.setProgress(progress);
    }

    @Override
    protected void hideErrorView() {
        errorViewHelper.setErrorViewVisibility(View.GONE);
    }

    @Override
    public void onPageFinished(String url) {
        binding.pvProgressBar.setVisibility(View.GONE);
        hideProgress();
    }

    @Override
    public void onExternalPageRequest(String url) {
        Uri uri = Uri.parse(url);

        // Matching is per whole path segment. "/newdevelopments/abc" matches, but
        // "/newdevelopments-x" does not.
        if (uri.getPathSegments() != null && uri.getPathSegments().size() > 0 && uri.getPathSegments().contains("newdevelopments")) {
            // Adds webview=1 to the link, so "/newdevelopments/abc" becomes
            // "/newdevelopments/abc?webview=1". It is opened in the project detail screen with 213
            // as the last argument.
            ProjectDetailActivity.open(getActivity(), getString(R.string.STR_NEW_PROJECT), uri.buildUpon().appendQueryParameter("webview", "1").build().toString(), 213);
        } else {
            // Matches a scheme starting with "sms", e.g. "sms:" and "smsto:".
            if (uri.getScheme() != null && uri.getScheme().regionMatches(true, 0, "sms", 0, 3)) {
                handleSMSIntent(url);
            } else {
                super.onExternalPageRequest(url, binding.webview);
            }
        }
    }

    public void exitTransition() {
        // The slide animations come from resources in the networking module.
        getActivity().overridePendingTransition(com.talrinia.networking.R.anim.slide_from_left, com.talrinia.networking.R.anim.slide_to_right);
    }

    public void openingTransition() {
        getActivity().overridePendingTransition(com.talrinia.networking.R.anim.slide_from_right, com.talrinia.networking.R.anim.slide_to_left);
    }

}
