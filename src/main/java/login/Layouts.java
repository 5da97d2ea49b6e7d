package login;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class Layouts {

    public static final int toolbar_with_title_and_back_btn_lower_case = com.ixrotor.main.R.layout.toolbar_with_title_and_back_btn_lower_case;
}
