/*
 * Pairs each status key of a shared recommendation with the three resources its badge is drawn
 * with, one entry per key.
 */
package com.talrinia.browselisting.smartshare.enums

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.talrinia.browselisting.R

/**
 * State of a shared recommendation as the server stores it (key), with the status badge's
 * background tint, title and title colour.
 */
enum class SmartShareStatusEnum(
    val key: String,
    @ColorRes val bgColor: Int,
    @StringRes val titleResId: Int,
    @ColorRes val titleColor: Int
) {
    /**
     * Arguments run in constructor order: the stored key, then the badge background colour, title
     * text and title colour.
     */
    RECENTLY_ADDED("recently_added", R.color.smart_share_badge_recently_added_bg, R.string.smart_share_status_recently_added, R.color.smart_share_badge_recently_added_text),
    VIEWED("viewed", R.color.smart_share_badge_viewed_bg, R.string.smart_share_status_viewed, R.color.smart_share_badge_viewed_text),
    LIKED("liked", R.color.smart_share_badge_liked_bg, R.string.smart_share_status_liked, R.color.smart_share_badge_liked_text),
    DISLIKED("disliked", R.color.smart_share_badge_disliked_bg, R.string.smart_share_status_disliked, R.color.smart_share_badge_disliked_text),
    /**
     * A recommendation also carries its own hidden flag, separate from this status key.
     */
    HIDDEN("hidden", R.color.smart_share_badge_hidden_bg, R.string.smart_share_status_hidden, R.color.smart_share_badge_hidden_text),
}
