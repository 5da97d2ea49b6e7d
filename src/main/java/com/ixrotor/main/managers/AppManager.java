/*
 * Holds application-wide handles: the Application, its application Context and the
 * PreferenceHandler. Construction has side effects in a fixed order. The migration repository is
 * handed this manager first, then the stored language is applied to the context locale, and
 * finally the preferences record that the app launched.
 */
package com.ixrotor.main.managers;

import android.app.Application;
import android.content.Context;

import androidx.work.Constraints;

import com.ixrotor.main.repositries.MigrationRepository;
import com.ixrotor.main.utils.constant.AppConstants;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.Logger;

public class AppManager {
    public static final String TAG = "c";
    /**
     * Converts the pre-ship DB sync interval from hours to milliseconds at 3600000 ms per hour, so
     * a value of 24 gives 86400000. The long literal keeps the product in long arithmetic.
     */
    public static final long timeConstant = AppConstants.PRE_SHIP_DB_SYNC_TIME_IN_HOURS * 3600000L;
    private Application application;
    private Constraints constraints;
    private Context appContext;
    private PreferenceHandler pref;
    private MigrationRepository migrationRepository;


    public AppManager(Application application, PreferenceHandler pref, MigrationRepository migrationRepository) {
        appContext = application.getApplicationContext();
        this.application = application;
        this.pref = pref;
        this.migrationRepository = migrationRepository;
        // Every field is assigned before this call, so the repository can use the getters, but the
        // locale and the launch flag have not been applied yet.
        this.migrationRepository.apply(this);
        Configuration.setCurrentLocaleInContext(appContext, this.pref.getLanguage());
        this.pref.saveAppLaunched();
        Logger.e("SyncWoAppManagerrker"," AppManager in ");
    }

    public Application getApplication() {
        return application;
    }

    public boolean getBooleanByResource(int resourseId) {
        return getContext().getResources().getBoolean(resourseId);
    }

    public Context getContext() {
        return appContext;
    }

    /**
     * Replaces the context used by getContext and getBooleanByResource; the Application field
     * stays unchanged.
     */
    public void setContext(Context context) {
        this.appContext = context;
    }

    public String getLanguage() {
        return getPreferenceHandler().getLanguage();
    }

    public PreferenceHandler getPreferenceHandler() {
        return pref;
    }

}
