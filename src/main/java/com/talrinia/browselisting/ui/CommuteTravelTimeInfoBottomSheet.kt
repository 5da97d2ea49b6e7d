/*
 * Shows the commute travel-time info layout in a themed bottom sheet that the user can close by
 * tapping outside it.
 */
package com.talrinia.browselisting.ui

import android.content.Context
import android.view.View
import com.talrinia.browselisting.R
import com.talrinia.common.ui.dialog.BaseBottomSheetDialog

class CommuteTravelTimeInfoBottomSheet(context: Context) :
    BaseBottomSheetDialog(context, R.style.bottomSheetDialogTheme) {


    init {
        val view: View = getLayoutInflater().inflate(R.layout.bottom_sheet_commute_travel_time_info, null , false);
        setContentView(view)
        setCanceledOnTouchOutside(true)
    }
}
