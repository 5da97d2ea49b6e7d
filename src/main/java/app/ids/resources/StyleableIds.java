package app.ids.resources;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class StyleableIds {

    public static final int[] AdManagementLeadButton = com.ixrotor.main.R.styleable.AdManagementLeadButton;
    public static final int AdManagementLeadButton_buttonType = com.ixrotor.main.R.styleable.AdManagementLeadButton_buttonType;
}
