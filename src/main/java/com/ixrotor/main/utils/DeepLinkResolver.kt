package com.ixrotor.main.utils

import android.net.Uri
import com.ixrotor.main.browselisting.ui.DeeplinkSearchActivity
import com.ixrotor.main.detail.ui.PropertyDetailsActivity

/**
 * Picks the screen that opens a link from a push message. Project pages ("newdevelopments") and
 * other content pages open in home, which routes them by path; a listing page (a "property" path,
 * or a last segment that is the listing id, optionally with ".html") opens the detail screen; a
 * search path ("search" or a purpose such as "for-sale") opens the search results. A language
 * segment ("en", "ar", "ur") in front is skipped.
 */
object DeepLinkResolver {

    private val LANGUAGE_SEGMENTS = setOf("en", "ar", "ur")
    private val SEARCH_SEGMENTS = setOf("search", "for-sale", "for-rent", "buy", "rent", "sale")
    private val LISTING_ID = Regex("""\d+(\.html)?""")

    fun resolveToClass(uri: Uri): Class<*> {
        val segments = uri.pathSegments.filterNot { it in LANGUAGE_SEGMENTS }
        val last = segments.lastOrNull() ?: return HomeNavigation.getHomeActivityClass()
        return when {
            segments.contains("newdevelopments") -> HomeNavigation.getHomeActivityClass()
            segments.contains(PropertyUrlUtils.PROPERTY) || LISTING_ID.matches(last) ->
                PropertyDetailsActivity::class.java
            segments.any { it in SEARCH_SEGMENTS } -> DeeplinkSearchActivity::class.java
            else -> HomeNavigation.getHomeActivityClass()
        }
    }
}
