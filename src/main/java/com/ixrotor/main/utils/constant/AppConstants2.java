/*
 * Static configuration shared across the app: option lists that pair a number, a string code and a
 * string resource for pickers, sort descriptors, date format patterns, a URL pattern, push content
 * type codes and the seller navigation drawer. Every collection is built once during class
 * initialization through double-brace initializers and is shared by all callers, so an element
 * added or removed anywhere is seen everywhere. Two lookups read this shared state: getBathValue
 * scans bathList, and getDrawerItemListSeller returns either drawerItemListSeller itself or a
 * filtered copy of it. The popular search methods build a fresh empty list on each call.
 */
package com.ixrotor.main.utils.constant;

import com.ixrotor.main.models.AppVersionModel;
import com.ixrotor.main.models.ExpandableMenuItem;
import com.ixrotor.main.models.MenuGroup;
import com.ixrotor.main.models.PropertyTypeInfo2;
import com.ixrotor.main.models.TitleItem;
import com.ixrotor.main.utils.constants.AppConstants;
import com.talrinia.browselisting.detail.reportproperty.ReportIssueTypeEnum;
import com.talrinia.browselisting.listing.model.PropertySortModel;
import com.talrinia.common.model.KeyValueModel;
import com.lamudi.gamoraid.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Extends AppConstants, so the parent's static members can also be reached through this class
 * name.
 */
public class AppConstants2 extends AppConstants {

    public static final boolean USE_NEW_EVENTS_STRUCTURE = true;

    /**
     * The four sort tokens end with a hyphen and are passed as the third argument of the matching
     * PropertySortModel in propertySortModelList, so changing a token changes the sort option
     * built from it.
     */
    public static final String DATE_HIGH_TO_LOW = "date-desc-";
    public static final String PRICE_LOW_TO_HIGH = "price-asc-";
    public static final String PRICE_HIGH_TO_LOW = "price-desc-";
    public static final String POPULARITY = "city-level-score-";

    /**
     * With no end anchor, find() or lookingAt() accept any text containing "/properties/" followed
     * by a digit, such as "/properties/12/photos". Matcher.matches() instead needs the input to
     * stop right after that single digit, so "/properties/1" passes and "/properties/12" fails.
     */
    public static Pattern PROPERTY_DETAIL_PORTAL_PATTERN = Pattern.compile("^.*/properties/\\d");

    public static String PROPERTY_DETAIL_PORTAL_URL = "portal.property.example";

    //Sort string for newest, price_low, price_high and popular listing
    public static String SORT_STRING_NEWEST = "newest",
            SORT_STRING_PRICE_LOW = "price_low",
            SORT_STRING_PRICE_HIGH = "price_high",
            SORT_STRING_POPULAR = "popular";

    /**
     * The input pattern has a quoted literal T between the date and time parts. The output keeps
     * only the day, the month abbreviation and the four-digit year, so the time is dropped, and
     * MMM yields a locale-dependent month name.
     */
    public static final String FORMAT_NEWS_DATETIME_INPUT = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String FORMAT_NEWS_DATETIME_OUTPUT = "dd MMM yyyy";

    /**
     * NEWS_PAGE_SIZE and the path strings below are static but not final, so any code may reassign
     * them at run time.
     */
    public static int NEWS_PAGE_SIZE = 6;

    public static String NEWS_PATH = "journal";

    public static String OVATION_ADD_METRIC_PATH_PREFIX = "ingest/ad/metrics/";

    /**
     * Final fixes only the reference. Double-brace initialization makes an anonymous ArrayList
     * subclass whose contents stay mutable, and entries here are numbered from 1.
     */
    public static final List<KeyValueModel<?>> manageAlertsFrequencyList = new ArrayList<KeyValueModel<?>>() {{
        add(new KeyValueModel<Serializable>(1, "auto", R.string.manage_alert_spinner_auto));
        add(new KeyValueModel<Serializable>(2, "twice_a_day", R.string.manage_alert_spinner_twice_a_day));
        add(new KeyValueModel<Serializable>(3, "daily", R.string.manage_alert_spinner_daily));
        add(new KeyValueModel<Serializable>(4, "one_day_after", R.string.manage_alert_spinner_every_two_days));
        add(new KeyValueModel<Serializable>(5, "two_day_after", R.string.manage_alert_spinner_every_three_days));
        add(new KeyValueModel<Serializable>(6, "weekly", R.string.manage_alert_spinner_weekly));
    }};

