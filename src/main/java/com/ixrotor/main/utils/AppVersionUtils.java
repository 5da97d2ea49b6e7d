package com.ixrotor.main.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.talrinia.common.util.Logger;

public class AppVersionUtils {

    // Returns the installed version name, or an empty string when the package is not found
    public static String getVersionCode(Context context) {

        String versionCode = "";
        try {
            PackageInfo packageInfo = null;
            // Reads versionName, the display string, not the numeric version code.
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            Logger.logCrashlyticsException(e);
        }
        return versionCode;


    }

    // Determines if it is the very first run of this app (install)
    public static boolean isFirstInstall(Context context) {

        boolean isFirtInstall = false;
        try {
            // Install and update times stay equal until the first update, so this is true for
            // every launch before then.
            if (context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime
                    == context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime) {
                isFirtInstall = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // A failed package lookup is treated as a first install.
            isFirtInstall = true;
        }
        return isFirtInstall;
    }

}
