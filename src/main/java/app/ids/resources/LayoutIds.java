/*
 * Maps names onto the app's layout resource ids, one constant per resource. A caller inflates a
 * layout by passing its id to a LayoutInflater or a binding inflate call. Some fields use
 * snake-case names equal to the resource name and others use camel case, and one layout is
 * reachable under two names.
 */
package app.ids.resources;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class LayoutIds {

    /**
     * layout_error_ad_management and layoutErrorAdManagement hold the same id, so inflating either
     * gives the same view tree.
     */
    public static final int layout_error_ad_management = com.ixrotor.main.R.layout.layout_error_ad_management;
    public static final int layoutErrorAdManagement = com.ixrotor.main.R.layout.layout_error_ad_management;
    public static final int rowListingShimmer = com.ixrotor.main.R.layout.row_listing_shimmer;
    public static final int layout_item_static_page_heading = com.ixrotor.main.R.layout.layout_item_static_page_heading;
    public static final int storyAdsIntro = com.ixrotor.main.R.layout.story_ads_intro;
    public static final int deleteStory = com.ixrotor.main.R.layout.delete_story;
    public static final int noImagesStoryAd = com.ixrotor.main.R.layout.no_images_story_ad;
    /**
     * The post-confirmation bottom sheet and the posted-story screen layouts keep their resources'
     * snake-case names.
     */
    public static final int post_story_ad_confirmation_bottom_sheet = com.ixrotor.main.R.layout.post_story_ad_confirmation_bottom_sheet;
    public static final int activity_story_ad_posted = com.ixrotor.main.R.layout.activity_story_ad_posted;
    public static final int item_story_ad_image_grid = com.ixrotor.main.R.layout.item_story_ad_image_grid;
    public static final int dialogPriceCheck = com.ixrotor.main.R.layout.dialog_price_check;
    /**
     * The product info, delete, property stats, upgrade and deactivate bottom sheets are separate
     * layouts, each with its own id.
     */
    public static final int bottom_sheet_product_info = com.ixrotor.main.R.layout.bottom_sheet_product_info;
    public static final int bottomSheetDelete = com.ixrotor.main.R.layout.bottom_sheet_delete;
    public static final int bottom_sheet_property_stats = com.ixrotor.main.R.layout.bottom_sheet_property_stats;
    public static final int bottom_sheet_upgrade = com.ixrotor.main.R.layout.bottom_sheet_upgrade;
    public static final int bottomSheetDeactivate = com.ixrotor.main.R.layout.bottom_sheet_deactivate;
    public static final int reasonItem = com.ixrotor.main.R.layout.reason_item;
    public static final int dialogAddImage = com.ixrotor.main.R.layout.dialog_add_image;
    public static final int activityAddProperty = com.ixrotor.main.R.layout.activity_add_property;
    public static final int itemPropertyType = com.ixrotor.main.R.layout.item_property_type;
    public static final int itemDropdown = com.ixrotor.main.R.layout.item_dropdown;
    public static final int activityAddAdditionalRooms = com.ixrotor.main.R.layout.activity_add_additional_rooms;
    public static final int tabItem = com.ixrotor.main.R.layout.tab_item;
    /**
     * fragmentMyPropertiesHolder, fragment_my_properties_holder_revision3 and
     * myPropertiesHolderFragment point at three distinct layouts, so changing one of them does not
     * change the others.
     */
    public static final int fragmentMyPropertiesHolder = com.ixrotor.main.R.layout.fragment_my_properties_holder;
    public static final int fragmentAdManagement = com.ixrotor.main.R.layout.fragment_ad_management;
    /**
     * The group, check item, text item and select item layouts are distinct resources.
     */
    public static final int layoutGroup = com.ixrotor.main.R.layout.layout_group;
    public static final int layoutCheckItem = com.ixrotor.main.R.layout.layout_check_item;
    public static final int layoutTextItem = com.ixrotor.main.R.layout.layout_text_item;
    public static final int layoutSelectItem = com.ixrotor.main.R.layout.layout_select_item;
    public static final int spinnerItemLayout = com.ixrotor.main.R.layout.spinner_item_layout;
    public static final int item_additional_room = com.ixrotor.main.R.layout.item_additional_room;
    /**
     * The header, footer and ad item layouts are three separate resources.
     */
    public static final int headerLayout = com.ixrotor.main.R.layout.header_layout;
    public static final int footerLayout = com.ixrotor.main.R.layout.footer_layout;
    public static final int adItemLayout = com.ixrotor.main.R.layout.ad_item_layout;
    public static final int layout_feature_chipview_item = com.ixrotor.main.R.layout.layout_feature_chipview_item;
    public static final int item_amenities_section = com.ixrotor.main.R.layout.item_amenities_section;
    public static final int draftAdManagementRow = com.ixrotor.main.R.layout.draft_ad_management_row;
    public static final int itemAddImage = com.ixrotor.main.R.layout.item_add_image;
    /**
     * This name keeps its resource name, suffix included, and callers use it as written.
     */
    public static final int fragment_quota_revision2 = com.ixrotor.main.R.layout.fragment_quota_revision2;
    public static final int fragment_my_properties_holder_revision3 = com.ixrotor.main.R.layout.fragment_my_properties_holder_revision3;
    public static final int myPropertiesHolderFragment = com.ixrotor.main.R.layout.my_properties_holder_fragment;
    /**
     * This name is camel case while its resource is item_ad_management_revision2; the id still
     * refers to that one layout.
     */
    public static final int itemAdManagementRevision2 = com.ixrotor.main.R.layout.item_ad_management_revision2;
    /**
     * The quota header, footer, card and upgrade-info layouts each keep their snake-case resource
     * names.
     */
    public static final int quota_user_header = com.ixrotor.main.R.layout.quota_user_header;
    public static final int quota_card_header = com.ixrotor.main.R.layout.quota_card_header;
    public static final int quota_call_footer = com.ixrotor.main.R.layout.quota_call_footer;
    public static final int quota_user_card = com.ixrotor.main.R.layout.quota_user_card;
    public static final int quota_user_upgrade_info = com.ixrotor.main.R.layout.quota_user_upgrade_info;
    /**
     * The plot finder item and images fragment layouts are plain one-to-one mappings like the
     * rest.
     */
    public static final int plotFinderItem = com.ixrotor.main.R.layout.plot_finder_item;
    public static final int imagesFragment = com.ixrotor.main.R.layout.images_fragment;
}
