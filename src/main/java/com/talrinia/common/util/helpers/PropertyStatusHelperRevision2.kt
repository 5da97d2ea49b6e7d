package com.talrinia.common.util.helpers

import android.content.Context
import com.talrinia.common.helpers.PropertyStatusBaseHelper

/**
 * The status helper of the seller's ad list with status tabs: each status key's tab text, the
 * count shown on a tab, and which listings show as edited (awaiting review of an edit).
 */
class PropertyStatusHelperRevision2 : PropertyStatusBaseHelper() {

    /** The tab text of a status key ("active", "rejected", ...); the key itself without a context. */
    fun getPropertySearchFilterStr(context: Context?, statusKey: String?): String {
        if (context == null || statusKey == null) return statusKey ?: ""
        return getPropertyStatusStr(context, statusKey, 1, 0, null)
    }

    /** The number of listings of the status whose tab text is [tabText]; 0 when none. */
    fun getPropertyStatusCount(context: Context?, tabText: String, statusCounts: HashMap<String, Int>): Int =
        statusCounts.entries
            .filter { getPropertySearchFilterStr(context, it.key).equals(tabText, ignoreCase = true) }
            .sumOf { it.value }

    /** Whether the listing was edited and the edit waits for review. */
    fun isPropertyEdited(status: String?, reviewListing: Int): Boolean =
        status.equals(PROPERTY_STATUS_EDITED, ignoreCase = true) || reviewListing == REVIEW_LISTING_PENDING
}
