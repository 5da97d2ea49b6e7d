/*
 * Shows a bottom-sheet dialog holding one message, which the caller gives as a string resource id
 * and which is set into the layout when the dialog is constructed.
 */
package com.talrinia.browselisting.detail.ui

import android.content.Context

import androidx.databinding.DataBindingUtil

import com.talrinia.browselisting.R
import com.talrinia.browselisting.databinding.PropertyDetailInfoBottomSheetBinding
import com.talrinia.common.ui.dialog.BaseBottomSheetDialog

class PropertyDetailInfoBottomSheet(
    mContext: Context,
    themeResId: Int,
    message: Int
) : BaseBottomSheetDialog(mContext, themeResId) {


    private val binding: PropertyDetailInfoBottomSheetBinding =
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.property_detail_info_bottom_sheet,
            null,
            false
        )

    init {
        setContentView(binding.root)

        // message must be a string resource id, because it is resolved through the dialog's
        // context.
        binding.infoMessage.text = context.getString(message)
    }
}
