/*
 * Gives each upgrade credit and each credit action button a fixed bundle of integer resource ids,
 * and gives credits a product key from the constants below. Credit entries fill the first seven
 * properties and action entries fill only the three action ones; whatever an entry leaves out
 * stays 0, or null for apiKey. packageValue is declared with the action properties, but only
 * credit entries set it. All properties are var, so a value assigned at runtime is seen by every
 * user of that constant.
 */
package com.talrinia.pm.enums

import app.ids.resources.ColorIds
import app.ids.resources.ColorRes
import app.ids.resources.DrawableIds
import com.talrinia.common.util.constants.Constants

// Product keys the listings API takes for each credit (photography and videography share one).
private const val API_KEY_SUPERHOT = Constants.PACKAGE_SUPER_HOT
private const val API_KEY_HOT = Constants.PACKAGE_HOT
private const val API_KEY_REFRESH = Constants.PACKAGE_REFRESH
private const val API_KEY_VERIFIED_CREDITS = "verified_credits"

/***
 *  + This is a combined enum that holds data for two types of entries
 *
 *  + Those that are of Credit Type have values assigned to the credit type data
 *  + Those that are of Action Type have values assigned only to actionText, actionTypeBackground and actionTxtColor
 * */
enum class UpgradeCreditsEnum(
    // Credit Type Data Models
    var creditType: Int = 0,
    var apiKey: String? = null,
    var creditTypeBackground: Int = 0,
    var txtColor: Int = 0,
    var title: Int = 0,
    var desc: Int = 0,
    var creditAvailable: Int = 0,

    // Action Type Data Models
    var actionText: Int = 0,
    var actionTypeBackground: Int = 0,
    var actionTxtColor: Int = 0,
    var packageValue: Int = 0
) {
    /**
     * Package values run from 1 to 5 through the credit entries in declaration order, skipping
     * CREDIT_STORY.
     */
    CREDIT_SUPER_HOT(
        creditType = ColorIds.superHotCreditType,
        apiKey = API_KEY_SUPERHOT,
        creditTypeBackground = DrawableIds.superHotBackground,
        txtColor = ColorRes.defaultTextColor,
        title = ColorIds.superHotTitle,
        desc = ColorIds.superHotDesc,
        creditAvailable = ColorIds.creditAvailable,
        packageValue = 1
    ),

    /**
     * Hot and refresh credits have their own text colors; every other credit uses the default one.
     */
    CREDIT_HOT(
        creditType = ColorIds.hotCreditType,
        apiKey = API_KEY_HOT,
        creditTypeBackground = DrawableIds.hotBackground,
        txtColor = ColorRes.hotTextColor,
        title = ColorIds.hotTitle,
        desc = ColorIds.hotDesc,
        creditAvailable = ColorIds.creditAvailable,
        packageValue = 2
    ),

    CREDIT_REFRESH(
        creditType = ColorIds.refreshCreditType,
        apiKey = API_KEY_REFRESH,
        creditTypeBackground = DrawableIds.refreshBackground,
        txtColor = ColorRes.refreshTextColor,
        title = ColorIds.refreshTitle,
        desc = ColorIds.refreshDesc,
        creditAvailable = ColorIds.creditAvailable,
        packageValue = 3
    ),

    /**
     * The only credit with a null apiKey and packageValue left at 0, which matches the action
     * entries on both fields; its non-zero creditType still sets it apart.
     */
    CREDIT_STORY(
        creditType = ColorIds.storyCreditType,
        apiKey = null,
        creditTypeBackground = DrawableIds.storyBackground,
        txtColor = ColorRes.defaultTextColor,
        title = ColorIds.storyTitle,
        desc = ColorIds.storyDesc,
        creditAvailable = ColorIds.creditAvailable
    ),

    /**
     * Shares its apiKey with CREDIT_VIDEOGRAPHY, so only packageValue (4 here, 5 there) or the
     * resource ids tell the two apart.
     */
    CREDIT_PHOTOGRAPHY(
        creditType = ColorIds.photographyCreditType,
        apiKey = API_KEY_VERIFIED_CREDITS,
        creditTypeBackground = DrawableIds.photographyBackground,
        txtColor = ColorRes.defaultTextColor,
        title = ColorIds.photographyTitle,
        desc = ColorIds.photographyDesc,
        creditAvailable = ColorIds.creditAvailable,
        packageValue = 4
    ),

    CREDIT_VIDEOGRAPHY(
        creditType = ColorIds.videographyCreditType,
        apiKey = API_KEY_VERIFIED_CREDITS,
        creditTypeBackground = DrawableIds.videographyBackground,
        txtColor = ColorRes.defaultTextColor,
        title = ColorIds.videographyTitle,
        desc = ColorIds.videographyDesc,
        creditAvailable = ColorIds.creditAvailable,
        packageValue = 5
    ),

    /**
     * Uses the same actionText as CREDIT_ACTION_DISABLED; the two differ only in background and
     * text color.
     */
    CREDIT_ACTION_APPLY(
        actionText = ColorIds.applyAction,
        actionTypeBackground = DrawableIds.applyActionBackground,
        actionTxtColor =  ColorRes.defaultTextColor
    ),

    CREDIT_ACTION_DISABLED(
        actionText = ColorIds.applyAction,
        actionTypeBackground = DrawableIds.disabledActionBackground,
        actionTxtColor = ColorRes.disabledTextColor
    ),

    /**
     * Applied, requested and disabled actions share the disabled background and text color and
     * differ only by actionText.
     */
    CREDIT_ACTION_APPLIED(
        actionText = ColorIds.appliedAction,
        actionTypeBackground = DrawableIds.disabledActionBackground,
        actionTxtColor = ColorRes.disabledTextColor
    ),

    CREDIT_ACTION_REQUESTED(
        actionText = ColorIds.requestedAction,
        actionTypeBackground = DrawableIds.disabledActionBackground,
        actionTxtColor = ColorRes.disabledTextColor
    ),

    /**
     * Shares its background and text color with CREDIT_ACTION_VIEW_STORY.
     */
    CREDIT_ACTION_BUY_NOW(
        actionText = ColorIds.buyNowAction,
        actionTypeBackground = DrawableIds.buyNowActionBackground,
        actionTxtColor = ColorRes.buyNowTextColor
    ),

    CREDIT_ACTION_VIEW_STORY(
        actionText = ColorIds.viewStoryAction,
        actionTypeBackground = DrawableIds.buyNowActionBackground,
        actionTxtColor = ColorRes.buyNowTextColor
    ),

    /**
     * Reuses the apply action's background and default text color, with its own text.
     */
    CREDIT_ACTION_POST_STORY(
        actionText = ColorIds.postStoryAction,
        actionTypeBackground = DrawableIds.applyActionBackground,
        actionTxtColor = ColorRes.defaultTextColor
    )
}
