/*
 * Hosts the subscription web page in a web view activity. The companion builds the launch intent,
 * carrying URL, title and parent name as extras. When the activity is started with URI data,
 * onCreate copies the query parameters into bundle and swaps the data for the fixed subscription
 * URL and title before the base class is created. onResume logs an open event from that bundle and
 * onPause clears it. A login result either reloads the activity or, on cancel, returns to home.
 */
package com.ixrotor.main.modules.propertymanagement.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.ixrotor.main.AppApplication
import com.ixrotor.main.base.AppViewModel
import com.ixrotor.main.modules.propertymanagement.ui.fragment.MySubscriptionWebViewFragment
import com.ixrotor.main.utils.HomeActivityIntents
import com.ixrotor.main.utils.LoginLauncher
import com.ixrotor.main.viewmodels.SubscriptionFeedbackViewModel as MySubscriptionViewModel
import com.talrinia.common.base.BaseWebViewActivity
import com.talrinia.common.base.BaseWebViewFragment
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.lamudi.gamoraid.R

class MySubscriptionActivity : BaseWebViewActivity() {

    companion object {

        const val PARENT_NAME = "parentName"

        const val REQUEST_CODE_MY_SUBSCRIPTION = 215
        const val REQUEST_CODE_SUNSHINE_PAYMENT = 216
        const val REQUEST_CODE_LOGIN = 217

        /**
         * Absent values are stored as null extras; the title fallback happens later in
         * getWebContentHolderFragment.
         */
        fun getIntent(context: Context, title: String?, url: String?, parentName: String?): Intent {
            val intent = Intent(context, MySubscriptionActivity::class.java)
            intent.apply {
                putExtra(URL_TO_LOAD, url)
                putExtra(WEBPAGE_TITLE, title)
                putExtra(PARENT_NAME, parentName)
            }
            return intent
        }

        /**
         * If the fragment has no context, nothing is launched; title and URL always come from
         * resources.
         */
        fun open(fragment: Fragment, requestCode: Int, parentName: String) {
            fragment.context?.let {
                val title = it.getString(R.string.lbl_nav_my_subscription)
                val mySubscriptionUrl = it.getString(R.string.STR_USER_SUBSCRIPTION_URL)
                val intent = getIntent(it, title, mySubscriptionUrl, parentName)
                fragment.startActivityForResult(intent, requestCode)
            }
        }

        fun open(activity: Activity, title: String?, url: String?, requestCode: Int) {
            val intent = getIntent(activity, title, url, null)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Unlike the parent-name overload, requireContext throws when the fragment is detached
         * instead of skipping the launch.
         */
        fun open(fragment: Fragment, title: String?, url: String?, requestCode: Int) {
            val context = fragment.requireContext()
            val intent = getIntent(context, title, url, null)
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    override fun getWebContentHolderFragment(urlToLoad: String, title: String?): BaseWebViewFragment<*, *> {

        // A null or empty title falls back to the subscription label.
        val webPageTitle = if (TextUtils.isEmpty(title)) getString(R.string.lbl_nav_my_subscription) else title
        return MySubscriptionWebViewFragment.getInstance(urlToLoad, webPageTitle)
    }

    override fun getFirebaseScreenName(): String? = null


    /**
     * Holds deep-link query parameters between onCreate, which fills it, and onResume, which logs
     * it; onPause empties it.
     */
    var bundle = Bundle()
    override fun getViewModel(): Class<*> {
        return MySubscriptionViewModel::class.java
    }

    private var appBaseViewModel: AppViewModel? = null

    override fun navigateToLogin() {
        LoginLauncher.openLoginActivityForResult(this, REQUEST_CODE_LOGIN, PageNamesEnum.PAGE_MY_SUBSCRIPTION, null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_LOGIN) {
            // Cancelling login leaves for the home screen; any other result refreshes user state
            // and recreates the activity.
            if (resultCode == Activity.RESULT_CANCELED)
                onLoginRequestDismissed()
            else {
                val appUserManager = AppApplication.getInstance().appUserManager
                appUserManager?.onUserStateChanged()

                recreate()
            }
        } else {
            if (intent.getStringExtra(PARENT_NAME) == MySubscriptionActivity::javaClass.name) {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fetched before super.onCreate and used only to log the open event in onResume.
        appBaseViewModel = ViewModelProviders.of(this, viewModelFactory).get(AppViewModel::class.java)
        if (this.intent.data != null) {
            var stringKitsKeySet: Set<String>? = null
            var hasDataIntent = false
            if (this.intent.data != null) {
                stringKitsKeySet = this.intent.data!!.queryParameterNames
            }
            if (stringKitsKeySet != null && !stringKitsKeySet.isEmpty()) {
                hasDataIntent = true
            }
            // Each query parameter is copied as a string, for example "?src=push&id=7" gives src
            // to "push" and id to "7".
            if (hasDataIntent) {
                if (this.intent.data != null) {
                    for (key in this.intent.data!!.queryParameterNames) {
                        bundle.putString(key, intent.data?.getQueryParameter(key))
                    }
                }
            }
        }
        // Clearing the data and setting the extras here, before super.onCreate, means the base
        // onCreate runs with the subscription URL and title, not the incoming URI.
        if (this.intent.data != null) {
            intent.data = null
            val title = getString(R.string.lbl_nav_my_subscription)
            val mySubscriptionUrl = getString(R.string.STR_USER_SUBSCRIPTION_URL)
            intent.putExtra(URL_TO_LOAD, mySubscriptionUrl)
            intent.putExtra(WEBPAGE_TITLE, title)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onLoginRequestDismissed() {
        super.onLoginRequestDismissed()
        HomeActivityIntents.openWithClearStack(this)
        finish()
    }

    override fun onPause() {
        super.onPause()
        // Emptying the bundle means the open event is logged on the first resume only; later
        // resumes find it empty.
        bundle.clear()
        exitTransition()
    }

    override fun onResume() {
        super.onResume()
        if (!bundle.isEmpty) {

            // The user id is added only when the activity's view model is the subscription view
            // model.
            if (viewModel is MySubscriptionViewModel) {
                bundle.putString(GADataLayerEnums.USER_ID.value, (viewModel as MySubscriptionViewModel).appUserManager.userId)
            }
            appBaseViewModel?.logMySubscriptionOpenEvent(this, bundle)
        }
        openingTransition()
    }

    fun exitTransition() {
        overridePendingTransition(com.talrinia.networking.R.anim.slide_from_left, com.talrinia.networking.R.anim.slide_to_right)
    }

    fun openingTransition() {
        overridePendingTransition(com.talrinia.networking.R.anim.slide_from_right, com.talrinia.networking.R.anim.slide_to_left)
    }

    override fun onBackPressed() {
        // Finishes directly, bypassing the superclass back handling.
        finish()
    }
}
