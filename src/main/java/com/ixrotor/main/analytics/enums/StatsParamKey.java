/*
 * Names the string keys for stats parameters; getValue returns each key's exact string, which is
 * the lowercased name for every constant except STATS_DEV_ID.
 */
package com.ixrotor.main.analytics.enums;

public enum StatsParamKey {

    /**
     * This is the exception: it yields "stats_development_id", while DEV_ID yields "dev_id".
     */
    STATS_DEV_ID("stats_development_id"),
    STATS_LISTING_ID("stats_listing_id"),
    STATS_PH_IMP("stats_ph_imp"),
    OVATION_TRACE_ID("ovation_trace_id"),
    STAT_TYPE("stat_type"),
    DEV_ID("dev_id"),
    LISTING_ID("listing_id"),
    STATS_DOTW_ID("stats_dotw_id"),
    STATS_CLK_L("stats_clk_l"),
    STATS_DEAL_IMP("stats_deal_imp"),

    /**
     * These are unprefixed counterparts of the stats_ keys: DOTW_ID gives "dotw_id", beside the
     * "stats_dotw_id" of STATS_DOTW_ID.
     */
    DOTW_ID("dotw_id"),
    CLK_L("clk_l"),
    DEAL_IMP("deal_imp"),
    PH_IMP("ph_imp"),
    PH_V("ph_v"),
    BASE_URL("base_url"),
    CALL_TYPE("call_type"),
    CLASSIFIED_PRODUCT_TYPE("classified_product_type");

    String value;

    StatsParamKey(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
