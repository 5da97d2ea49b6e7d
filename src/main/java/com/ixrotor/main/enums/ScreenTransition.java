package com.ixrotor.main.enums;

import com.talrinia.locations.R;

public enum  ScreenTransition {
    /**
     * No animation when opening or closing the screens
     */
    NO_ANIMATION(0, 0, 0, 0),

    /**
     * First screen slides out to left & second screen gets in to view from right
     */
    SLIDE_RIGHT_IN_LEFT_OUT(R.anim.slide_in_from_right, R.anim.slide_out_to_left,
            R.anim.slide_in_from_left, R.anim.slide_out_to_right),

    /**
     * First screen slides out to right & second screen gets in to view from left
     */
    SLIDE_LEFT_IN_RIGHT_OUT(R.anim.slide_in_from_left, R.anim.slide_out_to_right,
            R.anim.slide_in_from_right, R.anim.slide_out_to_left),

    /**
     * First screen fades out & second screen fades in
     */
    FADE_IN_FADE_OUT(R.anim.anim_fade_in, R.anim.anim_fade_out,
            R.anim.anim_fade_in, R.anim.anim_fade_out),

    /**
     * When the second screen gets into view it slides from bottom to top while the first
     * screen remains untouched
     */
    SLIDE_IN_UP(com.talrinia.networking.R.anim.slide_in_up, com.talrinia.networking.R.anim.slide_no_change,
            com.talrinia.networking.R.anim.slide_in_up, com.talrinia.networking.R.anim.slide_no_change);


    /**
     * The pop pair runs when the screen is popped. For the slides it mirrors the enter pair, so
     * going back moves the other way.
     */
    ScreenTransition(int enterAnimation, int exitAnimation, int popEnterAnimation, int popExitAnimation) {
        this.enterAnimation = enterAnimation;
        this.exitAnimation = exitAnimation;
        this.popEnterAnimation = popEnterAnimation;
        this.popExitAnimation = popExitAnimation;
    }

    /**
     * A value of 0 means no animation resource, as in NO_ANIMATION.
     */
    int enterAnimation;
    int exitAnimation;
    int popEnterAnimation;
    int popExitAnimation;

    public int getEnterAnimation() {
        return enterAnimation;
    }

    public int getExitAnimation() {
        return exitAnimation;
    }

    public int getPopEnterAnimation() {
        return popEnterAnimation;
    }

    public int getPopExitAnimation() {
        return popExitAnimation;
    }
}
