package com.ixrotor.main.utils

import android.content.Context
import android.content.pm.PackageManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/**
 * Tells the login screens which device services can sign the user in: Google Play services (Google
 * sign-in) or Huawei Mobile Services.
 */
object PlayServicesAvailability {

    private const val HMS_CORE_PACKAGE = "com.huawei.hwid"

    @JvmStatic
    fun isGooglePlayServicesAvailable(context: Context?): Boolean {
        if (context == null) return false
        return GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    }

    @JvmStatic
    fun isHMSAvailable(context: Context?): Boolean {
        if (context == null) return false
        return try {
            context.packageManager.getPackageInfo(HMS_CORE_PACKAGE, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
