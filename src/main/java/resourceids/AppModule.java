package resourceids;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class AppModule {

    public static final int error_text_size = com.ixrotor.main.R.dimen.error_text_size;
}
