/*
 * Lists the kinds of home screen section, each with a type code and an order value; for every
 * constant both numbers equal its declaration index, from 0 for BROWSE_SHORTCUT_SECTION to 21 for
 * POPULAR_SEARCHES_SECTION.
 */
package com.ixrotor.main.enums;

public enum  HomeSectionType {
    BROWSE_SHORTCUT_SECTION(0,0),
    EMPTY_CONTENT_BANNER(1,1),
    RECENT_SEARCHES_SECTION(2,2),
    VIEW_PROPERTY_SECTION(3,3),
    RECOMMENDED_PROPERTIES_SECTION(4,4),
    NEWS_SECTION(5,5),
    ADD_PROPERTY_SECTION(6,6),
    LEAD_MANAGEMENT_BANNER_SECTION(7,7),
    PROJECT_SECTION(8,8),
    BANNER_ADS_SECTION(9,9),
    INTERVIEWS_SECTION(10,10),
    SELLERS_MODE_DASHBOARD(11, 11),
    SELLERS_MODE_QUOTA_CREDIT_WIDGET(12, 12),
    SELLERS_MODE_RECENT_LISTINGS(13, 13),
    SELLERS_MODE_AD_CAROUSEL(14, 14),
    FAVORITES_SECTION(15,15),
    SAVED_SEARCHES_SECTION(16,16),
    COMMUTE_SEARCH(17,17),
    LAST_SEARCH_SECTION(18,18),
    NEARBY_LOCATIONS_SECTION(19,19),
    BLOG_SECTION(20,20),
    POPULAR_SEARCHES_SECTION(21,21)
    ;


    HomeSectionType(int sectionType, int order) {
        type = sectionType;
        this.order = order;
    }

    /**
     * Returns a boxed Integer, while getType returns a primitive int.
     */
    public Integer getOrder() {
        return order;
    }

    /**
     * Package-private and not final, so code in this package can reassign type and order at run
     * time.
     */
    int type;
    int order;
    public int getType() {
        return type;
    }
}
