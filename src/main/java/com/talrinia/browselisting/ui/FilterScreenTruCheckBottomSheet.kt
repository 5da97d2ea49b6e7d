/*
 * Shows the property verification layout in a bottom sheet whose info text has its first "Check"
 * in bold. The binding is inflated when the field is set up. The init block then sets the top
 * margin, the content, a transparent window and the styled text. Later, onCreate sets isVerified
 * on the binding, so the layout's verified state is applied only once the dialog is created.
 */
package com.talrinia.browselisting.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.talrinia.browselisting.R
import com.talrinia.browselisting.databinding.PropertyVerificationBottomsheetLayoutBinding
import com.talrinia.common.ui.dialog.BaseBottomSheetDialog

class FilterScreenTruCheckBottomSheet(mContext: Context,theme:Int) : BaseBottomSheetDialog(mContext,theme) {

    private val binding: PropertyVerificationBottomsheetLayoutBinding = DataBindingUtil.inflate(layoutInflater,R.layout.property_verification_bottomsheet_layout,null,false)


    init {
        val layoutParams = binding.tvTruCheckInfo.layoutParams  as ConstraintLayout.LayoutParams
        // The dimension resource comes back in pixels as a float and is truncated to an integer
        // for the margin.
        layoutParams.topMargin = context.resources.getDimension(R.dimen._16sdp).toInt()
        binding.tvTruCheckInfo.layoutParams = layoutParams
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        // With the window background cleared, only the inflated layout draws behind the content.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val txt = context.getString(R.string.STR_TRU_CHECK_INFO_FILTER_SCREEN)
        // The match ignores case, so "CHECK" also counts; the string resource must contain the
        // word, because no match gives -1 as the span start.
        val startSpannableIndex = txt.indexOf("Check", 0, ignoreCase = true)

        // The span end is exclusive: a match at 4 gives 9, which bolds indices 4 through 8.
        val endSpannableIndex = startSpannableIndex + "Check".length

        val spannableString = SpannableString(txt)

        spannableString.setSpan(StyleSpan(Typeface.BOLD), startSpannableIndex, endSpannableIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvTruCheckInfo.text = spannableString
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.isVerified = true
    }
}
