package login.resources;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class IdRes {

    public static final int cancelButton = com.ixrotor.main.R.id.cancel_button;
    public static final int closeButton = com.ixrotor.main.R.id.close_button;
    public static final int composeView = com.ixrotor.main.R.id.compose_view;
    public static final int confirmButton = com.ixrotor.main.R.id.confirm_button;
}
