/*
 * Maps data-binding property names to ints: eleven come from the browse-listing module's generated
 * BR, and four, titleResId, labelText, label and registerModel, are written as the literals 285 to
 * 288.
 */
package res;

/**
 * Data-binding property ids that callers read from this holder; names shared with the browse-listing module keep its ids, the others follow them.
 */
public final class DataBindingVariables {

    public static final int viewModel = com.talrinia.browselisting.BR.viewModel;
    /**
     * A literal such as 285 stays as written whenever the module's BR is regenerated, while the
     * fields that read com.talrinia.browselisting.BR take that class's values.
     */
    public static final int titleResId = 285;
    public static final int labelText = 286;
    public static final int _all = com.talrinia.browselisting.BR._all;
    public static final int icon = com.talrinia.browselisting.BR.icon;
    public static final int label = 287;
    public static final int fieldType = com.talrinia.browselisting.BR.fieldType;
    public static final int text = com.talrinia.browselisting.BR.text;
    public static final int registerModel = 288;
    public static final int languageEnum = com.talrinia.browselisting.BR.languageEnum;
    public static final int firstName = com.talrinia.browselisting.BR.firstName;
    public static final int email = com.talrinia.browselisting.BR.email;
    public static final int password = com.talrinia.browselisting.BR.password;
    public static final int confirmPassword = com.talrinia.browselisting.BR.confirmPassword;
    public static final int phoneNumber = com.talrinia.browselisting.BR.phoneNumber;
}
