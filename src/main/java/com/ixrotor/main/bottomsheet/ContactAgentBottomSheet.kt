/*
 * Asks for a mobile number in a bottom sheet and hands it to an OtpSendListener. The companion
 * opener attaches the listener and shows the sheet, and when the dialog appears its behavior is
 * forced to the fully expanded state. Confirm checks the number field: an invalid entry shows an
 * error and keeps the sheet open, while a valid one clears the error, dismisses, then passes the
 * text to the listener.
 */
package com.ixrotor.main.bottomsheet

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.ixrotor.main.databinding.BottomSheetContactAgentBinding
import com.ixrotor.main.viewmodels.ContactAgentViewModel
import com.talrinia.common.base.BaseBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lamudi.gamoraid.R

class ContactAgentBottomSheet : BaseBottomSheetFragment<ContactAgentViewModel, BottomSheetContactAgentBinding>() {

    /**
     * Held only in a field set by the opener; when it is null, a valid confirm just dismisses the
     * sheet.
     */
    private var callbackListener: OtpSendListener? = null

    override fun getLayoutRes(): Int {
        return R.layout.bottom_sheet_contact_agent
    }

    override fun getViewModel(): Class<out ContactAgentViewModel> {
        return ContactAgentViewModel::class.java
    }

    override fun getFirebaseScreenName(): String {
        return ContactAgentBottomSheet::class.simpleName?.toString() ?: ""
    }

    companion object {
        fun openContactAgentBottomSheet(
            fragmentManager: FragmentManager,
            onSendOtp: OtpSendListener
        ) {
            val bundle = Bundle()
            ContactAgentBottomSheet().apply {
                setCallbackListener(onSendOtp)
                arguments = bundle
                show(fragmentManager, "ContactAgentBottomSheet")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.apply {
            // Runs once the dialog is shown, finds the sheet container by its ID and sets it to
            // expanded so the sheet opens at full height; the !! throws if the container is not
            // found.
            setOnShowListener {
                val bottomSheetDialog: BottomSheetDialog =
                    dialog as BottomSheetDialog
                val bottomSheet: FrameLayout? =
                    bottomSheetDialog.findViewById(com.talrinia.locations.R.id.design_bottom_sheet)
                val behavior = BottomSheetBehavior.from(bottomSheet!!)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        initViews();
    }

    private fun setCallbackListener(onSendOTP: OtpSendListener) {
        this.callbackListener = onSendOTP
    }

    private fun initViews() {
        binding.btnConfirm.setOnClickListener {
            if (!binding.mobileEt.isValid) {
                binding.mobileTextinput.error =
                    getString(R.string.enter_valid_phone_number)
            } else {
                // The error is cleared before dismissal, and the listener is called only after
                // dismiss.
                binding.mobileTextinput.error = null
                dismiss()
                callbackListener?.sendOtp(binding.mobileEt.text)
            }
        }
        binding.bottomsheetClose.setOnClickListener({
            dismiss()
        })
    }

    //Listeners
    interface OtpSendListener {
        /**
         * Receives the mobile field's text, and only after that field's isValid check has passed.
         */
        fun sendOtp(phoneNumber: String)
    }
}
