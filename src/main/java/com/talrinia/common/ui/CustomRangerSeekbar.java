/*
 * Keeps two integer positions, selectedMin and selectedMax, inside rangeMin..rangeMax. xOf maps a
 * position to pixels and valueAt maps pixels back, both using the width between the paddings less
 * one thumb radius at each end. The range setters reset both thumbs to the ends, and
 * setCurrentValues moves them without notifying anyone. On touch, the nearer thumb is picked on
 * ACTION_DOWN and stepped through moveTo until the finger lifts. The dragging and stepped fields
 * carry state from one touch event to the next, so moveTo relies on ACTION_DOWN having run first
 * in each gesture.
 */
package com.talrinia.common.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.talrinia.common.enums.AreaRangeProvider;
import com.talrinia.common.enums.PriceSliderRangeProvider;
import com.talrinia.common.repositories.CurrencyRepository;

/**
 * A slider with two thumbs over the positions of a range (0 to the range's last step). Moving a
 * thumb tells the real-time listener where the thumbs stood before its first step, then at every
 * step, and the post listener when the finger lifts, with which thumb moved; a touch that moves no
 * thumb tells the real-time listener nothing. Set from code ({@link #setCurrentValues}), it tells
 * neither: that is no drag.
 */
public class CustomRangerSeekbar extends View {

    /**
     * Names the thumb that moved in a callback, which is the thumb being dragged.
     */
    public enum ValueType {
        MIN,
        MAX
    }

    /**
     * Both overloads are declared, but this class only ever calls the int one.
     */
    public interface OnRangeSeekBarRealTimeListener {
        void onValuesChanging(float minValue, float maxValue, ValueType changedValue);

        void onValuesChanging(int minValue, int maxValue, ValueType changedValue);
    }

    public interface OnRangeSeekBarPostListener {
        void onValuesChanged(float minValue, float maxValue, ValueType changedValue);

        void onValuesChanged(int minValue, int maxValue, ValueType changedValue);
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private int rangeMin = 0;
    private int rangeMax = 100;
    /**
     * selectedMin <= selectedMax always holds, and both stay within rangeMin..rangeMax. The range
     * setters, setCurrentValues and moveTo all keep that order.
     */
    private int selectedMin = 0;
    private int selectedMax = 100;
    private String unit = "";
    /**
     * The thumb being dragged. It is null outside a gesture, and while it is null moveTo does
     * nothing.
     */
    private ValueType dragging;
    /**
     * Records whether the current gesture has moved a thumb yet. It controls the one-time report
     * of the starting positions and the overlap tie-break in moveTo.
     */
    private boolean stepped;
    private OnRangeSeekBarRealTimeListener realTimeListener;
    private OnRangeSeekBarPostListener postListener;

    public CustomRangerSeekbar(Context context) {
        this(context, null);
    }

    public CustomRangerSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRangerSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // Sizes are in dp scaled by screen density, so the thumb has a 10 dp radius and the lines
        // are 3 dp thick on any screen.
        thumbRadius = 10 * density;
        trackPaint.setColor(0xFFDDDDDD);
        trackPaint.setStrokeWidth(3 * density);
        rangePaint.setColor(0xFF28B16D);
        rangePaint.setStrokeWidth(3 * density);
        thumbPaint.setColor(0xFF28B16D);
    }

    public void setListenerRealTime(OnRangeSeekBarRealTimeListener listener) {
        realTimeListener = listener;
    }

    public void setListenerPost(OnRangeSeekBarPostListener listener) {
        postListener = listener;
    }

    /** Takes the range's positions; both thumbs go to the ends. */
    public void setAreaRangeValues(AreaRangeProvider.AreaRange range, String unitTitle) {
        // A null range is ignored, and the previous range and thumbs stay as they were.
        if (range == null) {
            return;
        }
        rangeMin = range.getMinRange();
        // Keeps the span at least 1 so that xOf never divides by zero. For example, a range of
        // 5..5 becomes 5..6.
        rangeMax = Math.max(range.getMaxRange(), rangeMin + 1);
        unit = unitTitle != null ? unitTitle : "";
        selectedMin = rangeMin;
        selectedMax = rangeMax;
        invalidate();
    }

    /** Takes the price range's positions; both thumbs go to the ends. The unit is the selected currency. */
    public void setPriceRangeValues(PriceSliderRangeProvider.PriceRange range, CurrencyRepository currencyUtils) {
        if (range == null) {
            return;
        }
        rangeMin = range.getMinRange();
        rangeMax = Math.max(range.getMaxRange(), rangeMin + 1);
        unit = currencyUtils != null ? currencyUtils.getCurrencyUnit() : "";
        selectedMin = rangeMin;
        selectedMax = rangeMax;
        invalidate();
    }

