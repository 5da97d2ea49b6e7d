package res;

/**
 * String ids that the login bindings read from this holder; each points at the app's resource.
 */
public final class string {

    public static final int forgotPasswordTitle = com.ixrotor.main.R.string.forgot_password;
}
