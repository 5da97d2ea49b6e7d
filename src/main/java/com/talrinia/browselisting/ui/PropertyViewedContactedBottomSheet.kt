/*
 * Bottom sheet that tells the user when a listing was viewed or its agent was contacted. It picks
 * the message resource from the status enum, then appends the given date and bolds the date.
 */
package com.talrinia.browselisting.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.widget.TextView
import com.talrinia.browselisting.R
import com.talrinia.common.enums.PropertyViewedStatusEnum
import com.talrinia.common.ui.dialog.BaseBottomSheetDialog

class PropertyViewedContactedBottomSheet(context: Context, themeResId: Int, viewedStatusEnum: PropertyViewedStatusEnum, formattedDate: String): BaseBottomSheetDialog(context, themeResId) {

    init {
        setContentView(R.layout.bottom_sheet_property_viewed_contacted)
        setCanceledOnTouchOutside(true)
        val window = window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val tvMessage = findViewById<TextView>(R.id.tv_viewed_contacted_message)
        val messageString = context.getString(
            if(viewedStatusEnum == PropertyViewedStatusEnum.VIEWED)
                R.string.property_viewed_on
            else
                R.string.agent_contacted_on
        )
        val wordToBeBolded = "${messageString} ${formattedDate}."
        val spannable = SpannableString(wordToBeBolded)
        // The span runs from the end of the message through the space and the date, and stops
        // before the final period. With a 9-character message and an 11-character date, the text
        // is 22 characters long and indexes 9 to 20 are bold.
        spannable.setSpan(StyleSpan(Typeface.BOLD), messageString.length, messageString.length + formattedDate.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvMessage?.text = spannable
    }
}
