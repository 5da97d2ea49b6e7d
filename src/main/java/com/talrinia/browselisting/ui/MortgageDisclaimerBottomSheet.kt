package com.talrinia.browselisting.ui

import android.content.Context
import android.view.View
import com.talrinia.browselisting.R
import com.talrinia.common.ui.dialog.BaseBottomSheetDialog

/**
 * The mortgage calculator's disclaimer: the figures are estimates, not an offer; closed with its
 * button or by a tap outside.
 */
class MortgageDisclaimerBottomSheet(context: Context) :
    BaseBottomSheetDialog(context, R.style.bottomSheetDialogTheme) {

    init {
        val view: View = layoutInflater.inflate(R.layout.bottom_sheet_mortgage_disclaimer, null, false)
        setContentView(view)
        setCanceledOnTouchOutside(true)
        view.findViewById<View>(R.id.btn_mortgage_disclaimer_close)?.setOnClickListener { dismiss() }
    }
}
