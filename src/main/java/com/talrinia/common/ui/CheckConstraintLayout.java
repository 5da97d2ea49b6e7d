/*
 * Lets a ConstraintLayout act as a checkable row. Its checked flag drives state_checked for
 * background selectors and is pushed down to checkable children through
 * CheckableLinearLayout.setChildrenChecked.
 */
package com.talrinia.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A ConstraintLayout that can be checked: state_checked in its drawable state, and the checked
 * state passed on to its checkable children.
 */
public class CheckConstraintLayout extends ConstraintLayout implements Checkable {
    /**
     * The single state appended while checked. It fills the one extra slot that
     * onCreateDrawableState reserves.
     */
    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    private boolean checked;

    public CheckConstraintLayout(Context context) {
        super(context);
    }

    public CheckConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }
        // Runs even when this layout's own state did not change, so any child whose state has
        // drifted is set again on each call.
        CheckableLinearLayout.setChildrenChecked(this, checked);
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is requested so that mergeDrawableStates has room to append
        // state_checked.
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(state, CHECKED_STATE_SET);
        }
        return state;
    }
}
