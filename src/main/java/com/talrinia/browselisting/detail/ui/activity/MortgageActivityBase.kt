/*
 * Opens a mortgage web page screen for a result and hosts the page in a
 * MortgageWebViewFragmentBase. The companion's two open overloads accept either an activity or a
 * fragment as the caller. Both build the intent through getIntent, using the BaseWebViewActivity
 * extra keys, and launch the given subclass with a request code. Activity results are passed on to
 * the hosted web fragment, which reloads its page for a successful REQUEST_CODE_SUNSHINE_PAYMENT
 * result.
 */
package com.talrinia.browselisting.detail.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.fragment.app.Fragment

import com.talrinia.browselisting.R
import com.talrinia.common.base.BaseWebViewActivity
import com.talrinia.common.base.BaseWebViewFragment

open class MortgageActivityBase() : BaseWebViewActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    companion object {
        /**
         * These request codes tag screens launched from this class. MortgageWebViewFragmentBase
         * reacts only to REQUEST_CODE_SUNSHINE_PAYMENT.
         */
        const val REQUEST_CODE_MY_SUBSCRIPTION = 215
        const val REQUEST_CODE_SUNSHINE_PAYMENT = 216

        /**
         * @param activity The context from which we are called
         * @param title WebPage Title
         * @param url URL to load
         * @param requestCode the requestCode from which it got called
         * */
        fun open(
            activity: Activity,
            title: String?,
            url: String?,
            requestCode: Int,
            mortgageCls: Class<out MortgageActivityBase>
        ) {
            // mortgageCls selects which subclass is launched. The same builder serves the fragment
            // overload, which takes its context from requireContext and so needs an attached
            // fragment.
            activity.startActivityForResult(getIntent(activity, title, url, mortgageCls), requestCode)
        }

        fun open(
            fragment: Fragment,
            title: String?,
            url: String?,
            requestCode: Int,
            mortgageCls: Class<out MortgageActivityBase>
        ) {
            fragment.startActivityForResult(getIntent(fragment.requireContext(), title, url, mortgageCls), requestCode)
        }

        fun getIntent(
            context: Context,
            title: String?,
            url: String?,
            mortgageCls: Class<out MortgageActivityBase>
        ): Intent {
            val intent = Intent(context, mortgageCls)
            intent.putExtra(BaseWebViewActivity.URL_TO_LOAD, url)
            intent.putExtra(BaseWebViewActivity.WEBPAGE_TITLE, title)
            return intent
        }
    }


    override fun getFirebaseScreenName(): String? {
        return null
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to the web fragment, but only when one is set.
        if (baseWebViewFragment != null) {
            baseWebViewFragment!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun getWebContentHolderFragment(urlToLoad: String, title: String): BaseWebViewFragment<*, *> {
        var title = title
        // An empty title is replaced with the default mortgage title before the fragment is
        // created; for example, "" becomes the title_mortgage_str text.
        if (TextUtils.isEmpty(title)) title = getString(R.string.title_mortgage_str)
        return MortgageWebViewFragmentBase.getInstance(urlToLoad, title)
    }

    open fun getMortgageClass(): Class<out MortgageActivityBase> {
        return MortgageActivityBase::class.java
    }


}
