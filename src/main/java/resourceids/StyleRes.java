package resourceids;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class StyleRes {

    public static final int bottom_sheet_dialog_theme = com.ixrotor.main.R.style.bottom_sheet_dialog_theme;
}
