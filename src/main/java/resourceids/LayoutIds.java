/*
 * Gathers layout resource ids as static int constants. Four are written as fixed literals and
 * three are read from the generated R layout class.
 */
package resourceids;

public final class LayoutIds {

    /**
     * The four literals are consecutive, each one above the last, from 2131427399 to 2131427402.
     */
    public static final int layoutFirst = 2131427399;
    public static final int layoutSecond = 2131427400;
    public static final int layoutThird = 2131427401;
    public static final int layoutFourth = 2131427402;

    public static final int snackBarContent = com.ixrotor.main.R.layout.snack_bar_content;
    public static final int layout_error_ad_management = com.ixrotor.main.R.layout.layout_error_ad_management;
    public static final int layout_item_static_page_heading = com.ixrotor.main.R.layout.layout_item_static_page_heading;
}
