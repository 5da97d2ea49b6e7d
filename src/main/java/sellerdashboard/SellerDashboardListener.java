package sellerdashboard;

/**
 * The seller-mode dashboard's calls back to the home screen that shows it: the date range and
 * purpose it loads its stats for, the date picker, and the taps that open "my properties".
 * Parameters typed Object carry the dashboard's own selector enums and range listener.
 */
public interface SellerDashboardListener {

    void onLoadSellerDashboardContent(Object dateSelector, Object purposeSelector, String startDate, String endDate);

    void onOpenDateRangePicker(Object dateRangeListener, String startDate, String endDate);

    void onSellerDashboarDateTapEvent(String dateSelection);

    void onShowMyAdsSellerDashboard(String propertyStatus);

    void scrollToStart();

    void drawerToggleTapAction();
}
