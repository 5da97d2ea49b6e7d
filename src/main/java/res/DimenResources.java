package res;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class DimenResources {

    public static final int headerTopMargin = com.ixrotor.main.R.dimen.header_top_margin;
    public static final int roleItemBottomMargin = com.ixrotor.main.R.dimen.role_item_bottom_margin;
}
