/*
 * Reports the outcome of an ad update on the main thread: it hides the loader, then picks a
 * success or error dialog from the image flags and the ad's API status. When both image steps
 * succeeded, the passed adInfo decides the path. Otherwise the error message comes from the view
 * model's own adInfo. In every error path the passed ad is saved as a failed draft.
 */
package com.talrinia.pm.ui.activity

import app.ids.resources.StringIds
import com.talrinia.common.enums.ApiStatusEnum
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.pm.viewmodel.AddPropertyViewModelBase
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AdActivityBase<*>.applyAdUpdateResult(isImagesDeleted: Boolean, isImagesUploaded: Boolean, adInfo: Ref.ObjectRef<AdInfo?>) {
    // The loader and dialog calls below touch views, so the work is switched from the caller's
    // dispatcher to the main thread.
    withContext(Dispatchers.Main) {
        this@applyAdUpdateResult.hideLoader()
        if (isImagesDeleted && isImagesUploaded) {
            // A null ad, or any status other than UPLOADED or FAILED, falls through with only the
            // loader hidden.
            if (adInfo.element?.getApiStatus() != null && adInfo.element?.getApiStatus()?.value == ApiStatusEnum.UPLOADED.value) {
                this@applyAdUpdateResult.populateRequiredFields(adInfo.element)
                this@applyAdUpdateResult.postUploadSuccessDialog(adInfo.element!!)
            } else if (adInfo.element?.getApiStatus() != null && adInfo.element?.getApiStatus()?.value == ApiStatusEnum.FAILED.value) {
                val message: String = adInfo.element!!.getResponseMessage()
                this@applyAdUpdateResult.showErrorDialog(message)
                (this@applyAdUpdateResult.viewModel as AddPropertyViewModelBase).saveDraftFailedProperty(adInfo.element)
            }
        } else {
            if ((this@applyAdUpdateResult.viewModel as AddPropertyViewModelBase).adInfo != null && (this@applyAdUpdateResult.viewModel as AddPropertyViewModelBase).adInfo?.getResponseMessage() != null) {
                this@applyAdUpdateResult.onPropertyUploadFailure()
            }
            // An empty message is replaced with the default upload error string; this runs after
            // onPropertyUploadFailure, so that call sees the message before the replacement.
            if ((this@applyAdUpdateResult.viewModel as AddPropertyViewModelBase).adInfo != null && (this@applyAdUpdateResult.viewModel as AddPropertyViewModelBase).adInfo?.getResponseMessage() != null && (this@applyAdUpdateResult.viewModel as AddPropertyViewModelBase).adInfo?.getResponseMessage()?.isEmpty() == true) {
                (this@applyAdUpdateResult.viewModel as AddPropertyViewModelBase).adInfo?.setResponseMessage(this@applyAdUpdateResult.getResources().getString(StringIds.defaultUploadError))
            }
            val message: String? = (this@applyAdUpdateResult.viewModel as AddPropertyViewModelBase).adInfo?.getResponseMessage()
            this@applyAdUpdateResult.showErrorDialog(message ?: "Unknown error.")
            (this@applyAdUpdateResult.viewModel as AddPropertyViewModelBase).saveDraftFailedProperty(adInfo.element)
        }
    }
}
