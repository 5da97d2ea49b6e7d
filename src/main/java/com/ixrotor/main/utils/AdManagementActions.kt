/*
 * Decides, from an ad's status compared case-insensitively, which management actions a listing
 * screen offers: one main call-to-action button described by MainCtaConfig, plus yes/no checks for
 * edit, delete, mark sold/rented and remove premium. Every method reads only the AdInfo passed in
 * and keeps no state, so calls may come in any order. Featured, combo and premium flags refine the
 * status-based choice. Some methods are open, so subclasses can replace these rules.
 */
package com.ixrotor.main.utils

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ixrotor.main.isComboProperty
import com.talrinia.common.helpers.PropertyStatusBaseHelper
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.networking.R as NetworkingR
import com.lamudi.gamoraid.R
import com.talrinia.common.util.helpers.PropertyStatusHelperRevision2 as PropertyStatusHelper

open class AdManagementActions {

    /**
     * Returns null when no main button should show. Pending and active ads that are not yet
     * featured get a featured-star button, with the highlight label for combo ads. Ads that are
     * already featured get Edit. Drafts get Republish only when they are combo and canRepublish is
     * true. Inactive and rejected give null. Sold, rented, outdated and any unrecognised status
     * fall to Edit.
     */
    open fun getMainCtaConfig(
        propertyStatusHelper: PropertyStatusHelper,
        adInfo: AdInfo,
        canRepublish: Boolean,
    ): MainCtaConfig? {
        // Lowercasing both sides makes matching case-insensitive: status "PENDING" becomes
        // "pending" and hits the first branch.
        val statusLowercase = adInfo.status.lowercase()

        return when {
            statusLowercase == "Pending".lowercase() ||
                    statusLowercase == PropertyStatusBaseHelper.PROPERTY_STATUS_ACTIVE.lowercase() -> {
                if (!propertyStatusHelper.isPropertyFeatured(adInfo)) {
                    if (adInfo.isComboProperty()) {
                        MainCtaConfig(
                            bgResId = R.drawable.ad_management_mark_feature_btn_bg,
                            textResId = R.string.my_properties_highlight_listing,
                            textColorRes = NetworkingR.color.text_color_6,
                            drawableStartRes = R.drawable.ic_featured_star,
                        )
                    } else {
                        MainCtaConfig(
                            bgResId = R.drawable.ad_management_mark_feature_btn_bg,
                            textResId = R.string.lbl_my_ad_mark_featured,
                            textColorRes = NetworkingR.color.text_color_6,
                            drawableStartRes = R.drawable.ic_featured_star,
                        )
                    }
                } else {
                    MainCtaConfig.buildForEdit()
                }
            }
            statusLowercase == PropertyStatusBaseHelper.PROPERTY_STATUS_DRAFT.lowercase() -> {
                if (adInfo.isComboProperty() && canRepublish) {
                    MainCtaConfig.buildForRepublish()
                } else {
                    MainCtaConfig.buildForEdit()
                }
            }
            statusLowercase == PropertyStatusBaseHelper.PROPERTY_STATUS_SOLD.lowercase() ||
                    statusLowercase == PropertyStatusBaseHelper.PROPERTY_STATUS_RENTED.lowercase() -> {
                MainCtaConfig.buildForEdit()
            }
            statusLowercase == PropertyStatusBaseHelper.PROPERTY_STATUS_OUTDATED.lowercase() -> {
                MainCtaConfig.buildForEdit()
            }
            statusLowercase == PropertyStatusBaseHelper.PROPERTY_STATUS_INACTIVE.lowercase() ||
                    statusLowercase == PropertyStatusBaseHelper.PROPERTY_STATUS_REJECTED.lowercase() -> {
                null
            }
            else -> {
                MainCtaConfig.buildForEdit()
            }
        }
    }

    /**
     * Drafts are editable only when they are not combo; inactive, rejected and unrecognised
     * statuses return false.
     */
    open fun isEditAllowed(adInfo: AdInfo): Boolean {
        val statusLowercase = adInfo.status.lowercase()
        return when (statusLowercase) {
            PropertyStatusBaseHelper.PROPERTY_STATUS_DRAFT.lowercase() -> {
                !adInfo.isComboProperty()
            }

            "Pending".lowercase(),
            PropertyStatusBaseHelper.PROPERTY_STATUS_ACTIVE.lowercase(),
            PropertyStatusBaseHelper.PROPERTY_STATUS_SOLD.lowercase(),
            PropertyStatusBaseHelper.PROPERTY_STATUS_RENTED.lowercase(),
            PropertyStatusBaseHelper.PROPERTY_STATUS_OUTDATED.lowercase(),
                -> true
            else -> false
        }
    }

