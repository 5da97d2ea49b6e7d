/*
 * Applies the result of the deactivate request started by DeactivateItemClickHandler. Progress is
 * hidden first, whatever the outcome. On success it shows a dismissible snackbar, shows the
 * not-available label, sets the property status to the inactive constant, refreshes the adapter
 * and records an OK activity result. On failure it shows a red snackbar at the bottom.
 * onCallStarted and onCallFinished do nothing, so all the work happens when the result arrives.
 */
package com.talrinia.browselisting.detail.ui.fragment

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.common.helpers.PropertyStatusBaseHelper
import com.talrinia.common.interfaces.OnSuccessCallBacksListener
import com.talrinia.common.util.AppAlerts

class OnDeactivateSuccessListener(private val fragment: PropertyDetailFragment<*>) : OnSuccessCallBacksListener {

    override fun onCallStarted() {}

    override fun onOperationSuccess(success: Boolean, message: String) {
        fragment.hideProgress()
        if (success) {
            // isAdded guards getString, which throws when the fragment is not attached to a
            // context.
            if (fragment.isAdded) {
                AppAlerts.showSnack(
                    fragment.clContent,
                    fragment.context,
                    message,
                    fragment.getString(R.string.dismiss),
                    R.color.text_color_3,
                    R.color.text_color_24
                )
            }
            // The label is shown before the status change and adapter refresh below, so it is
            // visible even if the fragment is not added.
            fragment.tvPropertyNotAvailable?.visibility = View.VISIBLE
            (fragment.viewModel as DetailActivityViewModelBase).propertyInfo?.status =
                PropertyStatusBaseHelper.PROPERTY_STATUS_INACTIVE

            fragment.propertyDetailListAdapter?.updatePropertyStatus()
            fragment.propertyDetailListAdapter?.updateHeader()


            if (fragment.activity != null) {
                // The result intent matches the one built for a successful activate, including
                // performedOperation 1, so the caller cannot tell the two operations apart by that
                // extra.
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
                // The result is recorded but the activity stays open, so the updated screen
                // remains visible.
                fragment.requireActivity().setResult(Activity.RESULT_OK, intent)
            }
        } else {
            AppAlerts.showSnackBarWithoutAction(
                fragment.clContent,
                fragment.context,
                message,
                R.color.red,
                Gravity.BOTTOM
            )
        }
    }

    override fun onCallFinished() {}
}
