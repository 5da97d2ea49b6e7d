package app.resources.ids;

/**
 * Drawable resource id.
 */
public final class DrawableIds {

    public static final int drawableResId;

    static {
        // Must match the id in the resource table; another value points at a different resource.
        drawableResId = 2131231404;
    }

    // Account: sign-in provider icons (app.auth.AuthProvider).
    public static final int email = com.ixrotor.main.R.drawable.ic_account_email;
    public static final int facebook = com.ixrotor.main.R.drawable.ic_account_facebook;
    public static final int google = com.ixrotor.main.R.drawable.ic_account_google;
}
