/*
 * Supplies the hide and show actions for ShowHideOnScrollHelper, which is built with the given
 * RecyclerView, by switching tvFilters between GONE and VISIBLE; when tvFilters is null, both
 * calls do nothing.
 */
package com.talrinia.browselisting.listing.ui.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.common.util.ShowHideOnScrollHelper

class QuickFiltersScrollHelper(
    private val tvFilters: View?,
    recyclerView: RecyclerView,
    hideFABOnScroll: Boolean
) : ShowHideOnScrollHelper(recyclerView, hideFABOnScroll) {
    /**
     * Hide
     */
    override fun hide() {
        // The early return skips setting a visibility the view already has.
        if (tvFilters != null && tvFilters.visibility == View.GONE) {
            return
        }
        if (tvFilters != null) {
            tvFilters.visibility = View.GONE
        }
    }

    /**
     * Show
     */
    override fun show() {
        if (tvFilters != null && tvFilters.visibility == View.VISIBLE) {
            return
        }
        if (tvFilters != null) {
            tvFilters.visibility = View.VISIBLE
        }
    }
}
