/*
 * Opens a campaigns web page in the shared web-view screen. The open method puts the URL and title
 * into the intent, and the base activity asks this class for the fragment that shows the content
 * and for the analytics screen name.
 */
package com.ixrotor.main.views.activities

import android.app.Activity
import android.content.Intent
import com.ixrotor.main.views.fragments.CampaignWebViewFragment
import com.talrinia.common.base.BaseWebViewActivity
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.lamudi.gamoraid.R

class CampaignsWebActivity : BaseWebViewActivity() {

    companion object {
        fun open(activity: Activity, url: String, title: String) {
            val intent = Intent(activity, CampaignsWebActivity::class.java)
            intent.putExtra(BaseWebViewActivity.URL_TO_LOAD, url)
            intent.putExtra(BaseWebViewActivity.WEBPAGE_TITLE, title)
            activity.startActivity(intent)
        }
    }

    override fun getWebContentHolderFragment(urlToLoad: String?, title: String?): CampaignWebViewFragment {
        return CampaignWebViewFragment.getInstance(urlToLoad, getString(R.string.campaigns_title))
    }

    override fun getFirebaseScreenName(): String = PageNamesEnum.PAGE_WEB_CONTENT.value
}
