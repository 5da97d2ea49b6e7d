package com.talrinia.pm.ui.adapters

import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter whose items can be dragged and swiped away through SimpleItemTouchHelperCallback.
 */
interface ItemTouchHelperAdapter {
    /** An item was dragged from [fromPosition] to [toPosition]; true when the move was applied. */
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean

    /** The item at [position] was swiped away. */
    fun onItemDismiss(position: Int)

    /** The drag of [viewHolder] has ended. */
    fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder)
}
