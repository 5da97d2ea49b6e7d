/*
 * Plays a video in a web view by loading generated HTML with an iframe instead of loading the URL
 * directly. onViewCreated sets isLoadURL to false before the base setup runs, then wires the
 * toolbar, error view, back button and share button. loadHtml passes the "url_to_load" argument
 * through createHtmlString. When Configuration.iFrameSettings has a key equal to "youtube"
 * (ignoring case), the iframe source is rebuilt from that entry's API URL, the video id and extra
 * parameters. Otherwise the given URL is embedded unchanged. The progress, page-finish,
 * external-link and error overrides update views in the binding.
 */
package com.ixrotor.main.views.fragments

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.ixrotor.main.databinding.WebViewActivityBinding
import com.ixrotor.main.utils.LoginLauncher
import com.talrinia.common.base.BaseWebViewFragment
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.api6.VideoHostingApiObject
import com.talrinia.common.util.AppAlerts
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.DisplayUtils
import com.talrinia.common.viewmodel.BaseWebViewViewModel
import com.lamudi.gamoraid.R

import java.util.regex.Pattern

class YoutubeWebViewFragment : BaseWebViewFragment<BaseWebViewViewModel, WebViewActivityBinding>() {

    override fun getViewModel(): Class<BaseWebViewViewModel> {
        return BaseWebViewViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_youtube_webview
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Cleared before super.onViewCreated, so the value is already false while the base setup
        // runs.
        this.isLoadURL = false
        super.onViewCreated(view, savedInstanceState)

        if (binding != null)
            binding!!.executePendingBindings()
        binding?.setToShowHamburgerMenu((viewModel as BaseWebViewViewModel).isToShowHamburgerIcon)

        // Called directly so that defaultTitle shows and the share icon is hidden before any page
        // loads.
        onWebpageTitleReceived(defaultTitle)
        errorViewHelper.setActionButtonListener(this)

        setupWebView(binding?.webview)
        binding?.ivBack?.setOnClickListener {
            if (activity != null) {
                requireActivity().onBackPressed()
            }
        }
        binding?.ivShare?.setOnClickListener { shareWebUrl() }
    }

    /**
     * The page's own title is ignored. The toolbar always keeps defaultTitle and the share icon
     * stays hidden, whatever page loads.
     */
    override fun onWebpageTitleReceived(title: String) {
        binding?.ivShare?.visibility = View.GONE
        binding?.tbTitle?.text = defaultTitle
    }

    override fun getCustomJs(): String? {
        return null
    }

    override fun showInternetError() {
        // Besides the base handling, shows the error view and keeps the toolbar visible on top of
        // it.
        super.showInternetError()
        errorViewHelper.setErrorViewVisibility(View.VISIBLE)
        binding?.toolbar?.visibility = View.VISIBLE
    }

    override fun getPageNameEnum(): PageNamesEnum {
        return PageNamesEnum.PAGE_NEWS
    }

    override fun startLoginFlow() {
        super.startLoginFlow()
        // Opens the login screen for a result with request code 100, passing this page's enum and
        // an empty string.
        LoginLauncher.openLoginActivityForResult(this, 100, pageNameEnum, "")
    }


    override fun loadHtml() {
        // Passes false for full screen, so on the embedded path the iframe height is based on 36
        // percent of the screen.
        binding?.webview?.loadHtml(createHtmlString(activity, false, arguments?.getString("url_to_load")))
    }


