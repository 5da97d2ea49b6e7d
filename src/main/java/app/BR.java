package app;

/**
 * Data-binding property ids that callers read from this holder; names shared with the browse-listing module keep its ids, the others follow them.
 */
public final class BR {

    public static final int _all = com.talrinia.browselisting.BR._all;
    public static final int value = com.talrinia.browselisting.BR.value;
    public static final int phoneNumber = com.talrinia.browselisting.BR.phoneNumber;
    public static final int profile = 331;
    public static final int phoneCodeText = 332;
    public static final int canEdit = 333;
    public static final int areaAdapter = 334;
    public static final int loggedIn = 335;
    public static final int countryAdapter = 336;
    public static final int userData = 337;
    public static final int emailField = 338;
    public static final int currencyAdapter = 339;
}
