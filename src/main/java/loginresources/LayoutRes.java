package loginresources;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class LayoutRes {

    public static final int forgotPasswordSheet = com.ixrotor.main.R.layout.forgot_password_sheet;
    public static final int fragment_forgot_password = com.ixrotor.main.R.layout.fragment_forgot_password;
}
