package resourceids;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class LayoutRes {

    public static final int profileSettings = com.ixrotor.main.R.layout.activity_profile_settings_revision_one;
}
