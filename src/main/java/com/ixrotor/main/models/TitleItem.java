/*
 * Menu section heading that holds a string resource id, resolved by getTitle, or NO_TITLE when
 * there is no heading.
 */
package com.ixrotor.main.models;

import android.content.Context;

public class TitleItem extends MenuGroup {
    public static final int NO_TITLE = -1;
    private int titleResourceId;
    /**
     * Private field separate from MenuGroup's public one; the three-argument constructor sets
     * both.
     */
    private boolean hideForPaidUser;

    public TitleItem(int titleResourceId, Boolean isLoginRequired) {
        // isLoginRequired is unboxed here, so passing null throws a NullPointerException.
        super(isLoginRequired.booleanValue(), false, null, null);
        this.titleResourceId = titleResourceId;
    }

    public String getTitle(Context context) {
        // Returns null for NO_TITLE or a null context; otherwise returns the string for the stored
        // id.
        if (titleResourceId == -1) {
            return null;
        }
        return context != null ? context.getString(titleResourceId) : null;
    }

    public TitleItem(int titleResourceId, Boolean isLoginRequired, boolean hideForPaidUser) {
        super(isLoginRequired.booleanValue(), false, null, null, hideForPaidUser);
        this.titleResourceId = titleResourceId;
        this.hideForPaidUser = hideForPaidUser;
    }

    public int getTitleResourceId() {
        return titleResourceId;
    }

    public void setTitleResourceId(int titleResourceId) {
        this.titleResourceId = titleResourceId;
    }
}
