/*
 * When implicit registration is triggered, the base behaviour runs first, and then the view model
 * registers the entered email. Any value that the returned LiveData emits tells the listener that
 * registration succeeded and closes the dialog.
 */
package com.ixrotor.main.browselisting.ui

import androidx.lifecycle.Observer
import com.talrinia.browselisting.listing.ui.dialog.EmailAlertDialog

class ImplicitRegisterDialog : EmailAlertDialog<ImplicitRegisterViewModel>() {

    companion object {
        fun newInstance(): ImplicitRegisterDialog {
            return ImplicitRegisterDialog()
        }
    }

    override fun getViewModel() = ImplicitRegisterViewModel::class.java

    override fun implicitRegister() {

        super.implicitRegister()

        // If the view model returns null, no observer is attached and the dialog stays open. The
        // observer is tied to the view's lifecycle.
        viewModel.implicitRegisterUser(viewModel.email.get())?.observe(
            viewLifecycleOwner,
            Observer {
                alertDialogListener.onSuccessRegister()
                dismiss()
            }
        )
    }
}
