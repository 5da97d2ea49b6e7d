/*
 * Web fragment for agent reviews that pushes a page-view analytics event once the main review URL
 * has finished loading. getInstance puts the URL and title into the arguments, onCreate reads the
 * URL back into mainUrl, and onPageFinished compares each finished URL against it. The event
 * bundle carries the agent id taken from the URL, a fixed website section, a fresh unique id and,
 * for a logged-in user, the user id.
 */
package com.ixrotor.main.detail.ui.fragments

import android.os.Bundle
import androidx.core.os.bundleOf
import com.ixrotor.main.analytics.enums.AnalyticsParamKey
import com.ixrotor.main.base.AppViewModel
import com.talrinia.browselisting.detail.ui.fragment.AgentReviewFragment
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import java.util.UUID

class AgentReviewWebFragment : AgentReviewFragment() {
    /**
     * Empty until onCreate runs, and stays empty when the URL argument is missing or null.
     */
    var mainUrl = ""
    lateinit var appBaseViewModel: AppViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainUrl = arguments?.getString("url_to_load") ?: ""
    }

    override fun onPageFinished(url: String?) {
        super.onPageFinished(url)
        // Only the page that exactly matches the starting URL pushes the event; any other URL that
        // finishes loading in the view pushes nothing.
        if (url == mainUrl) {
            appBaseViewModel.pushEvent(
                FcmEventsEnums.EVENT_PAGE_VIEW,
                PageNamesEnum.AGENT_REVIEW,
                null,
                null,
                Bundle().apply {
                    this.run {
                        // The agent id is the last path segment of the URL, without its extension
                        putString(GADataLayerEnums.AGENT_IDS.value,mainUrl.split("/").last().split(".").first())
                        putString(GADataLayerEnums.WEBSITE_SECTION.value,"property")
                        // A new random UUID is made for each event, so two loads of the page give
                        // two different ids.
                        putString(AnalyticsParamKey.EVENT_UNIQUE_ID.value, UUID.randomUUID().toString())
                        // The user id key is added only for a logged-in user and is left out
                        // otherwise.
                        if(appBaseViewModel.appUserManager.isUserLoggedIn)
                               putString(AnalyticsParamKey.USER_ID.value,appBaseViewModel.appUserManager.userId)

                    }
                }
            )
        }
    }

    companion object {
        /**
         * Keys match what onCreate reads back, so the URL given here becomes mainUrl.
         */
        fun getInstance(resourceUrl: String?, title: String?): AgentReviewWebFragment {
            return AgentReviewWebFragment().apply {
                arguments = bundleOf(
                    "url_to_load" to resourceUrl,
                    "title" to title
                )
            }
        }
    }
}
