/*
 * Lists each quick filter kind with the string resource its chip title comes from; title is a
 * resource id, so it must be resolved through a Context before it can be shown. The declaration
 * order is the order values() returns and the ordinal each constant gets.
 */
package com.talrinia.browselisting.listing.enums

import com.talrinia.browselisting.R

/**
 * The quick filters shown above the search results, each with the string resource of its title.
 */
enum class QuickFilterEnum(val title: Int) {
    /**
     * FILTER_ITEM_DUMMY shares the "all" title resource with FILTER_ALL, so the title alone cannot
     * tell the two apart.
     */
    FILTER_ITEM_DUMMY(R.string.search_quick_filter_all),
    FILTER_ALL(R.string.search_quick_filter_all),
    FILTER_RESET_ALL(R.string.search_quick_filter_reset_all),
    FILTER_PURPOSE(R.string.search_quick_filter_purpose),
    FILTER_LOCATION(R.string.search_quick_filter_location),
    FILTER_EXCLUDED_LOCATION(R.string.search_quick_filter_excluded_location),
    /**
     * Same title resource as FILTER_EXCLUDED_LOCATION.
     */
    FILTER_EXCLUDE_LOCATION(R.string.search_quick_filter_excluded_location),
    FILTER_PROPERTY_TYPE(R.string.search_quick_filter_property_type),
    FILTER_PRICE(R.string.search_quick_filter_price),
    /**
     * Each _NEW constant reuses the title of the constant above it, and FILTER_AREA, FILTER_BED
     * and FILTER_BATH do the same, so code telling filters apart must compare constants, not
     * titles.
     */
    FILTER_PRICE_NEW(R.string.search_quick_filter_price),
    FILTER_AREA_RANGE(R.string.search_quick_filter_area),
    FILTER_AREA_RANGE_NEW(R.string.search_quick_filter_area),
    FILTER_AREA(R.string.search_quick_filter_area),
    FILTER_BED_ROOM(R.string.search_quick_filter_beds),
    FILTER_BED_ROOM_NEW(R.string.search_quick_filter_beds),
    FILTER_BED(R.string.search_quick_filter_beds),
    FILTER_BATH_ROOM(R.string.search_quick_filter_baths),
    FILTER_BATH_ROOM_NEW(R.string.search_quick_filter_baths),
    FILTER_BATH(R.string.search_quick_filter_baths),
    FILTER_RENTAL_FREQUENCY(R.string.search_quick_filter_rent_frequency),
    FILTER_TRUCHECK(R.string.search_quick_filter_trucheck),
    FILTER_KEYWORDS(R.string.search_quick_filter_keywords),
    /**
     * Same title resource as FILTER_KEYWORDS.
     */
    FILTER_KEYWORD(R.string.search_quick_filter_keywords),
    FILTER_AGENCY(R.string.search_quick_filter_agency),
    FILTER_CLASSIFICATIONS(R.string.search_quick_filter_classification),
    FILTER_ADVANCED(R.string.search_quick_filter_more),
    /**
     * Same title resource as FILTER_ADVANCED.
     */
    FILTER_MORE(R.string.search_quick_filter_more),
    FILTER_SORT(R.string.search_quick_filter_sort)
}
