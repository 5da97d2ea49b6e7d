package com.ixrotor.main.analytics;

import android.content.Context;
import android.os.Bundle;

import com.talrinia.common.util.Logger;
import com.google.firebase.analytics.FirebaseAnalytics;

import analyticsutils.EventIdUtils;

class FirebaseTracker {

    /**
     * A single static instance shared by all callers. Until Intialize runs, pushEvent drops every
     * event.
     */
    static FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Instance method, but it writes the static field, so one call sets it for every caller.
     */
    void Intialize(Context context) {
        //get the Firebase analytics instance
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * Function responsible for pushing any given event to Firebase Analytics
     *
     * @param eventname      Name of the Event
     * @param bundle         Bundle of custom params
     * @param isUserLoggedIn whether the user is logged in
     */
    static void pushEvent(String eventname, Bundle bundle, boolean isUserLoggedIn) {
        // Events with a null name are dropped without logging. When the name is set, bundle must
        // be non-null.
        if (mFirebaseAnalytics != null && eventname != null) {
            EventIdUtils.addIsUserloggedInParam(bundle, isUserLoggedIn);
            Logger.d("Bundle_Count" + eventname + " : ", "" + bundle.size());
            mFirebaseAnalytics.logEvent(eventname, bundle);
        }
    }

    /**
     * Function to fetch an existing bundle or creates if null
     *
     * @param bundle nullable bundle
     * @return Bundle
     */
    static Bundle getFreshBundle(Bundle bundle) {
        if (bundle == null)
            bundle = new Bundle();
        return bundle;
    }
}
