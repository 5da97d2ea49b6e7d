/*
 * Gathers R.dimen ids for spacing, padding, text sizes and button geometry. Each field is an id,
 * not a size, and a caller turns it into pixels through Resources, which picks the value for the
 * current screen configuration. Three resources appear twice, once under a camelCase name and once
 * under a snake_case name: button_top_padding, spacing_small and section_top_padding. Each of
 * these pairs holds one id.
 */
package resources;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class DimenResources {

    /**
     * Holds the same id as button_top_padding further down, so editing that dimension in XML
     * changes what both fields resolve to.
     */
    public static final int buttonTopPadding = com.ixrotor.main.R.dimen.button_top_padding;
    public static final int buttonCornerRadius = com.ixrotor.main.R.dimen.button_corner_radius;
    public static final int buttonBorderWidth = com.ixrotor.main.R.dimen.button_border_width;
    public static final int buttonIconStartPadding = com.ixrotor.main.R.dimen.button_icon_start_padding;
    public static final int spacingMedium = com.ixrotor.main.R.dimen.spacing_medium;
    public static final int buttonTextStartPadding = com.ixrotor.main.R.dimen.button_text_start_padding;
    public static final int buttonTextSize = com.ixrotor.main.R.dimen.button_text_size;
    public static final int spacingLarge = com.ixrotor.main.R.dimen.spacing_large;
    public static final int indicatorDotPadding = com.ixrotor.main.R.dimen.indicator_dot_padding;
    /**
     * Forms an alias pair with spacing_small below; both fields resolve to one dimension.
     */
    public static final int spacingSmall = com.ixrotor.main.R.dimen.spacing_small;
    /**
     * Forms an alias pair with section_top_padding below.
     */
    public static final int sectionTopPadding = com.ixrotor.main.R.dimen.section_top_padding;
    public static final int sliderImageSize = com.ixrotor.main.R.dimen.slider_image_size;
    public static final int headerHorizontalPadding = com.ixrotor.main.R.dimen.header_horizontal_padding;
    /**
     * From here on the fields keep the snake_case resource names, so the three aliases above
     * appear again under those names.
     */
    public static final int padding_large = com.ixrotor.main.R.dimen.padding_large;
    public static final int padding_vertical = com.ixrotor.main.R.dimen.padding_vertical;
    public static final int heading_top_padding = com.ixrotor.main.R.dimen.heading_top_padding;
    public static final int heading_text_size = com.ixrotor.main.R.dimen.heading_text_size;
    public static final int text_size_small = com.ixrotor.main.R.dimen.text_size_small;
    public static final int button_top_padding = com.ixrotor.main.R.dimen.button_top_padding;
    public static final int text_size_medium = com.ixrotor.main.R.dimen.text_size_medium;
    public static final int spacing_small = com.ixrotor.main.R.dimen.spacing_small;
    public static final int section_top_padding = com.ixrotor.main.R.dimen.section_top_padding;
    public static final int field_top_padding = com.ixrotor.main.R.dimen.field_top_padding;
    public static final int line_thickness = com.ixrotor.main.R.dimen.line_thickness;
    public static final int social_button_spacing = com.ixrotor.main.R.dimen.social_button_spacing;
    public static final int social_button_text_size = com.ixrotor.main.R.dimen.social_button_text_size;
}
