package loginres;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class LayoutRes {

    public static final int bottom_sheet_delete_account = com.ixrotor.main.R.layout.bottom_sheet_delete_account;
    public static final int bottom_sheet_register = com.ixrotor.main.R.layout.bottom_sheet_register;

    // Account screens (login, register, forgot password).
    public static final int item_card = com.ixrotor.main.R.layout.item_card;
}
