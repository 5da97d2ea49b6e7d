/*
 * Adds extension checks to the ad and property models: whether an ad's expiry falls inside a
 * warning window, and whether a listing was posted to either of two ListingSource channels.
 */
package com.ixrotor.main

import com.ixrotor.main.enums.ListingSource
import com.ixrotor.main.utils.constant.AppConstants
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.util.DateUtils

/**
 * With a threshold of 7, 3 remaining days gives true and 7 gives false; a null date or a
 * non-positive threshold always gives false.
 */
fun AdInfo.isAboutToExpire(): Boolean =
    (lamExpiryDate != null && AppConstants.DAYS_TO_DISABLE_EXPIRY > 0
            && DateUtils.getRemainigDays(lamExpiryDate) < AppConstants.DAYS_TO_DISABLE_EXPIRY)

fun AdInfo.isComboProperty(): Boolean {
    return (postedIn?.contains(ListingSource.MYP.value) == true) ||
            (postedIn?.contains(ListingSource.OLX.value) == true)
}

/**
 * Runs the same test as the AdInfo version; a null postedIn yields false through the == true
 * comparison.
 */
fun PropertyInfo.isComboProperty(): Boolean {
    return (postedIn?.contains(ListingSource.MYP.value) == true) ||
            (postedIn?.contains(ListingSource.OLX.value) == true)
}
