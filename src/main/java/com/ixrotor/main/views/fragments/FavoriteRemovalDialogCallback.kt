/*
 * Runs when removal of a favourite is confirmed: it stores the property id on the fragment, asks
 * the UserViewModel to unfavourite it, and passes the result to FavoriteToggleResultHandler.
 */
package com.ixrotor.main.views.fragments

import com.ixrotor.main.viewmodels.UserViewModel
import com.talrinia.common.ui.dialog.ConfirmationDialog

class FavoriteRemovalDialogCallback(
    private val position: kotlin.Int,
    private val fragment: HomeFragmentRevision1,
    private val propertyId: kotlin.String,
) : ConfirmationDialog.ConfirmationDialogCallBack {
    override fun onDialogPositiveButtonResponse() {
        if (position >= 0 && position <= (fragment.viewModel as UserViewModel).propertyInfoList.size) {
            // This is set before the toggle call because the result handler reads externalId when
            // it posts its event.
            fragment.externalId = propertyId
            (fragment.viewModel as UserViewModel).toggleFavorite(fragment.externalId, false)
                .observe(
                    fragment.viewLifecycleOwner,
                    FunctionLiveDataObserver(FavoriteToggleResultHandler(fragment))
                )
            // The result handler posts the event only when userManager.userId is non-null, so this
            // branch posts it for users who are not logged in.
            if (!fragment.viewModel.appUserManager.isUserLoggedIn) {
                fragment.postPropertyUnFavoriteEvent(propertyId)
            }
        }
    }

    override fun onDialogNegativeButton() {}
}
