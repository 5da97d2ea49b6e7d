package resourceids;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class DimenIds {

    public static final int selection_padding_start = com.ixrotor.main.R.dimen.selection_padding_start;
    public static final int underline_padding_bottom = com.ixrotor.main.R.dimen.underline_padding_bottom;
    public static final int type_icon_padding_bottom = com.ixrotor.main.R.dimen.type_icon_padding_bottom;
    public static final int loaderSizeWithBackground = com.ixrotor.main.R.dimen.loader_size_with_background;
    public static final int loaderSize = com.ixrotor.main.R.dimen.loader_size;
    public static final int dimenLoaderLarge = com.ixrotor.main.R.dimen.dimen_loader_large;
    public static final int dimenLoaderSmall = com.ixrotor.main.R.dimen.dimen_loader_small;
}
