package res;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class Dimens {

    public static final int errorTextSize = com.ixrotor.main.R.dimen.error_text_size;
    public static final int textFieldHorizontalPadding = com.ixrotor.main.R.dimen.text_field_horizontal_padding;
    public static final int textFieldVerticalPadding = com.ixrotor.main.R.dimen.text_field_vertical_padding;
    public static final int snackBarEndPadding = com.ixrotor.main.R.dimen.snack_bar_end_padding;
    public static final int textSizeHeading = com.ixrotor.main.R.dimen.text_size_heading;
}
