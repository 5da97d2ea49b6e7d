package loginresources;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class RId {

    public static final int dots_animation = com.ixrotor.main.R.id.dots_animation;
    public static final int email_error = com.ixrotor.main.R.id.email_error;
    public static final int email_et = com.ixrotor.main.R.id.email_et;
    public static final int info_text = com.ixrotor.main.R.id.info_text;
    public static final int ll_error_container = com.ixrotor.main.R.id.ll_error_container;
    public static final int tv_dismiss_error = com.ixrotor.main.R.id.tv_dismiss_error;
    public static final int tv_next = com.ixrotor.main.R.id.tv_next;
}
