/*
 * Menu entry that shows the installed app version, read from the package manager each time it is
 * displayed. Equality and hash code depend only on the int passed to the constructor.
 */
package com.ixrotor.main.models;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.lamudi.gamoraid.R;

public class AppVersionModel extends MenuGroup {

    private int name;

    public AppVersionModel(int name) {
        super(false, false, null, null);
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AppVersionModel that = (AppVersionModel) o;
        return name == that.name;
    }

    /**
     * Fills the lbl_app_version format with versionName and with versionCode wrapped in
     * parentheses. For example, versionName 2.3 and code 45 give the arguments "2.3" and "(45)".
     * If this app's own package cannot be found, the stack trace is printed and an empty string is
     * returned.
     */
    public String getName(Context mContext) {
        try {
            PackageInfo pInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            return String.format(mContext.getString(R.string.lbl_app_version), pInfo.versionName, "(" + pInfo.versionCode + ")");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return "";
    }

    @Override
    public int hashCode() {
        return name;
    }
}
