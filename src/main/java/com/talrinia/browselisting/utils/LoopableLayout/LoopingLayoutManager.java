/*
 * Lays adapter items end to end along one axis and wraps positions modulo the item count, so
 * scrolling never reaches an end. onLayoutChildren rebuilds the children from an anchor, which is
 * a position plus an offset from the start padding. The anchor comes from the current first child
 * unless scrollToPosition has just set it. Layout fills forward to the end padding, then backward
 * to the start padding. scrollBy adds views on the side the content moves towards, shifts every
 * child, then recycles those fully outside the padded area, and addAndLayout is the one place
 * where a view is measured and placed.
 */
package com.talrinia.browselisting.utils.LoopableLayout;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A layout manager that lays the items out in a row (or column) with no ends: after the last item
 * comes the first again, and before the first the last, so the gallery rail can be swiped round
 * and round. Works with a PagerSnapHelper. Items are laid out from the start edge; reverseLayout
 * is kept for callers that pass it like LinearLayoutManager's.
 */
public class LoopingLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    private final int orientation;
    private final boolean reverseLayout;
    private final OrientationHelper helper;
    /** Adapter position of the first laid out item and its start, from the start padding. */
    private int anchorPosition = 0;
    private int anchorOffset = 0;
    /**
     * Set by scrollToPosition so the next layout uses the requested anchor instead of reading it
     * from the current first child; every layout clears it.
     */
    private boolean pendingScrollToPosition;

    public LoopingLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
        this.helper = OrientationHelper.createOrientationHelper(this, orientation);
    }

    public int getOrientation() {
        return orientation;
    }

    public boolean getReverseLayout() {
        return reverseLayout;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == RecyclerView.HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == RecyclerView.VERTICAL;
    }

    /**
     * Maps any position, negative ones too, into 0..count-1: with 5 items, -1 gives ((-1 % 5) + 5)
     * % 5 = 4 and 7 gives 2. Java's % keeps the sign of the dividend, hence the added count.
     * Returns 0 when there are no items.
     */
    private int wrap(int position) {
        int count = getItemCount();
        return count == 0 ? 0 : ((position % count) + count) % count;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }
        // Keeps the scroll position across relayouts by reading the anchor from child 0, which is
        // the start-most view because views before it are always added at index 0.
        if (getChildCount() > 0 && !pendingScrollToPosition) {
            View first = getChildAt(0);
            anchorPosition = getPosition(first);
            anchorOffset = helper.getDecoratedStart(first) - helper.getStartAfterPadding();
        }
        pendingScrollToPosition = false;
        // A position from scrollToPosition may be out of range or negative; wrapping here makes it
        // a valid adapter position.
        anchorPosition = wrap(anchorPosition);
        // All children are detached to scrap and then laid out again from the anchor, so views not
        // placed again are left to the recycler.
        detachAndScrapAttachedViews(recycler);

        View first = addAndLayout(recycler, anchorPosition, helper.getStartAfterPadding() + anchorOffset, false);
        View last = first;
        // Fills forward until the last view's end reaches the end padding; when the items together
        // are shorter than the list, the same positions come round again.
        while (helper.getDecoratedEnd(last) < helper.getEndAfterPadding()) {
            last = addAndLayout(recycler, wrap(getPosition(last) + 1), helper.getDecoratedEnd(last), false);
        }
        // A positive anchorOffset leaves a gap at the start; this fills it backward, adding views
        // at index 0 so child order stays start to end.
        while (helper.getDecoratedStart(first) > helper.getStartAfterPadding()) {
            first = addAndLayout(recycler, wrap(getPosition(first) - 1), helper.getDecoratedStart(first), true);
        }
    }

    /** Adds the item at position after the last child (edge = its start) or before the first (edge = its end). */
    private View addAndLayout(RecyclerView.Recycler recycler, int position, int edge, boolean before) {
        View view = recycler.getViewForPosition(position);
        if (before) {
            addView(view, 0);
        } else {
            addView(view);
        }
        // Measures with no extra used space, then takes the decorated size along the axis (size)
        // and across it (other).
        measureChildWithMargins(view, 0, 0);
        int size = helper.getDecoratedMeasurement(view);
        int other = helper.getDecoratedMeasurementInOther(view);
        // When adding before, edge is the new view's end, so edge 0 and size 300 place it from
        // -300 to 0.
        int start = before ? edge - size : edge;
        if (orientation == RecyclerView.HORIZONTAL) {
            layoutDecoratedWithMargins(view, start, getPaddingTop(), start + size, getPaddingTop() + other);
        } else {
            layoutDecoratedWithMargins(view, getPaddingLeft(), start, getPaddingLeft() + other, start + size);
        }
        return view;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    /**
     * Always consumes the whole delta, since there is no end for the content to stop at.
     */
    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        if (getChildCount() == 0 || delta == 0) {
            return 0;
        }
        if (delta > 0) {
            View last = getChildAt(getChildCount() - 1);
            // Adds views until the last one still covers the end padding after the shift: with the
            // end padding at 1000, a last end of 1050 and a delta of 80, 970 < 1000, so one more
            // view is added.
            while (helper.getDecoratedEnd(last) - delta < helper.getEndAfterPadding()) {
                last = addAndLayout(recycler, wrap(getPosition(last) + 1), helper.getDecoratedEnd(last), false);
            }
        } else {
            View first = getChildAt(0);
            while (helper.getDecoratedStart(first) - delta > helper.getStartAfterPadding()) {
                first = addAndLayout(recycler, wrap(getPosition(first) - 1), helper.getDecoratedStart(first), true);
            }
        }
        // Moves children by minus delta, so a forward (positive) scroll moves content towards the
        // start.
        helper.offsetChildren(-delta);
        // Walks backwards so removing a child does not shift the indices still to visit, and drops
        // each child lying entirely outside the padded area.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (helper.getDecoratedEnd(child) <= helper.getStartAfterPadding()
                    || helper.getDecoratedStart(child) >= helper.getEndAfterPadding()) {
                removeAndRecycleView(child, recycler);
            }
        }
        return delta;
    }

    @Override
    public void scrollToPosition(int position) {
        // Only stored here; the requested layout wraps it and places that item flush with the
        // start padding.
        anchorPosition = position;
        anchorOffset = 0;
        pendingScrollToPosition = true;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // LinearSmoothScroller asks computeScrollVectorForPosition for the direction until the
        // target view is laid out.
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    /** Towards a laid out target its side of the start edge; else forwards past the first item, backwards before it. */
    @Nullable
    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        if (getChildCount() == 0) {
            return null;
        }
        View target = findViewByPosition(targetPosition);
        int direction;
        if (target != null) {
            direction = helper.getDecoratedStart(target) < helper.getStartAfterPadding() ? -1 : 1;
        } else {
            // A target that is not laid out is compared with the first child's adapter position:
            // with the first child at 3, target 1 scrolls backward and target 8 forward.
            direction = targetPosition < getPosition(getChildAt(0)) ? -1 : 1;
        }
        return orientation == RecyclerView.HORIZONTAL ? new PointF(direction, 0) : new PointF(0, direction);
    }

    @Override
    public void onAdapterChanged(@Nullable RecyclerView.Adapter oldAdapter, @Nullable RecyclerView.Adapter newAdapter) {
        // Drops the old adapter's views, and the next layout starts at position 0, flush with the
        // start.
        removeAllViews();
        anchorPosition = 0;
        anchorOffset = 0;
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }
}
