package resourceids;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class GaEventController {

    public static final int field_background_normal = com.ixrotor.main.R.color.field_background_normal;
    public static final int field_background_error = com.ixrotor.main.R.color.field_background_error;
}
