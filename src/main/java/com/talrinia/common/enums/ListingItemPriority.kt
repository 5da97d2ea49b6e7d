package com.talrinia.common.enums

/** Which kind of row a search result list item is, deciding where inline sections go. */
enum class ListingItemPriority {
    OFF_PLAN
}
