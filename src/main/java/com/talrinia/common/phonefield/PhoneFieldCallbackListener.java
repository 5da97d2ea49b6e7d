package com.talrinia.common.phonefield;

import android.graphics.drawable.Drawable;
import android.widget.EditText;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

/**
 * What screens use of a phone field, whichever version of it the layout holds.
 */
public interface PhoneFieldCallbackListener {

    EditText getEditText();

    String getText();

    void setText(String text);

    void setDrawableEnd(@NonNull Drawable drawableEnd);

    void setHintTextColor(@ColorInt int color);

    void setTextColor(@ColorInt int color);

    void setTextSize(float size);

    void setPaddingBottom(float padding);

    void setPaddingEnd(float padding);

    /** True when the number is valid; the field shows its error state when it is not. */
    boolean isValid(boolean isCalledFrmActivity);
}
