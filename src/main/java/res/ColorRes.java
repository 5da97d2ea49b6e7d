package res;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class ColorRes {

    public static final int phoneFieldHint = com.ixrotor.main.R.color.phone_field_hint;
    public static final int phoneFieldText = com.ixrotor.main.R.color.phone_field_text;
    public static final int termsLinkColor = com.ixrotor.main.R.color.terms_link_color;
}
