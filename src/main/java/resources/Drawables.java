package resources;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class Drawables {

    public static final int deleteButtonBackground = com.ixrotor.main.R.drawable.delete_button_background;
}
