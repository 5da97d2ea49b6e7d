/*
 * Extends LinearLayoutManager so that an optional listener is told each time a RecyclerView layout
 * pass completes.
 */
package com.talrinia.browselisting.listing.ui.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.listing.interfaces.RecyclerViewLayoutCompleteListener

class AppliedFilterLinearLayoutManager(context: Context?, orientation: Int, reverseLayout: Boolean, private val listenr: RecyclerViewLayoutCompleteListener?) : LinearLayoutManager(context, orientation, reverseLayout) {
    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        // This runs after super, so the listener sees the finished layout.
        listenr?.onLayoutCompleted()
    }
}