    /**
     * Entries are numbered from 0. The five codes and label resources are the same as those in
     * frequencyMap, so a new frequency must be added to both to keep them consistent.
     */
    public static final List<KeyValueModel<?>> frequencyList = new ArrayList<KeyValueModel<?>>() {{
        add(new KeyValueModel<Serializable>(0, "yearly", com.talrinia.locations.R.string.STR_YEARLY));
        add(new KeyValueModel<Serializable>(1, "monthly", com.talrinia.locations.R.string.STR_MONTHLY));
        add(new KeyValueModel<Serializable>(2, "weekly", com.talrinia.locations.R.string.STR_WEEKLY));
        add(new KeyValueModel<Serializable>(3, "daily", com.talrinia.locations.R.string.STR_DAILY));
        add(new KeyValueModel<Serializable>(4, "any", com.talrinia.locations.R.string.STR_ANY));
    }};

    public static final List<ReportIssueTypeEnum> getReportIssueList = new ArrayList<ReportIssueTypeEnum>() {{
        add(ReportIssueTypeEnum.WRONG_LOCATION);
        add(ReportIssueTypeEnum.INACCURATE_IMAGE);
        add(ReportIssueTypeEnum.UNAUTHORIZED_IMAGE);
        add(ReportIssueTypeEnum.PROPERTY_UNAVAILABLE);
        add(ReportIssueTypeEnum.OTHER);
    }};

    /**
     * bedList and bathList both hold five entries numbered 0 to 4 with codes "1" to "5".
     */
    public static final List<KeyValueModel<?>> bedList = new ArrayList<KeyValueModel<?>>() {{
        add(new KeyValueModel<Serializable>(0, "1", com.talrinia.locations.R.string.STR_ONE));
        add(new KeyValueModel<Serializable>(1, "2", com.talrinia.locations.R.string.STR_TWO));
        add(new KeyValueModel<Serializable>(2, "3", com.talrinia.locations.R.string.STR_THREE));
        add(new KeyValueModel<Serializable>(3, "4", com.talrinia.locations.R.string.STR_FOUR));
        add(new KeyValueModel<Serializable>(4, "5", com.talrinia.locations.R.string.STR_FIVE_PLUS));

    }};

    /**
     * Starts at number 1 with code "-1" for the studio label, then codes "1" to "10" numbered 2 to
     * 11.
     */
    public static final List<KeyValueModel<?>> bedListAddProperty = new ArrayList<KeyValueModel<?>>() {{
        add(new KeyValueModel<Serializable>(1, "-1", com.talrinia.locations.R.string.STR_STUDIO));
        add(new KeyValueModel<Serializable>(2, "1", com.talrinia.locations.R.string.STR_ONE));
        add(new KeyValueModel<Serializable>(3, "2", com.talrinia.locations.R.string.STR_TWO));
        add(new KeyValueModel<Serializable>(4, "3", com.talrinia.locations.R.string.STR_THREE));
        add(new KeyValueModel<Serializable>(5, "4", com.talrinia.locations.R.string.STR_FOUR));
        add(new KeyValueModel<Serializable>(6, "5", com.talrinia.locations.R.string.STR_FIVE));
        add(new KeyValueModel<Serializable>(7, "6", com.talrinia.locations.R.string.STR_SIX));
        add(new KeyValueModel<Serializable>(8, "7", com.talrinia.locations.R.string.STR_SEVEN));
        add(new KeyValueModel<Serializable>(9, "8", com.talrinia.locations.R.string.STR_EIGHT));
        add(new KeyValueModel<Serializable>(10, "9", com.talrinia.locations.R.string.STR_NINE));
        add(new KeyValueModel<Serializable>(11, "10", com.talrinia.locations.R.string.STR_TEN_PLUS));

    }};

    /**
     * Unlike the bed lists this field is not final, so the reference itself can be replaced. Its
     * numbering starts at 2.
     */
    public static List<KeyValueModel<?>> bathListAddProperty = new ArrayList<KeyValueModel<?>>() {{
        add(new KeyValueModel<Serializable>(2, "1", com.talrinia.locations.R.string.STR_ONE));
        add(new KeyValueModel<Serializable>(3, "2", com.talrinia.locations.R.string.STR_TWO));
        add(new KeyValueModel<Serializable>(4, "3", com.talrinia.locations.R.string.STR_THREE));
        add(new KeyValueModel<Serializable>(5, "4", com.talrinia.locations.R.string.STR_FOUR));
        add(new KeyValueModel<Serializable>(6, "5", com.talrinia.locations.R.string.STR_FIVE));
        add(new KeyValueModel<Serializable>(7, "6", com.talrinia.locations.R.string.STR_SIX));
        add(new KeyValueModel<Serializable>(7, "7", com.talrinia.locations.R.string.STR_SEVEN));
        add(new KeyValueModel<Serializable>(7, "8", com.talrinia.locations.R.string.STR_EIGHT));
        add(new KeyValueModel<Serializable>(7, "9", com.talrinia.locations.R.string.STR_NINE_PLUS));
    }};

