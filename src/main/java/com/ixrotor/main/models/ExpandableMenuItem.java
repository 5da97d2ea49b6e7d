/*
 * Navigation menu entry with an int name, icon, badge, tag and text color, which can hold child
 * items through MenuGroup. Equality and hash code both use only name, so two entries with the same
 * name value are equal whatever their other fields. Every constructor except the (loginRequired,
 * title, items) one sets the text color to navigation_item_text_color. That one leaves name, icon
 * and textColor at 0.
 */
package com.ixrotor.main.models;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.talrinia.common.util.Logger;
import com.lamudi.gamoraid.R;

import java.util.List;

public class ExpandableMenuItem extends MenuGroup {

    private int name;
    private int icon;
    private int textColor;
    private String badge;
    private boolean isActivity;
    private int tag;
    private boolean showProgress;
    private boolean isExpandable;
    /**
     * Separate public field with the same name as MenuGroup's. Only the last constructor sets it,
     * and that constructor also passes the value up, so both copies agree after it runs.
     */
    public boolean hideForPaidUser;

    public ExpandableMenuItem(boolean loginRequired, String title, List<ChildMenuItem> items) {
        super(loginRequired,false, title, items);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ExpandableMenuItem that = (ExpandableMenuItem) o;
        return name == that.name;
    }

    /**
     * Loads only positive resource ids, and 0 or a negative id gives null. A failed lookup is
     * logged through Logger and also yields null, so callers must handle a null drawable.
     */
    public Drawable getIconDrawable(Context mContext, int drawable) {
        Drawable icon = null;
        try {
            if (drawable > 0) {
                icon = mContext.getResources().getDrawable(drawable);
            }
        } catch (Exception e) {
            Logger.logCrashlyticsException(e);
        }

        return icon;
    }

    /**
     * Title and children go to MenuGroup, and tag starts at 0.
     */
    public ExpandableMenuItem(int name, int icon, String badge, boolean isActivity, boolean isLoginRequired, String title, List<ChildMenuItem> items) {
        super(isLoginRequired, false, title, items);
        this.name = name;
        this.icon = icon;
        this.badge = badge;
        this.isActivity = isActivity;
        this.tag = 0;
        setTextColor(R.color.navigation_item_text_color);
    }

    public ExpandableMenuItem(int name, int icon, String badge, boolean isActivity, boolean isLoginRequired) {
        // Passes an empty title rather than null, and no children.
        super(isLoginRequired, false, "", null);
        this.name = name;
        this.icon = icon;
        this.badge = badge;
        this.isActivity = isActivity;
        this.tag = 0;
        setTextColor(R.color.navigation_item_text_color);
    }

    /**
     * The only constructor that takes a tag; title and children are null.
     */
    public ExpandableMenuItem(int name, int icon, String badge, int tag, boolean isActivity, boolean isLoginRequired) {
        super(isLoginRequired, false, null, null);
        this.name = name;
        this.icon = icon;
        this.badge = badge;
        this.isActivity = isActivity;
        this.tag = tag;
        setTextColor(R.color.navigation_item_text_color);
    }

    /**
     * Forwards hideForPaidUser to the MenuGroup constructor that stores it, and also keeps it in
     * this class's own field.
     */
    public ExpandableMenuItem(int name, int icon, String badge, boolean isActivity, boolean isLoginRequired, String title, List<ChildMenuItem> items, boolean hideForPaidUser) {
        super(isLoginRequired, false, title, items, hideForPaidUser);
        this.name = name;
        this.icon = icon;
        this.badge = badge;
        this.isActivity = isActivity;
        this.hideForPaidUser = hideForPaidUser;
        this.tag = 0;
        setTextColor(R.color.navigation_item_text_color);
    }

    public String getBadge() {
        return badge;
    }

    public int getIcon() {
        return icon;
    }

    public boolean getIsActivity() {
        return isActivity;
    }

    public int getName() {
        return name;
    }

    public int getTag() {
        return tag;
    }

    public int getTextColor() {
        return textColor;
    }

    /**
     * Matches equals, which also compares only name.
     */
    @Override
    public int hashCode() {
        return name;
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setIsActivity(boolean isActivity) {
        this.isActivity = isActivity;
    }

    public void setName(int name) {
        this.name = name;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}
