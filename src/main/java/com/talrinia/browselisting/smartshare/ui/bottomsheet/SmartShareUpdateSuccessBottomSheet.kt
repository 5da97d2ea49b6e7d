/*
 * Shows a bottom sheet after a successful update, offering share and copy-link actions. Each tap
 * invokes the caller's callback and then dismisses the sheet.
 */
package com.talrinia.browselisting.smartshare.ui.bottomsheet

import android.content.Context
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.talrinia.browselisting.R
import com.talrinia.browselisting.databinding.BottomSheetSmartShareUpdateSuccessBinding
import com.talrinia.common.ui.dialog.BaseBottomSheetDialog

class SmartShareUpdateSuccessBottomSheet(
    context: Context,
    val onShareClick: () -> Unit,
    val onCopyClick: () -> Unit
) : BaseBottomSheetDialog(context, R.style.bottomSheetDialogTheme) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated detached from any parent, so the root view is only shown once setContentView
        // installs it in the dialog.
        val binding = DataBindingUtil.inflate<BottomSheetSmartShareUpdateSuccessBinding>(
            layoutInflater,
            R.layout.bottom_sheet_smart_share_update_success,
            null,
            false
        )
        setContentView(binding.root)
        // The callback runs before dismiss, so share or copy work begins while the sheet is still
        // open.
        binding.tvShareOptions.setOnClickListener {
            onShareClick()
            dismiss()
        }
        binding.tvCopyLink.setOnClickListener {
            onCopyClick()
            dismiss()
        }
    }
}
