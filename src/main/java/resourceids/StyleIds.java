package resourceids;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class StyleIds {

    public static final int MyPopupMenuTheme = com.ixrotor.main.R.style.MyPopupMenuTheme;
}
