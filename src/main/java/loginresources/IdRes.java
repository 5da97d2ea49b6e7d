/*
 * Copies sixteen view ids from the app module's R.id into this package under the same names, so
 * code here can refer to those views without importing that R class; each value is fixed when the
 * class first loads.
 */
package loginresources;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class IdRes {

    public static final int confirm_password_error = com.ixrotor.main.R.id.confirm_password_error;
    public static final int confirm_password_et = com.ixrotor.main.R.id.confirm_password_et;
    /**
     * The four digit fields are listed alphabetically, not in digit order, so code that walks them
     * in sequence must order them itself.
     */
    public static final int digit_four = com.ixrotor.main.R.id.digit_four;
    public static final int digit_one = com.ixrotor.main.R.id.digit_one;
    public static final int digit_three = com.ixrotor.main.R.id.digit_three;
    public static final int digit_two = com.ixrotor.main.R.id.digit_two;
    /**
     * info_text, ll_error_container and tv_dismiss_error here hold the same ids as the fields of
     * the same names in RId.
     */
    public static final int info_text = com.ixrotor.main.R.id.info_text;
    public static final int ll_error_container = com.ixrotor.main.R.id.ll_error_container;
    public static final int loading_dots = com.ixrotor.main.R.id.loading_dots;
    public static final int password_error = com.ixrotor.main.R.id.password_error;
    public static final int password_et = com.ixrotor.main.R.id.password_et;
    public static final int resend_loading_dots = com.ixrotor.main.R.id.resend_loading_dots;
    public static final int subtitle = com.ixrotor.main.R.id.subtitle;
    public static final int tv_dismiss_error = com.ixrotor.main.R.id.tv_dismiss_error;
    public static final int tv_resend_code = com.ixrotor.main.R.id.tv_resend_code;
    public static final int tv_update_password = com.ixrotor.main.R.id.tv_update_password;
}
