package resources;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class AnimRes {

    public static final int fade_in = com.ixrotor.main.R.anim.fade_in;
    public static final int fade_out = com.ixrotor.main.R.anim.fade_out;
}
