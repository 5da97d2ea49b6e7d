// Stand-in for AdvancedWebView (im.delight.android:Android-AdvancedWebView), which no registry serves here.
package im.delight.android.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A web view that reports page start/finish/error to one listener, sends pages outside its
 * permitted hosts to the listener as external requests, and adds extra HTTP headers to loads.
 */
public class AdvancedWebView extends WebView {
    /**
     * Unlike the library, whose addPermittedHostname stores the string exactly as given, this stub
     * turns a value containing "://" into its URL's host. It also drops a null or empty result. As
     * a result, isPermittedUrl compares page hosts against bare hosts only.
     */
    public interface Listener {
        void onPageStarted(String url, Bitmap favicon);

        void onPageFinished(String url);

        void onPageError(int errorCode, String description, String failingUrl);

        void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength,
                                 String contentDisposition, String userAgent);

        void onExternalPageRequest(String url);
    }

    protected WeakReference<Activity> activity;
    protected WeakReference<Fragment> fragment;
    protected Listener listener;
    protected WebViewClient customWebViewClient;
    protected final List<String> permittedHostnames = new ArrayList<>();
    protected final Map<String, String> httpHeaders = new HashMap<>();
    protected long lastError;

    public AdvancedWebView(Context context) {
        super(context);
        init();
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AdvancedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (isInEditMode()) return;
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Only a web view client is installed here. The library also installs its own chrome
        // client, which this stub does not, so page file inputs get none of the library's
        // handling.
        super.setWebViewClient(new WebViewClient() {
            @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (!hasError() && listener != null) listener.onPageStarted(url, favicon);
                if (customWebViewClient != null) customWebViewClient.onPageStarted(view, url, favicon);
            }

            @Override public void onPageFinished(WebView view, String url) {
                if (!hasError() && listener != null) listener.onPageFinished(url);
                if (customWebViewClient != null) customWebViewClient.onPageFinished(view, url);
            }

            @Override public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) {
                    lastError = System.currentTimeMillis();
                    if (listener != null) {
                        listener.onPageError(error.getErrorCode(), String.valueOf(error.getDescription()),
                            request.getUrl().toString());
                    }
                }
                if (customWebViewClient != null) customWebViewClient.onReceivedError(view, request, error);
            }

            @Override public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                if (!isPermittedUrl(url)) {
                    if (listener != null) listener.onExternalPageRequest(url);
                    return true;
                }
                return customWebViewClient != null && customWebViewClient.shouldOverrideUrlLoading(view, request);
            }
        });
        setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {
            if (listener != null) {
                String name = android.webkit.URLUtil.guessFileName(url, contentDisposition, mimeType);
                listener.onDownloadRequested(url, name, mimeType, contentLength, contentDisposition, userAgent);
            }
        });
    }

    private boolean hasError() {
        return lastError + 500 >= System.currentTimeMillis();
    }

    public void setListener(Activity activity, Listener listener) {
        this.activity = activity == null ? null : new WeakReference<>(activity);
        this.listener = listener;
    }

    public void setListener(Fragment fragment, Listener listener) {
        this.fragment = fragment == null ? null : new WeakReference<>(fragment);
        this.listener = listener;
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        customWebViewClient = client;
    }

    /** A hostname, or a URL whose host is taken. */
    public void addPermittedHostname(String hostname) {
        String host = hostname != null && hostname.contains("://") ? Uri.parse(hostname).getHost() : hostname;
        if (host != null && !host.isEmpty()) permittedHostnames.add(host);
    }

    public void removePermittedHostname(String hostname) {
        permittedHostnames.remove(hostname);
    }

    public void clearPermittedHostnames() {
        permittedHostnames.clear();
    }

    public boolean isPermittedUrl(String url) {
        if (permittedHostnames.isEmpty()) return true;
        String host = Uri.parse(url).getHost();
        if (host == null) return false;
        for (String permitted : permittedHostnames) {
            if (host.equals(permitted) || host.endsWith("." + permitted)) return true;
        }
        return false;
    }

    public void addHttpHeader(String name, String value) {
        httpHeaders.put(name, value);
    }

    public void removeHttpHeader(String name) {
        httpHeaders.remove(name);
    }

    public void setCookiesEnabled(boolean enabled) {
        android.webkit.CookieManager.getInstance().setAcceptCookie(enabled);
    }

    public void setThirdPartyCookiesEnabled(boolean enabled) {
        android.webkit.CookieManager.getInstance().setAcceptThirdPartyCookies(this, enabled);
    }

    public void setMixedContentAllowed(boolean allowed) {
        getSettings().setMixedContentMode(allowed ? WebSettings.MIXED_CONTENT_ALWAYS_ALLOW : WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    public void setGeolocationEnabled(boolean enabled) {
        getSettings().setGeolocationEnabled(enabled);
    }

    public void setDesktopMode(boolean enabled) {
        // The library's desktop mode also rewrites the user agent string so that sites stop seeing
        // a mobile browser. This stub leaves the user agent alone and only switches the wide
        // viewport and overview settings.
        getSettings().setUseWideViewPort(enabled);
        getSettings().setLoadWithOverviewMode(enabled);
    }

    @Override
    public void loadUrl(String url) {
        if (httpHeaders.isEmpty()) super.loadUrl(url); else super.loadUrl(url, httpHeaders);
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        Map<String, String> headers = new HashMap<>(httpHeaders);
        if (additionalHttpHeaders != null) headers.putAll(additionalHttpHeaders);
        super.loadUrl(url, headers);
    }

    public void loadHtml(String html) {
        loadHtml(html, null);
    }

    public void loadHtml(String html, String baseUrl) {
        loadDataWithBaseURL(baseUrl, html, "text/html", "utf-8", null);
    }

    public void onResume() {
        super.onResume();
        resumeTimers();
    }

    public void onPause() {
        pauseTimers();
        super.onPause();
    }

    public void onDestroy() {
        try {
            ((android.view.ViewGroup) getParent()).removeView(this);
        } catch (Exception ignored) {
            // not attached
        }
        destroy();
    }

    /** File choosers are not offered by the stand-in, so there is no result to take. */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    public boolean onBackPressed() {
        if (canGoBack()) {
            goBack();
            return false;
        }
        return true;
    }
}
