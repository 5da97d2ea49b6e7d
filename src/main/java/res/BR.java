package res;

/**
 * Data-binding property ids that callers read from this holder; names shared with the browse-listing module keep its ids, the others follow them.
 */
public final class BR {

    public static final int _all = com.talrinia.browselisting.BR._all;
    public static final int model = com.talrinia.browselisting.BR.model;
    public static final int titleText = com.talrinia.browselisting.BR.titleText;
    public static final int adapter = 285;
    public static final int title = com.talrinia.browselisting.BR.title;
    public static final int mobileErrorString = com.talrinia.browselisting.BR.mobileErrorString;
    public static final int firstNameErrorString = com.talrinia.browselisting.BR.firstNameErrorString;
    public static final int lastNameErrorString = com.talrinia.browselisting.BR.lastNameErrorString;
    public static final int nameErrorString = com.talrinia.browselisting.BR.nameErrorString;
    public static final int passwordErrorString = com.talrinia.browselisting.BR.passwordErrorString;
    public static final int phoneErrorString = com.talrinia.browselisting.BR.phoneErrorString;
}
