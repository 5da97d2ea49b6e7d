/*
 * Holds nine string ids from the app module's R.string under camelCase names; each needs a Context
 * to become text, for example context.getString(StringRes.termsMessage).
 */
package res;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class StringRes {

    /**
     * phoneFieldDesignType and phoneDesignType below read two different resources,
     * phone_field_design_type and phone_design_type, so they can hold different values.
     */
    public static final int phoneFieldDesignType = com.ixrotor.main.R.string.phone_field_design_type;
    public static final int registerToolbarTitle = com.ixrotor.main.R.string.register_toolbar_title;
    public static final int phoneDesignType = com.ixrotor.main.R.string.phone_design_type;
    public static final int termsMessage = com.ixrotor.main.R.string.terms_message;
    public static final int termsLinkText = com.ixrotor.main.R.string.terms_link_text;
    public static final int termsSecondLinkText = com.ixrotor.main.R.string.terms_second_link_text;
    public static final int imageUploadFailed = com.ixrotor.main.R.string.image_upload_failed;
    public static final int networkError = com.ixrotor.main.R.string.network_error;
    public static final int imageFileNotFound = com.ixrotor.main.R.string.image_file_not_found;
}
