package com.talrinia.browselisting.ui

import android.content.Context
import android.widget.TextView
import com.talrinia.browselisting.R
import com.talrinia.common.ui.dialog.BaseBottomSheetDialog

/**
 * Opened from a listing's off-plan badge: explains what an off-plan property is, or an off-plan
 * resale when the listing is one.
 */
class OffPlanRailBottomSheet @JvmOverloads constructor(
    context: Context,
    theme: Int,
    isOffPlanResale: Boolean = false
) : BaseBottomSheetDialog(context, theme) {

    init {
        setContentView(R.layout.bottomsheet_off_plan_rail)
        setCanceledOnTouchOutside(true)
        findViewById<TextView>(R.id.tv_off_plan_info)?.setText(
            if (isOffPlanResale) R.string.search_off_plan_resale_info else R.string.search_off_plan_rail_info
        )
    }
}
