package resources;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class DrawableIds {

    public static final int email = com.ixrotor.main.R.drawable.email;
    public static final int facebook = com.ixrotor.main.R.drawable.facebook;
    public static final int google = com.ixrotor.main.R.drawable.google;
    public static final int ic_logo = com.ixrotor.main.R.drawable.ic_logo;
    public static final int ic_password_visible = com.ixrotor.main.R.drawable.ic_password_visible;
    public static final int ic_password_hidden = com.ixrotor.main.R.drawable.ic_password_hidden;
    public static final int bg_digit_error = com.ixrotor.main.R.drawable.bg_digit_error;
    public static final int bg_digit = com.ixrotor.main.R.drawable.bg_digit;
}
