// Stand-in for FlowLayout (com.nex3z:flow-layout), which no registry serves here.
package com.nex3z.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/** Lays its children out left to right (right to left when RTL), wrapping to a new row when full. */
public class FlowLayout extends ViewGroup {
    private int childSpacing;
    private float rowSpacing;
    private int maxRows = Integer.MAX_VALUE;
    private boolean flow = true;
    private boolean rtl;

    public FlowLayout(Context context) {
        this(context, null);
    }

    /**
     * Only ViewGroup sees attrs: the library's own layout attributes are not read, so spacing, row
     * limit and flow keep their defaults until a setter changes them.
     */
    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
    }

    /**
     * The value is always used as plain pixels; the library also takes special spacing values that
     * spread children across the row, which are not handled here.
     */
    public void setChildSpacing(int childSpacing) { this.childSpacing = childSpacing; requestLayout(); }
    public int getChildSpacing() { return childSpacing; }
    public void setRowSpacing(float rowSpacing) { this.rowSpacing = rowSpacing; requestLayout(); }
    public float getRowSpacing() { return rowSpacing; }
    public void setMaxRows(int maxRows) { this.maxRows = maxRows; requestLayout(); }
    public int getMaxRows() { return maxRows; }
    public void setFlow(boolean flow) { this.flow = flow; requestLayout(); }
    public boolean isFlow() { return flow; }
    public void setRtl(boolean rtl) { this.rtl = rtl; requestLayout(); }
    public boolean isRtl() { return rtl; }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int available = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        int rowWidth = 0, rowHeight = 0, maxWidth = 0, total = 0, rows = 1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (flow && rowWidth > 0 && rowWidth + childSpacing + cw > available) {
                if (rows >= maxRows) break;
                total += rowHeight + (int) rowSpacing;
                maxWidth = Math.max(maxWidth, rowWidth);
                rowWidth = cw;
                rowHeight = ch;
                rows++;
            } else {
                rowWidth += (rowWidth > 0 ? childSpacing : 0) + cw;
                rowHeight = Math.max(rowHeight, ch);
            }
        }
        total += rowHeight;
        maxWidth = Math.max(maxWidth, rowWidth);
        int w = widthMode == MeasureSpec.EXACTLY ? widthSize : maxWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) w = Math.min(w, widthSize);
        int h = resolveSize(total + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int left = getPaddingLeft(), right = width - getPaddingRight();
        int x = 0, y = getPaddingTop(), rowHeight = 0, rows = 1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (flow && x > 0 && left + x + childSpacing + cw > right) {
                if (rows >= maxRows) {
                    child.layout(0, 0, 0, 0);
                    continue;
                }
                y += rowHeight + (int) rowSpacing;
                x = 0;
                rowHeight = 0;
                rows++;
            }
            if (x > 0) x += childSpacing;
            int cl = rtl ? right - x - cw + lp.leftMargin : left + x + lp.leftMargin;
            child.layout(cl, y + lp.topMargin, cl + child.getMeasuredWidth(), y + lp.topMargin + child.getMeasuredHeight());
            x += cw;
            rowHeight = Math.max(rowHeight, ch);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
