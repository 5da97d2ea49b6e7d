/*
 * Defines the four bottom navigation tabs, each holding a lowercase remote id string, a view id, a
 * label string resource, an icon drawable, an optional alternate icon drawable and a Lottie asset
 * path. All fields are final and set once in the constructor, and the getters only return them.
 */
package com.ixrotor.main.enums;

import com.lamudi.gamoraid.R;

public enum BottomNavTab {
    HOME(
            "home",
            R.id.bottom_nav_home_id,
            R.string.bottom_nav_home,
            R.drawable.bottom_nav_home,
            -1,
            "lottie/home.json"
    ),
    SEARCH(
            "search",
            R.id.bottom_nav_search_id,
            R.string.bottom_nav_search,
            R.drawable.bottom_nav_search,
            -1,
            "lottie/search.json"
    ),
    /**
     * Only tab with an alternate icon, the saved badge drawable; every other tab passes -1 in that
     * slot.
     */
    SAVED(
            "saved",
            R.id.bottom_nav_saved_id,
            R.string.bottom_nav_saved,
            R.drawable.bottom_nav_saved,
            R.drawable.ic_saved_badge,
            "lottie/saved.json"
    ),
    MORE(
            "more",
            R.id.bottom_nav_more_id,
            R.string.bottom_nav_more,
            R.drawable.bottom_nav_more,
            -1,
            "lottie/more.json"
    );

    /**
     * Plain string key for each tab, such as "home", kept apart from the Android view id.
     */
    private final String remoteId;
    private final int id;
    private final int nameRes;
    private final int icon;
    /**
     * Drawable resource id, or -1 when the tab has no alternate icon; of the four tabs, only SAVED
     * sets one.
     */
    private final int alternateIcon;
    /**
     * Path of the tab's Lottie JSON animation, for example "lottie/home.json" for HOME.
     */
    private final String lottieFileName;

    BottomNavTab(String remoteId, int id, int nameRes, int icon, int alternateIcon, String lottieFileName) {
        this.remoteId = remoteId;
        this.id = id;
        this.nameRes = nameRes;
        this.icon = icon;
        this.alternateIcon = alternateIcon;
        this.lottieFileName = lottieFileName;
    }

    public int getAlternateIcon() {
        return alternateIcon;
    }

    public int getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getLottieFileName() {
        return lottieFileName;
    }

    public int getNameRes() {
        return nameRes;
    }

    public String getRemoteId() {
        return remoteId;
    }
}
