/*
 * Matches only the FILTER_MORE quick filter, and can be passed wherever a (QuickFilter) -> Boolean
 * is expected.
 */
package com.talrinia.browselisting.listing.viewmodel

import com.talrinia.browselisting.listing.enums.QuickFilterEnum
import com.talrinia.browselisting.listing.model.QuickFilter

object MoreQuickFilterPredicate : (QuickFilter) -> Boolean {
    override fun invoke(it: QuickFilter): Boolean {
        return it.quickFilterEnum == QuickFilterEnum.FILTER_MORE
    }
}
