package resourceids;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class Dimens {

    public static final int videoFrameHeight = com.ixrotor.main.R.dimen.video_frame_height;
}
