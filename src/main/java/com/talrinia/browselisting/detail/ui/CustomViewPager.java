/*
 * A ViewPager whose paging can be switched off, and which records on every touch event whether the
 * finger has moved left of where it went down. Both touch entry points update wasSwipeToLeft
 * before deciding whether to pass the event to ViewPager, so the flag stays current even while
 * paging is disabled.
 */
package com.talrinia.browselisting.detail.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {
    /**
     * Starts as false in both constructors, so paging is enabled until disableScroll is called.
     */
    private Boolean disable;
    public boolean wasSwipeToLeft;
    float downX;

    public CustomViewPager(Context context) {
        super(context);
        disable = false;
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        disable = false;
    }

    public void disableScroll(Boolean disable) {
        this.disable = disable;
    }

    /**
     * Remembers where the finger went down and reports whether it has since moved to the left.
     */
    private boolean wasSwipeToLeftEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.downX = event.getX();
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:
                return downX - event.getX() > 0;

            default:
                return false;
        }
    }

    public boolean onInterceptTouchEvent(MotionEvent ev) {
        wasSwipeToLeft = wasSwipeToLeftEvent(ev);
        // When disable is true the short-circuit skips super entirely, so ViewPager neither
        // intercepts nor handles the event.
        return !disable && super.onInterceptTouchEvent(ev);
    }

    public boolean onTouchEvent(MotionEvent ev) {
        wasSwipeToLeft = wasSwipeToLeftEvent(ev);
        return !disable && super.onTouchEvent(ev);
    }
}
