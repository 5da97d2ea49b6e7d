/*
 * Matches only quick filters whose enum is the bedroom or bathroom filter, and can be passed
 * wherever a (QuickFilter) -> Boolean is expected.
 */
package com.talrinia.browselisting.listing.viewmodel

import com.talrinia.browselisting.listing.enums.QuickFilterEnum
import com.talrinia.browselisting.listing.model.QuickFilter

object BedOrBathQuickFilterPredicate : (QuickFilter) -> Boolean {
    override fun invoke(it: QuickFilter): Boolean {
        return it.quickFilterEnum == QuickFilterEnum.FILTER_BED_ROOM || it.quickFilterEnum == QuickFilterEnum.FILTER_BATH_ROOM
    }
}
