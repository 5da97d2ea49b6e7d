package resources;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class LayoutRes {

    public static final int fragment_verify_code = com.ixrotor.main.R.layout.fragment_verify_code;
    public static final int activity_auth = com.ixrotor.main.R.layout.activity_auth;
}
