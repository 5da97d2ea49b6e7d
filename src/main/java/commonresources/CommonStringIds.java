package commonresources;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class CommonStringIds {

    public static final int defaultErrorMessage = com.ixrotor.main.R.string.generic_error_message;
}
