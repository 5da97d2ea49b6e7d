/*
 * Gives the login code the main app module's view ids under the names it reads. Lookups such as
 * findViewById in this module then resolve to views in the app's layouts. Each field copies the
 * app's R.id value of that name.
 */
package login;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class Ids {

    public static final int scrollView = com.ixrotor.main.R.id.scrollView;
    /**
     * The only field whose name differs from its resource: the resource is named
     * coordinator_layout.
     */
    public static final int coordinatorLayout = com.ixrotor.main.R.id.coordinator_layout;
    public static final int emailInputLayout = com.ixrotor.main.R.id.emailInputLayout;
    public static final int secondExtraInputLayout = com.ixrotor.main.R.id.secondExtraInputLayout;
    public static final int secondExtraInput = com.ixrotor.main.R.id.secondExtraInput;
    public static final int firstExtraInputLayout = com.ixrotor.main.R.id.firstExtraInputLayout;
    public static final int firstExtraInput = com.ixrotor.main.R.id.firstExtraInput;
    public static final int thirdExtraInputLayout = com.ixrotor.main.R.id.thirdExtraInputLayout;
    public static final int thirdExtraInput = com.ixrotor.main.R.id.thirdExtraInput;
    public static final int primaryLabel = com.ixrotor.main.R.id.primaryLabel;
    public static final int secondaryLabel = com.ixrotor.main.R.id.secondaryLabel;
    public static final int frameContainer = com.ixrotor.main.R.id.frameContainer;
    public static final int actionButton = com.ixrotor.main.R.id.actionButton;
}