    /**
     * getBathValue searches this list, and since the field is not final, reassigning it changes
     * what that method finds.
     */
    public static List<KeyValueModel<?>> bathList = new ArrayList<KeyValueModel<?>>() {{
        add(new KeyValueModel<Serializable>(0, "1", com.talrinia.locations.R.string.STR_ONE));
        add(new KeyValueModel<Serializable>(1, "2", com.talrinia.locations.R.string.STR_TWO));
        add(new KeyValueModel<Serializable>(2, "3", com.talrinia.locations.R.string.STR_THREE));
        add(new KeyValueModel<Serializable>(3, "4", com.talrinia.locations.R.string.STR_FOUR));
        add(new KeyValueModel<Serializable>(4, "5", com.talrinia.locations.R.string.STR_FIVE_PLUS));
    }};

    /**
     * A lookup with an unknown code returns null, and unboxing that null into an int throws
     * NullPointerException.
     */
    public final static HashMap<String, Integer> frequencyMap = new HashMap<String, Integer>() {
        {
            put("yearly", com.talrinia.locations.R.string.STR_YEARLY);
            put("monthly", com.talrinia.locations.R.string.STR_MONTHLY);
            put("weekly", com.talrinia.locations.R.string.STR_WEEKLY);
            put("daily", com.talrinia.locations.R.string.STR_DAILY);
            put("any", com.talrinia.locations.R.string.STR_ANY);
        }
    };

    /**
     * The fixed order is popular, newest, price ascending, then price descending, and each model
     * gets an empty string as its fourth argument.
     */
    public static final List<PropertySortModel> propertySortModelList = new ArrayList<PropertySortModel>() {{

        add(new PropertySortModel(com.talrinia.locations.R.string.STR_POPULAR, R.drawable.ic_popular_24, POPULARITY, ""));
        add(new PropertySortModel(R.string.STR_NEWEST, R.drawable.ic_newest_24, DATE_HIGH_TO_LOW, ""));
        add(new PropertySortModel(R.string.STR_LOW_TO_HIGH_PRICE, R.drawable.ic_price_lowtohigh_24, PRICE_LOW_TO_HIGH, ""));
        add(new PropertySortModel(R.string.STR_HIGH_TO_LOW_PRICE, R.drawable.ic_high_to_low, PRICE_HIGH_TO_LOW, ""));
    }};

    /**
     * purposes, userRoles and propertyTypesToExcludeForAddProperty start empty, so readers see no
     * entries until some code adds them.
     */
    public static final List<String> purposes = new ArrayList<String>() {
    };

    /**
     * Eight content type codes. A contains check against this list is an exact, case-sensitive
     * string match.
     */
    public static final List<String> listOneSignalPushContentTypes = new ArrayList<String>() {{
        add("quota_upsell");
        add("status_rejected");
        add("hl_upsell");
        add("status_sold");
        add("status_rented");
        add("status_inactive");
        add("stats_summary");
        add("status_active");
    }};

    /**
     * Returns the value of the first bathList entry whose key, turned into text by String.valueOf,
     * equals value exactly. A null input returns null, and text that matches no key, such as "abc"
     * or " 2" with a leading space, comes back unchanged.
     */
    public static String getBathValue(String value) {
        if (value == null) {
            return null;
        }
        String propertyType = value;
        for (int i = 0; i < bathList.size(); i++) {
            if (value.equals(String.valueOf(bathList.get(i).getKey()))) {
                // The cast needs the stored value to be a String; any other type throws
                // ClassCastException here.
                return (String) bathList.get(i).getValue();
            }
        }

        return propertyType;
    }

    public static final List<String> userRoles = new ArrayList<String>() {{
    }};

    public static final List<Integer> propertyTypesToExcludeForAddProperty = new ArrayList<Integer>() {{
    }};

