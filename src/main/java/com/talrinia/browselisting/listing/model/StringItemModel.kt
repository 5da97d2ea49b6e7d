package com.talrinia.browselisting.listing.model

import com.talrinia.browselisting.listing.enums.ListingItemEnum
import javax.inject.Inject

/**
 * A text row of the results list: a heading, or the continue-your-last-search row.
 */
class StringItemModel @Inject constructor() {
    var type: Int = ListingItemEnum.TYPE_TEXT_HEADING.type
    var text: String? = null

    constructor(itemEnum: ListingItemEnum, text: String?) : this() {
        this.type = itemEnum.type
        this.text = text
    }
}
