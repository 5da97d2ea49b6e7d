package com.talrinia.common.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view that shows its first [COLLAPSED_LINES] lines with an ellipsis; a tap expands it to
 * the whole text and another tap collapses it. The listener hears each change.
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun interface ExpandableTextViewListener {
        fun onExpandChanged(isExpanded: Boolean)
    }

    var isExpanded = false
        private set
    private var listener: ExpandableTextViewListener? = null

    init {
        applyState()
    }

    fun setExpandableTextViewListener(listener: ExpandableTextViewListener?) {
        this.listener = listener
    }

    fun toggle() {
        isExpanded = !isExpanded
        applyState()
        listener?.onExpandChanged(isExpanded)
    }

    private fun applyState() {
        maxLines = if (isExpanded) Int.MAX_VALUE else COLLAPSED_LINES
        ellipsize = if (isExpanded) null else TextUtils.TruncateAt.END
    }

    override fun performClick(): Boolean {
        toggle()
        return super.performClick()
    }

    private companion object {
        const val COLLAPSED_LINES = 4
    }
}
