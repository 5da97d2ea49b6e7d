/*
 * Shows a web page in a fragment built on a shared web-view base, with a back button, a progress
 * bar and snackbar errors. getInstance puts the url and title into the arguments, and
 * onViewCreated binds the title, registers this fragment as the error view's action listener and
 * passes the web view to setupWebView. After that the overridden callbacks drive the UI:
 * showProgressLoading shows the bar, updateProgress moves it, onPageFinished hides it, and
 * onExternalPageRequest loads the requested link into the same web view.
 */
package com.talrinia.browselisting.detail.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.talrinia.browselisting.R
import com.talrinia.browselisting.databinding.FragmentQrCodeWebViewBinding
import com.talrinia.common.base.BaseWebViewFragment
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.util.AppAlerts
import com.talrinia.common.viewmodel.BaseWebViewViewModel

class QrCodeWebViewFragment : BaseWebViewFragment<BaseWebViewViewModel, FragmentQrCodeWebViewBinding>() {

    companion object {
        fun getInstance(urlToLoad: String?, title: String?): QrCodeWebViewFragment {
            val webViewFragment = QrCodeWebViewFragment()
            // Either value may be null, since bundleOf accepts nullable entries; keeping them in
            // arguments lets them survive fragment recreation.
            webViewFragment.arguments = bundleOf("url_to_load" to urlToLoad, "title" to title)
            return webViewFragment
        }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_qr_code_web_view

    override fun getCustomJs(): String? = null

    public override fun getViewModel(): Class<BaseWebViewViewModel> = BaseWebViewViewModel::class.java

    override fun onPageFinished(url: String?) {
        // Hides both the bar and the indicator from hideProgress, undoing both steps of
        // showProgressLoading.
        binding.progressBar.visibility = View.GONE
        hideProgress()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.executePendingBindings()

        binding.title = defaultTitle
        errorViewHelper.setActionButtonListener(this)

        setupWebView(binding.webview)

        binding.ivBack.setOnClickListener {
            // requireActivity throws IllegalStateException when the fragment is detached, so the
            // null check keeps a late click from crashing.
            if (activity != null) {
                requireActivity().onBackPressed()
            }
        }
    }

    override fun onExternalPageRequest(url: String?) {
        if (url != null) {
            // Link requests stay inside this web view and reuse webviewHeaders; a null url is
            // ignored.
            binding.webview.loadUrl(url, webviewHeaders)
        }
    }

    override fun hideErrorView() {
        errorViewHelper.setErrorViewVisibility(View.GONE)
    }

    override fun updateProgress(progress: Int) {
        binding.progressBar.progress = progress
    }

    /**
     * The page's own title is discarded, so the header keeps the title bound in onViewCreated.
     */
    override fun onWebpageTitleReceived(title: String?) {
    }

    override fun showProgressLoading() {
        showProgress()
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun showErrorSnackBarAlert(error: String?) {
        AppAlerts.showSnack(binding.root, context, error)
    }

    override fun getPageNameEnum(): PageNamesEnum = PageNamesEnum.PAGE_WEB_CONTENT
}
