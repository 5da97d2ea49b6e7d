package o8;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class StringIds {

    public static final int facebookLoginError = com.ixrotor.main.R.string.facebook_login_error;
    public static final int facebookAuthorizationError = com.ixrotor.main.R.string.facebook_authorization_error;
    public static final int facebookUnknownAuthorizationError = com.ixrotor.main.R.string.facebook_unknown_authorization_error;
}
