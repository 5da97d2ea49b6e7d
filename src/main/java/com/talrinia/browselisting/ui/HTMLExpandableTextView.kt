/*
 * Shows read-only HTML inside an inner LinearLayout that can be clipped to a fixed collapsed
 * height, with a toggle that switches it between that height and wrap-content. A global-layout
 * listener measures the content on every layout pass, shows the toggle only for tall content and
 * collapses it once. After that, the click handler flips isExpanded and swaps the toggle label and
 * the layout height together. setHtmlContent is the only way content enters.
 */
package com.talrinia.browselisting.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import com.talrinia.browselisting.R
import jp.wasabeef.richeditor.RichEditor

class HTMLExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var textView: RichEditor? = null
    private var linearLayout: LinearLayout? = null
    private var toggle: TextView? = null
    /**
     * Collapsed height in dp, converted on each use by dpToPx; at density 2.0 it becomes 200 px.
     */
    private val MAX_HEIGHT = 100
    private var isExpanded = false
    /**
     * Makes the automatic collapse happen only on the first tall layout, so later layout passes do
     * not undo an expansion the user made.
     */
    private var initialHeightSet = false
    init {
        initView()
    }

    private fun expandLinearLayout() {
        val layoutParams = linearLayout!!.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        linearLayout!!.layoutParams = layoutParams
    }

    private fun initView() {
        inflate(context, R.layout.html_text_view, this)

        textView = findViewById(R.id.text_view)
        linearLayout = findViewById(R.id.linearLayout)
        toggle = findViewById(R.id.toggle)

        // Turns off input and focus so the editor only displays the HTML and cannot take keyboard
        // focus.
        textView?.setInputEnabled(false)
        textView?.isFocusable = false
        textView?.setFocusableInTouchMode(false)
        toggle?.text = resources.getString(R.string.STR_READ_MORE)

        toggle?.setOnClickListener {
            if (isExpanded) {
                toggle?.text = resources.getString(R.string.STR_READ_MORE)
                collapseLinearLayout()
            } else {
                toggle?.text = resources.getString(R.string.STR_READ_LESS)
                expandLinearLayout()
            }
            isExpanded = !isExpanded
        }

        linearLayout?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val layoutHeight : Int? = linearLayout?.height
                if (layoutHeight != null) {
                    // Only content taller than the collapsed height gets the toggle
                    if (layoutHeight >= dpToPx(MAX_HEIGHT, context)) {
                        toggle?.visibility = View.VISIBLE

                        if (!initialHeightSet) {
                            initialHeightSet = true
                            collapseLinearLayout()
                        }
                    } else {
                        toggle?.visibility = View.GONE
                    }
                }
            }
        })
    }


    fun collapseLinearLayout() {
        val layoutParams = linearLayout?.layoutParams
        layoutParams?.height = dpToPx(MAX_HEIGHT, context)
        linearLayout?.layoutParams = layoutParams
    }

    fun dpToPx(dp: Int, context: Context): Int {
        val density = context.resources.displayMetrics.density
        // Truncates rather than rounds: 100 dp at density 1.5 gives 150, and at 1.33 gives 133.
        return (dp * density).toInt()
    }
    fun setHtmlContent(text: String) {
        textView?.setHtml(text)
    }
}
