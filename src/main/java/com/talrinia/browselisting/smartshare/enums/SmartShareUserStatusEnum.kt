package com.talrinia.browselisting.smartshare.enums

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.talrinia.browselisting.R

/**
 * The interested / not interested buttons of a shared recommendation: icon and text colour when
 * not chosen (default) and chosen (active).
 */
enum class SmartShareUserStatusEnum(
    @DrawableRes val defaultIcon: Int,
    @ColorRes val defaultTextColor: Int,
    @DrawableRes val activeIcon: Int,
    @ColorRes val activeTextColor: Int
) {
    INTERESTED(
        R.drawable.ic_smart_share_like,
        R.color.smart_share_status_default_text,
        R.drawable.ic_smart_share_like_active,
        R.color.smart_share_status_interested_text
    ),
    NOT_INTERESTED(
        R.drawable.ic_smart_share_dislike,
        R.color.smart_share_status_default_text,
        R.drawable.ic_smart_share_dislike_active,
        R.color.smart_share_status_not_interested_text
    ),
}
