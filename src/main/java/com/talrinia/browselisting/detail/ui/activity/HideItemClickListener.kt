/*
 * Progress and result callbacks for a property operation: progress shows when the call starts and
 * hides when it finishes or succeeds. On success the message is shown, a visibility-changed action
 * is recorded and the current property info is posted.
 */
package com.talrinia.browselisting.detail.ui.activity

import com.talrinia.common.interfaces.OnSuccessCallBacksListener

class HideItemClickListener(private val activity: PropertyDetailsActivity<*>) : OnSuccessCallBacksListener {

        override fun onOperationSuccess(isSuccess: Boolean, message: String) {
            activity.hideProgress()
            activity.showMessageInSnackBar(message, 0)
            // report the visibility change of this property
            activity.updatePropertyAction("propertyVisibilityChanged")
            // The !! throws if the view model holds no property info here.
            activity.postEventPropertyInfoUpdated(activity.viewModel.getPropertyInfo()!!)
        }
        override fun onCallFinished() {
            activity.hideProgress()
        }

        override fun onCallStarted() {
            activity.showProgress()
        }

}
