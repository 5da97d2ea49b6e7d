package app.resources;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class BottomSheetIds {

    public static final int bottomSheet = com.ixrotor.main.R.id.bottomSheet;
    public static final int bottom_sheet = com.ixrotor.main.R.id.bottom_sheet;
    public static final int bottomSheetContainer = com.ixrotor.main.R.id.bottomSheetContainer;
}
