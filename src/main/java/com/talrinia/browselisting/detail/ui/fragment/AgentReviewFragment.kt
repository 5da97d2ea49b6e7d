/*
 * Shows a web page in a web view with a back button, a progress bar and an error view, using the
 * hooks of BaseWebViewFragment. On view creation it binds the view model and default title,
 * rewrites the user agent and then sets up the web view. The base class's loading callbacks drive
 * the progress bar: it is shown when loading starts, updated with each progress value and hidden
 * when the page finishes. The factory passes the URL and title in as fragment arguments.
 */
package com.talrinia.browselisting.detail.ui.fragment

import android.os.Bundle
import android.view.View

import com.talrinia.browselisting.R
import com.talrinia.browselisting.databinding.FragmentAgentReviewBinding
import com.talrinia.common.base.BaseWebViewFragment
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.util.AppAlerts
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.SafeClickListener
import com.talrinia.common.viewmodel.BaseWebViewViewModel


open class AgentReviewFragment : BaseWebViewFragment<BaseWebViewViewModel, FragmentAgentReviewBinding>() {


    override fun getLayoutRes(): Int {
        return R.layout.fragment_agent_review
    }

    override fun getViewModel(): Class<BaseWebViewViewModel> {
        return BaseWebViewViewModel::class.java
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.executePendingBindings()

        binding.vm = viewModel
        binding.title = getDefaultTitle()
        errorViewHelper.setActionButtonListener(this)
        val userAgent = binding.webview.settings.userAgentString
        val chrome = "Chrome"
        // Replace the Chrome version in the user agent with the app version
        userAgent?.let { regReplaceAll ->
            Regex("Chrome/(\\d+\\.?)+").replace(regReplaceAll, "${chrome}/${Configuration.VERSION_NAME}")?.apply {
                // For example, with VERSION_NAME 4.2.0, "... Chrome/120.0.6099.43 Mobile
                // Safari/537.36" becomes "... Chrome/4.2.0 Mobile
                // Safari/537.36example-mobile-app", because the suffix is appended with no space.
                setUserAgent("${this}example-mobile-app")
            }
        }

        // Setup runs after the user agent has been changed.
        setupWebView(binding.webview)

        binding.ivBack.setOnClickListener(SafeClickListener {
            activity?.onBackPressed()
        })
    }

    override fun getPageNameEnum(): PageNamesEnum = PageNamesEnum.PAGE_WEB_CONTENT

    /**
     * Hides the bar directly and also calls the base class's hideProgress.
     */
    override fun onPageFinished(url: String?) {
        binding.progressBar.visibility = View.GONE
        hideProgress()
    }

    /**
     * The page title is ignored, so the title set from getDefaultTitle stays in place.
     */
    override fun onWebpageTitleReceived(title: String?) {}

    override fun onExternalPageRequest(urlToLoad: String) {
        onExternalPageRequest(urlToLoad, binding.webview)
    }

    override fun showErrorSnackBarAlert(errorMsg: String) {
        AppAlerts.showSnack(binding.root, context, errorMsg)
    }

    override fun showProgressLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun updateProgress(progress: Int) {
        binding.progressBar.progress = progress
    }

    /**
     * Only the error view is hidden, and the progress bar is left as it is.
     */
    override fun hideErrorView() {
        errorViewHelper.setErrorViewVisibility(View.GONE)
    }

    override fun getCustomJs(): String? = null


    companion object {
        @JvmStatic
        fun getInstance(url: String?, title: String?) = AgentReviewFragment().apply {
            arguments = Bundle().apply {
                putString("url_to_load", url)
                putString("title", title)
            }
        }
    }
}
