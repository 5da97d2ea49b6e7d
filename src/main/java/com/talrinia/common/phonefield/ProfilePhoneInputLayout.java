package com.talrinia.common.phonefield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.talrinia.common.ui.CustomTextInputLayout;

/**
 * The profile and sign-up forms' phone field layout: the phone edit text (country picker and
 * number) comes first, and the error line shows only while there is an error.
 */
public class ProfilePhoneInputLayout extends CustomTextInputLayout {

    public ProfilePhoneInputLayout(Context context) {
        super(context);
    }

    public ProfilePhoneInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProfilePhoneInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof PhoneEditText || child instanceof PhoneEditTextRevision1) {
            index = 0;
        }
        super.addView(child, index, params);
    }
}
