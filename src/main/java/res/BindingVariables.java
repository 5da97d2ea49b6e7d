package res;

/**
 * Data-binding property ids that callers read from this holder; names shared with the browse-listing module keep its ids, the others follow them.
 */
public final class BindingVariables {

    public static final int CONFIRM_PASSWORD = 285;
    public static final int EMAIL = 286;
    public static final int FIRST_NAME = 287;
    public static final int PASSWORD = 288;
    public static final int PHONE_NUMBER = 289;
    public static final int ROLE = 290;
}
