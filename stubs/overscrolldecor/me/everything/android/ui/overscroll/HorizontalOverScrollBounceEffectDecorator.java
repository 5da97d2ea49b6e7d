// Stand-in for overscroll-decor (me.everything:overscroll-decor-android), which no registry serves here.
package me.everything.android.ui.overscroll;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import me.everything.android.ui.overscroll.adapters.IOverScrollDecoratorAdapter;

/**
 * Lets a horizontal view be dragged past its first or last page by a damped amount and springs it
 * back on release.
 */
public class HorizontalOverScrollBounceEffectDecorator {
    public static final float DEFAULT_TOUCH_DRAG_MOVE_RATIO_FWD = 3f;
    public static final float DEFAULT_TOUCH_DRAG_MOVE_RATIO_BCK = 1f;
    public static final float DEFAULT_DECELERATE_FACTOR = -2f;

    protected final IOverScrollDecoratorAdapter viewAdapter;
    protected final float touchDragRatioFwd;
    protected final float touchDragRatioBck;
    protected final float decelerateFactor;
    private float startX = Float.NaN;

    public HorizontalOverScrollBounceEffectDecorator(IOverScrollDecoratorAdapter viewAdapter) {
        this(viewAdapter, DEFAULT_TOUCH_DRAG_MOVE_RATIO_FWD, DEFAULT_TOUCH_DRAG_MOVE_RATIO_BCK, DEFAULT_DECELERATE_FACTOR);
    }

    @SuppressLint("ClickableViewAccessibility")
    public HorizontalOverScrollBounceEffectDecorator(IOverScrollDecoratorAdapter viewAdapter, float touchDragRatioFwd,
                                                     float touchDragRatioBck, float decelerateFactor) {
        this.viewAdapter = viewAdapter;
        this.touchDragRatioFwd = touchDragRatioFwd;
        this.touchDragRatioBck = touchDragRatioBck;
        this.decelerateFactor = decelerateFactor;
        viewAdapter.getView().setOnTouchListener(this::onTouch);
        viewAdapter.getView().setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    private boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                if (Float.isNaN(startX)) startX = event.getX();
                float dx = event.getX() - startX;
                boolean overStart = dx > 0 && viewAdapter.isInAbsoluteStart();
                boolean overEnd = dx < 0 && viewAdapter.isInAbsoluteEnd();
                if (overStart || overEnd) {
                    v.setTranslationX(dx / touchDragRatioFwd);
                    return true;
                }
                return false;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startX = Float.NaN;
                if (v.getTranslationX() != 0f) {
                    // The spring-back runs for a fixed 200 ms. The stub never reads
                    // touchDragRatioBck or decelerateFactor and only stores them, whereas the
                    // library applies both to its drag and bounce-back motion.
                    ObjectAnimator.ofFloat(v, View.TRANSLATION_X, 0f).setDuration(200).start();
                    return true;
                }
                return false;
            default:
                startX = event.getX();
                return false;
        }
    }

    public View getView() {
        return viewAdapter.getView();
    }
}
