/*
 * Acts on the answer to a confirmation dialog raised for one location. On a positive answer it
 * drops the activity's map pin and clears the view model's user-added locations, then passes the
 * stored location to selectMultipleLocations. A negative answer changes nothing.
 */
package com.talrinia.locations.ui.activity

import com.talrinia.common.model.LocationInfo
import com.talrinia.common.ui.dialog.ConfirmationDialog
import com.talrinia.locations.viewmodel.AddLocationViewModel

class AddLocationActivityRevision1InitUIOnClick1 : ConfirmationDialog.ConfirmationDialogCallBack {
    private val locationInfo: LocationInfo
    private val activity: AddLocationActivityRevision1<*>

    constructor(activity: AddLocationActivityRevision1<*>, locationInfo: LocationInfo) {
        this.activity = activity
        this.locationInfo = locationInfo
    }

    override fun onDialogPositiveButtonResponse() {
        activity.propertySearchQueryModel?.removeMapPinLocation()
        (activity.viewModel as AddLocationViewModel).userAddedLocations.clear()
        activity.selectMultipleLocations(locationInfo)
    }

    override fun onDialogNegativeButton() {}
}
