package resources;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class AnimationIds {

    public static final int groupAnimation = com.ixrotor.main.R.anim.group_animation;
}
