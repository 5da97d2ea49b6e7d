/*
 * Phone-number field built on PhoneField that picks one of two layouts, lays itself out as a
 * full-width horizontal row and tints its background to show an error state. Most overrides only
 * pass the call on to PhoneField unchanged.
 */
package com.talrinia.common.phonefield;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import resourceids.GaEventController;
import resourceids.LayoutIds2;

public class PhoneEditText extends PhoneField implements PhoneFieldCallbackListener {

    public PhoneEditText(Context context) {
        this(context, null);
    }

    public PhoneEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhoneEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId(int layoutType) {
        if (layoutType == 0) {
            return LayoutIds2.phone_edit_text;
        } else {
            return LayoutIds2.phone_edit_text_alternate;
        }
    }

    /**
     * Any non-null string, even "", selects the error colour, and only null restores the normal
     * colour. SRC_ATOP tints the existing background drawable, so a background must be set before
     * this is called.
     */
    public void setError(String errorString) {
        if (errorString == null) {
            getBackground().setColorFilter(getResources().getColor(GaEventController.field_background_normal), PorterDuff.Mode.SRC_ATOP);
        } else {
            getBackground().setColorFilter(getResources().getColor(GaEventController.field_background_error), PorterDuff.Mode.SRC_ATOP);
        }
    }

    @Override
    protected void updateLayoutAttributes() {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setLayoutParams(layoutParams);
        this.setGravity(Gravity.CENTER_VERTICAL);
        this.setOrientation(LinearLayout.HORIZONTAL);
    }

    /**
     * Passes the drawable resource id to PhoneField unchanged; the setters and getters below
     * follow the same pattern.
     */
    @Override
    public void setBackground(@DrawableRes int drawable) {
        super.setBackground(drawable);
    }

    @Override
    public void setHintTextColor(@ColorInt int color) {
        super.setHintTextColor(color);
    }

    @Override
    public void setTextColor(@ColorInt int color) {
        super.setTextColor(color);
    }

    @Override
    public void setType(String type) {
        super.setType(type);
    }

    @Override
    public void setText(String text) {
        super.setText(text);
    }

    @Override
    public void setTextSize(float size) {
        super.setTextSize(size);
    }

    @Override
    public String getText() {
        return super.getText();
    }

    @Override
    public EditText getEditText() {
        return super.getEditText();
    }

    @Override
    public void setDrawableEnd(@NonNull Drawable drawableEnd) {
        super.setDrawableEnd(drawableEnd);
    }

    @Override
    public void setPaddingEnd(float padding) {
        super.setPaddingEnd(padding);
    }

    @Override
    public void setPaddingBottom(float padding) {
        super.setPaddingBottom(padding);
    }
}
