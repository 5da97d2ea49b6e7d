package resources;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class FontRes {

    public static final int roboto_black = com.ixrotor.main.R.font.roboto_black;
}
