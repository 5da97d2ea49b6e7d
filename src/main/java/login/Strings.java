package login;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class Strings {

    public static final int toolbarTitle = com.ixrotor.main.R.string.toolbar_title;
    public static final int mobileDesignType = com.ixrotor.main.R.string.mobile_design_type;
    public static final int mobileFieldType = com.ixrotor.main.R.string.mobile_field_type;
    public static final int phoneDesignType = com.ixrotor.main.R.string.phone_design_type;
    public static final int phoneFieldType = com.ixrotor.main.R.string.phone_field_type;
}
