package res;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class GaEventController {

    public static final int slider_overlay_background = com.ixrotor.main.R.color.slider_overlay_background;
}
