package com.talrinia.browselisting.detail.constants;

import java.util.Arrays;
import java.util.List;

/**
 * Rules of the bank-partner (ADCB) mortgage calculator: its loan and down-payment bounds and
 * default rate, the keys of its remote-config location lists (each a map from location level,
 * LOC_3 to LOC_6, to excluded location ids), the emirate ids they apply to, and the property types
 * it finances. The apply page's address comes from the settings at start.
 */
public final class ADCBConstants {

    private ADCBConstants() {
    }

    /** The bank's apply-for-a-loan page; set from the settings, empty when not configured. */
    public static String WEB_VIEW_URL = "";

    public static final int MIN_LOAN_PERIOD = 1;
    public static final int DEFAULT_LOAD_PERIOD = 25;
    public static final int LOAN_PEROID_MAX = 25;

    public static final int MIN_DOWN_PAYMENT = 20;
    public static final int DEFAULT_DOWN_PAYMENT = 20;
    public static final int DOWNPAYMENT_MAX = 80;

    /** Used when the remote-config rate is missing or not a number. */
    public static final double DEFAULT_INTEREST_RATE = 4.49;

    /** Keys of the remote-config JSON that ADCBBankParser reads. */
    public static final String DUBAI_READY_LOCATION = "dubai_ready_location";
    public static final String DUBAI_OFF_PLAN_LOCATION = "dubai_off_plan_location";
    public static final String ABU_DHABI_LOCATION = "abu_dhabi_location";
    public static final String NORTHERN_EMIRATES_LOCATION = "northern_emirates_location";

    /** Keys of each location list: the location level the ids are of. */
    public static final String LOC_3 = "loc_3";
    public static final String LOC_4 = "loc_4";
    public static final String LOC_5 = "loc_5";
    public static final String LOC_6 = "loc_6";

    /** Level-1 location ids of the two emirates with their own rules (as the detail screen uses them). */
    public static final String DUBAI_LOC_ID = "5002";
    public static final String ABU_DHABI_LOC_ID = "6002";

    /** Residential property types financed in Dubai: apartments, villas, townhouses. */
    public static final List<Integer> DUBAI_PROPERTY_TYPE = Arrays.asList(4, 16, 14);

    /** Residential property types financed elsewhere: apartments, villas, townhouses. */
    public static final List<Integer> OTHER_PROPERTY_TYPE = Arrays.asList(4, 16, 14);
}
