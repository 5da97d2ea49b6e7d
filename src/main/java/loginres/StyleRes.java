package loginres;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class StyleRes {

    public static final int bottom_sheet_theme = com.ixrotor.main.R.style.AccountBottomSheetTheme;
}
