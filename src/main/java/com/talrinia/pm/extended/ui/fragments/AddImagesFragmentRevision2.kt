/*
 * Plugs AddPropertyViewModelRevision2 into the base add-images screen and adds analytics logging
 * for image actions. After the base class handles an activity result, a successful result with one
 * of three request codes logs a camera or gallery event labelled with the ad's purpose. Dragging
 * an image to a new position logs both positions. The layout resource comes from the view model
 * instead of a fixed id.
 */
package com.talrinia.pm.extended.ui.fragments

import android.app.Activity
import android.content.Intent
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.pm.extended.services.PropertyUploadService
import com.talrinia.pm.extended.viewmodels.AddPropertyViewModelRevision2
import com.talrinia.pm.ui.fragment.AddImagesFragment

open class AddImagesFragmentRevision2<VM: AddPropertyViewModelRevision2>: AddImagesFragment<AddPropertyViewModelRevision2>() {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The base handling runs for every result; only RESULT_OK results go on to be logged
        // below.
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // The purpose id is null when adInfo is absent; PurposeEnum maps it, and its
                // gaName labels the event.
                4441 -> (viewModel as AddPropertyViewModelRevision2).logCameraImageEvent(
                    PurposeEnum.getPurposeFromId((viewModel as AddPropertyViewModelRevision2).adInfo?.purposeId).gaName)
                3331 -> (viewModel as AddPropertyViewModelRevision2).logGalleryImageEvent(
                    PurposeEnum.getPurposeFromId((viewModel as AddPropertyViewModelRevision2).adInfo?.purposeId).gaName
                    )
                // This request code logs the same gallery event as 3331.
                5551 -> (viewModel as AddPropertyViewModelRevision2).logGalleryImageEvent(
                    PurposeEnum.getPurposeFromId((viewModel as AddPropertyViewModelRevision2).adInfo?.purposeId).gaName
                )
            }
        }

    }

    override fun getViewModel(): Class<AddPropertyViewModelRevision2> = AddPropertyViewModelRevision2::class.java
    override fun getLayoutRes(): Int = (viewModel as AddPropertyViewModelRevision2).imagesFragmentLayoutRes
    override fun getPropertyUploadServiceClass(): Class<out PropertyUploadService> = PropertyUploadService::class.java
    override fun onImagesListReorder(oldPosition: Int, newPosition: Int) {
        (viewModel as AddPropertyViewModelRevision2).logImageDragEvent("$oldPosition:$newPosition")
    }

    /**
     * Left empty, so this screen does not change the status bar colour.
     */
    override fun updateStatusBarColor() {
    }

}
