package com.talrinia.common.phonefield;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;

/**
 * The first phone field: a {@link PhoneFieldRevision1} whose subclass picks one of several
 * layouts by type, with a background drawable and a field type set by name.
 */
public abstract class PhoneField extends PhoneFieldRevision1 {

    /** The standard layout type. */
    public static final int LAYOUT_TYPE_DEFAULT = 0;

    public PhoneField(Context context) {
        this(context, null);
    }

    public PhoneField(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhoneField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The layout of the given type. */
    public abstract int getLayoutResId(int layoutType);

    @Override
    public int getLayoutResId() {
        return getLayoutResId(LAYOUT_TYPE_DEFAULT);
    }

    /** Background of the whole field. */
    public void setBackground(@DrawableRes int drawable) {
        setBackgroundResource(drawable);
    }

    /** The field type by name (phone or mobile). */
    public void setType(String type) {
        setFieldType(type);
    }

    /** The country picked in the country list; the base field already applies it. */
    @Override
    public void onItemSelected(Country country) {
        // PhoneFieldRevision1 updates flag, code and validation through its own listener.
    }
}
