/*
 * Text input layout for a phone field that reorders and filters children as they are added. It
 * reapplies side margins to nested LinearLayout children after each layout pass and size change,
 * and adjusts its own margins when error text appears or clears. addView runs as children are
 * inflated, and customizeUI runs from onLayout and onSizeChanged. setError relies on the error
 * label sitting at child index 1 and on the parent being a ConstraintLayout.
 */
package com.talrinia.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talrinia.common.phonefield.PhoneEditText;
import com.talrinia.common.phonefield.PhoneEditTextRevision1;
import com.talrinia.common.phonefield.PhoneFieldRevision1;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.DisplayUtils;
import com.google.android.material.textfield.TextInputLayout;

public class SendEmailPhoneFieldInputLayout extends TextInputLayout {

    PreferenceHandler preferenceHandler;


    public SendEmailPhoneFieldInputLayout(Context context) {
        super(context);
        init(context);
    }

    public SendEmailPhoneFieldInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SendEmailPhoneFieldInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Every constructor path calls init, so each instance gets its own handler built from the
        // given context.
        preferenceHandler = new PreferenceHandler(context);

    }

    private void customizeUI() {
        // Each direct LinearLayout child that is not a PhoneFieldRevision1 gets 10dp start and end
        // margins and none above or below. Its layout params must be LinearLayout.LayoutParams, or
        // the cast throws.
        for (int i = 0; i < getChildCount(); i++) {
            if (!(getChildAt(i) instanceof PhoneFieldRevision1)) {

                if (getChildAt(i) instanceof LinearLayout) {
                    View view = (View) getChildAt(i);
                    ((LinearLayout.LayoutParams) view.getLayoutParams())
                            .setMargins((int) DisplayUtils.convertDpToPixel(10f, getContext()), 0,
                                    (int) DisplayUtils.convertDpToPixel(10f, getContext()), (int) DisplayUtils.convertDpToPixel(0f, getContext()));
                    view.requestLayout();
                    view.invalidate();
                }

            }

        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Phone edit texts are always inserted at index 0, whatever index was requested. Any
        // FrameLayout child is dropped and never attached.
        if (child instanceof PhoneEditText || child instanceof PhoneEditTextRevision1) {
            index = 0;
        }
        if (child instanceof FrameLayout) {
            return;
        }
        super.addView(child, index, params);
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        customizeUI();
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        customizeUI();
    }

    @Override
    public void setError(@Nullable CharSequence errorText) {
        super.setError(errorText);
        View errorLabel = getChildAt(1);
        if (errorLabel != null) {
            // Null, empty or whitespace-only text hides the label and adds a 12dp bottom margin in
            // its place. Real text, for example "Required", shows the label with no bottom margin.
            // The top margin stays 10dp in both cases.
            if (errorText == null || "".equals(errorText.toString().trim())) {
                ((ConstraintLayout.LayoutParams) getLayoutParams()).setMargins(0,
                        (int) DisplayUtils.convertDpToPixel(10f, getContext()),
                        0, (int) DisplayUtils.convertDpToPixel(12f, getContext()));
                errorLabel.setVisibility(GONE);

            } else {
                errorLabel.setVisibility(VISIBLE);
                ((ConstraintLayout.LayoutParams) getLayoutParams()).setMargins(0,
                        (int) DisplayUtils.convertDpToPixel(10f, getContext()),
                        0, (int) DisplayUtils.convertDpToPixel(0f, getContext()));
            }
        }
    }
}
