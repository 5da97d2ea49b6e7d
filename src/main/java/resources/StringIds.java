/*
 * Collects R.string ids for sign-in, error, status and listing texts. A caller resolves each id
 * with getString or a similar API, which returns the text for the current locale. Several names
 * look alike but point at different resources, because Android resource names are case-sensitive
 * and must match exactly.
 */
package resources;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class StringIds {

    /**
     * email, facebook and google share their names with fields of DrawableIds, but these read
     * R.string, so they hold string ids, not drawable ids.
     */
    public static final int email = com.ixrotor.main.R.string.email;
    public static final int facebook = com.ixrotor.main.R.string.facebook;
    public static final int google = com.ixrotor.main.R.string.google;
    /**
     * Reads no_internet_connectivity; NO_INTERNET_CONNECTIVITY further down reads an upper-case
     * resource name, so it is a separate string.
     */
    public static final int noInternetConnectivity = com.ixrotor.main.R.string.no_internet_connectivity;
    public static final int serverNotReachableError = com.ixrotor.main.R.string.server_not_reachable_error;
    public static final int socialLoginTitle = com.ixrotor.main.R.string.social_login_title;
    public static final int sliderTitle = com.ixrotor.main.R.string.slider_title;
    public static final int sliderDescription = com.ixrotor.main.R.string.slider_description;
    /**
     * no_internet_error_message and server_error_message are two more separate strings beside the
     * ones above, so changing one text leaves the others unchanged.
     */
    public static final int no_internet_error_message = com.ixrotor.main.R.string.no_internet_error_message;
    public static final int server_error_message = com.ixrotor.main.R.string.server_error_message;
    public static final int login_with_email_title = com.ixrotor.main.R.string.login_with_email_title;
    public static final int forgot_password = com.ixrotor.main.R.string.forgot_password;
    public static final int login_text = com.ixrotor.main.R.string.login_text;
    public static final int email_label = com.ixrotor.main.R.string.email_label;
    public static final int email_hint = com.ixrotor.main.R.string.email_hint;
    public static final int password_label = com.ixrotor.main.R.string.password_label;
    public static final int password_hint = com.ixrotor.main.R.string.password_hint;
    public static final int divider_text = com.ixrotor.main.R.string.divider_text;
    public static final int dont_have_an_account = com.ixrotor.main.R.string.dont_have_an_account;
    public static final int signup_text = com.ixrotor.main.R.string.signup_text;
    /**
     * resend_code_in and resend_code are separate strings. Whether either one takes format
     * arguments is set in the string resource, not here.
     */
    public static final int resend_code_in = com.ixrotor.main.R.string.resend_code_in;
    public static final int resend_code = com.ixrotor.main.R.string.resend_code;
    public static final int verify_code_subtitle = com.ixrotor.main.R.string.verify_code_subtitle;
    public static final int verify_code = com.ixrotor.main.R.string.verify_code;
    public static final int post_story = com.ixrotor.main.R.string.post_story;
    public static final int post_story_loading = com.ixrotor.main.R.string.post_story_loading;
    public static final int counter_limit_reached_error = com.ixrotor.main.R.string.counter_limit_reached_error;
    public static final int dismiss = com.ixrotor.main.R.string.dismiss;
    public static final int add_operator = com.ixrotor.main.R.string.add_operator;
    public static final int minus_operator = com.ixrotor.main.R.string.minus_operator;
    /**
     * STR_SERVER_ERROR and snackbar_btn_retry are also copied into StringsIds; both holders read
     * the same R fields, so they hold equal ids.
     */
    public static final int STR_SERVER_ERROR = com.ixrotor.main.R.string.STR_SERVER_ERROR;
    public static final int no_internet_connection_found = com.ixrotor.main.R.string.no_internet_connection_found;
    public static final int snackbar_btn_retry = com.ixrotor.main.R.string.snackbar_btn_retry;
    /**
     * The pending, on and on-review states each have a title and description pair, while
     * descriptionCriticalPending has no title field of its own.
     */
    public static final int titlePending = com.ixrotor.main.R.string.title_pending;
    public static final int descriptionPending = com.ixrotor.main.R.string.description_pending;
    public static final int titleOn = com.ixrotor.main.R.string.title_on;
    public static final int descriptionOn = com.ixrotor.main.R.string.description_on;
    public static final int titleOnReview = com.ixrotor.main.R.string.title_on_review;
    public static final int descriptionOnReview = com.ixrotor.main.R.string.description_on_review;
    public static final int descriptionCriticalPending = com.ixrotor.main.R.string.description_critical_pending;
    public static final int roomCountMissing = com.ixrotor.main.R.string.room_count_missing;
    public static final int defaultUploadError = com.ixrotor.main.R.string.default_upload_error;
    public static final int drafts = com.ixrotor.main.R.string.drafts;
    public static final int uploaded = com.ixrotor.main.R.string.uploaded;
    public static final int myProperties = com.ixrotor.main.R.string.my_properties;
    /**
     * Reads the upper-case resource SERVER_NOT_REACHABLE_ERROR, which is distinct from
     * server_not_reachable_error, the resource read by serverNotReachableError.
     */
    public static final int SERVER_NOT_REACHABLE_ERROR = com.ixrotor.main.R.string.SERVER_NOT_REACHABLE_ERROR;
    /**
     * dont_have_account is a different resource from dont_have_an_account above, despite the close
     * name.
     */
    public static final int dont_have_account = com.ixrotor.main.R.string.dont_have_account;
    public static final int NO_INTERNET_CONNECTIVITY = com.ixrotor.main.R.string.NO_INTERNET_CONNECTIVITY;
    public static final int login_success_toast = com.ixrotor.main.R.string.login_success_toast;
}
