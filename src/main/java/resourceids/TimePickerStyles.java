package resourceids;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class TimePickerStyles {

    public static final int theme = com.ixrotor.main.R.style.theme;
}
