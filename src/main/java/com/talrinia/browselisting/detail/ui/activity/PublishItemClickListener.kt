/*
 * Same callback flow as HideItemClickListener: progress follows the call's start and finish, and
 * success shows the message, records "propertyVisibilityChanged" and posts the current property
 * info.
 */
package com.talrinia.browselisting.detail.ui.activity

import com.talrinia.common.interfaces.OnSuccessCallBacksListener

class PublishItemClickListener(private val activity: PropertyDetailsActivity<*>): OnSuccessCallBacksListener{

        override fun onOperationSuccess(isSuccess: Boolean, message: String) {
            activity.hideProgress()
            activity.showMessageInSnackBar(message, 0)
            activity.updatePropertyAction("propertyVisibilityChanged")
            // The !! throws if no property info is loaded.
            activity.postEventPropertyInfoUpdated(activity.viewModel.getPropertyInfo()!!)

        }


        override fun onCallFinished() {
            activity.hideProgress()
        }

        override fun onCallStarted() {
            activity.showProgress()
        }
}
