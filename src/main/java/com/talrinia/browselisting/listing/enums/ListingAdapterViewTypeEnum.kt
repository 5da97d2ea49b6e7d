package com.talrinia.browselisting.listing.enums

/**
 * The row layouts of the multi view listing list (favourites, map list, similar listings).
 */
enum class ListingAdapterViewTypeEnum(val value: Int) {
    VIEW_TYPE_VERTICAL(0),
    VIEW_TYPE_HORIZONTAL(1),
    VIEW_TYPE_MAP(2),
    VIEW_TYPE_FAT_CARD(3),
    VIEW_TYPE_SIMILAR_PROPERTIES_CARD(4),
    VIEW_TYPE_INACTIVE_LISTINGS_FAT_CARD(5)
}
