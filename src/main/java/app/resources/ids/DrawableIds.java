/*
 * Collects drawable resource ids as int constants, so other code can refer to them through this
 * class rather than through com.ixrotor.main.R. One field, drawableResId, is a literal set in a
 * static block; every other field copies a value from com.ixrotor.main.R.drawable. Several fields
 * name the same resource, so replacing that drawable changes each of those fields together.
 */
package app.resources.ids;

/**
 * Drawable resource id.
 */
public final class DrawableIds {

    /**
     * Unlike the other fields, this one comes from no R reference, so nothing in this class ties
     * it to a named drawable.
     */
    public static final int drawableResId;

    static {
        // Runs once at class initialization, in textual order before the R-based initializers
        // below.
        drawableResId = 2131231404;
    }

    // Account: sign-in provider icons (app.auth.AuthProvider).
    public static final int email = com.ixrotor.main.R.drawable.ic_account_email;
    /**
     * These names drop the ic_account_ prefix that their resources carry.
     */
    public static final int facebook = com.ixrotor.main.R.drawable.ic_account_facebook;
    public static final int google = com.ixrotor.main.R.drawable.ic_account_google;

    // Names common's files use, pointing at the resources of the same name.
    public static final int apartments = com.ixrotor.main.R.drawable.apartments;
    /**
     * From apartments to warehouses each field keeps its resource's exact name. From
     * apartmentsChecked on, each field name is a camelCase form of the resource name, so a search
     * by resource name finds both styles only if it allows for the change of case.
     */
    public static final int background = com.ixrotor.main.R.drawable.background;
    /**
     * bg_box_ comes in four states: normal, focused, error and focused_error. bg_separated_ below
     * uses the same four suffixes.
     */
    public static final int bg_box_error = com.ixrotor.main.R.drawable.bg_box_error;
    public static final int bg_box_focused = com.ixrotor.main.R.drawable.bg_box_focused;
    public static final int bg_box_focused_error = com.ixrotor.main.R.drawable.bg_box_focused_error;
    public static final int bg_box_normal = com.ixrotor.main.R.drawable.bg_box_normal;
    /**
     * Eight distinct bg_phone_field resources: the plain one plus error, filled, flat, focused,
     * underline_error and unfocused variants.
     */
    public static final int bg_phone_field = com.ixrotor.main.R.drawable.bg_phone_field;
    public static final int bg_phone_field_error = com.ixrotor.main.R.drawable.bg_phone_field_error;
    public static final int bg_phone_field_filled = com.ixrotor.main.R.drawable.bg_phone_field_filled;
    public static final int bg_phone_field_flat = com.ixrotor.main.R.drawable.bg_phone_field_flat;
    public static final int bg_phone_field_focused = com.ixrotor.main.R.drawable.bg_phone_field_focused;
    public static final int bg_phone_field_underline_error = com.ixrotor.main.R.drawable.bg_phone_field_underline_error;
    public static final int bg_phone_field_unfocused = com.ixrotor.main.R.drawable.bg_phone_field_unfocused;
    /**
     * Same four-state suffix set as bg_box_, but separate resources.
     */
    public static final int bg_separated_error = com.ixrotor.main.R.drawable.bg_separated_error;
    public static final int bg_separated_focused = com.ixrotor.main.R.drawable.bg_separated_focused;
    public static final int bg_separated_focused_error = com.ixrotor.main.R.drawable.bg_separated_focused_error;
    public static final int bg_separated_normal = com.ixrotor.main.R.drawable.bg_separated_normal;
    public static final int bg_static = com.ixrotor.main.R.drawable.bg_static;
    public static final int bg_underline = com.ixrotor.main.R.drawable.bg_underline;
    /**
     * error_image is a different resource from defaultErrorImage and slider_image_error.
     */
    public static final int error_image = com.ixrotor.main.R.drawable.error_image;
    public static final int factory = com.ixrotor.main.R.drawable.factory;
    /**
     * Hidden/visible pair, separate from visibilityHidden/visibilityVisible and
     * ic_password_hidden/ic_password_visible below.
     */
    public static final int ic_ad_hidden = com.ixrotor.main.R.drawable.ic_ad_hidden;
    public static final int ic_ad_visible = com.ixrotor.main.R.drawable.ic_ad_visible;
    /**
     * Primary/secondary pair of field-type icons.
     */
    public static final int ic_field_type_primary = com.ixrotor.main.R.drawable.ic_field_type_primary;
    public static final int ic_field_type_secondary = com.ixrotor.main.R.drawable.ic_field_type_secondary;
    /**
     * img_no_agencies and img_no_agency are two distinct resources despite the near-identical
     * names.
     */
    public static final int img_no_agencies = com.ixrotor.main.R.drawable.img_no_agencies;
    public static final int img_no_agency = com.ixrotor.main.R.drawable.img_no_agency;
    public static final int img_no_alerts = com.ixrotor.main.R.drawable.img_no_alerts;
    public static final int img_no_city = com.ixrotor.main.R.drawable.img_no_city;
    public static final int img_no_contacted = com.ixrotor.main.R.drawable.img_no_contacted;
    public static final int img_no_data = com.ixrotor.main.R.drawable.img_no_data;
    public static final int img_no_favourites = com.ixrotor.main.R.drawable.img_no_favourites;
    public static final int img_no_internet = com.ixrotor.main.R.drawable.img_no_internet;
    /**
     * A separate resource from img_no_internet, not an alias of it.
     */
    public static final int img_no_internet_rev_1 = com.ixrotor.main.R.drawable.img_no_internet_rev_1;
    public static final int img_no_leads = com.ixrotor.main.R.drawable.img_no_leads;
    public static final int img_no_properties = com.ixrotor.main.R.drawable.img_no_properties;
    /**
     * A separate resource from img_no_properties.
     */
    public static final int img_no_properties_legacy = com.ixrotor.main.R.drawable.img_no_properties_legacy;
    public static final int img_no_searches = com.ixrotor.main.R.drawable.img_no_searches;
    public static final int img_no_viewed = com.ixrotor.main.R.drawable.img_no_viewed;
    public static final int img_page_not_found = com.ixrotor.main.R.drawable.img_page_not_found;
    public static final int img_request_failure = com.ixrotor.main.R.drawable.img_request_failure;
    public static final int offices = com.ixrotor.main.R.drawable.offices;
    public static final int penthouse = com.ixrotor.main.R.drawable.penthouse;
    /**
     * Distinct from slider_image_placeholder and defaultImage; each points at its own drawable.
     */
    public static final int placeholder_image = com.ixrotor.main.R.drawable.placeholder_image;
    public static final int shops = com.ixrotor.main.R.drawable.shops;
    public static final int showroom = com.ixrotor.main.R.drawable.showroom;
    public static final int slider_image_error = com.ixrotor.main.R.drawable.slider_image_error;
    public static final int slider_image_placeholder = com.ixrotor.main.R.drawable.slider_image_placeholder;
    public static final int townhouse = com.ixrotor.main.R.drawable.townhouse;
    public static final int villas = com.ixrotor.main.R.drawable.villas;
    public static final int warehouses = com.ixrotor.main.R.drawable.warehouses;
    /**
     * Each of apartments, factory, offices, penthouse, shops, showroom, townhouse, villas and
     * warehouses keeps its plain field above and its Checked field here. The other property types
     * in this block, such as bulkUnits and bulkUnitsChecked, keep both fields side by side.
     */
    public static final int apartmentsChecked = com.ixrotor.main.R.drawable.apartments_checked;
    /**
     * backArrow and drawableBackArrow point at two different resources.
     */
    public static final int backArrow = com.ixrotor.main.R.drawable.back_arrow;
    public static final int bulkUnits = com.ixrotor.main.R.drawable.bulk_units;
    public static final int bulkUnitsChecked = com.ixrotor.main.R.drawable.bulk_units_checked;
    public static final int commercialBuilding = com.ixrotor.main.R.drawable.commercial_building;
    public static final int commercialBuildingChecked = com.ixrotor.main.R.drawable.commercial_building_checked;
    public static final int commercialFloor = com.ixrotor.main.R.drawable.commercial_floor;
    public static final int commercialFloorChecked = com.ixrotor.main.R.drawable.commercial_floor_checked;
    public static final int commercialPlot = com.ixrotor.main.R.drawable.commercial_plot;
    public static final int commercialPlotChecked = com.ixrotor.main.R.drawable.commercial_plot_checked;
    public static final int commercialVilla = com.ixrotor.main.R.drawable.commercial_villa;
    public static final int commercialVillaChecked = com.ixrotor.main.R.drawable.commercial_villa_checked;
    /**
     * defaultErrorImage and defaultImage are a pair, separate from error_image and
     * placeholder_image above.
     */
    public static final int defaultErrorImage = com.ixrotor.main.R.drawable.default_error_image;
    public static final int defaultImage = com.ixrotor.main.R.drawable.default_image;
    public static final int drawableBackArrow = com.ixrotor.main.R.drawable.drawable_back_arrow;
    /**
     * Six toggle drawables: default, home fragment, home, variant 1, variant 2 and menu. Each has
     * its own resource.
     */
    public static final int drawableDefaultToggle = com.ixrotor.main.R.drawable.drawable_default_toggle;
    public static final int drawableHomeFragmentToggle = com.ixrotor.main.R.drawable.drawable_home_fragment_toggle;
    public static final int drawableHomeToggle = com.ixrotor.main.R.drawable.drawable_home_toggle;
    public static final int drawableHomeVariant1Toggle = com.ixrotor.main.R.drawable.drawable_home_variant1_toggle;
    public static final int drawableHomeVariant2Toggle = com.ixrotor.main.R.drawable.drawable_home_variant2_toggle;
    public static final int drawableMenuToggle = com.ixrotor.main.R.drawable.drawable_menu_toggle;
    /**
     * Six drawer icons. drawerIconVariant1Home combines the variant and home suffixes in one
     * resource.
     */
    public static final int drawerIcon = com.ixrotor.main.R.drawable.drawer_icon;
    public static final int drawerIconDefault = com.ixrotor.main.R.drawable.drawer_icon_default;
    public static final int drawerIconHome = com.ixrotor.main.R.drawable.drawer_icon_home;
    public static final int drawerIconVariant1 = com.ixrotor.main.R.drawable.drawer_icon_variant1;
    public static final int drawerIconVariant1Home = com.ixrotor.main.R.drawable.drawer_icon_variant1_home;
    public static final int drawerIconVariant2 = com.ixrotor.main.R.drawable.drawer_icon_variant2;
    public static final int factoryChecked = com.ixrotor.main.R.drawable.factory_checked;
    public static final int hotelApartment = com.ixrotor.main.R.drawable.hotel_apartment;
    public static final int hotelApartmentChecked = com.ixrotor.main.R.drawable.hotel_apartment_checked;
    public static final int industrialLand = com.ixrotor.main.R.drawable.industrial_land;
    public static final int industrialLandChecked = com.ixrotor.main.R.drawable.industrial_land_checked;
    public static final int labourCamps = com.ixrotor.main.R.drawable.labour_camps;
    public static final int labourCampsChecked = com.ixrotor.main.R.drawable.labour_camps_checked;
    /**
     * One of the few fields in this block with no Checked counterpart.
     */
    public static final int mapMarker = com.ixrotor.main.R.drawable.map_marker;
    public static final int mixedUsedLand = com.ixrotor.main.R.drawable.mixed_used_land;
    public static final int mixedUsedLandChecked = com.ixrotor.main.R.drawable.mixed_used_land_checked;
    /**
     * A separate resource from img_no_data and defaultImage.
     */
    public static final int noImage = com.ixrotor.main.R.drawable.no_image;
    public static final int officesChecked = com.ixrotor.main.R.drawable.offices_checked;
    public static final int otherCommercial = com.ixrotor.main.R.drawable.other_commercial;
    public static final int otherCommercialChecked = com.ixrotor.main.R.drawable.other_commercial_checked;
    public static final int penthouseChecked = com.ixrotor.main.R.drawable.penthouse_checked;
    public static final int residentialBuilding = com.ixrotor.main.R.drawable.residential_building;
    public static final int residentialBuildingChecked = com.ixrotor.main.R.drawable.residential_building_checked;
    public static final int residentialFloor = com.ixrotor.main.R.drawable.residential_floor;
    public static final int residentialFloorChecked = com.ixrotor.main.R.drawable.residential_floor_checked;
    public static final int residentialPlot = com.ixrotor.main.R.drawable.residential_plot;
    public static final int residentialPlotChecked = com.ixrotor.main.R.drawable.residential_plot_checked;
    public static final int shopsChecked = com.ixrotor.main.R.drawable.shops_checked;
    public static final int showroomChecked = com.ixrotor.main.R.drawable.showroom_checked;
    public static final int townhouseChecked = com.ixrotor.main.R.drawable.townhouse_checked;
    public static final int villaCompound = com.ixrotor.main.R.drawable.villa_compound;
    public static final int villaCompoundChecked = com.ixrotor.main.R.drawable.villa_compound_checked;
    public static final int villasChecked = com.ixrotor.main.R.drawable.villas_checked;
    /**
     * Hidden/visible pair, distinct from ic_ad_hidden/ic_ad_visible and
     * ic_password_hidden/ic_password_visible.
     */
    public static final int visibilityHidden = com.ixrotor.main.R.drawable.visibility_hidden;
    public static final int visibilityVisible = com.ixrotor.main.R.drawable.visibility_visible;
    public static final int warehousesChecked = com.ixrotor.main.R.drawable.warehouses_checked;

