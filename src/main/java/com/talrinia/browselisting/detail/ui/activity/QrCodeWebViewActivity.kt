/*
 * Opens a web screen for a given URL and title. The open helper stores both values in the intent
 * under the base class's URL_TO_LOAD and WEBPAGE_TITLE keys. The page content is supplied through
 * a QrCodeWebViewFragment that is built from the same URL and title.
 */
package com.talrinia.browselisting.detail.ui.activity

import android.app.Activity
import android.content.Intent
import com.talrinia.browselisting.detail.ui.fragment.QrCodeWebViewFragment
import com.talrinia.common.base.BaseWebViewActivity
import com.talrinia.common.enums.analytics.PageNamesEnum

class QrCodeWebViewActivity : BaseWebViewActivity() {

    override fun getWebContentHolderFragment(
        urlToLoad: String?, webPageTitle: String?
    ): QrCodeWebViewFragment {
        return QrCodeWebViewFragment.getInstance(urlToLoad, webPageTitle)
    }

    companion object {
        fun open(activity: Activity, url: String, title: String) {
            val intent = Intent(activity, QrCodeWebViewActivity::class.java)
            intent.putExtra(URL_TO_LOAD, url)
            intent.putExtra(WEBPAGE_TITLE, title)
            activity.startActivity(intent)
        }
    }

    /**
     * Analytics name reported for this screen.
     */
    override fun getFirebaseScreenName(): String {
        return PageNamesEnum.PAGE_WEB_CONTENT.value
    }
}
