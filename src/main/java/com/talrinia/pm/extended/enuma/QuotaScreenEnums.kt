package com.talrinia.pm.extended.enuma

/**
 * Rows of the quota and credits screen; type is the row's view type in QuotaListingAdapter.
 */
enum class QuotaScreenEnums(val type: Int) {
    TYPE_USER_HEADER(0),
    TYPE_CARD_HEADER(1),
    TYPE_USER_BASIC_CARD(2),
    TYPE_USER_UPGRADE_INFO(3),
    TYPE_USER_PREMIUM_SUPERHOT_CARD(4),
    TYPE_USER_PREMIUM_HOT_CARD(5),
    TYPE_USER_PREMIUM_REFRESH_CARD(6),
    TYPE_USER_STORY_AD_CARD(7),
    TYPE_USER_PHOTOGRAPHY_CREDITS(8),
    TYPE_USER_VIDEOGRAPHY_CREDITS(9),
    TYPE_CALL_BUTTON_FOOTER(10)
}
