/*
 * Applies the result of a status-changing request to the property detail screen. On success it
 * sets the property's status to "Pending", shows the not-available label and refreshes the
 * adapter's status and header. It then shows a dismissible snackbar and records an OK activity
 * result carrying the property. On failure it shows a red snackbar at the top. Progress is hidden
 * only in onCallFinished, not when the result arrives.
 */
package com.talrinia.browselisting.detail.ui.fragment

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.common.interfaces.OnSuccessCallBacksListener
import com.talrinia.common.util.AppAlerts

class OnActivateItemSuccessListener(private val fragment: PropertyDetailFragment<*>) : OnSuccessCallBacksListener {
    override fun onOperationSuccess(success: Boolean, message: String) {
        // The status is changed before the adapter refreshes below, so both refresh calls run
        // after the change.
        if (success) {
            (fragment.viewModel as DetailActivityViewModelBase?)?.propertyInfo?.status = "Pending"
            fragment.tvPropertyNotAvailable?.visibility = View.VISIBLE
            fragment.propertyDetailListAdapter?.updatePropertyStatus()
            fragment.propertyDetailListAdapter?.updateHeader()
            // The snackbar needs a context, so it is skipped when the fragment is no longer
            // attached.
            if (fragment.context != null) {
                AppAlerts.showSnack(
                    fragment.clContent,
                    fragment.context,
                    message,
                    fragment.getString(R.string.dismiss),
                    R.color.text_color_3,
                    R.color.text_color_24
                )
            }
            if (fragment.activity != null) {
                // The result carries the property's external ID under "propertyId", the full
                // propertyInfo and performedOperation set to 1, for the calling activity to read.
                val intent = Intent()
                intent.putExtra(
                    "propertyId",
                    (fragment.viewModel as DetailActivityViewModelBase).propertyInfo!!.externalID
                )
                intent.putExtra(
                    fragment.PROPERTY_INFO_INTENT_KEY,
                    (fragment.viewModel as DetailActivityViewModelBase).propertyInfo
                )
                intent.putExtra(
                    "performedOperation",
                    1
                )
                // setResult only records the result. The activity is not finished here, so the
                // user stays on the screen.
                fragment.requireActivity().setResult(Activity.RESULT_OK, intent)
            }
        } else {
            AppAlerts.showSnackBarWithoutAction(
                fragment.clContent,
                fragment.context,
                message,
                R.color.red, Gravity.TOP
            )
        }
    }

    override fun onCallStarted() {}

    override fun onCallFinished() {
        fragment.hideProgress()
    }
}
