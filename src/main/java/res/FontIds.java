package res;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class FontIds {

    public static final int empgRegular = com.ixrotor.main.R.font.empg_regular;
    public static final int empgBold = com.ixrotor.main.R.font.empg_bold;
}
