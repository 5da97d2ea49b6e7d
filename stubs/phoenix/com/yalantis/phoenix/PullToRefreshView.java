// Stand-in for Phoenix pull-to-refresh (com.yalantis:phoenix), which no registry serves here.
package com.yalantis.phoenix;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ProgressBar;

/**
 * Holds one content view. Pulling the content down from its top past the threshold starts a
 * refresh and tells the listener; a progress indicator shows at the top while refreshing.
 */
public class PullToRefreshView extends ViewGroup {
    private static final int DRAG_MAX_DISTANCE_DP = 120;

    private final ProgressBar indicator;
    private final int touchSlop;
    private final int totalDragDistance;
    private View target;
    private boolean refreshing;
    private boolean beingDragged;
    private float initialMotionY;
    private int activePointerId = -1;
    private OnRefreshListener listener;

    public PullToRefreshView(Context context) {
        this(context, null);
    }

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        totalDragDistance = Math.round(DRAG_MAX_DISTANCE_DP * context.getResources().getDisplayMetrics().density);
        // An indeterminate ProgressBar takes the place of the library's animated sun-and-city
        // refresh drawable, so nothing shows how far the content has been pulled.
        indicator = new ProgressBar(context);
        indicator.setIndeterminate(true);
        indicator.setVisibility(GONE);
        addView(indicator);
        setWillNotDraw(false);
    }

    private View target() {
        if (target == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != indicator) {
                    target = child;
                    break;
                }
            }
        }
        return target;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        setRefreshing(refreshing, false);
    }

    private void setRefreshing(boolean refreshing, boolean notify) {
        if (this.refreshing == refreshing) return;
        this.refreshing = refreshing;
        indicator.setVisibility(refreshing ? VISIBLE : GONE);
        View t = target();
        if (t != null) t.setTranslationY(refreshing ? indicator.getMeasuredHeight() : 0);
        if (refreshing && notify && listener != null) listener.onRefresh();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int h = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        View t = target();
        if (t != null) {
            t.measure(MeasureSpec.makeMeasureSpec(Math.max(0, w), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(Math.max(0, h), MeasureSpec.EXACTLY));
        }
        indicator.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(h, MeasureSpec.AT_MOST));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        View content = target();
        if (content != null) content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        int iw = indicator.getMeasuredWidth();
        int il = (getWidth() - iw) / 2;
        indicator.layout(il, top, il + iw, top + indicator.getMeasuredHeight());
    }

    private boolean canChildScrollUp() {
        View t = target();
        return t != null && t.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || canChildScrollUp() || refreshing) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = ev.getPointerId(0);
                beingDragged = false;
                initialMotionY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int index = ev.findPointerIndex(activePointerId);
                if (index < 0) return false;
                if (ev.getY(index) - initialMotionY > touchSlop) beingDragged = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                activePointerId = -1;
                break;
            default:
                break;
        }
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!beingDragged) return super.onTouchEvent(ev);
        int index = ev.findPointerIndex(activePointerId);
        float dy = index < 0 ? 0 : (ev.getY(index) - initialMotionY) / 2f;
        View t = target();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (t != null) t.setTranslationY(Math.max(0, Math.min(dy, totalDragDistance)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                activePointerId = -1;
                if (dy > totalDragDistance / 2f && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    setRefreshing(true, true);
                } else if (t != null) {
                    // The content snaps straight back here with no animation, whereas the library
                    // animates it back to its start position.
                    t.setTranslationY(0);
                }
                return false;
            default:
                return true;
        }
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
