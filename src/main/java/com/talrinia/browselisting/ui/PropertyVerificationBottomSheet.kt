/*
 * Bottom sheet that explains a listing's verification status and is built entirely in the
 * constructor. Unverified listings get a fixed message; for off-plan ones, the annotation-marked
 * ranges of a styled string resource become bold spans. Verified listings get a message chosen by
 * the off-plan and developer flags. In the plain case, the verification date is formatted with a
 * day suffix, inserted into the text and bolded together with the word Check.
 */
package com.talrinia.browselisting.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.style.StyleSpan
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.talrinia.browselisting.R
import com.talrinia.browselisting.databinding.PropertyVerificationBottomsheetLayoutBinding
import com.talrinia.common.model.PropertyVerification
import com.talrinia.common.ui.dialog.BaseBottomSheetDialog
import com.talrinia.common.util.DateUtils

class PropertyVerificationBottomSheet @JvmOverloads constructor(
    mContext: Context,
    theme: Int, verification: PropertyVerification?,
    isVerified: Boolean,
    isOffPlan: Boolean = false,
    isDeveloper: Boolean = false
) : BaseBottomSheetDialog(mContext, theme) {
    private val binding: PropertyVerificationBottomsheetLayoutBinding

    init {
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.property_verification_bottomsheet_layout,
            null, false
        )
        setContentView(binding.root)
        // Passes the flag to the layout's data-binding variable.
        binding.isVerified = isVerified
        setCanceledOnTouchOutside(true)
        val window = window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (!isVerified) {
            if (isOffPlan) {
                val messageText = this.context.getText(R.string.STR_CHECKED_INFO_OFF_PLAN)
                // The cast needs the resource to carry markup, because getText returns a
                // SpannedString only then; otherwise the as-cast throws.
                val spannableString: SpannedString = messageText as SpannedString
                val spans = spannableString.getSpans(0, spannableString.length, Annotation::class.java)
                val formattedMessageText = SpannableString(messageText)
                for (annotation in spans) {
                    // Only annotations whose value is bold are styled, and each bold span covers
                    // the same range as its annotation. The span uses the font's style flag, or
                    // Typeface.BOLD when the font cannot be loaded.
                    if (annotation.value == "bold") {
                        val boldFont = ResourcesCompat.getFont(context, R.font.empg_bold)
                        formattedMessageText.setSpan(
                            StyleSpan(boldFont?.style ?: Typeface.BOLD),
                            spannableString.getSpanStart(annotation),
                            spannableString.getSpanEnd(annotation),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                binding.tvTruCheckInfo.text = formattedMessageText
            } else {
                binding.tvTruCheckInfo.text = this@PropertyVerificationBottomSheet.context.getString(R.string.STR_CHECKED_INFO)
            }
        } else if (verification != null) {
            val verifiedDate: Double? = verification.updatedAt
            verifiedDate?.toDouble()
            // A zero verification time falls back to the update time
            val dateToSet: Double? = if (verification.verifiedAt == 0.0) verifiedDate else null

            // Turns the chosen timestamp into a date string, then reformats it from dd-MM-yyyy to
            // the day, the full month name and the year, separated by spaces.
            var truCheckInfoString: String = DateUtils.getFormattedDateStr(
                DateUtils.getDateString((dateToSet ?: verification.verifiedAt).toLong()),
                "dd-MM-yyyy",
                "dd MMMM yyyy"
            )
            // The day token keeps its leading zero, as in 05, while DateUtils.getDateSuffix
            // receives the integer 5. The rebuilt text is the day plus the suffix, then the month,
            // a comma and the year.
            val datePart = truCheckInfoString.split(" ")[0]
            val suffix = context?.let { truCheckInfoString.split(" ")[0].toInt()
                    .let { it1 -> it1.let { it2 -> DateUtils.getDateSuffix(it2, it) } } }
            truCheckInfoString = datePart + suffix + " " + truCheckInfoString.split(" ")[1] + ", " + truCheckInfoString.split(" ")[2]
            // Only the non-off-plan message embeds the formatted date, through String.format.
            val x = if (isOffPlan) {
                (if (isDeveloper) {
                    context?.getString(R.string.STR_TRUCHECK_DEVELOPER)
                } else {
                    context?.getString(R.string.STR_TRU_CHECK_INFO_OFF_PLAN)
                })
            } else {
                context?.getString(R.string.STR_TRU_CHECK_INFO)?.let { String.format(it, truCheckInfoString) }
            }

            // Finds the first case-insensitive occurrence of Check, which is then bolded.
            val tru_check_indext = x?.indexOf("Check", ignoreCase = true)
            val start_date_index = x?.indexOf(truCheckInfoString,
                ignoreCase = true)

            val word = SpannableString(x)
            tru_check_indext?.let { word.setSpan(StyleSpan(Typeface.BOLD), it, it + "Check".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
            // The date is bolded only in the non-off-plan text, because only that text was
            // formatted with it.
            if (!isOffPlan) start_date_index?.let {
                word.setSpan(
                    StyleSpan(Typeface.BOLD),
                    it,
                    it + truCheckInfoString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.tvTruCheckInfo.text = word
        }
    }


}
