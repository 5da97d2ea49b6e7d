/*
 * Shows a bottom sheet offering two choices after a failed login. Tapping either choice runs the
 * matching callback supplied by the caller, then closes the sheet.
 */
package com.talrinia.browselisting.smartshare.ui.bottomsheet

import android.content.Context
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.talrinia.browselisting.R
import com.talrinia.browselisting.databinding.BottomSheetSmartShareLoginFailureBinding
import com.talrinia.common.ui.dialog.BaseBottomSheetDialog

class SmartShareLoginFailureBottomSheet(
    context: Context,
    val logInAgainClick: () -> Unit,
    val notAgentClick: () -> Unit
) : BaseBottomSheetDialog(context, R.style.bottomSheetDialogTheme) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated with no parent and not attached; setContentView then makes its
        // root the dialog's content.
        val binding = DataBindingUtil.inflate<BottomSheetSmartShareLoginFailureBinding>(
            layoutInflater,
            R.layout.bottom_sheet_smart_share_login_failure,
            null,
            false
        )
        setContentView(binding.root)
        // Each handler calls its callback before dismiss, so the caller's action starts while the
        // sheet is still showing.
        binding.tvLoginAgain.setOnClickListener {
            logInAgainClick()
            dismiss()
        }
        binding.tvNotAnAgent.setOnClickListener {
            notAgentClick()
            dismiss()
        }
    }
}
