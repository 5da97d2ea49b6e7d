package com.ixrotor.main.listings.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.SeekBar;

/**
 * A slider with one thumb over the steps of the map search radius (1 to 9 are hundreds of
 * metres, then whole kilometres). Listeners hear each step while dragging and the final one on
 * release.
 */
public class SingleThumbSliderView extends FrameLayout {

    /** The step on release. */
    public interface OnValuesChangedListener {
        void onValuesChanged(int newValue);
    }

    /** Each step while dragging. */
    public interface OnValuesChangingListener {
        void onValuesChanging(int newValue);
    }

    /** The smallest step (100 m). */
    public static final int MIN_VALUE = 1;
    /** The largest step (20 km). */
    public static final int MAX_VALUE = 29;

    private final SeekBar seekBar;
    private OnValuesChangedListener listenerPost;
    private OnValuesChangingListener listenerRealTime;

    public SingleThumbSliderView(Context context) {
        this(context, null);
    }

    public SingleThumbSliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        seekBar = new SeekBar(context);
        seekBar.setMax(MAX_VALUE - MIN_VALUE);
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser && listenerRealTime != null) {
                    listenerRealTime.onValuesChanging(progress + MIN_VALUE);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (listenerPost != null) {
                    listenerPost.onValuesChanged(bar.getProgress() + MIN_VALUE);
                }
            }
        });
    }

    public void setListenerPost(OnValuesChangedListener listener) {
        this.listenerPost = listener;
    }

    public void setListenerRealTime(OnValuesChangingListener listener) {
        this.listenerRealTime = listener;
    }

    /** Moves the thumb to the step (kept within the range) and reports it as a change in progress. */
    public void setCurrentValue(int value) {
        int clamped = Math.max(MIN_VALUE, Math.min(MAX_VALUE, value));
        seekBar.setProgress(clamped - MIN_VALUE);
        if (listenerRealTime != null) {
            listenerRealTime.onValuesChanging(clamped);
        }
    }

    public int getCurrentValue() {
        return seekBar.getProgress() + MIN_VALUE;
    }
}
