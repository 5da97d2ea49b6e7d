/*
 * Shows a bottom-sheet dialog whose header names the property-detail section that opened it. The
 * caller passes a theme and a section type. The constructor then inflates the layout, installs it
 * as the content and fills the header, so the dialog is ready to show as soon as it is built.
 */
package com.talrinia.browselisting.detail.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable

import androidx.databinding.DataBindingUtil

import com.talrinia.browselisting.R
import com.talrinia.browselisting.databinding.PropertyDetailDldVerificationBottomSheetBinding
import com.talrinia.browselisting.detail.enums.PropertyDetailViewEnum
import com.talrinia.common.ui.dialog.BaseBottomSheetDialog

class PropertyDetailDLDVerificationBottomSheet(
    mContext: Context,
    themeResId: Int,
    sectionType: PropertyDetailViewEnum
) : BaseBottomSheetDialog(mContext, themeResId) {


    /**
     * Inflated with no parent and not attached, because setContentView in init attaches the root.
     * This field is declared before init, so it is initialised before init runs.
     */
    private val binding: PropertyDetailDldVerificationBottomSheetBinding =
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.property_detail_dld_verification_bottom_sheet,
            null,
            false
        )
    

    init {
        setContentView(binding.root)

        setCanceledOnTouchOutside(true)
        val window = this.window
        // Clears the window's default background so that only the inflated layout draws behind the
        // content.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Only four section types have a header string. Any other value sets an empty header; for
        // example, a section type outside these four shows a blank title.
        binding.dldTypeHeader.text = when (sectionType) {
            PropertyDetailViewEnum.VALIDATED_INFORMATION -> context.getString(R.string.STR_VALIDATED_INFORMATION)
            PropertyDetailViewEnum.BUILDINGS -> context.getString(R.string.STR_BUILDING_INFORMATION)
            PropertyDetailViewEnum.PROPERTY_HISTORY -> context.getString(R.string.property_history)
            PropertyDetailViewEnum.PROJECT_INFORMATION -> context.getString(R.string.heading_project_information)
            else -> ""
        }
    }
}
