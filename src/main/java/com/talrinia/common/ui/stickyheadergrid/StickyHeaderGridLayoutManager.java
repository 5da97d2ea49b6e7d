/*
 * Makes some grid positions fill a whole row. The span lookup asks the current adapter for each
 * position's offset in its section, and gives a position with a negative offset every column. The
 * adapter is captured both when it changes and when the view is attached to a window.
 */
package com.talrinia.common.ui.stickyheadergrid;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays out a {@link StickyHeaderGridAdapter} in a vertical grid: each section's header takes a
 * whole row, its items fill the columns.
 */
public class StickyHeaderGridLayoutManager extends GridLayoutManager {

    /**
     * Null until an adapter is set or the view is attached; while null, or while it is not a
     * StickyHeaderGridAdapter, every position gets one column.
     */
    private RecyclerView.Adapter<?> adapter;

    public StickyHeaderGridLayoutManager(int spanCount) {
        super(null, spanCount);
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter instanceof StickyHeaderGridAdapter
                        && ((StickyHeaderGridAdapter) adapter).getItemOffsetInSection(position) < 0) {
                    return getSpanCount();
                }
                return 1;
            }
        });
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        super.onAdapterChanged(oldAdapter, newAdapter);
        adapter = newAdapter;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Catches an adapter that was set before this layout manager was attached.
        adapter = view.getAdapter();
    }
}
