package com.talrinia.recommenderovation.util;

/**
 * Settings of the recommender and ovation (ad metrics) clients. The base URLs are empty until the
 * application sets them from its configuration at start.
 */
public class ConfigurationOR {

    /** Base URL of the ovation ingest/query API, ending in "/". */
    public static String BASE_URL_OVATION = "";

    /** Base URL of the recommender API, ending in "/". */
    public static String BASE_URL_RECOMMENDER = "";

    /** Path, under BASE_URL_OVATION, that ad metrics are posted to. */
    public static String OVATION_ADD_METRIC_PATH_PREFIX = "ingest/adMetric/";

    /** The app type every metric carries. */
    public static String OVATION_APP_TYPE = "mobile_android";
}
