/*
 * Builds and starts intents for the home activity, whose class comes from HomeNavigation. The
 * methods differ only in the back-stack flags they set and in the extras they attach.
 */
package com.ixrotor.main.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixrotor.main.views.activities.accounts.RegisterActivityRevision1App;

public class HomeActivityIntents {

    public static final String EXTRA_SCREEN_NAME = "screen_name";
    public static final String EXTRA_SNACKBAR_MESSAGE = "snackbar_message";
    public static final String PROPERTY_SEARCH_QUERY = "property_search_query";
    public static final String IS_FROM_ONBOARDING = "is_from_onboarding";

    /**
     * open casts its context to Activity and disables the transition animation only when this
     * returns true.
     */
    public static boolean overridePendingTransactions() {
        return false;
    }

    /**
     * CLEAR_TOP with NEW_TASK finishes any activities above an existing home instance. NEW_TASK
     * also lets a non-Activity context start it.
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, HomeNavigation.getHomeActivityClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static void open(Context context, boolean isNewRegister) {
        Intent intent = new Intent(context, HomeNavigation.getHomeActivityClass());
        // Passes the registration flag under the key exposed by RegisterActivityRevision1App, with
        // no back-stack flags added.
        intent.putExtra(RegisterActivityRevision1App.Companion.getIsNewRegister(),isNewRegister);
        context.startActivity(intent);
        if (overridePendingTransactions()) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    public static void openSingleTop(Context context) {
        Intent intent = new Intent(context, HomeNavigation.getHomeActivityClass());
        // SINGLE_TOP reuses the home activity if it is already on top, instead of stacking a
        // second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    public static void openWithClearStack(Context context) {
        context.startActivity(newIntent(context));
    }

    public static void openWithClearStackTOP(Context context) {
        Intent intent = new Intent(context, HomeNavigation.getHomeActivityClass());
        // Adding CLEAR_TASK removes the whole existing task before home starts, unlike newIntent,
        // which only clears above an existing home instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Same flags as newIntent(Context), plus the target screen name under EXTRA_SCREEN_NAME for
     * the home activity to read.
     */
    public static Intent newIntent(Context context, String openScreenName) {
        Intent intent = new Intent(context, HomeNavigation.getHomeActivityClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_SCREEN_NAME, openScreenName);
        intent.putExtras(bundle);
        return intent;
    }


}
