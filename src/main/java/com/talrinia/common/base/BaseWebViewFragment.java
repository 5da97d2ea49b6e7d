package com.talrinia.common.base;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.talrinia.common.enums.ErrorResponseEnum;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.ErrorResponse;
import com.talrinia.common.util.AppAlerts;
import com.talrinia.common.util.Logger;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.common.util.Utils;
import com.talrinia.common.viewmodel.BaseWebViewViewModel;

import java.util.HashMap;
import java.util.Map;

import im.delight.android.webview.AdvancedWebView;

/**
 * Base of the screens that show a web page (arguments "url_to_load" and "title"). It sets up the
 * web view, loads the page when online, injects the screen's script when the page has loaded,
 * reports progress and title, and shows the no-internet state with a retry button (the error
 * view's action button calls {@link #onClick(View)}).
 */
public abstract class BaseWebViewFragment<VM extends BaseWebViewViewModel, DB extends ViewDataBinding>
        extends BaseFragment<VM, DB> implements AdvancedWebView.Listener, View.OnClickListener {

    public static final String ARG_URL_TO_LOAD = "url_to_load";
    public static final String ARG_TITLE = "title";

    private AdvancedWebView webView;
    private String userAgent;
    /** The page now loading (set at each page start) and the first page this screen loaded. */
    protected Uri currentLoadingUri;
    protected Uri landingPageUri;
    /** Extra request headers the screens send with the pages they load themselves. */
    protected final Map<String, String> webviewHeaders = new HashMap<>();
    /** False on screens that build their page themselves: setup then calls loadHtml instead of loading the URL. */
    protected boolean isLoadURL = true;

    /** The page to show. */
    public String getUrlToLoad() {
        Bundle arguments = getArguments();
        return arguments != null ? arguments.getString(ARG_URL_TO_LOAD) : null;
    }

    /** The title given by the screen that opened this one ("" when none). */
    public String getDefaultTitle() {
        Bundle arguments = getArguments();
        String title = arguments != null ? arguments.getString(ARG_TITLE) : null;
        return title != null ? title : "";
    }

    /** Script run on each loaded page (to hide site parts in the app), or null. */
    protected String getCustomJs() {
        return null;
    }

    /** The screen's name in analytics. */
    protected PageNamesEnum getPageNameEnum() {
        return PageNamesEnum.PAGE_WEB_CONTENT;
    }

    public String getFirebaseScreenName() {
        return getPageNameEnum().getValue();
    }

    /** User agent for the page requests; applied now or when the web view is set up. */
    protected void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        if (webView != null && userAgent != null) {
            webView.getSettings().setUserAgentString(userAgent);
        }
    }

    /** Prepares the web view and loads the page (or shows the no-internet state). */
    protected void setupWebView(AdvancedWebView webView) {
        this.webView = webView;
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        if (userAgent != null) {
            settings.setUserAgentString(userAgent);
        }
        webView.setListener(this, this);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                updateProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                onWebpageTitleReceived(title);
            }
        });
        setCookies(webView);
        loadPage();
    }

    /** Accepts the site's cookies (also third-party ones, for embedded content). */
    protected void setCookies(WebView view) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        if (view != null) {
            cookieManager.setAcceptThirdPartyCookies(view, true);
        }
    }

    /** Builds and shows the page on screens that set isLoadURL to false. */
    protected void loadHtml() {
    }

    private void loadPage() {
        if (webView != null && !isLoadURL) {
            loadHtml();
            return;
        }
        String url = getUrlToLoad();
        if (webView == null || TextUtils.isEmpty(url)) {
            return;
        }
        if (NetworkUtils.isConnected(getContext())) {
            hideErrorView();
            showProgressLoading();
            landingPageUri = Uri.parse(url);
            webView.loadUrl(url);
        } else {
            showInternetError();
        }
    }

    // ---- AdvancedWebView.Listener -----------------------------------------------------------

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        currentLoadingUri = url != null ? Uri.parse(url) : null;
        showProgressLoading();
    }

    @Override
    public void onPageFinished(String url) {
        hideProgress();
        String js = getCustomJs();
        if (webView != null && !TextUtils.isEmpty(js)) {
            webView.evaluateJavascript(js, null);
        }
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
        hideProgress();
        if (!NetworkUtils.isConnected(getContext())) {
            showInternetError();
        } else {
            showErrorSnackBarAlert(description);
        }
    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength,
                                    String contentDisposition, String userAgent) {
        Utils.openUrl(getContext(), url);
    }

    /** A link the web view does not handle itself: opened by the app that handles it. */
    @Override
    public void onExternalPageRequest(String url) {
        Utils.openUrl(getContext(), url);
    }

    /** Web links stay in the web view; other schemes (tel:, mailto:, ...) go to their apps. */
    public void onExternalPageRequest(String url, WebView view) {
        Uri uri = url != null ? Uri.parse(url) : null;
        String scheme = uri != null ? uri.getScheme() : null;
        if (view != null && ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))) {
            view.loadUrl(url);
        } else {
            Utils.openUrl(getContext(), url);
        }
    }

    // ---- screen states -----------------------------------------------------------------------

    /** Retry from the error view. */
    @Override
    public void onClick(View v) {
        loadPage();
    }

    public void showProgressLoading() {
        showProgress();
    }

    /** Loading progress in percent; the page counts as loaded at 100. */
    protected void updateProgress(int progress) {
        if (progress >= 100) {
            hideProgress();
        }
    }

    /** The page's own title; shown as the screen title when none was given. */
    protected void onWebpageTitleReceived(String title) {
        if (TextUtils.isEmpty(getDefaultTitle()) && !TextUtils.isEmpty(title) && getActivity() != null) {
            getActivity().setTitle(title);
        }
    }

    public void showInternetError() {
        hideProgress();
        if (errorViewHelper != null) {
            errorViewHelper.setError(getContext(), new ErrorResponse.Builder(ErrorResponseEnum.NO_INTERNET_CONNECTION).build());
            errorViewHelper.setActionButtonListener(this);
            errorViewHelper.setErrorViewVisibility(View.VISIBLE);
        }
    }

    protected void hideErrorView() {
        if (errorViewHelper != null) {
            errorViewHelper.setErrorViewVisibility(View.GONE);
        }
    }

    protected void showErrorSnackBarAlert(String message) {
        AppAlerts.showSnack(getView(), getContext(), message);
    }

    /** The page asks the user to log in; screens with login open it. */
    protected void startLoginFlow() {
        Logger.d("BaseWebViewFragment", "login requested by " + getUrlToLoad());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void onPause() {
        if (webView != null) {
            webView.onPause();
        }
        super.onPause();
    }

    /** Shares the address of the page shown (or of the page to load) through the system chooser. */
    protected void shareWebUrl() {
        String url = webView != null && webView.getUrl() != null ? webView.getUrl() : getUrlToLoad();
        if (TextUtils.isEmpty(url) || getContext() == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, url);
        startActivity(Intent.createChooser(intent, getDefaultTitle()));
    }

    public AdvancedWebView getWebView() {
        return webView;
    }

    public void loadUrl(String url) {
        if (webView != null && url != null) {
            webView.loadUrl(url);
        }
    }

    public boolean webViewCanGoBack() {
        return webView != null && webView.canGoBack();
    }

    public void webViewGoBack() {
        if (webView != null) {
            webView.goBack();
        }
    }

    /**
     * An sms link ("sms:NUMBER?body=TEXT") opens the messaging app at the number, with the body
     * text as the draft message.
     */
    public void handleSMSIntent(String url) {
        int query = url.indexOf('?');
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(query >= 0 ? url.substring(0, query) : url));
        int body = url.indexOf("body=");
        if (body >= 0) {
            intent.putExtra("sms_body", Uri.decode(url.substring(body + "body=".length())));
        }
        try {
            startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            Logger.logException(e);
        }
    }

    /** Goes back in the page history; false when there is none, so the screen handles the back press. */
    public boolean backPressed() {
        return webView != null && !webView.onBackPressed();
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            webView.onDestroy();
            webView = null;
        }
        super.onDestroyView();
    }
}
