package com.talrinia.browselisting.utils.segmantedbutton

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.talrinia.browselisting.R

/**
 * Two-segment purpose toggle: the left segment is buy (unchecked), the right one rent (checked).
 */
class SegmentedButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val buySegment = TextView(context)
    private val rentSegment = TextView(context)
    private var onCheckChange: ((Boolean) -> Unit)? = null

    var isChecked = false
        private set

    init {
        orientation = HORIZONTAL
        buySegment.setText(R.string.STR_BUY)
        rentSegment.setText(R.string.STR_RENT)
        for (segment in listOf(buySegment, rentSegment)) {
            segment.gravity = Gravity.CENTER
            addView(segment, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        buySegment.setOnClickListener { setChecked(false) }
        rentSegment.setOnClickListener { setChecked(true) }
        showState()
    }

    fun setOnCheckChangeListener(listener: (Boolean) -> Unit) {
        onCheckChange = listener
    }

    /** Like a CompoundButton: the listener hears of the change when the state really changes. */
    fun setChecked(checked: Boolean) {
        if (checked == isChecked) return
        isChecked = checked
        showState()
        onCheckChange?.invoke(checked)
    }

    /** The chosen segment shows as a white pill with dark text, the other as plain light text. */
    private fun showState() {
        buySegment.isSelected = !isChecked
        rentSegment.isSelected = isChecked
        for (segment in listOf(buySegment, rentSegment)) {
            segment.setBackgroundColor(if (segment.isSelected) Color.WHITE else Color.TRANSPARENT)
            segment.setTextColor(if (segment.isSelected) Color.BLACK else Color.WHITE)
        }
    }
}
