/*
 * Builds the intent that opens the subscription page for one listing and fills the base web-view
 * screen's hooks. getStartIntent stores the page address and title under the base class's
 * URL_TO_LOAD and WEBPAGE_TITLE extras. The overrides supply the subscription web fragment and the
 * feedback view-model class for that page.
 */
package com.ixrotor.main.modules.propertymanagement.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ixrotor.main.modules.propertymanagement.ui.fragment.MySubscriptionWebViewFragment
import com.ixrotor.main.viewmodels.SubscriptionFeedbackViewModel
import com.lamudi.gamoraid.R
import com.talrinia.common.base.BaseWebViewActivity
import com.talrinia.common.base.BaseWebViewFragment
import com.talrinia.common.model.ui.AdInfo

/**
 * Offers the seller the paid upgrades of an ad just posted: the subscription page for that
 * listing, with the same payment bridge as MySubscriptionActivity.
 */
class UpsellActivity : BaseWebViewActivity() {

    companion object {
        const val QUERY_LISTING_ID = "listing_id"

        fun getStartIntent(context: Context, adInfo: AdInfo?): Intent {
            val url = Uri.parse(context.getString(R.string.STR_USER_SUBSCRIPTION_URL)).buildUpon().apply {
                // The listing id parameter is added only when both the ad and its property id are
                // non-null; otherwise the bare configured address is loaded. Example: property id
                // 42 appends listing_id=42, after ? or after & if the address already has a query.
                adInfo?.propertyId?.let { appendQueryParameter(QUERY_LISTING_ID, it) }
            }.build().toString()
            return Intent(context, UpsellActivity::class.java)
                .putExtra(URL_TO_LOAD, url)
                .putExtra(WEBPAGE_TITLE, context.getString(R.string.lbl_nav_my_subscription))
        }
    }

    override fun getWebContentHolderFragment(url: String, title: String?): BaseWebViewFragment<*, *> =
        MySubscriptionWebViewFragment.getInstance(url, title)

    override fun getViewModel(): Class<*> = SubscriptionFeedbackViewModel::class.java

    override fun getFirebaseScreenName(): String? = null
}
