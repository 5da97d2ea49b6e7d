/*
 * Holds the listing module's settings as public static fields on a subclass of Configuration.
 * Values such as the base search URL, the portal pattern and the feature flags can be set by any
 * code and read everywhere. Both sort lists pair a string resource and a drawable slot with a sort
 * key, and the report list fixes which issue types are offered and in what order.
 */
package com.talrinia.browselisting;

import com.talrinia.browselisting.detail.reportproperty.ReportIssueTypeEnum;
import com.talrinia.browselisting.listing.model.PropertySortModel;
import com.talrinia.common.util.Configuration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public class ConfigurationBL extends Configuration {
    public static Pattern PROPERTY_DETAIL_PORTAL_PATTERN;
    public static String PROPERTY_DETAIL_PORTAL_URL;
    /**
     * Double-brace initialization creates an anonymous ArrayList subclass whose initializer adds
     * the five values in this order. The list stays mutable, and the field is not final.
     */
    public static List<ReportIssueTypeEnum> getReportIssueList = new ArrayList<ReportIssueTypeEnum>() {{
        add(ReportIssueTypeEnum.WRONG_LOCATION);
        add(ReportIssueTypeEnum.INACCURATE_IMAGE);
        add(ReportIssueTypeEnum.UNAUTHORIZED_IMAGE);
        add(ReportIssueTypeEnum.PROPERTY_UNAVAILABLE);
        add(ReportIssueTypeEnum.OTHER);
    }};

    public static class Headers {
        public static String AUTHORIZATION = "authorization";
        public static String CONTENT_TYPE = "Content-Type";
    }

    public static List< PropertySortModel > propertySortModelList = new ArrayList< PropertySortModel >() {{
        // POPULARITY, DATE_HIGH_TO_LOW and the two price keys are not declared here, so they
        // resolve through Configuration or its supertypes.
        add( new PropertySortModel(
                R.string.STR_POPULAR ,
                R.drawable.ic_popular_24 ,
                POPULARITY ,
                ""
        ) );
        add( new PropertySortModel(
                R.string.STR_NEWEST ,
                R.drawable.ic_newest_24 ,
               DATE_HIGH_TO_LOW ,
                ""
        ) );
        add( new PropertySortModel(
                R.string.STR_LOW_TO_HIGH_PRICE ,
                R.drawable.ic_price_lowtohigh_24 ,
                PRICE_LOW_TO_HIGH ,
                ""
        ) );
        add( new PropertySortModel(
                R.string.STR_HIGH_TO_LOW_PRICE ,
                R.drawable.ic_high_to_low ,
                PRICE_HIGH_TO_LOW ,
                ""
        ) );
    }} ;

    public static boolean IS_PARENT_PROPERTY_TYPE_SELECTABLE = false;
    /**
     * Converts one day to milliseconds: 1 × 86,400,000 = 86,400,000.
     */
    public static long CITIES_SYNC_TIME = TimeUnit.MILLISECONDS.convert( 1 , TimeUnit.DAYS );

    public static class MortgageConfig {

        /**
         * Bounds come in min and max pairs: downpayment spans 0 to 80, and loan period spans 5 to
         * 25.
         */
        public static int DOWNPAYMENT_MIN = 0;
        public static int DOWNPAYMENT_MAX = 80;

        public static int LOAN_PEROID_MIN = 5;
        public static int LOAN_PEROID_MAX = 25;

    }

    public static class API {
        public static String BASE_URL_DETAIL_SEARCH = "";
    }

    public static String AREA_UNIT_SHORT_TITLE_SQUARE_FEET = "Sq. Ft.";
    public static String DEFAULT_DEEPLINK_AREA_UNIT = "Sq. Ft.";
    public static String DEFAULT_PARENT_SLUG = "/uae";
    public static final String IS_MY_PROPERTY = "is_my_property";

    public static boolean IS_ADD_PROPERTY_TYPE_SELECT_ALL = false ;
    public static boolean IS_SEND_USER_ID = false ;

    /** Commute sorts: shortest total travel to both places, or to place A first, or to place B first. */
    public static final String COMMUTE_SORT_BALANCED = "balanced";
    public static final String COMMUTE_SORT_FIRST_A = "location_a";
    public static final String COMMUTE_SORT_FIRST_B = "location_b";

    public static List< PropertySortModel > propertyCommuteSortModelList = new ArrayList< PropertySortModel >() {{
        // Commute entries pass -1 where the main sort list passes a drawable resource.
        add( new PropertySortModel(
                R.string.commute_sort_balanced ,
                -1 ,
                COMMUTE_SORT_BALANCED ,
                ""
        ) );
        add( new PropertySortModel(
                R.string.commute_sort_a ,
                -1 ,
                COMMUTE_SORT_FIRST_A ,
                ""
        ) );
        add( new PropertySortModel(
                R.string.commute_sort_b ,
                -1 ,
                COMMUTE_SORT_FIRST_B ,
                ""
        ) );
    }} ;
}
