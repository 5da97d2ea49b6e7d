/*
 * Shows a web page inside the shared web view base fragment, with its own toolbar title, back
 * button and horizontal progress bar. onViewCreated looks up the views by id and hands the web
 * view to setupWebView. The overrides below then handle the page title, loading progress, page
 * finish, external links and errors. setCookies enables cookies and writes the user's auth token
 * and language as cookies for the agent portal base URL. Instances come from getInstance, which
 * puts the URL and title into the arguments bundle.
 */
package com.ixrotor.main.views.fragments

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.ixrotor.main.modules.propertymanagement.ui.fragment.MySubscriptionWebViewFragment
import com.ixrotor.main.viewmodels.WebViewAppViewModel
import com.talrinia.common.base.BaseWebViewFragment
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.util.AppAlerts
import com.talrinia.locations.R

import im.delight.android.webview.AdvancedWebView

class LearningCenterWebViewFragment : BaseWebViewFragment<WebViewAppViewModel, ViewDataBinding>() {

    /**
     * These views are looked up in onViewCreated and are null before then, so the code reads them
     * with safe calls.
     */
    private var tvTitle: TextView? = null
    private var ivBack: View? = null
    private var webview: AdvancedWebView? = null
    private var horizontalProgressBar: ProgressBar? = null

    override fun getViewModel(): Class<WebViewAppViewModel> {
        return WebViewAppViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return com.lamudi.gamoraid.R.layout.fragment_learning_center_webview
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tvTitle = view.findViewById(R.id.tbTitle)
        webview = view.findViewById(com.lamudi.gamoraid.R.id.webview)
        ivBack = view.findViewById(com.lamudi.gamoraid.R.id.ivBack)
        horizontalProgressBar = view.findViewById(R.id.progressBar);
        // defaultTitle stays on the toolbar until the page reports a title of its own through
        // onWebpageTitleReceived.
        tvTitle?.text = defaultTitle
        setupWebView(webview)
        ivBack?.setOnClickListener(View.OnClickListener {
            // The back action runs only while an activity is attached, because requireActivity
            // would throw otherwise.
            activity?.let {
                requireActivity().onBackPressed()
            }

        })

    }

    override fun onWebpageTitleReceived(title: String?) {
        // A null or empty page title falls back to defaultTitle, so a page without a title does
        // not blank the toolbar.
        if (TextUtils.isEmpty(title)) {
            tvTitle?.text = defaultTitle;
        } else {
            tvTitle?.text = title
        }
    }

    override fun onPageFinished(url: String?) {
        // Hides the bar that updateProgress fills and also runs the base hideProgress.
        horizontalProgressBar?.visibility = View.GONE;
        hideProgress()
    }

    override fun getCustomJs(): String? {
        return null
    }

    override fun getPageNameEnum(): PageNamesEnum {
        return PageNamesEnum.PAGE_LEARNING_CENTER
    }

    override fun onExternalPageRequest(url: String?) {
        // Forwards to the base two-argument handler with this fragment's own web view.
        onExternalPageRequest(url, webview)
    }

    override fun showErrorSnackBarAlert(errorMsg: String?) {
        AppAlerts.showSnack(binding.root, context, errorMsg)
    }

    override fun hideErrorView() {
        errorViewHelper.setErrorViewVisibility(View.GONE)
    }


    override fun setCookies(view: WebView?) {
        val cookieManager = CookieManager.getInstance()
        view?.let { cookieManager.setAcceptThirdPartyCookies(it, true) }
        cookieManager.setAcceptCookie(true)
        // Session cookies are cleared before the token and language cookies are set, and flush at
        // the end writes the cookie store to disk.
        cookieManager.removeSessionCookies(null)
        cookieManager.setCookie(getString(com.lamudi.gamoraid.R.string.agent_portal_base_url), "atk=" + viewModel.userManager.authToken)
        // The stored language is first mapped through MySubscriptionWebViewFragment's table. If
        // there is no entry, or the entry is empty, the raw preference value is sent, so a code
        // missing from the map goes out unchanged.
        var language = MySubscriptionWebViewFragment.webLanguageCharacterMap.get(viewModel.preferenceHandler.language)
        if (language.isNullOrEmpty()) {
            language = viewModel.preferenceHandler.language
        }
        cookieManager.setCookie(getString(com.lamudi.gamoraid.R.string.agent_portal_base_url), "userLanguage = $language")
        cookieManager.flush()

    }

    override fun showProgressLoading() {
        horizontalProgressBar?.visibility = View.VISIBLE
    }

    override fun updateProgress(progress: Int) {
        horizontalProgressBar?.progress = progress
    }


    override fun setupWebView(webView: AdvancedWebView?) {
        super.setupWebView(webView)
    }

    companion object {
        /**
         * Stores the URL under "url_to_load" and the title under "title", the same keys that
         * YoutubeWebViewFragment writes in its own getInstance.
         */
        fun getInstance(urlToLoad: String?, urlTitle: String?): LearningCenterWebViewFragment {
            val fragment = LearningCenterWebViewFragment()
            val args = Bundle()
            args.putString("url_to_load", urlToLoad)
            args.putString("title", urlTitle)
            fragment.arguments = args
            return fragment
        }
    }
}
