/*
 * Keeps one process-wide WebView that is moved between layout containers to play HTML video
 * content. bindWebView builds the WebView on first use, detaches it from the previous container
 * and attaches it to the new one, swapping its context through a MutableContextWrapper.
 * loadURLContent then feeds HTML into it and skips content identical to the last load. The client
 * callbacks clear showLoader and forward page events to the single registered listener. destroy
 * releases the WebView, and the next bind builds a new one.
 */
package com.talrinia.common.util;

import android.content.MutableContextWrapper;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

public class VideoWebViewHandler {

    /**
     * Last HTML string passed to loadURLContent. Calling again with an equal string is skipped.
     * The field starts empty, and destroy and reloadContent reset it to empty.
     */
    String lastLoadedContent = "";
    /**
     * Set true when a load starts and false when the page finishes or an error is reported, so
     * callers can poll isShowLoader.
     */
    boolean showLoader = true;
    /**
     * Only read while bindWebView creates the WebView and in the progress callback, so it must be
     * set before the first bind to take effect.
     */
    boolean enableWebChromeClient = false;

    private static VideoWebViewHandler videoWebViewHandler;

    LinearLayout container;
    private WebView webView;

    /**
     * Creates the shared instance lazily on the first call, with no synchronization, and returns
     * the same instance after that.
     */
    public static VideoWebViewHandler getInstance() {
        if (videoWebViewHandler == null)
            videoWebViewHandler = new VideoWebViewHandler();

        return videoWebViewHandler;
    }

    /**
     * Must run before loadURLContent, which does nothing while container is null. A null argument
     * still empties the previous container but leaves the container field pointing at it.
     */
    public void bindWebView(LinearLayout webViewContainer) {

        Logger.d("VideoWebControler", " bind view");
        // A View can have only one parent, so the WebView is pulled out of the old container
        // before addView places it in the new one.
        resetWebViewContainer();

        if (webViewContainer != null) {
            container = webViewContainer;
            Logger.e("bindWebView", "" + webViewContainer);
            // The wrapper lets the same WebView take a new base context on each bind instead of
            // keeping the first screen's context.
            MutableContextWrapper mutableContextWrapper = new MutableContextWrapper(
                    webViewContainer.getRootView().getContext());

            // The WebView and its settings and clients are built only once. Later binds reuse it
            // until destroy clears it.
            if (webView == null) {
                webView = new WebView(mutableContextWrapper);
                webView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                webView.setInitialScale(0);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                webView.getSettings().setSupportMultipleWindows(true);
                webView.getSettings().setDomStorageEnabled(true);
                webView.getSettings().setPluginState(WebSettings.PluginState.ON);
                webView.setWebChromeClient(new WebChromeClient());
                webView.setBackgroundColor(webViewContainer.getContext().getResources().getColor(android.R.color.black));
                if (enableWebChromeClient)
                    webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
                webView.getSettings().setJavaScriptEnabled(true);
                // When enabled, this replaces the plain WebChromeClient set above. Progress above
                // 95 is then treated as finished, and the listener gets an empty url.
                if (enableWebChromeClient)
                    webView.setWebChromeClient(new WebChromeClient() {
                        @Override
                        public void onProgressChanged(WebView view, int newProgress) {
                            super.onProgressChanged(view, newProgress);
                            if (newProgress > 95 && enableWebChromeClient) {
                                showLoader = false;
                                if (listner != null)
                                    listner.onPageFinished(view, "");
                            }
                        }
                    });
                webView.setWebViewClient(new WebViewClient() {
                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                // Returning false keeps every navigation inside this WebView.
                                return false;
                            }

                            @Override
                            public void onPageFinished(WebView view, String url) {
                                showLoader = false;
                                if (listner != null)
                                    listner.onPageFinished(view, url);
                            }

                            @Override
                            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                                showLoader = false;
                                if (listner != null)
                                    listner.onReceivedError(view, errorCode, description, failingUrl);
                            }

                            @Override
                            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                                super.onReceivedError(view, request, error);
                                showLoader = false;
                                if (listner != null)
                                    listner.onReceivedError(view, request, error);
                            }
                        }
                );
            }

            // On a reused WebView, its existing wrapper is the one re-pointed. The wrapper created
            // above only serves a newly built WebView.
            if (webView.getContext() instanceof MutableContextWrapper)
                mutableContextWrapper = (MutableContextWrapper) webView.getContext();
            mutableContextWrapper.setBaseContext(webViewContainer.getContext());
            // Index 0 puts the WebView before any views the container already holds.
            container.addView(webView, 0);
        }

    }

    /**
     * Clears lastLoadedContent as well, so content loaded after the next bind is not skipped as
     * already loaded.
     */
    public void destroy() {
        Logger.d("VideoWebControler", " destroy");
        resetWebViewContainer();
        container = null;
        lastLoadedContent = "";

        if (webView != null)
            webView.destroy();

        webView = null;
    }

    public void loadURLContent(String urlContent) {
        Logger.d("VideoWebControler", " load content");

        // A null container means no bind has happened or destroy has run. In both cases webView is
        // also null, so this check keeps the calls below from using it.
        if (!lastLoadedContent.equals(urlContent) && container != null) {
            try {
                Logger.e("loadURLContent", "" + urlContent);
                // The content is recorded before loading. If a call below throws, the same content
                // will later be skipped as already loaded.
                lastLoadedContent = urlContent;
                showLoader = true;
                if (listner != null)
                    listner.onPageStartLoading();

                webView.clearCache(true);
                webView.clearView();
                webView.reload();

                webView.setVerticalScrollBarEnabled(false);
                webView.setHorizontalScrollBarEnabled(false);
                // Loads the string as HTML with no base URL or history URL, rather than fetching
                // it from a URL.
                webView.loadDataWithBaseURL(null, urlContent, "text/html", "UTF-8", null);
            } catch (Exception e) {
                Logger.e("loadEmbeddedUrls", e.getMessage());
            }
        } else
            Logger.e("loadURLContent", "Already Loaded");
    }


    /**
     * Blanking lastLoadedContent defeats the duplicate check so the same content loads again. If
     * nothing was ever loaded, the content is "" and the call is skipped as already loaded.
     */
    public void reloadContent() {
        String content = lastLoadedContent;
        lastLoadedContent = "";
        loadURLContent(content);
    }

    public boolean isShowLoader() {
        return showLoader;
    }

    public void setEnableWebChromeClient(boolean enableWebChromeClient) {
        this.enableWebChromeClient = enableWebChromeClient;
    }

    /**
     * Removes every child of the bound container, not only the WebView.
     */
    public void resetWebViewContainer() {
        Logger.d("VideoWebControler", " reset webview container");

        if (container != null) {
            Logger.e("refreshWebView", "refreshWebView");
            container.removeAllViews();
        }
    }

    /**
     * Receives the page events relayed by the WebView clients. onPageStartLoading is called when a
     * load begins, and its boolean result is not read.
     */
    public interface VideoWebViewCallback {
        boolean onPageStartLoading();

        void onPageFinished(WebView view, String url);

        void onReceivedError(WebView view, int errorCode, String description, String failingUrl);

        void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error);

        void onClick(View view);
    }

    /**
     * A single listener. Setting a new one replaces the old one, and null stops all callbacks.
     */
    private VideoWebViewCallback listner;

    public void setListner(VideoWebViewCallback listner) {
        this.listner = listner;
    }
}
