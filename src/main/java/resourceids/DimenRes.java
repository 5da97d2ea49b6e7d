package resourceids;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class DimenRes {

    public static final int loader_size_large = com.ixrotor.main.R.dimen.loader_size_large;
    public static final int loader_size_small = com.ixrotor.main.R.dimen.loader_size_small;
}
