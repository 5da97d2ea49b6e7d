/*
 * Learning-center web screen built on BaseWebViewActivity. Callers either build the intent with
 * getIntent or start it for a result through one of the open overloads. The intent carries the
 * URL_TO_LOAD and WEBPAGE_TITLE keys from the base class. When the activity is started from a deep
 * link, onCreate drops the link and writes the fixed learning-center URL and title into those
 * extras before super.onCreate runs. getWebContentHolderFragment supplies the fragment and
 * defaults a missing title, and every pause plays a slide-to-right transition.
 */
package com.ixrotor.main.views.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.ixrotor.main.base.AppViewModel
import com.talrinia.common.util.Configuration
import com.ixrotor.main.viewmodels.WebViewAppViewModel
import com.ixrotor.main.views.fragments.LearningCenterWebViewFragment
import com.talrinia.common.base.BaseWebViewActivity
import com.talrinia.common.base.BaseWebViewFragment
import com.lamudi.gamoraid.R

class LearningCenterActivity : BaseWebViewActivity() {
    private lateinit var appBaseViewModel: AppViewModel;
    companion object {
        const val REQUEST_CODE_NEW_URL = 221
        const val REQUEST_CODE_LEARNING_CENTER = 220
        const val REQUEST_CODE_LOGIN = 217
        /**
         * Extra key for the parent name; both open overloads pass null for it, so only direct
         * getIntent callers set it.
         */
        const val PARENT_NAME = "parentName"

        fun getIntent(
            context: Context,
            webpageTitle: String?,
            urlToLoad: String?,
            parentName: String?
        ): Intent {
            val intent = Intent(context, LearningCenterActivity::class.java)
            intent.putExtra(URL_TO_LOAD, urlToLoad)
            intent.putExtra(WEBPAGE_TITLE, webpageTitle)
            intent.putExtra(PARENT_NAME, parentName)
            return intent
        }

        fun open(
            activity: Activity,
            webpageTitle: String?,
            urlToLoad: String?,
            requestCode: Int
        ) {
            // Started for a result, so the caller receives it under its own requestCode.
            activity.startActivityForResult(
                this.getIntent(
                    activity,
                    webpageTitle,
                    urlToLoad,
                    null
                ), requestCode
            )
        }

        fun open(
            fragment: Fragment,
            webpageTitle: String?,
            urlToLoad: String?,
            requestCode: Int
        ) {
            // requireContext throws if the fragment is not attached when open is called.
            val context = fragment.requireContext()
            fragment.startActivityForResult(
                this.getIntent(
                    context,
                    webpageTitle,
                    urlToLoad,
                    null
                ), requestCode
            )
        }
    }

    override fun getWebContentHolderFragment(
        urlToLoad: String,
        s: String?
    ): BaseWebViewFragment<*, *> {

        var webPageTitle = s
        // A null or empty title is replaced by the learning-center drawer title, so the page never
        // gets a blank heading.
        if (TextUtils.isEmpty(s)) {
            webPageTitle = this.getString(R.string.drawer_title_learning_center)
        }
        return LearningCenterWebViewFragment.getInstance(urlToLoad, webPageTitle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
       // The view model is fetched before super.onCreate, so it is already set when the base class
       // starts.
       appBaseViewModel = ViewModelProviders.of(
            this, viewModelFactory
        ).get(AppViewModel::class.java)

        // A deep-link URI is cleared, and its content is not used: every deep link opens the same
        // learning-center page.
        if(intent.data != null){
            intent.data = null
            val webPageTitle: String = this.getString(R.string.drawer_title_learning_center)
            // The page URL is the shared base URL followed by the learning-center path resource.
            val urlToLoad: String = Configuration.PROPERTY_SHARE_BASE_URL + this.getString(R.string.STR_LEARNING_CENTER_URL)
            intent.putExtra(URL_TO_LOAD, urlToLoad)
            intent.putExtra(WEBPAGE_TITLE, webPageTitle)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, not only when finishing, so the slide-right animation is also
        // requested when another screen opens on top.
        exitTransition()
    }

    override fun onBackPressed() {
        // Back always finishes the activity without calling the superclass handler.
        finish()
    }

    fun exitTransition() {
        this.overridePendingTransition(
            com.talrinia.networking.R.anim.slide_from_left, com.talrinia.networking.R.anim.slide_to_right
        )
    }

    override fun getFirebaseScreenName(): String? {
        return null
    }

    override fun getViewModel(): Class<*> {
        return WebViewAppViewModel::class.java
    }
}
