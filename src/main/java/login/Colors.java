package login;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class Colors {

    public static final int hintText = com.ixrotor.main.R.color.hint_text;
    public static final int inputText = com.ixrotor.main.R.color.input_text;
}
