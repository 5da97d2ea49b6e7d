/*
 * Sets the spacing around each item of a vertical RecyclerView list. Left and right offsets are
 * fixed, and the first and last adapter positions can take their own top and bottom edge spacing.
 */
package com.talrinia.common.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VerticalRecyclerItemMarginDecoration extends RecyclerView.ItemDecoration {

    private int leftMargin;
    private int rightMargin;
    private int topMargin;
    private int bottomMargin;
    private int firstItemTopMargin;
    private int lastItemBottomMargin;

    /**
     * One value is used for all six margins, so the edge items are spaced the same as the middle
     * items.
     */
    public VerticalRecyclerItemMarginDecoration(int margin) {
        leftMargin = rightMargin = topMargin = bottomMargin = firstItemTopMargin = lastItemBottomMargin = margin;
    }

    /**
     * The first item's top margin and the last item's bottom margin fall back to the ordinary top
     * and bottom margins.
     */
    public VerticalRecyclerItemMarginDecoration(int leftMargin, int rightMargin, int topMargin, int bottomMargin) {
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;
        this.topMargin = topMargin;
        this.bottomMargin = bottomMargin;
        firstItemTopMargin = topMargin;
        lastItemBottomMargin = bottomMargin;
    }

    public VerticalRecyclerItemMarginDecoration(int leftMargin, int rightMargin,
                                                int topMargin, int bottomMargin, int firstItemTopMargin, int lastItemBottomMargin) {
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;
        this.topMargin = topMargin;
        this.bottomMargin = bottomMargin;
        this.firstItemTopMargin = firstItemTopMargin;
        this.lastItemBottomMargin = lastItemBottomMargin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Position 0 is tested first. In a one-item list that item gets firstItemTopMargin with
        // the ordinary bottomMargin, never lastItemBottomMargin.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = firstItemTopMargin;
            outRect.bottom = bottomMargin;
        } else if (parent.getLayoutManager() != null && parent.getChildAdapterPosition(view) == parent.getLayoutManager().getItemCount() - 1){
            outRect.top = topMargin;
            outRect.bottom = lastItemBottomMargin;
        } else {
            outRect.top = topMargin;
            outRect.bottom = bottomMargin;
        }

        outRect.left = leftMargin;
        outRect.right = rightMargin;
    }
}
