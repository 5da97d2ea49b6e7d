package resources;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class Strings {

    public static final int delete = com.ixrotor.main.R.string.delete;
    public static final int unpublish = com.ixrotor.main.R.string.unpublish;
    public static final int pending = com.ixrotor.main.R.string.pending;
    public static final int failed = com.ixrotor.main.R.string.failed;
    public static final int active = com.ixrotor.main.R.string.active;
    public static final int rejected = com.ixrotor.main.R.string.rejected;
    public static final int expired = com.ixrotor.main.R.string.expired;
    public static final int deleted = com.ixrotor.main.R.string.deleted;
    public static final int downgraded = com.ixrotor.main.R.string.downgraded;
    public static final int inactive = com.ixrotor.main.R.string.inactive;
}
