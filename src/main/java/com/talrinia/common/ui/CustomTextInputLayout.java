package com.talrinia.common.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;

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
}