    /**
     * to create html string for youtube
     */
    fun createHtmlString(context: Context?, isFullScreen: Boolean, videoUrl: String?): String? {
        // The embedded-API form is used only when isEmbeddedApiUrl is true. Otherwise videoUrl
        // goes straight into a full-size iframe.
        val iFramePlayer: String
        if (isEmbeddedApiUrl) {
            val firstRegex = Pattern.compile("\\ssrc\\b(\\S*)")

            var srcUrl = ""
            // srcUrl stays empty when videoUrl is null or empty.
            if (!TextUtils.isEmpty(videoUrl)) {
                val parsedUri = Uri.parse(videoUrl)
                // The video id is the last path segment when there is no query, e.g. ".../abc123"
                // gives "abc123", else the "v" parameter, e.g. "watch?v=abc123" gives "abc123";
                // the result is an opening quote, apiUrl + "/abc123"; the quote is closed after the query parameters.
                if (parsedUri.query == null) {
                    srcUrl = "\"" + youtubeSetting()!!.apiUrl + "/" + parsedUri.lastPathSegment
                } else {
                    srcUrl = "\"" + youtubeSetting()!!.apiUrl + "/" + parsedUri.getQueryParameter("v")
                }
            }
            val youtubeIFrameSetting: VideoHostingApiObject? = youtubeSetting()
            var iframeParams = youtubeIFrameSetting!!.iframeParameter
            // Missing iframe parameters become an empty string. Missing query parameters just
            // leave out the "&" part below.
            iframeParams = iframeParams ?: ""
            val addtionalQueryParameter: VideoHostingApiObject? = youtubeSetting()
            val addQueryPar = addtionalQueryParameter!!.queryParameters
            // The height comes from getPercentageHeight (100 when full screen, else 36), goes
            // through convertPixelsToDp, is truncated to an int and is written in px. The src is
            // built from srcUrl, then "&" plus the query parameters, then the closing quote. For
            // example, srcUrl "\"<apiUrl>/abc123" with queryParameters "rel=0" gives
            // src="<apiUrl>/abc123&rel=0". The raw iframe parameters follow the closing quote as
            // extra attributes.
            iFramePlayer = "<!DOCTYPE html><html style=\"display: table;width: 100%;height: 100%;\"><head>" +
                    "<meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0\"></head>" +
                    "<body style=\"background-color:#000000; display: table-cell; vertical-align: middle;\">" +
                    "<iframe background=\"black;\" style=\"width:100%; height:" +
                    DisplayUtils.convertPixelsToDp(DisplayUtils.getPercentageHeight(context, if (isFullScreen) 100 else 36).toFloat(), context).toInt() + "px;\" id=\"calling\"  frameborder='0' src=" +
                    srcUrl +
                    (if (addQueryPar != null) "&$addQueryPar" else "") +
                    "\"" +
                    iframeParams +
                    "></iframe>" +
                    "</body> </html>"

        } else {
            // Here the iframe sits in an absolutely positioned black container that fills the
            // page, and its size is not derived from the screen height.
            iFramePlayer = "<!DOCTYPE html><html><head>" +
                    "<meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0\"></head>" +
                    "<body style=\"background-color:#000000;\"> " +
                    "<div style=\"margin:0; padding:0; left:0; right:0; position: absolute;top: 0;" +
                    "bottom: 0; width: 100%;height: 100%; background-color:#000000;\">" +
                    "<iframe background=\"black;\" style=\"margin:0 0 0 0; padding:0 0 0 0; width:100%; height:100%;\" id=\"calling\" frameborder='0' src= " +
                    '"' + videoUrl + "\" frameborder=\"0\" ></iframe></div>" +
                    "</body> </html>"

        }

        return iFramePlayer
    }


    private fun youtubeSetting(): VideoHostingApiObject? {
        // Uses the same case-insensitive "youtube" match as isEmbeddedApiUrl and casts the
        // matching value to VideoHostingApiObject. Returns null when no key matches.
        val key = Configuration.iFrameSettings.keys.firstOrNull { it.equals("youtube", ignoreCase = true) }
        return if (key != null) Configuration.iFrameSettings[key] as VideoHostingApiObject? else null
    }

    override fun showProgressLoading() {
        binding?.progressBar?.visibility = View.VISIBLE
    }

    override fun updateProgress(progress: Int) {
        binding?.progressBar?.progress = progress
    }

    override fun onPageFinished(url: String) {
        // Hides the bar that updateProgress fills and also runs the base hideProgress.
        binding?.let { it.progressBar?.visibility = View.GONE }
        hideProgress();
    }

    override fun onExternalPageRequest(url: String) {
        // Forwards to the base two-argument handler with the binding's web view.
        onExternalPageRequest(url, binding?.webview)
    }

    override fun showErrorSnackBarAlert(errorMsg: String) {
        AppAlerts.showSnack(binding?.root, context, errorMsg)
    }

    override fun hideErrorView() {
        errorViewHelper.setErrorViewVisibility(View.GONE)
    }


    val isEmbeddedApiUrl: Boolean
        /**
         * to check if our api url is available for iFrame Parse
         *
         * @return true if iFame api url is availabe
         */
        get() {
            // True as soon as any key equals "youtube" ignoring case. The check runs on every
            // createHtmlString call, so a change to the settings applies from the next build of
            // the HTML.
            for (hostName in Configuration.iFrameSettings.keys) {
                if (hostName.equals("youtube", ignoreCase = true)) {
                    return true
                }
            }
            return false
        }

    companion object {
        /**
         * Stores the URL under "url_to_load", the key that loadHtml reads back, and the title
         * under "title".
         */
        fun getInstance(url: String?, title: String?): YoutubeWebViewFragment {
            val fragment = YoutubeWebViewFragment()
            val args = Bundle()
            args.putString("url_to_load", url)
            args.putString("title", title)
            fragment.arguments = args
            return fragment
        }
    }
}
