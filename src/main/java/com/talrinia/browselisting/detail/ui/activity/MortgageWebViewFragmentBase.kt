/*
 * Shows a mortgage web page inside a fragment and sends some links to a new mortgage screen.
 * getInstance stores the URL and title as arguments. onViewCreated finds the toolbar, web view and
 * progress bar, registers the start URL with the web view, and sets the web view up. Page-start
 * and progress callbacks drive the horizontal progress bar, which is hidden when a page finishes
 * or when progress passes 90. Links to home-loan-calculator paths open a new MortgageActivityBase
 * screen for a result, and an OK result from that screen reloads this page.
 */
package com.talrinia.browselisting.detail.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.talrinia.browselisting.R
import com.talrinia.common.base.BaseWebViewFragment
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.util.AppAlerts
import com.talrinia.common.viewmodel.BaseWebViewViewModel

import im.delight.android.webview.AdvancedWebView

 open class MortgageWebViewFragmentBase<T : BaseWebViewViewModel> : BaseWebViewFragment<T, ViewDataBinding>() {

    companion object {
        /**
         * Creates a new instance of this fragment with the given url and title.
         *
         * @param urlToLoad URL to load
         * @param title WebPage Title
         */
        fun getInstance(urlToLoad: String?, title: String?): MortgageWebViewFragmentBase<*> {
            val fragment = MortgageWebViewFragmentBase<BaseWebViewViewModel>()
            val args = Bundle()
            args.putString("url_to_load", urlToLoad)
            args.putString("title", title)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewModel(): Class<T> {
        // Always returns BaseWebViewViewModel, whatever T is; getInstance creates the fragment
        // with exactly that type.
        return BaseWebViewViewModel::class.java as Class<T>
    }

    private var horizontalProgressBar: ProgressBar? = null
    /**
     * Assigned in onViewCreated. setListener, onExternalPageRequest and onActivityResult use it,
     * so they must run only after the view exists.
     */
    private lateinit var webview: AdvancedWebView
    private var tvTitle: TextView? = null
    private var ivBack: View? = null

    override fun getLayoutRes(): Int {
        return -1
    }

    protected override fun setupWebView(webView: AdvancedWebView) {
        super.setupWebView(webView)
    }

    protected open fun setListener() {
        webview.settings.javaScriptEnabled = true
    }

    override fun onPageStarted(url: String?, favicon: Bitmap?) {
        super.onPageStarted(url, favicon)
        showProgressLoading()
        // Records the URL now loading, so that onExternalPageRequest can tell links to this page
        // apart from links elsewhere.
        currentLoadingUri = Uri.parse(url)
    }


    override fun onPageFinished(url: String?) {
        if (horizontalProgressBar != null) {
            horizontalProgressBar!!.visibility = View.GONE
        }
        hideProgress()
    }


    override fun showProgressLoading() {
        if (horizontalProgressBar != null)
            horizontalProgressBar!!.visibility = View.VISIBLE
    }

    open fun getMortgageClasss(): Class<out MortgageActivityBase> {
        return MortgageActivityBase::class.java
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tvTitle = view.findViewById(R.id.tbTitle)
        webview = view.findViewById(R.id.webview)
        ivBack = view.findViewById(R.id.ivBack)
        horizontalProgressBar = view.findViewById(R.id.progressBar)
        tvTitle?.setText(getDefaultTitle())
        binding.executePendingBindings()
        errorViewHelper.setActionButtonListener(this)


        // The start URL is registered with the web view before setup. Requests to other
        // destinations reach this class through onExternalPageRequest.
        webview.addPermittedHostname(urlToLoad)
        setupWebView(webview)
        // The back press goes to the host activity only while the fragment is attached.
        ivBack?.setOnClickListener { if (getActivity() != null) requireActivity().onBackPressed() }
    }


    protected override fun showErrorSnackBarAlert(message: String?) {
        AppAlerts.showSnack(binding.root, context, message)
    }

    protected override fun onWebpageTitleReceived(title: String?) {
    }

    override fun showInternetError() {
        super.showInternetError()
        errorViewHelper.setErrorViewVisibility(View.VISIBLE)
    }

    override fun onExternalPageRequest(url: String?) {
        // Compares against the URL now loading, or against the start URL before any page has
        // started. Any URL that contains it as a substring is ignored; for example, the same page
        // with a query string appended is ignored.
        val currentLoadingUrl = currentLoadingUri?.toString() ?: urlToLoad
        if (url!!.contains(currentLoadingUrl)) return
        val uri = Uri.parse(url)
        if (uri.getPathSegments() != null && uri.getPathSegments().size > 0) {
            val path = uri.getPathSegments()
            // Only a path segment exactly equal to home-loan-calculator counts. For example,
            // /en/home-loan-calculator opens a new screen, while /home-loan-calculator-v2 goes to
            // the two-argument handler.
            if (path.contains("home-loan-calculator")) {
                MortgageActivityBase.open(
                    this,
                    getString(R.string.title_mortgage_str),
                    url,
                    MortgageActivityBase.REQUEST_CODE_SUNSHINE_PAYMENT,
                    getMortgageClasss()
                )
            } else {
                onExternalPageRequest(url, webview)
            }
        } else {
            onExternalPageRequest(url, webview)
        }
    }

    /**
     * Progress runs from 0 to 100. Above 90 (at 91, for example), the bar is hidden even before
     * onPageFinished.
     */
    protected override fun updateProgress(progress: Int) {
        if (horizontalProgressBar != null)
            horizontalProgressBar!!.progress = progress
        if (progress > 90) if (horizontalProgressBar != null)
            horizontalProgressBar!!.visibility = View.GONE
    }

    protected override fun getCustomJs(): String? {
        return null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Reloads only for an OK result from the screen opened by onExternalPageRequest; every
        // other code is left to the superclass.
        if (resultCode == Activity.RESULT_OK && requestCode == MortgageActivityBase.REQUEST_CODE_SUNSHINE_PAYMENT) {
            webview.reload()
        }
    }

    override fun hideErrorView() {
        errorViewHelper.setErrorViewVisibility(View.GONE)
    }

    protected override fun getPageNameEnum(): PageNamesEnum {
        return PageNamesEnum.PAGE_MY_SUBSCRIPTION
    }

}
