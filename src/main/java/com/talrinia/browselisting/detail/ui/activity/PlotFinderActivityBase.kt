package com.talrinia.browselisting.detail.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.talrinia.common.base.BaseWebViewActivity
import com.talrinia.common.base.BaseWebViewFragment

open class PlotFinderActivityBase : BaseWebViewActivity() {


    /**
     * Subclasses override this to return their own class, so the intent built in getIntent starts
     * the concrete activity rather than this base.
     */
    open fun getPlotFinderClass(): Class<out PlotFinderActivityBase> {
        return PlotFinderActivityBase::class.java
    }

    override fun getWebContentHolderFragment(title: String?, urlToLoad: String?): BaseWebViewFragment<*, *> {
        return baseWebViewFragment
    }

    override fun getFirebaseScreenName(): String? {
        return null
    }

    override fun  onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are passed on to the hosted web fragment after the activity's own handling, and
        // are dropped when no fragment is attached.
        baseWebViewFragment?.onActivityResult(requestCode, resultCode, data)
    }

    companion object {

        const val INTERACTED_FROM = "interacted_from"

        /**
         * @param context        is the activity context
         * @param title          is the page title passed to the activity
         * @param urlToLoad      is the url to load
         * @param interactedFrom is from where the user triggered this action
         * @param className      is the actual class that extends this class
         */
        fun getIntent(context: Context, title: String?, urlToLoad: String?, interactedFrom: String, className: Class<out PlotFinderActivityBase>): Intent {
            // The activity started is className, not this base class.
            var intent = Intent(context, className)
            intent.putExtra(BaseWebViewActivity.URL_TO_LOAD, urlToLoad)
            intent.putExtra(BaseWebViewActivity.WEBPAGE_TITLE, title)
            intent.putExtra(INTERACTED_FROM, interactedFrom)
            return intent
        }

        fun open(
            activity: Activity, title: String?, urlToLoad: String?, interactedFrom: String, requestCode: Int, className: Class<out PlotFinderActivityBase>
        ) {
            var intent = getIntent(activity, title, urlToLoad, interactedFrom, className)
            // The result comes back to the caller's onActivityResult with this requestCode.
            activity.startActivityForResult(intent, requestCode)
        }

    }

}
