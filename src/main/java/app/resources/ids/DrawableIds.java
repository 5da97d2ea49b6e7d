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
}