    // Profile settings form (login.activities.ProfileSettingsActivity): input and button backgrounds.
    public static final int inputBackgroundError = com.ixrotor.main.R.drawable.input_background_error;
    /**
     * inputBackgroundError maps to input_background_error, a different resource from
     * input_error_background used by inputErrorBackground below, despite the similar names.
     */
    public static final int inputBackgroundFocused = com.ixrotor.main.R.drawable.input_background_focused;
    public static final int inputBackgroundNormal = com.ixrotor.main.R.drawable.input_background_normal;
    /**
     * Holds the same resource as buttonEnabledBackground below, so the two fields are always
     * equal.
     */
    public static final int buttonBackgroundEnabled = com.ixrotor.main.R.drawable.button_enabled_background;

    // Account screens (login, register, forgot password).
    public static final int bg_digit = com.ixrotor.main.R.drawable.bg_digit;
    /**
     * Error variant paired with bg_digit.
     */
    public static final int bg_digit_error = com.ixrotor.main.R.drawable.bg_digit_error;
    /**
     * The disabled button background has a single field; the enabled one has two aliases.
     */
    public static final int buttonDisabledBackground = com.ixrotor.main.R.drawable.button_disabled_background;
    public static final int buttonEnabledBackground = com.ixrotor.main.R.drawable.button_enabled_background;
    public static final int companyIcon = com.ixrotor.main.R.drawable.company_icon;
    /**
     * Same resource as inputBackground below, so the two fields are always equal.
     */
    public static final int edit_text_background = com.ixrotor.main.R.drawable.input_background;
    /**
     * Same resource as inputErrorBackground below, so the two fields are always equal.
     */
    public static final int edit_text_error_background = com.ixrotor.main.R.drawable.input_error_background;
    /**
     * field_background and field_error_background are separate from the input_ backgrounds.
     */
    public static final int fieldBackground = com.ixrotor.main.R.drawable.field_background;
    public static final int fieldErrorBackground = com.ixrotor.main.R.drawable.field_error_background;
    public static final int ic_logo = com.ixrotor.main.R.drawable.ic_logo;
    /**
     * Password hidden/visible pair, distinct from the ad and visibility pairs above.
     */
    public static final int ic_password_hidden = com.ixrotor.main.R.drawable.ic_password_hidden;
    public static final int ic_password_visible = com.ixrotor.main.R.drawable.ic_password_visible;
    public static final int individualIcon = com.ixrotor.main.R.drawable.individual_icon;
    /**
     * Alias of edit_text_background.
     */
    public static final int inputBackground = com.ixrotor.main.R.drawable.input_background;
    /**
     * Alias of edit_text_error_background, not of inputBackgroundError.
     */
    public static final int inputErrorBackground = com.ixrotor.main.R.drawable.input_error_background;
    public static final int priceIcon = com.ixrotor.main.R.drawable.price_icon;
    public static final int descriptionIcon = com.ixrotor.main.R.drawable.description_icon;
}