    public String getUnit() {
        return unit;
    }

    /** Moves the thumbs (clamped to the range); no listener is told, as a set from code is no drag. */
    public void setCurrentValues(int min, int max) {
        // Either argument order gives the same result. On a 0..10 range, (8, 2) sets 2 and 8, and
        // (-3, 12) sets 0 and 10.
        selectedMin = clamp(Math.min(min, max));
        selectedMax = clamp(Math.max(min, max));
        invalidate();
    }

    public int getSelectedMinValue() {
        return selectedMin;
    }

    public int getSelectedMaxValue() {
        return selectedMax;
    }

    private int clamp(int value) {
        return Math.max(rangeMin, Math.min(rangeMax, value));
    }

    private float xOf(int value) {
        // The usable width leaves out a thumb radius at each end, so the thumbs at rangeMin and
        // rangeMax stay fully visible. With 300 px usable and a range of 0..10, position 5 lands
        // 150 px past paddingLeft plus thumbRadius.
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius;
        return getPaddingLeft() + thumbRadius + width * (value - rangeMin) / (float) (rangeMax - rangeMin);
    }

    private int valueAt(float x) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius;
        // Inverse of xOf. With 300 px usable and a range of 0..10, an x 90 px past the start gives
        // a fraction of 0.3 and position 3. Before layout, when the width is 0 or less, every x
        // maps to rangeMin.
        float fraction = width <= 0 ? 0 : (x - getPaddingLeft() - thumbRadius) / width;
        return clamp(Math.round(rangeMin + fraction * (rangeMax - rangeMin)));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height fits one thumb's diameter plus the vertical padding. The width takes the
        // default size from the measure spec.
        int height = (int) (2 * thumbRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        // The track is drawn first, then the selected segment over it, and the thumbs last so they
        // sit on top.
        canvas.drawLine(xOf(rangeMin), y, xOf(rangeMax), y, trackPaint);
        canvas.drawLine(xOf(selectedMin), y, xOf(selectedMax), y, rangePaint);
        canvas.drawCircle(xOf(selectedMin), y, thumbRadius, thumbPaint);
        canvas.drawCircle(xOf(selectedMax), y, thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Picks the nearer thumb. On a tie, such as both thumbs at one position, MIN wins,
                // and moveTo may switch it.
                dragging = Math.abs(event.getX() - xOf(selectedMin)) <= Math.abs(event.getX() - xOf(selectedMax))
                        ? ValueType.MIN : ValueType.MAX;
                // Keeps a scrolling parent from taking over the gesture while a thumb is being
                // dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                stepped = false;
                // The picked thumb jumps to the touch point at once. If it moves, that counts as
                // the gesture's first step.
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // dragging is set on every ACTION_DOWN, so the post listener hears every lift that
                // follows a down, even when no thumb moved.
                if (dragging != null && postListener != null) {
                    postListener.onValuesChanged(selectedMin, selectedMax, dragging);
                }
                // Clearing dragging makes any stray ACTION_MOVE after the gesture do nothing.
                dragging = null;
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void moveTo(float x) {
        if (dragging == null) {
            return;
        }
        // When the thumbs overlap, MIN cannot pass selectedMax and MAX cannot drop below
        // selectedMin, so the picked thumb could be stuck. Before the first step, the direction of
        // the touch decides instead: with both thumbs at 5, a touch to the right picks MAX, which
        // can then go to 7.
        if (!stepped && selectedMin == selectedMax) {
            dragging = x > xOf(selectedMin) ? ValueType.MAX : ValueType.MIN;
        }
        int value = valueAt(x);
        // The positions before this step. They are reported once, ahead of the first step's new
        // values.
        int min = selectedMin, max = selectedMax;
        if (dragging == ValueType.MIN) {
            value = Math.min(value, selectedMax);
            // A step that lands on the current position reports nothing and leaves stepped
            // unchanged.
            if (value == selectedMin) return;
            selectedMin = value;
        } else {
            value = Math.max(value, selectedMin);
            if (value == selectedMax) return;
            selectedMax = value;
        }
        invalidate();
        int newMin = selectedMin, newMax = selectedMax;
        if (realTimeListener != null) {
            if (!stepped) {
                realTimeListener.onValuesChanging(min, max, dragging);
            }
            // Always called with the positions after the step, for every step that actually moves
            // a thumb.
            realTimeListener.onValuesChanging(newMin, newMax, dragging);
        }
        // Set even when no listener is attached, so a listener attached mid-drag is never sent the
        // starting positions.
        stepped = true;
    }
}
