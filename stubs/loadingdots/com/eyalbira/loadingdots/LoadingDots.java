// Stand-in for LoadingDots (com.eyalbira.loadingdots), which no registry serves here.
package com.eyalbira.loadingdots;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/** A row of dots that jump one after the other while the view is shown. */
public class LoadingDots extends LinearLayout {
    /**
     * Attributes from layout XML are never read in this stub, so dot count, colour, size, spacing,
     * jump height and loop duration keep these defaults until a setter changes them, unlike the
     * library, which reads its styled attributes here.
     */
    private int dotsCount = 3;
    private int dotsColor = 0xFF9E9E9E;
    private int dotSize;
    private int dotSpace;
    private int jumpHeight;
    private long loopDuration = 600;
    private ValueAnimator animator;

    public LoadingDots(Context context) {
        this(context, null);
    }

    public LoadingDots(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingDots(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float d = context.getResources().getDisplayMetrics().density;
        dotSize = Math.round(8 * d);
        dotSpace = Math.round(4 * d);
        jumpHeight = dotSize / 2;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        rebuild();
    }

    private void rebuild() {
        removeAllViews();
        for (int i = 0; i < dotsCount; i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(dotsColor);
            dot.setBackground(shape);
            LayoutParams lp = new LayoutParams(dotSize, dotSize);
            lp.setMargins(i == 0 ? 0 : dotSpace, jumpHeight, 0, 0);
            addView(dot, lp);
        }
    }

    public void setDotsCount(int count) { dotsCount = count; rebuild(); }
    public int getDotsCount() { return dotsCount; }
    public void setDotsColor(int color) { dotsColor = color; rebuild(); }
    public int getDotsColor() { return dotsColor; }
    public void setDotsSize(int size) { dotSize = size; rebuild(); }
    public void setDotsSpace(int space) { dotSpace = space; rebuild(); }
    public void setJumpHeight(int height) { jumpHeight = height; rebuild(); }
    public void setLoopDuration(int duration) { loopDuration = duration; }

    public void startAnimation() {
        stopAnimation();
        animator = ValueAnimator.ofFloat(0f, dotsCount);
        animator.setDuration(loopDuration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            float t = (float) a.getAnimatedValue();
            for (int i = 0; i < getChildCount(); i++) {
                float phase = t - i;
                float lift = phase >= 0 && phase < 1 ? (float) Math.sin(phase * Math.PI) : 0f;
                getChildAt(i).setTranslationY(-lift * jumpHeight);
            }
        });
        animator.start();
    }

    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setTranslationY(0);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE && isAttachedToWindow()) startAnimation(); else stopAnimation();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Animation always starts on attach when the view is visible in this stub; there is no
        // attribute to turn automatic start off.
        if (getVisibility() == VISIBLE) startAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }
}
