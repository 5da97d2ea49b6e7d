/*
 * Hosts a full-screen web view that loads a URL passed in through intent extras and shows a title
 * in the toolbar. Callers build the intent with the companion's getIntent, or start the screen
 * directly with open. onCreate reads the extras, configures the web view and its two clients, and
 * loads the URL only when the device is online. Web errors, the retry button and connectivity
 * checks all route through startLoadingWebpage and showInternetError, which switch between the web
 * view and the error view. File downloads started by a page are handed to the system download
 * manager.
 */
package com.talrinia.browselisting.detail.ui.activity

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.webkit.JsResult
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat

import com.talrinia.browselisting.R
import com.talrinia.browselisting.databinding.ActivityWebViewBinding
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.base.BaseWebViewActivity
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.ErrorResponse

class CustomMortgageWebViewActivity : BaseActivity<BaseViewModel, ActivityWebViewBinding>() {


    override fun getLayoutRes() = R.layout.activity_web_view

    /**
     * Slides the screen out to the right. It is requested from onPause, so it is applied each time
     * the activity pauses.
     */
    fun exitTransition() {
        overridePendingTransition(
            R.anim.slide_from_left,
            R.anim.slide_to_right
        )
    }

    /**
     * Slides the screen in from the right. It is requested from onResume, so it is applied each
     * time the activity resumes, not only on first launch.
     */
    fun openingTransition() {
        overridePendingTransition(
            R.anim.slide_from_right,
            R.anim.slide_to_left
        )
    }


    override fun getFirebaseScreenName() = PageNamesEnum.PAGE_WEB_CONTENT.value

    override fun getViewModel() = BaseViewModel::class.java

    var WEBPAGE_TITLE = "title"
    var URL_TO_LOAD = "url_to_load"

    companion object {
        /**
         * @param homeActivity The context from which we are called
         * @param title WebPage Title
         * @param url URL to load
         * */
        fun open(homeActivity: Activity, title: String?, url: String?) {
            // No activity is started when getIntent returns null.
            val webViewIntent =
                CustomMortgageWebViewActivity.getIntent(
                    homeActivity,
                    title,
                    url
                )
            webViewIntent?.let {
                homeActivity.startActivity(it)
            }
        }


        /**
         * Stores the extras under the BaseWebViewActivity key constants, which onCreate reads
         * back. A null title or url is stored as a null extra.
         */
        fun getIntent(activity: Activity?, title: String?, url: String?): Intent? {
            return try {
                val intent = Intent(
                    activity,
                    CustomMortgageWebViewActivity::class.java
                )
                intent.putExtra(
                    BaseWebViewActivity.URL_TO_LOAD,
                    url
                )
                intent.putExtra(
                    BaseWebViewActivity.WEBPAGE_TITLE,
                    title
                )
                intent
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
                null
            }
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        binding.tbTitle.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.ivBack.setColorFilter(ContextCompat.getColor(this, R.color.black))
        val webpageTitle: String?
        var savedUrl: String? = null
        val intent = this.getIntent()
        val bundle = intent.extras
        // Each extra is read only when its key is present. Without a URL extra, savedUrl stays
        // null and nothing is loaded, either here or on retry.
        if (bundle != null && bundle.containsKey(BaseWebViewActivity.WEBPAGE_TITLE)) {
            webpageTitle = bundle.getString(BaseWebViewActivity.WEBPAGE_TITLE)
            binding.tbTitle.text = webpageTitle
        }
        if (bundle != null && bundle.containsKey(BaseWebViewActivity.URL_TO_LOAD)) {
            savedUrl = bundle.getString(BaseWebViewActivity.URL_TO_LOAD)
        }
        binding.webview.settings.javaScriptEnabled = true
        // Starts with the error view hidden; the offline branch below can show it again before
        // anything loads.
        errorViewHelper.setErrorViewVisibility(View.GONE)
        binding.webview.settings.pluginState = WebSettings.PluginState.ON
        // Pages in this view cannot read local files or content-provider data.
        binding.webview.settings.allowFileAccess = false
        binding.webview.settings.allowContentAccess = false
        binding.webview.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webview.webViewClient = object : WebViewClient() {

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
                // When online, only the listed codes act: -10 steps back in the page history, and
                // -6 or -2 on the main page switch to the retry view. Any other code leaves the
                // page as it is. When offline, every error shows the retry view.
                if (viewModel.isConnectedToInternet()) {
                    when (error.getErrorCode()) {
                        -10 -> binding.webview.goBack()
                        -6, -2 -> if (request.isForMainFrame) showInternetError()
                    }
                } else {
                    showInternetError()
                }
            }

            override fun onPageFinished(view: WebView, url: String) {

            }
        }
        binding.webview.webChromeClient = object : WebChromeClient() {

            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                return super.onJsAlert(view, url, message, result)
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Progress runs from 0 to 100. The spinner is hidden once progress passes 80 (at
                // 81, for example), which can be before the page has fully finished.
                if (newProgress > 80) {
                    this@CustomMortgageWebViewActivity.hideProgress()
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
            }
        }
        // The first load depends on connectivity. When offline, the retry view is shown and the
        // retry button attempts the load later.
        if (viewModel.isConnectedToInternet()) {
            savedUrl?.let {
                startLoadingWebpage(it)
            }
        } else {
            showInternetError()
        }

        // Only http and https URLs are downloaded; all others are ignored. The file name is
        // guessed from the URL, the Content-Disposition header and the MIME type, and the file is
        // saved under the app's own Downloads directory on external storage.
        binding.webview.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            if (!URLUtil.isNetworkUrl(url)) return@setDownloadListener
            val request = DownloadManager.Request(Uri.parse(url))

            val fileName =
                URLUtil.guessFileName(url, contentDisposition, mimetype)

            // Downloads may use mobile data or Wi-Fi but not roaming, and a notification stays
            // visible after the download completes.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
            request.setAllowedOverRoaming(false)
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

            request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, fileName)

            val dm = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            dm.enqueue(request)
        }





        // Calls the BaseActivity implementation of onBackPressed, so the back arrow leaves this
        // screen instead of stepping back through the web view's history.
        binding.ivBack.setOnClickListener { super@CustomMortgageWebViewActivity.onBackPressed() }
        errorViewHelper.setActionButtonListener {
            if (viewModel.isConnectedToInternet()) {
                // Retry loads the URL extra when one was supplied.
                savedUrl?.let { startLoadingWebpage(it) }
            } else {
                showInternetError()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        exitTransition()
    }

    override fun onResume() {
        super.onResume()
        openingTransition()
    }


    /**
     * Method responsible for start loading the content of the current webpage
     *
     * @param url The url to be loaded
     */
    fun startLoadingWebpage(url: String) {
        // Shows progress, starts the load and swaps the error view for the web view.
        // onProgressChanged hides the progress once loading passes 80.
        showProgress()
        binding.webview.loadUrl(url)
        errorViewHelper.setErrorViewVisibility(View.GONE)
        binding.webview.visibility = View.VISIBLE
    }


    /**
     *  Method responsible for display the internet error and display the retry button
     */
    fun showInternetError() {
        // Fills the error view with the no-internet response and hides the web view. The retry
        // listener set in onCreate then decides whether to load again.
        errorViewHelper.setError(this, ErrorResponse.Builder(ErrorResponseEnum.NO_INTERNET_CONNECTION).build())
        errorViewHelper.setErrorViewVisibility(View.VISIBLE)
        binding.webview.visibility = View.GONE
    }
}
