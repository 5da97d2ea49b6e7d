package resourceids;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class FontResources {

    public static final int regular = com.ixrotor.main.R.font.regular;
    public static final int bold = com.ixrotor.main.R.font.bold;
    public static final int semi_bold = com.ixrotor.main.R.font.semi_bold;
    public static final int italic = com.ixrotor.main.R.font.italic;
    public static final int thin_italic = com.ixrotor.main.R.font.thin_italic;
    public static final int light_italic = com.ixrotor.main.R.font.light_italic;
    public static final int bold_italic = com.ixrotor.main.R.font.bold_italic;
    public static final int light = com.ixrotor.main.R.font.light;
    public static final int thin = com.ixrotor.main.R.font.thin;
}
