package com.talrinia.common.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of user roles as the role list shows it: the heading (a {@link UserRoles} carrying the
 * group's type name) and the group's rows (its type name first, then its roles).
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

    public void setUserRoles(List<Object> userRoles) {
        this.userRoles = userRoles != null ? userRoles : new ArrayList<>();
    }

    /** The rows of the group. */
    public List<Object> getObjectsList() {
        return userRoles;
    }
}
