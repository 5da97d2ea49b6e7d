package res;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class DimenIds {

    public static final int selection_padding_start = com.ixrotor.main.R.dimen.selection_padding_start;
    public static final int phone_field_padding_bottom = com.ixrotor.main.R.dimen.phone_field_padding_bottom;
}
