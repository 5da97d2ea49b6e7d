package resourceids;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class ColorRes {

    public static final int statusBarLightColor = com.ixrotor.main.R.color.status_bar_light_color;
    public static final int statusBarDefaultColor = com.ixrotor.main.R.color.status_bar_default_color;
    public static final int hot_pink = com.ixrotor.main.R.color.hot_pink;
    public static final int status_bar_new = com.ixrotor.main.R.color.status_bar_new;
    public static final int status_bar_default = com.ixrotor.main.R.color.status_bar_default;
}
