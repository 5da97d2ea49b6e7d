package com.talrinia.browselisting.detailrevision2

import com.talrinia.browselisting.R
import com.talrinia.common.model.Resource
import com.talrinia.common.model.Status

/**
 * Internal class to handle the delete property result
 *
 * @param activity The activity instance
 */
internal class DeletePropertyResultHandler(
    private val activity: PropertyDetailActivityRevision2<*>
) : (Resource?) -> Unit {
    override fun invoke(deleteResource: Resource?) {
        // A null resource counts as a failure; hideProgress runs only on success.
        if (deleteResource?.status == Status.SUCCESS) {
            activity.hideProgress()
            activity.deletePropertySuccess()
        } else {
            // A failure without a message shows no snackbar and reports nothing here.
            deleteResource?.message?.let {
                activity.showSnackBar(
                    activity.clContent,
                    false,
                    false,
                    80,
                    activity.leadButtonsView,
                    activity,
                    null,
                    it,
                    activity.getString(R.string.STR_OK)
                )
            }
        }
    }
}
