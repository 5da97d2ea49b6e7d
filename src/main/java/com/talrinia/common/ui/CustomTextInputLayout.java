package com.talrinia.common.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;
import com.talrinia.common.phonefield.PhoneFieldRevision1;

/**
 * The forms' text input layout: an empty or null error (as data binding sets it once a field is
 * valid) turns the error line off, so the space under a valid field is freed.
 */
public class CustomTextInputLayout extends TextInputLayout {

    public CustomTextInputLayout(Context context) {
        super(context);
    }

    public CustomTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setError(@Nullable CharSequence errorText) {
        if (TextUtils.isEmpty(errorText)) {
            super.setError(null);
            setErrorEnabled(false);
        } else {
            super.setError(errorText);
        }
    }

    /**
     * A phone field is no EditText, so it stands beside the input frame (the FrameLayout child), which
     * then holds only the empty placeholder line, a blank gap by the field: the frame goes.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (!(child instanceof PhoneFieldRevision1)) return;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof FrameLayout) getChildAt(i).setVisibility(GONE);
        }
    }
}
