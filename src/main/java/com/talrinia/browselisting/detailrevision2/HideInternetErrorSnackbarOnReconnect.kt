/*
 * Suspend wrapper that only asks the activity to hide its internet error snackbar.
 */
package com.talrinia.browselisting.detailrevision2

internal suspend fun hideInternetErrorSnackbarOnReconnect(
    activity: PropertyDetailActivityRevision2<*>,
) {
    activity.hideInternetErrorSnackbarr()
}
