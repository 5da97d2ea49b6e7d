package login.resources;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class StyleRes {

    public static final int bottomSheetTheme = com.ixrotor.main.R.style.AccountBottomSheetTheme;
}
