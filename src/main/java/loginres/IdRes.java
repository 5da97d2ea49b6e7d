package loginres;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class IdRes {

    public static final int cancelButton = com.ixrotor.main.R.id.cancel_button;
    public static final int closeButton = com.ixrotor.main.R.id.close_button;
    public static final int composeView = com.ixrotor.main.R.id.compose_view;
    public static final int deleteButton = com.ixrotor.main.R.id.delete_button;
    public static final int forgotPasswordText = com.ixrotor.main.R.id.forgot_password_text;
    public static final int passwordField = com.ixrotor.main.R.id.password_field;
    public static final int passwordLayout = com.ixrotor.main.R.id.password_layout;
    public static final int progressBar = com.ixrotor.main.R.id.progress_bar;
    public static final int submitText = com.ixrotor.main.R.id.submit_text;
}
