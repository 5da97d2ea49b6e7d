/*
 * Gives the login code its data-binding property ids. Names shared with the browse-listing module
 * take that module's values, so a notify or setVariable made with either class's constant matches
 * the same id. The remaining ids are literal numbers fixed here.
 */
package login;

/**
 * Data-binding property ids that callers read from this holder; names shared with the browse-listing module keep its ids, the others follow them.
 */
public final class BR {

    public static final int userDataInfo = com.talrinia.browselisting.BR.userDataInfo;
    /**
     * The literals 285 to 290 are this module's own ids. Each must differ from every other id
     * compared in the same binding code, or two properties would be taken for each other.
     */
    public static final int primaryText = 285;
    public static final int secondaryText = 286;
    public static final int loginViewModel = 287;
    /**
     * _all is the data-binding id that stands for every property at once.
     */
    public static final int _all = com.talrinia.browselisting.BR._all;
    public static final int password = com.talrinia.browselisting.BR.password;
    public static final int name = com.talrinia.browselisting.BR.name;
    public static final int mobile = com.talrinia.browselisting.BR.mobile;
    public static final int phone = com.talrinia.browselisting.BR.phone;
    public static final int firstNameErrorString = com.talrinia.browselisting.BR.firstNameErrorString;
    public static final int nameErrorString = com.talrinia.browselisting.BR.nameErrorString;
    public static final int lastNameErrorString = com.talrinia.browselisting.BR.lastNameErrorString;
    public static final int passwordErrorString = com.talrinia.browselisting.BR.passwordErrorString;
    public static final int mobileErrorString = com.talrinia.browselisting.BR.mobileErrorString;
    public static final int phoneErrorString = com.talrinia.browselisting.BR.phoneErrorString;
    public static final int value = com.talrinia.browselisting.BR.value;
    public static final int index = 288;
    public static final int label = 289;
    public static final int checkedState = 290;
}
