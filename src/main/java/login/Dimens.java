package login;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class Dimens {

    public static final int inputPaddingVertical = com.ixrotor.main.R.dimen.input_padding_vertical;
    public static final int inputPaddingHorizontal = com.ixrotor.main.R.dimen.input_padding_horizontal;
    public static final int inputTextSize = com.ixrotor.main.R.dimen.input_text_size;
}
