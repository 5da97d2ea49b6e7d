package res;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class DrawableRes {

    public static final int navigationIcon = com.ixrotor.main.R.drawable.navigation_icon;
    public static final int registerToolbarIcon = com.ixrotor.main.R.drawable.register_toolbar_icon;
}
