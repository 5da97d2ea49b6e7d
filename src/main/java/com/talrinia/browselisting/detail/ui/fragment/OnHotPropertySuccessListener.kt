/*
 * Handles the result of the hot-property request. Progress is hidden first in every case. On
 * success, further handling is handed to the fragment's onHotSuccess. On failure, the message is
 * shown as a red snackbar at the bottom. The start and finish callbacks do nothing.
 */
package com.talrinia.browselisting.detail.ui.fragment

import android.view.Gravity
import com.talrinia.browselisting.R
import com.talrinia.common.interfaces.OnSuccessCallBacksListener
import com.talrinia.common.util.AppAlerts

class OnHotPropertySuccessListener(private val fragment: PropertyDetailFragment<*>) : OnSuccessCallBacksListener {

    override fun onCallStarted() {}

    override fun onOperationSuccess(success: Boolean, message: String) {
        fragment.hideProgress()
        if (success) {
            fragment.onHotSuccess()
        } else if (!success) {
            AppAlerts.showSnackBarWithoutAction(
                fragment.clContent,
                fragment.context,
                message,
                R.color.red,
                Gravity.BOTTOM
            )
        }
    }

    override fun onCallFinished() {
    }
}
