package com.talrinia.common.util;

import android.content.Intent;

import com.talrinia.common.model.ui.AdInfo;

/** Puts an ad into an intent and takes it out again, under one extra name ("AdInfo"). */
public class AdInfoHelper {

    public static final String EXTRA_AD_INFO = "AdInfo";

    public static void writeToIntent(Intent intent, AdInfo adInfo) {
        if (intent != null) {
            intent.putExtra(EXTRA_AD_INFO, adInfo);
        }
    }

    /** The ad in the intent, or null when it holds none. */
    public static AdInfo readFromIntent(Intent intent) {
        return intent != null ? intent.getParcelableExtra(EXTRA_AD_INFO) : null;
    }
}
