/*
 * Adds horizontal spacing around RecyclerView items so that the outer edges get one margin and the
 * gaps between items get another. Example with outer 16, inner 8 and three items: the first gets
 * 16/8, the middle 8/8 and the last 8/16, so neighbours sit 16 apart.
 */
package com.talrinia.pm.ui.adapters;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalListItemMarginDecoration extends RecyclerView.ItemDecoration {
    private int firstLastItemMargin, innerItemMargin;

    public HorizontalListItemMarginDecoration(int firstLastItemMargin, int innerItemMargin) {
        this.firstLastItemMargin = firstLastItemMargin;
        this.innerItemMargin = innerItemMargin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (parent.getChildAdapterPosition(view) == 0) { //first item
            outRect.left = firstLastItemMargin;
            // A single item is both first and last, so it gets the outer margin on both sides.
            outRect.right = parent.getLayoutManager() != null && parent.getLayoutManager().getItemCount() == 1 ? firstLastItemMargin : innerItemMargin;
        } else if (parent.getLayoutManager() != null && parent.getChildAdapterPosition(view) == parent.getLayoutManager().getItemCount() - 1) {
            // Last is judged by the layout manager's item count; without a layout manager no item
            // is treated as last.
            outRect.left = innerItemMargin;
            outRect.right = firstLastItemMargin;
        } else {
            outRect.left = innerItemMargin;
            outRect.right = innerItemMargin;
        }
    }
}
