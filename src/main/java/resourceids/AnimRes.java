package resourceids;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class AnimRes {

    public static final int activityCloseEnter = com.ixrotor.main.R.anim.activity_close_enter;
    public static final int activityCloseExit = com.ixrotor.main.R.anim.activity_close_exit;
    public static final int activityOpenEnter = com.ixrotor.main.R.anim.activity_open_enter;
    public static final int activityOpenExit = com.ixrotor.main.R.anim.activity_open_exit;
}
