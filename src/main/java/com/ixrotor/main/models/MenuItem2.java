/*
 * Flat menu entry with an int name, icon, badge, tag and progress flag, and no title or children.
 * Equality and hash code use only name, so entries with equal names match whatever their icon,
 * badge or tag.
 */
package com.ixrotor.main.models;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class MenuItem2 extends MenuGroup {

    private int name;
    private int icon;
    private String badge;
    private boolean isActivity;
    private int tag;
    private boolean showProgress;

    /**
     * Title and child list are null; tag starts at 0 and showProgress at false.
     */
    public MenuItem2(int name, int icon, String badge, boolean isActivity, boolean isLoginRequired) {
        super(isLoginRequired, false, null, null);
        this.name = name;
        this.icon = icon;
        this.badge = badge;
        this.isActivity = isActivity;
        this.tag = 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MenuItem2 that = (MenuItem2) o;
        return name == that.name;
    }

    public String getBadge() {
        return badge;
    }

    public int getIcon() {
        return icon;
    }

    /**
     * Unlike ExpandableMenuItem, there is no id check or exception handling here. The lookup goes
     * straight to Resources.getDrawable with the drawable argument, not with the icon field.
     */
    public Drawable getIconDrawable(Context mContext, int drawable) {
        return mContext.getResources().getDrawable(drawable);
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

    @Override
    public int hashCode() {
        // Consistent with equals, since both use only name.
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
}
