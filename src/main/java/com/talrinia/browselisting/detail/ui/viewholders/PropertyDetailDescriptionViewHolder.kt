/*
 * Renders a DescriptionUiModel in one of three states. LOADING shows the title and a spinner,
 * ERROR shows a tappable error message, and CONTENT shows the description with contact links made
 * by linkContacts. bind draws only while isChanged is true and then clears it. linkContacts scans
 * the text with Android's e-mail and phone patterns and attaches ClickableSpans that call
 * DetailDescriptionClickListener. CONTENT sets LinkMovementMethod so those spans get the taps.
 */
package com.talrinia.browselisting.detail.ui.viewholders

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Patterns
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.talrinia.browselisting.R
import com.talrinia.common.model.PropertyInfo

/**
 * The listing's title and description. Phone numbers and e-mail addresses in the description are
 * tappable: a number goes to the contact handler, an address to the e-mail lead.
 */
class PropertyDetailDescriptionViewHolder(
    view: View,
    private val listener: DetailDescriptionClickListener?
) : PropertyDetailViewHolderBase(view) {

    /**
     * CONTENT is the default, so a model made with only propertyInfo shows the description at
     * once.
     */
    enum class DescriptionState { LOADING, ERROR, CONTENT }

    /** isChanged lives in the body, so copies start true and the first bind always draws. */
    data class DescriptionUiModel(
        var propertyInfo: PropertyInfo?,
        var state: DescriptionState = DescriptionState.CONTENT
    ) {
        var isChanged: Boolean = true
    }

    interface DetailDescriptionClickListener {
        fun onDescriptionClick(description: String?)
        /**
         * Called with the matched phone text as a String.
         */
        fun onDescriptionContactDetailClick(contactDetail: Any?)
        fun onDescriptionEmailClick(propertyInfo: PropertyInfo)
    }

    private val tvTitle: TextView? = view.findViewById(R.id.tv_description_title)
    private val tvDescription: TextView? = view.findViewById(R.id.tv_description)
    private val pbDescription: ProgressBar? = view.findViewById(R.id.pb_description)

    fun bind(model: DescriptionUiModel) {
        if (!model.isChanged) return
        model.isChanged = false

        // The spinner shows only in LOADING and is hidden in both other states.
        pbDescription?.visibility = if (model.state == DescriptionState.LOADING) View.VISIBLE else View.GONE
        when (model.state) {
            DescriptionState.LOADING -> {
                tvTitle?.text = model.propertyInfo?.title
                // Clears the text and the tap, so a reused holder shows nothing from an earlier
                // description.
                tvDescription?.text = ""
                tvDescription?.setOnClickListener(null)
            }
            DescriptionState.ERROR -> {
                val error = itemView.context.getString(R.string.STR_ERROR_FETCHING_DETIAL)
                tvTitle?.text = model.propertyInfo?.title
                tvDescription?.text = error
                // Tapping the error text asks for the details again.
                tvDescription?.setOnClickListener { listener?.onDescriptionClick(error) }
            }
            DescriptionState.CONTENT -> {
                val info = model.propertyInfo
                tvTitle?.text = info?.title
                val description = info?.description.orEmpty()
                // Without a PropertyInfo there is nothing to send an e-mail lead for, so the text
                // stays plain.
                tvDescription?.text = if (info != null) linkContacts(description, info) else description
                tvDescription?.movementMethod = LinkMovementMethod.getInstance()
                tvDescription?.setOnClickListener { listener?.onDescriptionClick(description) }
            }
        }
        // The section is hidden only in CONTENT with both title and description null or empty.
        // LOADING or ERROR with a null propertyInfo stays visible.
        setSectionVisible(model.state != DescriptionState.CONTENT || !model.propertyInfo?.description.isNullOrEmpty() || !model.propertyInfo?.title.isNullOrEmpty())
    }

    private fun linkContacts(description: String, info: PropertyInfo): CharSequence {
        val text = SpannableString(description)
        // E-mail spans are set first over the whole text, and phone spans follow in a second,
        // separate scan.
        val emails = Patterns.EMAIL_ADDRESS.matcher(description)
        while (emails.find()) {
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listener?.onDescriptionEmailClick(info)
                }
            }, emails.start(), emails.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val phones = Patterns.PHONE.matcher(description)
        while (phones.find()) {
            // Each span keeps its own matched text, so tapping it sends back that one number.
            val number = phones.group()
            // Short digit runs (years, sizes, prices) are not phone numbers.
            if (number.count { it.isDigit() } < 7) continue
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listener?.onDescriptionContactDetailClick(number)
                }
            }, phones.start(), phones.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Returns the text with its spans, or the same plain text when nothing matched.
        return text
    }
}
