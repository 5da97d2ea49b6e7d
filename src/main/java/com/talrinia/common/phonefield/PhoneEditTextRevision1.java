/*
 * Phone-number field built on PhoneFieldRevision1 with the single layout
 * phone_edit_text_revision1, which lays itself out as a full-width horizontal row and tints its
 * background for errors. Nearly every override passes the call straight to PhoneFieldRevision1,
 * covering design type, field type, text, colours, drawable and padding on all four sides.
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
import androidx.annotation.NonNull;

import resourceids.GaEventController;
import resourceids.LayoutIds2;

public class PhoneEditTextRevision1 extends PhoneFieldRevision1 implements PhoneFieldCallbackListener {

    public PhoneEditTextRevision1(Context context) {
        this(context, null);
    }

    public PhoneEditTextRevision1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhoneEditTextRevision1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * Takes no layout type, unlike PhoneEditText, so it returns the same layout id on every call.
     */
    @Override
    public int getLayoutResId() {
        return LayoutIds2.phone_edit_text_revision1;
    }

    /**
     * null gives the normal background colour, and any other string, including "", gives the error
     * colour; getBackground must not return null here.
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

    @Override
    public void setDesignType(String designType) {
        super.setDesignType(designType);
    }

    @Override
    public void setFieldType(String fieldType) {
        super.setFieldType(fieldType);
    }

    @Override
    public void setTextColor(@ColorInt int color) {
        super.setTextColor(color);
    }

    @Override
    public String getDesignType() {
        return super.getDesignType();
    }

    @Override
    public void setHintTextColor(@ColorInt int color) {
        super.setHintTextColor(color);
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
    public void setPaddingStart(float padding) {
        super.setPaddingStart(padding);
    }

    @Override
    public void setPaddingEnd(float padding) {
        super.setPaddingEnd(padding);
    }

    @Override
    public void setPaddingBottom(float padding) {
        super.setPaddingBottom(padding);
    }

    @Override
    public void setPaddingTop(float padding) {
        super.setPaddingTop(padding);
    }

    /**
     * Empty body: a Country passed here leaves this field unchanged.
     */
    @Override
    public void onItemSelected(Country country) {

    }
}
