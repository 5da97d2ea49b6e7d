/*
 * Maps names onto the app's dimension resource ids, one constant per resource. Callers resolve an
 * id through Resources.getDimension for a float or getDimensionPixelSize for whole pixels, and
 * both convert the resource's unit to pixels for the current display.
 */
package app.ids.resources;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class DimenRes {

    public static final int phoneTextSize = com.ixrotor.main.R.dimen.phone_text_size;
    public static final int story_ad_grid_margin = com.ixrotor.main.R.dimen.story_ad_grid_margin;
    public static final int drawable_padding = com.ixrotor.main.R.dimen.drawable_padding;
    /**
     * The primary and secondary prompt text sizes are separate resources, so each text line can be
     * sized on its own.
     */
    public static final int promptPrimaryTextSize = com.ixrotor.main.R.dimen.prompt_primary_text_size;
    public static final int promptSecondaryTextSize = com.ixrotor.main.R.dimen.prompt_secondary_text_size;
    public static final int promptTextWidth = com.ixrotor.main.R.dimen.prompt_text_width;
    /**
     * The horizontal and vertical package paddings are separate ids, so each axis is tuned
     * independently.
     */
    public static final int package_padding_horizontal = com.ixrotor.main.R.dimen.package_padding_horizontal;
    public static final int package_padding_vertical = com.ixrotor.main.R.dimen.package_padding_vertical;
}
