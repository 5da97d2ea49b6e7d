/*
 * Base for every menu row type. It extends the expandable-recycler ExpandableGroup, which holds
 * the title and child list, and adds login, checkable, child and paid-user flags.
 */
package com.ixrotor.main.models;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class MenuGroup extends ExpandableGroup<ChildMenuItem> {

    private boolean isLoginRequired;
    private boolean isCheckable;
    private boolean isChild;
    /**
     * Stays false unless the five-argument constructor is used.
     */
    public boolean hideForPaidUser;

    public MenuGroup(boolean isLoginRequired, boolean isChild, String title, List<ChildMenuItem> items) {
        super(title, items);

        this.isLoginRequired = isLoginRequired;
        // Every MenuGroup is checkable: both constructors set this flag to true and no setter
        // exists.
        this.isCheckable = true;
        this.isChild = isChild;
    }

    public MenuGroup(boolean isLoginRequired, boolean isChild, String title, List<ChildMenuItem> items, boolean hideForPaidUser) {
        super(title, items);

        this.isLoginRequired = isLoginRequired;
        this.isCheckable = true;
        this.isChild = isChild;
        this.hideForPaidUser = hideForPaidUser;
    }

    public boolean getLoginRequired() {
        return isLoginRequired;
    }

    public boolean isCheckable() {
        return isCheckable;
    }

    public boolean isChild() {
        return isChild;
    }

    public void setLoginRequired(boolean loginRequired) {
        this.isLoginRequired = loginRequired;
    }
}
