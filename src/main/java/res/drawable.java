package res;

/**
 * Drawable ids that the login bindings read from this holder; each points at the app's resource.
 */
public final class drawable {

    /** The navigation icon of the forgot-password toolbar: the back arrow. */
    public static final int toolbarIcon = com.ixrotor.main.R.drawable.back_arrow;
}
