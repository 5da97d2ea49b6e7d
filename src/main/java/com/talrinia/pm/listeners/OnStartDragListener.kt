package com.talrinia.pm.listeners

import androidx.recyclerview.widget.RecyclerView

/**
 * Told when the user long-presses an item to start dragging it (AddImagesAdapter), so the owner's
 * ItemTouchHelper can pick it up.
 */
interface OnStartDragListener {
    fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
}
