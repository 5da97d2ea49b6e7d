/*
 * Collects seventeen animation resource ids from the app module's R.anim under camelCase names;
 * the values are plain ints, so loading an animation still needs a Context, for example
 * AnimationUtils.loadAnimation(context, AnimRes.snackShow). A class with the same simple name in
 * package resourceids holds four other animations, so the import decides which set a caller reads.
 */
package res;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class AnimRes {

    /**
     * Each name is the resource name in camelCase, for example fragmentEnter reads
     * R.anim.fragment_enter, so renaming a file under res/anim means changing the matching
     * reference here.
     */
    public static final int fragmentEnter = com.ixrotor.main.R.anim.fragment_enter;
    public static final int fragmentExit = com.ixrotor.main.R.anim.fragment_exit;
    public static final int snackShow = com.ixrotor.main.R.anim.snack_show;
    public static final int snackHide = com.ixrotor.main.R.anim.snack_hide;
    public static final int fragmentRemoveExit = com.ixrotor.main.R.anim.fragment_remove_exit;
    public static final int closeEnter = com.ixrotor.main.R.anim.close_enter;
    public static final int closeExit = com.ixrotor.main.R.anim.close_exit;
    public static final int openEnter = com.ixrotor.main.R.anim.open_enter;
    public static final int openExit = com.ixrotor.main.R.anim.open_exit;
    /**
     * The exitTransition and openingTransition fields use In and Out suffixes where the rest use
     * Enter and Exit; each still reads the resource of the same name.
     */
    public static final int exitTransitionIn = com.ixrotor.main.R.anim.exit_transition_in;
    public static final int exitTransitionOut = com.ixrotor.main.R.anim.exit_transition_out;
    public static final int openingTransitionIn = com.ixrotor.main.R.anim.opening_transition_in;
    public static final int openingTransitionOut = com.ixrotor.main.R.anim.opening_transition_out;
    public static final int openingEnter = com.ixrotor.main.R.anim.opening_enter;
    public static final int openingExit = com.ixrotor.main.R.anim.opening_exit;
    public static final int closingEnter = com.ixrotor.main.R.anim.closing_enter;
    public static final int closingExit = com.ixrotor.main.R.anim.closing_exit;
}
