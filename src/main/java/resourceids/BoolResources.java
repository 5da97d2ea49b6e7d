package resourceids;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class BoolResources {

    public static final int useFirstLastNameSeparator = com.ixrotor.main.R.bool.use_first_last_name_separator;
    public static final int deleteAccountEnabled = com.ixrotor.main.R.bool.delete_account_enabled;
}
