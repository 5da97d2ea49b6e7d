/*
 * Holds ten drawable ids from the app module's R.drawable under camelCase names; loading one needs
 * a Context, for example ContextCompat.getDrawable(context, DrawableIds.fieldBackground).
 */
package res;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class DrawableIds {

    /**
     * buttonEnabledBackground and buttonBackgroundEnabled read different resources,
     * button_enabled_background and button_background_enabled, so a caller must pick the name of
     * the drawable it wants.
     */
    public static final int buttonEnabledBackground = com.ixrotor.main.R.drawable.button_enabled_background;
    public static final int buttonDisabledBackground = com.ixrotor.main.R.drawable.button_disabled_background;
    public static final int fieldBackground = com.ixrotor.main.R.drawable.field_background;
    public static final int fieldErrorBackground = com.ixrotor.main.R.drawable.field_error_background;
    public static final int individualIcon = com.ixrotor.main.R.drawable.individual_icon;
    public static final int companyIcon = com.ixrotor.main.R.drawable.company_icon;
    public static final int inputBackgroundFocused = com.ixrotor.main.R.drawable.input_background_focused;
    public static final int inputBackgroundError = com.ixrotor.main.R.drawable.input_background_error;
    public static final int inputBackgroundNormal = com.ixrotor.main.R.drawable.input_background_normal;
    public static final int buttonBackgroundEnabled = com.ixrotor.main.R.drawable.button_background_enabled;
}
