// Stand-in for the MoEngage Android SDK (com.moengage:moe-android-sdk), which no registry serves here.
package com.moengage.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.RatingBar;

/** A rating bar whose stars take one colour. */
public class MoERatingBar extends RatingBar {
    private int color;

    public MoERatingBar(Context context) {
        super(context);
    }

    public MoERatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
        this.color = color;
        setProgressTintList(ColorStateList.valueOf(color));
    }

    public int getColor() {
        return color;
    }
}