    /**
     * Order matters, because getDrawerItemListSeller keeps items in this order and inserts into
     * position 2 of its filtered copy. ExpandableMenuItem entries, TitleItem section headers and
     * the trailing AppVersionModel are all held as MenuGroup.
     */
    public static final List<MenuGroup> drawerItemListSeller = new ArrayList<MenuGroup>() {
        {
            add(new ExpandableMenuItem(R.string.home, R.drawable.ic_nav_home_selector, "",false, false,"", null));
            add(new ExpandableMenuItem(com.talrinia.locations.R.string.STR_ADD_PROPERTY, R.drawable.ic_nav_add_property_selector, "", true, false,"" , null));
            add(new ExpandableMenuItem(R.string.str_search_my_properties, R.drawable.ic_nav_search_properties_selector, "", true, false,"", null));
            add(new ExpandableMenuItem(R.string.drawer_menu_lbl_news, R.drawable.ic_nav_blog_selecter, "", true, false));
            add(new TitleItem(R.string.lbl_section_properties_and_quota, true));
            add(new ExpandableMenuItem(com.talrinia.locations.R.string.STR_MY_PROPERTIES, R.drawable.ic_nav_my_properties_selector, "", false, true,"", null));
            add(new ExpandableMenuItem(R.string.str_lead_management_head, R.drawable.ic_nav_lead_management_selector, "", false, true,"", null));
            add(new ExpandableMenuItem(R.string.lbl_nav_my_subscription, R.drawable.ic_nav_quota_selector, "", false, true,"", null));
            add(new TitleItem(R.string.lbl_drawer_section_app_controls, false));
            add(new ExpandableMenuItem(com.talrinia.locations.R.string.STR_SETTINGS, R.drawable.ic_nav_settings_selector, "", true, true));
            add(new ExpandableMenuItem(R.string.drawer_title_learning_center, R.drawable.ic_nav_about_us_selector, "", true, true));
            add(new ExpandableMenuItem(R.string.contact_us, R.drawable.ic_nav_contact_us_selector, "", false, false,"", null));
            add(new ExpandableMenuItem(R.string.lbl_drawer_term_condition, R.drawable.ic_term_condition_selector, "", false, false));
            add(new ExpandableMenuItem(R.string.about_us, R.drawable.ic_nav_about_us_selector, "", false, false,"", null));
            add(new ExpandableMenuItem(R.string.STR_LOGOUT, R.drawable.ic_nav_logout_selector, "", false, true,"", null));
            add(new AppVersionModel(R.string.lbl_app_version));
        }
    };

    /**
     * When isVerified is true, the shared list itself is returned rather than a copy, so a caller
     * that edits it changes the drawer for every later call. A null isVerified throws
     * NullPointerException when it is unboxed.
     */
    public static List<MenuGroup> getDrawerItemListSeller(Boolean isVerified, Boolean isVersionUpdated,
                                                          String result, Boolean isSellerVisible) {

        if (isVerified) {
            return drawerItemListSeller;
        }

        // Builds a new list, in the original order, that keeps only entries whose
        // getLoginRequired() is false.
        List<MenuGroup> menuItemList = new ArrayList<>();
        for (MenuGroup menuItem : drawerItemListSeller) {
            if (!menuItem.getLoginRequired()) {
                menuItemList.add(menuItem);
            }
        }

        // Inserting at index 2 needs at least two kept entries, or add throws
        // IndexOutOfBoundsException. The lead management entry is built fresh here, and its fifth
        // argument is false, where the one in drawerItemListSeller has true.
        menuItemList.add(2,new ExpandableMenuItem(R.string.str_lead_management_head, R.drawable.ic_nav_lead_management_selector, "", false, false,"", null));


        if (isVerified) {
            menuItemList.add(new ExpandableMenuItem(R.string.STR_LOGOUT, R.drawable.ic_logout_selector, "",false, true,"", null));
        }

        return menuItemList;
    }

    /**
     * Each call returns a new empty list, so a caller may fill it without affecting any other
     * caller.
     */
    public static List<PropertyTypeInfo2> getPopularSearchForSale() {
        return new ArrayList<PropertyTypeInfo2>() {{
        }};
    }

    /**
     * Like getPopularSearchForSale, each call yields an independent empty list.
     */
    public static List<PropertyTypeInfo2> getPopularSearchToRent() {
        return new ArrayList<PropertyTypeInfo2>() {{
        }};
    }

}
