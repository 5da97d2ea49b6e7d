/*
 * Handles the outcome of a delete request. On success it shows a snackbar in the primary colour,
 * records an OK result and closes the host activity. A failed result triggers no visible response,
 * and the start and finish callbacks are empty.
 */
package com.talrinia.browselisting.detail.ui.fragment

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.common.interfaces.OnSuccessCallBacksListener
import com.talrinia.common.util.AppAlerts

class OnDeleteSuccessListener(private val fragment: PropertyDetailFragment<*>) : OnSuccessCallBacksListener {
    override fun onCallStarted() {}

    override fun onOperationSuccess(success: Boolean, message: String) {

        if (success) {
            AppAlerts.showSnackBarWithoutAction(
                fragment.clContent,
                fragment.context,
                message,
                R.color.colorPrimary,
                Gravity.BOTTOM
            )

            // The null check keeps requireActivity from throwing when the fragment has been
            // detached. In that case no result is set and nothing is finished.
            if (fragment.activity != null) {
                val intent = Intent()
                intent.putExtra(
                    "propertyId",
                    (fragment.viewModel as DetailActivityViewModelBase).propertyInfo!!.externalID
                )
                intent.putExtra(
                    fragment.PROPERTY_INFO_INTENT_KEY,
                    (fragment.viewModel as DetailActivityViewModelBase).propertyInfo
                )
                // performedOperation is the string "deleteProperty" here, whereas the other
                // listeners put the integer 1 under the same key.
                intent.putExtra(
                    "performedOperation",
                    "deleteProperty"
                )
                fragment.requireActivity().setResult(Activity.RESULT_OK, intent)
                // finish runs after setResult, so the recorded result reaches the activity that
                // opened this one.
                fragment.requireActivity().finish()
            }
        }
    }

    override fun onCallFinished() {}
}
