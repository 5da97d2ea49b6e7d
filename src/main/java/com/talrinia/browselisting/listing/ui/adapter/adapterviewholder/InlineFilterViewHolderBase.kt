/*
 * Common base for inline filter rows in a list. It finds the update button, and a tap on it runs,
 * in order, the canUpdateFilters gate, the subclass's updatePropertySearchQueryModel, keyboard
 * hiding, button hiding and then the apply callback. That callback gets the model, filterName,
 * filterValueStr and the adapter position. Subclasses show or hide the button through
 * handleButtonVisibility and log a one-time impression through logImpressionEvent.
 */
package com.talrinia.browselisting.listing.ui.adapter.adapterviewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.interfaces.InlineFiltersCallback
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.util.SafeClickListener

abstract class InlineFilterViewHolderBase(itemView: View,private val inlineCallback: InlineFiltersCallback,propertySearchQueryModel: PropertySearchQueryModel)
    : RecyclerView.ViewHolder(itemView) {

    /**
     * Set on the first impression log and never cleared here, so each holder reports at most one
     * impression however often it is rebound.
     */
    private var isEventConsumedOnBind:Boolean =false
    abstract fun updatePropertySearchQueryModel()

    abstract val filterName: String
    abstract val filterValueStr: String
    protected val btnUpdate: TextView

    init {

        val background = itemView.findViewById<View>(R.id.inline_filter_background)
        // Layouts without this view skip the height pinning and the spacer removal.
        if (background != null) {
            // Pin the background to its laid-out height, then drop the spacer view
            background.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val layoutParams = background.layoutParams
                    layoutParams.height = background.height
                    background.layoutParams = layoutParams
                    (itemView as? ViewGroup)?.removeView(itemView.findViewById(R.id.space))
                    // Removed inside the first callback, so the pinning and the spacer removal run
                    // only once.
                    background.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
        val view = itemView.findViewById<View>(R.id.btn_update)
        // The layout must contain btn_update; if that view is missing, this cast throws while the
        // holder is built.
        btnUpdate = view as TextView

        btnUpdate.setOnClickListener(
            SafeClickListener {
                if (canUpdateFilters()) {
                    // The model is updated before the callback, so the callback receives the new
                    // values and filterValueStr reflects the same selection.
                    updatePropertySearchQueryModel()
                    hideKeyboard()
                    handleButtonVisibility(false)
                    inlineCallback.onInlineFilterApply(propertySearchQueryModel,filterName, filterValueStr, adapterPosition)
                }
            }
        )
    }

    /**
     * Open hook that lets a subclass veto an apply; the base always allows it.
     */
    protected open fun canUpdateFilters(): Boolean {
        return true
    }

    private fun hideKeyboard() {
        (itemView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(itemView.windowToken, 0)
    }

    /**
     * Bold font for checked chips and regular otherwise; it is called on every bind, so a recycled
     * chip gets the right face.
     */
    protected fun changeTextAppearanceOnSelect(checked: Boolean, chip: CheckBox) {
        if (checked) chip.typeface =
            ResourcesCompat.getFont(itemView.context, R.font.empg_bold)
        else chip.typeface =
            ResourcesCompat.getFont(itemView.context, R.font.empg_regular)
    }


    protected open fun handleButtonVisibility(buttonVisible: Boolean) {
        btnUpdate.visibility = if (buttonVisible) View.VISIBLE else View.GONE
    }
    protected fun logImpressionEvent() {
        if(!isEventConsumedOnBind) {
            isEventConsumedOnBind = true
            // adapterPosition is read at log time, so it is the holder's position at its first
            // logged bind.
            inlineCallback.logInlineFilterImpression(adapterPosition, filterName)
        }
    }

}
