package com.talrinia.browselisting.enums

/**
 * Where the open listing sits in the swipeable detail pager, which decides the swipe hints shown:
 * the only listing, the first, one in the middle, or the last.
 */
enum class PropertyDetailSwipeableEnum(val type: Int) {
    ONE_LISTING_CASE(0),
    FIRST_LISTING_CASE(1),
    MIDDLE_LISTING_CASE(2),
    LAST_LISTING_CASE(3),
}
