/*
 * Holds fifteen ids from the app module's R, mostly colors, under names that mix snake_case and
 * camelCase; ColorRes in this package holds three more phone-field colors, so a color can sit in
 * either holder.
 */
package res;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class ColorIds {

    /**
     * The int is only a resource id; turning it into an ARGB value needs a Context, for example
     * ContextCompat.getColor(context, ColorIds.errorText).
     */
    public static final int phone_field_error = com.ixrotor.main.R.color.phone_field_error;
    public static final int phone_field_focused = com.ixrotor.main.R.color.phone_field_focused;
    public static final int phone_field_unfocused = com.ixrotor.main.R.color.phone_field_unfocused;
    public static final int phone_field_flat_separator = com.ixrotor.main.R.drawable.phone_field_flat_separator;
    /**
     * errorSnack and snackBarError read different resources, error_snack and snack_bar_error, so
     * changing one colour leaves the other as it is.
     */
    public static final int errorSnack = com.ixrotor.main.R.color.error_snack;
    public static final int infoSnack = com.ixrotor.main.R.color.info_snack;
    public static final int defaultText = com.ixrotor.main.R.color.default_text;
    public static final int errorText = com.ixrotor.main.R.color.error_text;
    public static final int inputTextFocused = com.ixrotor.main.R.color.input_text_focused;
    public static final int inputTextError = com.ixrotor.main.R.color.input_text_error;
    public static final int inputTextNormal = com.ixrotor.main.R.color.input_text_normal;
    public static final int snackbarBackground = com.ixrotor.main.R.color.snackbar_background;
    public static final int snackBarSuccess = com.ixrotor.main.R.color.snack_bar_success;
    public static final int snackBarError = com.ixrotor.main.R.color.snack_bar_error;
    public static final int networkErrorSnackbarColor = com.ixrotor.main.R.color.network_error_snackbar_color;
}
