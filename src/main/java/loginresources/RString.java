package loginresources;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class RString {

    public static final int changePassword = com.ixrotor.main.R.string.account_change_password;
}
