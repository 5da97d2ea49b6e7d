/*
 * Shows a modal role picker whose three rows each pass one SmartShareUserRole to the listener
 * given in the constructor and then close the dialog. init and onCreate set up the window, and
 * onClick maps the clicked view id to a role.
 */
package com.talrinia.browselisting.smartshare.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.talrinia.browselisting.R
import com.talrinia.browselisting.smartshare.enums.SmartShareUserRole

class SmartShareUserRoleDialog(context: Context, val listener: (SmartShareUserRole) -> Unit) : Dialog(context), View.OnClickListener {

    /**
     * Runs before onCreate, so the no-title feature is requested before setContentView as the
     * window requires. The back key and taps outside cannot close the dialog, so the only way out
     * is tapping a row.
     */
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_smart_share_user_role)

        // The transparent window background lets the layout draw its own shape, and the window
        // spans the full width with a height that wraps the content.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        findViewById<View>(R.id.ll_role_agent).setOnClickListener(this)
        findViewById<View>(R.id.ll_role_home_seeker).setOnClickListener(this)
        findViewById<View>(R.id.ll_role_other).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Any id other than the three rows falls through with no listener call and no dismiss.
        when(v?.id) {
            R.id.ll_role_agent -> {
                // The listener runs before dismiss, so it gets the choice while the dialog is
                // still showing.
                listener.invoke(SmartShareUserRole.AGENT)
                dismiss()
            }
            R.id.ll_role_home_seeker -> {
                listener.invoke(SmartShareUserRole.HOME_SEEKER)
                dismiss()
            }
            R.id.ll_role_other -> {
                listener.invoke(SmartShareUserRole.OTHER)
                dismiss()
            }
        }
    }
}
