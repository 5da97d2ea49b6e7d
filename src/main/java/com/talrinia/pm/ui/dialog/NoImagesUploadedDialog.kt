package com.talrinia.pm.ui.dialog

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import com.ixrotor.main.R

/**
 * Asked before an ad without photos is posted: "post anyway" runs [onPostAnyway]; "add photos"
 * only closes the dialog, so the seller stays on the form.
 */
class NoImagesUploadedDialog(
    context: Context,
    @StyleRes themeResId: Int,
    private val onPostAnyway: () -> Unit
) : AlertDialog(context, themeResId) {

    init {
        setTitle(context.getString(R.string.no_images_uploaded_title))
        setMessage(context.getString(R.string.no_images_uploaded_message))
        setCancelable(true)
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.no_images_uploaded_post)) { dialog, _ ->
            dialog.dismiss()
            onPostAnyway()
        }
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.no_images_uploaded_add)) { dialog, _ ->
            dialog.dismiss()
        }
    }
}
