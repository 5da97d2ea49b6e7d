/*
 * Ties each constant to a fully qualified class-name string, which is set once at construction and
 * read through either the public className field or getClassName().
 */
package com.talrinia.common.enums;

public enum ClassNameEnum {
    HOME_FRAGMENT_REVISION_2("com.ixrotor.main.views.fragments.HomeFragmentRevision2"),
    LIST_YOUR_PROPERTY_ACTIVITY("com.ixrotor.main.views.activities.ListYourPropertyActivity"),
    ASK_ABOUT_PROPERTY_FRAGMENT("com.ixrotor.main.views.fragments.AskAboutPropertyFragment"),
    /**
     * This entry and MY_PROPERTIES_FRAGMENT_LEGACY below share the simple name
     * MyPropertiesFragment but sit in different packages. Any match must therefore use the full
     * string, not the simple name.
     */
    MY_PROPERTIES_FRAGMENT("com.ixrotor.main.modules.propertymanagement.ui.fragment.MyPropertiesFragment"),
    MY_PROPERTIES_FRAGMENT_LEGACY("com.ixrotor.main.modules.legacypropertymanagement.ui.fragment.MyPropertiesFragment"),
    AD_MANAGEMENT_FRAGMENT("com.talrinia.pm.ui.fragment.AdManagementBaseFragment"),
    HOME_ACTIVITY("com.ixrotor.main.views.activities.home.HomeActivity"),
    HOME_ACTIVITY_REVISION_2("com.ixrotor.main.views.activities.home.HomeActivityRevision2"),
    HOME_FRAGMENT("com.ixrotor.main.views.fragments.HomeFragment"),
    STORY_AD_DETAIL_ACTIVITY("com.ixrotor.main.browselisting.ui.StoryActivityApp"),
    PROPERTY_DETAIL_ACTIVITY_REVISION_2("com.talrinia.browselisting.detailrevision2.PropertyDetailActivityRevision2"),
    DRAFTS_FRAGMENT("com.ixrotor.main.modules.propertymanagement.ui.fragment.DraftsFragment"),
    QUOTA_FRAGMENT("com.ixrotor.main.views.fragments.QuotaFragment"),
    SAVED_SEARCH_FRAGMENT("com.ixrotor.main.views.fragments.SavedSearchFragment"),
    ADV_WEB_ACTIVITY("com.ixrotor.main.views.activities.AdvWebActivity"),
    FILTER_SEARCH_ACTIVITY("com.ixrotor.main.browselisting.ui.FilterSearchActivity"),
    /**
     * Constant names do not always match the class they hold: this one stores MapListingActivity,
     * and STORY_AD_DETAIL_ACTIVITY stores StoryActivityApp.
     */
    MAP_SEARCH_ACTIVITY("com.ixrotor.main.views.activities.MapListingActivity");

    /**
     * Public, so callers can read it directly. getClassName returns this same field, so both
     * routes give the same string.
     */
    public String className;
    ClassNameEnum(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

}
