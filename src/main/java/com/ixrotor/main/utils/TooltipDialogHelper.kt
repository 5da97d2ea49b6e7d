/*
 * Builds a dark text bubble sized in dp and shows it under the anchor as a focusable popup. It
 * returns the popup so the caller can also close it early. A tap on the bubble, a touch outside it
 * or the owner's ON_DESTROY closes it.
 */
package com.ixrotor.main.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Shows a short explanatory message in a tooltip below a view (auto-renew info on the ad form and
 * in my properties). A touch outside closes it, and so does the end of the owner's lifecycle.
 */
object TooltipDialogHelper {

    private const val PADDING_DP = 12f
    private const val MAX_WIDTH_DP = 280f

    @JvmStatic
    fun showToolTipDialog(context: Context?, anchorView: View, message: String, lifecycleOwner: LifecycleOwner?): PopupWindow? {
        val ctx = context ?: return null
        // A detached anchor has no window token for showAsDropDown, so no popup is made.
        if (!anchorView.isAttachedToWindow) return null
        val metrics = ctx.resources.displayMetrics
        // Converts dp to pixels, for example 12 dp at density 2.0 gives 24 px.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, PADDING_DP, metrics).toInt()
        val textView = TextView(ctx).apply {
            text = message
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.argb(230, 33, 33, 33))
            setPadding(padding, padding, padding, padding)
            maxWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, MAX_WIDTH_DP, metrics).toInt()
        }
        // The last argument makes the popup focusable, so the back key reaches it and closes it.
        val popup = PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popup.isOutsideTouchable = true
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        textView.setOnClickListener { popup.dismiss() }
        lifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    popup.dismiss()
                    // Removing the observer after destroy keeps the lifecycle from holding on to
                    // the popup.
                    source.lifecycle.removeObserver(this)
                }
            }
        })
        popup.showAsDropDown(anchorView)
        return popup
    }
}
