package login;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class Drawables {

    public static final int toolbarIcon = com.ixrotor.main.R.drawable.toolbar_icon;
}
