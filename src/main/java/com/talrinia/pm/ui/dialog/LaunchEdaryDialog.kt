package com.talrinia.pm.ui.dialog

import android.app.Activity
import android.app.AlertDialog
import com.ixrotor.main.R

/**
 * Asks the seller to open (or install) the partner property-management app: open, not now, and
 * later. Each button reports to [callBack] and closes the dialog.
 */
class LaunchEdaryDialog(
    private val activity: Activity,
    private val callBack: DialogCallBack,
    private val cancelable: Boolean
) {

    interface DialogCallBack {
        fun onDialogPositiveButton()

        fun onDialogNegativeButton()

        fun onDialogNeutralButton()
    }

    fun show() {
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle(R.string.launch_edary_title)
            .setMessage(R.string.launch_edary_message)
            .setCancelable(cancelable)
            .setPositiveButton(R.string.launch_edary_open) { _, _ -> callBack.onDialogPositiveButton() }
            .setNegativeButton(R.string.launch_edary_not_now) { _, _ -> callBack.onDialogNegativeButton() }
            .setNeutralButton(R.string.launch_edary_later) { _, _ -> callBack.onDialogNeutralButton() }
            .show()
    }
}
