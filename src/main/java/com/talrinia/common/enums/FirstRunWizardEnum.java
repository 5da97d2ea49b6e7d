package com.talrinia.common.enums;

/**
 * The first-run guides: a screen's key (stored once its guide was shown) and the tags of the
 * steps that chain after a first step.
 */
public enum FirstRunWizardEnum {
    HOME_SCREEN_WIZARD("home_screen_wizard"),
    HOME_MENU_VIEW_TAG("home_menu_view_tag"),
    SEARCH_RESULT_SCREEN_WIZARD("search_result_screen_wizard"),
    FILTER_AND_SAVE_VIEW_TAG("filter_and_save_view_tag"),
    FAVORITE_VIEW_TAG("favorite_view_tag"),
    PROPERTY_DETAIL_SCREEN_WIZARD("property_detail_screen_wizard"),
    PROPERTY_DETAILS_SHARE_BUTTON_VIEW_TAG("property_details_share_button_view_tag"),
    STORY_AD_VIEW_TAG("story_ad_view_tag"),
    STORY_AD_VIEW_DETAIL_TAG("story_ad_view_detail_tag");

    private final String value;

    FirstRunWizardEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
