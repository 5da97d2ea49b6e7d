package com.talrinia.common.extensions

import android.content.Context
import com.talrinia.common.R
import com.talrinia.common.model.QuotaCreditsInfo
import java.text.DecimalFormat

/** The user's available hot credits as shown on the upgrade card, e.g. "3 Credits available". */
fun QuotaCreditsInfo.getHotCredits(context: Context): String {
    val available = hotCredits?.available ?: 0.0
    return DecimalFormat("#.##").format(available) + " " + context.getString(R.string.lbl_credits_available)
}
