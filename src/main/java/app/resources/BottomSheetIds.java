package app.resources;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class BottomSheetIds {

    /** The sheet frame a BottomSheetDialog puts the content in (material's design_bottom_sheet). */
    public static final int bottomSheet = com.google.android.material.R.id.design_bottom_sheet;
    public static final int bottom_sheet = com.ixrotor.main.R.id.bottom_sheet;
    public static final int bottomSheetContainer = com.ixrotor.main.R.id.bottomSheetContainer;
}
