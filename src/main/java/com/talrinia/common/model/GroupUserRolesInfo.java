package com.talrinia.common.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One group of the role list a user picks from when registering: its heading (the group's first
 * UserRoles, whose type names title the group) and its entries (the group's type name first, as
 * the header row, then its UserRoles). The role adapters also use it for a single row: the heading
 * and a one-entry list.
 */
public class GroupUserRolesInfo {
    private Object heading;
    private List<Object> userRoles = new ArrayList<>();

    public Object getHeading() {
        return heading;
    }

    public void setHeading(Object heading) {
        this.heading = heading;
    }

    public List<Object> getUserRoles() {
        return userRoles;
    }

    /** A null list is kept as an empty one, so the adapters can always count the entries. */
    public void setUserRoles(List<Object> userRoles) {
        this.userRoles = userRoles != null ? userRoles : new ArrayList<>();
    }

    /** The entries of the group: header name and roles (the name the adapters read them by). */
    public List<Object> getObjectsList() {
        return userRoles;
    }
}
