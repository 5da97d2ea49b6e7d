package com.talrinia.browselisting.enums

/**
 * The kinds of filter a previous search can bring back.
 */
enum class PreviousAppliedFilterTypeEnum {
    PURPOSE,
    PROPERTY_TYPE,
    PRICE,
    AREA,
    BEDS,
    BATHS,
    RENTAL_FREQUENCY,
    COMPLETION_STATUS,
    FURNISHING_STATUS,
    KEYWORDS,
    TRU_CHECK,
    ADVANCED_FILTER
}
