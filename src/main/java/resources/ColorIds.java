/*
 * Collects ids of color resources, all read from R.color. This class shares its simple name with
 * resourceids.ColorIds, so a file that needs both must import one and write the other's full name.
 * The holder stores ids only, and a caller resolves each id to an actual color through the Android
 * resource APIs, which pick the value for the current configuration.
 */
package resources;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class ColorIds {

    /**
     * The fields from here to sheetBackgroundColor use camelCase names for snake_case resources,
     * so emailIconColor reads email_icon_color. The fields after sheetBackgroundColor keep the
     * resource name unchanged.
     */
    public static final int emailIconColor = com.ixrotor.main.R.color.email_icon_color;
    public static final int emailButtonColor = com.ixrotor.main.R.color.email_button_color;
    public static final int socialButtonColor = com.ixrotor.main.R.color.social_button_color;
    public static final int buttonBorderColor = com.ixrotor.main.R.color.button_border_color;
    public static final int sliderTextColor = com.ixrotor.main.R.color.slider_text_color;
    public static final int sheetBackgroundColor = com.ixrotor.main.R.color.sheet_background_color;
    public static final int card_background = com.ixrotor.main.R.color.card_background;
    public static final int heading_color = com.ixrotor.main.R.color.heading_color;
    public static final int link_color = com.ixrotor.main.R.color.link_color;
    public static final int primary_color = com.ixrotor.main.R.color.primary_color;
    public static final int border_color = com.ixrotor.main.R.color.border_color;
    public static final int text_primary = com.ixrotor.main.R.color.text_primary;
    public static final int field_background = com.ixrotor.main.R.color.field_background;
    public static final int divider_text_color = com.ixrotor.main.R.color.divider_text_color;
    public static final int text_secondary = com.ixrotor.main.R.color.text_secondary;
    public static final int social_border_color = com.ixrotor.main.R.color.social_border_color;
    public static final int info_error = com.ixrotor.main.R.color.info_error;
    public static final int info_default = com.ixrotor.main.R.color.info_default;
    public static final int status_bar_bg = com.ixrotor.main.R.color.status_bar_bg;
    public static final int normal_text = com.ixrotor.main.R.color.normal_text;
    public static final int clickable_text = com.ixrotor.main.R.color.clickable_text;
    public static final int snack_negative = com.ixrotor.main.R.color.snack_negative;
    public static final int snack_positive = com.ixrotor.main.R.color.snack_positive;
}
