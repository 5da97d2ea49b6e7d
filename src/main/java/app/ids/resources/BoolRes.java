/*
 * Maps names onto the app's boolean resource ids, one constant per resource. Only the id is held
 * here; the true or false value is read at run time through Resources.getBoolean, which picks the
 * value that matches the current configuration.
 */
package app.ids.resources;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class BoolRes {

    /**
     * Callers pass this id to Resources, never use it as a flag itself; its value is an id, not
     * the boolean.
     */
    public static final int isLargeScreen = com.ixrotor.main.R.bool.is_large_screen;
    public static final int showStatusDetails = com.ixrotor.main.R.bool.show_status_details;
    public static final int tapTargetsEnabled = com.ixrotor.main.R.bool.tap_targets_enabled;
    public static final int shimmerEnabled = com.ixrotor.main.R.bool.shimmer_enabled;
    public static final int showListDivider = com.ixrotor.main.R.bool.show_list_divider;
    public static final int isRtl = com.ixrotor.main.R.bool.is_rtl;
    public static final int showPackageIcons = com.ixrotor.main.R.bool.show_package_icons;
    public static final int showBedBathUnits = com.ixrotor.main.R.bool.show_bed_bath_units;
    public static final int showHidePropertyButton = com.ixrotor.main.R.bool.show_hide_property_button;
    public static final int showSignatureButton = com.ixrotor.main.R.bool.show_signature_button;
    public static final int showSuperHotButton = com.ixrotor.main.R.bool.show_super_hot_button;
    public static final int showDotsMenu = com.ixrotor.main.R.bool.show_dots_menu;
    public static final int showPackageLabel = com.ixrotor.main.R.bool.show_package_label;
    public static final int showBedBathLabels = com.ixrotor.main.R.bool.show_bed_bath_labels;
    public static final int updateStatusOnUploadFailure = com.ixrotor.main.R.bool.update_status_on_upload_failure;
    public static final int showHotOnCard = com.ixrotor.main.R.bool.show_hot_on_card;
    /**
     * Unlike the camel-case fields above, this name keeps the resource's snake-case spelling, and
     * callers use it as written.
     */
    public static final int multi_delete_enabled = com.ixrotor.main.R.bool.multi_delete_enabled;
}
