package com.talrinia.browselisting.detail;

import android.os.Bundle;

/**
 * Hands the trends and indices data (trends, search index data, the listing and its search query)
 * from the detail screen to the trends screen without putting it in the intent. One instance for
 * the app; clearAllData drops what it holds.
 */
public final class TrendsDataHolder {

    private static TrendsDataHolder instance;

    private Bundle trendsData;

    private TrendsDataHolder() {
    }

    public static synchronized TrendsDataHolder getInstence() {
        if (instance == null) {
            instance = new TrendsDataHolder();
        }
        return instance;
    }

    public void setTrendsData(Bundle trendsData) {
        this.trendsData = trendsData;
    }

    /** What the detail screen last set, or null. */
    public Bundle getTrendsData() {
        return trendsData;
    }

    public static synchronized void clearAllData() {
        if (instance != null) {
            instance.trendsData = null;
        }
    }
}
