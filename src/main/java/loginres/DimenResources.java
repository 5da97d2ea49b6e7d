package loginres;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class DimenResources {

    public static final int bottom_sheet_corner_radius = com.ixrotor.main.R.dimen.bottom_sheet_corner_radius;
}
