/*
 * Extends the rich-text editor with a hint TextView and support for several listeners. In init it
 * registers one internal focus listener and one internal text listener with the base class. They
 * show the hint while the editor HTML is empty, re-check the height limit on text changes, and
 * relay each event to every listener in the two sets. The overridden setters only add to those
 * sets, so callers can register several listeners without replacing the internal ones.
 */
package com.ixrotor.main.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import jp.wasabeef.richeditor.RichEditor

/**
 * JvmOverloads generates the one-, two- and three-argument constructors that Android view
 * inflation expects.
 */
class RichEditorWithHint @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RichEditor(context, attrs, defStyleAttr) {
    /**
     * Stays null until setHintView is called, so the showHint call in init has no effect, and the
     * hint's visibility only changes on the next focus or text event.
     */
    private var hintView: TextView? = null

    /**
     * A HashSet ignores a listener added twice; null entries are kept but skipped by the safe
     * calls in the relays.
     */
    private var textChangeListeners = HashSet<OnTextChangeListener?>()
    private var focusChangeListeners = HashSet<OnFocusChangeListener?>()

    private var maxLinesBeforeScroll = 3

    private var mainFocusChangeListener: OnFocusChangeListener?
    private var mainTextChangeListener: OnTextChangeListener?

    init {
        showHint()
        mainFocusChangeListener =
            OnFocusChangeListener { view: View?, hasFocus: Boolean ->
                showHideHint()
                for (listener in focusChangeListeners)
                    listener?.onFocusChange(view, hasFocus)
            }

        mainTextChangeListener =
            OnTextChangeListener { text: String? ->
                showHideHint()
                enforceMaxLines(false)
                for (listener in textChangeListeners) listener?.onTextChange(
                    text
                )
            }

        // Set main focus and text change listeners
        super.setOnFocusChangeListener(mainFocusChangeListener)
        super.setOnTextChangeListener(mainTextChangeListener)
    }

    private fun showHideHint() {
        if (html.isNullOrEmpty()) {
            showHint()
        } else hideHint()
    }

    fun enforceMaxLines(moveCursor: Boolean = true) {
        val html = html
        if (!html.isNullOrEmpty()) {
            // Count lines separated by <br> and by \n
            val brLines = html.split("<br>")
            val nLines = html.split("\n")
            // Split yields one more part than there are separators. "a<br>b<br>c<br>d" gives 4
            // parts, above the limit of 3, so the view is capped at 60dp and scrolls, while
            // "a<br>b" gives 2 parts and wraps its content.
            if (brLines.size > maxLinesBeforeScroll || nLines.size > maxLinesBeforeScroll) {
                layoutParams.height =
                    context.dpToPx(60) // Make it only 60dp high so it enables scrolling
                isVerticalScrollBarEnabled = true
            } else {
                layoutParams.height = LayoutParams.WRAP_CONTENT
                isVerticalScrollBarEnabled = false
            }
            requestLayout()
            // Runs when a caller asks for it (after setting the text), not on each text change,
            // and also takes focus.
            if (moveCursor) moveCursorToEnd()
        }
    }

    /**
     * External listeners stop receiving events because both sets are emptied; the null calls go to
     * the overrides below and only add null entries, which the relays skip.
     */
    fun removeListener() {
        textChangeListeners.clear()
        focusChangeListeners.clear()
        setOnTextChangeListener(null)
        setOnFocusChangeListener(null)
        mainTextChangeListener = null
        mainFocusChangeListener = null
    }

    private fun Context.dpToPx(dp: Int): Int {
        val displayMetrics = resources.displayMetrics
        // Adding 0.5 before truncating rounds to the nearest pixel: 60dp at density 2.625 is
        // 157.5, plus 0.5 gives 158.
        return (dp * displayMetrics.density + 0.5f).toInt()
    }

    fun hideHint() {
        hintView?.visibility = GONE
    }

    fun moveCursorToEnd() {
        // Selects the whole content of the element with id editor, collapses the range to its end
        // and makes it the only selection, which puts the caret after the last character before
        // focusing.
        evaluateJavascript(
            ("var editor = document.getElementById('editor');\n"
                    + "var range = document.createRange();\n"
                    + "var sel = window.getSelection();\n"
                    + "range.selectNodeContents(editor);\n"
                    + "range.collapse(false);\n"
                    + "sel.removeAllRanges();\n"
                    + "sel.addRange(range);\n"
                    + "editor.focus();"), null
        )
    }

    fun setHintView(view: TextView) {
        this.hintView = view
    }

    override fun setOnFocusChangeListener(listener: OnFocusChangeListener?) {
        focusChangeListeners.add(listener)
    }

    override fun setOnTextChangeListener(listener: OnTextChangeListener?) {
        textChangeListeners.add(listener)
    }

    fun showHint() {
        hintView?.visibility = VISIBLE
    }
}
