/*
 * Shows the user's subscription page in a web view and bridges it to the app.
 * onExternalPageRequest routes navigation: a path ending in logout becomes a local broadcast,
 * links on the landing page's host load in place, and other links open a separate subscription
 * screen whose OK result reloads this page. setCookies sends the auth token and a language code as
 * cookies, and setupWebView exposes JsBridge to page script as MobileApp, so payment and receipt
 * events reach the view model. Resume and unhide reload the subscription URL when the web view has
 * moved elsewhere.
 */
package com.ixrotor.main.modules.propertymanagement.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ixrotor.main.modules.propertymanagement.ui.activity.MySubscriptionActivity
import com.ixrotor.main.viewmodels.SubscriptionFeedbackViewModel
import com.ixrotor.main.views.activities.home.HomeActivity
import com.ixrotor.main.views.activities.home.HomeActivityRevision2
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.base.BaseWebViewFragment
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.util.AppAlerts
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.Logger
import com.lamudi.gamoraid.R
import im.delight.android.webview.AdvancedWebView
import org.json.JSONObject

class MySubscriptionWebViewFragment :
    BaseWebViewFragment<SubscriptionFeedbackViewModel, ViewDataBinding>() {

    /**
     * These view handles are found in onViewCreated and stay null until then, so every use below
     * goes through a safe call.
     */
    private var webview: AdvancedWebView? = null
    private var horizontalProgressBar: ProgressBar? = null
    private var tvTitle: TextView? = null
    private var ivBack: View? = null

    override fun getLayoutRes(): Int {
        return R.layout.fragment_my_subscription_webview
    }

    override fun getViewModel(): Class<SubscriptionFeedbackViewModel> {
        return SubscriptionFeedbackViewModel::class.java
    }

    override fun getPageNameEnum(): PageNamesEnum {
        return PageNamesEnum.PAGE_MY_SUBSCRIPTION
    }

    override fun getCustomJs(): String? {
        return null
    }

    /**
     * Request code 216 matches the one passed to MySubscriptionActivity.open below, so only a
     * successful return from that screen reloads the page.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode == Activity.RESULT_OK && requestCode == 216) {
            webview?.reload()
        }
    }

    override fun onExternalPageRequest(path: String?) {
        onExternalPageRequest(path, webview)
    }

    override fun onExternalPageRequest(path: String?, webview1: WebView?) {
        // A path ending in logout is not loaded. Instead, a broadcast carrying status_code 401 and
        // the subscription URL is sent through LocalBroadcastManager, and nothing is sent when the
        // fragment has no context.
        if (path != null && path.endsWith("logout")) {
            val intent = Intent()
            intent.action = BaseActivity.API_STATUS_CODE_EVENT
            intent.putExtra("status_code", 401)
            intent.putExtra("api_url", getString(R.string.STR_USER_SUBSCRIPTION_URL))
            val context = context
            if (context != null) {
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            }
            return
        }
        currentLoadingUri = Uri.parse(path)
        // Only links whose host equals the landing page host stay in this web view; a null landing
        // page or a null host sends the link to the separate screen.
        if (landingPageUri != null && currentLoadingUri != null && currentLoadingUri.host != null && currentLoadingUri.host == landingPageUri!!.host) {
            if (currentLoadingUri.query != null) {
                if (path != null) {
                    var url: String = path
                    // The parsed query is appended again only when the path text does not already
                    // contain it; for a path ending in ?x=1 the query x=1 is present, so it loads
                    // unchanged.
                    if (!path.contains(currentLoadingUri.query!!)) {
                        url = "$path?" + currentLoadingUri.query
                    }

                    webview1?.loadUrl(url, webviewHeaders);
                }
            } else {
                // Without a query, Configuration.PARAM_WEBVIEW_URL is appended directly to the
                // path, and the same headers are sent.
                webview1?.loadUrl("$path${Configuration.PARAM_WEBVIEW_URL}", webviewHeaders);
            }
        } else {
            // Links on any other host open in a separate screen titled with the subscription
            // label, launched for result with code 216.
            MySubscriptionActivity.open(
                this,
                getString(R.string.lbl_nav_my_subscription),
                path,
                216
            )
        }
    }

    /**
     * When the fragment is shown again, the subscription URL is reloaded with webview=1 unless the
     * base web view's current URL already contains it; a null URL also triggers the reload.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (!(this.webView?.url?.contains(getString(R.string.STR_USER_SUBSCRIPTION_URL)) ?: false)) {
                webview?.loadUrl("${getString(R.string.STR_USER_SUBSCRIPTION_URL)}?webview=1")
                setupWebView(this.webView)
            }
        }
    }

    override fun onPageFinished(url: String?) {
        horizontalProgressBar?.visibility = View.GONE
        hideProgress()
    }

    /**
     * This is the same check as in onHiddenChanged, run on every resume.
     */
    override fun onResume() {
        super.onResume()
        if (!(this.webView?.url?.contains(getString(R.string.STR_USER_SUBSCRIPTION_URL)) ?: false)) {
            webview?.loadUrl("${getString(R.string.STR_USER_SUBSCRIPTION_URL)}?webview=1")
            setupWebView(this.webView)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tvTitle = view.findViewById(com.talrinia.locations.R.id.tbTitle)
        webview = view.findViewById(R.id.webview)
        ivBack = view.findViewById(R.id.ivBack)
        horizontalProgressBar = view.findViewById(com.talrinia.locations.R.id.progressBar)

        tvTitle?.text = defaultTitle
        binding.executePendingBindings()
        errorViewHelper.setActionButtonListener(this)
        setupWebView(webview)

        // Under HomeActivity the back button shows a menu icon and elsewhere a white back arrow. A
        // click opens the drawer under HomeActivityRevision2 and otherwise performs back
        // navigation.
        if (activity != null) {
            (ivBack as ImageView?)?.setImageDrawable(
                ContextCompat.getDrawable(
                    requireActivity(),
                    if (activity is HomeActivity) com.talrinia.locations.R.drawable.ic_menu_dark else com.talrinia.locations.R.drawable.ic_back_white
                )
            )
        }
        ivBack?.setOnClickListener {
            if (activity != null) {
                if (activity is HomeActivityRevision2) onDrawerAction.onDrawerOpen() else requireActivity().onBackPressed()
            }
        }

        val share = binding.root.findViewById<View>(R.id.iv_share)
        share?.setOnClickListener {
            shareWebUrl()
        }
    }

    /**
     * Enables third-party and normal cookies and removes session cookies. It then sets the auth
     * token as atk and the language as userLanguage on the agent portal base URL.
     */
    override fun setCookies(webView: WebView?) {
        val cookieManager = CookieManager.getInstance()
        webView?.let { cookieManager.setAcceptThirdPartyCookies(it, true) }
        cookieManager.setAcceptCookie(true)
        cookieManager.removeSessionCookies(null)
        cookieManager.setCookie(
            getString(R.string.agent_portal_base_url),
            "atk=" + viewModel.userManager.authToken
        )
        // The app language is mapped through webLanguageCharacterMap, falling back to the raw
        // value when unmapped: id becomes in, en stays en, and fr passes through as fr.
        var languageCharacter = webLanguageCharacterMap[viewModel.preferenceHandler.language]
        if (languageCharacter.isNullOrEmpty()) languageCharacter = viewModel.preferenceHandler.language
        cookieManager.setCookie(
            getString(R.string.agent_portal_base_url),
            "userLanguage = $languageCharacter"
        )

        cookieManager.flush()
    }

    override fun setupWebView(webview: AdvancedWebView?) {
        super.setupWebView(webview)
        // The bridge is registered on each setup call, and page script reaches its methods through
        // the MobileApp object.
        webview?.addJavascriptInterface(JsBridge(requireActivity(), viewModel), "MobileApp")
    }

    class JsBridge(var mContext: Context, var viewModel: SubscriptionFeedbackViewModel) {


        @JavascriptInterface
        fun handleOnPaymentSuccess() {
            // Flags the payment for feedback, then, if the context is an activity, sets RESULT_OK
            // and finishes it, so a caller that launched it for result sees success.
            viewModel.setAsCriticalActionForFeedback()
            if (mContext is Activity) {
                (mContext as Activity).setResult(Activity.RESULT_OK)
                (mContext as Activity).finish()
            }
        }

        @JavascriptInterface
        fun onShowReceipt(objString: String?) {
            Logger.d("DEBUG_", "onShowReceipt " + objString)
            // Collects each data.invoiceItems product name followed by a comma, so items A and B
            // give "A,B,". Any exception, such as malformed JSON or a missing key, yields the
            // literal string null.
            val productNames = try {
                val obj = JSONObject(objString)
                val items = obj.getJSONObject("data").getJSONArray("invoiceItems")
                var productName = ""
                for (i in 0 until items.length()) {
                    val productObj = items.getJSONObject(i)
                    productName += "${productObj.getJSONObject("product").getString("name")},"
                }
                productName
            } catch (ex: Exception) {
                "null"
            }
            viewModel.logMySubscriptionPaymentEvent(
                productNames,
                GADataLayerEnums.API_SUCCESSFUL_RESPONSE.value,
                userRoleString.orEmpty()
            )
        }

        /**
         * Agency profiles map to the agency user type, and all others map to individual.
         */
        private val userRoleString: String
            get() {
                return (if (viewModel.appUserManager.loginUser.profile.isAgency) GADataLayerEnums.USER_TYPE_AGENCY else GADataLayerEnums.USER_TYPE_INDIVIDUAL).value
            }
    }


    override fun onWebpageTitleReceived(webpageTitle: String?) {
    }

    override fun hideErrorView() {
        errorViewHelper.setErrorViewVisibility(View.GONE)
    }

    override fun showProgressLoading() {
        horizontalProgressBar?.visibility = View.VISIBLE
    }

    override fun showErrorSnackBarAlert(error: String?) {
        AppAlerts.showSnack(binding.root, context, error)
    }

    override fun updateProgress(progress: Int) {
        horizontalProgressBar?.progress = progress
    }

    companion object {

        /**
         * Stores url and title as the url_to_load and title arguments; either may be null.
         */
        fun getInstance(url: String?, title: String?): MySubscriptionWebViewFragment {
            return MySubscriptionWebViewFragment().apply {
                arguments = Bundle().apply {
                    putString("url_to_load", url)
                    putString("title", title)
                }
            }
        }

        /**
         * Translates app language codes for the portal cookie; only id changes, to in.
         */
        val webLanguageCharacterMap = hashMapOf(
            "id" to "in",
            "en" to "en"
        )
    }
}
