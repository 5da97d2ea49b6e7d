/*
 * Connects a RecyclerView's ItemTouchHelper to an ItemTouchHelperAdapter, forwarding completed
 * drag steps as onItemMove and swipes as onItemDismiss. View holders that implement
 * ItemTouchHelperViewHolder are also notified when they are picked up and released. Grid layouts
 * allow drag in four directions with swiping off, while other layouts allow vertical drag plus
 * horizontal swipe. During a swipe the row fades with horizontal distance and its vertical offset
 * is held inside the list, and clearView restores full opacity once a gesture ends.
 */
package com.talrinia.pm.listeners;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.pm.ui.adapters.ItemTouchHelperAdapter;
import com.talrinia.pm.ui.adapters.ItemTouchHelperViewHolder;

/**
 * An implementation of {@link ItemTouchHelper.Callback} that enables basic drag & drop and
 * swipe-to-dismiss. Drag events are automatically started by an item long-press.
 */
public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

    /**
     * Opacity used as the starting point of the swipe fade and the value restored in clearView.
     */
    public static final float ALPHA_FULL = 1.0f;

    private final ItemTouchHelperAdapter mAdapter;

    public SimpleItemTouchHelperCallback( ItemTouchHelperAdapter adapter)
    {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }


    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public int getMovementFlags( RecyclerView recyclerView,  RecyclerView.ViewHolder viewHolder) {
        // This check decides both axes: with swipeFlags 0 a grid item can only be dragged, never
        // dismissed.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            // Set movement flags based on the layout manager
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            final int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        }else {
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            final int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
            return makeMovementFlags(dragFlags, swipeFlags);
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView,
                            RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Only swipes get custom drawing; drags and idle redraws go straight to the default
        // onChildDraw.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {

            float newY = viewHolder.itemView.getTop() + dY;
            float newYBottom = viewHolder.itemView.getHeight() + newY;

            // keep the swiped view vertically inside the list
            float clampedDY;
            // Example: with top 100, height 50, list height 400 and dY 280, newY is 380 and the
            // bottom is 430, so clampedDY becomes 400 - 50 - 100 = 250 and the row sits flush with
            // the list's bottom edge. A negative newY instead drops the vertical offset to 0.
            if (newY < 0) {
                clampedDY = 0;
            } else if (newYBottom > recyclerView.getHeight()) {
                clampedDY = recyclerView.getHeight() - viewHolder.itemView.getHeight() - viewHolder.itemView.getTop();
            } else {
                clampedDY = dY;
            }

            // Fade out the view as it is swiped out of the parent's bounds
            final float alpha = ALPHA_FULL - Math.abs(dX) / viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dX);
            super.onChildDraw(c, recyclerView, viewHolder, dX, clampedDY, actionState, isCurrentlyActive);
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public boolean onMove( RecyclerView recyclerView,  RecyclerView.ViewHolder source,  RecyclerView.ViewHolder target) {
        // Refusing a move between different view types keeps differently typed rows apart.
        // Returning false means the adapter is not told and nothing is reordered.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }


    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The adapter must remove the item at this position itself; this callback only reports it.
        mAdapter.onItemDismiss(viewHolder.getAdapterPosition());
    }


    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // We only want the active item to change
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            // Holders that do not implement the interface can still be dragged or swiped; they
            // just get no selection callback.
            if (viewHolder instanceof ItemTouchHelperViewHolder) {
                ItemTouchHelperViewHolder itemViewHolder =
                        (ItemTouchHelperViewHolder) viewHolder;
                itemViewHolder.onItemSelected();
            }
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);

        // Undoes any fade left by onChildDraw, whether the swipe completed or was cancelled.
        viewHolder.itemView.setAlpha(ALPHA_FULL);

        if (viewHolder instanceof ItemTouchHelperViewHolder) {
            // Tell the view holder it's time to restore the idle state
            ItemTouchHelperViewHolder itemViewHolder =
                    (ItemTouchHelperViewHolder) viewHolder;
            itemViewHolder.onItemClear();
            // The adapter is told only for holders implementing ItemTouchHelperViewHolder, so
            // other rows end a gesture without this adapter call.
            mAdapter.clearView(recyclerView,viewHolder);
        }
    }

    @Override
    public int interpolateOutOfBoundsScroll(RecyclerView recyclerView,

                                            int viewSize,
                                            int viewSizeOutOfBounds,
                                            int totalSize,
                                            long msSinceStartScroll) {
        return super.interpolateOutOfBoundsScroll(recyclerView, viewSize, viewSizeOutOfBounds, totalSize, msSinceStartScroll);
    }

}
