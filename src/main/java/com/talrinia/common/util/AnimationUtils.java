/*
 * Plays short animations on views. expand measures the view's wrapped height against its parent's
 * width and grows its layout height frame by frame. collapse shrinks the view from its last
 * measured height and hides it at the end. Both methods leave the height as WRAP_CONTENT once they
 * finish. The other methods start a loaded animation resource, an ObjectAnimator on a progress
 * bar, or an alpha fade.
 */
package com.talrinia.common.util;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

/** Small view animations: expand/collapse to height, fade in, progress bars and animation resources. */
public class AnimationUtils {

    /**
     * Milliseconds; animateProgressBar doubles it to 600 ms.
     */
    private static final int DEFAULT_DURATION = 300;

    /** Runs the animation resource on the view after the delay (ms). */
    public static void animateView(Context context, int animationId, View view, int delay) {
        Animation animation = android.view.animation.AnimationUtils.loadAnimation(context, animationId);
        animation.setStartOffset(delay);
        view.startAnimation(animation);
    }

    /** Moves the progress bar from 0 to the value. */
    public static void animateProgressBar(ProgressBar progressBar, int value) {
        // Drives the property named "progress", so the bar's setProgress runs on each frame; it
        // always starts from 0, not from the bar's current value.
        ObjectAnimator animator = ObjectAnimator.ofInt(progressBar, "progress", 0, value);
        animator.setDuration(DEFAULT_DURATION * 2);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    public static void expand(View view) {
        expand(view, DEFAULT_DURATION);
    }

    /** Shows the view, growing it from no height to its measured height. */
    public static void expand(final View view, int duration) {
        // Measures at the parent's exact width with unbounded height to learn how tall the content
        // wants to be. The parent must be a View, and it must already be laid out, or the width is
        // 0.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = view.getMeasuredHeight();
        // Starts from 1 pixel, the same floor the animation keeps, before the view is made
        // visible.
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Example: with targetHeight 200, time 0.5 gives 100, and time 0.001 truncates to
                // 0, which the max raises to 1. At time 1, WRAP_CONTENT lets the view follow later
                // content changes.
                view.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT : Math.max(1, (int) (targetHeight * interpolatedTime));
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                // Tells the framework that the view's bounds change on each frame.
                return true;
            }
        };
        animation.setDuration(duration);
        view.startAnimation(animation);
    }

    public static void collapse(View view) {
        collapse(view, DEFAULT_DURATION);
    }

    /** Shrinks the view to no height, then hides it. */
    public static void collapse(final View view, int duration) {
        // Uses the last measured height, so the view must already have been measured; an
        // unmeasured view starts from 0.
        final int initialHeight = view.getMeasuredHeight();
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // At the end the view is hidden and its height reset to WRAP_CONTENT, so a later
                // expand measures it afresh.
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                    view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    // Example: 200 at time 0.25 gives 200 - 50 = 150.
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                }
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(duration);
        view.startAnimation(animation);
    }

    public static void expandView(View view) {
        expand(view, DEFAULT_DURATION);
    }

    public static void collapseView(View view) {
        collapse(view, DEFAULT_DURATION);
    }

    /** Makes the view visible and fades it in after the delay (ms). */
    public static void fadeInAndShowView(View view, int duration, int delay) {
        AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setInterpolator(new DecelerateInterpolator());
        fadeIn.setDuration(duration);
        fadeIn.setStartOffset(delay);
        // Made visible first, because a GONE view would not draw the fade at all.
        view.setVisibility(View.VISIBLE);
        view.startAnimation(fadeIn);
    }
}
