package login.resources;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class LayoutRes {

    public static final int deleteConfirmBottomSheet = com.ixrotor.main.R.layout.delete_confirm_bottom_sheet;
    public static final int forgotPasswordBottomSheet = com.ixrotor.main.R.layout.forgot_password_bottom_sheet;
}
