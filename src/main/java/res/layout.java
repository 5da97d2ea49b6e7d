package res;

/**
 * Layout ids that the login bindings read under their layout names; each points at the app's
 * layout of that name.
 */
public final class layout {

    public static final int toolbar_with_title = com.ixrotor.main.R.layout.toolbar_with_title;
    public static final int toolbar_with_back__rev_1 = com.ixrotor.main.R.layout.toolbar_with_back__rev_1;
}
