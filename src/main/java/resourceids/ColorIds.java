/*
 * Holds ids of color resources and one drawable, each read from the app's R class. Every field
 * reads an R field named after the resource, so renaming or deleting that resource stops
 * compilation here until the field changes with it.
 */
package resourceids;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class ColorIds {

    /**
     * Comes from the drawable table, not the color table, so this id names a drawable resource.
     */
    public static final int separator_color = com.ixrotor.main.R.drawable.separator_color;
    public static final int arrow_tint_color = com.ixrotor.main.R.color.arrow_tint_color;
    public static final int invisibleStatusColor = com.ixrotor.main.R.color.invisible_status_color;
    public static final int publishedDeleteColor = com.ixrotor.main.R.color.published_delete_color;
    public static final int unpublishedDeleteColor = com.ixrotor.main.R.color.unpublished_delete_color;
    public static final int statusBarLight = com.ixrotor.main.R.color.status_bar_light;
    /**
     * Reads status_bar_default, which is a different resource from color_status_bar_default below,
     * so the two ids can resolve to different values.
     */
    public static final int statusBarDefault = com.ixrotor.main.R.color.status_bar_default;
    public static final int colorDrawerToggleTint = com.ixrotor.main.R.color.color_drawer_toggle_tint;
    public static final int colorStatusBarLight = com.ixrotor.main.R.color.color_status_bar_light;
    public static final int colorStatusBarDefault = com.ixrotor.main.R.color.color_status_bar_default;
    public static final int urlTextColor = com.ixrotor.main.R.color.url_text_color;
    public static final int errorColor = com.ixrotor.main.R.color.error_color;
}
