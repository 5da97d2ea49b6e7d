/*
 * Holds R.id view ids for looking up views with findViewById. An id only finds a view inside a
 * layout that declares it, and a lookup in any other layout returns null.
 */
package resources;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class IdRes {

    public static final int subtitle = com.ixrotor.main.R.id.subtitle;
    /**
     * digit_one to digit_four are four separate ids, so each view is found on its own; the same
     * holds for the text and loading-dots ids of resend and verify.
     */
    public static final int digit_one = com.ixrotor.main.R.id.digit_one;
    public static final int digit_two = com.ixrotor.main.R.id.digit_two;
    public static final int digit_three = com.ixrotor.main.R.id.digit_three;
    public static final int digit_four = com.ixrotor.main.R.id.digit_four;
    public static final int tv_resend_code = com.ixrotor.main.R.id.tv_resend_code;
    public static final int resend_loading_dots = com.ixrotor.main.R.id.resend_loading_dots;
    public static final int tv_verify_code = com.ixrotor.main.R.id.tv_verify_code;
    public static final int verify_loading_dots = com.ixrotor.main.R.id.verify_loading_dots;
    public static final int ll_error_container = com.ixrotor.main.R.id.ll_error_container;
    public static final int tv_dismiss_error = com.ixrotor.main.R.id.tv_dismiss_error;
    public static final int info_text = com.ixrotor.main.R.id.info_text;
}
