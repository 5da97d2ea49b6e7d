package res;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class DimenRes {

    public static final int phoneFieldPaddingVertical = com.ixrotor.main.R.dimen.phone_field_padding_vertical;
    public static final int phoneFieldPaddingHorizontal = com.ixrotor.main.R.dimen.phone_field_padding_horizontal;
    public static final int phoneFieldTextSize = com.ixrotor.main.R.dimen.phone_field_text_size;
}
