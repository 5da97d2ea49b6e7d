/*
 * Handles updates from a property deletion request. On success it returns RESULT_OK with the
 * property's external ID and "deleteProperty", then closes the activity; on error it shows the
 * resource's message; other statuses and a null resource are ignored.
 */
package com.talrinia.browselisting.detail.ui.activity

import android.app.Activity
import android.content.Intent

import com.talrinia.common.model.Resource
import com.talrinia.common.model.Status

internal class DeletePropertyResultHandler(private val activity: PropertyDetailsActivity<*>): Function1<Resource<*>?, Unit> {

    override fun invoke(resource: Resource<*>?) {
        if (resource?.status == Status.SUCCESS) {
            activity.hideProgress()
            if (resource != null) {
                val data = Intent()
                data.putExtra(
                    "propertyId",
                    activity.viewModel.getPropertyInfo()?.getExternalID()
                )
                data.putExtra("performedOperation", "deleteProperty")
                // The result is set before finish() so the caller receives this intent when the
                // activity closes.
                activity.setResult(Activity.RESULT_OK, data)
                activity.finish()
            }
        } else if (resource?.status == Status.ERROR) {
            activity.showSnackBarDeleteOrDeactivateProperty(resource.message)
        }
    }

}
