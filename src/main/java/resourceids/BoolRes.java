/*
 * Holds twenty-eight bool resource ids from the app module's R.bool; the flag itself is read at
 * run time with context.getResources().getBoolean(id), so its value can differ by resource
 * qualifier while the id stays the same. Names mix snake_case and camelCase, and one pair of
 * fields reads a single resource.
 */
package resourceids;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class BoolRes {

    /**
     * is_rtl is a value from the bool resources, separate from the layout direction the system
     * reports, so it holds whatever the resources for the current configuration define.
     */
    public static final int is_rtl = com.ixrotor.main.R.bool.is_rtl;
    public static final int show_field_type_icon = com.ixrotor.main.R.bool.show_field_type_icon;
    public static final int propertyVisibilityEnabled = com.ixrotor.main.R.bool.property_visibility_enabled;
    public static final int check_delete_eligibility = com.ixrotor.main.R.bool.check_delete_eligibility;
    public static final int password_validation_enabled = com.ixrotor.main.R.bool.password_validation_enabled;
    public static final int phone_validation_enabled = com.ixrotor.main.R.bool.phone_validation_enabled;
    public static final int role_selection_enabled = com.ixrotor.main.R.bool.role_selection_enabled;
    public static final int video_design_rev1_enabled = com.ixrotor.main.R.bool.video_design_rev1_enabled;
    /**
     * load_large_images_after_detail and large_image_after_detail_hit read two different
     * resources, so the two flags can be set apart from each other.
     */
    public static final int load_large_images_after_detail = com.ixrotor.main.R.bool.load_large_images_after_detail;
    public static final int show_image_title = com.ixrotor.main.R.bool.show_image_title;
    public static final int use_my_properties_image_url = com.ixrotor.main.R.bool.use_my_properties_image_url;
    public static final int large_image_after_detail_hit = com.ixrotor.main.R.bool.large_image_after_detail_hit;
    public static final int useCustomMapStyle = com.ixrotor.main.R.bool.use_custom_map_style;
    public static final int lightStatusBar = com.ixrotor.main.R.bool.light_status_bar;
    public static final int priceToName = com.ixrotor.main.R.bool.price_to_name;
    public static final int dualLanguage = com.ixrotor.main.R.bool.dual_language;
    public static final int RAW_AREA_UNIT_TITLES = com.ixrotor.main.R.bool.raw_area_unit_titles;
    public static final int homeDrawerIconVariants = com.ixrotor.main.R.bool.home_drawer_icon_variants;
    /**
     * useLottieLoader and use_lottie_loader further down read the same resource,
     * use_lottie_loader, while isLottieProgressBar reads a different one, is_lottie_progress_bar.
     */
    public static final int useLottieLoader = com.ixrotor.main.R.bool.use_lottie_loader;
    /**
     * searchByIdEnabled and isSearchByIdEnabled, like lightStatusBar and isStatusBarLightEnabled,
     * read distinct resources, so a caller gets whichever flag its field name points at.
     */
    public static final int searchByIdEnabled = com.ixrotor.main.R.bool.search_by_id_enabled;
    public static final int isHomeScreenRevision = com.ixrotor.main.R.bool.is_home_screen_revision;
    public static final int isQuotaDrawerToggle = com.ixrotor.main.R.bool.is_quota_drawer_toggle;
    public static final int isLottieProgressBar = com.ixrotor.main.R.bool.is_lottie_progress_bar;
    public static final int isSearchByIdEnabled = com.ixrotor.main.R.bool.is_search_by_id_enabled;
    public static final int isStatusBarLightEnabled = com.ixrotor.main.R.bool.is_status_bar_light_enabled;
    public static final int use_lottie_loader = com.ixrotor.main.R.bool.use_lottie_loader;
    public static final int show_unauthorized_dialog = com.ixrotor.main.R.bool.show_unauthorized_dialog;
    public static final int use_new_status_bar_color = com.ixrotor.main.R.bool.use_new_status_bar_color;
}
