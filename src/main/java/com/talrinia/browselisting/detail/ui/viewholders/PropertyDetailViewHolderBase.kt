package com.talrinia.browselisting.detail.ui.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the detail list's section holders. A section without data collapses its row
 * (setSectionVisible(false)) instead of leaving a gap.
 */
abstract class PropertyDetailViewHolderBase(view: View) : RecyclerView.ViewHolder(view) {

    /** Shows or collapses the whole row. */
    fun setSectionVisible(visible: Boolean) {
        itemView.visibility = if (visible) View.VISIBLE else View.GONE
        val params = itemView.layoutParams ?: return
        if (visible) {
            if (params.height == 0) params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            params.height = 0
        }
        itemView.layoutParams = params
    }
}
