package resources;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class StringsIds {

    public static final int STR_SERVER_ERROR = com.ixrotor.main.R.string.STR_SERVER_ERROR;
    public static final int snackbar_btn_retry = com.ixrotor.main.R.string.snackbar_btn_retry;
}
