/*
 * Shows a campaign web page inside the shared web-view fragment base and keeps a layout progress
 * bar in step with the loading callbacks that the base class overrides expose. The factory packs
 * the URL and title into the fragment arguments. Title, external-page and custom-JS hooks are left
 * empty. The header back button hands control to the host activity.
 */
package com.ixrotor.main.views.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.ixrotor.main.databinding.FragmentCampaignsWebViewBinding
import com.talrinia.common.base.BaseWebViewFragment
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.util.AppAlerts
import com.talrinia.common.viewmodel.BaseWebViewViewModel
import com.lamudi.gamoraid.R

class CampaignWebViewFragment : BaseWebViewFragment<BaseWebViewViewModel, FragmentCampaignsWebViewBinding>() {

    override fun getViewModel() = BaseWebViewViewModel::class.java
    override fun getLayoutRes() = R.layout.fragment_campaigns_web_view

    /**
     * Hides both the layout progress bar and the base class's progress indicator, mirroring
     * showProgressLoading, which shows both.
     */
    override fun onPageFinished(url: String?) {
        binding.progressBar.visibility = View.GONE
        this.hideProgress()
    }

    override fun onWebpageTitleReceived(title: String?) {
    }

    override fun getCustomJs(): String? = null
    override fun onExternalPageRequest(url: String?) {
    }

    override fun getPageNameEnum(): PageNamesEnum = PageNamesEnum.PAGE_WEB_CONTENT

    /**
     * The title, error-button listener and web view are wired only after super.onViewCreated has
     * run, because they all go through binding and errorViewHelper.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.executePendingBindings()
        binding.setTitle(getDefaultTitle())
        errorViewHelper.setActionButtonListener(this)
        setupWebView(binding.webview)

        binding.ivBack.setOnClickListener {
            // The check skips the click once the fragment is detached, where requireActivity would
            // throw.
            if (activity != null) {
                requireActivity().onBackPressed()
            }
        }
    }

    override fun showErrorSnackBarAlert(message: String?) {
        AppAlerts.showSnack(binding.root, context, message)
    }

    override fun showProgressLoading() {
        this.showProgress()
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun updateProgress(progress: Int) {
        binding.progressBar.progress = progress
    }

    override fun hideErrorView() {
        errorViewHelper.setErrorViewVisibility(View.GONE)
    }

    companion object {
        /**
         * Either argument may be null, and bundleOf stores it as a null entry under "url_to_load"
         * or "title".
         */
        fun getInstance(url: String?, title: String?): CampaignWebViewFragment {
            return CampaignWebViewFragment().apply {
                arguments = bundleOf("url_to_load" to url, "title" to title)
            }
        }
    }
}
