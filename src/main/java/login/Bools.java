package login;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class Bools {

    public static final int showExtraSection = com.ixrotor.main.R.bool.show_extra_section;
    public static final int showLastName = com.ixrotor.main.R.bool.show_last_name;
    public static final int showPhone = com.ixrotor.main.R.bool.show_phone;
    public static final int showPassword = com.ixrotor.main.R.bool.show_password;
}