    /**
     * True for every listed status; inactive and unrecognised statuses cannot be deleted.
     */
    fun isDeleteAllowed(adInfo: AdInfo): Boolean {
        val statusLowercase = adInfo.status.lowercase()
        return when (statusLowercase) {
            "Pending".lowercase(),
            PropertyStatusBaseHelper.PROPERTY_STATUS_ACTIVE.lowercase(),
            PropertyStatusBaseHelper.PROPERTY_STATUS_DRAFT.lowercase(),
            PropertyStatusBaseHelper.PROPERTY_STATUS_SOLD.lowercase(),
            PropertyStatusBaseHelper.PROPERTY_STATUS_RENTED.lowercase(),
            PropertyStatusBaseHelper.PROPERTY_STATUS_OUTDATED.lowercase(),
            PropertyStatusBaseHelper.PROPERTY_STATUS_REJECTED.lowercase(),
                -> true
            else -> false
        }
    }

    /**
     * Ads already sold or rented, as well as inactive, rejected and unrecognised ones, return
     * false.
     */
    fun isMarkSoldRentedAllowed(adInfo: AdInfo): Boolean {
        val statusLowercase = adInfo.status.lowercase()
        return when (statusLowercase) {
            "Pending".lowercase(),
            PropertyStatusBaseHelper.PROPERTY_STATUS_ACTIVE.lowercase(),
            PropertyStatusBaseHelper.PROPERTY_STATUS_DRAFT.lowercase(),
            PropertyStatusBaseHelper.PROPERTY_STATUS_OUTDATED.lowercase(),
                -> true
            else -> false
        }
    }

    /**
     * A null product or alias chain yields null, and String?.equals then returns false, so an ad
     * with no product is not premium; "PREMIUM" also counts.
     */
    open fun isPropertyPremium(propertyInto: AdInfo): Boolean {
        val lang1 = propertyInto.adProduct?.adProductAlias?.lang1
        return lang1.equals("premium", ignoreCase = true)
    }

    /**
     * True only for premium, non-highlighted ads whose status is not inactive and is one of the
     * listed statuses: an active premium ad returns true, and a rejected highlighted one returns
     * false.
     */
    fun isRemovePremiumAllowed(adInfo: AdInfo): Boolean {
        return !adInfo.status.equals(PropertyStatusBaseHelper.PROPERTY_STATUS_INACTIVE, ignoreCase = true) &&
                isPropertyPremium(adInfo) &&
                !isPropertyHighlighted(adInfo) &&
                when (adInfo.status.lowercase()) {
                    "Pending".lowercase(),
                    PropertyStatusBaseHelper.PROPERTY_STATUS_ACTIVE.lowercase(),
                    PropertyStatusBaseHelper.PROPERTY_STATUS_DRAFT.lowercase(),
                    PropertyStatusBaseHelper.PROPERTY_STATUS_SOLD.lowercase(),
                    PropertyStatusBaseHelper.PROPERTY_STATUS_RENTED.lowercase(),
                    PropertyStatusBaseHelper.PROPERTY_STATUS_OUTDATED.lowercase(),
                    PropertyStatusBaseHelper.PROPERTY_STATUS_INACTIVE.lowercase(),
                    PropertyStatusBaseHelper.PROPERTY_STATUS_REJECTED.lowercase(),
                    -> true
                    else -> false
                }
    }

    /**
     * The comparison is exact, so only lowercase "highlighted" matches; "Highlighted" or a null
     * alias returns false.
     */
    private fun isPropertyHighlighted(info: AdInfo): Boolean {
        val lang1 = info.adProduct?.adProductAlias?.lang1
        return lang1 == "highlighted"
    }

    /**
     * Resource ids for the main button's background, label, label colour and leading icon, read by
     * the screen that draws it.
     */
    open class MainCtaConfig(
        @DrawableRes val bgResId: Int,
        @StringRes val textResId: Int,
        @ColorRes val textColorRes: Int,
        @DrawableRes val drawableStartRes: Int,
    ) {
        companion object {
            /**
             * Republish style, used for combo drafts that may be republished.
             */
            fun buildForRepublish(): MainCtaConfig {
                return MainCtaConfig(
                    bgResId = R.drawable.ad_management_republish_action_btn_bg,
                    textResId = R.string.lbl_my_ad_republish_listing,
                    textColorRes = NetworkingR.color.colorPrimary,
                    drawableStartRes = R.drawable.paper_plane,
                )
            }

            /**
             * Shared fallback for most statuses: plain action background, edit label, no leading
             * icon.
             */
            fun buildForEdit(): MainCtaConfig {
                return MainCtaConfig(
                    bgResId = R.drawable.ad_management_action_btn_bg,
                    textResId = R.string.lbl_my_ad_edit_listing,
                    textColorRes = NetworkingR.color.text_color_6,
                    // -1: no start drawable
                    drawableStartRes = -1,
                )
            }
        }
    }
}
