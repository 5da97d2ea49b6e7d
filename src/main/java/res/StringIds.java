/*
 * Holds twenty-three string ids from the app module's R.string; turning one into text needs a
 * Context, for example context.getString(StringIds.serverError). A class of the same simple name
 * in package o8 holds other strings, so the import decides which holder is read.
 */
package res;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class StringIds {

    public static final int emailAlreadyInUse = com.ixrotor.main.R.string.email_already_in_use;
    public static final int serverError = com.ixrotor.main.R.string.server_error;
    public static final int userExists = com.ixrotor.main.R.string.user_exists;
    public static final int invalidEmailAddress = com.ixrotor.main.R.string.invalid_email_address;
    public static final int noInternetConnectivity = com.ixrotor.main.R.string.no_internet_connectivity;
    public static final int userRoleTitle = com.ixrotor.main.R.string.user_role_title;
    public static final int weakPassword = com.ixrotor.main.R.string.weak_password;
    public static final int shortPassword = com.ixrotor.main.R.string.short_password;
    public static final int registerTitle = com.ixrotor.main.R.string.register_title;
    /**
     * STR_NO_INTERNET_CONNECTIVITY and STR_SERVER_ERROR read resources other than
     * noInternetConnectivity and serverError above, so each pair can hold different text.
     */
    public static final int STR_NO_INTERNET_CONNECTIVITY = com.ixrotor.main.R.string.STR_NO_INTERNET_CONNECTIVITY;
    public static final int STR_SERVER_ERROR = com.ixrotor.main.R.string.STR_SERVER_ERROR;
    /**
     * Unlike its neighbours, this upper-case field reads the lower-case resource
     * str_invalid_email_or_password; R field names are case sensitive, so the spelling must match
     * the strings file.
     */
    public static final int STR_INVALID_EMAIL_OR_PASSWORD = com.ixrotor.main.R.string.str_invalid_email_or_password;
    public static final int STR_TOO_MANY_ATTEMPTS = com.ixrotor.main.R.string.STR_TOO_MANY_ATTEMPTS;
    public static final int err_registration_failed = com.ixrotor.main.R.string.err_registration_failed;
    /**
     * From here down, upper-case field names read lower-case resources of the same words, for
     * example EMAIL_INVALID reads email_invalid, which is distinct from invalidEmailAddress and
     * its invalid_email_address.
     */
    public static final int CONFIRM_PASSWORD_ERROR = com.ixrotor.main.R.string.confirm_password_error;
    public static final int EMAIL_REQUIRED = com.ixrotor.main.R.string.email_required;
    public static final int EMAIL_INVALID = com.ixrotor.main.R.string.email_invalid;
    public static final int NAME_REQUIRED = com.ixrotor.main.R.string.name_required;
    public static final int PASSWORD_REQUIRED = com.ixrotor.main.R.string.password_required;
    public static final int PASSWORD_LENGTH = com.ixrotor.main.R.string.password_length;
    public static final int PHONE_NUMBER_REQUIRED = com.ixrotor.main.R.string.phone_number_required;
    public static final int PHONE_INVALID = com.ixrotor.main.R.string.phone_invalid;
    public static final int ROLE_REQUIRED = com.ixrotor.main.R.string.role_required;
}
