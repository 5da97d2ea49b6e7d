/*
 * Handles the unfavourite confirmation dialog: a positive answer removes the stored property from
 * favourites, and a negative answer does nothing.
 */
package com.talrinia.browselisting.ui

import com.talrinia.browselisting.viewmodel.FavouritesViewModelBase
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.ui.dialog.ConfirmationDialog

class UnfavouriteDialogCallback(
    private val position: Int,
    private val favouritesFragment: FavouritesFragment<*>,
    private val propertyInfo: PropertyInfo
) :
    ConfirmationDialog.ConfirmationDialogCallBack {

    override fun onDialogPositiveButtonResponse() {
        // The property is removed only while the stored position still lies from 0 to the view
        // model's list size minus one.
        if (position >= 0 && position < (favouritesFragment.viewModel as FavouritesViewModelBase).propertyInfoList.size) {
            favouritesFragment.removePropertyFromFavorites(propertyInfo, position)
        }
    }

    override fun onDialogNegativeButton() {

    }
}
