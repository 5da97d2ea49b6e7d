/*
 * Extends HomeActivityIntents and names HomeActivityRevision2 as the home activity class.
 */
package com.ixrotor.main.utils;

import com.ixrotor.main.views.activities.home.HomeActivityRevision2;

public class HomeNavigation extends HomeActivityIntents {

    public static Class getHomeActivityClass() {
        return HomeActivityRevision2.class;
    }
}
