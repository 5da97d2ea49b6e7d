package com.talrinia.locations.model;

import com.talrinia.locations.R;

/**
 * The two places a commute search measures travel time to, by their title.
 */
public enum CommuteLocationEnum {
    A("A", R.color.commute_location_a_text_color, R.color.commute_location_a_bg_color),
    B("B", R.color.commute_location_b_text_color, R.color.commute_location_b_bg_color);

    private final String title;
    private final int textColor;
    private final int bgColor;

    CommuteLocationEnum(String title, int textColor, int bgColor) {
        this.title = title;
        this.textColor = textColor;
        this.bgColor = bgColor;
    }

    /** Colour resource of the title chip's text. */
    public int getTextColor() {
        return textColor;
    }

    /** Colour resource the title chip is tinted with. */
    public int getBgColor() {
        return bgColor;
    }

    public String getTitle() {
        return title;
    }
}
