/*
 * Holds thirty-one layout ids from the app module's R.layout; an id becomes a view only through
 * inflation, for example LayoutInflater.inflate(LayoutRes.activityLogin, parent, false) or
 * setContentView. Some resources appear under two names, and two other classes named LayoutRes sit
 * in packages loginres and loginresources, so the import decides which set a caller sees.
 */
package res;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class LayoutRes {

    /**
     * toolbar_with_cross_btn and toolbar_with_title hold the same ids as toolbarWithCrossBtn and
     * toolbarWithTitle further down, so either spelling gives the same layout; res.layout also
     * holds toolbar_with_title.
     */
    public static final int toolbar_with_cross_btn = com.ixrotor.main.R.layout.toolbar_with_cross_btn;
    public static final int toolbar_with_title = com.ixrotor.main.R.layout.toolbar_with_title;
    public static final int activityForgotPassword = com.ixrotor.main.R.layout.activity_forgot_password;
    /**
     * Several screens come as a base layout and a RevisionOne variant, each a distinct resource;
     * this holder only names both and does not choose between them.
     */
    public static final int activityForgotPasswordRevisionOne = com.ixrotor.main.R.layout.activity_forgot_password_revision_one;
    public static final int activityLogin = com.ixrotor.main.R.layout.activity_login;
    public static final int activityLoginRevisionOne = com.ixrotor.main.R.layout.activity_login_revision_one;
    public static final int activityProfileSettings = com.ixrotor.main.R.layout.activity_profile_settings;
    public static final int activityProfileSettingsRevisionOne = com.ixrotor.main.R.layout.activity_profile_settings_revision_one;
    public static final int activityRegister = com.ixrotor.main.R.layout.activity_register;
    public static final int activityRegisterRevisionOne = com.ixrotor.main.R.layout.activity_register_revision_one;
    public static final int activitySocialLogin = com.ixrotor.main.R.layout.activity_social_login;
    public static final int bottomSheetEnableNotification = com.ixrotor.main.R.layout.bottom_sheet_enable_notification;
    public static final int bottomSheetProfileUpdated = com.ixrotor.main.R.layout.bottom_sheet_profile_updated;
    public static final int bottomsheetDeleteAccountConfirmation = com.ixrotor.main.R.layout.bottomsheet_delete_account_confirmation;
    public static final int bottomsheetPasswordVerification = com.ixrotor.main.R.layout.bottomsheet_password_verification;
    public static final int bottomsheetTop = com.ixrotor.main.R.layout.bottomsheet_top;
    public static final int fragmentUserRole = com.ixrotor.main.R.layout.fragment_user_role;
    public static final int phoneEditTextComponent = com.ixrotor.main.R.layout.phone_edit_text_component;
    public static final int roleHeading = com.ixrotor.main.R.layout.role_heading;
    /**
     * roleHeading and roleHeadingV1, like roleItem and roleItemV1, are two separate layouts each.
     */
    public static final int roleHeadingV1 = com.ixrotor.main.R.layout.role_heading_v1;
    public static final int roleItem = com.ixrotor.main.R.layout.role_item;
    public static final int roleItemV1 = com.ixrotor.main.R.layout.role_item_v1;
    /**
     * The double underscore is part of the resource name toolbar_with_back__rev_1; res.layout
     * exposes the same id under that name.
     */
    public static final int toolbarWithBackRev1 = com.ixrotor.main.R.layout.toolbar_with_back__rev_1;
    public static final int toolbarWithCrossBtn = com.ixrotor.main.R.layout.toolbar_with_cross_btn;
    public static final int toolbarWithTitle = com.ixrotor.main.R.layout.toolbar_with_title;
    public static final int toolbarWithTitleAndBackBtnLowerCase = com.ixrotor.main.R.layout.toolbar_with_title_and_back_btn_lower_case;
    public static final int userRolesDialog = com.ixrotor.main.R.layout.user_roles_dialog;
    public static final int roleSelectionFragment = com.ixrotor.main.R.layout.role_selection_fragment;
    public static final int roleHeaderItem = com.ixrotor.main.R.layout.role_header_item;
    public static final int dropdownItem = com.ixrotor.main.R.layout.dropdown_item;
    /**
     * registerActivityRevision1 reads register_activity_revision1, a different resource from
     * activityRegisterRevisionOne, which reads activity_register_revision_one.
     */
    public static final int registerActivityRevision1 = com.ixrotor.main.R.layout.register_activity_revision1;
}
